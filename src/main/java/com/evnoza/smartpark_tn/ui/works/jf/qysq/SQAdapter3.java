/*
 * Supplies the rows of the detail page's third list, one per SQXQ3.DataBean, inflated from
 * item_sq3 with four text fields. Row views are reused, and their text views are looked up once
 * and kept in a ViewHolder stored as the tag. The needs type code is mapped to one of three
 * labels. Amount, arrival time and description are shown as received, and a null or empty field
 * shows "-".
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

public class SQAdapter3 extends BaseAdapter{
    Context context;
    /**
     * Held by reference from the caller; count and rows are read directly from it.
     */
    List<SQXQ3.DataBean> list;
    LayoutInflater inflater;

    public SQAdapter3(Context context, List<SQXQ3.DataBean> list) {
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
        SQAdapter3.ViewHolder vh;
        if (view == null) {
            // item_sq3 must contain tv_value0 to tv_value3, since all four are looked up here.
            view = inflater.inflate(R.layout.item_sq3, null);
            vh = new SQAdapter3.ViewHolder();
            vh.tv_value0 = view.findViewById(R.id.tv_value0);
            vh.tv_value1 = view.findViewById(R.id.tv_value1);
            vh.tv_value2 = view.findViewById(R.id.tv_value2);
            vh.tv_value3 = view.findViewById(R.id.tv_value3);
            view.setTag(vh);
        } else {
            vh = (SQAdapter3.ViewHolder) view.getTag();
        }

        // Codes "1" to "3" select one of three labels; for example, "1" shows 融资.
        if(list.get(i).getNeedsType()!=null&&!list.get(i).getNeedsType().equals("")){
            String _type=""+list.get(i).getNeedsType();
            if(_type.equals("1")){
                vh.tv_value0.setText("融资");
            }else if(_type.equals("2")){
                vh.tv_value0.setText("贷款");
            }else if(_type.equals("3")){
                vh.tv_value0.setText("其他");
            }
        }else{
            vh.tv_value0.setText("-");
        }
        // Amount and arrival time are plain strings shown without formatting; for example, "500"
        // shows 500.
        if(list.get(i).getDemandAmount()!=null&&!list.get(i).getDemandAmount().equals("")){
            vh.tv_value1.setText(""+list.get(i).getDemandAmount());
        }else{
            vh.tv_value1.setText("-");
        }
        if(list.get(i).getArrivalTime()!=null&&!list.get(i).getArrivalTime().equals("")){
            vh.tv_value2.setText(""+list.get(i).getArrivalTime());
        }else{
            vh.tv_value2.setText("-");
        }
        // The description goes into the fourth field.
        if(list.get(i).getDescribe()!=null&&!list.get(i).getDescribe().equals("")){
            vh.tv_value3.setText(""+list.get(i).getDescribe());
        }else{
            vh.tv_value3.setText("-");
        }

        return view;
    }
    /**
     * Caches the four text views of one row in the row view's tag.
     */
    class ViewHolder {
        public TextView tv_value0, tv_value1, tv_value2,tv_value3;
    }

}
