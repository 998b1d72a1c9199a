/*
 * Keeps a list of items and shows them in a RecyclerView. Subclasses supply the row layout and
 * fill each row. onCreateViewHolder inflates getLayoutId() into a SuperViewHolder, and
 * onBindViewHolder hands the holder to onBindItemHolder. When a listener is set, a click also
 * passes the row's current position and its item from mDataList to the listener. setDataList,
 * addAll and clear change mDataList and send the matching notify call, so the RecyclerView stays
 * in step with the data.
 */
package com.lf.tempcore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表适配器：子类给出布局 id 并绑定每一项
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    protected Context mContext;
    /**
     * The adapter owns this list and getItemCount reads its size. setDataList copies the given
     * items into it rather than keeping the caller's collection.
     */
    protected List<T> mDataList = new ArrayList<>();
    /**
     * Read at bind time, so setting a listener affects only rows bound after the call.
     */
    private OnItemClickListener<T> mOnItemClickListener;

    public ListBaseAdapter(Context context) {
        mContext = context;
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout because viewType is ignored. attachToRoot is false
        // because the RecyclerView adds the view itself.
        return new SuperViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(final SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
        // No click handler is installed while the listener is null, so rows stay unclickable.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not at bind time, so rows that
                    // moved after insertions still report their true index.
                    int p = holder.getAdapterPosition();
                    // NO_POSITION means the row was removed or is waiting for layout, so the click
                    // is dropped rather than indexing the list with -1.
                    if (p != RecyclerView.NO_POSITION) mOnItemClickListener.OnItemClick(v, p, mDataList.get(p));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        // This is the live list. Edits made through it need a notify call from the caller.
        return mDataList;
    }

    /**
     * Replaces the whole contents and redraws every row.
     */
    public void setDataList(Collection<T> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(Collection<T> list) {
        // The old size is where the new items start. For example, with 5 items and 3 added, rows 5
        // to 7 are announced as inserted.
        int start = mDataList.size();
        mDataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Typed by the item, so handlers get the item without looking it up.
     */
    public interface OnItemClickListener<T> {
        void OnItemClick(View itemView, int position, T t);
    }
}
