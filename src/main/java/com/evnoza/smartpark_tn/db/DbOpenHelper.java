/*
 * Defines the SQLite schema for the app's local database and hands out one shared helper to open
 * it. getInstance builds the helper once from the application context. Android's SQLiteOpenHelper
 * then calls onCreate when the database file is new, or onUpgrade when the stored version is below
 * DATABASE_VERSION. onCreate builds every table at once. onUpgrade picks one path by the old
 * version, creates only the tables that version lacks, and for old versions 1 to 4 ends by adding
 * the two model tables.
 */
package com.evnoza.smartpark_tn.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

public class DbOpenHelper extends SQLiteOpenHelper {
	
/**
 * Raising this number makes the helper call onUpgrade with the version stored in the file, so the
 * switch there needs a case that creates whatever the new version adds.
 */
private static final int DATABASE_VERSION = 5;

	private static final String DATABASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
	

    /**
     * Set lazily by getInstance and kept for the life of the process, so all callers share one
     * helper and the database it opens.
     */
    private static DbOpenHelper instance;

    /**
     * A bare file name, which SQLiteOpenHelper resolves inside the app's own database directory.
     */
    private static final String dbFilename = "tnyq.db";
	
	private static final String LXR_CREATE = "CREATE TABLE B_LXR (" +
    		"DEPARTID TEXT, JOBNUM TEXT, USERNAME TEXT, TRUENAME TEXT, " +
    		"DEPARTNAME TEXT, ID TEXT, PIC TEXT, MOBILE TEXT);";
	
	private static final String FGLD_CREATE = "CREATE TABLE B_FGLD (" +
   		 	"PNAME TEXT, ID TEXT, NAME TEXT, SID TEXT);";

	private static final String BM_CREATE = "CREATE TABLE B_BM (" +
   		 	"PNAME TEXT, ID TEXT, NAME TEXT, SID TEXT);";

	private static final String BM_CYLX = "CREATE TABLE B_CYLX (" +
   		 	"PNAME TEXT, ID TEXT, NAME TEXT, SID TEXT);";
    
    /**
     * NAME is unique, so inserting a name already in the history fails unless the insert names a
     * conflict strategy; SID grows with each insert and is not reused.
     */
    private static final String SEARCH_HISTORY_CREATE = "CREATE TABLE B_SEARCH_HISTORY (" +
    		"SID INTEGER PRIMARY KEY AUTOINCREMENT, TYPE TEXT, ID TEXT, NAME TEXT unique);";
    
    private static final String MAP_QY_CREATE = "CREATE TABLE B_QY (" +
    		"CLICKNUM INTEGER, COMPANYID TEXT, NAME TEXT, GROUPCODE TEXT, " +
    		"CONTACT TEXT, ADDRESS TEXT, REGISTERCAPITAL TEXT, COMPANYNATURE TEXT, " +
    		"PHONE TEXT, INDUSTRY TEXT, STATUS TEXT, LAT TEXT, LON TEXT, IMG TEXT);";
    
    private static final String MAP_XM_CREATE = "CREATE TABLE B_XM (" +
    		"PROJECTNAME TEXT, PROJECTCODE TEXT, DECLAREDATE TEXT, PTYPE TEXT, PROJECTATTR TEXT, " +
    		"INVESTAMOUNT TEXT, NATIONAL TEXT, BUILDADDR TEXT, BUILDSCALE TEXT, DECLAREUNIT TEXT, UNITINFO TEXT, " +
    		"LON TEXT, LAT TEXT);";
    
    private static final String MAP_DK_CREATE = "CREATE TABLE B_DK (" +
    		"ID TEXT, NAME TEXT, BASICINFO TEXT, AROUND TEXT, LANDUSEATTR TEXT, " +
    		"AREA TEXT, PLOTRATIO TEXT, BUILDINGHEIGHT TEXT, BUILDINGDENSITY TEXT, " +
    		"LONLATS TEXT, UPDATETIME TEXT, UPLOADFILES TEXT, FILEIDS TEXT);";
    
    private static final String MAP_CF_CREATE = "CREATE TABLE B_CF (" +
    		"ID TEXT, TYPE TEXT, NAME TEXT, ADDRESS TEXT, OWNER TEXT, " +
    		"RENTAREA TEXT, RENTPRICE TEXT, MANAGEMENTCOST TEXT, WATERCOST TEXT, " +
    		"POWERCOST TEXT, LIFTCOST TEXT, OTHERCOST TEXT, " +
    		"INVESTTARGET TEXT, BASICINFO TEXT, " +
    		"LON TEXT, LAT TEXT, " +
    		"UPDATETIME TEXT, UPDATEUSER TEXT, UPDATEUSERTRUENAME TEXT, " +
    		"UPLOADFILES TEXT, FILEIDS TEXT" +
    		");";
    
