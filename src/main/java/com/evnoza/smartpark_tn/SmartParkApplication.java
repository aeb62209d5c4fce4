/*
 * Application object that sets up process-wide services and offers three logout routines.
 * attachBaseContext installs MultiDex before onCreate runs. onCreate publishes the object in
 * static fields, then initializes Bugly, the Baidu map SDK and the X5 web core. Each logout closes
 * every activity tracked by FinishActivityManager, blanks login keys in SharedPreferences (the
 * second and third also wipe DBManager tables), and then opens LoginActivity in a new task. The
 * routines differ only in how much they clear: finishActivities keeps fname, pw and all database
 * rows; finishActivities2 clears everything; finishActivities3 clears everything except search
 * history.
 */
package com.evnoza.smartpark_tn;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.baidu.mapapi.SDKInitializer;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.utils.FinishActivityManager;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.smtt.sdk.QbSdk;

public class SmartParkApplication extends Application {
    /**
     * Set in attachBaseContext, onCreate or getApp; getInstance returns null until one of them has run.
     */
    @SuppressLint("StaticFieldLeak")
    private static SmartParkApplication instance;

    /*应用的上下文*/
    @SuppressLint("StaticFieldLeak")
    public static Context mContext;
    /*设备屏幕分辨率大小*/
    public static int mScreenWidth = 1080;
    /**
     * Fixed starting values of 1080 by 1920; nothing in this class updates the two fields.
     */
    public static int mScreenHeight = 1920;
    /*SD卡下的天宁数据路径*/
    public static final String SDCARD_DATA_PATH = Environment.getExternalStorageDirectory()
            + "/天宁智慧园区文件/";
    /*SD卡下存放图片的路径*/
    public static final String IMG_UPLOAD_SAVE_PATH = SDCARD_DATA_PATH + "/Image/";

