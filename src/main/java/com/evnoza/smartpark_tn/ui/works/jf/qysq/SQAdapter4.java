/*
 * Supplies the rows of the detail page's fourth list, one per SQXQ4.DataBean, inflated from
 * item_sq4 with two text fields. Row views are reused through a ViewHolder kept in the view tag.
 * The needs type code is mapped to one of five labels, and the description is shown as text. A
 * null or empty field shows "-".
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysq;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;

import java.util.List;

public class SQAdapter4 extends BaseAdapter{
    Context context;
    /**
     * Held by reference from the caller and read directly for count and rows.
     */
    List<SQXQ4.DataBean> list;
    LayoutInflater inflater;

    public SQAdapter4(Context context, List<SQXQ4.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(this.context);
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        SQAdapter4.ViewHolder vh;
        if (view == null) {
            // item_sq4 needs only tv_value0 and tv_value1.
            view = inflater.inflate(R.layout.item_sq4, null);
            vh = new SQAdapter4.ViewHolder();
            vh.tv_value0 = view.findViewById(R.id.tv_value0);
            vh.tv_value1 = view.findViewById(R.id.tv_value1);
            view.setTag(vh);
        } else {
            vh = (SQAdapter4.ViewHolder) view.getTag();
        }

        // Codes "1" to "5" select one of five labels; for example, "4" shows 办公场所物业管理.
        if(list.get(i).getNeedsType()!=null&&!list.get(i).getNeedsType().equals("")){
            String _type=""+list.get(i).getNeedsType();
            if(_type.equals("1")){
                vh.tv_value0.setText("工商代办");
            }else if(_type.equals("2")){
                vh.tv_value0.setText("税务代办");
            }else if(_type.equals("3")){
                vh.tv_value0.setText("信息化建设");
            }else if(_type.equals("4")){
                vh.tv_value0.setText("办公场所物业管理");
            }else if(_type.equals("5")){
                vh.tv_value0.setText("其他");
            }
        }else{
            vh.tv_value0.setText("-");
        }
        // The description is shown as received.
        if(list.get(i).getDescribe()!=null&&!list.get(i).getDescribe().equals("")){
            vh.tv_value1.setText(""+list.get(i).getDescribe());
        }else{
            vh.tv_value1.setText("-");
        }
        return view;
    }
    /**
     * Caches the two text views of one row in the row view's tag.
     */
    class ViewHolder {
        public TextView tv_value0, tv_value1;
    }

}