    private static final String MAP_CF_SINGLE_CREATE = "CREATE TABLE B_CF_SINGLE (" +
    		"ID TEXT, NAME TEXT);";
    
    private static final String MAP_DK_SINGLE_CREATE = "CREATE TABLE B_DK_SINGLE (" +
    		"ID TEXT, NAME TEXT);";
    
    private static final String BMRY_CREATE = "CREATE TABLE B_BMRY (" +
    		"ID TEXT, PID TEXT, DEPARTNAME TEXT);";

	/**
	 * MENUID is the primary key and MENUURL is unique, so no two menu rows can share either value;
	 * the other app tables below use the same layout.
	 */
	private static final String LEFT_APP_CREATE = "CREATE TABLE B_LEFT_APP (" +
			"FID INTEGER , MENUICON TEXT, MENUID INTEGER PRIMARY KEY, MENUNAME TEXT , " +
			"MENUURL TEXT unique, CLICKNUM INTEGER );";

	private static final String LEFT_APP_CREATE_V2 = "CREATE TABLE B_LEFT_APP (" +
			"FID INTEGER , MENUICON TEXT, MENUID INTEGER PRIMARY KEY, MENUNAME TEXT , " +
			"MENUURL TEXT unique, CLICKNUM INTEGER );";

	private static final String LEFT_APP_CREATE2 = "CREATE TABLE B_LEFT_APP2 (" +
			"FID INTEGER , MENUICON TEXT, MENUID INTEGER PRIMARY KEY, MENUNAME TEXT , " +
			"MENUURL TEXT unique, CLICKNUM INTEGER );";

	private static final String LEFT_APP_CREATE2_V2 = "CREATE TABLE B_LEFT_APP2 (" +
			"FID INTEGER , MENUICON TEXT, MENUID INTEGER PRIMARY KEY, MENUNAME TEXT , " +
			"MENUURL TEXT unique, CLICKNUM INTEGER );";

	private static final String RIGHT_APP_CREATE = "CREATE TABLE B_RIGHT_APP (" +
			"FID INTEGER, MENUICON TEXT, MENUID INTEGER PRIMARY KEY, MENUNAME TEXT , " +
			"MENUURL TEXT unique, CLICKNUM INTEGER );";

	private static final String RIGHT_APP_CREATE_V2 = "CREATE TABLE B_RIGHT_APP (" +
			"FID INTEGER, MENUICON TEXT, MENUID INTEGER PRIMARY KEY, MENUNAME TEXT , " +
			"MENUURL TEXT unique, CLICKNUM INTEGER );";

	private static final String RIGHT_APP_CREATE2 = "CREATE TABLE B_RIGHT_APP2 (" +
			"FID INTEGER, MENUICON TEXT, MENUID INTEGER PRIMARY KEY, MENUNAME TEXT , " +
			"MENUURL TEXT unique, CLICKNUM INTEGER );";

	private static final String RIGHT_APP_CREATE2_V2 = "CREATE TABLE B_RIGHT_APP2 (" +
			"FID INTEGER, MENUICON TEXT, MENUID INTEGER PRIMARY KEY, MENUNAME TEXT , " +
			"MENUURL TEXT unique, CLICKNUM INTEGER );";

	private static final String RIGHT_APP_CREATE2_V22 = "CREATE TABLE B_RIGHT_APP22 (" +
			"FID INTEGER, MENUICON TEXT, MENUID INTEGER PRIMARY KEY, MENUNAME TEXT , " +
			"MENUURL TEXT unique, CLICKNUM INTEGER );";

	/**
	 * IF NOT EXISTS lets this statement run on a database that already has B_BUTTON, unlike the
	 * other CREATE statements, which throw if their table exists.
	 */
	private static final String BUTTON_CREATE = "CREATE TABLE IF NOT EXISTS B_BUTTON (" +
			"MENUNAME TEXT , MENUURL TEXT);";
	private static final String LXR_CREATE2 = "CREATE TABLE B_LXR2 ("
			+ "ID TEXT, USERNAME TEXT, DEPARTID TEXT, TRUENAME TEXT, "
			+ "MOBILE TEXT, JOBNUM TEXT, ISSUPPER TEXT, DEPAERTNAME TEXT, "
			+ "SY TEXT, JOBS TEXT, BZ TEXT, SFCJJXKH TEXT);";

