package com.evnoza.smartpark_tn.ui.works.oa.tz;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

/**
 * Tab "待审批": notices waiting at one of the four approval steps. The row's step (lc) becomes the
 * code TZXQActivity2 acts on; a non-empty list puts a dot on the tab.
 */
public class TZFragment2 extends TZFragment1 {

    @Override
    protected String url() {
        return "http://203.0.113.10:4000/webApis/tz/listMyApproval";
    }

    @Override
    protected BaseQuickAdapter<TZBean1.DataBean, BaseViewHolder> newAdapter(List<TZBean1.DataBean> data) {
        return new TZAdapter2(data);
    }

    @Override
    protected Intent detail(TZBean1.DataBean item) {
        return new Intent(mContext, TZXQActivity2.class).putExtra("code", CommentUtils.subZeroAndDot(item.getLc() + ""));
    }

    @Override
    protected String tabTitle() {
        return "待审批";
    }

    @Override
    protected boolean needsDot(TZBean1.DataBean item) {
        return true;
    }
}
