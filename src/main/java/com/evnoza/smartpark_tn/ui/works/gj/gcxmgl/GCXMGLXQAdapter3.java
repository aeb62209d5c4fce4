/*
 * Binds each attachment row of a project detail list. A row shows a one-based number, the file
 * name, the size with an "M" suffix, the type, the upload date and the uploader name, and any
 * value that CommentUtils.isNotEmpty rejects is shown as "-". GCXMGLXQFragment3 owns this adapter
 * and handles taps on each row's v2 child view.
 */
package com.evnoza.smartpark_tn.ui.works.gj.gcxmgl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

class GCXMGLXQAdapter3 extends BaseQuickAdapter<GCXMGLXQBean3.DataBean, BaseViewHolder> {


    GCXMGLXQAdapter3(List<GCXMGLXQBean3.DataBean> data) {
        super(R.layout.item_data_scan_file, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GCXMGLXQBean3.DataBean item) {
        // Registers v2 as a child-click target, so taps reach the OnItemChildClickListener that
        // GCXMGLXQFragment3 sets, which offers a download.
        holder.addOnClickListener(R.id.v2);
        holder.setText(R.id.tv_value0, (holder.getLayoutPosition() + 1) + "");
        if (CommentUtils.isNotEmpty(item.getThefilename()))
            holder.setText(R.id.tv_value1, item.getThefilename() + "");
        else
            holder.setText(R.id.tv_value1, "-");
        if (CommentUtils.isNotEmpty(item.getThefilesize()))
            holder.setText(R.id.tv_value2, item.getThefilesize() + "M");
        else
            holder.setText(R.id.tv_value2, "-");
        if (CommentUtils.isNotEmpty(item.getThefiletype()))
            holder.setText(R.id.tv_value3, item.getThefiletype() + "");
        else
            holder.setText(R.id.tv_value3, "-");
        if (CommentUtils.isNotEmpty(item.getUploadthedate()))
            holder.setText(R.id.tv_value4, item.getUploadthedate() + "");
        else
            holder.setText(R.id.tv_value4, "-");
        if (CommentUtils.isNotEmpty(item.getUploadUserTrueName()))
            holder.setText(R.id.tv_value5, item.getUploadUserTrueName() + "");
        else
            holder.setText(R.id.tv_value5, "-");
    }
}
