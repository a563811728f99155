/*
 * Supplies the plug-in's user-visible texts as public static String fields that Eclipse NLS fills
 * from the messages properties bundle. The static block at the end of the class loads the bundle,
 * and code then reads a field such as Messages.Startup_0 directly, with no lookup call. The values
 * come from the default locale that is in effect when the class first loads. The private
 * constructor leaves the fields as the class's only use.
 */
package com.st.stellar;

import org.eclipse.osgi.util.NLS;

/**
 *  We use the NLS class to define the strings associated with different locales
 *  and Properties files.
 */

public class Messages extends NLS {
  /**
   * Base name of the properties file NLS loads: messages.properties, plus locale variants such as
   * messages_fr.properties, in the com/st/stellar package, found through this class's loader.
   */
  private static final String BUNDLE_NAME = "com.st.stellar.messages"; //$NON-NLS-1$		 
  
  /**
   * Each public static String field is filled from the key with exactly the same name, so a field
   * must stay public, static and non-final. Renaming a field without renaming its key leaves the
   * field holding an NLS "missing message" text and logs a warning.
   */
  public static String  AbstractExtensionParser_10;  
  public static String  AbstractExtensionParser_2;      
  public static String  AbstractExtensionParser_5;      
  /**
   * Give no field an initializer: a static field with an initializer placed after the static block
   * would get its value after NLS has loaded, and would overwrite the loaded text.
   */
  public static String  AbstractExtensionParser_8;
  
