/*
 * Builds one list row per position by pairing the menu entry at that position in list with the
 * statistics entry at the same position in list2. The menu entry gives the row's title. The
 * statistics entry fills up to seventeen labelled lines, each backed by a container, a fixed label
 * and a value view that share one index. A line shows only when its value is non-empty and is
 * hidden otherwise. The views are recycled through a ViewHolder kept in each row's tag, so every
 * line's visibility is set again on each bind.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsjtj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

/**
 * Shows one row per menu entry from list that has a statistics entry at the same position in
 * list2, filled with that entry.
 */
public class JFXQAdapter extends BaseAdapter {

    Context context;
    /**
     * The caller's list object itself, so changes the activity makes to it show up here the next
     * time the list is drawn.
     */
    List<JFXQBean> list;
    /**
     * Read only at the positions the adapter counts, and matched to list by index alone, not by
     * any id.
     */
    List<JFXQBean2.DataBean> list2;
    LayoutInflater inflater;

    public JFXQAdapter(Context context, List<JFXQBean> list,List<JFXQBean2.DataBean> list2) {
        super();
        this.context = context;
        this.list = list;
        this.list2 = list2;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count is limited by the shorter of list and list2.
        return Math.min(list.size(), list2.size());
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // views are looked up.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_jf1, null);
            holder = new ViewHolder();
            holder.tv_value1 = (TextView) convertView.findViewById(R.id.tv_value1);
            holder.key1 = (TextView) convertView.findViewById(R.id.key1);
            holder.key2 = (TextView) convertView.findViewById(R.id.key2);
            holder.key3 = (TextView) convertView.findViewById(R.id.key3);
            holder.key4 = (TextView) convertView.findViewById(R.id.key4);
            holder.key5 = (TextView) convertView.findViewById(R.id.key5);
            holder.key6 = (TextView) convertView.findViewById(R.id.key6);
            holder.key7 = (TextView) convertView.findViewById(R.id.key7);
            holder.key8 = (TextView) convertView.findViewById(R.id.key8);
            holder.key9 = (TextView) convertView.findViewById(R.id.key9);
            holder.key10 = (TextView) convertView.findViewById(R.id.key10);
            holder.key11 = (TextView) convertView.findViewById(R.id.key11);
            holder.key12 = (TextView) convertView.findViewById(R.id.key12);
            holder.key13 = (TextView) convertView.findViewById(R.id.key13);
            holder.key14 = (TextView) convertView.findViewById(R.id.key14);
            holder.key15 = (TextView) convertView.findViewById(R.id.key15);
            holder.key16 = (TextView) convertView.findViewById(R.id.key16);
            holder.key17 = (TextView) convertView.findViewById(R.id.key17);
            holder.qy1 = (TextView) convertView.findViewById(R.id.qy1);
            holder.qy2 = (TextView) convertView.findViewById(R.id.qy2);
            holder.qy3 = (TextView) convertView.findViewById(R.id.qy3);
            holder.qy4 = (TextView) convertView.findViewById(R.id.qy4);
            holder.qy5 = (TextView) convertView.findViewById(R.id.qy5);
            holder.qy6 = (TextView) convertView.findViewById(R.id.qy6);
            holder.qy7 = (TextView) convertView.findViewById(R.id.qy7);
            holder.qy8 = (TextView) convertView.findViewById(R.id.qy8);
            holder.qy9 = (TextView) convertView.findViewById(R.id.qy9);
            holder.qy10 = (TextView) convertView.findViewById(R.id.qy10);
            holder.qy11 = (TextView) convertView.findViewById(R.id.qy11);
            holder.qy12 = (TextView) convertView.findViewById(R.id.qy12);
            holder.qy13 = (TextView) convertView.findViewById(R.id.qy13);
            holder.qy14 = (TextView) convertView.findViewById(R.id.qy14);
            holder.qy15 = (TextView) convertView.findViewById(R.id.qy15);
            holder.qy16 = (TextView) convertView.findViewById(R.id.qy16);
            holder.qy17 = (TextView) convertView.findViewById(R.id.qy17);
            holder.ll_1 = (RelativeLayout) convertView.findViewById(R.id.ll_1);
            holder.ll_2 = (RelativeLayout) convertView.findViewById(R.id.ll_2);
            holder.ll_3 = (RelativeLayout) convertView.findViewById(R.id.ll_3);
            holder.ll_4 = (RelativeLayout) convertView.findViewById(R.id.ll_4);
            holder.ll_5 = (RelativeLayout) convertView.findViewById(R.id.ll_5);
            holder.ll_6 = (RelativeLayout) convertView.findViewById(R.id.ll_6);
            holder.ll_7 = (RelativeLayout) convertView.findViewById(R.id.ll_7);
            holder.ll_8 = (RelativeLayout) convertView.findViewById(R.id.ll_8);
            holder.ll_9 = (RelativeLayout) convertView.findViewById(R.id.ll_9);
            holder.ll_10 = (RelativeLayout) convertView.findViewById(R.id.ll_10);
            holder.ll_11 = (RelativeLayout) convertView.findViewById(R.id.ll_11);
            holder.ll_12 = (RelativeLayout) convertView.findViewById(R.id.ll_12);
            holder.ll_13 = (RelativeLayout) convertView.findViewById(R.id.ll_13);
            holder.ll_14 = (RelativeLayout) convertView.findViewById(R.id.ll_14);
            holder.ll_15 = (RelativeLayout) convertView.findViewById(R.id.ll_15);
            holder.ll_16 = (RelativeLayout) convertView.findViewById(R.id.ll_16);
            holder.ll_17 = (RelativeLayout) convertView.findViewById(R.id.ll_17);
            // Storing the holder in the tag lets the else branch skip all findViewById calls for
            // recycled rows.
            convertView.setTag(holder);

        } else {
            // A recycled row may still show the previous position's text and visibility, and the
            // assignments below overwrite both.
            holder = (ViewHolder) convertView.getTag();
        }
        // Example: with 3 menu entries A, B, C and 2 statistics entries S0 and S1, position 0
        // pairs A with S0, position 1 pairs B with S1, and C gets no row.
        JFXQBean jfxqBean = list.get(position);
        // Position is always within list2 because getCount never exceeds its size.
        JFXQBean2.DataBean dataBean2=list2.get(position);

