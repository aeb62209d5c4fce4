/*
 * Keeps a local SQLite cache of lists fetched elsewhere in the app and answers lookups against it
 * through one shared DBManager. Each save method empties its table and then writes the given beans
 * with replace inside one transaction. The matching get methods turn rows back into beans by exact
 * ID or name match, LIKE search, or CLICKNUM order. The home-menu tables come in pairs: a table
 * ending in 2 receives the fresh list, a delete pass drops live rows whose MENUID is no longer
 * staged, and an INSERT OR IGNORE pass copies in the new ones, so counters and flags held only in
 * the live table survive a refresh. Almost every value is stored as text built with + "", so a
 * null getter result is stored as the text null.
 */
package com.evnoza.smartpark_tn.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evnoza.smartpark_tn.LoginBean;
import com.evnoza.smartpark_tn.SmartParkApplication;
import com.evnoza.smartpark_tn.bean.BMBean;
import com.evnoza.smartpark_tn.bean.BMRYBean;
import com.evnoza.smartpark_tn.bean.CFMAPBean;
import com.evnoza.smartpark_tn.bean.DKMAPBean;
import com.evnoza.smartpark_tn.bean.FGLDBean;
import com.evnoza.smartpark_tn.bean.HomeAppBeanLeft;
import com.evnoza.smartpark_tn.bean.HomeAppBeanRight;
import com.evnoza.smartpark_tn.bean.LXRBean;
import com.evnoza.smartpark_tn.bean.LXRBean2;
import com.evnoza.smartpark_tn.bean.QYMAPBean;
import com.evnoza.smartpark_tn.bean.SearchBean;
import com.evnoza.smartpark_tn.bean.XMMAPBean;
import com.evnoza.smartpark_tn.bean.YQZTMAPBean;
import com.evnoza.smartpark_tn.ui.tab.ModelsBean;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.ZTTypeBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton gateway to the app database. Its constructor is private, so callers reach it only
 * through getInstance. Every method asks the shared DbOpenHelper for a database on each call
 * rather than keeping one in a field. The synchronized methods lock the DBManager instance, which
 * serializes them against each other but not against the unsynchronized ones.
 */
public class DBManager {
    /**
     * Created when the class is initialised. The first touch of DBManager therefore runs the
     * constructor, which reads SmartParkApplication.mContext, so that context must already be set
     * by then.
     */
    private static DBManager dbMgr = new DBManager();
    /**
     * The one helper used by every method. Because no SQLiteDatabase is cached here, the methods
     * that call db.close() leave no stale database reference in this object.
     */
    private DbOpenHelper dbHelper;

    private DBManager() {
        // Takes the helper from DbOpenHelper.getInstance with the application-wide context held in
        // SmartParkApplication, not an Activity context, so the helper does not depend on any
        // screen's lifetime.
        dbHelper = DbOpenHelper.getInstance(SmartParkApplication.mContext);
    }

    /**
     * Returns the shared instance. The method is synchronized on the class, so if the field were
     * ever null, two threads could not each build their own manager.
     */
    public static synchronized DBManager getInstance() {
        if (dbMgr == null) {
            dbMgr = new DBManager();
        }
        return dbMgr;
    }

    /**
     * Rewrites B_BMRY, the ID/PID/DEPARTNAME tree that getBMRYPName, getBMRYPId, getBMId and
     * getBMId2 read. Each row links to its parent through PID, and the ancestor walk in getBMId
     * depends on those links. An empty list leaves the table empty.
     */
    public synchronized void saveBMRY(List<BMRYBean.DataBean> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // When the database is not open, nothing is deleted or written and the method returns
        // without any signal to the caller.
        if (db.isOpen()) {
            // All old rows are removed before the new ones go in, so afterwards the table holds
            // only rows from this list. A department dropped from the list disappears from every
            // lookup below.
            db.delete("B_BMRY", null, null);
            // One transaction around the loop lets all rows commit together instead of paying one
            // journal write per row, which matters for long lists.
            db.beginTransaction();
            for (BMRYBean.DataBean bean : list) {
                ContentValues values = new ContentValues();
                // Each value is stored as text. Through the concatenation, a null getter result
                // becomes the four characters null rather than SQL NULL.
                values.put("ID", bean.getId() + "");
                values.put("PID", bean.getPid() + "");
                values.put("DEPARTNAME", bean.getDepartName() + "");
                // replace is insert-or-replace. If the table's definition makes a column such as
                // ID unique, a later bean with the same key overwrites the earlier one instead of
                // failing the batch.
                db.replace("B_BMRY", null, values);
            }
            // Marks the batch for commit. endTransaction then commits it; without this call,
            // endTransaction would roll back every row written in the loop.
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Looks up DEPARTNAME for one ID. It returns "" when no row matches, and if several rows
     * match, the loop keeps the last one the cursor yields.
     */
    public synchronized String getBMRYPName(String id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String name = "";
        if (db.isOpen()) {
            // The id is bound as a parameter, not spliced into the SQL. "" + id turns a null
            // argument into the text null, which matches a row only if that row was itself saved
            // from a null getter.
            Cursor cursor = db.rawQuery("select DEPARTNAME from  B_BMRY where ID =?", new String[]{"" + id});
            while (cursor.moveToNext()) {
                // A SQL NULL DEPARTNAME comes back from getString as null, and + "" then turns it
                // into the text "null".
                name = cursor.getString(cursor.getColumnIndex("DEPARTNAME")) + "";
            }
            cursor.close();
        }
        return name;
    }

    /**
     * Returns, as text, the PID of the row with this ID, or "" when no row has that ID. Callers
     * can use it to step one level up the B_BMRY tree.
     */
    public synchronized String getBMRYPId(String id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String pid = "";
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select PID from  B_BMRY where ID =?", new String[]{"" + id});
            while (cursor.moveToNext()) {
                // PID is stored as text and read back with getInt, then turned back into a string.
                // A stored "12" returns "12", while text SQLite cannot read as a number, such as
                // "null", comes back as "0".
                pid = cursor.getInt(cursor.getColumnIndex("PID")) + "";
            }
            cursor.close();
        }
        return pid;
    }

    /**
     * Walks from the row whose ID equals the argument up through its PID ancestors and returns the
     * ID of the walked row with the smallest PID. Despite the parameter's name, the value is
     * compared with ID, not with DEPARTNAME. The result is "" when no row has that ID.
     */
    public synchronized String getBMId(String name) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String id = "";
        // The query runs between beginTransaction and endTransaction. Nothing is written, so
        // ending without setTransactionSuccessful changes no data.
        db.beginTransaction();
        // The recursive CTE a starts with the matching row and keeps joining each row's PID to
        // another row's ID. For example, with rows (ID 7, PID 3), (3, 1) and (1, 0), a becomes 7,
        // 3, 1; ordered by PID ascending, (1, 0) is first, so "1" is returned. The walk stops when
        // a PID matches no ID. A PID chain that loops back would keep UNION ALL adding rows, so
        // the stored tree must have no cycles.
        Cursor cursor = db.rawQuery(" with recursive a as" +
                "(select * from B_BMRY " +
                " where ID=? " +
                "UNION ALL " +
                "select B_BMRY.* from a join B_BMRY on a.PID=B_BMRY.ID)" +
                " select * from a order by PID asc LIMIT 0,1", new String[]{"" + name});
        // LIMIT 0,1 returns at most one row, so the loop body runs at most once.
        while (cursor.moveToNext()) {
            id = cursor.getString(cursor.getColumnIndex("ID")) + "";
        }
        cursor.close();
        db.endTransaction();
        // Closes the database this call obtained. getBMId2 runs the same query but leaves the
        // database open.
        db.close();
        return id;
    }