    /*SD卡下记录保存的文件的路径*/
    public static final String FILE_SAVE_PATH = SDCARD_DATA_PATH + "/天宁智慧园区附件/";

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any SDK call, so the logout methods and getInstance find non-null
        // statics once onCreate has started.
        mContext = this;
        instance = this;
        /*腾讯bugly*/
        Beta.upgradeDialogLayoutId = R.layout.activity_apk_updata2;
        // The third argument is Bugly's debug flag; false turns debug mode off.
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
        // 在使用 SDK 各组件之前初始化 context 信息
        SDKInitializer.initialize(this);
        /*--腾讯X5内核，实现webview--*/
        QbSdk.initX5Environment(this,new QbSdk.PreInitCallback(){
            @Override
            public void onCoreInitFinished() {
            }
            // The flag is only logged. A false result changes nothing else in this class.
            @Override
            public void onViewInitFinished(boolean x5Loaded) {
                /*x5内核初始化完成的回调，为true表示x5内核加载成功*/
                Log.e("@@", "加载内核是否成功:" + x5Loaded);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so installing MultiDex here makes classes in
        // secondary dex files loadable by the time onCreate touches the SDKs.
        super.attachBaseContext(base);
        MultiDex.install(this);
        mContext = this;
        instance = this;
    }

    /**
     * Returns the registered instance. If instance is null, it builds a SmartParkApplication
     * directly and calls onCreate on it, and that object then becomes the shared instance.
     */
    public static SmartParkApplication getApp() {
        if (instance == null || !(instance instanceof SmartParkApplication)) {
            instance = new SmartParkApplication();
            instance.onCreate();
        }
        return instance;
    }

    /**
     * Unlike getApp, this never creates an object; it returns null if attachBaseContext has not run yet.
     */
    public static SmartParkApplication getInstance() {
        return instance;
    }

    /**
     * Lightest logout. It closes the tracked activities, blanks token, sy, id and the
     * department-ID keys, and leaves fname, pw and the DBManager tables untouched.
     */
    public void finishActivities() {
        FinishActivityManager.getAppManager().exitApp();
        SharedPreferencesUtils.setParam(mContext, "token", "");                    //清除登录的token
        SharedPreferencesUtils.setParam(mContext, "sy", "");                     //清除账号来源
        SharedPreferencesUtils.setParam(mContext, "token", "");                 //清除登录的token
        SharedPreferencesUtils.setParam(mContext, "id", "");                     //清除登录用户的Id
        SharedPreferencesUtils.setParam(mContext, "bmids", "");                 //清除登录用户下的部门ID
        SharedPreferencesUtils.setParam(mContext, "fgldids", "");              //清除登录用户下的分管领导的部门ID
        SharedPreferencesUtils.setParam(mContext, "bmids2", "");                 //清除登录用户下的部门ID 2
        SharedPreferencesUtils.setParam(mContext, "fgldids2", "");              //清除登录用户下的分管领导的部门ID 2
        // mContext is the Application, not an activity, so FLAG_ACTIVITY_NEW_TASK is required;
        // without it startActivity throws.
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Full reset. It closes the activities, deletes search history and the four DBManager app
     * tables, blanks every login key including fname and pw, and then opens the login screen.
     */
    public void finishActivities2() {
        FinishActivityManager.getAppManager().exitApp();
        /*--删除本地数据库中保存的浏览记录--*/
        DBManager.getInstance().delHistorySearch();
        DBManager.getInstance().delAPP1();
        DBManager.getInstance().delAPP2();
        DBManager.getInstance().delAPP3();
        DBManager.getInstance().delAPP4();
        // After this, BaseActivity.getfName and getToken return null because the stored values are
        // empty.
        SharedPreferencesUtils.setParam(mContext, "fname", "");                 //清除登录用户的名称
        SharedPreferencesUtils.setParam(mContext, "pw", "");                    //清除登录的密码
        SharedPreferencesUtils.setParam(mContext, "token", "");                 //清除登录的token
        SharedPreferencesUtils.setParam(mContext, "sy", "");                    //清除账号来源
        SharedPreferencesUtils.setParam(mContext, "id", "");                    //清除登录用户的Id
        SharedPreferencesUtils.setParam(mContext, "bmids", "");                 //清除登录用户下的部门ID
        SharedPreferencesUtils.setParam(mContext, "fgldids", "");               //清除登录用户下的分管领导的部门ID
        SharedPreferencesUtils.setParam(mContext, "bmids2", "");                 //清除登录用户下的部门ID 2
        SharedPreferencesUtils.setParam(mContext, "fgldids2", "");              //清除登录用户下的分管领导的部门ID 2

        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Same as finishActivities2 except that delHistorySearch is not called, so search history
     * survives this logout.
     */
    public void finishActivities3() {
        FinishActivityManager.getAppManager().exitApp();
        DBManager.getInstance().delAPP1();
        DBManager.getInstance().delAPP2();
        DBManager.getInstance().delAPP3();
        DBManager.getInstance().delAPP4();
        SharedPreferencesUtils.setParam(mContext, "fname", "");                 //清除登录用户的名称
        SharedPreferencesUtils.setParam(mContext, "pw", "");                    //清除登录的密码
        SharedPreferencesUtils.setParam(mContext, "token", "");                 //清除登录的token
        SharedPreferencesUtils.setParam(mContext, "sy", "");                    //清除账号来源
        SharedPreferencesUtils.setParam(mContext, "id", "");                    //清除登录用户的Id
        SharedPreferencesUtils.setParam(mContext, "bmids", "");                 //清除登录用户下的部门ID
        SharedPreferencesUtils.setParam(mContext, "fgldids", "");               //清除登录用户下的分管领导的部门ID
        SharedPreferencesUtils.setParam(mContext, "bmids2", "");                 //清除登录用户下的部门ID 2
        SharedPreferencesUtils.setParam(mContext, "fgldids2", "");              //清除登录用户下的分管领导的部门ID 2

        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

}
