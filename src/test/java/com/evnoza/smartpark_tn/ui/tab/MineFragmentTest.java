/*
 * Exercises the Mine tab of MainActivity2 as the demo user. It covers editing the name, changing
 * the password and logging in again, uploading an avatar after pick and crop, the statistics
 * pop-up, and logging out. onTheMineTab opens the tab through the parent of tv_4 and waits for the
 * served profile. Each edit screen is opened from the intent the tab started, its result is
 * delivered back by hand with that intent, and the server's stored rows are read to check what was
 * saved.
 */
package com.evnoza.smartpark_tn.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evnoza.smartpark_tn.LoginActivity;
import com.evnoza.smartpark_tn.MainActivity2;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.ui.personal.UpdataPWActivity;
import com.evnoza.smartpark_tn.ui.personal.UpdataPersonInfoActivity;
import com.evnoza.smartpark_tn.ui.personal.XTTJActivity;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSure;
import com.evnoza.smartpark_tn.views.MultiImageSelector.MultiImageSelectorActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The Mine tab: profile, its edits, the password, the avatar, the statistics pop-up and logging out. */
public class MineFragmentTest extends StandInTest {

    private MainActivity2 main;
    private MineFragment mine;

    @Before
    public void onTheMineTab() {
        // isScan is set to "1" before the main screen is built.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "isScan", "1");
        main = Robolectric.buildActivity(MainActivity2.class, login("demo", "demo123")).setup().get();
        ((View) main.findViewById(R.id.tv_4).getParent()).performClick();
        // The tab switch is given time before MineFragment is looked up by type.
        idle(300);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        // The served name is waited for, and the phone is read directly afterwards.
        assertTrue(waitUntil(() -> "张伟".equals(mine.tv_name.getText().toString())));
        assertEquals("13800000001", mine.tv_phone.getText().toString());
    }

    private String user(String field) {
        // Reads a field of the first row in "users"; the checks below treat that row as the
        // logged-in user.
        return server.store().rows("users").get(0).getAsJsonObject().get(field).getAsString();
    }

    /** Opens the screen the Mine tab started for a result; the result is handed back on finishing. */
    private <T extends Activity> T started(Class<T> type) {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Fails when the tab started a different screen than expected.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    @Test
    public void anEditedNameIsSavedAndShownAfterComingBack() {
        mine.re_name.performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        UpdataPersonInfoActivity screen = open(UpdataPersonInfoActivity.class, edit);
        EditText input = screen.findViewById(R.id.et_input);
        // An empty name is rejected on the spot, and the toast is read without waiting.
        input.setText("");
        screen.findViewById(R.id.rl_ok).performClick();
        assertEquals("用户名不能为空!", latestToast());
        input.setText("张大伟");
        screen.findViewById(R.id.rl_ok).performClick();
        // A valid name is sent. The screen finishes after the server answers, so isFinishing is
        // polled.
        assertTrue(waitUntil(screen::isFinishing));
        assertEquals("修改成功", latestToast());
        // Only trueName changes, while mobile keeps its served value.
        assertEquals("张大伟", user("trueName"));
        assertEquals("13800000001", user("mobile"));
        // Handing RESULT_OK back makes the tab show the new name.
        shadowOf(main).receiveResult(edit, Activity.RESULT_OK, new Intent());
        assertTrue(waitUntil(() -> "张大伟".equals(mine.tv_name.getText().toString())));
    }

    @Test
    public void aChangedPasswordIsCheckedStoredAndTakenByTheNextLogin() {
        mine.re_pw.performClick();
        Intent change = shadowOf(main).getNextStartedActivity();
        UpdataPWActivity screen = open(UpdataPWActivity.class, change);
        EditText old = screen.findViewById(R.id.et_input1), pw = screen.findViewById(R.id.et_input2), again = screen.findViewById(R.id.et_input3);
        // With all fields empty, the first check made is on the old password.
        screen.findViewById(R.id.tv_ok).performClick();
        assertEquals("原始密码不能为空!", latestToast());
        old.setText("demo123");
        pw.setText("new456");
        again.setText("new457");
        screen.findViewById(R.id.tv_ok).performClick();
        // The new password and its confirmation differ (new456 against new457). The toast is there
        // at once, without waiting for the server.
        assertEquals("新密码与确认密码不匹配!", latestToast());
        // The confirmation now matches, so only the old password is wrong. The server answers
        // that, so its toast is waited for, and the stored password stays the same.
        old.setText("wrong");
        again.setText("new456");
        screen.findViewById(R.id.tv_ok).performClick();
        assertTrue(waitUntil(() -> "原密码错误".equals(latestToast())));
        assertEquals("demo123", user("password"));
        // With the correct old password, the screen finishes and the stored password becomes
        // new456.
        old.setText("demo123");
        screen.findViewById(R.id.tv_ok).performClick();
        assertTrue(waitUntil(screen::isFinishing));
        assertEquals("new456", user("password"));

        // The result makes the tab show an RxDialogSure asking for a new login. Confirming it
        // starts the login screen and clears the token.
        shadowOf(main).receiveResult(change, Activity.RESULT_OK, new Intent());
        RxDialogSure dialog = (RxDialogSure) ShadowDialog.getLatestDialog();
        assertEquals("密码修改成功,请重新登录", dialog.getContentView().getText().toString());
        dialog.getSureView().performClick();
        assertNotNull(waitForStarted(LoginActivity.class));
        assertEquals("", SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "token", ""));
        // The old password no longer works on the login screen, while a login with new456
        // succeeds.
        typeLogin("demo", "demo123");
        assertTrue(waitUntil(() -> "用户名或密码错误".equals(latestToast())));
        assertNotNull(login("demo", "new456"));
    }

