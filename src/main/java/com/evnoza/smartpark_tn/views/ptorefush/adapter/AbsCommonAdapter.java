package com.evnoza.smartpark_tn.views.ptorefush.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter that inflates layoutId for each row and lets convert fill it.
 */
public abstract class AbsCommonAdapter<T> extends BaseAdapter {

    private final LayoutInflater inflater;
    private final int layoutId;
    private final List<T> mDatas = new ArrayList<T>();

    public AbsCommonAdapter(Context context, int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
    }

    public abstract void convert(AbsViewHolder holder, T item, int position);

    /**
     * With isAppend the rows are added after the current ones (the next page); without it they
     * replace the current rows.
     */
    public void addData(List<T> data, boolean isAppend) {
        if (!isAppend) {
            mDatas.clear();
        }
        if (data != null) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Empties the rows; with isRefresh the list redraws at once. */
    public void clearData(boolean isRefresh) {
        mDatas.clear();
        if (isRefresh) {
            notifyDataSetChanged();
        }
    }

    public void remove(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsViewHolder holder = convertView == null
                ? new AbsViewHolder(inflater.inflate(layoutId, parent, false))
                : (AbsViewHolder) convertView.getTag();
        convert(holder, mDatas.get(position), position);
        return holder.convertView;
    }
}