	private static final String MAP_YQ_CREATE = "CREATE TABLE B_YQZT ("
			+ "ID TEXT, ZTMC TEXT, ZWZ TEXT, ZCYDW TEXT, ZCQR TEXT, ZMJ TEXT, ZXZMJ TEXT, ZZJ TEXT, ZCG TEXT, "
			+ "ZZZ TEXT, ZXFDJ TEXT, ZZJU TEXT, ZZQ TEXT, ZTRQ TEXT, ZDT TEXT, ZGD TEXT, ZQT TEXT, ZFZR TEXT,"
			+ " ZLONLATS TEXT, CREATETIME TEXT, PARKCOMPANYLIST TEXT);";

	/**
	 * MENUID is unique here, while ID carries no constraint.
	 */
	private static final String MODELS = "CREATE TABLE B_MODELS ("
			+ "ID INTEGER, USERID TEXT , MENUICON TEXT, MENUID INTEGER unique, MENUNAME TEXT , " +
			"MENUURL TEXT , MENUTYPE TEXT , ISCOLLECTION TEXT );";

	private static final String MODELS2 = "CREATE TABLE B_MODELS2 ("
			+ "ID INTEGER, USERID TEXT , MENUICON TEXT, MENUID INTEGER unique, MENUNAME TEXT , " +
			"MENUURL TEXT , MENUTYPE TEXT , ISCOLLECTION TEXT );";

    /**
     * Keeps the application context so the cached helper does not hold on to the Activity or
     * Service that first asked for it; later calls ignore their context and return the same
     * instance.
     */
    public static DbOpenHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DbOpenHelper(context.getApplicationContext());
        }

        return instance;
    }
    
    private DbOpenHelper(Context context) {
        super(context, getUserDatabaseName(), null, DATABASE_VERSION);
    }
    
	/**
	 * Runs only when the database file does not exist yet, and builds the full version 5 schema in
	 * one pass.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(LXR_CREATE);
		db.execSQL(FGLD_CREATE);
		db.execSQL(BM_CREATE);
		db.execSQL(BM_CYLX);
		db.execSQL(SEARCH_HISTORY_CREATE);
		db.execSQL(MAP_QY_CREATE);
		db.execSQL(MAP_XM_CREATE);
		db.execSQL(MAP_DK_CREATE);
		db.execSQL(MAP_CF_CREATE);
		db.execSQL(MAP_CF_SINGLE_CREATE);
		db.execSQL(MAP_DK_SINGLE_CREATE);
		db.execSQL(BMRY_CREATE);
		db.execSQL(LEFT_APP_CREATE);
		db.execSQL(LEFT_APP_CREATE2);
		db.execSQL(RIGHT_APP_CREATE);
		db.execSQL(RIGHT_APP_CREATE2);
		db.execSQL(BUTTON_CREATE);
		db.execSQL(LXR_CREATE2);
		db.execSQL(MAP_YQ_CREATE);
		db.execSQL(MODELS);
		db.execSQL(MODELS2);
	}
	

	/**
	 * Each case ends in break instead of falling through, so each case must itself create every
	 * table added after its version. For example, a file at version 2 runs case 2, which adds
	 * B_BUTTON, B_LXR2 and B_YQZT, and then the shared tail adds B_MODELS and B_MODELS2.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		switch (oldVersion) {
		case 1:
			// Version 1 drops the four app tables and all their rows before recreating them with
			// the _V2 statements; DROP TABLE without IF EXISTS throws if a table is missing.
			db.execSQL("DROP TABLE B_LEFT_APP");
			db.execSQL("DROP TABLE B_LEFT_APP2");
			db.execSQL("DROP TABLE B_RIGHT_APP");
			db.execSQL("DROP TABLE B_RIGHT_APP2");
			db.execSQL(LEFT_APP_CREATE_V2);
			db.execSQL(LEFT_APP_CREATE2_V2);
			db.execSQL(RIGHT_APP_CREATE_V2);
			db.execSQL(RIGHT_APP_CREATE2_V2);
			db.execSQL(BUTTON_CREATE);
			db.execSQL(LXR_CREATE2);
			db.execSQL(MAP_YQ_CREATE);
			break;
		case 2:
			db.execSQL(BUTTON_CREATE);
			db.execSQL(LXR_CREATE2);
			db.execSQL(MAP_YQ_CREATE);
			break;
		case 3:
			db.execSQL(MAP_YQ_CREATE);
			break;
		case 4:
			break;
		// Any other old version returns here, which also skips the model tables below.
		default:
			return;
		}


		// Reached only from cases 1 to 4; these statements lack IF NOT EXISTS, so they throw on a
		// file that already has these tables.
		db.execSQL(MODELS);
		db.execSQL(MODELS2);

    }

	 /**
	  * Takes no input and always returns dbFilename.
	  */
	 private static String getUserDatabaseName() {
	        return dbFilename;
	 }
    
}
