package com.evnoza.smartpark_tn.ui.tab.sqdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.jf.qysqdf.QYSQDFBean;
import com.evnoza.smartpark_tn.ui.works.jf.qysqdf.SQDFXQActivity2;

import org.junit.Test;

/** Water-use applications: the unanswered tab counts by kind, its list of one kind opens the application to answer. */
public class SQDFActivityTabTest extends MapAreaTest {

    @Test
    public void unansweredTabCountsAndItsListOpensTheApplication() {
        login("demo", "demo123");
        SQDFActivityTab tabs = open(SQDFActivityTab.class, new Intent().putExtra("menuName", "取水申请"));
        tabs.findViewById(R.id.rl_2).performClick();
        pagesLoaded(tabs);
        Fragment unanswered = tabs.getSupportFragmentManager().getFragments().get(1);
        TextView work = unanswered.getView().findViewById(R.id.hyTextView4);
        assertTrue(waitUntil(() -> "1个".equals(work.getText().toString())));
        assertEquals("0个", ((TextView) unanswered.getView().findViewById(R.id.hyTextView1)).getText().toString());

        unanswered.getView().findViewById(R.id.tab4).performClick();
        SingleSQActivity list = open(SingleSQActivity.class, waitForStarted(SingleSQActivity.class));
        assertTrue(waitUntil(() -> texts(list).contains("绿源新材料科技有限公司")));
        assertFalse(texts(list).contains("恒远精密机械有限公司"));
        clickRow(list, R.id.recyclerView, 0);
        Intent detail = waitForStarted(SQDFXQActivity2.class);
        assertEquals("用工", ((QYSQDFBean.DataBean) detail.getSerializableExtra("data")).getQysqlx());
    }
}
