/*
 * Constants shared across the plug-in: validation regexes, folder and file names, integer indices
 * into the FOLDERS, GEN_FOLDERS and FILES_TO_COPY arrays, template paths under TEMPLATE_FOLDER,
 * external ids, and QualifiedName keys qualified by BUNDLE_CORE_ID. An index constant only has
 * meaning as a position in its array, so reordering an array without updating its indices silently
 * picks the wrong entry.
 */
package com.st.stellar.utils;

import com.st.stellar.Messages;

import org.eclipse.core.runtime.QualifiedName;

public interface IStellarConstants {

  // Stellar Common Constants

  public static final String PLUGIN_NAME = Messages.IStellarConstants_0;
  public static final int DEFAULT_TABLE_HEIGHT = 100;

  // Regular expressions

  public static final String REGEX_PROJECT_NAME = "[a-zA-Z0-9\\-_ ]+"; //$NON-NLS-1$
  /**
   * Letters, digits and underscore only, with no rule on the first character, so "1abc" and "_x"
   * both match.
   */
  public static final String REGEX_SYMBOL_NAME = "[a-zA-Z0-9_]+"; //$NON-NLS-1$
  /**
   * Three dot-separated numeric parts plus an optional alphanumeric fourth part: "1.2.3" and
   * "1.2.3.rc1" match, while "1.2" does not.
   */
  public static final String REGEX_VERSION = "[0-9]+\\.[0-9]+\\.[0-9]+(\\.[a-zA-Z0-9]+)?"; //$NON-NLS-1$
  /**
   * Each segment must start with a letter, and digits or underscores may only follow letters.
   * "com.example.pkg1" matches, "_pkg" does not, and a trailing dot as in "com." is accepted.
   */
  public static final String REGEX_JAVA_NAME = "(([a-zA-Z]+[0-9_]*)+(\\.)?)+"; //$NON-NLS-1$
  /**
   * Same segment rule with no dots allowed: "Main2" matches, while "2Main" and "a.B" do not.
   */
  public static final String REGEX_JAVA_CLASS_NAME = "([a-zA-Z]+[0-9_]*)+"; //$NON-NLS-1$

  public static final String PRESETS_FOLDER = "presets";
  public static final String MAIN_FOLDER = "component"; //$NON-NLS-1$
  public static final String GEN_MAIN_FOLDER = "components"; //$NON-NLS-1$
  public static final String BUILD_FOLDER = "build"; //$NON-NLS-1$
  public static final String PCLINT_FOLDER = "pclint"; //$NON-NLS-1$
  public static final String DEP_FOLDER = ".dep"; //$NON-NLS-1$

  /**
   * Positions in FOLDERS, for example FOLDERS[CFG_FOLDER] is "cfg" and FOLDERS[MAK_FOLDER] is
   * "mak".
   */
  public static final int LIB_FOLDER = 0;
  public static final int CFG_FOLDER = 1;
  public static final int ROOT_FOLDER_WO = 2;
  public static final int ROOT_FOLDER_WA = 3;
  public static final int DOC_FOLDER = 4;
  public static final int MAK_FOLDER = 5;

  public final static String[] FOLDERS = { "lib", "cfg", "root_wo", //$NON-NLS-1$
      "root_wa", "doc", "mak" }; //$NON-NLS-1$

  /**
   * Positions in GEN_FOLDERS, whose order differs from FOLDERS: GEN_DOC_FOLDER is 2 ("doc"), while
   * DOC_FOLDER is 4 in the other array.
   */
  public static final int GEN_LIB_FOLDER = 0;
  public static final int GEN_CFG_FOLDER = 1;
  public static final int GEN_DOC_FOLDER = 2;
  public static final int GEN_MAK_FOLDER = 3;
  public static final int GEN_ROOT_FOLDER = 4;

  /**
   * GEN_ROOT_FOLDER is 4, and GEN_FOLDERS[4] is "patch", so root and patch lookups resolve to the
   * same entry.
   */
  public static final int GEN_PATCH_FOLDER = GEN_ROOT_FOLDER;

  public final static String[] GEN_FOLDERS = { "lib", "cfg", "doc", "mak", "patch", }; //$NON-NLS-1$

  /**
   * Positions in FILES_TO_COPY: FILE_ACTIVATOR (0) selects "Activator.java" and FILE_README (6)
   * selects "readme.txt".
   */
  public static final int FILE_ACTIVATOR = 0;
  public static final int FILE_PROCESS = 1;
  public static final int FILE_MANIFEST = 2;
  public static final int FILE_PROPS = 3;
  public static final int FILE_PLUGIN = 4;
  public static final int FILE_MAK = 5;
  public static final int FILE_README = 6;

  public final static String[] FILES_TO_COPY = { "Activator.java", //$NON-NLS-1$
      "SPC5ComponentProcess.ftl", "MANIFEST.MF", "build.properties", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      "plugin.xml", "component.mak.ftl", "readme.txt", }; //$NON-NLS-1$ //$NON-NLS-2$

  public final static String[] FILES_TO_CLEAN = { "Makefile", "application.ld", };