  /**
   * Fields bind by name only, so their order and grouping do not matter. The numeric suffixes are
   * part of the key names, not positions, so gaps in the numbering are harmless.
   */
  public static String  AbstractExternalWizard_0;
  /**
   * To add a string, declare the field here and add the key with the same name to
   * messages.properties. Translations may leave the key out.
   */
  public static String  AbstractExternalWizard_1;
  public static String  AbstractExternalWizard_2; 
  public static String  AbstractExternalWizard_3; 
  public static String  AbstractExternalWizard_4; 
  public static String  Activator_3;
  public static String  Activator_4;
  public static String  Activator_5;
  public static String  Activator_6;
  public static String  Activator_7;
  public static String  ResourcesExtensionParser_1;
  public static String  ResourcesExtensionParser_2;
  /**
   * If the locale is French, NLS reads messages_fr.properties before messages.properties and sets
   * each field from the first file that holds its key. A key that the French file lacks falls back
   * to the base file's text.
   */
  public static String  AppModel_0;
  public static String  AppModel_2;
  public static String  ConfigurationFilePropertyPage_0;
  public static String  ConfigurationFilePropertyPage_1;
  public static String  DiffFile_0;
  /**
   * Keys are matched case by case and character by character, so a key spelled domModelProvider_0
   * in the file would not fill DOMModelProvider_0.
   */
  public static String  DOMModelProvider_0;
  public static String  DOMModelProvider_1;
  public static String  DOMModelProvider_10;
  public static String  DOMModelProvider_12;
  public static String  DOMModelProvider_14;
  public static String  DOMModelProvider_16;
  public static String  DOMModelProvider_17;  
  public static String  DOMModelProvider_18;
  public static String  DOMModelProvider_20;
  public static String  DOMModelProvider_21;  
  public static String  DOMModelProvider_22;
  public static String  DOMModelProvider_23;
  public static String  DOMModelProvider_24;
  public static String  DOMModelProvider_25;
  public static String  DOMModelProvider_28;
  public static String  DOMModelProvider_3;
  public static String  DOMModelProvider_35;
  public static String  DOMModelProvider_36;
  public static String  DOMModelProvider_4;
  public static String  DOMModelProvider_5;
  public static String  DOMModelProvider_6;
  public static String  DOMModelProvider_8;
  public static String  DOMModelProvider_9;
  /**
   * ExtensionParser_1 and ExtensionParserV1_1 are separate keys. Matching uses the whole field
   * name and never a prefix, so names in one group never clash with names in a group whose prefix
   * starts the same way.
   */
  public static String  ExtensionParser_0;
  public static String  ExtensionParser_1;
  public static String  ExtensionParser_13;
  public static String  ExtensionParser_14;
  public static String  ExtensionParser_15;
  public static String  ExtensionParser_3;
  public static String  ExtensionParser_32;
  public static String  ExtensionParser_34;
  public static String  ExtensionParser_38;
  public static String  ExtensionParser_39;
  public static String  ExtensionParser_41;
  public static String  ExtensionParser_49;
  public static String  ExtensionParserV1_0;
  public static String  ExtensionParserV1_1;
  public static String  ExtensionParserV1_12;
  public static String  ExtensionParserV1_14;
  public static String  ExtensionParserV1_2;
  public static String  ExtensionParserV1_27;
  public static String  ExtensionParserV1_3;
  public static String  ExtensionParserV1_4;
  public static String  ExtensionParserV1_5;
  public static String  ExtensionParserV1_50;
  public static String  ExtensionParserV1_52;
  public static String  ExtensionParserV1_53;
  public static String  ExtensionParserV1_55;
  public static String  ExtensionParserV1_6;
  public static String  ExtensionParserV1_66;
  public static String  ExtensionParserV1_8;
  public static String  ExtensionParserV1_9;
  public static String  ExternalWizardDelegate_0;
  public static String  ExternalWizardDelegate_1;
  /**
   * IErrors_0 through IErrors_20 cover 21 keys with no gap. They are sorted as text, so IErrors_10
   * to IErrors_19 come before IErrors_2. Keep that ordering when you insert IErrors_21 so the list
   * stays easy to scan.
   */
  public static String  IErrors_0;
  public static String  IErrors_1;
  public static String  IErrors_10;
  public static String  IErrors_11;
  public static String  IErrors_12;
  public static String  IErrors_13;
  public static String  IErrors_14;
  public static String  IErrors_15;
  public static String  IErrors_16;
  public static String  IErrors_17;
  public static String  IErrors_18;
  public static String  IErrors_19;
  public static String  IErrors_2;
  public static String  IErrors_20;
  public static String  IErrors_3;
  public static String  IErrors_4;
  public static String  IErrors_5;
  public static String  IErrors_6;
  public static String  IErrors_7;  
  public static String  IErrors_8;
  public static String  IErrors_9;  
  public static String  InstallProvisioningAction_2;
  /**
   * NLS reads the bundle only once, so calling Locale.setDefault after this class has loaded does
   * not change these values. Only a new class loader, such as a restarted bundle, reads the files
   * again.
   */
  public static String  IPreferenceConstants_0;
  public static String  IPreferenceConstants_12;
  public static String  IPreferenceConstants_14;
  public static String  IPreferenceConstants_18;
  public static String  IPreferenceConstants_19;
  public static String  IPreferenceConstants_2;
  public static String  IPreferenceConstants_20;
  public static String  IPreferenceConstants_21;  
  public static String  IPreferenceConstants_22;  
  public static String  IPreferenceConstants_3;
  public static String  IPreferenceConstants_4;
  public static String  IPreferenceConstants_5;
  public static String  IPreferenceConstants_7;  
  public static String  IStellarConstants_0;
  public static String  LogManager_0;
  public static String  LogManager_1;
  public static String  LogManager_2;
  public static String  PatchDOMModelProvider_1;
  public static String  PropertyOverride_3;
  public static String  PropertyOverride_4;  
  /**
   * PropertyType_0, PropertyTypeEnum_0 and PropertyTypeList_0 are three separate keys, just as the
   * ExtensionParser groups are. Each one needs its own entry in the properties file.
   */
  public static String  PropertyType_0;
  public static String  PropertyTypeEnum_0;
  public static String  PropertyTypeEnum_1;
  public static String  PropertyTypeEnum_2;  
  public static String  PropertyTypeEnum_3;
  public static String  PropertyTypeList_0;
  public static String  PropertyTypeUnit_1;
  public static String  PropertyTypeUnsigned_16;
  public static String  PropertyTypeUnsigned_17;
  public static String  PropertyTypeUnsigned_20;
  public static String  PropertyTypeUnsigned_21;
  public static String  PropertyTypeUnsigned_22; 
  public static String  ScriptEngineHandler_0;
  public static String  ScriptEngineHandler_1;
  /**
   * The Startup group has no Startup_11. Code that builds a key name by adding a number to a
   * prefix would find no field for 11, so refer to these fields by their full names.
   */
  public static String  Startup_0;
  public static String  Startup_1;  
  public static String  Startup_10;  
  public static String  Startup_12;
  public static String  Startup_13;
  public static String  Startup_14;
  public static String  Startup_15;
  public static String  Startup_16;  
  public static String  Startup_17;
  public static String  Startup_2;
  public static String  Startup_3;
  public static String  Startup_4;  
  public static String  Startup_5;
  public static String  Startup_6;
  public static String  Startup_7;
  public static String  Startup_8;
  public static String  Startup_9;
  public static String  TemplateEngine_0;  
  public static String  TemplateEngine_26;
  public static String  TemplateEngine_29;
  public static String  TemplateEngine_3;
  public static String  TemplateEngine_32;
  public static String  TemplateEngine_4; 
  /**
   * The spacing after the type is not significant. NLS finds fields through reflection, by name
   * only.
   */
  public static String Utils_0;
  public static String  WizardProcessRunner_0;
  public static String  WizardProcessRunner_3;
  public static String  WizardProcessRunner_4;
  
