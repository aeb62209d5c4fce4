/*
 * Opens the personal centre as a logged-in user and checks the served profile, a phone number
 * edited on the edit screen, and logging out through the confirm dialog. It also covers an avatar
 * upload whose server path answers 404. The edit screen's result is delivered back by hand with
 * the intent the centre started.
 */
package com.evnoza.smartpark_tn.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.evnoza.smartpark_tn.LoginActivity;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSure;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** The personal centre (from the map screen's user icon): the served profile, a phone edit, logging out. */
public class PersonalActivityTest extends StandInTest {

    @Test
    public void theServedProfileShowsAnEditedPhoneAndLogoutReturnsToTheLogin() {
        login("lina", "lina123");
        PersonalActivity me = open(PersonalActivity.class);
        // The profile arrives after the screen opens, so the name is waited for and the phone is
        // then read directly.
        assertTrue(waitUntil(() -> "李娜".equals(me.tv_name.getText().toString())));
        assertEquals("13800000002", me.tv_phone.getText().toString());

        me.re_phone.performClick();
        // re_phone starts the edit screen, and its intent is kept so the result can be delivered
        // for this request.
        Intent edit = shadowOf(me).getNextStartedActivity();
        UpdataPersonInfoActivity screen = open(UpdataPersonInfoActivity.class, edit);
        ((EditText) screen.findViewById(R.id.et_input)).setText("13900000002");
        screen.findViewById(R.id.rl_ok).performClick();
        // Saving finishes the edit screen once the server answers, so isFinishing is polled.
        assertTrue(waitUntil(screen::isFinishing));
        // The result is handed back by hand. The centre then shows the new phone, while the name
        // stays as served.
        shadowOf(me).receiveResult(edit, Activity.RESULT_OK, new Intent());
        assertTrue(waitUntil(() -> "13900000002".equals(me.tv_phone.getText().toString())));
        assertEquals("李娜", me.tv_name.getText().toString());

        me.re_out.performClick();
        ((RxDialogSure) ShadowDialog.getLatestDialog()).getSureView().performClick();
        // The sure button of the latest RxDialogSure confirms the logout. The login screen must
        // start and the stored token must be emptied.
        assertNotNull(waitForStarted(LoginActivity.class));
        assertEquals("", SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "token", ""));
    }

    @Test
    public void anAvatarUploadAnsweredWithAnErrorStatusStoresNoAvatar() throws Exception {
        login("lina", "lina123");
        PersonalActivity me = open(PersonalActivity.class);
        me.re_avatar.performClick();
        // re_avatar starts the picture picker, whose result lists the picked path under
        // "select_result".
        Intent pick = shadowOf(me).getNextStartedActivity();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(me).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picture.getPath()))));
        Intent crop = shadowOf(me).getNextStartedActivity();
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // No crop app runs, so its output file is written here at the path in the crop intent's
        // EXTRA_OUTPUT, with its folders created first.
        cropped.getParentFile().mkdirs();
        Files.write(cropped.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        // Counts the rows in "headpics" before the upload; the count must not grow.
        int stored = server.store().rows("headpics").size();
        System.setProperty("smartpark.server", server.url() + "/gone"); // the upload's path is not served: 404
        // The crop's result carries no data, only RESULT_OK, and the cropped file is found by its
        // path.
        shadowOf(me).receiveResult(crop, Activity.RESULT_OK, null);
        // The base URL is set back right away, so the rest of the test and later tests reach the
        // served paths.
        System.setProperty("smartpark.server", server.url());
        // A fixed idle is used, because the check is for something that must not happen.
        idle(2000);
        assertEquals(stored, server.store().rows("headpics").size());
        // The success toast must not appear.
        assertNotEquals("图片上传成功", latestToast());
    }
}
