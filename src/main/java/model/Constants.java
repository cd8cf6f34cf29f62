/*
 * Collects fixed names, paths, request codes and message codes shared across the app.
 */
package model;

import android.os.Environment;

public class Constants {
	public static final String APP_TITLE = "Advanced English Dictionary";
	public static final String APP_CONFIG_KEY = "Config";
	public static final String DICT_FILE_NAME = "AdvancedEnglish.dict";
	public static final String INDEX_FILE_NAME = "AdvancedEnglish.index";
	public static final String SQLLITE_DB_NAME = "AEDict.db";
	/**
	 * Evaluated once when the class loads, from the external storage root plus "/data/"; the data
	 * files, lists and database all sit under it.
	 */
	public static final String SDCARD_DATA_PATH = Environment
			.getExternalStorageDirectory().getPath() + "/data/";
	public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	
	public static final String GOOGLE_PLAY_ID = "com.example.aedictionary";
	
	public static final String CLIENTID = "";
	public static final String CLIENT_SECRET = "";

	public static final float LOW = 0.5f;
	public static final float NORMAL = 1.0f;
	public static final float FAST = 2.0f;

	/**
	 * GetWords treats SQL_CONDITION_EXACT as an equality match and any other value,
	 * SQL_CONDITION_LIKE included, as a prefix search.
	 */
	public static final int SQL_CONDITION_EXACT = 0;
	public static final int SQL_CONDITION_LIKE = 1;
	
	public static final String SPEECH_RECOGNIZER_LOCALE = "en-US";
	public static final int SPEECH_RECOGNIZER_CODE = 1;
	public static final String TEXT_TO_SPEECH_LANGUAGE = "en";
	public static final String TEXT_TO_SPEECH_COUNTRY = "US";
	
	/**
	 * Base address of the dictionary's server; the system property aedict.server points it
	 * elsewhere, such as the stand-in server on this machine.
	 */
	public static final String SERVER_URL = System.getProperty("aedict.server",
			"http://dict.example");
	/**
	 * Built from SERVER_URL at class load, so setting the property after that does not change
	 * these addresses.
	 */
	public static final String WORD_OF_THE_DAY_SERVICE_URL = 
			SERVER_URL + "/Services/AEWordOfTheDay.js";
	public static final String WORD_OF_THE_DAY_HTML_URL = 
			SERVER_URL + "/Services/AEWordOfTheDay.js";
	public static final String FIRST_WORD = "happy";
	
	public static final String FEEDBACK_WEB_SERVICE_URL =
			SERVER_URL + "/api/androidapp/feedback";
	
	public static final int EMAIL = 0;
	public static final int FACEBOOK = 1;
	public static final int TWITTER = 2;
	
	//Constants for handler
	public static final int THREAD_DONE = 1;
	/**
	 * ApplicationInstaller sends these as the what field of its single completion message.
	 */
	public static final int THREAD_ERROR = 0;
	
	public static final int DAILY_WORD_FOUND = 0;
	public static final int ERROR = 1;
}
