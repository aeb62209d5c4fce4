/*
 * Supplies the rows of the detail page's second list, one per SQXQ2.DataBean. It uses the same
 * item_sq1 layout and three text fields as SQAdapter1. Row views are reused through a ViewHolder
 * kept in the view tag. The talent type code is mapped to one of six labels, while count and
 * description are shown as text. A null or empty field shows "-".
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

public class SQAdapter2 extends BaseAdapter{
    Context context;
    /**
     * Held by reference from the caller and read directly for count and rows.
     */
    List<SQXQ2.DataBean> list;
    LayoutInflater inflater;

    public SQAdapter2(Context context, List<SQXQ2.DataBean> list) {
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
        SQAdapter2.ViewHolder vh;
        if (view == null) {
            // This shares item_sq1 with SQAdapter1, so tv_value0 to tv_value2 must stay in that
            // layout for both adapters.
            view = inflater.inflate(R.layout.item_sq1, null);
            vh = new SQAdapter2.ViewHolder();
            vh.tv_value0 = view.findViewById(R.id.tv_value0);
            vh.tv_value1 = view.findViewById(R.id.tv_value1);
            vh.tv_value2 = view.findViewById(R.id.tv_value2);
            view.setTag(vh);
        } else {
            vh = (SQAdapter2.ViewHolder) view.getTag();
        }

        // Codes "1" to "6" select one of six labels; for example, "6" shows 其他.
        if(list.get(i).getTalentsType()!=null&&!list.get(i).getTalentsType().equals("")){
            String _type=""+list.get(i).getTalentsType();
            if(_type.equals("1")){
                vh.tv_value0.setText("学术类");
            }else if(_type.equals("2")){
                vh.tv_value0.setText("技术类");
            }else if(_type.equals("3")){
                vh.tv_value0.setText("工程类");
            }else if(_type.equals("4")){
                vh.tv_value0.setText("技能类");
            }else if(_type.equals("5")){
                vh.tv_value0.setText("管理类");
            }else if(_type.equals("6")){
                vh.tv_value0.setText("其他");
            }
        }else{
            vh.tv_value0.setText("-");
        }
        // The count is shown exactly as received; for example, "3" shows 3.
        if(list.get(i).getTalentsNum()!=null&&!list.get(i).getTalentsNum().equals("")){
            vh.tv_value1.setText(""+list.get(i).getTalentsNum());
        }else{
            vh.tv_value1.setText("-");
        }
        // The description is shown as received.
        if(list.get(i).getDescribe()!=null&&!list.get(i).getDescribe().equals("")){
            vh.tv_value2.setText(""+list.get(i).getDescribe());
        }else{
            vh.tv_value2.setText("-");
        }
        return view;
    }
    /**
     * Caches the three text views of one row in the row view's tag.
     */
    class ViewHolder {
        public TextView tv_value0, tv_value1, tv_value2;
    }

}
