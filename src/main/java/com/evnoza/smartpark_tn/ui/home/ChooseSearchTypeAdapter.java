/*
 * Lists entries as one-text rows and reports the tapped row's position to an optional listener.
 * Each row's text comes from text(position), which subclasses can override. The list is held by
 * reference, so changes show once the caller notifies the adapter.
 */
package com.evnoza.smartpark_tn.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;

import java.util.List;

/**
 * Rows of the choose_pop popup: one text per entry; a tap reports the row's position. The other
 * choose adapters show a field of their beans through text(position).
 */
public class ChooseSearchTypeAdapter extends RecyclerView.Adapter<ChooseSearchTypeAdapter.ViewHolder> {

    private List<?> list;
    private ItemClickListener mItemClickListener;

    public ChooseSearchTypeAdapter(List<?> list) {
        this.list = list;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_search_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tv_name.setText(text(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (mItemClickListener != null) {
                    // Asks the holder for its current position at tap time, since rows can move
                    // after binding; it is -1 (NO_POSITION) if the row was removed.
                    mItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    protected String text(int position) {
        // String concatenation gives the entry's toString, and a null entry shows as "null".
        return "" + list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
