/*
 * Renders StrikerStanding entries of a mixed List<Object> in a RecyclerView, working the same way
 * as the club delegate. isForViewType claims a position only when its element is a
 * StrikerStanding. createViewHolder always inflates the fixed classement_striker_list_item layout
 * into a StrikerClassementItemView, and bindViewHolder passes the element and the Picasso given at
 * construction to that view.
 */
package com.alvato.botola.ui.classement.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bh.botola.R;
import com.alvato.botola.ui.classement.model.StrikerStanding;
import com.alvato.botola.ui.classement.view.widget.StrikerClassementItemView;
import com.alvato.botola.ui.common.adapter.delegate.AbstractItemDelegate;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StrikerClassementAdapter extends AbstractItemDelegate<List<Object>> {

    private final Picasso picasso;

    public StrikerClassementAdapter(Picasso picasso) {
        this.picasso = picasso;
    }

    @Override
    protected boolean isForViewType(List<Object> elements, int position) {
        Object element = elements.get(position);
        return element instanceof StrikerStanding;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent, List<Object> elements) {
        // The layout's root view must be a StrikerClassementItemView, or this cast throws
        // ClassCastException when the first holder is created.
        StrikerClassementItemView view = (StrikerClassementItemView) LayoutInflater.from(parent.getContext()).inflate(R.layout.classement_striker_list_item, parent, false);
        return new StrikerViewHolder(view);
    }

    @Override
    protected void bindViewHolder(List<Object> elements, int i, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        StrikerViewHolder strikerViewHolder = (StrikerViewHolder) viewHolder;
        // This cast is only valid because isForViewType matched a StrikerStanding at position i.
        // Payloads are not used, so every bind redraws the full row.
        StrikerStanding striker = (StrikerStanding) elements.get(i);
        strikerViewHolder.bind(striker, picasso);
    }

    /**
     * This delegate holds no list-derived state, so there is nothing to refresh when the items
     * change.
     */
    @Override
    public void onItemsChanged(List<Object> elements) {
    }

    protected static class StrikerViewHolder extends RecyclerView.ViewHolder {

        private final StrikerClassementItemView view;

        public StrikerViewHolder(StrikerClassementItemView itemView) {
            super(itemView);
            this.view = itemView;
        }

        public void bind(StrikerStanding team, Picasso picasso) {
            view.bindStriker(team, picasso);
        }
    }

}
