/*
 * Binds each file record to a row of the item_wj_files layout. It builds a server URL from the
 * record's NEWNAME and shows it in the image view, passing ImageLoader a drawable picked by
 * FileTypeUtil.getType. The record's OLDNAME becomes the displayed name. Taps on tv5 are forwarded
 * to whatever item-child click listener the host sets on this adapter.
 */
package com.evnoza.smartpark_tn.ui.works.jf.rlzyxxfb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.FileTypeUtil;
import com.evnoza.smartpark_tn.utils.ImageLoader;

import java.util.List;

public class RLZYFilesAdapter extends BaseQuickAdapter<RLXYFilesBean.DataBean, BaseViewHolder> {
    public RLZYFilesAdapter( List<RLXYFilesBean.DataBean> data) {
        super(R.layout.item_wj_files,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RLXYFilesBean.DataBean item) {

        // Registers tv5 so the host's OnItemChildClickListener receives taps on it, with the row
        // position.
        helper.addOnClickListener(R.id.tv5);

        ImageView iv = helper.getView(R.id.image);
        TextView xz = helper.getView(R.id.xz);

        // URL is the upload path plus NEWNAME. A null NEWNAME is concatenated as the text "null".
        String imgUrl = "http://203.0.113.10:4000/upload/" + item.getNEWNAME();


        // The "" + wrapping turns a null name or result into a String, so the equals checks below
        // never see null. Each code from "1" to "6" picks its own drawable. Any other code falls
        // back to the same txt drawable as "6", and every branch makes xz visible.
        String type = "" + FileTypeUtil.getType("" + item.getNEWNAME());

        if (type.equals("1")) {
            ImageLoader.display(iv, imgUrl, R.drawable.gp_pictures_no);
            xz.setVisibility(View.VISIBLE);
        } else if (type.equals("2")) {
            ImageLoader.display(iv, imgUrl, R.drawable.word);
            xz.setVisibility(View.VISIBLE);
        } else if (type.equals("3")) {
            ImageLoader.display(iv, imgUrl, R.drawable.excel);
            xz.setVisibility(View.VISIBLE);
        } else if (type.equals("4")) {
            ImageLoader.display(iv, imgUrl, R.drawable.pdf);
            xz.setVisibility(View.VISIBLE);
        } else if (type.equals("5")) {
            ImageLoader.display(iv, imgUrl, R.drawable.ppt);
            xz.setVisibility(View.VISIBLE);
        } else if (type.equals("6")) {
            ImageLoader.display(iv, imgUrl, R.drawable.txt);
            xz.setVisibility(View.VISIBLE);
        } else {
            ImageLoader.display(iv, imgUrl, R.drawable.txt);
            xz.setVisibility(View.VISIBLE);
        }

        // An empty OLDNAME leaves the name label blank rather than keeping text from a recycled
        // row.
        if(CommentUtils.isNotEmpty(item.getOLDNAME())){
            helper.setText(R.id.name,""+item.getOLDNAME());
        }else {
            helper.setText(R.id.name,"");
        }

    }



}
