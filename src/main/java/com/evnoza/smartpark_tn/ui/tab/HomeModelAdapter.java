/*
 * Renders each ModelsBean menu entry as one row of the list_item_home_app_sy layout, loading its
 * icon from the server and showing its name.
 */
package com.evnoza.smartpark_tn.ui.tab;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ImageLoader;

import java.util.List;

public class HomeModelAdapter extends BaseQuickAdapter<ModelsBean, BaseViewHolder> {

	public HomeModelAdapter(List modelss) {

		super(R.layout.list_item_home_app_sy, modelss);
	}

	@Override
	protected void convert(BaseViewHolder helper, ModelsBean enum_dir) {
		String img = enum_dir.MENUICON;
		String name = enum_dir.MENUNAME;
		String url = enum_dir.MENUURL;

		ImageView imageView = helper.getView(R.id.img);
		// MENUICON is appended to a fixed server base address, so it must be a path starting after
		// the port; gp_pictures_no is passed as the fallback image.
		ImageLoader.display(imageView, "http://203.0.113.10:4000" + img, R.drawable.gp_pictures_no);

		// When CommentUtils.isNotEmpty rejects the name, the row shows a dash instead.
		if (CommentUtils.isNotEmpty(enum_dir.MENUNAME)) {
			helper.setText(R.id.name, "" + name);
		} else {
			helper.setText(R.id.name, "-");
		}
	}

}
