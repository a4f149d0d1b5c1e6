/*
 * Renders ClubStanding entries of a mixed List<Object> in a RecyclerView as one delegate among
 * others. isForViewType claims a position only when its element is a ClubStanding.
 * createViewHolder inflates the layout chosen by the caller into a ClubClassementItemView, and
 * bindViewHolder hands the element and the shared Picasso to that view. The layout id and Picasso
 * are fixed at construction and reused for every holder this delegate creates.
 */
package com.alvato.botola.ui.classement.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alvato.botola.ui.classement.model.ClubStanding;
import com.alvato.botola.ui.classement.view.widget.ClubClassementItemView;
import com.alvato.botola.ui.common.adapter.delegate.AbstractItemDelegate;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ClubClassementAdapter extends AbstractItemDelegate<List<Object>> {

    private final Picasso picasso;
    private final int layoutId;

    public ClubClassementAdapter(Picasso picasso, int layoutId) {
        this.picasso = picasso;
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    @Override
    protected boolean isForViewType(List<Object> elements, int position) {
        Object element = elements.get(position);
        return element instanceof ClubStanding;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent, List<Object> elements) {
        // The inflated root is cast directly, so the layout passed as layoutId must have a
        // ClubClassementItemView as its root, or this throws ClassCastException.
        ClubClassementItemView view = (ClubClassementItemView) LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new ClubViewHolder(view);
    }

    @Override
    protected void bindViewHolder(List<Object> elements, int i, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        ClubViewHolder clubViewHolder = (ClubViewHolder) viewHolder;
        // This cast relies on isForViewType having picked this delegate for position i. Payloads
        // are ignored, so a partial update rebinds the whole row.
        ClubStanding clubStanding = (ClubStanding) elements.get(i);
        clubViewHolder.bind(clubStanding, picasso);
    }

    /**
     * No per-list state is kept, so a changed list needs no work here.
     */
    @Override
    public void onItemsChanged(List<Object> elements) {
    }

    protected static class ClubViewHolder extends RecyclerView.ViewHolder {

        private final ClubClassementItemView view;

        public ClubViewHolder(ClubClassementItemView itemView) {
            super(itemView);
            this.view = itemView;
        }

        public void bind(ClubStanding team, Picasso picasso) {
            view.bindClub(team, picasso);
        }
    }

}
