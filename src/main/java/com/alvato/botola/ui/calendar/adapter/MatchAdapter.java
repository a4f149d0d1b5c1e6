/*
 * Feeds a sectioned RecyclerView grid with match days, where each MatchDay becomes a date header
 * followed by its matches. SectionedGridAdapter maps flat positions to sections and children and
 * calls bindHeader and bindChild. This class supplies the counts, inflates the views and binds the
 * data. setSections swaps the whole list and redraws. Clicks reach a listener held weakly, so the
 * adapter does not keep that listener alive.
 */
package com.alvato.botola.ui.calendar.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bh.botola.R;
import com.alvato.botola.ui.adapter.SectionedGridAdapter;
import com.alvato.botola.ui.calendar.model.Match;
import com.alvato.botola.ui.calendar.model.MatchDay;
import com.alvato.botola.ui.calendar.view.widget.MatchItemView;
import com.alvato.botola.ui.calendar.view.widget.MatchsDateView;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MatchAdapter extends SectionedGridAdapter<RecyclerView.ViewHolder> {

    private final WeakReference<MatchClickListener> listenerRef;
    private final Picasso picasso;
    /**
     * Chooses between the calendar_match_item and calendar_match_item_can layouts for match rows.
     */
    private final boolean useMainLayout;
    /**
     * Starts empty, so the section count is zero until setSections is called.
     */
    private List<MatchDay> sections = new ArrayList<>();

    public MatchAdapter(Picasso picasso, MatchClickListener listener, boolean useMainLayout) {
        this.picasso = picasso;
        this.listenerRef = new WeakReference<>(listener);
        this.useMainLayout = useMainLayout;
    }

    @Override
    public int getSectionCount() {
        return sections.size();
    }

    @Override
    public int getSectionChildCount(int section) {
        return sections.get(section).getMatches().size();
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, int section) {
        final MatchDay day = sections.get(section);
        // The cast relies on onCreateViewHolder returning a DateHeaderViewHolder for header rows;
        // any other holder here throws ClassCastException.
        final DateHeaderViewHolder vh = (DateHeaderViewHolder) holder;
        vh.bind(day.getDate());
    }

    @Override
    public void bindChild(RecyclerView.ViewHolder holder, int section, int childPosition, int position) {
        final MatchDay day = sections.get(section);
        final Match match = day.getMatches().get(childPosition);
        final MatchViewHolder vh = (MatchViewHolder) holder;
        vh.bind(match);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // View type -2 gets the date header. Every other value gets a match item, so any new child
        // type would also inflate a match row.
        if (viewType == -2) {
            final MatchsDateView v = (MatchsDateView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.calendar_match_date_item_header, parent, false);

            vh = new DateHeaderViewHolder(v);
        } else {
            final MatchItemView v = (MatchItemView) LayoutInflater.from(parent.getContext())
                    .inflate(useMainLayout ? R.layout.calendar_match_item : R.layout.calendar_match_item_can, parent, false);

            vh = new MatchViewHolder(v);
        }
        return vh;
    }

    @Override
    public int getChildViewType(int section, int childPosition, int position) {
        return super.getChildViewType(section, childPosition, position);
    }

    public void setSections(List<MatchDay> matchDays) {
        // Stores the given list itself, so later changes to it appear only after another notify. A
        // null list makes the next section count throw.
        sections = matchDays;
        notifyDataSetChanged();
    }

    public  class DateHeaderViewHolder extends RecyclerView.ViewHolder {

        final MatchsDateView header;

        public DateHeaderViewHolder(MatchsDateView view) {
            super(view);
            header = view;
        }

        public void bind(String date) {
            header.setDate(date);
        }
    }

    public  class MatchViewHolder extends RecyclerView.ViewHolder {

        final MatchItemView matchView;

        public MatchViewHolder(MatchItemView view) {
            super(view);
            matchView = view;
        }

        public void bind(final Match match) {
            // A new click listener replaces the previous one on every bind, so a reused row always
            // reports the match it currently shows.
            matchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is resolved at click time. If it has already been
                    // garbage-collected, the click does nothing.
                    final MatchClickListener listener = listenerRef.get();
                    if (listener != null) {
                        listener.onMatchClick(match, matchView);
                    }
                }
            });
            matchView.bindMatch(match, picasso);
        }
    }

    public interface MatchClickListener {

        void onMatchClick(Match match, View matchView);
    }
}
