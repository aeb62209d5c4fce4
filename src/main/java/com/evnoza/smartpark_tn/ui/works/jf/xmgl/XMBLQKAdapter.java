/*
 * Fills a list with one row per XMBLQKBean.DataBean, showing a 1-based serial number and five text
 * columns, and puts "-" in any column whose value is null or empty. Views are reused through a
 * ViewHolder stored in the row's tag.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;

import java.util.List;

public class XMBLQKAdapter extends BaseAdapter{
    /**
     * The adapter keeps this list object without copying it; it must not be null, because getCount
     * calls size() on it.
     */
    List<XMBLQKBean.DataBean> list;
    Context context;
    LayoutInflater inflater;

    public XMBLQKAdapter(Context context,List<XMBLQKBean.DataBean> list){
        this.context=context;
        this.list=list;
        inflater=LayoutInflater.from(context);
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
        // The position doubles as the id, so ids do not stay stable if the list is reordered.
        return position;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // Inflation and the findViewById lookups happen only for a new row; a recycled row gets
        // its holder back from the tag set below.
        if (convertView==null){
            convertView=inflater.inflate(R.layout.item_xmgl_detail,null);
            holder=new ViewHolder();
            holder.tv_xh=convertView.findViewById(R.id.tv_xh);
            holder.xm1=convertView.findViewById(R.id.xm1);
            holder.xm2=convertView.findViewById(R.id.xm2);
            holder.xm3=convertView.findViewById(R.id.xm3);
            holder.xm4=convertView.findViewById(R.id.xm4);
            holder.xm5=convertView.findViewById(R.id.xm5);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();

        }
        // Serial numbers start at 1: position 0 shows "1", position 4 shows "5".
        holder.tv_xh.setText(""+(position+1));
        // Every column is rewritten on each bind, including the "-" fallback, so a recycled row
        // never keeps text from the item it showed before.
        if (list.get(position).getMatterName() != null && !list.get(position).getMatterName().equals("")) {
            holder.xm1.setText(list.get(position).getMatterName());
        } else {
            holder.xm1.setText("-");
        }
        if (list.get(position).getState() != null && !list.get(position).getState().equals("")) {
            holder.xm2.setText(list.get(position).getState());
        } else {
            holder.xm2.setText("-");
        }
        if (list.get(position).getCode() != null && !list.get(position).getCode().equals("")) {
            holder.xm3.setText(list.get(position).getCode());
        } else {
            holder.xm3.setText("-");
        }
        if (list.get(position).getOverDate() != null && !list.get(position).getOverDate().equals("")) {
            holder.xm4.setText(list.get(position).getOverDate());
        } else {
            holder.xm4.setText("-");
        }
        if (list.get(position).getDepart() != null && !list.get(position).getDepart().equals("")) {
            holder.xm5.setText(list.get(position).getDepart());
        } else {
            holder.xm5.setText("-");
        }

        return convertView;
    }

    class ViewHolder{
        TextView tv_xh,xm1,xm2,xm3,xm4,xm5;
    }
}
