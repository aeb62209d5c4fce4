package com.evnoza.smartpark_tn.views.MultiImageSelector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

/**
 * Opens the picture picker: MultiImageSelector.create(context).origin(paths).single().start(activity,
 * requestCode). The picked file paths come back in onActivityResult under the "select_result"
 * extra.
 */
public class MultiImageSelector {

    private ArrayList<String> origin;
    private boolean single;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    /** Paths shown as already picked. */
    public MultiImageSelector origin(ArrayList<String> images) {
        origin = images;
        return this;
    }

    /** One picture only: the first tap returns it. */
    public MultiImageSelector single() {
        single = true;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SINGLE, single);
        intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, origin);
        activity.startActivityForResult(intent, requestCode);
    }

    /** As start(Activity, int), with the result handed to the fragment's onActivityResult. */
    public void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SINGLE, single);
        intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, origin);
        fragment.startActivityForResult(intent, requestCode);
    }
}
