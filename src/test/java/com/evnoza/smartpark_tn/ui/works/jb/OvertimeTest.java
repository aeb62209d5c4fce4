/*
 * Works through overtime requests on two menus. The requester's screen has a pager with the
 * requester's own requests, the new-request form and saved requests; the signer's screen has the
 * requests to sign. Forms are filled through set, pickers are confirmed through pick, and the
 * signer is chosen by answering the tree screen's intent with signer. Besides toasts and shown
 * text, results are checked against the server's "overtimes" rows through overtime. One test
 * switches the login so the requester's list can confirm a signature made by the signer.
 */
package com.evnoza.smartpark_tn.ui.works.jb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.ui.works.jb.jbsp.JBSPNewActivity;
import com.evnoza.smartpark_tn.ui.works.jb.jbsp.JBSPXQActivity;
import com.evnoza.smartpark_tn.ui.works.jb.jbsq.JBSQBean1;
import com.evnoza.smartpark_tn.ui.works.jb.jbsq.JBSQFragment1;
import com.evnoza.smartpark_tn.ui.works.jb.jbsq.JBSQFragment22;
import com.evnoza.smartpark_tn.ui.works.jb.jbsq.JBSQFragment3;
import com.evnoza.smartpark_tn.ui.works.jb.jbsq.JBSQNewActivity;
import com.evnoza.smartpark_tn.ui.works.jb.jbsq.JBSQXGActivity3;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.evnoza.smartpark_tn.views.treelist.Node;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Overtime requests: saved and sent to a signer, edited, then signed or returned by the signer. */
public class OvertimeTest extends StandInTest {

