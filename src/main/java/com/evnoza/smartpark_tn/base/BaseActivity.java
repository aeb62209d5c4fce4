/*
 * Common base for activities. onCreate removes the title bar, keeps the soft keyboard hidden and
 * registers the activity with FinishActivityManager so the application's logout routines can close
 * it. It also owns one lazily created LoadingDialog. It exposes getters for session values stored
 * in SharedPreferences. Each getter reads its key with a default of "" and returns the string if
 * CommentUtils.isNotEmpty accepts it, otherwise null; getSY is the one exception and falls back to
 * "000". The getters use mContext, which onCreate sets.
 */
package com.evnoza.smartpark_tn.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.FinishActivityManager;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.views.LoadingDialog;

public class BaseActivity extends FragmentActivity {
    /**
     * This activity itself. It is null until onCreate, so getters called earlier pass a null
     * context.
     */
    private Context mContext;
    /**
     * Created on the first showProgress call and reused afterwards.
     */
    private LoadingDialog pd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // 去掉Activity的标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 隐藏键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        /*--管理界面--*/
        FinishActivityManager.getAppManager().addActivity(this);
    }

    /**
     * A null or empty message falls back to the dialog_loading_msg string. The dialog is
     * cancelable, so the back key dismisses it.
     */
    public void showProgress(String message) {
        if (pd == null) {
            pd = new LoadingDialog(this, R.style.loading_dialog);
            pd.setCancelable(true);
        }
        pd.setMessage(TextUtils.isEmpty(message) ? getString(R.string.dialog_loading_msg) : message);
        pd.show();
    }

    /**
     * Does nothing if showProgress was never called.
     */
    public void dismissProgress() {
        if (pd != null) {
            pd.dismiss();
        }
    }

    public String getIsScan(){
        // Reads the key twice, once to test and once to return. The cast assumes the stored value
        // is a String.
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"isScan",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"isScan","");
        }
        return null;
    }

    public String getDepartName(){
        // The key is spelled "depaertname" and must match the spelling used where the value is
        // written.
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"depaertname",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"depaertname","");
        }
        return null;
    }

    public String getJobs(){
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"jobs",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"jobs","");
        }
        return null;
    }

    public String geterName(){
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"ename",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"ename","");
        }
        return null;
    }

    public String getzsID1(){
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"zsID1",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"zsID1","");
        }
        return null;
    }

    public String getzsID2(){
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"zsID2",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"zsID2","");
        }
        return null;
    }

    /**
     * bmids2 is blanked by all three logout methods in SmartParkApplication, so this returns null
     * after any logout.
     */
    public String getbmIDs2(){
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"bmids2",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"bmids2","");
        }
        return null;
    }

    public String getfgldIDs2(){
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"fgldids2",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"fgldids2","");
        }
        return null;
    }

    public String getbmIDs(){
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"bmids",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"bmids","");
        }
        return null;
    }

    public String getfgldIDs(){
        // fgldids, like bmids, is cleared on every logout.
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"fgldids",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"fgldids","");
        }
        return null;
    }

    public String getID(){
        // The id key is blanked on every logout, so this returns null until the next login writes
        // it.
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"id",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"id","");
        }
        return null;
    }

    public String getPID(){
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"pid",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"pid","");
        }
        return null;
    }

    public String getUserID(){
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"userid",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"userid","");
        }
        return null;
    }

    public String getTrueName(){
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"trueName",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"trueName","");
        }
        return null;
    }

    public String getEJBMName(){
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"ejbmName",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"ejbmName","");
        }
        return null;
    }

    public String getDepartID(){
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"departID",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"departID","");
        }
        return null;
    }

    public String getfName(){
        // fname is cleared only by finishActivities2 and finishActivities3. After finishActivities
        // this still returns the stored name.
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"fname",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"fname","");
        }
        return null;
    }

    public String getisSupper(){
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"isSupper",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"isSupper","");
        }
        return null;
    }

    public String getToken(){
        // Empty after any logout routine, so callers get null rather than "".
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"token",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"token","");
        }
        return null;
    }

    public String getSY(){
        // Unlike the other getters, this never returns null. A missing or empty sy yields "000".
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"sy",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"sy","");
        }
        return "000";
    }

}
