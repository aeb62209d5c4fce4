/*
 * Supplies the rows of the detail page's first list, one per SQXQ1.DataBean, inflated from
 * item_sq1 with three text fields. getView reuses a row view when the list passes one back. It
 * keeps the row's text views in a ViewHolder stored as the view tag, so findViewById runs only
 * when a row is first inflated. Demand type and industry type arrive as code strings and are
 * mapped to fixed labels. A null or empty field shows "-".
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

public class SQAdapter1 extends BaseAdapter{
    Context context;
    /**
     * Held by reference from the caller; count and positions are read directly from it.
     */
    List<SQXQ1.DataBean> list;
    LayoutInflater inflater;

    public SQAdapter1(Context context, List<SQXQ1.DataBean> list) {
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
        // The position serves as the id, so ids follow positions rather than items.
        return i;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SQAdapter1.ViewHolder vh;
        if (view == null) {
            // With no parent passed, the layout_ attributes on item_sq1's root are not applied by
            // the list.
            view = inflater.inflate(R.layout.item_sq1, null);
            vh = new SQAdapter1.ViewHolder();
            vh.tv_value0 = view.findViewById(R.id.tv_value0);
            vh.tv_value1 = view.findViewById(R.id.tv_value1);
            vh.tv_value2 = view.findViewById(R.id.tv_value2);
            view.setTag(vh);
        } else {
            vh = (SQAdapter1.ViewHolder) view.getTag();
        }

        // Codes "1" to "3" select one of three labels; for example, "2" shows 渠道推广.
        if(list.get(i).getDemandType()!=null&&!list.get(i).getDemandType().equals("")){
            String _type=""+list.get(i).getDemandType();
            if(_type.equals("1")){
                vh.tv_value0.setText("产品介绍");
            }else if(_type.equals("2")){
                vh.tv_value0.setText("渠道推广");
            }else if(_type.equals("3")){
                vh.tv_value0.setText("合作需求");
            }
        }else{
            vh.tv_value0.setText("-");
        }
        // Codes "1" to "4" select one of four industry labels; for example, "3" shows 精密机械.
        if(list.get(i).getIndustryType()!=null&&!list.get(i).getIndustryType().equals("")){
            String _type=""+list.get(i).getIndustryType();
            if(_type.equals("1")){
                vh.tv_value1.setText("电子信息");
            }else if(_type.equals("2")){
                vh.tv_value1.setText("智能装备制造");
            }else if(_type.equals("3")){
                vh.tv_value1.setText("精密机械");
            }else if(_type.equals("4")){
                vh.tv_value1.setText("现代服务业");
            }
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
     * Caches the three text views of one row; it is stored as that row view's tag and read back
     * when the row is reused.
     */
    class ViewHolder {
        public TextView tv_value0, tv_value1, tv_value2;
    }

}
