/*
 * Preference store keys (P_), mostly localized labels (L_) and default or choice values (V_)
 * shared by the plug-in. LogManager reads the P_LOGLEVEL entry and compares it with the LOGLEVEL_
 * strings. L_INSTACE_WORKSPACE, L_INSTACE_FS and L_INSTACE_PRESETS are plain literals rather than
 * Messages texts, and they are reused inside the location tables.
 */
package com.st.stellar.preferences;

import com.st.stellar.Messages;

public interface IPreferenceConstants {

	/**
	 * The LOGLEVEL_ values come from Messages, so LogManager's equality checks only pass when the
	 * stored level string equals that localized text exactly.
	 */
	public static final String P_LOGLEVEL = "logLevelPref";
	public static final String L_LOGLEVEL = Messages.IPreferenceConstants_0;
	public static final String LOGLEVEL_INFO = Messages.IPreferenceConstants_2;
	public static final String LOGLEVEL_ERROR = Messages.IPreferenceConstants_3;
	public static final String LOGLEVEL_WARNING = Messages.IPreferenceConstants_4;

	public static final String P_INSTACE_EXPORT = "instanceExport";
  public static final String L_INSTACE_EXPORT = Messages.IPreferenceConstants_12;

	public static final String P_INSTACE_IMPORT = "instanceImport";
  public static final String L_INSTACE_IMPORT = Messages.IPreferenceConstants_14;
	public static final String L_INSTACE_WORKSPACE = "workspace";
  public static final String L_INSTACE_FS = "fileSystem";
  public static final String L_INSTACE_PRESETS = "presets";

  /**
   * Each row pairs a Messages text with one of the location literals above. The save table offers
   * workspace and file system, and the load table adds presets as a third row.
   */
  public static final String[][] V_INSTACE_LOCATIONS_SAVE = {
      { Messages.IPreferenceConstants_18, L_INSTACE_WORKSPACE },
      { Messages.IPreferenceConstants_19, L_INSTACE_FS } };

  public static final String[][] V_INSTACE_LOCATIONS_LOAD = {
      { Messages.IPreferenceConstants_20, L_INSTACE_WORKSPACE },
      { Messages.IPreferenceConstants_21, L_INSTACE_FS },
      { Messages.IPreferenceConstants_22, L_INSTACE_PRESETS } };

	public static final String P_CREATE_NEW_APP = "create.new.app.pref";
	public static final String L_CREATE_NEW_APP = Messages.IPreferenceConstants_5; 
	/**
	 * Both boolean preferences default to false.
	 */
	public static final boolean V_CREATE_NEW_APP = false;

	public static final String P_SHOW_ONLY_FIRST_LEVEL = "show.only.first.level.pref";
	public static final String L_SHOW_ONLY_FIRST_LEVEL = Messages.IPreferenceConstants_7;
	public static final boolean V_SHOW_ONLY_FIRST_LEVEL = false;
}
