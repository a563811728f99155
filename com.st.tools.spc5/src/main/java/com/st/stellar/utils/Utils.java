package com.st.stellar.utils;

import com.st.stellar.Messages;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.ResourceAttributes;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkingSet;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.XMLMemento;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleConstants;
import org.eclipse.ui.console.IConsoleManager;
import org.eclipse.ui.console.IConsoleView;
import org.eclipse.ui.console.MessageConsole;

public class Utils {

  public static final String CONSOLE_NAME = Messages.TemplateEngine_0;
  /**
   * Colors are allocated once on the default display and kept for the life of the class.
   */
  public static final Color DEFAULT_MESSAGE = new Color(Display.getDefault(), new RGB(0, 0, 255));
  public static final Color DEFAULT_OUTPUT = new Color(Display.getDefault(), new RGB(0, 0, 0));
  public static final Color DEFAULT_WARNING = new Color(Display.getDefault(), new RGB(255, 100, 0));
  public static final Color DEFAULT_ERROR = new Color(Display.getDefault(), new RGB(255, 0, 0));
  public static final Color DEFAULT_PATCH = new Color(Display.getDefault(), new RGB(0, 100, 0));

  /**
   * Marks every file under the folder read-only. Folders stay writable and are still descended
   * into. A CoreException is only printed.
   */
  public static void setReadonly(IFolder libFolder) {
    try {
      libFolder.accept(new IResourceVisitor() {

        @Override
        public boolean visit(IResource resource) throws CoreException {
          if (resource instanceof IFolder) { return true; }
          ResourceAttributes attrs = resource.getResourceAttributes();
          attrs.setReadOnly(true);
          resource.setResourceAttributes(attrs);
          return true;
        }
      });
    } catch (CoreException e1) {
      e1.printStackTrace();
    }
  }

  /**
   * Recursive copy into the workspace. A null listing, from a missing source or an I/O error,
   * copies nothing. An I/O or CoreException is logged per file and the loop continues.
   */
  public static void copydir(File srcPath, IContainer destFolder) {
    File[] files = srcPath.listFiles();

    // Log
    LogManager.getLogger().logInfo("copy " + srcPath + " to " + destFolder.getName());

    if (files != null) {
      for (File f : files) {
        if (f.isDirectory()) {
          IFolder newFolder = destFolder.getFolder(new Path(f.getName()));
          if (!newFolder.exists()) {
            try {
              newFolder.create(true, true, null);
            } catch (CoreException e) {
              e.printStackTrace();
            }
            setReadonly(newFolder);
          }
          copydir(f, newFolder);
        } else {
          IFile newFile = destFolder.getFile(new Path(f.getName()));
          try {
            // Only files whose bytes differ are written. A missing target counts as different,
            // while an identical file is left untouched.
            if (!FileUtils.contentEquals(f, newFile.getLocation().toFile())) {
              InputStream input = new FileInputStream(f);
              try {
                if (newFile.exists()) {
                  LogManager.getLogger().logInfo(newFile.getLocation().toFile().getName() + " already exists!");
                  // Overwrites the existing file with force set and no local history kept.
                  newFile.setContents(input, true, false, null);
                } else
                  newFile.create(input, true, null);
              } finally {
                input.close();
              }
            } // contents not equals
          } catch (IOException | CoreException e) {
            LogManager.getLogger().logError(e.getMessage());
          }
        }
      }
    }
  }

  /**
   * Replaces every match of a regular expression in a project file with the
   * given replacement, writing the result back as UTF-8.
   *
   * @param project the project containing the file
   * @param filePath project-relative path of the file
   * @param oldPattern regular expression to search for
   * @param newPattern replacement text
   */

  public static void findandreplace(IProject project, String filePath, String oldPattern, String newPattern)
      throws IOException, CoreException {
    // The whole file is held in memory. Because replaceAll is used, "$" and "\" in newPattern are
    // special.
    IFile file = project.getFile(filePath);

    // Read the file content into a string
    Charset charset = StandardCharsets.UTF_8;
    InputStream inputStream = file.getContents();
    String content;
    try {
      content = new String(inputStream.readAllBytes(), charset);
    } finally {
      inputStream.close();
    }

    // Replace the old pattern with the new one in the content
    content = content.replaceAll(oldPattern, newPattern);

    // Convert the modified content back to an InputStream
    InputStream newInputStream = new ByteArrayInputStream(content.getBytes(charset));

    // Write the modified content back to the file
    file.setContents(newInputStream, IResource.FORCE, new NullProgressMonitor());

    // Reset newInputStream
    newInputStream.reset();
  }

  /**
   * destinationPath is relative to the project. Project "app" with "cfg/a.c" moves to
   * "/app/cfg/a.c". Force is set.
   */
  public static void moveFile(IProject project, String sourcePath, String destinationPath) throws CoreException {
    IFile sourceFile = project.getFile(sourcePath);
    IPath destinationIPath = new Path("/" + project.getName() + "/" + destinationPath);
    sourceFile.move(destinationIPath, true, new NullProgressMonitor());
  }

  /**
   * Normalize (convert them to forward slashes) file separators in the given
   * String.
   * 
   * @param source the source string that need to be replaced; may be null.
   * @return the normalized string, or null if source is null
   */
  public static String normalizeSlashes(String source) {
    return source != null ? source.replace("\\", "/") : null;
  }

  /**
   * Load a properties file from a bundle and return it in a Properties
   * object.
   * 
   * @param bundle Name of the bundle storing the properties file
   * @param bundlefile Path to the file
   * @return Loaded properties
   * @throws IOException
   */

