package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;

import java.util.List;

/**
 * Rows of a choose_pop popup: shows each item's NAME and reports the clicked position.
 */
public class ChooseSearchTypeAdapter4 extends RecyclerView.Adapter<ChooseSearchTypeAdapter4.ViewHolder> {

    private List<ZTTypeBean2.DataBean> list;
    private ItemClickListener mItemClickListener;

    public ChooseSearchTypeAdapter4(List<ZTTypeBean2.DataBean> list) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_xm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tv_name.setText("" + list.get(position).getNAME());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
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
