/*
 * Shows one group's menus as grid cells whose add and delete icons toggle a per-user favourite
 * flag stored locally through DBManager, with no network call. Each bind reads the stored
 * collection value for the menu id and current userid to choose the visible icon. Each tap writes
 * the new value, switches the icons directly and posts a sticky MessageEvent through EventBus so
 * subscribers can react. Adding is refused once the user already has more than seven favourites.
 */
package com.evnoza.smartpark_tn.ui.model.addition;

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
import com.evnoza.smartpark_tn.bean.CurrentFWBean;
import com.evnoza.smartpark_tn.bean.MessageEvent;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ImageLoader;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YYXQAdapter2 extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<CurrentFWBean.DataBean.MenusBean> list;
    /**
     * The menu list is kept by reference and read on every getCount and getView call.
     */
    public YYXQAdapter2(Context context, List<CurrentFWBean.DataBean.MenusBean> list) {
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
        // Only a fresh cell is inflated; a recycled one reuses its ViewHolder from the tag.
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
        // Icon paths are relative and get the server root prepended, with gp_pictures_no as the
        // default drawable.
        ImageLoader.display(holder.img, "http://203.0.113.10:4000" + list.get(i).getMenuIcon(), R.drawable.gp_pictures_no);


        // userid and id are effectively final locals, which lets the click listeners below capture
        // them.
        String userid = (String) SharedPreferencesUtils.getParam(context, "userid", "");
        String id = "" + list.get(i).getId();
        // Queried for each cell on every bind, so the icons follow whatever the database currently
        // holds for this user.
        String collectionNum = DBManager.getInstance().getCollectionNum(id, userid);
        // A missing value is treated like "0" and shows the add icon; "1" shows the delete icon.
        if (CommentUtils.isNotEmpty(collectionNum)) {
            if (collectionNum.equals("1")) {
                holder.image_manager1.setVisibility(View.VISIBLE);
                holder.image_manager2.setVisibility(View.GONE);
                holder.image_manager1.setImageResource(R.drawable.ic_block_delete);
            }else if (collectionNum.equals("0")){
                holder.image_manager1.setVisibility(View.GONE);
                holder.image_manager2.setVisibility(View.VISIBLE);
                holder.image_manager2.setImageResource(R.drawable.ic_block_add);
            }
        } else {
            holder.image_manager1.setVisibility(View.GONE);
            holder.image_manager2.setVisibility(View.VISIBLE);
            holder.image_manager2.setImageResource(R.drawable.ic_block_add);
        }

        holder.image_manager1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The database is written before the icons change, so the next bind of any cell
                // reads the new state.
                DBManager.getInstance().updateModelsCollection(0, "" + id, userid);
                ShowToast.show("取消收藏成功");
                holder.image_manager1.setVisibility(View.GONE);
                holder.image_manager2.setVisibility(View.VISIBLE);
                holder.image_manager2.setImageResource(R.drawable.ic_block_add);
                // postSticky keeps this as the latest event of its type, so subscribers that
                // register later still receive it.
                EventBus.getDefault().postSticky(new MessageEvent("收藏取消了"));
            }
        });
        holder.image_manager2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is read at tap time: with seven stored favourites the add goes through
                // and makes eight, while with eight, modelsCollections > 7 holds and the limit
                // toast shows instead.
                int modelsCollections = DBManager.getInstance().getModelsCollections(userid);
                Log.d("已收藏个数", "" + modelsCollections);
                if (modelsCollections > 7) {
                    ShowToast.show("收藏个数最多支持8个!");
                } else {
                    DBManager.getInstance().updateModelsCollection(1, "" + id, userid);
                    ShowToast.show("收藏成功");
                    holder.image_manager1.setVisibility(View.VISIBLE);
                    holder.image_manager2.setVisibility(View.GONE);
                    holder.image_manager1.setImageResource(R.drawable.ic_block_delete);
                    EventBus.getDefault().postSticky(new MessageEvent("收藏了"));
                }
            }
        });

        return view;
    }



    /**
     * Unlike the holder in YYXQAdapter it keeps no menu id, because every update here happens
     * synchronously inside the tap.
     */
    class ViewHolder {
        ImageView img;
        TextView name;

        ImageView image_manager1;
        ImageView image_manager2;
        ImageView image_manager3;
    }

}
