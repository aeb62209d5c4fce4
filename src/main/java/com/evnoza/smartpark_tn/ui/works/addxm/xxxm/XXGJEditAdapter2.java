/*
 * Same row rendering as XXGJEditAdapter but inflating item_xxxm_edit3, so the two differ only in
 * layout: four text views show id, gxr, time and nr, or "-" when empty, and tv_value4 shows a
 * delete label.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.GJBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class XXGJEditAdapter2 extends BaseQuickAdapter<GJBean.DataBean, BaseViewHolder> {
    public XXGJEditAdapter2(List<GJBean.DataBean> data) {
        super(R.layout.item_xxxm_edit3, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, GJBean.DataBean item) {

        // Taps on the label go to the item-child click listener, where the host decides what to
        // remove.
        helper .addOnClickListener(R.id.tv_value4);
             // The id is shown through subZeroAndDot; the other three fields are shown in their
             // string form.
             if (CommentUtils.isNotEmpty("" + item.getId())) {
                helper.setText(R.id.tv_value0, "" + CommentUtils.subZeroAndDot(String.valueOf(item.getId())));
            } else {
                helper.setText(R.id.tv_value0, "-");
            }

           if (CommentUtils.isNotEmpty("" + item.getGxr())) {
              helper.setText(R.id.tv_value1, "" + item.getGxr());
          } else {
              helper.setText(R.id.tv_value1, "-");
          }

         if (CommentUtils.isNotEmpty("" + item.getTime())) {
                helper.setText(R.id.tv_value2, "" +item.getTime() );
            } else {
                helper.setText(R.id.tv_value2, "-");
            }

         if (CommentUtils.isNotEmpty("" + item.getNr())) {
                helper.setText(R.id.tv_value3,"" + item.getNr());
          } else {
              helper.setText(R.id.tv_value3, "-");
          }

    // Set on every bind, so a recycled row always gets the label back whatever item it held
    // before.
    helper.setText(R.id.tv_value4, "删除");

    }
}
