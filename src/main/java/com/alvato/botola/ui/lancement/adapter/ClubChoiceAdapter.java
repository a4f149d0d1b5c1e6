/*
 * RecyclerView adapter that shows ListItems and keeps a single selection in the items' own
 * selected flag. A tap reaches the holder through ClubViewHolderClickListener, and the adapter
 * toggles selection in selectClub. The resulting code, or an empty string on deselection, goes to
 * OnClubSelectedListener.
 */
package com.alvato.botola.ui.lancement.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bh.botola.R;
import com.alvato.botola.ui.lancement.model.ListItem;
import com.alvato.botola.ui.lancement.view.widget.ClubChoiceGridItemView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ClubChoiceAdapter extends RecyclerView.Adapter {

    private final Picasso picasso;
    private final OnClubSelectedListener clubListener;
    private List<ListItem> clubs = new ArrayList<>();

    public ClubChoiceAdapter(Picasso picasso, OnClubSelectedListener clubListener) {
        this.picasso = picasso;
        this.clubListener = clubListener;
    }

    @Override public ClubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ClubChoiceGridItemView view = (ClubChoiceGridItemView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.club_choice_item_club_list, parent, false);

        return new ClubViewHolder(view);
    }

    /**
     * Ids are positions, so an item's id changes when the list is replaced or reordered.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClubViewHolder vh = (ClubViewHolder) holder;
        vh.bind(clubs.get(position));
    }

    @Override public int getItemCount() {
        return clubs.size();
    }

    public void setClubs(List<ListItem> clubs) {
        // The list is stored by reference, and selectClub later changes the items' selected flags
        // in place.
        this.clubs = clubs;
        notifyDataSetChanged();
    }

    /**
     * With A selected and B tapped, every flag is cleared, B is set and B's code is returned;
     * tapping A instead clears only A and returns the empty string.
     */
    private String selectClub(int position) {
        ListItem item = clubs.get(position);
        String result = "";
        if (item.isSelected()) {
            item.setSelected(false);
            notifyItemChanged(position);
        } else {
            for (ListItem c : clubs) {
                c.setSelected(false);
            }
            item.setSelected(true);

            // A full refresh is used because the previously selected row's position is not
            // tracked.
            notifyDataSetChanged();

            result = item.getCode();
        }

        return result;
    }

    protected class ClubViewHolder extends RecyclerView.ViewHolder {

        ClubChoiceGridItemView clubView;

        public ClubViewHolder(ClubChoiceGridItemView view) {
            super(view);

            clubView = view;
            clubView.setOnClickListener(ClubViewHolderClickListener.create(this));
        }

        void onClubClick(View view) {
            // -1 means the holder has no adapter position
            if (getAdapterPosition() != -1) {
                clubListener.onClubSelected(selectClub(getAdapterPosition()));
            }
        }

        public void bind(ListItem item) {
            clubView.bindClub(item, picasso);
        }
    }

    public interface OnClubSelectedListener {
        void onClubSelected(String code);
    }
}
