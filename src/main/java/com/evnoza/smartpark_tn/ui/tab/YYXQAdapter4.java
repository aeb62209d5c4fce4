/*
 * Lists ModelsBean menu entries, each row showing a name and an icon fetched from the server. Row
 * views are reused through a ViewHolder stored in the view's tag. Every bind hides both collection
 * buttons, so rows offer no save or remove control. Listeners on those buttons still write the
 * state through DBManager for the SharedPreferences user id, swap the icons and post a sticky
 * MessageEvent on the default EventBus, without changing the list entries. Private helpers post
 * add and remove requests to the server.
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

public class YYXQAdapter4 extends BaseAdapter {
	Context context;
	/**
	 * The adapter holds the caller's list itself, and each getCount and getView call reads it.
	 */
	List<ModelsBean> list;
	LayoutInflater inflater;
	
	public YYXQAdapter4(Context context, List<ModelsBean> list) {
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
		// The position doubles as the id, so ids shift when earlier entries are inserted or
		// removed.
		return position;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" }) @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// Inflation and the child lookups happen once per new view. A reused view returns its
		// cached holder through the tag.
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
		
		holder.name.setText(list.get(position).MENUNAME);
		// MENUICON is joined directly to the server base, with no separator.
		ImageLoader.display(holder.img, "http://203.0.113.10:4000"+list.get(position).MENUICON, R.drawable.gp_pictures_no);
		
		String isCollection = list.get(position).ISCOLLECTION;
		// Fetched on every bind, with "" as the default when nothing was stored. The listeners
		// below use this captured value.
		final String userid = (String) SharedPreferencesUtils.getParam(
				context, "userid", "");
		// Collection buttons are hidden in this list
		holder.image_manager1.setVisibility(View.GONE);
		// Hidden again on every bind, so a reused view never keeps a button that an earlier click
		// made visible.
		holder.image_manager2.setVisibility(View.GONE);


		holder.image_manager1.setOnClickListener(new View.OnClickListener() {
			// Setting a listener on each bind replaces the old one, so the captured position
			// matches the row now shown.
			@Override
			public void onClick(View v) {
				// 0 marks the entry as not saved. Only the database and the icons change, and
				// ISCOLLECTION in the list entry stays as it was.
				DBManager.getInstance().updateModelsCollection(0, list.get(position).ID, userid);
				ShowToast.show("取消收藏成功");
				holder.image_manager1.setVisibility(View.GONE);
				holder.image_manager2.setVisibility(View.VISIBLE);
				holder.image_manager2
				.setImageResource(R.drawable.ic_block_add);
				MessageEvent messageEvent=new MessageEvent("收藏取消了");
				// The sticky post leaves this latest event on the default EventBus for subscribers
				// that register afterwards.
				EventBus.getDefault().postSticky(messageEvent);
			}
		});
		
		holder.image_manager2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Refuses the add when 8 or more are already saved; modelsCollections of 7 still passes, which
				// allows the eighth.
				int modelsCollections = DBManager.getInstance().getModelsCollections(userid);
				// The count logged and compared here comes from DBManager for this user, not from
				// this list.
				Log.d("已收藏个数", ""+modelsCollections);
				if(modelsCollections>7){
					ShowToast.show("收藏个数最多支持8个!");
					return;
				}
				DBManager.getInstance().updateModelsCollection(1, list.get(position).ID, userid);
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
	 * Posts the user id and menu id to the server without waiting for a reply. On success the add
	 * icon shows and Contants.isRefush becomes true. On failure only the error message is shown.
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
	 * Works like getDelFW but uses the key menuIds and another server path, with no collection
	 * limit. On success it shows the remove icon.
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
