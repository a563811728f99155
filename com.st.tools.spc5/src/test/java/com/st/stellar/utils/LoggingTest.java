/*
 * Exercises LogManager, StellarException, the message strings and the console helpers in a running
 * workbench. A listener collects each status written to the plug-in log, and the console text is
 * read reflectively; since the text may arrive later, checks spin the UI event loop through
 * waitFor until it appears or ten seconds pass. Tests change the log level or hide the logger, and
 * reset restores the default level and shows the logger again.
 */
package com.st.stellar.utils;

import static com.st.stellar.preferences.IPreferenceConstants.LOGLEVEL_ERROR;
import static com.st.stellar.preferences.IPreferenceConstants.LOGLEVEL_INFO;
import static com.st.stellar.preferences.IPreferenceConstants.LOGLEVEL_WARNING;
import static com.st.stellar.preferences.IPreferenceConstants.P_LOGLEVEL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.st.stellar.Activator;
import com.st.stellar.Messages;
import com.st.stellar.exceptions.StellarException;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsoleConstants;
import org.eclipse.ui.console.IConsoleManager;
import org.eclipse.ui.console.IConsoleView;
import org.eclipse.ui.console.MessageConsole;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Strings, logging, error reporting and the console, in the workbench. */
class LoggingTest {

	/**
	 * View id shared with UtilsTest, which opens and closes this view too.
	 */
	static final String TERMINAL_VIEW = "org.eclipse.tm.terminal.view.ui.TerminalsView";

	/**
	 * A copy-on-write list lets the listener add statuses while a test streams over the list.
	 */
	private final List<IStatus> logged = new CopyOnWriteArrayList<>();
	private final ILogListener listener = (status, plugin) -> logged.add(status);
	private final IPreferenceStore store = Activator.getDefault().getPreferenceStore();
	private final LogManager log = LogManager.getLogger();

	@BeforeEach
	void listen() {
		Activator.getDefault().getLog().addLogListener(listener);
	}

	@AfterEach
	void reset() {
		Activator.getDefault().getLog().removeLogListener(listener);
		store.setToDefault(P_LOGLEVEL);
		log.show();
	}

	/** Runs the UI event loop until the console and the plug-in log hold the text. */
	private void waitForLine(String line) {
		// The console line carries a prefix such as LogManager_0 that the logged status message
		// lacks, so the status only has to end the line.
		waitFor(() -> console().contains(line) && logged.stream().anyMatch(s -> line.endsWith(s.getMessage())));
	}