  public static final String PLUGIN_SRC = "src"; //$NON-NLS-1$
  public static final String PLUGIN_PDE = "org.eclipse.pde.core.requiredPlugins"; //$NON-NLS-1$
  public static final String PLUGIN_METAINF = "META-INF"; //$NON-NLS-1$
  public static final String[] PLUING_BUILDERS = {
      "org.eclipse.jdt.core.javabuilder", //$NON-NLS-1$
      "org.eclipse.pde.ManifestBuilder", //$NON-NLS-1$
      "org.eclipse.pde.SchemaBuilder", }; //$NON-NLS-1$

  public static final String PDE_NATURE = "org.eclipse.pde.PluginNature"; //$NON-NLS-1$

  // Extension points types
  public static final String TEMPLATE_FOLDER = "resources";

  public static final int EXTENSION_PRE_OPERATION = 0;
  public static final int EXTENSION_POST_OPERATION = 1;
  public static final int EXTENSION_INIT_OPERATION = 2;
  public static final int EXTENSION_UPDATE_CONTENT_OPERATION = 3;

  // constants used for the new wizard (project and new application)

  public static final String APP_RESOURCES = TEMPLATE_FOLDER + "/application"; //$NON-NLS-1$
  /**
   * Built on TEMPLATE_FOLDER like APP_RESOURCES, giving "resources/generate"; APP_RESOURCES is
   * "resources/application".
   */
  public static final String APP_GENERATE = TEMPLATE_FOLDER + "/generate"; //$NON-NLS-1$
  public static final String APP_README = "readme.txt"; //$NON-NLS-1$
  public static final String APP_CONFIGURATION_XML = "configuration.xml"; //$NON-NLS-1$
  public static final String C_WIZARD_NAME = "appName"; //$NON-NLS-1$
  public static final String C_WIZARD_VERSION = "appVers"; //$NON-NLS-1$
  public static final String C_WIZARD_DESC = "appDesc"; //$NON-NLS-1$
  public static final String C_WIZARD_PROJECT = "projectName"; //$NON-NLS-1$
  public static final String C_WIZARD_LOCATION = "projectLocation"; //$NON-NLS-1$
  public static final String C_WIZARD_PLATFORM = "projectPlatform"; //$NON-NLS-1$
  public static final String C_WIZARD_WORKING_SETS = "projectWorkingSets"; //$NON-NLS-1$

  // Plug-in constants used for the components import process

  public static final String PLUGIN_RESOURCES = TEMPLATE_FOLDER + "/component"; //$NON-NLS-1$
  public static final String STRING_DECODING = "utf-8"; //$NON-NLS-1$

  // External constants
  public static final String XML_WIZARD_ID = "org.eclipse.wst.xml.ui.internal.wizards.NewXMLWizard"; //$NON-NLS-1$
  public static final String VARIABLE_COMPONENTS = "generate.action.components"; //$NON-NLS-1$
  public static final String EXTERNAL_WIZARD_CATEGORY = "com.st.tools.spc5.externa.wizard.category"; //$NON-NLS-1$
  public static final String WIZARD_CONFIGURATION_XML = "com.st.tools.spc5.configuration.wizard"; //$NON-NLS-1$
  public static final String BUNDLE_CORE_ID = "com.st.tools.spc5"; //$NON-NLS-1$
  public static final String SPC5EDITOR_ID = "com.st.tools.spc5.ui.editors.SPC5ConfigurationEditor"; //$NON-NLS-1$
  public static final String SPC5EDITOR_APP_STRUCTURE_PAGE_ID = "com.st.spc5.editors.structure"; //$NON-NLS-1$

  // Properties
  public static final QualifiedName PROJECT_MODEL_PROPERTY = new QualifiedName(IStellarConstants.BUNDLE_CORE_ID,
      "project.model.property"); //$NON-NLS-1$
  /**
   * Every key pairs BUNDLE_CORE_ID with its own local name, so keys differ only by that name and a
   * duplicated local name would make two keys equal.
   */
  public static final QualifiedName PROJECT_MODEL_SELECTION = new QualifiedName(IStellarConstants.BUNDLE_CORE_ID,
      "project.model.selection"); //$NON-NLS-1$
  public static final QualifiedName PROJECT_MODEL_DOM = new QualifiedName(IStellarConstants.BUNDLE_CORE_ID,
      "project.model.dom"); //$NON-NLS-1$
  public static final QualifiedName PATCH_MODEL_PROPERTY = new QualifiedName(IStellarConstants.BUNDLE_CORE_ID,
      "patch.model.property"); //$NON-NLS-1$

  // Custom properties
  public static final QualifiedName PROJECT_USER_PROPERTY = new QualifiedName(IStellarConstants.BUNDLE_CORE_ID,
      "project.user.property"); //$NON-NLS-1$
  public static final QualifiedName PROJECT_CONFIGURATION_CRC = new QualifiedName(IStellarConstants.BUNDLE_CORE_ID,
      "project.configuration.crc"); //$NON-NLS-1$
  public static final QualifiedName PROJECT_CONFIGURATION_DIRTY_STATE =
      new QualifiedName(IStellarConstants.BUNDLE_CORE_ID, "project.configuration.dirtyState");
}
