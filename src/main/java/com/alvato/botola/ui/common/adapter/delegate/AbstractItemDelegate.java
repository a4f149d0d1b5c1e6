package com.alvato.botola.ui.common.adapter.delegate;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * One kind of row of a list adapter: it says which positions it renders, makes and binds their
 * view holders. Registered in an {@link AdapterDelegateManager}.
 */
public abstract class AbstractItemDelegate<T> {

    /**
     * The manager asks delegates in ascending view-type order and uses the first one that claims
     * the position.
     */
    protected abstract boolean isForViewType(T items, int position);

    protected abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent, T items);

    protected abstract void bindViewHolder(T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads);

    /**
     * Default for rows without ids; delegates override it to give their rows an id.
     */
    public long itemIdOf(T items, int position) {
        return RecyclerView.NO_ID;
    }

    /**
     * Called from AdapterDelegateManager.setItems each time the list changes; the default ignores
     * it.
     */
    public void onItemsChanged(T items) {
    }
}
