/* Stand-in for the Acp permission library's helper screen (that library is not served here): a window-less Activity that asks the system for the permissions Acp passes and hands the answer back to Acp. Written from this app's calls. */
package com.mylhyl.acp;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

public class AcpActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "acp_permissions";

    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, REQUEST_CODE);
        } else {
            // Before Android 6 permissions cannot be asked at run time: what is missing stays denied.
            finishWith(new ArrayList<>(Arrays.asList(permissions)));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An interrupted request comes back with empty arrays: everything asked then counts as denied.
        String[] asked = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked[i]);
            }
        }
        finishWith(denied);
    }

    private void finishWith(ArrayList<String> denied) {
        finish();
        Acp.onRequestFinished(denied);
    }
}
