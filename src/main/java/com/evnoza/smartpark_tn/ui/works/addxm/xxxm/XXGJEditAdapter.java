/*
 * Renders one row per GJBean.DataBean in the item_xxxm_edit2 layout: id, gxr, time and nr go into
 * four text views, each falling back to "-" when CommentUtils.isNotEmpty rejects the value, and a
 * fifth view shows a delete label. The adapter only reports taps on that label; removing the entry
 * is left to whoever listens for child clicks.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.GJBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class XXGJEditAdapter extends BaseQuickAdapter<GJBean.DataBean, BaseViewHolder> {
    public XXGJEditAdapter(List<GJBean.DataBean> data) {
        super(R.layout.item_xxxm_edit2, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, GJBean.DataBean item) {
        // Registering tv_value4 as a child view makes taps on it reach the item-child click
        // listener instead of the row's item click.
        helper .addOnClickListener(R.id.tv_value4);
          // Each field is turned into text by concatenation before the emptiness check; the id
          // also passes through subZeroAndDot before display.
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
    helper.setText(R.id.tv_value4, "删除");

    }
}
