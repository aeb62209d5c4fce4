/*
 * Renders each record as a numbered row with three label/value pairs on a fixed item layout.
 * Missing values show as "-", and the third value is always a constant text.
 */
package com.evnoza.smartpark_tn.ui.works.rz.bghjb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class BGHJBAdapter extends BaseQuickAdapter<BGHJBBean.DataBean,BaseViewHolder> {

  /**
   * Accepts a raw List; rows are expected to be BGHJBBean.DataBean, as convert assumes.
   */
  public BGHJBAdapter(List list) {
    super(R.layout.item_data_scan_bghjb, list);
  }

  @Override
  protected void convert(BaseViewHolder helper, BGHJBBean.DataBean item) {
    // The row number is the 1-based layout position, so the item at position 0 shows "1".
    helper.setText(R.id.tv_value0, ""+(helper.getLayoutPosition()+1));

    helper.setText(R.id.tv_key1, "报表年月");
    helper.setText(R.id.tv_key2, "领导　　");
    helper.setText(R.id.tv_key3, "名称　　");

    // Empty values fall back to "-"; present values are turned into text by string concatenation
    // because the field type is Object.
    if (CommentUtils.isNotEmpty(item.getJbtime())){
      helper.setText(R.id.tv_value1, ""+item.getJbtime());
    }else {
      helper.setText(R.id.tv_value1, "-");
    }

    if (CommentUtils.isNotEmpty(item.getName())){
      helper.setText(R.id.tv_value2, ""+item.getName());
    }else {
      helper.setText(R.id.tv_value2, "-");
    }
    // This cell does not depend on the item.
    helper.setText(R.id.tv_value3, "加班汇总");
  }

}
