/*
 * Feeds a list widget from GJBean.DataBean rows, inflating one item_xxxm_detail2 view per row with
 * four TextViews. getView reuses recycled views through a ViewHolder kept in the view tag and
 * fills each TextView from one row field, showing "-" whenever that field is null or equals the
 * empty string.
 */
package com.evnoza.smartpark_tn.ui.works.xm.xxxm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

/**
 * Holds the caller's list by reference, so changes to it appear after notifyDataSetChanged; the
 * list must not be null because getCount calls size() on it.
 */
public class GJAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    List<GJBean.DataBean> list;

    public GJAdapter(Context context,List<GJBean.DataBean> list) {
        super();
        this.context=context;
        this.list=list;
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
        // The position doubles as the id, so ids follow positions and change when rows are
        // reordered.
        return position;
    }
    @Override
    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // 声明一个view对象，依赖于条目的xml文件布局
        ViewHolder holder;
        // A null convertView means there is no recycled view; the holder is built once and stored
        // as the tag, so later rebinds skip findViewById.
        if (convertView == null) {
            // 获取到view
            convertView = inflater.inflate(R.layout.item_xxxm_detail2, null);
            // 声明当前条目的所有控件对象
            holder = new ViewHolder();
            holder.tv_value0 = (TextView) convertView.findViewById(R.id.tv_value0);
            holder.tv_value1 = (TextView) convertView.findViewById(R.id.tv_value1);
            holder.tv_value2 = (TextView) convertView.findViewById(R.id.tv_value2);
            holder.tv_value3 = (TextView) convertView.findViewById(R.id.tv_value3);
            // 将holder对象放入到view类别的容器中
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The id is turned into a String with String.valueOf and passed through
        // CommentUtils.subZeroAndDot before display; a null or empty id shows "-".
        if(list.get(position).getId()!=null && !list.get(position).getId().equals("")){
            String id= CommentUtils.subZeroAndDot(String.valueOf(list.get(position).getId()));
            holder.tv_value0.setText(id);
        }else{
            holder.tv_value0.setText("-");
        }

        if(list.get(position).getGxr()!=null && !list.get(position).getGxr().equals("")){
            // Appending "" turns the value into its String form, so a non-String value still
            // displays.
            holder.tv_value1.setText(list.get(position).getGxr()+"");
        }else{
            holder.tv_value1.setText("-");
        }
        if(list.get(position).getTime()!=null && !list.get(position).getTime().equals("")){
            holder.tv_value2.setText(list.get(position).getTime()+"");
        }else{
            holder.tv_value2.setText("-");
        }
        if(list.get(position).getNr()!=null && !list.get(position).getNr().equals("")){
            holder.tv_value3.setText(list.get(position).getNr()+"");
        }else{
            holder.tv_value3.setText("-");
        }
        return convertView;
    }
    /**
     * Caches the four TextViews of one item view; the else branch relies on every tag being a
     * ViewHolder.
     */
    class ViewHolder {
        TextView tv_value0;
        TextView tv_value1;
        TextView tv_value2;
        TextView tv_value3;

    }
}