        // The title falls back to "-" when the menu entry has no name.
        if (CommentUtils.isNotEmpty(jfxqBean.getName())) {
            holder.tv_value1.setText("" + jfxqBean.getName());
        }else {
            holder.tv_value1.setText("-");
        }
        // Each line follows the same rule: when the value passes CommentUtils.isNotEmpty, its
        // container is shown with the fixed label and the value as text; otherwise the container
        // is hidden. Both branches are needed. If a row showed unit "kg" and is recycled for an
        // entry with no unit, only the else branch hides the old "kg".
        if (CommentUtils.isNotEmpty(dataBean2.getUnit())){
            holder.ll_1.setVisibility(View.VISIBLE);
            holder.key1.setText("计量单位");
            holder.qy1.setText(""+dataBean2.getUnit());
        }else {
            holder.ll_1.setVisibility(View.GONE);
        }
        // The label is written again on every bind even though it never changes for this slot.
        if (CommentUtils.isNotEmpty(dataBean2.getAccumulative())){
            holder.ll_2.setVisibility(View.VISIBLE);
            holder.key2.setText("本月止累计");
            holder.qy2.setText(""+dataBean2.getAccumulative());
        }else {
            holder.ll_2.setVisibility(View.GONE);
        }
        if (CommentUtils.isNotEmpty(dataBean2.getNptb())){
            holder.ll_3.setVisibility(View.VISIBLE);
            holder.key3.setText("批零小计本月同比");
            holder.qy3.setText(""+dataBean2.getNptb());
        }else {
            holder.ll_3.setVisibility(View.GONE);
        }
        if (CommentUtils.isNotEmpty(dataBean2.getNstb())){
            holder.ll_4.setVisibility(View.VISIBLE);
            holder.key4.setText("零售业本月同比");
            holder.qy4.setText(""+dataBean2.getNstb());
        }else {
            holder.ll_4.setVisibility(View.GONE);
        }
        if (CommentUtils.isNotEmpty(dataBean2.getProjectNum())){
            holder.ll_5.setVisibility(View.VISIBLE);
            holder.key5.setText("3000万美元以上项目数");
            holder.qy5.setText(""+dataBean2.getProjectNum());
        }else {
            holder.ll_5.setVisibility(View.GONE);
        }
        // The getter names are used exactly as the data class defines them, including getGolaYear
        // and getIncreaseYaar below.
        if (CommentUtils.isNotEmpty(dataBean2.getGolaYear())){
            holder.ll_6.setVisibility(View.VISIBLE);
            holder.key6.setText("目标(年)");
            holder.qy6.setText(""+dataBean2.getGolaYear());
        }else {
            holder.ll_6.setVisibility(View.GONE);
        }
        if (CommentUtils.isNotEmpty(dataBean2.getQuota())){
            holder.ll_7.setVisibility(View.VISIBLE);
            holder.key7.setText("其中:限额以上");
            holder.qy7.setText(""+dataBean2.getQuota());
        }else {
            holder.ll_7.setVisibility(View.GONE);
        }
        if (CommentUtils.isNotEmpty(dataBean2.getPfbyzlj())){
            holder.ll_8.setVisibility(View.VISIBLE);
            holder.key8.setText("批发业本月累计");
            holder.qy8.setText(""+dataBean2.getPfbyzlj());
        }else {
            holder.ll_8.setVisibility(View.GONE);
        }
        if (CommentUtils.isNotEmpty(dataBean2.getExports())){
            holder.ll_9.setVisibility(View.VISIBLE);
            holder.key9.setText("其中:出口额");
            holder.qy9.setText(""+dataBean2.getExports());
        }else {
            holder.ll_9.setVisibility(View.GONE);
        }
        // This slot shows a percentage target, and the value is shown as it comes from the server
        // with no formatting.
        if (CommentUtils.isNotEmpty(dataBean2.getIncreaseYaar())){
            holder.ll_10.setVisibility(View.VISIBLE);
            holder.key10.setText("目标(增幅%)");
            holder.qy10.setText(""+dataBean2.getIncreaseYaar());
        }else {
            holder.ll_10.setVisibility(View.GONE);
        }
        if (CommentUtils.isNotEmpty(dataBean2.getQuotaTb())){
            holder.ll_11.setVisibility(View.VISIBLE);
            holder.key11.setText("其中:限额以上同比");
            holder.qy11.setText(""+dataBean2.getQuotaTb());
        }else {
            holder.ll_11.setVisibility(View.GONE);
        }
        if (CommentUtils.isNotEmpty(dataBean2.getPftb())){
            holder.ll_12.setVisibility(View.VISIBLE);
            holder.key12.setText("批发业本月同比");
            holder.qy12.setText(""+dataBean2.getPftb());
        }else {
            holder.ll_12.setVisibility(View.GONE);
        }
        // Progress and year-on-year values are shown unformatted, just like the other slots.
        if (CommentUtils.isNotEmpty(dataBean2.getSpeedofprogress())){
            holder.ll_13.setVisibility(View.VISIBLE);
            holder.key13.setText("进度(%)");
            holder.qy13.setText(""+dataBean2.getSpeedofprogress());
        }else {
            holder.ll_13.setVisibility(View.GONE);
        }
        if (CommentUtils.isNotEmpty(dataBean2.getBenyue())){
            holder.ll_14.setVisibility(View.VISIBLE);
            holder.key14.setText("本月");
            holder.qy14.setText(""+dataBean2.getBenyue());
        }else {
            holder.ll_14.setVisibility(View.GONE);
        }
        if (CommentUtils.isNotEmpty(dataBean2.getNpbyzlj())){
            holder.ll_15.setVisibility(View.VISIBLE);
            holder.key15.setText("批零小计本月累计");
            holder.qy15.setText(""+dataBean2.getNpbyzlj());
        }else {
            holder.ll_15.setVisibility(View.GONE);
        }
        if (CommentUtils.isNotEmpty(dataBean2.getNsbyzlj())){
            holder.ll_16.setVisibility(View.VISIBLE);
            holder.key16.setText("零售业本月累计");
            holder.qy16.setText(""+dataBean2.getNsbyzlj());
        }else {
            holder.ll_16.setVisibility(View.GONE);
        }
        // The last slot follows the same show-or-hide rule, so a row can show anywhere from zero
        // to seventeen lines.
        if (CommentUtils.isNotEmpty(dataBean2.getYearonyear())){
            holder.ll_17.setVisibility(View.VISIBLE);
            holder.key17.setText("同比(%)");
            holder.qy17.setText(""+dataBean2.getYearonyear());
        }else {
            holder.ll_17.setVisibility(View.GONE);
        }


        // The same view object is returned whether it was inflated here or recycled.
        return convertView;
    }

    /**
     * Holds the row's views so they are looked up once per inflated row. keyN, qyN and ll_N with
     * the same N are the label, value and container of one line.
     */
    class ViewHolder {
        TextView tv_value1, key1,key2,key3,key4,key5,key6,key7,key8,key9,key10,key11,key12,key13,key14,key15,key16,key17;
        TextView qy1,qy2,qy3,qy4,qy5,qy6,qy7,qy8,qy9,qy10,qy11,qy12,qy13,qy14,qy15,qy16,qy17;
        RelativeLayout ll_1,ll_2,ll_3,ll_4,ll_5,ll_6,ll_7,ll_8,ll_9,ll_10,ll_11,ll_12,ll_13,ll_14,ll_15,ll_16,ll_17;
    }
}
