/*
 * Fills the TZFragment1 hooks for this tab: its list URL, TZAdapter5 rows and the detail screen
 * that a tap opens.
 */
package com.evnoza.smartpark_tn.ui.works.oa.tz;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Tab "审批记录": notices the user has approved; a row opens the read-only TZXQActivity55.
 */
public class TZFragment3 extends TZFragment1 {

    @Override
    protected String url() {
        return "http://203.0.113.10:4000/webApis/tz/listMyNotes";
    }

    @Override
    protected BaseQuickAdapter<TZBean1.DataBean, BaseViewHolder> newAdapter(List<TZBean1.DataBean> data) {
        return new TZAdapter5(data);
    }

    @Override
    protected Intent detail(TZBean1.DataBean item) {
        // The intent carries no extras, so nothing about the tapped row reaches the detail screen
        // through it.
        return new Intent(mContext, TZXQActivity55.class);
    }

    @Override
    protected String tabTitle() {
        // Returns null where TZFragment2 returns its label.
        return null;
    }
}
