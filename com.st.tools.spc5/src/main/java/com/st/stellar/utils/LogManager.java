/*
 * Lazily created shared logger that sends each message both to the plug-in log and to a named
 * console through three colored streams. Those streams are set up once on the display thread. Info
 * and warning calls are filtered by the P_LOGLEVEL preference, while error calls always pass.
 * hide() suppresses all output, including the plug-in log, until show() is called, and after each
 * logged message the console view is shown again.
 */
package com.st.stellar.utils;

import com.st.stellar.Activator;
import com.st.stellar.Messages;
import com.st.stellar.preferences.IPreferenceConstants;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.console.MessageConsoleStream;

public class LogManager {

	/**
	 * Created by the first getLogger call and reused by later calls.
	 */
	private static volatile LogManager logger = null;
	/**
	 * Initialized as the instance is built, so Activator.getDefault() must already return the
	 * plug-in when getLogger first runs.
	 */
	private IPreferenceStore store = Activator.getDefault().getPreferenceStore();
	private MessageConsoleStream out;
	private MessageConsoleStream err;
	private MessageConsoleStream warn;
	/**
	 * Starts false, so output is enabled until hide() is called.
	 */
	private boolean hide;

	protected LogManager() {
		final MessageConsole console = Utils.findConsole(Utils.CONSOLE_NAME);
		// syncExec runs the stream setup on the display thread and waits for it, so the streams
		// exist before the constructor returns.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				Utils.activateConsole(console);
				out = console.newMessageStream();
				out.setColor(Utils.DEFAULT_OUTPUT);
				err = console.newMessageStream();
				err.setColor(Utils.DEFAULT_ERROR);
				warn = console.newMessageStream();
				warn.setColor(Utils.DEFAULT_WARNING);
			}
		});
	}

	private void log(int severity, int code, String message, Throwable throwable) {
	  // While hidden, the message reaches neither the plug-in log nor the console.
	  if (!hide) {
	    // Every message is written to the plug-in log
	    Activator.getDefault().getLog().log(createStatus(severity, code, message, throwable));
	    // dump messages to console
	    switch (severity) {
	    case IStatus.INFO:
	      out.println(message);
	      break;
	    case IStatus.WARNING:
	      warn.println(Messages.LogManager_1 + message);
	      break;
	    case IStatus.ERROR:
	      err.println(Messages.LogManager_0 + message);
	      // The stack trace goes to standard error, not to the console's error stream.
	      if (throwable != null) {
	        throwable.printStackTrace();
	      }
	      break;
	    }
	    // Looked up again by name, which finds the console the constructor used unless it has been
	    // removed since.
	    final MessageConsole console = Utils.findConsole(Utils.CONSOLE_NAME);
	    Utils.activateConsole(console);
	  }
  }

	private IStatus createStatus(int severity, int code, String message, Throwable throwable) {
		return new Status(severity, IStellarConstants.BUNDLE_CORE_ID, code, message, throwable);
	}

	public static LogManager getLogger() {
		if (logger == null) {
			logger = new LogManager();
		}
		return logger;
	}

	public void logInfo(String message) {
		final String level = store.getString(IPreferenceConstants.P_LOGLEVEL);
		// Info passes only when the stored level equals LOGLEVEL_INFO; a warning or error level
		// drops it.
		if (level.equals(IPreferenceConstants.LOGLEVEL_INFO)) {
			log(IStatus.INFO, 0, message, null);
		}
	}

	public void logError(Throwable throwable) {
		// A throwable with a null message is logged with the fixed Messages.LogManager_2 text,
		// while the throwable is still attached.
		String message = throwable.getMessage();
		if (message != null) {
			log(IStatus.ERROR, 0, message, throwable);
		} else {
			log(IStatus.ERROR, 0, Messages.LogManager_2, throwable);
		}
	}

	public void logError(String message, Throwable throwable) {
		log(IStatus.ERROR, 0, message, throwable);
	}

	public void logError(String message) {
		log(IStatus.ERROR, 0, message, null);
	}

	public void logWarning(String message) {
		final String level = store.getString(IPreferenceConstants.P_LOGLEVEL);
		// Warnings pass at the info or warning level and are dropped at the error level; errors
		// have no such check.
		if (level.equals(IPreferenceConstants.LOGLEVEL_INFO) || level.equals(IPreferenceConstants.LOGLEVEL_WARNING)) {
			log(IStatus.WARNING, 0, message, null);
		}
	}

  public void hide() {
    hide = true;
  }

  public void show() {
    hide = false;
  }

}
