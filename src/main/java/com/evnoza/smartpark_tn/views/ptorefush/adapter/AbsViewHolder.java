package com.evnoza.smartpark_tn.views.ptorefush.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds one row view of an AbsCommonAdapter and caches the child views looked up by id.
 */
public class AbsViewHolder {

    private final SparseArray<View> views = new SparseArray<View>();
    final View convertView;

    AbsViewHolder(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
