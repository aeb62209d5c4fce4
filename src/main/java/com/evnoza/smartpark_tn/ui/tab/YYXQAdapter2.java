/*
 * Shows a list of ModelsBean menu entries. Each row has a name, an icon loaded from the server and
 * two buttons, one to save the entry to the user's collection and one to remove it. getView reuses
 * row views through a ViewHolder kept in the view's tag, and the entry's ISCOLLECTION value
 * decides which button shows. A click writes the new state through DBManager for the user id
 * stored in SharedPreferences, copies it into the list entry, swaps the row's icons and posts a
 * sticky MessageEvent on the default EventBus. Two private helpers send similar add and remove
 * requests to the server.
 */
package com.evnoza.smartpark_tn.ui.tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.MessageEvent;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.model.addition.AllFWBean;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ImageLoader;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class YYXQAdapter2 extends BaseAdapter {
	Context context;
	/**
	 * The adapter keeps the caller's list object itself, so getCount and getView see later changes
	 * to it, and the click listeners write ISCOLLECTION back into these same entries.
	 */
	List<ModelsBean> list;
	LayoutInflater inflater;
	
	public YYXQAdapter2(Context context, List<ModelsBean> list) {
		this.context = context;
		this.list = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" }) @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A new view is inflated and its findViewById lookups run only once. A reused view gets
		// its holder back through the tag set below.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_yy_all, null);
			holder = new ViewHolder();
			holder.img = (ImageView) convertView.findViewById(R.id.img);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.image_manager1 = (ImageView) convertView
					.findViewById(R.id.image_manager1);
			holder.image_manager2 = (ImageView) convertView
					.findViewById(R.id.image_manager2);
			holder.image_manager3 = (ImageView) convertView
					.findViewById(R.id.image_manager3);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Every field is bound again on each call, whether the view is new or reused, so nothing
		// from the view's earlier row stays visible.
		holder.name.setText(list.get(position).MENUNAME);
		// MENUICON is added straight after the server base, with no separator in between.
		ImageLoader.display(holder.img, "http://203.0.113.10:4000"+list.get(position).MENUICON, R.drawable.gp_pictures_no);
		
		String isCollection = list.get(position).ISCOLLECTION;
		// Read again on every bind, with "" as the default when nothing was stored. The listeners
		// below capture this value.
		final String userid = (String) SharedPreferencesUtils.getParam(
				context, "userid", "");
		//是否收藏 0 未收藏  1 收藏
		if(isCollection.equals("1")){
			holder.image_manager1.setVisibility(View.VISIBLE);
			holder.image_manager2.setVisibility(View.GONE);
			holder.image_manager1
					.setImageResource(R.drawable.ic_block_delete);
		}else{
			holder.image_manager1.setVisibility(View.GONE);
			holder.image_manager2.setVisibility(View.VISIBLE);
			holder.image_manager2
					.setImageResource(R.drawable.ic_block_add);
		}
		
		
		//取消收藏
		holder.image_manager1.setOnClickListener(new View.OnClickListener() {
			// Each bind sets a new listener that replaces the old one, so the captured position
			// always matches the row this view now shows.
			@Override
			public void onClick(View v) {
				// The database, the list item's ISCOLLECTION field and this row's icons all change,
				// so a later rebind of this row shows the current state.
				DBManager.getInstance().updateModelsCollection(0, list.get(position).ID, userid);
				list.get(position).ISCOLLECTION = "0";
				ShowToast.show("取消收藏成功");
				holder.image_manager1.setVisibility(View.GONE);
				holder.image_manager2.setVisibility(View.VISIBLE);
				holder.image_manager2
						.setImageResource(R.drawable.ic_block_add);
				MessageEvent messageEvent=new MessageEvent("收藏取消了");
				// Because the post is sticky, the default EventBus keeps this latest MessageEvent
				// and also delivers it to subscribers that register later.
				EventBus.getDefault().postSticky(messageEvent);
			}
		});
		//收藏
		holder.image_manager2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The limit is checked before writing: with 8 already saved, modelsCollections is 8 and the add is
				// refused, so at most 8 are ever added through this button.
				int modelsCollections = DBManager.getInstance().getModelsCollections(userid);
				Log.d("已收藏个数", ""+modelsCollections);
				if(modelsCollections>7){
					ShowToast.show("收藏个数最多支持8个!");
					return;
				}
				DBManager.getInstance().updateModelsCollection(1, list.get(position).ID, userid);
				list.get(position).ISCOLLECTION = "1";
				ShowToast.show("收藏成功");
				holder.image_manager1.setVisibility(View.VISIBLE);
				holder.image_manager2.setVisibility(View.GONE);
				holder.image_manager1
				.setImageResource(R.drawable.ic_block_delete);
				MessageEvent messageEvent=new MessageEvent("收藏了");
				EventBus.getDefault().postSticky(messageEvent);
			}
		});
		
		
		return convertView;
	}

	class ViewHolder {
		ImageView img;
		TextView name;
		ImageView image_manager1;
		ImageView image_manager2;
		ImageView image_manager3;
	}
	
	
	
	/**
	 * Posts the user id and menu id to the server and returns at once. On success the row shows
	 * the add icon and Contants.isRefush is set to true. On failure only the error message is
	 * shown and the icons stay as they were.
	 */
	private void getDelFW(String menuid,final ViewHolder holder) {
		String userid = (String) SharedPreferencesUtils.getParam(context, "userid", "");
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", ""+userid);
		params.put("menuId", menuid);
		params.put("uType", "1");

		MyOkHttp.get().post(context, "http://203.0.113.10:4000/webApis/appCenter/uninApp", params, new GsonResponseHandler<AllFWBean>() {
			@Override
			public void onSuccess(int statusCode, AllFWBean response) {
				ShowToast.show("删除成功");
				holder.image_manager1.setVisibility(View.GONE);
				holder.image_manager2.setVisibility(View.VISIBLE);
				holder.image_manager2
						.setImageResource(R.drawable.ic_block_add);
				Contants.isRefush = true;
			}
			@Override
			public void onFailure(int statusCode, String error_msg) {
				ShowToast.show(error_msg);
			}
		});
	}



	/**
	 * Works like getDelFW but uses the key menuIds and a different server path. It checks no
	 * collection limit, and on success it shows the remove icon.
	 */
	private void getAddSingleFW(String menuid, final ViewHolder holder) {
		String userid = (String) SharedPreferencesUtils.getParam(context, "userid", "");
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", ""+userid);
		params.put("menuIds", menuid);
		params.put("uType", "1");

		MyOkHttp.get().post(context, "http://203.0.113.10:4000/webApis/appCenter/insertUserApp", params, new GsonResponseHandler<AllFWBean>() {
			@Override
			public void onSuccess(int statusCode, AllFWBean response) {
				ShowToast.show("增加成功");
				holder.image_manager1.setVisibility(View.VISIBLE);
				holder.image_manager2.setVisibility(View.GONE);
				holder.image_manager1
				.setImageResource(R.drawable.ic_block_delete);
				Contants.isRefush = true;
			}
			@Override
			public void onFailure(int statusCode, String error_msg) {
				ShowToast.show(error_msg);
			}
		});
		
	}
}