  /**
   * These keys come from the same bundle as the ones above. A key in the file with no matching
   * field here is reported by NLS and otherwise ignored.
   */
  public static String LicenceDetails30DaysPage_0;
  public static String LicenceDetails30DaysPage_1;
  public static String LicenceDetails30DaysPage_10;
  public static String LicenceDetails30DaysPage_16;
  public static String LicenceDetails30DaysPage_2;
  public static String LicenceDetails30DaysPage_6;
  public static String LicenceDetails30DaysPage_7;
  public static String LicenceDetails30DaysPage_8;
  public static String LicenceDetails30DaysPage_9;
  /**
   * The fields are not final and have no synchronization. Assigning one at runtime changes the
   * text that every later reader in the plug-in sees, so treat them as read-only after loading.
   */
  public static String LicenceDetailsUserPage_0;
  public static String LicenceDetailsUserPage_1;
  public static String LicenceDetailsUserPage_11;
  public static String LicenceDetailsUserPage_12;
  public static String LicenceDetailsUserPage_13;
  public static String LicenceDetailsUserPage_14;
  public static String LicenceDetailsUserPage_15;
  public static String LicenceDetailsUserPage_16;
  public static String LicenceDetailsUserPage_17;
  public static String LicenceDetailsUserPage_18;
  public static String LicenceDetailsUserPage_2;
  public static String LicenceDetailsUserPage_3;
  public static String LicenceDetailsUserPage_4;
  public static String LicenceDetailsUserPage_5;
  public static String LicenceDetailsUserPage_6;
  public static String LicenceDetailsUserPage_7;
  public static String LicenceDetailsUserPage_8;
  public static String LicenceDetailsUserPage_9;
  /**
   * A key that occurs twice in one file follows the usual properties rule: the later line wins
   * when the file is parsed, before NLS assigns the field.
   */
  public static String LicenceEULAPage_1;
  public static String LicenceEULAPage_2;
  public static String LicenceEULAPage_3;
  public static String LicenceEULAPage_6;
  public static String LicenceEULAPage_7;
  public static String LicenceFinishPage_0;
  public static String LicenceFinishPage_1;
  public static String LicenceFinishPage_2;
  public static String LicenceFinishPage_3;
  /**
   * A field whose key is missing from every variant holds the NLS missing-message text and never
   * holds null. Code that builds strings from these fields therefore does not need null checks.
   */
  public static String LicenceSelectionPage_0;
  public static String LicenceSelectionPage_1;
  public static String LicenceSelectionPage_2;
  public static String LicenceSelectionPage_3;
  public static String LicenceSelectionPage_4;
  public static String LicenceSelectionPage_5;
  public static String LicenseWizard_0;
  /**
   * This field is the last one bound. Any field declared between here and the static block still
   * gets loaded, because NLS scans every field of Messages.class through reflection.
   */
  public static String ListPropertyComposite_33;
  
  static {
    // initialize resource bundle
    // Runs once, on first use of the class, so the first read of any field triggers loading of the
    // whole bundle.
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }
  
  /**
   * Only the static fields are used; the class is never instantiated.
   */
  private Messages() {
  }

}
