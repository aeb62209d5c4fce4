/*
 * Exercises file circulation: lina reads a seeded file and downloads its attachment, demo sends a
 * new file with an uploaded attachment to lina, and two more tests cover leaving the screen early
 * and a user allowed only to send. attach() writes a real file to the cache directory and answers
 * the file picker with its path. The download goes through LoadFileActivityoa, opened with the
 * intent the detail screen started.
 */
package com.evnoza.smartpark_tn.ui.works.oa.wj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.oa.OaTest;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.LoadFileActivityoa;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** File circulation (文件传阅): my files, reading one, sending one to readers, my sent. */
public class WJActivityTest extends OaTest {

    @Test
    public void anUnreadFileOpensWithOpinionsReadersAndFilesIsMarkedReadAndItsFileDownloads() {
        login("lina", "lina123");
        WJActivity activity = open(WJActivity.class, new Intent().putExtra("menuName", "文件传阅"));
        WJFragment1 mine = tab(activity, WJFragment1.class);
        assertTrue(waitUntil(() -> shows(mine.getView(), "关于开展建筑工地扬尘治理的文件")));
        assertTrue(shows(mine.getView(), "关于做好年底安全生产工作的文件"));
        // At least one row in the list is still unread before the click.
        assertTrue(shows(mine.getView(), "待阅"));

        // Row 2 is the file checked below, and its intent carries code "1".
        Intent next = clickRow(activity, mine.getView(), 2);
        assertEquals("1", next.getStringExtra("code"));
        WJXQActivity1 detail = open(WJXQActivity1.class, next);
        assertTrue(waitUntil(() -> shows(detail, "安全生产检查表.png") && shows(detail, "已阅，按要求落实") && shows(detail, "王强  查阅时间")));
        // Opening the file updates user 2's type 3 row to STSNAME 已阅.
        assertTrue(waitUntil(() -> row("wjcy", "zbId", 1, "userId", 2, "type", 3, "STSNAME", "已阅") != null));

        ((RecyclerView) detail.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        // Clicking iv_del on the first attachment row must raise the confirm dialog with this
        // text.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定要下载该文件吗?"));
        ((RxDialogSureCancel) ShadowDialog.getLatestDialog()).getSureView().performClick();
        // Confirming starts the download screen, and its name extra is the attachment's file name.
        Intent load = shadowOf(detail).getNextStartedActivity();
        assertEquals("banner1.png", load.getStringExtra("name"));
        // Storage is granted before open(), so the download screen has the permission when it is
        // created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(LoadFileActivityoa.class, load);
        // String.valueOf turns a null toast into "null", so polling before any toast appears fails
        // the check instead of throwing.
        assertTrue(waitUntil(() -> String.valueOf(latestToast()).startsWith("下载完成")));
    }

    @Test
    public void aSentFileReachesItsReaderWithItsAttachment() throws Exception {
        login("demo", "demo123");
        WJActivity activity = open(WJActivity.class, new Intent().putExtra("menuName", "文件传阅"));
        WJFragment2 form = tab(activity, WJFragment2.class);
        form.tv_tj.performClick();
        // 文号 (tv0) is checked first. The attachment is checked only after the title tv3 is filled.
        assertEquals("请输入文号", latestToast().trim());
        form.tv0.setText("35号");
        form.tv1.setText("市交通局");
        form.tv2.setText("2026-12-18");
        form.tv3.setText("关于冬季道路除冰的文件");
        form.tv_tj.performClick();
        assertEquals("请选择附件", latestToast().trim());
        // The adapter's footer view is the add tile. attach() grants storage, clicks the tile and
        // answers the picker.
        attach(activity, form.mAdapter.getFooterLayout(), "除冰方案.pdf");
        // The upload runs when the file is picked, before the form is submitted.
        assertTrue(waitUntil(() -> "文件上传成功".equals(latestToast())));
        form.tv12.performClick();
        pick(activity, "李娜", "2");
        form.tv_tj.performClick();
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // The new file gets zbId 5. The reader's type 3 row starts as 待阅, and a fileAll row of
        // type wjcy ties the attachment to it.
        assertNotNull(row("wjcy", "zbId", 5, "userId", 2, "type", 3, "STSNAME", "待阅"));
        assertNotNull(row("fileAll", "zbId", 5, "type", "wjcy", "fileName", "除冰方案.pdf"));

        login("lina", "lina123");
        WJActivity lina = open(WJActivity.class, new Intent().putExtra("menuName", "文件传阅"));
        WJFragment1 mine = tab(lina, WJFragment1.class);
        assertTrue(waitUntil(() -> shows(mine.getView(), "关于冬季道路除冰的文件")));
    }

    @Test
    public void leavingTheScreenBeforeTheUnreadCountArrivesDoesNotCrash() {
        login("lina", "lina123");
        ActivityController<WJActivity> screen = Robolectric.buildActivity(WJActivity.class, new Intent(RuntimeEnvironment.getApplication(), WJActivity.class).putExtra("menuName", "文件传阅")).setup();
        assertTrue(waitUntil(() -> shows(tab(screen.get(), WJFragment1.class).getView(), "关于开展建筑工地扬尘治理的文件")));
        // The person comes back to the screen (my files ask for the unread count again) and leaves it at once.
        screen.pause().resume().pause().stop().destroy();
        // Idling 1.5 s lets late replies reach the destroyed screen without a crash.
        idle(1500);
    }

    @Test
    public void aUserWhoMayOnlySendGetsTheSendFormAsHisFirstTab() {
        // lina's rights hold the 文件发送 button but not 我的文件, so the form is the first tab.
        server.store().table("menus").removeIf(m -> "classify1".equals(m.get("menuUrl").getAsString()));
        login("lina", "lina123");
        WJActivity activity = open(WJActivity.class, new Intent().putExtra("menuName", "文件传阅"));
        WJFragment2 form = tab(activity, WJFragment2.class);
        // The hint confirms the fragment found is the send form.
        assertEquals("请输入标题", form.tv3.getHint().toString());
        form.tv_tj.performClick();
        assertEquals("请输入文号", latestToast().trim());
    }
}
