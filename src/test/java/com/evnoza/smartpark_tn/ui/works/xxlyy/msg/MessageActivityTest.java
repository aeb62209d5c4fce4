/*
 * Tests the messaging screen, built through an ActivityController so its lifecycle can be driven.
 * The test finds the inbox, sent and write fragments by type in the fragment managers, and finds
 * the meeting and project forms in the write fragment's child manager. Results of detail and
 * picker screens are handed back by hand with receiveResult. Outcomes are checked through the
 * server's mailbox rows, the list text, the unread dot on the first tab and the latest toast. The
 * meeting test also logs in as the receiver and opens a new screen to find the sent message in
 * that inbox.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.ui.tab.ModelFragmentTest;
import com.evnoza.smartpark_tn.ui.works.xxlyy.lxr.LXRActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

/** 信息通知 (/xxtz/index.html): inbox and sent lists, reading one, writing to people picked from the served users. */
public class MessageActivityTest extends StandInTest {

    /**
     * Uses buildActivity instead of open so the caller keeps the controller and can pause and
     * resume the activity later; the idle gives the first loads time to start.
     */
    private ActivityController<MessageActivity> openMessages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("menuName", "信息通知");
        ActivityController<MessageActivity> c = Robolectric.buildActivity(MessageActivity.class, intent).setup();
        idle(300);
        return c;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Reads the tab strip, the tab layout's first child, then the first tab's second child as the
     * unread dot; this depends on that exact child order.
     */
    private static boolean dotShown(MessageActivity messages) {
        ViewGroup tabs = (ViewGroup) messages.tabLayout.getChildAt(0);
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    /**
     * Looks up a mailbox row by numeric id in the server's store and fails the test if no row has
     * it.
     */
    private JsonObject mail(int id) {
        for (com.google.gson.JsonElement m : server.store().rows("mailbox")) {
            if (m.getAsJsonObject().get("id").getAsInt() == id) return m.getAsJsonObject();
        }
        throw new AssertionError("no mail " + id);
    }

    @Test
    public void theInboxShowsUnreadAndOpeningOneMarksItRead() {
        login("demo", "demo123");
        ActivityController<MessageActivity> c = openMessages();
        MessageActivity messages = c.get();
        assertTrue(texts(messages).contains("信息通知"));
        MsgFragment1 inbox = fragment(messages.getSupportFragmentManager().getFragments(), MsgFragment1.class);
        MsgFragment2 sent = fragment(messages.getSupportFragmentManager().getFragments(), MsgFragment2.class);
        // Both lists must hold their two served messages and the dot must show before any message
        // is opened.
        assertTrue(waitUntil(() -> inbox.lists.size() == 2 && sent.lists.size() == 2 && dotShown(messages)));
        View list = inbox.getView();
        assertTrue(waitUntil(() -> texts(list).contains("新能源项目签约进展") && texts(list).contains("未读")));

        ModelFragmentTest.row(list, "新能源项目签约进展").performClick();
        // The row click starts the detail; the intent is taken from the shadow so the detail opens
        // with the extras the list set.
        Intent open = shadowOf(messages).getNextStartedActivity();
        MsgDetailActivity detail = open(MsgDetailActivity.class, open);
        assertTrue(texts(detail).contains("新能源项目签约进展"));
        // Opening the message is expected to set mail 2's readstate to "1" on the server.
        assertTrue(waitUntil(() -> "1".equals(mail(2).get("readstate").getAsString())));
        detail.finish();
        // The detail's result is not delivered on its own here, so receiveResult passes its code
        // and intent back to the messaging screen, which then reloads the inbox without the unread
        // label.
        shadowOf(messages).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertTrue(waitUntil(() -> !texts(list).contains("未读")));
        // The dot is checked again only after a pause and resume, so the test cycles the lifecycle
        // before waiting for it to go.
        c.pause().resume();
        assertTrue(waitUntil(() -> !dotShown(messages)));

        ModelFragmentTest.row(sent.getView(), "安全生产检查会议").performClick();
        MsgDetailActivity2 mine = open(MsgDetailActivity2.class, shadowOf(messages).getNextStartedActivity());
        assertTrue(texts(mine).contains("安全生产检查会议") && texts(mine).contains("张伟"));
    }

    @Test
    public void aMeetingNoticeToAPickedPersonReachesTheirInbox() {
        login("demo", "demo123");
        MessageActivity messages = openMessages().get();
        WriteFragment write = fragment(messages.getSupportFragmentManager().getFragments(), WriteFragment.class);
        MsgFragment3 meeting = fragment(write.getChildFragmentManager().getFragments(), MsgFragment3.class);
        idle(3100); // the app's toasts are at least 3 s apart
        // Sending with the meeting date still empty must stop at the validation toast.
        meeting.tv_fs.performClick();
        assertEquals("会议时间不能为空", latestToast());
        meeting.tv_hysj.setText("2026-12-28");
        meeting.tv_hykssj.setText("09:30:00");
        meeting.tv_hyzc.setText("张伟");

        // Tapping the receiver field starts the contact picker.
        meeting.tv_sjf.performClick();
        Intent pick = shadowOf(messages).getNextStartedActivity();
        LXRActivity people = open(LXRActivity.class, pick);
        View rows = people.getWindow().getDecorView();
        assertTrue(waitUntil(() -> texts(rows).contains("李娜")));
        ModelFragmentTest.row(rows, "李娜").performClick();
        people.findViewById(R.id.submit_btn).performClick();
        // Submitting a pick finishes the picker, and its result intent carries the picked name
        // back.
        assertTrue(people.isFinishing());
        // Delivered with RESULT_OK so the form fills tv_sjf with the picked name.
        shadowOf(messages).receiveResult(pick, Activity.RESULT_OK, shadowOf(people).getResultIntent());
        assertEquals("李娜", meeting.tv_sjf.getText().toString());
        meeting.tv_bt.setText("年终总结会");
        meeting.tv_nr.setText("请准备年终总结材料。");
        idle(3100); // the app's toasts are at least 3 s apart
        meeting.tv_fs.performClick();
        assertTrue(waitUntil(() -> "信息发送成功".equals(latestToast())));
        JsonArray box = server.store().rows("mailbox");
        // The newly sent message is the last mailbox row; collectenterprise must be "2" and
        // hairenterprise "1".
        JsonObject sentMail = box.get(box.size() - 1).getAsJsonObject();
        assertEquals("年终总结会", sentMail.get("title").getAsString());
        assertEquals("2", sentMail.get("collectenterprise").getAsString());
        assertEquals("1", sentMail.get("hairenterprise").getAsString());

        // A second login followed by a new screen checks that the receiver's inbox lists the
        // message.
        login("lina", "lina123");
        MessageActivity hers = openMessages().get();
        MsgFragment1 inbox = fragment(hers.getSupportFragmentManager().getFragments(), MsgFragment1.class);
        assertTrue(waitUntil(() -> texts(inbox.getView()).contains("年终总结会")));
    }

    @Test
    public void aProjectNoticeIsStoredAsOne() {
        login("demo", "demo123");
        MessageActivity messages = openMessages().get();
        WriteFragment write = fragment(messages.getSupportFragmentManager().getFragments(), WriteFragment.class);
        MsgFragment33 project = fragment(write.getChildFragmentManager().getFragments(), MsgFragment33.class);
        // nameString is set directly instead of going through the picker; the stored
        // collectenterprise must equal it.
        project.nameString = "3";
        project.tv_sjf.setText("王强");
        project.tv_bt.setText("项目周报");
        project.tv_nr.setText("本周项目进展。");
        project.tv_hysj.setText("2026-12-20");
        project.tv_hykssj.setText("09:30:00");
        project.tv_hyzc.setText("李明");
        idle(3100); // the app's toasts are at least 3 s apart
        project.tv_fs.performClick();
        assertTrue(waitUntil(() -> "信息发送成功".equals(latestToast())));
        JsonArray box = server.store().rows("mailbox");
        JsonObject sentMail = box.get(box.size() - 1).getAsJsonObject();
        assertEquals("项目周报", sentMail.get("title").getAsString());
        // noticetype "2" marks the row as a project notice, unlike the meeting test, which does
        // not check this field.
        assertEquals("2", sentMail.get("noticetype").getAsString());
        assertEquals("3", sentMail.get("collectenterprise").getAsString());
        assertEquals("2026-12-20", sentMail.get("timtime").getAsString());
        // starttime joins the date and the start time with one space, while timtime keeps the date
        // alone.
        assertEquals("2026-12-20 09:30:00", sentMail.get("starttime").getAsString());
        assertEquals("李明", sentMail.get("timehost").getAsString());
    }
}
