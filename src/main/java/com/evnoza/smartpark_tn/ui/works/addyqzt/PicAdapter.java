/*
 * Backs a grid with a list of image urls: a cell inflates item_pic once, then on every bind finds
 * its ImageView and hands it the url at that position through ImageLoader.display.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.ImageLoader;

import java.util.List;

/**
 * Grid of pictures: one image per url.
 */
public class PicAdapter extends BaseAdapter {

    Context context;
    List<String> list;
    LayoutInflater inflater;

    public PicAdapter(Context context, List<String> list) {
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
        // The position doubles as the id, so ids follow list order rather than the urls
        // themselves.
        return i;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflating with no parent means the root layout params from the XML are not applied
            // here. A recycled view is reused as it is.
            view = inflater.inflate(R.layout.item_pic, null);
        }
        ImageView iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
        ImageLoader.display(iv_pic, list.get(i));
        return view;
    }
}
