/*
 * Fragment counterpart of BaseActivity. It offers the same lazily created LoadingDialog and the
 * same SharedPreferences-backed session getters, with the same rule of returning null for an empty
 * value and "000" for a missing sy. The context is the host activity, captured in onCreate. It
 * does not register with FinishActivityManager and has no getIsScan.
 */
package com.evnoza.smartpark_tn.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.views.LoadingDialog;

public class BaseFragment extends Fragment {
    private LoadingDialog pd;
    /**
     * The host activity, taken in onCreate. Getters and showProgress need onCreate to have run
     * first.
     */
    private Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    public void showProgress(String message) {
        if (pd == null) {
            // The dialog is built on the host activity's context, not on the fragment.
            pd = new LoadingDialog(mContext, R.style.loading_dialog);
            pd.setCancelable(true);
        }
        // getString needs the fragment to be attached to an activity; it throws
        // IllegalStateException otherwise.
        pd.setMessage(TextUtils.isEmpty(message) ? getString(R.string.dialog_loading_msg) : message);
        pd.show();
    }

    public void dismissProgress() {
        if (pd != null) {
            pd.dismiss();
        }
    }

    public String geterName(){
        // Same two-read pattern as BaseActivity: an empty or absent ename returns null.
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
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"fgldids",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"fgldids","");
        }
        return null;
    }

    public String getID(){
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

    public String getTrueName(){
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"trueName",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"trueName","");
        }
        return null;
    }

    public String getDepartName(){
        // Uses the same "depaertname" spelling as BaseActivity, so both read the same stored
        // value.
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

    public String getUserID(){
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"userid",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"userid","");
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
        // Survives finishActivities but is blanked by finishActivities2 and finishActivities3.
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
        // Returns null after any logout, because every logout routine writes "".
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"token",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"token","");
        }
        return null;
    }

    public String getSY(){
        // The fallback "000" matches BaseActivity.getSY, so activities and fragments get the same
        // default.
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"sy",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"sy","");
        }
        return "000";
    }

    public String getEJBMName(){
        if (CommentUtils.isNotEmpty(SharedPreferencesUtils.getParam(mContext,"ejbmName",""))){
            return (String) SharedPreferencesUtils.getParam(mContext,"ejbmName","");
        }
        return null;
    }

    /**
     * Only calls through to Fragment.onDestroy; it adds no cleanup of its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
