/*
 * Renders a display-only list of menu groups from CurrentFWBean data, each row holding the group
 * name and a grid of that group's menus shown through YYXQAdapter2. Rows are recycled through a
 * ViewHolder kept in the view tag. Each bind sets the content visibility, the name and a fresh
 * grid adapter, so nothing from a previous position carries over.
 */
package com.evnoza.smartpark_tn.ui.model.addition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.CurrentFWBean;
import com.evnoza.smartpark_tn.views.MyGridView;

import java.util.List;

public class YYAdapter2 extends BaseAdapter {

    /**
     * The list is kept by reference; later changes to it show once the owning view redraws.
     */
    Context context;
    List<CurrentFWBean.DataBean> list;
    LayoutInflater inflater;

    public YYAdapter2(Context context, List<CurrentFWBean.DataBean> list) {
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
        // The position doubles as the id, so ids follow list order.
        return i;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Only a fresh row is inflated; a recycled row reuses its ViewHolder from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_yy_manager, null);
            holder = new ViewHolder();
            holder.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.gridView = (MyGridView) view.findViewById(R.id.gridview);
            holder.down = (TextView) view.findViewById(R.id.down);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Only this one named group is hidden here, where YYAdapter hides two; the else branch
        // restores visibility on recycled rows.
        if (list.get(i).getMenuName().equals("系统管理")) {
            holder.ll_content.setVisibility(View.GONE);
        } else {
            holder.ll_content.setVisibility(View.VISIBLE);
        }
        holder.name.setText(list.get(i).getMenuName());

        final List<CurrentFWBean.DataBean.MenusBean> mListData = list.get(i).getMenus();

        // The inner adapter receives this group's menus and reads each cell's favourite state from
        // the local database as it binds.
        final YYXQAdapter2 adapter = new YYXQAdapter2(context, mListData);
        holder.gridView.setAdapter(adapter);


        return view;
    }


    class ViewHolder {
        LinearLayout ll_content;
        TextView name;
        MyGridView gridView;
        TextView down;
    }

}