    /** Picks a picture and crops it as the outside apps do; handing back the crop's answer starts the upload. */
    private Intent pickAndCrop() throws Exception {
        // re_avatar must start MultiImageSelectorActivity. The picked file is written to the cache
        // dir, and its path is returned under "select_result".
        mine.re_avatar.performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // The tab answers with a crop intent. No crop app runs, so the file at its EXTRA_OUTPUT
        // path is created here, folders first.
        Intent crop = shadowOf(main).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        cropped.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        }
        return crop;
    }

    @Test
    public void aPickedAndCroppedAvatarIsUploadedStoredAndShown() throws Exception {
        // The crop's result has no data, so the upload works from the cropped file.
        shadowOf(main).receiveResult(pickAndCrop(), Activity.RESULT_OK, null);
        assertTrue(waitUntil(() -> "图片上传成功".equals(latestToast())));
        JsonArray pics = server.store().rows("headpics");
        // The newest "headpics" row names the stored picture and links it with glid "1".
        String stored = pics.get(pics.size() - 1).getAsJsonObject().get("PICNAME").getAsString();
        assertEquals("1", pics.get(pics.size() - 1).getAsJsonObject().get("glid").getAsString());
        boolean uploaded = false;
        // Some "headfiles" row must carry that same name as its newName, so the record and the
        // file match.
        for (JsonElement f : server.store().rows("headfiles")) {
            uploaded |= f.getAsJsonObject().get("newName").getAsString().equals(stored);
        }
        assertTrue(uploaded);
    }

    @Test
    public void anUploadAnsweredWithAnErrorStatusStoresNoAvatar() throws Exception {
        Intent crop = pickAndCrop();
        // Counts the rows before the failed upload; the count must not change.
        int stored = server.store().rows("headpics").size();
        System.setProperty("smartpark.server", server.url() + "/gone"); // the upload's path is not served: 404
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, null);
        // The base URL is set back right away for the rest of the run.
        System.setProperty("smartpark.server", server.url());
        // A fixed idle is used, because the check is for a row that must not appear.
        idle(2000);
        assertEquals(stored, server.store().rows("headpics").size());
        assertNotEquals("图片上传成功", latestToast());
    }

    @Test
    public void theStatisticsPopUpOpensAndCloses() {
        // tv_version_tj starts XTTJActivity. im_del closes it at once, so isFinishing is checked
        // with no wait.
        mine.tv_version_tj.performClick();
        XTTJActivity stats = started(XTTJActivity.class);
        stats.findViewById(R.id.im_del).performClick();
        assertTrue(stats.isFinishing());
    }

    @Test
    public void loggingOutClearsTheSessionAndReturnsToTheLogin() {
        // Confirming the logout dialog starts the login screen, empties token and fname, and
        // finishes the main screen.
        mine.re_out.performClick();
        ((RxDialogSure) ShadowDialog.getLatestDialog()).getSureView().performClick();
        assertNotNull(waitForStarted(LoginActivity.class));
        assertEquals("", SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "token", ""));
        assertEquals("", SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "fname", ""));
        assertTrue(main.isFinishing());
    }
}
