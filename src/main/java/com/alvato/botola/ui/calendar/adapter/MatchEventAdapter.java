/*
 * Lists a match's events with extra status rows. A row is added at position 0 when the match is
 * finished, and a row at the end once it has started, meaning in progress or finished.
 * getItemViewType gives -3 for that first row, -4 for the last, and -1 or -2 for events by team.
 * onCreateViewHolder inflates one layout per type. setData must run before any count or type
 * query, because the status checks call equals on status.
 */
package com.alvato.botola.ui.calendar.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bh.botola.R;
import com.alvato.botola.ui.calendar.model.Match;
import com.alvato.botola.ui.calendar.model.MatchEvent;
import com.alvato.botola.ui.calendar.view.widget.MatchEventItemView;

import java.util.Collections;
import java.util.List;

public class MatchEventAdapter extends android.support.v7.widget.RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder> {

    private List<MatchEvent> events = Collections.emptyList();
    private Match.MatchStatus status;

    @Override public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.support.v7.widget.RecyclerView.ViewHolder vh = null;
        // -3 and -4 rows are static status layouts with no bound data. -1 uses the equipe_one
        // event layout, and every other type uses the equipe_two one.
        if (viewType == -3) {
            final View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.calendar_detail_match_event_end, parent, false);
            vh = new StatusViewHolder(v);
        } else if (viewType == -4) {
            final View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.calendar_detail_match_event_kickoff, parent, false);
            vh = new StatusViewHolder(v);
        } else if (viewType != -1) {
            final MatchEventItemView v = (MatchEventItemView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.calendar_detail_match_equipe_two_event_item, parent, false);
            vh = new EventViewHolder(v);
        } else {
            final MatchEventItemView v = (MatchEventItemView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.calendar_detail_match_equipe_one_event_item, parent, false);
            vh = new EventViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
        final int t = getItemViewType(position);
        // Status rows have nothing to bind, so only event types -1 and -2 reach getEvent.
        if (t == -1 || t == -2) {
            ((MatchEventAdapter.EventViewHolder) holder).bind(getEvent(position));
        }
    }

    /**
     * Events and status are replaced together before the refresh, so the counts and types computed
     * afterwards agree.
     */
    public void setData(Match.MatchStatus status, List<MatchEvent> list) {
        this.events = list;
        this.status = status;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A finished match with 3 events counts 3+1+1 = 5 rows, and an in-progress match with 2
        // events counts 3. A match that has not started counts only its events.
        int count = this.events.size();
        if (isFinished()) {
            count++;
        }
        if (hasStarted()) {
            count++;
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int t = -2;
        // The header check comes first. A finished match always has at least 2 rows, so header and
        // footer never fall on the same position.
        if (isHeader(position)) {
            t = -3;
        } else if (isFooter(position)) {
            t = -4;
        } else {
            // Events whose team is the string "1" get -1 and all others get -2. A null team throws
            // from equals.
            t = hasEventType("1", position) ? -1 : -2;
        }
        return t;
    }

    private boolean hasEventType(String type, int position) {
        return getEvent(position).getTeam().equals(type);
    }

    public boolean isFooter(int position) {
        final int lastPosition = getItemCount() - 1;
        // The footer exists only once the match has started, and it always takes the last
        // position.
        return hasStarted() && position == lastPosition;
    }

    public MatchEvent getEvent(int position) {
        int eventIndex = position;
        // When finished, the header holds position 0, so event indexes shift down by one. For
        // example, position 3 reads events.get(2).
        if (isFinished() && !events.isEmpty()) {
            eventIndex = position - 1;
        }
        return events.get(eventIndex);
    }

    public boolean isHeader(int position) {
        return isFinished() && position == 0;
    }

    private boolean isFinished() {
        return status.equals(Match.MatchStatus.MATCH_TERMINER);
    }

    private boolean hasStarted() {
        // A finished match also counts as started, so it gets both the first and the last status
        // rows.
        return status.equals(Match.MatchStatus.MATCH_EN_COURS) || isFinished();
    }

    public  class EventViewHolder extends RecyclerView.ViewHolder {

        MatchEventItemView eventView;

        public EventViewHolder(MatchEventItemView view) {
            super(view);
            eventView = view;
        }

        public void bind(MatchEvent event) {
            eventView.bindEvent(event);
        }
    }

    public  class StatusViewHolder extends RecyclerView.ViewHolder {

        public StatusViewHolder(View view) {
            super(view);
        }
    }
}
