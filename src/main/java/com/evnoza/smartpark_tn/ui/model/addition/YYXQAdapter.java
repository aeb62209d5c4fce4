/*
 * Shows one group's menus as grid cells, each with its icon, name and one of three action icons
 * chosen from the stored isSupper flag and the menu's permission and downloaded flags. Tapping the
 * delete icon posts an uninstall request through getDelFW, and tapping the add icon posts an
 * insert of that single menu through getAddSingleFW. Each request swaps the cell's icons on
 * success and sets Contants.isRefush. The holder records the menu id bound to it, so a late
 * response changes icons only while the recycled cell still shows the same menu. Cells without
 * permission only show a toast when tapped.
 */
package com.evnoza.smartpark_tn.ui.model.addition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ImageLoader;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YYXQAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * Kept by reference; YYAdapter passes either a group's own menu list or a rebuilt copy.
     */
    List<AllFWBean.DataBean.MenusBean> list;

    public YYXQAdapter(Context context, List<AllFWBean.DataBean.MenusBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Only a fresh cell is inflated; a recycled one reuses its ViewHolder from the tag, so
        // every icon state and listener below must be set again.
        if (view == null) {
            view = inflater.inflate(R.layout.item_yy_all, null);
            holder = new ViewHolder();
            holder.img = (ImageView) view.findViewById(R.id.img);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.image_manager1 = (ImageView) view.findViewById(R.id.image_manager1);
            holder.image_manager2 = (ImageView) view.findViewById(R.id.image_manager2);
            holder.image_manager3 = (ImageView) view.findViewById(R.id.image_manager3);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.name.setText(list.get(i).getMenuName());
        // The bound menu id is stored in the holder; both request callbacks compare it with the id
        // they were started for.
        holder.menuId = list.get(i).getId() + "";
        // Icon paths from the server are relative and get the server root prepended;
        // gp_pictures_no is passed as the default drawable.
        ImageLoader.display(holder.img, "http://203.0.113.10:4000" + list.get(i).getMenuIcon(), R.drawable.gp_pictures_no);


        // Read on every bind, so a change to the stored flag shows on the next redraw.
        String isSuppers= (String) SharedPreferencesUtils.getParam(context,"isSupper","");

        // A super user ("1") skips the permission check: the cell shows delete if downloaded and
        // add otherwise, the same rule a permitted menu follows below.
        if (isSuppers.equals("1")){
            holder.image_manager3.setVisibility(View.GONE);
            if (list.get(i).isDownloaded()) {
                holder.image_manager1.setVisibility(View.VISIBLE);
                holder.image_manager2.setVisibility(View.GONE);
                holder.image_manager1.setImageResource(R.drawable.ic_block_delete);
            }else {
                holder.image_manager1.setVisibility(View.GONE);
                holder.image_manager2.setVisibility(View.VISIBLE);
                holder.image_manager2.setImageResource(R.drawable.ic_block_add);
            }
        }else {
            // Every branch sets the visibility of all three icons, which a recycled cell needs so
            // it does not keep the previous menu's icons.
            if (list.get(i).isPermiss()){
                holder.image_manager3.setVisibility(View.GONE);
                if (list.get(i).isDownloaded()) {
                    holder.image_manager1.setVisibility(View.VISIBLE);
                    holder.image_manager2.setVisibility(View.GONE);
                    holder.image_manager1.setImageResource(R.drawable.ic_block_delete);
                }else {
                    holder.image_manager1.setVisibility(View.GONE);
                    holder.image_manager2.setVisibility(View.VISIBLE);
                    holder.image_manager2.setImageResource(R.drawable.ic_block_add);
                }
            }else {
                // Without permission only the third icon is set visible. The first two are hidden.
                holder.image_manager1.setVisibility(View.GONE);
                holder.image_manager2.setVisibility(View.GONE);
                holder.image_manager3.setVisibility(View.VISIBLE);
                holder.image_manager3.setImageResource(R.drawable.no_premiss);
            }
        }


        // Listeners are replaced on each bind and capture this position and holder, so a tap acts
        // on the menu currently bound.
        holder.image_manager1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDelFW(list.get(i).getId() + "", holder);
            }
        });
        holder.image_manager2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAddSingleFW(list.get(i).getId() + "", holder);
            }
        });

        // This icon is visible only for menus without permission, so its tap makes no request.
        holder.image_manager3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowToast.show("您暂无权限下载");
            }
        });

        return view;
    }

    /**
     * Posts the stored userid, this one menuId and uType "1" to the uninstall endpoint; on success
     * the cell switches to the add icon, and on failure only the message is shown.
     */
    private void getDelFW(final String muneid, final ViewHolder holder) {
        String userid = (String) SharedPreferencesUtils.getParam(context, "userid", "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + userid);
        map.put("menuId", muneid);
        map.put("uType", "1");
        MyOkHttp.get().post(context, "http://203.0.113.10:4000/webApis/appCenter/uninApp", map, new GsonResponseHandler<AllFWBean>() {
            @Override
            public void onSuccess(int statusCode, AllFWBean response) {
                ShowToast.show("删除成功");
                // If the holder was rebound to another menu while the request ran, the icon change
                // is skipped; the toast and the refresh flag still apply.
                if (muneid.equals(holder.menuId)) {
                    holder.image_manager1.setVisibility(View.GONE);
                    holder.image_manager2.setVisibility(View.VISIBLE);
                    holder.image_manager2.setImageResource(R.drawable.ic_block_add);
                }

                Contants.isRefush = true;
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ShowToast.show(errorMsg);
            }
        });
    }


    /**
     * Uses the same insert endpoint as the group add in YYAdapter, with a single id in menuIds.
     */
    private void getAddSingleFW(final String muneid, final ViewHolder holder) {
        String userid = (String) SharedPreferencesUtils.getParam(context, "userid", "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + userid);
        map.put("menuIds", muneid);
        map.put("uType", "1");
        MyOkHttp.get().post(context, "http://203.0.113.10:4000/webApis/appCenter/insertUserApp", map, new GsonResponseHandler<AllFWBean>() {
            @Override
            public void onSuccess(int statusCode, AllFWBean response) {
                ShowToast.show("增加成功");
                // Same rebinding guard as getDelFW: the icons switch to delete only if the holder
                // still shows this menu.
                if (muneid.equals(holder.menuId)) {
                    holder.image_manager1.setVisibility(View.VISIBLE);
                    holder.image_manager2.setVisibility(View.GONE);
                    holder.image_manager1.setImageResource(R.drawable.ic_block_delete);
                }

                // Set after the toast regardless of the guard, since the server state changed
                // either way.
                Contants.isRefush = true;
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ShowToast.show(errorMsg);
            }
        });
    }


    /**
     * Besides the views, menuId is set on every bind and guards the async callbacks against
     * recycled cells.
     */
    class ViewHolder {
        ImageView img;
        TextView name;

        ImageView image_manager1;
        ImageView image_manager2;
        ImageView image_manager3;
        String menuId;
    }

}
