/*
 * Tests the Utils file and workbench helpers on real workspace projects: copying a directory tree,
 * marking files read-only, regex replacement inside a file, moving a file, reading a bundle's
 * properties file, saving working sets to a memento, closing terminal views and two path string
 * helpers. Each project test uses its own project name, because creating a project that already
 * exists fails.
 */
package com.st.stellar.utils;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkingSet;
import org.eclipse.ui.IWorkingSetManager;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.IConsoleConstants;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UtilsTest {

	private static IProject project(String name) throws CoreException {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		project.create(null);
		project.open(null);
		return project;
	}

	/**
	 * Decodes as UTF-8, matching the encoding the rewrite is expected to use.
	 */
	private static String read(IFile file) throws Exception {
		try (InputStream in = file.getContents()) {
			return new String(in.readAllBytes(), UTF_8);
		}
	}

	@Test
	void copydirWritesOnlyChangedFilesAndSetReadonlyMarksFiles(@TempDir Path source) throws Exception {
		Files.writeString(source.resolve("a.txt"), "a");
		Files.createDirectories(source.resolve("sub"));
		Files.writeString(source.resolve("sub/b.txt"), "b");
		IProject project = project("copy");
		Utils.copydir(source.toFile(), project);
		IFile a = project.getFile("a.txt");
		IFile b = project.getFile("sub/b.txt");
		assertEquals("a", read(a));
		assertEquals("b", read(b));

		// An unchanged stamp shows copydir skipped b.txt, whose content did not change, while
		// a.txt, which did change, was rewritten.
		long unchanged = b.getModificationStamp();
		Files.writeString(source.resolve("a.txt"), "changed");
		Utils.copydir(source.toFile(), project);
		assertEquals("changed", read(a));
		assertEquals(unchanged, b.getModificationStamp());

		// Applied to a folder, it marks the files inside read-only and leaves the folder itself
		// writable.
		Utils.setReadonly(project.getFolder("sub"));
		assertTrue(b.isReadOnly());
		assertFalse(project.getFolder("sub").isReadOnly());
	}

	@Test
	void findandreplaceRewritesAsUtf8AndMoveFileIsProjectRelative() throws Exception {
		IProject project = project("edit");
		IFile file = project.getFile("version.txt");
		// The non-ASCII é makes the comparison fail if the rewrite uses another encoding.
		file.create(new ByteArrayInputStream("café version=1.2\n".getBytes(UTF_8)), true, null);
		// version=1.2 matches with groups 1 and 2, and v$1-$2 turns it into v1-2.
		Utils.findandreplace(project, "version.txt", "version=(\\d+)\\.(\\d+)", "v$1-$2");
		assertEquals("café v1-2\n", read(file));

		// Both paths are taken relative to the project, and the destination folder is made
		// beforehand.
		project.getFolder("moved").create(true, true, null);
		Utils.moveFile(project, "version.txt", "moved/renamed.txt");
		assertFalse(file.exists());
		assertEquals("café v1-2\n", read(project.getFile("moved/renamed.txt")));
	}

	@Test
	void getPropertiesFromBundleFileReadsAnInstalledBundlesFile() throws Exception {
		// The bundle is named by its symbolic name and the file by its path inside the bundle.
		assertEquals("Eclipse UI", Utils.getPropertiesFromBundleFile("org.eclipse.ui", "plugin.properties").getProperty("Plugin.name"));
	}

	@Test
	void saveWorkingSetsStateWritesAChildPerSet() {
		IWorkingSetManager manager = PlatformUI.getWorkbench().getWorkingSetManager();
		IWorkingSet first = manager.createWorkingSet("first", new IAdaptable[0]);
		IWorkingSet second = manager.createWorkingSet("second", new IAdaptable[0]);
		// Each set becomes one workingSet child holding its factory id and name, in array order.
		IMemento[] children = Utils.saveWorkingSetsState(new IWorkingSet[] { first, second }).getChildren("workingSet");
		assertEquals(2, children.length);
		assertEquals(first.getFactoryId(), children[0].getString("factoryID"));
		assertEquals("first", children[0].getString("name"));
		assertEquals(second.getFactoryId(), children[1].getString("factoryID"));
		assertEquals("second", children[1].getString("name"));
	}

	@Test
	void closeAllTerminalViewsHidesOnlyTerminalViews() throws Exception {
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		page.showView(LoggingTest.TERMINAL_VIEW);
		page.showView(IConsoleConstants.ID_CONSOLE_VIEW);
		// Both views are open beforehand, so the check shows that the terminal view is closed and
		// the console view left alone.
		Utils.closeAllTerminalViews();
		assertNull(page.findViewReference(LoggingTest.TERMINAL_VIEW));
		assertNotNull(page.findViewReference(IConsoleConstants.ID_CONSOLE_VIEW));
	}

	@Test
	void pathHelpers() {
		// Backslashes become forward slashes, and null passes through as null.
		assertEquals("a/b/c", Utils.normalizeSlashes("a\\b/c"));
		assertNull(Utils.normalizeSlashes(null));
		// Every ".." segment counts, even one after a normal name: "../../x/../y" has three, and a
		// path without any gives zero.
		assertEquals(3, Utils.countParentDirs("../../x/../y"));
		assertEquals(0, Utils.countParentDirs("x/y"));
	}
}
