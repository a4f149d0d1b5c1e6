/*
 * Routes a RecyclerView adapter's calls by view type. Each delegate is stored under an int key,
 * and getItemViewType asks the delegates in turn which one claims a position. Create, bind and id
 * lookups then go to the delegate under that key.
 */
package com.alvato.botola.ui.common.adapter.delegate;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.Collections;

/**
 * Keeps the delegates of an adapter by view type and routes the adapter's calls to the delegate
 * that claims a position.
 */
public class AdapterDelegateManager<T> {

    private final SparseArrayCompat<AbstractItemDelegate<T>> delegates = new SparseArrayCompat<>();

    public AdapterDelegateManager<T> addDelegate(int viewType, AbstractItemDelegate<T> delegate) {
        // Putting a second delegate under a view type that is already used replaces the first.
        delegates.put(viewType, delegate);
        return this;
    }

    /**
     * Registers the delegate under the first free view type.
     */
    public AdapterDelegateManager<T> addDelegate(AbstractItemDelegate<T> delegate) {
        // Starts at the delegate count and counts up to a free key: with types 0 and 5 taken the
        // count is 2, which is free, so 2 is used.
        int viewType = delegates.size();
        while (delegates.get(viewType) != null) {
            viewType++;
        }
        return addDelegate(viewType, delegate);
    }

    public AbstractItemDelegate<T> getDelegate(int viewType) {
        return delegates.get(viewType);
    }

    public int getItemViewType(T items, int position) {
        // SparseArrayCompat iterates in ascending key order, so when two delegates claim a
        // position the lower view type wins.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(items, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalStateException("No delegate for the item at position " + position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(T items, ViewGroup parent, int viewType) {
        AbstractItemDelegate<T> delegate = delegates.get(viewType);
        if (delegate == null) {
            throw new IllegalStateException("No delegate for view type " + viewType);
        }
        return delegate.createViewHolder(parent, items);
    }

    public void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder) {
        // Binding uses the holder's own view type and passes an empty payload list, so delegates
        // always bind in full.
        delegates.get(holder.getItemViewType()).bindViewHolder(items, position, holder, Collections.emptyList());
    }

    public long getItemId(T items, int position) {
        return delegates.get(getItemViewType(items, position)).itemIdOf(items, position);
    }

    /**
     * Tells every delegate that the list changed.
     */
    public void setItems(T items) {
        for (int i = 0; i < delegates.size(); i++) {
            delegates.valueAt(i).onItemsChanged(items);
        }
    }
}
