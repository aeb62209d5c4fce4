package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.MBGZJHTXBean;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx.MBGZJHTXAdapter1;

import java.util.List;

/**
 * Rows of the work plans waiting for review: the same row as MBGZJHTXAdapter1, with the left
 * button labelled as the review action.
 */
public class MBGZJHLDSHAdapter2 extends MBGZJHTXAdapter1 {

    public MBGZJHLDSHAdapter2(List<MBGZJHTXBean.DataBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MBGZJHTXBean.DataBean item) {
        TextView left = helper.getView(R.id.left);
        left.setText("审核");
        super.convert(helper, item);
    }
}
