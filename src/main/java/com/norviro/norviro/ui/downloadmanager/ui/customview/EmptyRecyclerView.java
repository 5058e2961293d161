/*
 * A data observer on the current adapter calls checkIfEmpty on each change, insertion and removal.
 * checkIfEmpty shows exactly one of the list and its empty view. Setting the adapter or the empty
 * view also checks at once.
 */
package com.norviro.norviro.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows its empty view, in its own place, while its adapter has no items.
 */
public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;

    /**
     * One observer moves from adapter to adapter. Item moves and in-place changes keep the count,
     * so those callbacks are not overridden.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public EmptyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The old adapter is unhooked first; otherwise its later changes would still toggle this
        // view.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // A new adapter may already be empty or full without sending any event, so the check runs
        // now.
        checkIfEmpty();
    }

    public void setEmptyView(@Nullable View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        // Without both an empty view and an adapter, neither view's visibility is changed.
        if (emptyView == null || getAdapter() == null) {
            return;
        }
        boolean empty = getAdapter().getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        // The list itself is hidden too, so an empty adapter leaves the list GONE until an item
        // arrives.
        setVisibility(empty ? GONE : VISIBLE);
    }
}