	static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue(System.currentTimeMillis() < end, "timed out");
			// readAndDispatch runs one pending UI event, which lets queued console writes happen;
			// this must run on the UI thread, since Display.getCurrent() is null elsewhere, and it
			// sleeps 10 ms only when nothing was pending.
			if (!Display.getCurrent().readAndDispatch()) {
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	private boolean written(String text) {
		// Broader than waitForLine: text anywhere in the console or in any status counts, so
		// assertFalse on it shows the text went to neither.
		return console().contains(text) || logged.stream().anyMatch(s -> s.getMessage().contains(text));
	}

	/** The document's type is in a bundle that the plug-in does not require, so it is read reflectively. */
	private static String console() {
		Object document = Utils.findConsole(Utils.CONSOLE_NAME).getDocument();
		try {
			return (String) document.getClass().getMethod("get").invoke(document);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@Test
	void messagesFillTheFieldsThatTheCodeReads() throws Exception {
		Properties file = new Properties();
		try (InputStream in = Messages.class.getResourceAsStream("messages.properties")) {
			file.load(in);
		}
		for (String key : file.stringPropertyNames()) {
			// Every key in messages.properties must match the static field of the same name in
			// Messages.
			assertEquals(file.getProperty(key), Messages.class.getField(key).get(null), key);
		}
		assertEquals(file.getProperty("TemplateEngine_0"), Utils.CONSOLE_NAME);
		assertEquals(file.getProperty("IStellarConstants_0"), IStellarConstants.PLUGIN_NAME);
		assertEquals(3, new HashSet<>(List.of(LOGLEVEL_INFO, LOGLEVEL_WARNING, LOGLEVEL_ERROR)).size());
	}

	@Test
	void levelPreferenceFiltersInfoAndWarnings() {
		// At info level all three pass; warnings get the LogManager_1 prefix and errors
		// LogManager_0.
		store.setValue(P_LOGLEVEL, LOGLEVEL_INFO);
		log.logInfo("info 1");
		log.logWarning("warning 1");
		log.logError("error 1");
		waitForLine("info 1");
		waitForLine(Messages.LogManager_1 + "warning 1");
		waitForLine(Messages.LogManager_0 + "error 1");

		store.setValue(P_LOGLEVEL, LOGLEVEL_WARNING);
		log.logInfo("info 2");
		log.logWarning("warning 2");
		waitForLine(Messages.LogManager_1 + "warning 2");
		// Checked only once the later warning 2 has shown up.
		assertFalse(written("info 2"));

		// The default level lets only errors through, even when the error carries a cause.
		store.setToDefault(P_LOGLEVEL);
		log.logInfo("info 3");
		log.logWarning("warning 3");
		log.logError("error 3", new IllegalStateException("cause"));
		waitForLine(Messages.LogManager_0 + "error 3");
		assertFalse(written("info 3") || written("warning 3"));
	}

	@Test
	void throwableWithoutMessageAndHiddenLogger() {
		IllegalStateException noMessage = new IllegalStateException();
		// A throwable without a message is logged as an error status holding that throwable, with
		// LogManager_2 as its message.
		log.logError(noMessage);
		waitFor(() -> logged.stream().anyMatch(s -> s.getException() == noMessage
				&& s.getSeverity() == IStatus.ERROR && Messages.LogManager_2.equals(s.getMessage())));
		waitFor(() -> console().contains(Messages.LogManager_0 + Messages.LogManager_2));

		// While hidden, errors reach neither the console nor the log; show turns output back on.
		log.hide();
		log.logError("while hidden");
		log.show();
		log.logError("after show");
		waitForLine(Messages.LogManager_0 + "after show");
		assertFalse(written("while hidden"));
	}

	@Test
	void stellarExceptionIdAndSeverityRouting() {
		// The id is 0x with four uppercase hex digits: 255 gives 0x00FF, and 0x12345 keeps only
		// its last four digits, 0x2345.
		assertEquals("0x00FF", new StellarException("id", 255, IStatus.ERROR).getErrorId());
		assertEquals("0x2345", new StellarException("id", 0x12345, IStatus.ERROR).getErrorId());

		store.setValue(P_LOGLEVEL, LOGLEVEL_WARNING);
		// At warning level, severity 0 writes nothing, WARNING writes the given text with the
		// warning prefix, and ERROR with null writes the exception's own message with the error
		// prefix.
		new StellarException("no severity", 1, 0).log(null);
		new StellarException("as warning", 2, IStatus.WARNING).log("warning text");
		new StellarException("exception message", 3, IStatus.ERROR).log(null);
		waitForLine(Messages.LogManager_1 + "warning text");
		waitForLine(Messages.LogManager_0 + "exception message");
		assertFalse(written("no severity"));
	}

	@Test
	void findConsoleRegistersOnceAndShowConsoleDisplaysIt() throws Exception {
		IConsoleManager manager = ConsolePlugin.getDefault().getConsoleManager();
		int before = manager.getConsoles().length;
		// The first call for a name creates and registers a console and the next returns the same
		// one, so the count grows by exactly one.
		MessageConsole other = Utils.findConsole("Other console");
		assertSame(other, Utils.findConsole("Other console"));
		assertEquals(before + 1, manager.getConsoles().length);
		MessageConsole own = Utils.findConsole(Utils.CONSOLE_NAME);
		assertTrue(Arrays.asList(manager.getConsoles()).contains(own));

		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IConsoleView view = (IConsoleView) page.showView(IConsoleConstants.ID_CONSOLE_VIEW);
		// display is retried inside the event loop until the view really shows the other console.
		waitFor(() -> {
			view.display(other);
			return view.getConsole() == other;
		});
		// Opening the terminal view makes it the active part, so showConsole has to switch the
		// console view back to the plug-in's console and bring that view to the front.
		page.showView(TERMINAL_VIEW);
		Utils.showConsole();
		assertSame(own, view.getConsole());
		assertSame(view, page.getActivePart());
	}
}
