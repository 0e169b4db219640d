/*
 * Shows FlowingWater records in a RecyclerView, one row per record, each inflated from the layout
 * id given to the constructor and filled with the record's remark and amount. The adapter keeps
 * the caller's list and writes into it, so addAllAndClear changes that same list and then redraws
 * every row.
 */
package com.ixrotra.accounting6.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.accounting6.entity.FlowingWater;
import com.lsryueji.gyhd.R;

import java.util.ArrayList;
import java.util.List;

public class FlowingWaterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Held by reference and rewritten by addAllAndClear, so the list passed in must support clear
     * and addAll.
     */
    private final List<FlowingWater> data;
    private final int layoutId;

    public FlowingWaterAdapter(Context context, List<FlowingWater> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    /** Replaces the rows with items, which may be the adapter's own list. */
    public void addAllAndClear(List<FlowingWater> items) {
        // The copy is made first because items may be data itself; clearing data before copying
        // would also empty items and leave no rows.
        List<FlowingWater> rows = new ArrayList<>(items);
        data.clear();
        data.addAll(rows);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; rows are looked
        // up by id on every bind rather than cached in the holder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row layout must contain TextViews with ids tv_remark and tv_amount; the amount is
        // shown exactly as stored, any leading sign included.
        FlowingWater item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_remark)).setText(item.getRemark());
        ((TextView) holder.itemView.findViewById(R.id.tv_amount)).setText(item.getAmount());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
