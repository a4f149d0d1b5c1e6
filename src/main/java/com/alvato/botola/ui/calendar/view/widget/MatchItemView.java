/*
 * Card showing one match in the calendar: the home and away names, scores and logos, a status
 * icon, and the kick-off time for matches that are neither in progress nor finished. ButterKnife
 * injects the child views in onFinishInflate. bindMatch then fills them from a Match, loading both
 * logos through the Picasso instance the caller passes in.
 */
package com.alvato.botola.ui.calendar.view.widget;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bh.botola.R;
import com.alvato.botola.ui.calendar.model.Match;
import com.alvato.botola.util.log.Logger;
import com.squareup.picasso.Picasso;

public class MatchItemView extends CardView {

    @BindView(R.id.calendar_match_item_team_1_name) TextView teamOneTextView;
    @BindView(R.id.calendar_match_item_team_1_logo) ImageView teamOneLogoImageView;
    @BindView(R.id.calendar_match_item_team_1_score) TextView teamOneScoreTextView;

    @BindView(R.id.calendar_match_item_team_2_name) TextView teamTwoTextView;
    @BindView(R.id.calendar_match_item_team_2_logo) ImageView teamTwoLogoImageView;
    @BindView(R.id.calendar_match_item_team_2_score) TextView teamTwoScoreTextView;

    @BindView(R.id.calendar_match_item_status_image) ImageView statusImageView;
    @BindView(R.id.calendar_match_item_hour) TextView hourTextView;


    public MatchItemView(Context context) {
        super(context);
    }

    public MatchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // INIT
    // ====

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // The fields are null until this runs, so bindMatch must only be called on an inflated
        // view.
        ButterKnife.bind(this);
    }

    // PUBLIC
    // ======

    public void bindMatch(Match match, Picasso picasso) {

        // Status is set first because it decides whether the hour text is shown.
        updateStatus(match);

        teamOneTextView.setText(match.getHomeTeam());
        teamOneScoreTextView.setText(match.getHomeScore());
        // The placeholder is shown while the logo loads, so a reused card does not keep showing
        // its previous match's logo in the meantime.
        picasso.load(match.getHomeLogo()).placeholder(R.drawable.default_placeholder).into(teamOneLogoImageView);

        teamTwoTextView.setText(match.getAwayTeam());
        teamTwoScoreTextView.setText(match.getAwayScore());
        picasso.load(match.getAwayLogo()).placeholder(R.drawable.default_placeholder).into(teamTwoLogoImageView);
    }

    private void updateStatus(Match match) {
        Match.MatchStatus status = match.getStatus();
        if (status == Match.MatchStatus.MATCH_EN_COURS) {
            statusImageView.setImageResource(R.drawable.match_status_encours);
            // Every branch sets the hour visibility explicitly, because a reused card may still
            // carry the visibility left by its previous match.
            hourTextView.setVisibility(GONE);
        } else if (status == Match.MatchStatus.MATCH_TERMINER) {
            statusImageView.setImageResource(R.drawable.match_status_termine);
            hourTextView.setVisibility(GONE);
        } else {
            statusImageView.setImageResource(R.drawable.ovale_shape_gray);
            Logger.log(" Match hour : %s", match.getTime());
            hourTextView.setText(match.getTime());
            hourTextView.setVisibility(VISIBLE);
        }
    }

}
