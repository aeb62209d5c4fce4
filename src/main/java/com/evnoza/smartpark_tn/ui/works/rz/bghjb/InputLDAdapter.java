/*
 * Adapts a held list of GWHLDBean.DataBean rows for a spinner and draws each row as the platform's
 * one-line dropdown item showing TRUENAME. BaseAdapter's default getDropDownView calls getView, so
 * the closed spinner and its open list look the same.
 */
package com.evnoza.smartpark_tn.ui.works.rz.bghjb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnoza.smartpark_tn.ui.works.rz.ldjb.GWHLDBean;

import java.util.List;

/**
 * Spinner entries of the leaders to send the overtime record to, one true name per row.
 */
public class InputLDAdapter extends BaseAdapter {
    LayoutInflater inflater;
    List<GWHLDBean.DataBean> list;

    public InputLDAdapter(Context context, List<GWHLDBean.DataBean> list) {
        // The list is kept by reference, so the caller's later changes show after
        // notifyDataSetChanged. It must be non-null, because getCount reads its size.
        this.list = list;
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
        // Position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The platform layout's root is itself a text view, which is why the whole row is cast
            // to TextView. A recycled convertView is reused as is, and the "" + prefix shows a
            // null name as the text null.
            convertView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        ((TextView) convertView).setText("" + list.get(position).getTRUENAME());
        return convertView;
    }
}