    /**
     * Same ancestor walk and smallest-PID choice as getBMId, returning an ID or "". It skips the
     * query when the database is not open, uses no transaction, and does not close the database
     * afterwards.
     */
    public synchronized String getBMId2(String name) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String id = "";
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("with recursive a as" +
                    "(select * from B_BMRY " +
                    " where ID=? " +
                    "UNION ALL " +
                    "select B_BMRY.* from a join B_BMRY on a.PID=B_BMRY.ID)" +
                    " select * from a order by PID asc LIMIT 0,1", new String[]{"" + name});
            while (cursor.moveToNext()) {
                id = cursor.getString(cursor.getColumnIndex("ID")) + "";
            }
            cursor.close();
        }
        return id;
    }

    /**
     * Overwrites B_LEFT_APP, the live table that getLeftData, getLeftDataMore and the left
     * click-count methods read. CLICKNUM is not among the written columns, so each row takes that
     * column's table default and earlier counts are dropped. The staged route through
     * saveLeftApp2, updateLeftData() and updataLeftApp keeps counts for menus that remain.
     */
    public synchronized void saveLeftApp(List<HomeAppBeanLeft> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // Clearing first is what resets the click counts. Without it, replace would only touch
            // rows whose key collides and would leave old menus in place.
            db.delete("B_LEFT_APP", null, null);
            db.beginTransaction();
            for (HomeAppBeanLeft bean : list) {
                ContentValues values = new ContentValues();
                // FID holds the bean's id. FID is the key that getLeftClickNum and
                // updateLeftData(int, int) match on.
                values.put("FID", bean.getId() + "");
                values.put("MENUICON", bean.getMenuIcon() + "");
                values.put("MENUID", bean.getMenuId() + "");
                values.put("MENUNAME", bean.getMenuName() + "");
                values.put("MENUURL", bean.getMenuUrl() + "");
                db.replace("B_LEFT_APP", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Loads the staging table B_LEFT_APP2 and leaves B_LEFT_APP untouched. updateLeftData() and
     * updataLeftApp then read this table to reconcile the live one, so this method must run before
     * them.
     */
    public synchronized void saveLeftApp2(List<HomeAppBeanLeft> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // The staging table is cleared on every call, so it mirrors only the latest list. A
            // menu missing from the list is then pruned from the live table by updateLeftData().
            db.delete("B_LEFT_APP2", null, null);
            db.beginTransaction();
            for (HomeAppBeanLeft bean : list) {
                ContentValues values = new ContentValues();
                values.put("FID", bean.getId() + "");
                values.put("MENUICON", bean.getMenuIcon() + "");
                values.put("MENUID", bean.getMenuId() + "");
                values.put("MENUNAME", bean.getMenuName() + "");
                values.put("MENUURL", bean.getMenuUrl() + "");
                db.replace("B_LEFT_APP2", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    //执行原生insert方法
    public synchronized void updataLeftApp() {
        // Copies every staged row into B_LEFT_APP. OR IGNORE skips any row that would violate a
        // constraint of B_LEFT_APP instead of aborting the statement, so a live row that collides
        // keeps its CLICKNUM. New rows get CLICKNUM's default because that column is not in the
        // list. For example, with staged MENUIDs 1, 2, 3 and live 1, 4, after updateLeftData()
        // removes 4, rows 2 and 3 are added and row 1 stays as it was if a unique key makes it
        // collide.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("INSERT OR ignore INTO B_LEFT_APP(FID" +
                ", MENUICON,MENUID,MENUNAME,MENUURL) SELECT B_LEFT_APP2.FID,"
                + "B_LEFT_APP2.MENUICON,B_LEFT_APP2.MENUID,B_LEFT_APP2.MENUNAME,"
                + "B_LEFT_APP2.MENUURL FROM B_LEFT_APP2 ");
    }

    //执行原生insert方法
    public synchronized void updataRightApp() {
        // Right-side twin of updataLeftApp. It copies B_RIGHT_APP2 rows into B_RIGHT_APP with OR
        // IGNORE, so colliding live rows keep their CLICKNUM and new rows take the column default.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("INSERT OR ignore INTO B_RIGHT_APP(FID" +
                ", MENUICON,MENUID,MENUNAME,MENUURL) SELECT B_RIGHT_APP2.FID,"
                + "B_RIGHT_APP2.MENUICON,B_RIGHT_APP2.MENUID,B_RIGHT_APP2.MENUNAME,"
                + "B_RIGHT_APP2.MENUURL FROM B_RIGHT_APP2 ");
    }

    /**
     * Overwrites B_RIGHT_APP, the live right-hand menu table read by getRightData,
     * getRightDataMore and the right click-count methods. As with saveLeftApp, CLICKNUM is not
     * written, so every count falls back to the column default.
     */
    public synchronized void saveRightApp(List<HomeAppBeanRight> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("B_RIGHT_APP", null, null);
            db.beginTransaction();
            for (HomeAppBeanRight bean : list) {
                ContentValues values = new ContentValues();
                // FID holds the bean's id. getRightClickNum and updateRightData(int, int) look
                // rows up by this column.
                values.put("FID", bean.getId() + "");
                values.put("MENUICON", bean.getMenuIcon() + "");
                values.put("MENUID", bean.getMenuId() + "");
                values.put("MENUNAME", bean.getMenuName() + "");
                values.put("MENUURL", bean.getMenuUrl() + "");
                db.replace("B_RIGHT_APP", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Loads the staging table B_RIGHT_APP2 without touching B_RIGHT_APP. updateRightData() prunes
     * and updataRightApp adds against this table afterwards, so the order is save, then prune,
     * then insert.
     */
    public synchronized void saveRightApp2(List<HomeAppBeanRight> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("B_RIGHT_APP2", null, null);
            db.beginTransaction();
            for (HomeAppBeanRight bean : list) {
                ContentValues values = new ContentValues();
                values.put("FID", bean.getId() + "");
                values.put("MENUICON", bean.getMenuIcon() + "");
                values.put("MENUID", bean.getMenuId() + "");
                values.put("MENUNAME", bean.getMenuName() + "");
                values.put("MENUURL", bean.getMenuUrl() + "");
                db.replace("B_RIGHT_APP2", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Returns at most five B_LEFT_APP items, highest CLICKNUM first. Rows with equal counts come
     * back in whatever order SQLite yields. Unlike the save methods, this method is not
     * synchronized. On an empty table it returns an empty list, not null.
     */
    public List<HomeAppBeanLeft> getLeftData() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<HomeAppBeanLeft> data = new ArrayList<>();
        if (db.isOpen()) {
            // The two string pieces join into "... desc  limit 5". LIMIT caps the result, so a
            // table with 12 rows still returns only the five most-clicked.
            Cursor cursor = db.rawQuery("select * from B_LEFT_APP   ORDER BY CLICKNUM desc  " + " limit 5", null);
            while (cursor.moveToNext()) {
                HomeAppBeanLeft bean = new HomeAppBeanLeft();
                // FID and MENUID were stored as text and are read back with getInt. Text that is
                // not numeric, such as "null" from a null id, reads as 0.
                int fid = cursor.getInt(cursor.getColumnIndex("FID"));
                String menuIcon = cursor.getString(cursor.getColumnIndex("MENUICON"));
                int menuId = cursor.getInt(cursor.getColumnIndex("MENUID"));
                String menuName = cursor.getString(cursor.getColumnIndex("MENUNAME"));
                // CLICKNUM is copied into the bean so the caller can show it or pass it back,
                // incremented, to updateLeftData(int, int).
                int clickNum = cursor.getInt(cursor.getColumnIndex("CLICKNUM"));
                String menuUrl = cursor.getString(cursor.getColumnIndex("MENUURL"));
                bean.setMenuUrl(menuUrl);
                bean.setId(fid);
                bean.setMenuIcon(menuIcon);
                bean.setMenuId(menuId);
                bean.setMenuName(menuName);
                bean.setClickNum(clickNum);
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Same row-to-bean mapping as getLeftData, but it allows up to 100 rows. For example, a table
     * of 12 rows returns all 12, still ordered by CLICKNUM descending.
     */
    public List<HomeAppBeanLeft> getLeftDataMore() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<HomeAppBeanLeft> data = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_LEFT_APP   ORDER BY CLICKNUM desc  " + " limit 100", null);
            while (cursor.moveToNext()) {
                HomeAppBeanLeft bean = new HomeAppBeanLeft();
                int fid = cursor.getInt(cursor.getColumnIndex("FID"));
                String menuIcon = cursor.getString(cursor.getColumnIndex("MENUICON"));
                int menuId = cursor.getInt(cursor.getColumnIndex("MENUID"));
                String menuName = cursor.getString(cursor.getColumnIndex("MENUNAME"));
                int clickNum = cursor.getInt(cursor.getColumnIndex("CLICKNUM"));
                String menuUrl = cursor.getString(cursor.getColumnIndex("MENUURL"));
                bean.setMenuUrl(menuUrl);
                bean.setId(fid);
                bean.setMenuIcon(menuIcon);
                bean.setMenuId(menuId);
                bean.setMenuName(menuName);
                bean.setClickNum(clickNum);
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Right-side counterpart of getLeftData. It returns the five highest-CLICKNUM rows of
     * B_RIGHT_APP, or fewer when the table is smaller.
     */
    public List<HomeAppBeanRight> getRightData() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<HomeAppBeanRight> data = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_RIGHT_APP   ORDER BY CLICKNUM desc  " + " limit 5", null);
            while (cursor.moveToNext()) {
                HomeAppBeanRight bean = new HomeAppBeanRight();
                // FID and MENUID are read as ints from stored text, so a non-numeric stored value
                // becomes 0 in the bean.
                int fid = cursor.getInt(cursor.getColumnIndex("FID"));
                String menuIcon = cursor.getString(cursor.getColumnIndex("MENUICON"));
                int menuId = cursor.getInt(cursor.getColumnIndex("MENUID"));
                String menuName = cursor.getString(cursor.getColumnIndex("MENUNAME"));
                int clickNum = cursor.getInt(cursor.getColumnIndex("CLICKNUM"));
                String menuUrl = cursor.getString(cursor.getColumnIndex("MENUURL"));
                bean.setMenuUrl(menuUrl);
                bean.setId(fid);
                bean.setMenuIcon(menuIcon);
                bean.setMenuId(menuId);
                bean.setMenuName(menuName);
                bean.setClickNum(clickNum);
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Right-side counterpart of getLeftDataMore. It returns up to 100 B_RIGHT_APP rows,
     * most-clicked first.
     */
    public List<HomeAppBeanRight> getRightDataMore() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<HomeAppBeanRight> data = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_RIGHT_APP   ORDER BY CLICKNUM desc  " + " limit 100", null);
            while (cursor.moveToNext()) {
                HomeAppBeanRight bean = new HomeAppBeanRight();
                int fid = cursor.getInt(cursor.getColumnIndex("FID"));
                String menuIcon = cursor.getString(cursor.getColumnIndex("MENUICON"));
                int menuId = cursor.getInt(cursor.getColumnIndex("MENUID"));
                String menuName = cursor.getString(cursor.getColumnIndex("MENUNAME"));
                int clickNum = cursor.getInt(cursor.getColumnIndex("CLICKNUM"));
                String menuUrl = cursor.getString(cursor.getColumnIndex("MENUURL"));
                bean.setMenuUrl(menuUrl);
                bean.setId(fid);
                bean.setMenuIcon(menuIcon);
                bean.setMenuId(menuId);
                bean.setMenuName(menuName);
                bean.setClickNum(clickNum);
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Returns the click count stored for one FID, or 0 when no row has that FID. fid is an int, so
     * concatenating it into the SQL can only add digits and a sign.
     */
    public int getLeftClickNum(int fid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int num = 0;
        if (db.isOpen()) {
            // If several rows share the FID, the loop keeps the last one's count.
            Cursor cursor = db.rawQuery("select CLICKNUM from B_LEFT_APP where FID = " + fid, null);
            while (cursor.moveToNext()) {
                num = cursor.getInt(cursor.getColumnIndex("CLICKNUM"));
            }
            cursor.close();
        }
        return num;
    }

    /**
     * Returns CLICKNUM for one FID of B_RIGHT_APP, or 0 when the FID is absent.
     */
    public int getRightClickNum(int fid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int num = 0;
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select CLICKNUM from B_RIGHT_APP where FID = " + fid, null);
            while (cursor.moveToNext()) {
                num = cursor.getInt(cursor.getColumnIndex("CLICKNUM"));
            }
            cursor.close();
        }
        return num;
    }


    /**
     * Writes num as the absolute CLICKNUM of the row with this FID; it does not add to the old
     * value. To count a click, read for example 4 with getLeftClickNum and pass 5. An FID with no
     * row updates nothing and raises no error.
     */
    public void updateLeftData(int num, int fid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.execSQL("update B_LEFT_APP set CLICKNUM = " + num + " where FID = " + fid);
    }

    /**
     * Sets CLICKNUM of the B_RIGHT_APP row with this FID to num, the absolute new count, normally
     * the value from getRightClickNum plus one.
     */
    public void updateRightData(int num, int fid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.execSQL("update B_RIGHT_APP set CLICKNUM = " + num + " where FID = " + fid);
    }

    public void updateLeftData() {
        // Reads B_LEFT_APP2 as it stands, so it must follow saveLeftApp2. If the staging table is
        // empty, every MENUID fails the NOT IN test and the whole live table is cleared.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        //删除B_LEFT_APP里的图标不在B_LEFT_APP2的数据
        db.execSQL("DELETE FROM B_LEFT_APP WHERE  B_LEFT_APP.MENUID NOT IN (SELECT B_LEFT_APP2.MENUID FROM B_LEFT_APP2)");
    }

    public void updateRightData() {
        // Must run after saveRightApp2 has filled B_RIGHT_APP2. With an empty staging table, every
        // row of B_RIGHT_APP is deleted.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        //删除B_RIGHT_APP里的图标不在B_RIGHT_APP2的数据
        db.execSQL("DELETE FROM B_RIGHT_APP WHERE  B_RIGHT_APP.MENUID NOT IN (SELECT B_RIGHT_APP2.MENUID FROM B_RIGHT_APP2)");
    }

    /**
     * Replaces B_LXR, the contact table that getLxrName, getAllLxrName and getLxrNameLoad read. ID
     * is stored as text and is the key getLxrName matches.
     */
    public synchronized void saveLXR(List<LXRBean> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("B_LXR", null, null);
            db.beginTransaction();
            for (LXRBean bean : list) {
                ContentValues values = new ContentValues();
                // Column names follow the bean getters one to one. A column added here must also
                // exist in B_LXR's table definition, or replace fails for that row.
                values.put("TRUENAME", bean.getTRUENAME() + "");
                values.put("DEPARTNAME", bean.getDEPARTNAME() + "");
                values.put("ID", bean.getID() + "");
                values.put("PIC", bean.getPIC() + "");
                values.put("MOBILE", bean.getMOBILE() + "");
                values.put("DEPARTID", bean.getDEPARTID() + "");
                values.put("JOBNUM", bean.getJOBNUM() + "");
                values.put("USERNAME", bean.getUSERNAME() + "");
                db.replace("B_LXR", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Replaces B_LXR2, a second contact table with more columns. Among these methods, only
     * getLxrName2 reads it back. Values are stored as text, so null getters become "null".
     */
    public synchronized void saveLXR2(List<LXRBean2.DataBean> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("B_LXR2", null, null);
            db.beginTransaction();
            for (LXRBean2.DataBean bean : list) {
                ContentValues values = new ContentValues();
                values.put("ID", bean.getId() + "");
                values.put("USERNAME", bean.getUserName() + "");
                values.put("DEPARTID", bean.getDepartId() + "");
                values.put("TRUENAME", bean.getTrueName() + "");
                values.put("MOBILE", bean.getMobile() + "");
                values.put("JOBNUM", bean.getJobNum() + "");
                values.put("ISSUPPER", bean.getIsSupper() + "");
                values.put("DEPAERTNAME", bean.getDepaertname() + "");
                values.put("SY", bean.getSy() + "");
                values.put("JOBS", bean.getJobs() + "");
                values.put("BZ", bean.getBz() + "");
                values.put("SFCJJXKH", bean.getSfcjjxkh() + "");
                db.replace("B_LXR2", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Replaces B_BUTTON with MENUNAME and MENUURL pairs from the login menu list, so that
     * getButtonName can map a URL back to its name.
     */
    public synchronized void saveButton(List<LoginBean.DataBean.MenuBean> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("B_BUTTON", null, null);
            db.beginTransaction();
            for (LoginBean.DataBean.MenuBean bean : list) {
                ContentValues values = new ContentValues();
                // The check receives getMenuName() + "", so a null name reaches
                // CommentUtils.isNotEmpty as the text null. Whatever that method rejects is stored
                // as "".
                if (CommentUtils.isNotEmpty(bean.getMenuName() + ""))
                    values.put("MENUNAME", bean.getMenuName() + "");
                else values.put("MENUNAME", "");
                // The same guard applies to the URL. An entry with a rejected URL is stored under
                // "", and getButtonName("") would then match it.
                if (CommentUtils.isNotEmpty(bean.getMenuUrl() + ""))
                    values.put("MENUURL", bean.getMenuUrl() + "");
                else values.put("MENUURL", "");
                db.replace("B_BUTTON", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Finds the MENUNAME stored for an exact MENUURL. It returns "" when none matches, the last
     * match when several do, and null if the matched MENUNAME is SQL NULL.
     */
    public synchronized String getButtonName(String url) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String name = "";
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select MENUNAME from B_BUTTON where MENUURL = ?", new String[]{"" + url});
            while (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex("MENUNAME"));
            }
            cursor.close();
        }
        return name;
    }

    /**
     * Returns TRUENAME of the B_LXR row with this ID, or "" when there is none. Unlike
     * getBMRYPName, a SQL NULL name is returned as null, not as "null".
     */
    public synchronized String getLxrName(String id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String name = "";
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select TRUENAME from  B_LXR where ID =?", new String[]{"" + id});
            while (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex("TRUENAME"));
            }
            cursor.close();
        }
        return name;
    }

    /**
     * Same lookup as getLxrName, but against B_LXR2. The ID is matched as text, so "7" and "07"
     * are different keys.
     */
    public synchronized String getLxrName2(String id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String name = "";
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select TRUENAME from  B_LXR2 where ID =?", new String[]{"" + id});
            while (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex("TRUENAME"));
            }
            cursor.close();
        }
        return name;
    }

    /**
     * Lists every B_LXR contact as the LXRBean.DataBean type from the lxr screen package. Each
     * bean carries only the true name, with ischeck set to false. An empty table yields an empty
     * list.
     */
    public synchronized List<com.evnoza.smartpark_tn.ui.works.xxlyy.lxr.LXRBean.DataBean> getAllLxrName() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<com.evnoza.smartpark_tn.ui.works.xxlyy.lxr.LXRBean.DataBean> list = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_LXR ", null);
            while (cursor.moveToNext()) {
                com.evnoza.smartpark_tn.ui.works.xxlyy.lxr.LXRBean.DataBean dataBean = new com.evnoza.smartpark_tn.ui.works.xxlyy.lxr.LXRBean.DataBean();
                cursor.getString(cursor.getColumnIndex("ID"));
                cursor.getString(cursor.getColumnIndex("DEPARTNAME"));
                // Only this column reaches the bean; ID, DEPARTNAME and PIC are fetched but not
                // stored.
                String name = cursor.getString(cursor.getColumnIndex("TRUENAME"));
                cursor.getString(cursor.getColumnIndex("PIC"));
                dataBean.setTrueName(name);
                // Every bean leaves here with ischeck false, whatever state a caller set on
                // earlier lists.
                dataBean.ischeck = false;
                list.add(dataBean);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Pages through contacts whose TRUENAME equals name exactly, with no partial matching. limit
     * is bound as a parameter while offset is concatenated as an int. For example, limit "10" and
     * offset 20 return the 21st through 30th matching rows. Each bean gets only ID, DEPARTNAME,
     * TRUENAME and PIC.
     */
    public synchronized List<LXRBean> getLxrNameLoad(String name, String limit, int offset) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<LXRBean> models = new ArrayList<>();
        if (db.isOpen()) {
            // Without an ORDER BY, the rows come in SQLite's own scan order. Consecutive pages
            // rely on that order staying the same between calls.
            Cursor cursor = db.rawQuery("select * from B_LXR where TRUENAME = ?  limit ? offset " + offset, new String[]{"" + name, "" + limit});
            while (cursor.moveToNext()) {
                LXRBean bean = new LXRBean();
                String id = cursor.getString(cursor.getColumnIndex("ID"));
                String departname = cursor.getString(cursor.getColumnIndex("DEPARTNAME"));
                String truename = cursor.getString(cursor.getColumnIndex("TRUENAME"));
                String img = cursor.getString(cursor.getColumnIndex("PIC"));
                bean.setID(id);
                bean.setDEPARTNAME(departname);
                bean.setTRUENAME(truename);
                bean.setPIC(img);
                models.add(bean);
            }
            cursor.close();
        }
        return models;
    }

    /**
     * Replaces B_FGLD with PNAME, ID, NAME and SID rows. getAllFgld, getFGLDName and getFGLDId
     * read them back.
     */
    public synchronized void saveFGLD(List<FGLDBean.DataBean> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("B_FGLD", null, null);
            db.beginTransaction();
            for (FGLDBean.DataBean bean : list) {
                ContentValues values = new ContentValues();
                values.put("PNAME", bean.getPNAME() + "");
                values.put("ID", bean.getID() + "");
                values.put("NAME", bean.getNAME() + "");
                values.put("SID", bean.getSID() + "");
                db.replace("B_FGLD", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Returns every B_FGLD row as a bean, with ID and SID read back as ints from their stored
     * text. A non-numeric value, such as "null", becomes 0.
     */
    public List<FGLDBean.DataBean> getAllFgld() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<FGLDBean.DataBean> list = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_FGLD", null);
            while (cursor.moveToNext()) {
                FGLDBean.DataBean bean = new FGLDBean.DataBean();
                String pName = cursor.getString(cursor.getColumnIndex("PNAME"));
                int id = cursor.getInt(cursor.getColumnIndex("ID"));
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                int sId = cursor.getInt(cursor.getColumnIndex("SID"));
                bean.setPNAME(pName);
                bean.setID(id);
                bean.setNAME(name);
                bean.setSID(sId);
                list.add(bean);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Maps an ID to its NAME in B_FGLD. It returns "" when there is no match and the last matching
     * row's name when several match.
     */
    public synchronized String getFGLDName(String id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String name = "";
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select NAME from  B_FGLD where ID =?", new String[]{"" + id});
            while (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex("NAME"));
            }
            cursor.close();
        }
        return name;
    }

    /**
     * Reverse of getFGLDName: it maps an exact NAME to its ID as text. With duplicate names the
     * last row wins, with no match the result is "", and a non-numeric stored ID reads as "0".
     */
    public synchronized String getFGLDId(String name) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String id = "";
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select ID from  B_FGLD where NAME =?", new String[]{"" + name});
            while (cursor.moveToNext()) {
                id = cursor.getInt(cursor.getColumnIndex("ID")) + "";
            }
            cursor.close();
        }
        return id;
    }

    /**
     * Replaces B_BM with PNAME, ID, NAME and SID rows, which getAllBM and getBMName read.
     */
    public synchronized void saveBM(List<BMBean.DataBean> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("B_BM", null, null);
            db.beginTransaction();
            for (BMBean.DataBean bean : list) {
                ContentValues values = new ContentValues();
                values.put("PNAME", bean.getPNAME() + "");
                values.put("ID", bean.getID() + "");
                values.put("NAME", bean.getNAME() + "");
                values.put("SID", bean.getSID() + "");
                db.replace("B_BM", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Same shape as saveBM, but it writes the same BMBean.DataBean type into B_CYLX. The two
     * tables are cleared and refilled independently.
     */
    public synchronized void saveCYLX(List<BMBean.DataBean> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("B_CYLX", null, null);
            db.beginTransaction();
            for (BMBean.DataBean bean : list) {
                ContentValues values = new ContentValues();
                values.put("PNAME", bean.getPNAME() + "");
                values.put("ID", bean.getID() + "");
                values.put("NAME", bean.getNAME() + "");
                values.put("SID", bean.getSID() + "");
                db.replace("B_CYLX", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Maps an exact NAME to its B_CYLX ID as text. It returns "" when absent; the ID is read with
     * getInt, so a stored "5" comes back as "5".
     */
    public synchronized String getCYLXId(String name) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String id = "";
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select ID from  B_CYLX where NAME =?", new String[]{"" + name});
            while (cursor.moveToNext()) {
                id = cursor.getInt(cursor.getColumnIndex("ID")) + "";
            }
            cursor.close();
        }
        return id;
    }

    /**
     * Returns every B_BM row as a bean, with ID and SID read as ints. The result is empty when
     * saveBM has stored nothing.
     */
    public List<BMBean.DataBean> getAllBM() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<BMBean.DataBean> list = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_BM", null);
            while (cursor.moveToNext()) {
                BMBean.DataBean bean = new BMBean.DataBean();
                String pName = cursor.getString(cursor.getColumnIndex("PNAME"));
                int id = cursor.getInt(cursor.getColumnIndex("ID"));
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                int sId = cursor.getInt(cursor.getColumnIndex("SID"));
                bean.setPNAME(pName);
                bean.setID(id);
                bean.setNAME(name);
                bean.setSID(sId);
                list.add(bean);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Returns every B_CYLX row as a BMBean.DataBean, with the same column mapping as getAllBM.
     */
    public List<BMBean.DataBean> getAllCYLX() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<BMBean.DataBean> list = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_CYLX", null);
            while (cursor.moveToNext()) {
                BMBean.DataBean bean = new BMBean.DataBean();
                String pName = cursor.getString(cursor.getColumnIndex("PNAME"));
                int id = cursor.getInt(cursor.getColumnIndex("ID"));
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                int sId = cursor.getInt(cursor.getColumnIndex("SID"));
                bean.setPNAME(pName);
                bean.setID(id);
                bean.setNAME(name);
                bean.setSID(sId);
                list.add(bean);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Maps an ID to its NAME in B_BM, returning "" when there is no matching row.
     */
    public synchronized String getBMName(String id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String name = "";
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select NAME from  B_BM where ID =?", new String[]{"" + id});
            while (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex("NAME"));
            }
            cursor.close();
        }
        return name;
    }

    /**
     * Appends one search entry. It uses insert, not replace, and deletes nothing first, so the
     * same search saved twice gives two rows until delHistorySearch clears the table. The database
     * is taken through getReadableDatabase even though this method writes.
     */
    public synchronized void saveHistorySearch(String type, String id, String name) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("TYPE", type + "");
        values.put("ID", id + "");
        values.put("NAME", name + "");
        // SID is not supplied, so its value comes from B_SEARCH_HISTORY's table definition;
        // getHistorySearch sorts on it.
        db.insert("B_SEARCH_HISTORY", null, values);
    }

    /**
     * Returns every stored search, highest SID first. Duplicates appear as many times as they were
     * saved.
     */
    public synchronized List<SearchBean> getHistorySearch() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        List<SearchBean> list = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_SEARCH_HISTORY ORDER BY SID desc", null);
            while (cursor.moveToNext()) {
                SearchBean bean = new SearchBean();
                String type = cursor.getString(cursor.getColumnIndex("TYPE"));
                String id = cursor.getString(cursor.getColumnIndex("ID"));
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                bean.setType(type);
                bean.setId(id);
                bean.setName(name);
                list.add(bean);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Empties B_SEARCH_HISTORY with raw SQL and then closes the database this call obtained.
     */
    public synchronized void delHistorySearch() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("delete from B_SEARCH_HISTORY");
        db.close();
    }

    /**
     * Replaces B_DK_SINGLE with ID and NAME pairs that getDKNameSingle looks up.
     */
    public synchronized void saveDKSingle(List<ZTTypeBean.DataBean> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("B_DK_SINGLE", null, null);
            db.beginTransaction();
            for (ZTTypeBean.DataBean bean : list) {
                ContentValues values = new ContentValues();
                values.put("ID", bean.getID() + "");
                values.put("NAME", bean.getNAME() + "");
                db.replace("B_DK_SINGLE", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Replaces B_CF_SINGLE with ID and NAME pairs, the table getCFNameSingle reads.
     */
    public synchronized void saveCFSingle(List<ZTTypeBean.DataBean> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("B_CF_SINGLE", null, null);
            db.beginTransaction();
            for (ZTTypeBean.DataBean bean : list) {
                ContentValues values = new ContentValues();
                values.put("ID", bean.getID() + "");
                values.put("NAME", bean.getNAME() + "");
                db.replace("B_CF_SINGLE", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Returns NAME for an ID in B_DK_SINGLE. It is not synchronized. The result is "" with no
     * match and null for a SQL NULL name.
     */
    public String getDKNameSingle(String id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String name = "";
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select NAME from B_DK_SINGLE where ID = ?", new String[]{"" + id});
            while (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex("NAME"));
            }
            cursor.close();
        }
        return name;
    }

    /**
     * Returns NAME for an ID in B_CF_SINGLE. It is "" when no row has that ID and the last row's
     * name when several do.
     */
    public String getCFNameSingle(String id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String name = "";
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select NAME from B_CF_SINGLE where ID = ?", new String[]{"" + id});
            while (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex("NAME"));
            }
            cursor.close();
        }
        return name;
    }

    /**
     * Replaces B_QY with one company row per bean. CLICKNUM is written as 0 for every row, so each
     * refresh resets the counts that getQYDataDes sorts by and getQYClickNum returns.
     */
    public synchronized void saveYQ(List<QYMAPBean.DataBean> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("B_QY", null, null);
            db.beginTransaction();
            for (QYMAPBean.DataBean bean : list) {
                ContentValues values = new ContentValues();
                // CLICKNUM is put as an int, not as text like the other columns. updateQYData
                // later overwrites it for one COMPANYID.
                values.put("CLICKNUM", 0);
                // COMPANYID is the key that getQYClickNum and updateQYData match on. getAllQYData,
                // getQYDataDes, getQYData and getSingleQYData later read it back with
                // Integer.parseInt.
                values.put("COMPANYID", bean.getCompanyId() + "");
                values.put("NAME", bean.getName() + "");
                values.put("GROUPCODE", bean.getGroupCode() + "");
                values.put("CONTACT", bean.getContact() + "");
                values.put("ADDRESS", bean.getAddress() + "");
                values.put("REGISTERCAPITAL", bean.getRegisterCapital() + "");
                values.put("COMPANYNATURE", bean.getCompanyNature() + "");
                values.put("PHONE", bean.getPhone() + "");
                values.put("INDUSTRY", bean.getIndustry() + "");
                values.put("STATUS", bean.getStatus() + "");
                values.put("LAT", bean.getLat() + "");
                values.put("LON", bean.getLon() + "");
                values.put("IMG", bean.getImg() + "");
                db.replace("B_QY", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Replaces B_XM with one row per bean. getAllXMData, getXMData and getSingleXMData read these
     * columns back, and the last two match on PROJECTNAME.
     */
    public synchronized void saveXM(List<XMMAPBean.DataBean> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("B_XM", null, null);
            db.beginTransaction();
            for (XMMAPBean.DataBean bean : list) {
                ContentValues values = new ContentValues();
                values.put("PROJECTNAME", bean.getName() + "");
                values.put("PROJECTCODE", bean.getLonLats() + "");
                values.put("UNITINFO", bean.getLonLats() + "");
                values.put("DECLAREDATE", bean.getDeclareDate() + "");
                values.put("PTYPE", bean.getPtype() + "");
                values.put("PROJECTATTR", bean.getProjectAttr() + "");
                values.put("INVESTAMOUNT", bean.getInvestAmount() + "");
                values.put("NATIONAL", bean.getNational() + "");
                values.put("BUILDADDR", bean.getBuildAddr() + "");
                values.put("BUILDSCALE", bean.getBuildScale() + "");
                values.put("DECLAREUNIT", bean.getDeclareUnit() + "");
                values.put("LON", bean.getLon() + "");
                values.put("LAT", bean.getLat() + "");
                db.replace("B_XM", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Replaces B_CF with one row per bean. The text in ID is later parsed back with
     * Integer.parseInt by every B_CF reader that builds a bean.
     */
    public synchronized void saveCF(List<CFMAPBean.DataBean> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("B_CF", null, null);
            db.beginTransaction();
            for (CFMAPBean.DataBean bean : list) {
                ContentValues values = new ContentValues();
                // A null id is stored as "null", which the readers' Integer.parseInt cannot parse.
                values.put("ID", bean.getId() + "");
                values.put("TYPE", bean.getType() + "");
                values.put("NAME", bean.getName() + "");
                values.put("ADDRESS", bean.getAddress() + "");
                values.put("OWNER", bean.getOwner() + "");
                values.put("RENTAREA", bean.getRentArea() + "");
                values.put("RENTPRICE", bean.getRentPrice() + "");
                values.put("MANAGEMENTCOST", bean.getManagementCost() + "");
                values.put("WATERCOST", bean.getWaterCost() + "");
                values.put("POWERCOST", bean.getPowerCost() + "");
                values.put("LIFTCOST", bean.getLiftCost() + "");
                values.put("OTHERCOST", bean.getOtherCost() + "");
                values.put("INVESTTARGET", bean.getInvestTarget() + "");
                values.put("BASICINFO", bean.getBasicInfo() + "");
                values.put("LON", bean.getLon() + "");
                values.put("LAT", bean.getLat() + "");
                values.put("UPDATETIME", bean.getUpdateTime() + "");
                values.put("UPDATEUSER", bean.getUpdateUser() + "");
                values.put("UPDATEUSERTRUENAME", bean.getUpdateUserTrueName() + "");
                values.put("UPLOADFILES", bean.getUploadFiles() + "");
                values.put("FILEIDS", bean.getFileIds() + "");
                db.replace("B_CF", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Replaces B_DK with one row per bean. The stored ID text must be a decimal integer for the
     * bean-building readers, which call Integer.parseInt on it.
     */
    public synchronized void saveDK(List<DKMAPBean.DataBean> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("B_DK", null, null);
            db.beginTransaction();
            for (DKMAPBean.DataBean bean : list) {
                ContentValues values = new ContentValues();
                values.put("ID", bean.getId() + "");
                values.put("NAME", bean.getName() + "");
                values.put("BASICINFO", bean.getBasicInfo() + "");
                values.put("AROUND", bean.getAround() + "");
                values.put("LANDUSEATTR", bean.getLanduseAttr() + "");
                values.put("AREA", bean.getArea() + "");
                values.put("PLOTRATIO", bean.getPlotRatio() + "");
                values.put("BUILDINGHEIGHT", bean.getBuildingHeight() + "");
                values.put("BUILDINGDENSITY", bean.getBuildingDensity() + "");
                values.put("LONLATS", bean.getLonLats() + "");
                values.put("UPDATETIME", bean.getUpdateTime() + "");
                values.put("UPLOADFILES", bean.getUploadFiles() + "");
                values.put("FILEIDS", bean.getFileIds() + "");
                db.replace("B_DK", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Replaces B_YQZT with one row per bean. getAllYQZTData, getYQZTData and getSingleYQZTData
     * read the same columns back and parse ID with Integer.parseInt.
     */
    public synchronized void saveYQZT(List<YQZTMAPBean.DataBean> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("B_YQZT", null, null);
            db.beginTransaction();
            for (YQZTMAPBean.DataBean bean : list) {
                ContentValues values = new ContentValues();
                values.put("ID", bean.getId() + "");
                values.put("ZTMC", bean.getZtmc() + "");
                values.put("ZWZ", bean.getZwz() + "");
                values.put("ZCYDW", bean.getZcydw() + "");
                values.put("ZCQR", bean.getZcqr() + "");
                values.put("ZMJ", bean.getZmj() + "");
                values.put("ZXZMJ", bean.getZxzmj() + "");
                values.put("ZZJ", bean.getZzj() + "");
                values.put("ZCG", bean.getZcg() + "");
                values.put("ZZZ", bean.getZzz() + "");
                values.put("ZXFDJ", bean.getZxfdj() + "");
                values.put("ZZJU", bean.getZzju() + "");
                values.put("ZZQ", bean.getZzq() + "");
                values.put("ZTRQ", bean.getZtrq() + "");
                values.put("ZDT", bean.getZdt() + "");
                values.put("ZGD", bean.getZgd() + "");
                values.put("ZQT", bean.getZqt() + "");
                values.put("ZFZR", bean.getZfzr() + "");
                values.put("ZLONLATS", bean.getZlonLats() + "");
                values.put("CREATETIME", bean.getCreateTime() + "");
                values.put("PARKCOMPANYLIST", bean.getParkCompanyList() + "");
                db.replace("B_YQZT", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Returns every B_QY row as a bean, in table order. Unlike getQYDataDes, it does not copy
     * CLICKNUM into the bean.
     */
    public List<QYMAPBean.DataBean> getAllQYData() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<QYMAPBean.DataBean> data = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_QY", null);
            while (cursor.moveToNext()) {
                QYMAPBean.DataBean bean = new QYMAPBean.DataBean();
                String address = cursor.getString(cursor.getColumnIndex("ADDRESS"));
                String companyNature = cursor.getString(cursor.getColumnIndex("COMPANYNATURE"));
                String contact = cursor.getString(cursor.getColumnIndex("CONTACT"));
                String groupCode = cursor.getString(cursor.getColumnIndex("GROUPCODE"));
                String img = cursor.getString(cursor.getColumnIndex("IMG"));
                String industry = cursor.getString(cursor.getColumnIndex("INDUSTRY"));
                String registerCapital = cursor.getString(cursor.getColumnIndex("REGISTERCAPITAL"));
                String lat = cursor.getString(cursor.getColumnIndex("LAT"));
                String lon = cursor.getString(cursor.getColumnIndex("LON"));
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                String phone = cursor.getString(cursor.getColumnIndex("PHONE"));
                String companyId = cursor.getString(cursor.getColumnIndex("COMPANYID"));
                String status = cursor.getString(cursor.getColumnIndex("STATUS"));
                bean.setAddress(address);
                bean.setCompanyNature(companyNature);
                bean.setContact(contact);
                bean.setGroupCode(groupCode);
                bean.setImg(img);
                bean.setIndustry(industry);
                bean.setLat(lat);
                bean.setLon(lon);
                bean.setName(name);
                bean.setPhone(phone);
                bean.setRegisterCapital(registerCapital);
                // COMPANYID is stored as text. Integer.parseInt throws NumberFormatException for
                // anything but a plain decimal integer, such as "null" or "12.0", and the
                // exception reaches the caller.
                bean.setCompanyId(Integer.parseInt(companyId));
                bean.setStatus(status);
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Returns every B_CF row as a bean, with all 21 columns copied field by field. An empty table
     * gives an empty list.
     */
    public List<CFMAPBean.DataBean> getAllCFData() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<CFMAPBean.DataBean> data = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_CF", null);
            while (cursor.moveToNext()) {
                CFMAPBean.DataBean bean = new CFMAPBean.DataBean();
                String id = cursor.getString(cursor.getColumnIndex("ID"));
                String type = cursor.getString(cursor.getColumnIndex("TYPE"));
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                String address = cursor.getString(cursor.getColumnIndex("ADDRESS"));
                String owner = cursor.getString(cursor.getColumnIndex("OWNER"));
                String rentArea = cursor.getString(cursor.getColumnIndex("RENTAREA"));
                String rentPrice = cursor.getString(cursor.getColumnIndex("RENTPRICE"));
                String managementCost = cursor.getString(cursor.getColumnIndex("MANAGEMENTCOST"));
                String waterCost = cursor.getString(cursor.getColumnIndex("WATERCOST"));
                String powerCost = cursor.getString(cursor.getColumnIndex("POWERCOST"));
                String liftCost = cursor.getString(cursor.getColumnIndex("LIFTCOST"));
                String otherCost = cursor.getString(cursor.getColumnIndex("OTHERCOST"));
                String investTarget = cursor.getString(cursor.getColumnIndex("INVESTTARGET"));
                String basicInfo = cursor.getString(cursor.getColumnIndex("BASICINFO"));
                String lon = cursor.getString(cursor.getColumnIndex("LON"));
                String lat = cursor.getString(cursor.getColumnIndex("LAT"));
                String updateTime = cursor.getString(cursor.getColumnIndex("UPDATETIME"));
                String updateUser = cursor.getString(cursor.getColumnIndex("UPDATEUSER"));
                String updateUserTrueName = cursor.getString(cursor.getColumnIndex("UPDATEUSERTRUENAME"));
                String uploadFiles = cursor.getString(cursor.getColumnIndex("UPLOADFILES"));
                String fileIds = cursor.getString(cursor.getColumnIndex("FILEIDS"));
                // Integer.parseInt throws NumberFormatException if the stored ID text is not a
                // decimal integer, such as "null" from a null id at save time.
                bean.setId(Integer.parseInt(id));
                bean.setType(type);
                bean.setName(name);
                bean.setAddress(address);
                bean.setOwner(owner);
                bean.setRentArea(rentArea);
                bean.setRentPrice(rentPrice);
                bean.setManagementCost(managementCost);
                bean.setWaterCost(waterCost);
                bean.setPowerCost(powerCost);
                bean.setLiftCost(liftCost);
                bean.setOtherCost(otherCost);
                bean.setInvestTarget(investTarget);
                bean.setBasicInfo(basicInfo);
                bean.setLon(lon);
                bean.setLat(lat);
                bean.setUpdateTime(updateTime);
                bean.setUpdateUser(updateUser);
                bean.setUpdateUserTrueName(updateUserTrueName);
                bean.setUploadFiles(uploadFiles);
                bean.setFileIds(fileIds);
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Returns every B_DK row as a bean, in table order. ID goes through Integer.parseInt and every
     * other column is copied as text.
     */
    public List<DKMAPBean.DataBean> getAllDKData() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<DKMAPBean.DataBean> data = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_DK", null);
            while (cursor.moveToNext()) {
                DKMAPBean.DataBean bean = new DKMAPBean.DataBean();
                String id = cursor.getString(cursor.getColumnIndex("ID"));
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                String basicInfo = cursor.getString(cursor.getColumnIndex("BASICINFO"));
                String around = cursor.getString(cursor.getColumnIndex("AROUND"));
                String landuseAttr = cursor.getString(cursor.getColumnIndex("LANDUSEATTR"));
                String area = cursor.getString(cursor.getColumnIndex("AREA"));
                String plotRatio = cursor.getString(cursor.getColumnIndex("PLOTRATIO"));
                String buildingHeight = cursor.getString(cursor.getColumnIndex("BUILDINGHEIGHT"));
                String buildingDensity = cursor.getString(cursor.getColumnIndex("BUILDINGDENSITY"));
                String lonLats = cursor.getString(cursor.getColumnIndex("LONLATS"));
                String updateTime = cursor.getString(cursor.getColumnIndex("UPDATETIME"));
                String uploadFiles = cursor.getString(cursor.getColumnIndex("UPLOADFILES"));
                String fileIds = cursor.getString(cursor.getColumnIndex("FILEIDS"));
                // A stored ID that is not a decimal integer throws NumberFormatException here
                // instead of yielding a bean.
                bean.setId(Integer.parseInt(id));
                bean.setName(name);
                bean.setBasicInfo(basicInfo);
                bean.setAround(around);
                bean.setLanduseAttr(landuseAttr);
                bean.setArea(area);
                bean.setPlotRatio(plotRatio);
                bean.setBuildingHeight(buildingHeight);
                bean.setBuildingDensity(buildingDensity);
                bean.setLonLats(lonLats);
                bean.setUpdateTime(updateTime);
                bean.setUploadFiles(uploadFiles);
                bean.setFileIds(fileIds);
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Returns every B_YQZT row as a bean, parsing ID as an int and copying the other 20 columns as
     * text.
     */
    public List<YQZTMAPBean.DataBean> getAllYQZTData() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<YQZTMAPBean.DataBean> data = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_YQZT", null);
            while (cursor.moveToNext()) {
                YQZTMAPBean.DataBean bean = new YQZTMAPBean.DataBean();
                String id = cursor.getString(cursor.getColumnIndex("ID"));
                String ztmc = cursor.getString(cursor.getColumnIndex("ZTMC"));
                String zwz = cursor.getString(cursor.getColumnIndex("ZWZ"));
                String zcydw = cursor.getString(cursor.getColumnIndex("ZCYDW"));
                String zcqr = cursor.getString(cursor.getColumnIndex("ZCQR"));
                String zmj = cursor.getString(cursor.getColumnIndex("ZMJ"));
                String zxzmj = cursor.getString(cursor.getColumnIndex("ZXZMJ"));
                String zzj = cursor.getString(cursor.getColumnIndex("ZZJ"));
                String zcg = cursor.getString(cursor.getColumnIndex("ZCG"));
                String zzz = cursor.getString(cursor.getColumnIndex("ZZZ"));
                String zxfdj = cursor.getString(cursor.getColumnIndex("ZXFDJ"));
                String zzju = cursor.getString(cursor.getColumnIndex("ZZJU"));
                String zzq = cursor.getString(cursor.getColumnIndex("ZZQ"));
                String ztrq = cursor.getString(cursor.getColumnIndex("ZTRQ"));
                String zdt = cursor.getString(cursor.getColumnIndex("ZDT"));
                String zgd = cursor.getString(cursor.getColumnIndex("ZGD"));
                String zqt = cursor.getString(cursor.getColumnIndex("ZQT"));
                String zfzr = cursor.getString(cursor.getColumnIndex("ZFZR"));
                String zlonLats = cursor.getString(cursor.getColumnIndex("ZLONLATS"));
                String createTime = cursor.getString(cursor.getColumnIndex("CREATETIME"));
                String parkCompanyList = cursor.getString(cursor.getColumnIndex("PARKCOMPANYLIST"));
                // Integer.parseInt needs the stored ID to be decimal digits, optionally signed.
                // Anything else throws NumberFormatException.
                bean.setId(Integer.parseInt(id));
                bean.setZtmc(ztmc);
                bean.setZwz(zwz);
                bean.setZcydw(zcydw);
                bean.setZcqr(zcqr);
                bean.setZmj(zmj);
                bean.setZxzmj(zxzmj);
                bean.setZzj(zzj);
                bean.setZcg(zcg);
                bean.setZzz(zzz);
                bean.setZxfdj(zxfdj);
                bean.setZzju(zzju);
                bean.setZzq(zzq);
                bean.setZtrq(ztrq);
                bean.setZdt(zdt);
                bean.setZgd(zgd);
                bean.setZqt(zqt);
                bean.setZfzr(zfzr);
                bean.setZlonLats(zlonLats);
                bean.setCreateTime(createTime);
                bean.setParkCompanyList(parkCompanyList);
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Returns every B_XM row as a bean. No column is parsed, so unlike the B_CF, B_DK, B_YQZT and
     * B_QY readers, this one cannot throw on bad number text.
     */
    public List<XMMAPBean.DataBean> getAllXMData() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<XMMAPBean.DataBean> data = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_XM", null);
            while (cursor.moveToNext()) {
                XMMAPBean.DataBean bean = new XMMAPBean.DataBean();
                String projectName = cursor.getString(cursor.getColumnIndex("PROJECTNAME"));
                String projectCode = cursor.getString(cursor.getColumnIndex("PROJECTCODE"));
                String declareDate = cursor.getString(cursor.getColumnIndex("DECLAREDATE"));
                String ptype = cursor.getString(cursor.getColumnIndex("PTYPE"));
                String projectAttr = cursor.getString(cursor.getColumnIndex("PROJECTATTR"));
                String investAmount = cursor.getString(cursor.getColumnIndex("INVESTAMOUNT"));
                String national = cursor.getString(cursor.getColumnIndex("NATIONAL"));
                String buildAddr = cursor.getString(cursor.getColumnIndex("BUILDADDR"));
                String buildScale = cursor.getString(cursor.getColumnIndex("BUILDSCALE"));
                String declareUnit = cursor.getString(cursor.getColumnIndex("DECLAREUNIT"));
                String unitInfo = cursor.getString(cursor.getColumnIndex("UNITINFO"));
                String lon = cursor.getString(cursor.getColumnIndex("LON"));
                String lat = cursor.getString(cursor.getColumnIndex("LAT"));
                bean.setProjectName(projectName);
                bean.setProjectCode(projectCode);
                bean.setDeclareDate(declareDate);
                bean.setPtype(ptype);
                bean.setProjectAttr(projectAttr);
                bean.setInvestAmount(investAmount);
                bean.setNational(national);
                bean.setBuildAddr(buildAddr);
                bean.setBuildScale(buildScale);
                bean.setDeclareUnit(declareUnit);
                bean.setUnitInfo(unitInfo);
                bean.setLat(lat);
                bean.setLon(lon);
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Searches B_CF by NAME substring. The key is wrapped as %key%, so "ab" matches "xaby".
     * SQLite's LIKE ignores ASCII letter case by default, a null key becomes "%null%", and % or _
     * inside the key act as wildcards.
     */
    public List<CFMAPBean.DataBean> getCFData(String key) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<CFMAPBean.DataBean> data = new ArrayList<>();
        if (db.isOpen()) {
            // The pattern is bound as a parameter, so quotes in the key are matched literally
            // instead of ending the SQL string.
            Cursor cursor = db.rawQuery("select * from B_CF where NAME like ?", new String[]{"%" + key + "%"});
            while (cursor.moveToNext()) {
                CFMAPBean.DataBean bean = new CFMAPBean.DataBean();
                String id = cursor.getString(cursor.getColumnIndex("ID"));
                String type = cursor.getString(cursor.getColumnIndex("TYPE"));
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                String address = cursor.getString(cursor.getColumnIndex("ADDRESS"));
                String owner = cursor.getString(cursor.getColumnIndex("OWNER"));
                String rentArea = cursor.getString(cursor.getColumnIndex("RENTAREA"));
                String rentPrice = cursor.getString(cursor.getColumnIndex("RENTPRICE"));
                String managementCost = cursor.getString(cursor.getColumnIndex("MANAGEMENTCOST"));
                String waterCost = cursor.getString(cursor.getColumnIndex("WATERCOST"));
                String powerCost = cursor.getString(cursor.getColumnIndex("POWERCOST"));
                String liftCost = cursor.getString(cursor.getColumnIndex("LIFTCOST"));
                String otherCost = cursor.getString(cursor.getColumnIndex("OTHERCOST"));
                String investTarget = cursor.getString(cursor.getColumnIndex("INVESTTARGET"));
                String basicInfo = cursor.getString(cursor.getColumnIndex("BASICINFO"));
                String lon = cursor.getString(cursor.getColumnIndex("LON"));
                String lat = cursor.getString(cursor.getColumnIndex("LAT"));
                String updateTime = cursor.getString(cursor.getColumnIndex("UPDATETIME"));
                String updateUser = cursor.getString(cursor.getColumnIndex("UPDATEUSER"));
                String updateUserTrueName = cursor.getString(cursor.getColumnIndex("UPDATEUSERTRUENAME"));
                String uploadFiles = cursor.getString(cursor.getColumnIndex("UPLOADFILES"));
                String fileIds = cursor.getString(cursor.getColumnIndex("FILEIDS"));
                bean.setId(Integer.parseInt(id));
                bean.setType(type);
                bean.setName(name);
                bean.setAddress(address);
                bean.setOwner(owner);
                bean.setRentArea(rentArea);
                bean.setRentPrice(rentPrice);
                bean.setManagementCost(managementCost);
                bean.setWaterCost(waterCost);
                bean.setPowerCost(powerCost);
                bean.setLiftCost(liftCost);
                bean.setOtherCost(otherCost);
                bean.setInvestTarget(investTarget);
                bean.setBasicInfo(basicInfo);
                bean.setLon(lon);
                bean.setLat(lat);
                bean.setUpdateTime(updateTime);
                bean.setUpdateUser(updateUser);
                bean.setUpdateUserTrueName(updateUserTrueName);
                bean.setUploadFiles(uploadFiles);
                bean.setFileIds(fileIds);
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Returns the B_CF row whose NAME equals key exactly, copied into a fresh bean. With no match
     * it returns that bean unfilled, never null, so a miss cannot be detected by testing for null.
     * With several matches, the last row's values overwrite the earlier ones.
     */
    public CFMAPBean.DataBean getSingleCFData(String key) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        CFMAPBean.DataBean bean = new CFMAPBean.DataBean();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_CF where NAME = ?", new String[]{"" + key});
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex("ID"));
                String type = cursor.getString(cursor.getColumnIndex("TYPE"));
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                String address = cursor.getString(cursor.getColumnIndex("ADDRESS"));
                String owner = cursor.getString(cursor.getColumnIndex("OWNER"));
                String rentArea = cursor.getString(cursor.getColumnIndex("RENTAREA"));
                String rentPrice = cursor.getString(cursor.getColumnIndex("RENTPRICE"));
                String managementCost = cursor.getString(cursor.getColumnIndex("MANAGEMENTCOST"));
                String waterCost = cursor.getString(cursor.getColumnIndex("WATERCOST"));
                String powerCost = cursor.getString(cursor.getColumnIndex("POWERCOST"));
                String liftCost = cursor.getString(cursor.getColumnIndex("LIFTCOST"));
                String otherCost = cursor.getString(cursor.getColumnIndex("OTHERCOST"));
                String investTarget = cursor.getString(cursor.getColumnIndex("INVESTTARGET"));
                String basicInfo = cursor.getString(cursor.getColumnIndex("BASICINFO"));
                String lon = cursor.getString(cursor.getColumnIndex("LON"));
                String lat = cursor.getString(cursor.getColumnIndex("LAT"));
                String updateTime = cursor.getString(cursor.getColumnIndex("UPDATETIME"));
                String updateUser = cursor.getString(cursor.getColumnIndex("UPDATEUSER"));
                String updateUserTrueName = cursor.getString(cursor.getColumnIndex("UPDATEUSERTRUENAME"));
                String uploadFiles = cursor.getString(cursor.getColumnIndex("UPLOADFILES"));
                String fileIds = cursor.getString(cursor.getColumnIndex("FILEIDS"));
                // A non-numeric stored ID throws NumberFormatException here, and no bean is
                // returned.
                bean.setId(Integer.parseInt(id));
                bean.setType(type);
                bean.setName(name);
                bean.setAddress(address);
                bean.setOwner(owner);
                bean.setRentArea(rentArea);
                bean.setRentPrice(rentPrice);
                bean.setManagementCost(managementCost);
                bean.setWaterCost(waterCost);
                bean.setPowerCost(powerCost);
                bean.setLiftCost(liftCost);
                bean.setOtherCost(otherCost);
                bean.setInvestTarget(investTarget);
                bean.setBasicInfo(basicInfo);
                bean.setLon(lon);
                bean.setLat(lat);
                bean.setUpdateTime(updateTime);
                bean.setUpdateUser(updateUser);
                bean.setUpdateUserTrueName(updateUserTrueName);
                bean.setUploadFiles(uploadFiles);
                bean.setFileIds(fileIds);
            }
            cursor.close();
        }
        return bean;
    }


    /**
     * Searches B_DK by NAME substring with %key%. For example, "ab" matches "xaby" and "XAB"
     * alike, because of LIKE's default ASCII case folding.
     */
    public List<DKMAPBean.DataBean> getDKData(String key) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<DKMAPBean.DataBean> data = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_DK where NAME like ?", new String[]{"%" + key + "%"});
            while (cursor.moveToNext()) {
                DKMAPBean.DataBean bean = new DKMAPBean.DataBean();
                String id = cursor.getString(cursor.getColumnIndex("ID"));
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                String basicInfo = cursor.getString(cursor.getColumnIndex("BASICINFO"));
                String around = cursor.getString(cursor.getColumnIndex("AROUND"));
                String landuseAttr = cursor.getString(cursor.getColumnIndex("LANDUSEATTR"));
                String area = cursor.getString(cursor.getColumnIndex("AREA"));
                String plotRatio = cursor.getString(cursor.getColumnIndex("PLOTRATIO"));
                String buildingHeight = cursor.getString(cursor.getColumnIndex("BUILDINGHEIGHT"));
                String buildingDensity = cursor.getString(cursor.getColumnIndex("BUILDINGDENSITY"));
                String lonLats = cursor.getString(cursor.getColumnIndex("LONLATS"));
                String updateTime = cursor.getString(cursor.getColumnIndex("UPDATETIME"));
                String uploadFiles = cursor.getString(cursor.getColumnIndex("UPLOADFILES"));
                String fileIds = cursor.getString(cursor.getColumnIndex("FILEIDS"));
                bean.setId(Integer.parseInt(id));
                bean.setName(name);
                bean.setBasicInfo(basicInfo);
                bean.setAround(around);
                bean.setLanduseAttr(landuseAttr);
                bean.setArea(area);
                bean.setPlotRatio(plotRatio);
                bean.setBuildingHeight(buildingHeight);
                bean.setBuildingDensity(buildingDensity);
                bean.setLonLats(lonLats);
                bean.setUpdateTime(updateTime);
                bean.setUploadFiles(uploadFiles);
                bean.setFileIds(fileIds);
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Searches B_YQZT on ZTMC, not NAME, by substring. Rows come back in table order, and an empty
     * key, "%%", matches every row with a non-NULL ZTMC.
     */
    public List<YQZTMAPBean.DataBean> getYQZTData(String key) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<YQZTMAPBean.DataBean> data = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_YQZT where ZTMC like ?", new String[]{"%" + key + "%"});
            while (cursor.moveToNext()) {
                YQZTMAPBean.DataBean bean = new YQZTMAPBean.DataBean();
                String id = cursor.getString(cursor.getColumnIndex("ID"));
                String ztmc = cursor.getString(cursor.getColumnIndex("ZTMC"));
                String zwz = cursor.getString(cursor.getColumnIndex("ZWZ"));
                String zcydw = cursor.getString(cursor.getColumnIndex("ZCYDW"));
                String zcqr = cursor.getString(cursor.getColumnIndex("ZCQR"));
                String zmj = cursor.getString(cursor.getColumnIndex("ZMJ"));
                String zxzmj = cursor.getString(cursor.getColumnIndex("ZXZMJ"));
                String zzj = cursor.getString(cursor.getColumnIndex("ZZJ"));
                String zcg = cursor.getString(cursor.getColumnIndex("ZCG"));
                String zzz = cursor.getString(cursor.getColumnIndex("ZZZ"));
                String zxfdj = cursor.getString(cursor.getColumnIndex("ZXFDJ"));
                String zzju = cursor.getString(cursor.getColumnIndex("ZZJU"));
                String zzq = cursor.getString(cursor.getColumnIndex("ZZQ"));
                String ztrq = cursor.getString(cursor.getColumnIndex("ZTRQ"));
                String zdt = cursor.getString(cursor.getColumnIndex("ZDT"));
                String zgd = cursor.getString(cursor.getColumnIndex("ZGD"));
                String zqt = cursor.getString(cursor.getColumnIndex("ZQT"));
                String zfzr = cursor.getString(cursor.getColumnIndex("ZFZR"));
                String zlonLats = cursor.getString(cursor.getColumnIndex("ZLONLATS"));
                String createTime = cursor.getString(cursor.getColumnIndex("CREATETIME"));
                String parkCompanyList = cursor.getString(cursor.getColumnIndex("PARKCOMPANYLIST"));
                bean.setId(Integer.parseInt(id));
                bean.setZtmc(ztmc);
                bean.setZwz(zwz);
                bean.setZcydw(zcydw);
                bean.setZcqr(zcqr);
                bean.setZmj(zmj);
                bean.setZxzmj(zxzmj);
                bean.setZzj(zzj);
                bean.setZcg(zcg);
                bean.setZzz(zzz);
                bean.setZxfdj(zxfdj);
                bean.setZzju(zzju);
                bean.setZzq(zzq);
                bean.setZtrq(ztrq);
                bean.setZdt(zdt);
                bean.setZgd(zgd);
                bean.setZqt(zqt);
                bean.setZfzr(zfzr);
                bean.setZlonLats(zlonLats);
                bean.setCreateTime(createTime);
                bean.setParkCompanyList(parkCompanyList);
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Returns the B_DK row whose NAME equals key exactly, as a bean. When nothing matches, the
     * bean comes back unfilled rather than null, and with duplicates the last row wins.
     */
    public DKMAPBean.DataBean getSingleDKData(String key) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        DKMAPBean.DataBean bean = new DKMAPBean.DataBean();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_DK where NAME = ?", new String[]{"" + key});
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex("ID"));
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                String basicInfo = cursor.getString(cursor.getColumnIndex("BASICINFO"));
                String around = cursor.getString(cursor.getColumnIndex("AROUND"));
                String landuseAttr = cursor.getString(cursor.getColumnIndex("LANDUSEATTR"));
                String area = cursor.getString(cursor.getColumnIndex("AREA"));
                String plotRatio = cursor.getString(cursor.getColumnIndex("PLOTRATIO"));
                String buildingHeight = cursor.getString(cursor.getColumnIndex("BUILDINGHEIGHT"));
                String buildingDensity = cursor.getString(cursor.getColumnIndex("BUILDINGDENSITY"));
                String lonLats = cursor.getString(cursor.getColumnIndex("LONLATS"));
                String updateTime = cursor.getString(cursor.getColumnIndex("UPDATETIME"));
                String uploadFiles = cursor.getString(cursor.getColumnIndex("UPLOADFILES"));
                String fileIds = cursor.getString(cursor.getColumnIndex("FILEIDS"));
                bean.setId(Integer.parseInt(id));
                bean.setName(name);
                bean.setBasicInfo(basicInfo);
                bean.setAround(around);
                bean.setLanduseAttr(landuseAttr);
                bean.setArea(area);
                bean.setPlotRatio(plotRatio);
                bean.setBuildingHeight(buildingHeight);
                bean.setBuildingDensity(buildingDensity);
                bean.setLonLats(lonLats);
                bean.setUpdateTime(updateTime);
                bean.setUploadFiles(uploadFiles);
                bean.setFileIds(fileIds);
            }
            cursor.close();
        }
        return bean;
    }

    /**
     * Exact-match lookup on ZTMC in B_YQZT. It returns a filled bean on a hit and an empty,
     * non-null bean on a miss.
     */
    public YQZTMAPBean.DataBean getSingleYQZTData(String key) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        YQZTMAPBean.DataBean bean = new YQZTMAPBean.DataBean();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_YQZT where ZTMC = ?", new String[]{"" + key});
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex("ID"));
                String ztmc = cursor.getString(cursor.getColumnIndex("ZTMC"));
                String zwz = cursor.getString(cursor.getColumnIndex("ZWZ"));
                String zcydw = cursor.getString(cursor.getColumnIndex("ZCYDW"));
                String zcqr = cursor.getString(cursor.getColumnIndex("ZCQR"));
                String zmj = cursor.getString(cursor.getColumnIndex("ZMJ"));
                String zxzmj = cursor.getString(cursor.getColumnIndex("ZXZMJ"));
                String zzj = cursor.getString(cursor.getColumnIndex("ZZJ"));
                String zcg = cursor.getString(cursor.getColumnIndex("ZCG"));
                String zzz = cursor.getString(cursor.getColumnIndex("ZZZ"));
                String zxfdj = cursor.getString(cursor.getColumnIndex("ZXFDJ"));
                String zzju = cursor.getString(cursor.getColumnIndex("ZZJU"));
                String zzq = cursor.getString(cursor.getColumnIndex("ZZQ"));
                String ztrq = cursor.getString(cursor.getColumnIndex("ZTRQ"));
                String zdt = cursor.getString(cursor.getColumnIndex("ZDT"));
                String zgd = cursor.getString(cursor.getColumnIndex("ZGD"));
                String zqt = cursor.getString(cursor.getColumnIndex("ZQT"));
                String zfzr = cursor.getString(cursor.getColumnIndex("ZFZR"));
                String zlonLats = cursor.getString(cursor.getColumnIndex("ZLONLATS"));
                String createTime = cursor.getString(cursor.getColumnIndex("CREATETIME"));
                String parkCompanyList = cursor.getString(cursor.getColumnIndex("PARKCOMPANYLIST"));
                bean.setId(Integer.parseInt(id));
                bean.setZtmc(ztmc);
                bean.setZwz(zwz);
                bean.setZcydw(zcydw);
                bean.setZcqr(zcqr);
                bean.setZmj(zmj);
                bean.setZxzmj(zxzmj);
                bean.setZzj(zzj);
                bean.setZcg(zcg);
                bean.setZzz(zzz);
                bean.setZxfdj(zxfdj);
                bean.setZzju(zzju);
                bean.setZzq(zzq);
                bean.setZtrq(ztrq);
                bean.setZdt(zdt);
                bean.setZgd(zgd);
                bean.setZqt(zqt);
                bean.setZfzr(zfzr);
                bean.setZlonLats(zlonLats);
                bean.setCreateTime(createTime);
                bean.setParkCompanyList(parkCompanyList);
            }
            cursor.close();
        }
        return bean;
    }

    /**
     * Returns NAME for an ID in B_DK, or "" when no row has that ID. This is the full B_DK table,
     * not B_DK_SINGLE.
     */
    public String getDKNameData(String id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String name = "";
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select NAME from B_DK where ID = ?", new String[]{"" + id});
            while (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex("NAME"));
            }
            cursor.close();
        }
        return name;
    }

    /**
     * Returns NAME for an ID in B_CF, or "" when none matches. The lookup reads the table saveCF
     * fills, not B_CF_SINGLE.
     */
    public String getCFNameData(String id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String name = "";
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select NAME from B_CF where ID = ?", new String[]{"" + id});
            while (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex("NAME"));
            }
            cursor.close();
        }
        return name;
    }

    /**
     * Returns CLICKNUM for the B_QY row with this COMPANYID. The result is 0 both when no row
     * matches and right after saveYQ, which writes 0 into every row.
     */
    public int getQYClickNum(String cid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int clickNum = 0;
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select CLICKNUM from B_QY where COMPANYID = ?", new String[]{"" + cid});
            while (cursor.moveToNext()) {
                clickNum = cursor.getInt(cursor.getColumnIndex("CLICKNUM"));
            }
            cursor.close();
        }
        return clickNum;
    }

    /**
     * Sets CLICKNUM of the row with this COMPANYID to num, an absolute value. To count a click,
     * pass getQYClickNum plus one, for example 3 becomes 4. num is an int concatenated into the
     * SQL; the id is bound.
     */
    public void updateQYData(int num, String id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.execSQL("update B_QY set CLICKNUM = " + num + " where COMPANYID = ?", new Object[]{"" + id});
    }

    //点击多的排前面
    public List<QYMAPBean.DataBean> getQYDataDes() {
        // Ties in CLICKNUM, including the all-zero state right after saveYQ, come back in whatever
        // order SQLite yields. Each bean receives its CLICKNUM.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<QYMAPBean.DataBean> data = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_QY order by CLICKNUM desc " + " ", null);
            while (cursor.moveToNext()) {
                QYMAPBean.DataBean bean = new QYMAPBean.DataBean();
                String address = cursor.getString(cursor.getColumnIndex("ADDRESS"));
                String companyNature = cursor.getString(cursor.getColumnIndex("COMPANYNATURE"));
                String contact = cursor.getString(cursor.getColumnIndex("CONTACT"));
                String groupCode = cursor.getString(cursor.getColumnIndex("GROUPCODE"));
                String img = cursor.getString(cursor.getColumnIndex("IMG"));
                String industry = cursor.getString(cursor.getColumnIndex("INDUSTRY"));
                String registerCapital = cursor.getString(cursor.getColumnIndex("REGISTERCAPITAL"));
                String lat = cursor.getString(cursor.getColumnIndex("LAT"));
                String lon = cursor.getString(cursor.getColumnIndex("LON"));
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                String phone = cursor.getString(cursor.getColumnIndex("PHONE"));
                String companyId = cursor.getString(cursor.getColumnIndex("COMPANYID"));
                String status = cursor.getString(cursor.getColumnIndex("STATUS"));
                int clickNum = cursor.getInt(cursor.getColumnIndex("CLICKNUM"));
                bean.setClickNum(clickNum);
                bean.setAddress(address);
                bean.setCompanyNature(companyNature);
                bean.setContact(contact);
                bean.setGroupCode(groupCode);
                bean.setImg(img);
                bean.setIndustry(industry);
                bean.setLat(lat);
                bean.setLon(lon);
                bean.setName(name);
                bean.setPhone(phone);
                bean.setRegisterCapital(registerCapital);
                // Integer.parseInt throws NumberFormatException for a COMPANYID that is not a
                // decimal integer. The exception stops the whole listing.
                bean.setCompanyId(Integer.parseInt(companyId));
                bean.setStatus(status);
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Searches B_QY by NAME substring with %key%, copying CLICKNUM as well. For example, "ab"
     * finds "xaby"; an empty key matches every row whose NAME is not NULL.
     */
    public List<QYMAPBean.DataBean> getQYData(String key) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<QYMAPBean.DataBean> data = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_QY where NAME like ?", new String[]{"%" + key + "%"});
            while (cursor.moveToNext()) {
                QYMAPBean.DataBean bean = new QYMAPBean.DataBean();
                String address = cursor.getString(cursor.getColumnIndex("ADDRESS"));
                String companyNature = cursor.getString(cursor.getColumnIndex("COMPANYNATURE"));
                String contact = cursor.getString(cursor.getColumnIndex("CONTACT"));
                String groupCode = cursor.getString(cursor.getColumnIndex("GROUPCODE"));
                String img = cursor.getString(cursor.getColumnIndex("IMG"));
                String industry = cursor.getString(cursor.getColumnIndex("INDUSTRY"));
                String registerCapital = cursor.getString(cursor.getColumnIndex("REGISTERCAPITAL"));
                String lat = cursor.getString(cursor.getColumnIndex("LAT"));
                String lon = cursor.getString(cursor.getColumnIndex("LON"));
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                String phone = cursor.getString(cursor.getColumnIndex("PHONE"));
                String companyId = cursor.getString(cursor.getColumnIndex("COMPANYID"));
                String status = cursor.getString(cursor.getColumnIndex("STATUS"));
                int clickNum = cursor.getInt(cursor.getColumnIndex("CLICKNUM"));
                bean.setClickNum(clickNum);
                bean.setAddress(address);
                bean.setCompanyNature(companyNature);
                bean.setContact(contact);
                bean.setGroupCode(groupCode);
                bean.setImg(img);
                bean.setIndustry(industry);
                bean.setLat(lat);
                bean.setLon(lon);
                bean.setName(name);
                bean.setPhone(phone);
                bean.setRegisterCapital(registerCapital);
                bean.setCompanyId(Integer.parseInt(companyId));
                bean.setStatus(status);
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Returns the B_QY row whose NAME equals key exactly, including its CLICKNUM. A miss yields an
     * unfilled, non-null bean, and duplicates leave the last row's values.
     */
    public QYMAPBean.DataBean getSingleQYData(String key) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        QYMAPBean.DataBean bean = new QYMAPBean.DataBean();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_QY where NAME = ?", new String[]{"" + key});
            while (cursor.moveToNext()) {
                String address = cursor.getString(cursor.getColumnIndex("ADDRESS"));
                String companyNature = cursor.getString(cursor.getColumnIndex("COMPANYNATURE"));
                String contact = cursor.getString(cursor.getColumnIndex("CONTACT"));
                String groupCode = cursor.getString(cursor.getColumnIndex("GROUPCODE"));
                String img = cursor.getString(cursor.getColumnIndex("IMG"));
                String industry = cursor.getString(cursor.getColumnIndex("INDUSTRY"));
                String registerCapital = cursor.getString(cursor.getColumnIndex("REGISTERCAPITAL"));
                String lat = cursor.getString(cursor.getColumnIndex("LAT"));
                String lon = cursor.getString(cursor.getColumnIndex("LON"));
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                String phone = cursor.getString(cursor.getColumnIndex("PHONE"));
                String companyId = cursor.getString(cursor.getColumnIndex("COMPANYID"));
                String status = cursor.getString(cursor.getColumnIndex("STATUS"));
                int clickNum = cursor.getInt(cursor.getColumnIndex("CLICKNUM"));
                bean.setClickNum(clickNum);
                bean.setAddress(address);
                bean.setCompanyNature(companyNature);
                bean.setContact(contact);
                bean.setGroupCode(groupCode);
                bean.setImg(img);
                bean.setIndustry(industry);
                bean.setLat(lat);
                bean.setLon(lon);
                bean.setName(name);
                bean.setPhone(phone);
                bean.setRegisterCapital(registerCapital);
                bean.setCompanyId(Integer.parseInt(companyId));
                bean.setStatus(status);
            }
            cursor.close();
        }
        return bean;
    }

    /**
     * Searches B_XM on PROJECTNAME by substring. For example, "ab" matches "xaby". The key is
     * bound inside %...%, so quotes in it are harmless.
     */
    public List<XMMAPBean.DataBean> getXMData(String key) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<XMMAPBean.DataBean> data = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_XM where PROJECTNAME like ?", new String[]{"%" + key + "%"});
            while (cursor.moveToNext()) {
                XMMAPBean.DataBean bean = new XMMAPBean.DataBean();
                String projectName = cursor.getString(cursor.getColumnIndex("PROJECTNAME"));
                String projectCode = cursor.getString(cursor.getColumnIndex("PROJECTCODE"));
                String declareDate = cursor.getString(cursor.getColumnIndex("DECLAREDATE"));
                String ptype = cursor.getString(cursor.getColumnIndex("PTYPE"));
                String projectAttr = cursor.getString(cursor.getColumnIndex("PROJECTATTR"));
                String investAmount = cursor.getString(cursor.getColumnIndex("INVESTAMOUNT"));
                String national = cursor.getString(cursor.getColumnIndex("NATIONAL"));
                String buildAddr = cursor.getString(cursor.getColumnIndex("BUILDADDR"));
                String buildScale = cursor.getString(cursor.getColumnIndex("BUILDSCALE"));
                String declareUnit = cursor.getString(cursor.getColumnIndex("DECLAREUNIT"));
                String unitInfo = cursor.getString(cursor.getColumnIndex("UNITINFO"));
                String lon = cursor.getString(cursor.getColumnIndex("LON"));
                String lat = cursor.getString(cursor.getColumnIndex("LAT"));
                bean.setProjectName(projectName);
                bean.setProjectCode(projectCode);
                bean.setDeclareDate(declareDate);
                bean.setPtype(ptype);
                bean.setProjectAttr(projectAttr);
                bean.setInvestAmount(investAmount);
                bean.setNational(national);
                bean.setBuildAddr(buildAddr);
                bean.setBuildScale(buildScale);
                bean.setDeclareUnit(declareUnit);
                bean.setUnitInfo(unitInfo);
                bean.setLat(lat);
                bean.setLon(lon);
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Returns the B_XM row whose PROJECTNAME equals key exactly. On a miss it returns an unfilled,
     * non-null bean, and with several matches the last row's values win.
     */
    public XMMAPBean.DataBean getSingleXMData(String key) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        XMMAPBean.DataBean bean = new XMMAPBean.DataBean();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from B_XM where PROJECTNAME = ?", new String[]{"" + key});
            while (cursor.moveToNext()) {
                String projectName = cursor.getString(cursor.getColumnIndex("PROJECTNAME"));
                String projectCode = cursor.getString(cursor.getColumnIndex("PROJECTCODE"));
                String declareDate = cursor.getString(cursor.getColumnIndex("DECLAREDATE"));
                String ptype = cursor.getString(cursor.getColumnIndex("PTYPE"));
                String projectAttr = cursor.getString(cursor.getColumnIndex("PROJECTATTR"));
                String investAmount = cursor.getString(cursor.getColumnIndex("INVESTAMOUNT"));
                String national = cursor.getString(cursor.getColumnIndex("NATIONAL"));
                String buildAddr = cursor.getString(cursor.getColumnIndex("BUILDADDR"));
                String buildScale = cursor.getString(cursor.getColumnIndex("BUILDSCALE"));
                String declareUnit = cursor.getString(cursor.getColumnIndex("DECLAREUNIT"));
                String unitInfo = cursor.getString(cursor.getColumnIndex("UNITINFO"));
                String lon = cursor.getString(cursor.getColumnIndex("LON"));
                String lat = cursor.getString(cursor.getColumnIndex("LAT"));
                bean.setProjectName(projectName);
                bean.setProjectCode(projectCode);
                bean.setDeclareDate(declareDate);
                bean.setPtype(ptype);
                bean.setProjectAttr(projectAttr);
                bean.setInvestAmount(investAmount);
                bean.setNational(national);
                bean.setBuildAddr(buildAddr);
                bean.setBuildScale(buildScale);
                bean.setDeclareUnit(declareUnit);
                bean.setUnitInfo(unitInfo);
                bean.setLat(lat);
                bean.setLon(lon);
            }
            cursor.close();
        }
        return bean;
    }

    /**
     * Deletes every row of B_LEFT_APP, including its click counts, and then closes the database
     * this call obtained.
     */
    public synchronized void delAPP1() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("delete from B_LEFT_APP");
        db.close();
    }

    /**
     * Empties the staging table B_LEFT_APP2. Running updateLeftData() afterwards would then delete
     * every row of B_LEFT_APP.
     */
    public synchronized void delAPP2() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("delete from B_LEFT_APP2");
        db.close();
    }

    /**
     * Deletes every row of B_RIGHT_APP with its click counts, then closes the database obtained
     * here.
     */
    public synchronized void delAPP3() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("delete from B_RIGHT_APP");
        db.close();
    }

    /**
     * Empties B_RIGHT_APP2. While it stays empty, updateRightData() removes all of B_RIGHT_APP.
     */
    public synchronized void delAPP4() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("delete from B_RIGHT_APP2");
        db.close();
    }

    /**
     * Replaces B_MODELS for every user at once, since the delete has no USERID filter.
     * ISCOLLECTION is not written, so each saved row takes that column's default and earlier
     * collection flags are lost. The staged route through saveModels2, updateData and updateApp
     * keeps them.
     */
    public synchronized void saveModels(List<ModelsBean> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("B_MODELS", null, null);
            db.beginTransaction();
            for (ModelsBean bean : list) {
                ContentValues values = new ContentValues();
                // Values come straight from the bean's public fields. A null field is stored as
                // the text null, which getModels and the other USERID filters would then compare
                // against.
                values.put("ID", bean.ID + "");
                values.put("USERID", bean.USERID + "");
                values.put("MENUICON", bean.MENUICON + "");
                values.put("MENUID", bean.MENUID + "");
                values.put("MENUNAME", bean.MENUNAME + "");
                values.put("MENUURL", bean.MENUURL + "");
                values.put("MENUTYPE", bean.MENUTYPE + "");
                db.replace("B_MODELS", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Fills the staging table B_MODELS2 for the per-user menu refresh. updateData deletes from
     * B_MODELS against it, and updateApp inserts from it, so this method runs first.
     */
    public synchronized void saveModels2(List<ModelsBean> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // The whole staging table is cleared, not only the current user's rows, so after this
            // call it holds exactly the list passed in.
            db.delete("B_MODELS2", null, null);
            db.beginTransaction();
            for (ModelsBean bean : list) {
                ContentValues values = new ContentValues();
                values.put("ID", bean.ID + "");
                values.put("USERID", bean.USERID + "");
                values.put("MENUICON", bean.MENUICON + "");
                values.put("MENUID", bean.MENUID + "");
                values.put("MENUNAME", bean.MENUNAME + "");
                values.put("MENUURL", bean.MENUURL + "");
                values.put("MENUTYPE", bean.MENUTYPE + "");
                db.replace("B_MODELS2", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Returns the B_MODELS rows whose USERID equals uid, including each row's ISCOLLECTION flag.
     * An unknown uid gives an empty list.
     */
    public List<ModelsBean> getModels(String uid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ModelsBean> data = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from  B_MODELS  where USERID =  ?", new String[]{"" + uid});
            while (cursor.moveToNext()) {
                ModelsBean bean = new ModelsBean();
                String id = cursor.getString(cursor.getColumnIndex("ID"));
                String icon = cursor.getString(cursor.getColumnIndex("MENUICON"));
                String menuId = cursor.getString(cursor.getColumnIndex("MENUID"));
                String menuName = cursor.getString(cursor.getColumnIndex("MENUNAME"));
                String menuUrl = cursor.getString(cursor.getColumnIndex("MENUURL"));
                String menuType = cursor.getString(cursor.getColumnIndex("MENUTYPE"));
                // ISCOLLECTION is read as a number and turned back into text, so a stored 1
                // becomes "1" in the bean.
                String isCollection = cursor.getInt(cursor.getColumnIndex("ISCOLLECTION")) + "";
                String userid = cursor.getString(cursor.getColumnIndex("USERID"));
                bean.ID = id;
                bean.MENUICON = icon;
                bean.MENUID = menuId;
                bean.MENUNAME = menuName;
                bean.MENUURL = menuUrl;
                bean.MENUTYPE = menuType;
                bean.ISCOLLECTION = isCollection;
                bean.USERID = userid;
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Returns one user's B_MODELS rows whose MENUTYPE equals type exactly. Both values are bound,
     * so a null type becomes "null" and matches only rows saved with a null type.
     */
    public List<ModelsBean> getModelsByType(String type, String uid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ModelsBean> data = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from  B_MODELS  where MENUTYPE  =  ? and USERID = ?", new String[]{"" + type, "" + uid});
            while (cursor.moveToNext()) {
                ModelsBean bean = new ModelsBean();
                String id = cursor.getString(cursor.getColumnIndex("ID"));
                String icon = cursor.getString(cursor.getColumnIndex("MENUICON"));
                String menuId = cursor.getString(cursor.getColumnIndex("MENUID"));
                String menuName = cursor.getString(cursor.getColumnIndex("MENUNAME"));
                String menuUrl = cursor.getString(cursor.getColumnIndex("MENUURL"));
                String menuType = cursor.getString(cursor.getColumnIndex("MENUTYPE"));
                String isCollection = cursor.getInt(cursor.getColumnIndex("ISCOLLECTION")) + "";
                String userid = cursor.getString(cursor.getColumnIndex("USERID"));
                bean.ID = id;
                bean.MENUICON = icon;
                bean.MENUID = menuId;
                bean.MENUNAME = menuName;
                bean.MENUURL = menuUrl;
                bean.MENUTYPE = menuType;
                bean.ISCOLLECTION = isCollection;
                bean.USERID = userid;
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Returns one user's rows whose ISCOLLECTION equals collection, for example 1 for the rows
     * updateModelsCollection has marked with 1. collection is an int concatenated into the SQL,
     * and uid is bound.
     */
    public List<ModelsBean> getModelsByCollections(int collection, String uid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ModelsBean> data = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from  B_MODELS  where ISCOLLECTION  =  " + collection + " and USERID = ?", new String[]{"" + uid});
            while (cursor.moveToNext()) {
                ModelsBean bean = new ModelsBean();
                String id = cursor.getString(cursor.getColumnIndex("ID"));
                String icon = cursor.getString(cursor.getColumnIndex("MENUICON"));
                String menuId = cursor.getString(cursor.getColumnIndex("MENUID"));
                String menuName = cursor.getString(cursor.getColumnIndex("MENUNAME"));
                String menuUrl = cursor.getString(cursor.getColumnIndex("MENUURL"));
                String menuType = cursor.getString(cursor.getColumnIndex("MENUTYPE"));
                String isCollection = cursor.getInt(cursor.getColumnIndex("ISCOLLECTION")) + "";
                String userid = cursor.getString(cursor.getColumnIndex("USERID"));
                bean.ID = id;
                bean.MENUICON = icon;
                bean.MENUID = menuId;
                bean.MENUNAME = menuName;
                bean.MENUURL = menuUrl;
                bean.MENUTYPE = menuType;
                bean.ISCOLLECTION = isCollection;
                bean.USERID = userid;
                data.add(bean);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Sets ISCOLLECTION to num on the single row matching both ID and USERID. For example,
     * updateModelsCollection(1, "12", "u") marks row 12 for user "u", and
     * getModelsCollections("u") then counts it. An unmatched pair changes nothing.
     */
    public void updateModelsCollection(int num, String realId, String uid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.execSQL("update B_MODELS set ISCOLLECTION = " + num + " where ID = ? and USERID =  ?", new Object[]{"" + realId, "" + uid});
    }

    /**
     * Counts one user's rows whose ISCOLLECTION is 1. Values other than 1 are not counted, so only
     * the exact flag 1 adds to the total.
     */
    public int getModelsCollections(String uid) {
        String SQL = " select  COUNT(*) from  B_MODELS  where USERID = ? and ISCOLLECTION =  1 ";
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(SQL, new String[]{"" + uid});
        // COUNT(*) always returns exactly one row, so moveToFirst succeeds even for an unknown
        // user, and column 0 then holds 0.
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Returns the ISCOLLECTION value of one row as text. The result is "" when no row matches ID
     * and USERID, and null if the column is SQL NULL.
     */
    public String getCollectionNum(String realId, String uid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String collections = "";
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select ISCOLLECTION from B_MODELS where ID = ? AND USERID =  ?", new String[]{"" + realId, "" + uid});
            while (cursor.moveToNext()) {
                collections = cursor.getString(cursor.getColumnIndex("ISCOLLECTION"));
            }
            cursor.close();
        }
        return collections;
    }

    /**
     * 删除该用户的旧APP
     */
    public void updateData(String userId) {
        // The NOT IN list covers every MENUID in B_MODELS2 regardless of its USERID, while the
        // delete itself touches only this user's rows. If B_MODELS2 is empty, all of this user's
        // rows are removed.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        //删除B_MODELS里的图标不在B_MODELS2的数据
        db.execSQL("DELETE FROM B_MODELS WHERE  B_MODELS.MENUID NOT IN (SELECT B_MODELS2.MENUID FROM B_MODELS2)"
                + "  and B_MODELS.USERID =  ?", new Object[]{"" + userId});
    }

    //执行原生insert方法
    public synchronized void updateApp(String userId) {
        // Copies this user's staged rows into B_MODELS. OR IGNORE skips any row that would violate
        // a constraint of B_MODELS, so a colliding live row keeps its ISCOLLECTION flag, and newly
        // added rows take that column's default. For example, if row 12 was marked 1 and is staged
        // again, it stays marked 1 when a key makes it collide.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("INSERT OR ignore INTO B_MODELS(ID,USERID, " +
                "MENUICON,MENUID,MENUNAME,MENUURL,MENUTYPE) " +
                "SELECT B_MODELS2.ID,B_MODELS2.USERID," +
                "B_MODELS2.MENUICON,B_MODELS2.MENUID," +
                "B_MODELS2.MENUNAME,B_MODELS2.MENUURL," +
                "B_MODELS2.MENUTYPE FROM B_MODELS2 where B_MODELS2.USERID =  ?", new Object[]{"" + userId});
    }
}