    /**
     * Opens an activity with an explicit intent carrying the menu name the screen expects.
     */
    private static <T extends Activity> T menu(Class<T> type, String name) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("menuName", name));
    }

    /**
     * Moves the pager to the given index, idles 300 ms and returns the first fragment of the
     * requested type that the activity holds, which is not necessarily the page at that index. If
     * there is none, the test fails.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(FragmentActivity a, int index, Class<T> type) {
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(index);
        idle(300);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens a picker and confirms what it shows (today, now). */
    private static void pick(View trigger) {
        trigger.performClick();
        idle(200);
        // The latest dialog is used, so the picker must be the last dialog shown; the wait after
        // confirming lets the chosen value reach the field.
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.getWindow().getDecorView(), "确定");
        idle(300);
    }

    /**
     * Searches the tree depth-first for a TextView with exactly this text and returns
     * performClick's result. A match without a click listener therefore gives false, and the
     * search moves on to later views.
     */
    private static boolean click(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void set(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** TreeActivity2 answers with the chosen people as nodes under "222". */
    private static Intent signer(String name, String id) {
        ArrayList<Node> nodes = new ArrayList<>();
        nodes.add(new Node(name, id));
        return new Intent().putExtra("222", nodes);
    }

    /**
     * Scans the stored overtime rows for the id and returns null when the row is absent; the tests
     * use this both to wait for a new row and to confirm a deletion.
     */
    private JsonObject overtime(int id) {
        for (com.google.gson.JsonElement e : server.store().rows("overtimes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void aRequestIsSentToTheChosenSigner() {
        assertNotNull(login("demo", "demo123"));
        JBSQNewActivity screen = menu(JBSQNewActivity.class, "凭证管理-经办申请");
        assertTrue(waitUntil(() -> texts(screen).contains("2026-12-12")));
        View form = page(screen, 1, JBSQFragment22.class).getView();

        // Submitting the empty form is refused first for the place, and the toast is there at
        // once.
        form.findViewById(R.id.tv_tj).performClick();
        assertEquals("请输入加班地点", latestToast());
        set(form, R.id.tv4, "园区服务中心");
        pick(form.findViewById(R.id.tv5));
        // The date picker fills tv5, and the test waits for non-empty text before picking the
        // times.
        assertTrue(waitUntil(() -> ((TextView) form.findViewById(R.id.tv5)).getText().length() > 0));
        pick(form.findViewById(R.id.tv_startTime));
        pick(form.findViewById(R.id.tv_endTime));
        ((RadioButton) form.findViewById(R.id.radio2)).setChecked(true);
        set(form, R.id.tv7, "4");
        set(form, R.id.tv9, "年终资料归档");
        // With everything but the signer filled, the refusal is for the signer.
        form.findViewById(R.id.tv_tj).performClick();
        assertEquals("请选择签收人", latestToast());

        form.findViewById(R.id.tv8).performClick();
        Intent tree = shadowOf(screen).getNextStartedActivity();
        // The signer field starts TreeActivity2, checked by class name, and the answer puts the
        // chosen name into tv8.
        assertEquals("com.evnoza.smartpark_tn.views.treelist.TreeActivity2", tree.getComponent().getClassName());
        shadowOf(screen).receiveResult(tree, Activity.RESULT_OK, signer("李娜", "2"));
        assertEquals("李娜", ((TextView) form.findViewById(R.id.tv8)).getText().toString());
        form.findViewById(R.id.tv_tj).performClick();
        // The sent request is expected as row 8 with status 2, fz stored as 8.0 for the 4 hours
        // entered with radio2 checked, and qsr holding the signer's id.
        assertTrue(waitUntil(() -> overtime(8) != null));
        JsonObject sent = overtime(8);
        assertEquals("2", sent.get("zt").getAsString());
        assertEquals("8.0", sent.get("fz").getAsString());
        assertTrue(sent.get("qsr").getAsString().contains("\"id\":\"2\""));
    }

    @Test
    public void aSavedRequestIsEditedAndSent() {
        assertNotNull(login("demo", "demo123"));
        JBSQNewActivity screen = menu(JBSQNewActivity.class, "凭证管理-经办申请");
        View list = page(screen, 2, JBSQFragment3.class).getView();
        assertTrue(waitUntil(() -> texts(list).contains("已保存")));
        android.support.v7.widget.RecyclerView rows = list.findViewById(R.id.recyclerView);
        View saved = null;
        // If several rows show the saved status, the last one is used.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("已保存")) saved = rows.getChildAt(i);
        }
        saved.findViewById(R.id.left).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        JBSQXGActivity3 form = open(JBSQXGActivity3.class, edit);
        assertTrue(waitUntil(() -> texts(form).contains("企业安全检查")));
        set(form.getWindow().getDecorView(), R.id.tv9, "企业安全生产检查");
        form.findViewById(R.id.tv_tj).performClick();
        // Sending from the edit form moves row 2 to status 2 and stores the edited reason.
        assertTrue(waitUntil(() -> "2".equals(overtime(2).get("zt").getAsString())));
        assertEquals("企业安全生产检查", overtime(2).get("jbsy").getAsString());
    }

    @Test
    public void theRequestDeletedWhileASearchLoadsIsTheOneTapped() {
        assertNotNull(login("demo", "demo123"));
        JBSQNewActivity screen = menu(JBSQNewActivity.class, "凭证管理-经办申请");
        View list = page(screen, 2, JBSQFragment3.class).getView();
        assertTrue(waitUntil(() -> texts(list).contains("2026-12-12")));
        // The row view is captured before the search text is set, so the delete acts on the row
        // tapped while the search loads: request 2 must go and request 1 must stay.
        View saved = ((ViewGroup) list.findViewById(R.id.recyclerView)).getChildAt(0);
        ((TextView) list.findViewById(R.id.et_input)).setText("项目");
        saved.findViewById(R.id.center).performClick();
        idle(1000);
        // Confirms every RxDialogSureCancel that has been shown, not only the latest dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof RxDialogSureCancel) click(d.getWindow().getDecorView(), "确定");
        }
        assertTrue(waitUntil(() -> overtime(2) == null));
        assertNotNull(overtime(1));
    }

    @Test
    public void theSignerSignsARequestAndBothListsShowIt() {
        // Logs in as the signer.
        assertNotNull(login("lina", "lina123"));
        JBSPNewActivity screen = menu(JBSPNewActivity.class, "凭证管理-经办审批");
        View list = page(screen, 1, com.evnoza.smartpark_tn.ui.works.jb.jbsp.JBSPFragment2.class).getView();
        assertTrue(waitUntil(() -> texts(list).contains("2026-12-12")));
        ((TextView) list.findViewById(R.id.et_input)).setText("项目申报");
        // The keyword must keep the matching request and drop the other one.
        assertTrue(waitUntil(() -> texts(list).contains("2026-12-05") && !texts(list).contains("2026-12-12")));
        android.support.v7.widget.RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.getChildAt(0).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        JBSPXQActivity detail = open(JBSPXQActivity.class, open);
        assertTrue(waitUntil(() -> texts(detail).contains("李娜")));
        detail.findViewById(R.id.tv_tj).performClick();
        // Submitting without an opinion is refused at once.
        assertEquals("请选择签收意见", latestToast());
        ((RadioButton) detail.findViewById(R.id.radio22)).setChecked(true);
        detail.findViewById(R.id.tv_tj).performClick();
        // With radio22 chosen, submitting closes the detail and sets the stored status of request
        // 1 to 3.
        assertTrue(waitUntil(detail::isFinishing));
        assertEquals("3", overtime(1).get("zt").getAsString());
        // The detail's result is handed to the list screen, after which a more specific keyword
        // must show the request as signed.
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, new Intent());
        idle(300);
        ((TextView) list.findViewById(R.id.et_input)).setText("项目申报材料");
        assertTrue(waitUntil(() -> texts(list).contains("2026-12-05") && texts(list).contains("已签收")));

        // After logging back in as the requester, the own-requests page must show the same request
        // as signed.
        assertNotNull(login("demo", "demo123"));
        JBSQNewActivity mine = menu(JBSQNewActivity.class, "凭证管理-经办申请");
        View requests = page(mine, 0, com.evnoza.smartpark_tn.ui.works.jb.jbsq.JBSQFragment1.class).getView();
        ((TextView) requests.findViewById(R.id.et_input)).setText("项目申报材料");
        assertTrue(waitUntil(() -> texts(requests).contains("2026-12-05") && texts(requests).contains("已签收")));
    }

    @Test
    public void aRowOpensTheRequestItShowsAfterATypedLetterIsDeleted() {
        assertNotNull(login("demo", "demo123"));
        JBSQNewActivity screen = menu(JBSQNewActivity.class, "凭证管理-经办申请");
        View list = page(screen, 0, JBSQFragment1.class).getView();
        assertTrue(waitUntil(() -> texts(list).contains("2026-12-12")));
        ((TextView) list.findViewById(R.id.et_input)).setText("项");
        ((TextView) list.findViewById(R.id.et_input)).setText("");
        idle(1000);
        android.support.v7.widget.RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.getChildAt(0).performClick();
        JBSQBean1.DataBean opened = (JBSQBean1.DataBean) shadowOf(screen).getNextStartedActivity().getSerializableExtra("data");
        assertTrue(texts(rows.getChildAt(0)).contains("" + opened.getJbtime()));
    }

    @Test
    public void theFormRefusesHoursThatAreNoNumberAndAStartPickedAgain() {
        assertNotNull(login("demo", "demo123"));
        JBSQNewActivity screen = menu(JBSQNewActivity.class, "凭证管理-经办申请");
        View form = page(screen, 1, JBSQFragment22.class).getView();
        set(form, R.id.tv4, "园区服务中心");
        pick(form.findViewById(R.id.tv5));
        assertTrue(waitUntil(() -> ((TextView) form.findViewById(R.id.tv5)).getText().length() > 0));
        pick(form.findViewById(R.id.tv_startTime));
        pick(form.findViewById(R.id.tv_endTime));
        ((RadioButton) form.findViewById(R.id.radio2)).setChecked(true);
        form.findViewById(R.id.tv8).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, signer("李娜", "2"));
        set(form, R.id.tv9, "年终资料归档");
        set(form, R.id.tv7, "4小时");
        form.findViewById(R.id.tv_tj).performClick();
        assertEquals("请输入加班小时", latestToast());
        set(form, R.id.tv7, "4");
        // Picking the start again makes the submit ask for the end time, and no row 8 is stored.
        pick(form.findViewById(R.id.tv_startTime));
        form.findViewById(R.id.tv_tj).performClick();
        assertEquals("请选择加班结束时间", latestToast());
        idle(300);
        assertNull(overtime(8));
    }

    @Test
    public void anEditWithTheStartPickedAgainIsNotSavedWithoutAnEnd() {
        assertNotNull(login("demo", "demo123"));
        // Opens the edit form directly from a bean that holds only the id and the saved status;
        // the form must then show the stored reason.
        JBSQBean1.DataBean saved = new JBSQBean1.DataBean();
        saved.setId(2);
        saved.setZt("已保存");
        JBSQXGActivity3 form = open(JBSQXGActivity3.class, new Intent(RuntimeEnvironment.getApplication(), JBSQXGActivity3.class).putExtra("data", saved));
        assertTrue(waitUntil(() -> texts(form).contains("企业安全检查")));
        // After the start is picked again, saving with tv_bc is refused for the hours, and the
        // stored time range stays as it was.
        pick(form.findViewById(R.id.tv_startTime));
        form.findViewById(R.id.tv_bc).performClick();
        assertEquals("请输入加班小时", latestToast());
        idle(300);
        assertEquals("09:00-17:00", overtime(2).get("jbsjd").getAsString());
    }
}
