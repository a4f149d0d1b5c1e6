/*
 * Row view for one team in a group ranking: after inflation it binds its child views, then
 * bindClub loads the crest through Picasso and writes the rank, the name and six stat columns from
 * a ClassementTeam.
 */
package com.alvato.botola.ui.classement.can.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bh.botola.R;
import com.alvato.botola.ui.classement.can.model.ClassementTeam;
import com.squareup.picasso.Picasso;

public class ClubCanClassementItemView extends LinearLayout {

    /**
     * These package-private fields are written by the generated
     * ClubCanClassementItemView$$ViewBinder, so they must stay non-private.
     */
    @BindView(R.id.image_classement_club_logo)
    ImageView imageView;

    @BindView(R.id.text_classement_club)
    TextView classement;

    @BindView(R.id.text_classement_club_name)
    TextView clubName;

    @BindView(R.id.text_classement_club_points)
    TextView points;

    @BindView(R.id.text_classement_club_jouer)
    TextView jouer;

    @BindView(R.id.text_classement_club_gagner)
    TextView gagner;

    @BindView(R.id.text_classement_club_nul)
    TextView nul;

    @BindView(R.id.text_classement_club_perdu)
    TextView perdu;

    @BindView(R.id.text_classement_club_pour_contre)
    TextView pourContre;

    public ClubCanClassementItemView(Context context) {
        super(context);
    }

    public ClubCanClassementItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation has finished because the children do not exist before
        // then; a bindClub call made earlier would hit null fields.
        ButterKnife.bind(this);
    }

    /**
     * ClassementCanMapper stores each stat one field early (points in played, played in won, won
     * in drawn, drawn in lost, lost in goalsFor), so each text view shows the column its id names.
     */
    public void bindClub(ClassementTeam club, Picasso picasso) {
        // Picasso loads the crest asynchronously into imageView, while the text fields below are
        // set straight away.
        picasso.load(club.getCrest()).into(imageView);
        classement.setText(club.getRank());
        clubName.setText(club.getName());
        points.setText(club.getPlayed());
        jouer.setText(club.getWon());
        gagner.setText(club.getDrawn());
        nul.setText(club.getLost());
        perdu.setText(club.getGoalsFor());
        // pourContre receives the goal difference, not goals for.
        pourContre.setText(club.getGoalDifference());
    }
}
