/*
 * Drives a sectioned RecyclerView of group standings: each ClassementGroup is one section, its
 * header shows the group name and its children are the group's teams. The SectionedGridAdapter
 * base asks for section and child counts and calls bindHeader or bindChild. onCreateViewHolder
 * picks the holder class from the view type. Team rows are drawn by ClubCanClassementItemView with
 * the adapter's Picasso instance.
 */
package com.alvato.botola.ui.classement.can.pager;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bh.botola.R;
import com.alvato.botola.ui.adapter.SectionedGridAdapter;
import com.alvato.botola.ui.calendar.view.widget.MatchsDateView;
import com.alvato.botola.ui.classement.can.model.ClassementGroup;
import com.alvato.botola.ui.classement.can.model.ClassementTeam;
import com.alvato.botola.ui.classement.can.view.widget.ClubCanClassementItemView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ClassementCanAdapter extends SectionedGridAdapter<RecyclerView.ViewHolder> {

    private final Picasso picasso;

    /**
     * Starts empty, so both counts are zero before setItems; setItems must not pass null, because
     * getSectionCount reads the list size.
     */
    private List<ClassementGroup> items = new ArrayList<>();



    public ClassementCanAdapter(Picasso picasso) {
        this.picasso = picasso;
    }


    @Override
    public int getSectionCount() {
        return items.size();
    }

    @Override
    public int getSectionChildCount(int section) {
        // section must be below getSectionCount(); with groups of 4 and 3 teams, section 1 returns
        // 3.
        return items.get(section).getTeams().size();
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, int section) {
        // The cast holds only because onCreateViewHolder builds a DateHeaderViewHolder for view
        // type -2; any other holder here throws ClassCastException.
        DateHeaderViewHolder headerViewHolder = (DateHeaderViewHolder) viewHolder;
        ClassementGroup group = items.get(section);
        // The group name goes into the calendar date header view through setDate, which reuses
        // that layout as a section title.
        headerViewHolder.bind(group.getName());
    }

    @Override
    public void bindChild(RecyclerView.ViewHolder holder, int section, int item, int position) {
        ClubViewHolder viewHolder = (ClubViewHolder) holder;
        // item indexes within the section's team list; position is not used.
        ClassementTeam team = items.get(section).getTeams().get(item);
        viewHolder.bind(team);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // View type -2 is a section header
        if (viewType == -2) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            final MatchsDateView dateView =
                    (MatchsDateView) inflater.inflate(R.layout.calendar_match_date_item_header, parent, false);
            viewHolder = new ClassementCanAdapter.DateHeaderViewHolder(dateView);
        } else {
            // Every view type other than -2 becomes a team row.
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            final ClubCanClassementItemView clubView = (ClubCanClassementItemView) inflater.inflate(
                    R.layout.classement_club_can_list_item, parent, false);
            viewHolder = new ClassementCanAdapter.ClubViewHolder(clubView);
        }

        return viewHolder;
    }

    public void setItems(List<ClassementGroup> items) {
        // Keeps the caller's list reference rather than a copy, and calls rebuild() only after the
        // swap so that it sees the new list.
        this.items = items;
        rebuild();
    }

    public class DateHeaderViewHolder extends RecyclerView.ViewHolder {
        final MatchsDateView view;

        public DateHeaderViewHolder(MatchsDateView view) {
            super(view);
            this.view = view;
        }

        public void bind(String date) {
            view.setDate(date);
        }
    }

    /**
     * An inner class, not static, so bind can reach the adapter's picasso field.
     */
    public class ClubViewHolder extends RecyclerView.ViewHolder {

        final ClubCanClassementItemView view;

        public ClubViewHolder(ClubCanClassementItemView view) {
            super(view);
            this.view = view;
        }

        public void bind(ClassementTeam team) {
            view.bindClub(team, picasso);
        }

    }

}
