package com.evnoza.smartpark_tn.ui.works.oa.tz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.oa.OaTest;

import org.junit.Test;

/** Notices (通知): received, to approve, send, approve and read, as demo and lina. */
public class TZActivityTest extends OaTest {

    @Test
    public void aReceivedNoticeOpensWithItsFlowAndFilesAndIsMarkedRead() {
        login("demo", "demo123");
        TZActivity activity = open(TZActivity.class, new Intent().putExtra("menuName", "通知"));
        TZFragment1 received = tab(activity, TZFragment1.class);
        assertTrue(waitUntil(() -> shows(received.getView(), "关于开展园区消防安全检查的通知")));
        assertTrue(shows(received.getView(), "未阅"));
        assertTrue(shows(received.getView(), "关于做好经济普查工作的通知"));

        Intent next = clickRow(activity, received.getView(), 1);
        assertEquals(TZXQActivity1.class.getName(), next.getComponent().getClassName());
        TZXQActivity1 detail = open(TZXQActivity1.class, next);
        assertTrue(waitUntil(() -> shows(detail, "消防检查表.png") && shows(detail, "李娜:")));
        assertTrue(waitUntil(() -> row("tz", "zbId", 1, "receiverId", 1, "sts", 2) != null));
    }

    @Test
    public void aSentNoticeReachesTheApproverWhoseOpinionMovesItToTheRecord() {
        login("demo", "demo123");
        TZActivity activity = open(TZActivity.class, new Intent().putExtra("menuName", "通知"));
        TZFragment4 form = tab(activity, TZFragment4.class);
        form.tv_tj.performClick();
        assertEquals("请输入来电单位", latestToast().trim());
        form.tv1.setText("市交通局");
        form.tv2.setText("开发区办公室");
        form.tv4.setText("关于冬季道路安全的通知");
        form.tv5.setText("雨雪天气注意出行安全。");
        form.tv_tj.performClick();
        assertEquals("请添加拟办人", latestToast().trim());
        form.tv11.performClick();
        pick(activity, "李娜", "2");
        assertEquals("李娜", form.tv11.getText().toString());
        form.tv_tj.performClick();
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        assertEquals("关于冬季道路安全的通知", row("tz", "zbId", 7, "receiverId", 2).get("title").getAsString());

        login("lina", "lina123");
        TZActivity lina = open(TZActivity.class, new Intent().putExtra("menuName", "通知"));
        TZFragment2 toApprove = tab(lina, TZFragment2.class);
        assertTrue(waitUntil(() -> shows(toApprove.getView(), "关于冬季道路安全的通知")));
        Intent next = clickRow(lina, toApprove.getView(), 0);
        assertEquals("1", next.getStringExtra("code"));
        TZXQActivity2 detail = open(TZXQActivity2.class, next);
        ((TextView) detail.findViewById(R.id.tv12)).setText("拟同意");
        detail.findViewById(R.id.tv_tj).performClick();
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        assertTrue(row("tz", "zbId", 7, "receiverId", 2, "sts", 2, "yj", "拟同意") != null);
    }
}
