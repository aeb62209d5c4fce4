/*
 * Tests the key project screen and its filter screen, ZDXMDialogActivity, which rl_search opens
 * for a result. A filter is set by picking spinner position 1 and typing an amount, sent with
 * btn_sc, and handed back through receiveResult. The filtered rows then show in the activity's
 * last fragment. The tests also check that a long-pressed row is pushed forward through "项目推进",
 * that a missing amount is refused, and that the chosen tab and filter survive a recreation of the
 * activity.
 */
package com.evnoza.smartpark_tn.ui.works.jf.zdxmsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** 重点项目上传: the key projects, the amount conditions of the filter dialog, a project pushed forward. */
@Config(qualifiers = "h2000dp")
public class ZDXMSCActivityTest extends StandInTest {

    @Test
    public void conditionsNarrowTheListAndAProjectIsPushedForward() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ZDXMSCActivity.class).putExtra("menuName", "重点项目上传");
        ZDXMSCActivity activity = open(ZDXMSCActivity.class, start);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Before any filter, the list must hold two projects and lack "科创孵化楼".
        assertTrue(waitUntil(() -> texts(list).contains("数字园区平台") && texts(list).contains("冷链物流中心") && !texts(list).contains("科创孵化楼")));
        activity.findViewById(R.id.rl_search).performClick();
        // The filter screen's intent is taken from Robolectric's record of activities started for
        // a result, then opened as a live activity.
        Intent filter = shadowOf(activity).getNextStartedActivityForResult().intent;
        ZDXMDialogActivity dialog = open(ZDXMDialogActivity.class, filter);
        ((AppCompatSpinner) dialog.findViewById(R.id.sp1)).setSelection(1);
        idle(100);
        ((EditText) dialog.findViewById(R.id.et_input1)).setText("10000");
        dialog.findViewById(R.id.btn_sc).performClick();
        // Checked at once, without waiting: with an amount typed, btn_sc must finish the dialog.
        assertTrue(dialog.isFinishing());
        // Delivers the dialog's result intent with RESULT_OK, as the system does when a screen
        // started for a result finishes.
        shadowOf(activity).receiveResult(filter, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
        idle(200);
        java.util.List<android.support.v4.app.Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        // The filtered rows are read from the last fragment in the activity's list, not from the
        // list the test began with.
        RecyclerView filtered = tabs.get(tabs.size() - 1).getView().findViewById(R.id.recyclerView);
        // With amount "10000", "精细化工扩建" stays and "冷链物流中心" drops out.
        assertTrue(waitUntil(() -> texts(filtered).contains("精细化工扩建") && !texts(filtered).contains("冷链物流中心")));
        idle(200);
        // Long-pressing row 0 of the filtered list raises a dialog, and every touchable TextView
        // reading "项目推进" in it is clicked.
        filtered.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        for (View v : choose.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "项目推进".contentEquals(((TextView) v).getText())) v.performClick();
        }
        // After the push, "智能锅炉生产线" must leave the filtered list while "精细化工扩建" remains.
        assertTrue(waitUntil(() -> !texts(filtered).contains("智能锅炉生产线") && texts(filtered).contains("精细化工扩建")));
        String forwards = null;
        // Rows are scanned for id "11" rather than taken by index. If no row has that id, forwards
        // stays null and the assertEquals below fails.
        for (com.google.gson.JsonElement e : server.store().rows("projects2")) {
            if ("11".equals(e.getAsJsonObject().get("id").getAsString())) forwards = e.getAsJsonObject().get("forwards").getAsString();
        }
        assertEquals("1", forwards);
    }

    @Test
    public void noAmountIsRefused() {
        // The dialog is opened with no parent screen and "data" set to the string "null", and
        // btn_sc is pressed with no amount typed.
        ZDXMDialogActivity dialog = open(ZDXMDialogActivity.class, new Intent().putExtra("data", "null"));
        dialog.findViewById(R.id.btn_sc).performClick();
        assertEquals("请输入金额", latestToast());
        // A refused amount must leave the dialog open.
        assertTrue(!dialog.isFinishing());
    }

    @Test
    public void theTabAndItsConditionsStayWhenTheScreenTurns() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ZDXMSCActivity.class).putExtra("menuName", "重点项目上传");
        // The controller is kept so that recreate can rebuild the activity further down.
        ActivityController<ZDXMSCActivity> screen = Robolectric.buildActivity(ZDXMSCActivity.class, start).setup();
        ZDXMSCActivity activity = screen.get();
        // Clicking ll_5 switches tabs. Its im_5 marker is checked after the rebuild.
        activity.findViewById(R.id.ll_5).performClick();
        assertTrue(waitUntil(() -> texts(activity).contains("智能锅炉生产线")));
        activity.findViewById(R.id.rl_search).performClick();
        Intent filter = shadowOf(activity).getNextStartedActivityForResult().intent;
        ZDXMDialogActivity dialog = open(ZDXMDialogActivity.class, filter);
        ((AppCompatSpinner) dialog.findViewById(R.id.sp1)).setSelection(1);
        idle(100);
        ((EditText) dialog.findViewById(R.id.et_input1)).setText("15000");
        dialog.findViewById(R.id.btn_sc).performClick();
        shadowOf(activity).receiveResult(filter, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
        assertTrue(waitUntil(() -> texts(activity).contains("暂无数据")));
        // recreate destroys and rebuilds the activity as a screen turn does. The new instance must
        // show the same empty filtered result and keep im_5 visible.
        ZDXMSCActivity turned = screen.recreate().get();
        assertTrue(waitUntil(() -> texts(turned).contains("暂无数据") && !texts(turned).contains("智能锅炉生产线")));
        assertEquals(View.VISIBLE, turned.findViewById(R.id.im_5).getVisibility());
        // Switching to ll_3 after the rebuild must still apply the amount condition, so that tab
        // is empty too.
        turned.findViewById(R.id.ll_3).performClick();
        assertTrue(waitUntil(() -> texts(turned).contains("暂无数据") && !texts(turned).contains("冷链物流中心")));
    }
}
