package com.evnoza.smartpark_tn.ui.works.addxm.zhcx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditBean;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditXQActivity33;

import org.junit.Test;

/** Combined query: the keyword narrows the projects of every stage, a row opens its stage's record. */
public class ZHCXActivityTest extends MapAreaTest {

    @Test
    public void theKeywordNarrowsAllStagesAndARowOpensItsRecord() {
        login("demo", "demo123");
        ZHCXActivity query = open(ZHCXActivity.class, new Intent().putExtra("menuName", "综合查询"));
        ((TextView) query.findViewById(R.id.et_input)).setText("孵化");
        assertTrue(waitUntil(() -> rows(query, R.id.recyclerView).contains("生物医药孵化器")));
        assertFalse(rows(query, R.id.recyclerView).contains("新能源电池工厂"));
        ((TextView) query.findViewById(R.id.et_input)).setText("工厂");
        assertTrue(waitUntil(() -> rows(query, R.id.recyclerView).contains("新能源电池工厂")));
        assertFalse(rows(query, R.id.recyclerView).contains("生物医药孵化器"));

        clickRow(query, R.id.recyclerView, 0);
        Intent record = waitForStarted(XXXMEditXQActivity33.class);
        assertEquals("新能源电池工厂", ((XXXMEditBean.DataBean) record.getSerializableExtra("data")).getXmname());
    }
}
