/* Stand-in for the file picker library's LFilePicker (that library is not served here): starts LFilePickerActivity for a result; the chosen files come back in the "paths" string-list extra. Written from this app's calls. */
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

public class LFilePicker {

    private Activity mActivity;
    private Fragment mFragment;
    private int mRequestCode;
    private String mTitle;
    private boolean mMutilyMode = true;

    public LFilePicker withActivity(Activity activity) {
        mActivity = activity;
        return this;
    }

    public LFilePicker withSupportFragment(Fragment fragment) {
        mFragment = fragment;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    /** The stand-in's list shows no icons, so every icon style looks the same. */
    public LFilePicker withIconStyle(int style) {
        return this;
    }

    public LFilePicker withTitle(String title) {
        mTitle = title;
        return this;
    }

    public LFilePicker withMutilyMode(boolean mutilyMode) {
        mMutilyMode = mutilyMode;
        return this;
    }

    public void start() {
        Activity activity = mFragment != null ? mFragment.getActivity() : mActivity;
        Intent intent = new Intent(activity, LFilePickerActivity.class);
        intent.putExtra(LFilePickerActivity.EXTRA_TITLE, mTitle);
        intent.putExtra(LFilePickerActivity.EXTRA_MUTILY_MODE, mMutilyMode);
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, mRequestCode);
        } else {
            mActivity.startActivityForResult(intent, mRequestCode);
        }
    }
}
