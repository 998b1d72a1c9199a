/*
 * A row ViewHolder that keeps a cache of the child views it has already found, keyed by view id.
 */
package com.lf.tempcore.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * 缓存子控件的 ViewHolder
 */
public class SuperViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps each view id to the view it resolved to inside itemView.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = mViews.get(id);
        // A cached null also ends up here, so a missing id is searched again on each call.
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }
}
