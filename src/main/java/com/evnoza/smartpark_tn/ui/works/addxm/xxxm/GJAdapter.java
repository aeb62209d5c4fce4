/*
 * Shows a list of GJBean.DataBean records as rows with four text fields: id, gxr, time and nr.
 * getView reuses recycled rows through a ViewHolder kept in the view's tag. Each field falls back
 * to "-" when its value is null or empty. The adapter reads the list it was given directly and
 * keeps no copy, so changes to that list show up after the owner calls notifyDataSetChanged.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.GJBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class GJAdapter extends BaseAdapter {
    Context context;
    List<GJBean.DataBean> list;
    LayoutInflater inflater;

    public GJAdapter(Context context, List<GJBean.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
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
        // Ids are just positions, so they are not stable when items are inserted or removed.
        return position;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GJAdapter.ViewHolder holder = null;
        if (convertView == null) {
            // The row is inflated with no parent, so layout params on the root of the item layout
            // are not applied. The InflateParams warning is suppressed above for this.
            convertView = inflater.inflate(R.layout.item_xxxm_detail2, null);
            holder = new GJAdapter.ViewHolder();
            holder.tv_value0 = (TextView) convertView.findViewById(R.id.tv_value0);
            holder.tv_value1 = (TextView) convertView.findViewById(R.id.tv_value1);
            holder.tv_value2 = (TextView) convertView.findViewById(R.id.tv_value2);
            holder.tv_value3 = (TextView) convertView.findViewById(R.id.tv_value3);
            // Storing the holder in the tag lets recycled rows skip the four findViewById calls in
            // the else branch.
            convertView.setTag(holder);
        } else {
            holder = (GJAdapter.ViewHolder) convertView.getTag();
        }
        // Only the id goes through CommentUtils.subZeroAndDot before display. The other three
        // fields are shown as they are.
        if (list.get(position).getId() != null && !list.get(position).getId().equals("")) {
            holder.tv_value0.setText(CommentUtils.subZeroAndDot(String.valueOf(list.get(position).getId())));
        } else {
            // Every branch sets the text, so a recycled row never keeps a value from an earlier
            // position.
            holder.tv_value0.setText("-");
        }

        if (list.get(position).getGxr() != null && !list.get(position).getGxr().equals("")) {
            holder.tv_value1.setText("" + list.get(position).getGxr());
        } else {
            holder.tv_value1.setText("-");
        }

        if (list.get(position).getTime() != null && !list.get(position).getTime().equals("")) {
            holder.tv_value2.setText("" + list.get(position).getTime());
        } else {
            holder.tv_value2.setText("-");
        }

        if (list.get(position).getNr() != null && !list.get(position).getNr().equals("")) {
            holder.tv_value3.setText("" + list.get(position).getNr());
        } else {
            holder.tv_value3.setText("-");
        }
        return convertView;
    }

    class ViewHolder {

        TextView tv_value0;
        TextView tv_value1;
        TextView tv_value2;
        TextView tv_value3;
    }
}