  public static Properties getPropertiesFromBundleFile(String bundle, String bundlefile) throws IOException {
    // Get the URL of the properties file within the bundle
    URL entry = Platform.getBundle(bundle).getEntry(bundlefile);
    // toFileURL may unpack the entry to a file-system cache when the bundle is an archive.
    File file = new File(FileLocator.toFileURL(entry).getPath());

    // Load the properties file
    FileInputStream fileInput = new FileInputStream(file);
    Properties properties = new Properties();
    // Properties.load with a stream reads the file as ISO 8859-1.
    properties.load(fileInput);
    fileInput.close();

    return properties;
  }

  /**
   * Returns the first console with this name, or creates and registers one. Any console with this
   * name is assumed to be a MessageConsole.
   */
  public static MessageConsole findConsole(String name) {
    ConsolePlugin plugin = ConsolePlugin.getDefault();
    IConsoleManager conMan = plugin.getConsoleManager();
    IConsole[] existing = conMan.getConsoles();
    for (int i = 0; i < existing.length; i++)
      if (name.equals(existing[i].getName())) return (MessageConsole) existing[i];
    // no console found, so create a new one
    MessageConsole myConsole = new MessageConsole(name, null);
    conMan.addConsoles(new IConsole[] { myConsole });
    return myConsole;
  }

  /**
   * VIEW_VISIBLE brings the console view up without taking focus, unlike showConsole.
   */
  public static void activateConsole(MessageConsole console) {
    IWorkbenchPage page = null;
    try {
      IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
      if (window != null) {
        page = window.getActivePage();
      }
    } catch (Exception e) {
      // Not through LogManager, which calls back into this method.
      System.err.println(e.getMessage());
      return;
    }
    try {
      if (page != null) {
        IConsoleView view =
            (IConsoleView) page.showView(IConsoleConstants.ID_CONSOLE_VIEW, null, IWorkbenchPage.VIEW_VISIBLE);
        if (view != null) {
          view.display(console);
        }
      }
    } catch (PartInitException e) {
      // Printed to System.err rather than through LogManager, because LogManager.log calls back
      // into this method.
      System.err.println(e.getMessage());
    }
  }

  /**
   * Calling this method will force to make the TemplateEngine's console
   * visible, this can be used if the log is enabled.
   *
   */
  public static void showConsole() {
    final MessageConsole console = Utils.findConsole(Utils.CONSOLE_NAME);
    IWorkbenchPage page = null;
    try {
      IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
      if (window != null) {
        page = window.getActivePage();
      }
    } catch (Exception e) {
      LogManager.getLogger().logError(e);
      return;
    }
    try {
      if (page != null) {
        IConsoleView view =
            (IConsoleView) page.showView(IConsoleConstants.ID_CONSOLE_VIEW, null, IWorkbenchPage.VIEW_ACTIVATE);
        if (view != null) {
          view.display(console);
        }
      }
    } catch (PartInitException e) {
      LogManager.getLogger().logError(e);
    }
  }

  /*****************************************************************************
   * Working Sets
   *****************************************************************************/
  private static final String TAG_ROOT = "root"; //$NON-NLS-1$
  private static final String TAG_WORKING_SET = "workingSet"; //$NON-NLS-1$
  private static final String TAG_FACTORY_ID = "factoryID"; //$NON-NLS-1$

  /**
   * Each set is saved under its own SafeRunner, so a failing set is logged and skipped. Each
   * "workingSet" child receives the factory ID plus that set's saved state.
   */
  public static XMLMemento saveWorkingSetsState(final IWorkingSet[] iWorkingSets) {
    XMLMemento memento = XMLMemento.createWriteRoot(TAG_ROOT);
    for (final IWorkingSet set : iWorkingSets) {
      IPersistableElement persistable = set;
      SafeRunner.run(new WorkingSetRunnable() {
        public void run() throws Exception {
          XMLMemento dummy = XMLMemento.createWriteRoot(TAG_WORKING_SET);
          dummy.putString(TAG_FACTORY_ID, persistable.getFactoryId());
          persistable.saveState(dummy);
          IMemento workingSetMemento = memento.createChild(TAG_WORKING_SET);
          workingSetMemento.putMemento(dummy);
        }
      });
    }
    return memento;
  }

  /**
   * Only the exception message is logged, without the stack trace.
   */
  abstract static class WorkingSetRunnable implements ISafeRunnable {
    public void handleException(Throwable exception) {
      LogManager.getLogger().logError(exception.getMessage());
    }
  }

  /*****************************************************************************
   * Other Strategies
   *****************************************************************************/

  public static int countParentDirs(String text) {
    int count = 0;
    int index = text.indexOf("../");

    while (index != -1) {
      count++;
      index = text.indexOf("../", index + 3);
    }

    return count;
  }

  /*****************************************************************************
   * Terminal View
   *****************************************************************************/
  public static void closeAllTerminalViews() {
    IWorkbenchWindow[] windows = PlatformUI.getWorkbench().getWorkbenchWindows();
    for (int w = 0; w < windows.length; w++) {
      IWorkbenchPage[] pages = windows[w].getPages();
      for (int p = 0; p < pages.length; p++) {
        IWorkbenchPage page = pages[p];
        IViewReference[] viewReferences = page.getViewReferences();
        for (IViewReference ivr : viewReferences) {
          if (ivr.getId().startsWith("org.eclipse.tm.terminal.view.ui")) { //$NON-NLS-1$
            page.hideView(ivr);
          }
        }
      }
    }
  }
}
