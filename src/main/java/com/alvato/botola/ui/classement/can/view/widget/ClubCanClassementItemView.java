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

/**
 * One ranking row. Child views are bound only after inflation, so this view must be inflated from
 * a layout that contains every bound id.
 */
public class ClubCanClassementItemView extends LinearLayout {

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

    /**
     * Binding here rather than in a constructor is required because the children do not exist
     * until the layout has been inflated.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Each text view is filled from the team getter on the line that follows it, not from the
     * getter its id names, so the columns shift by one: the points view shows played and the last
     * view shows goal difference.
     */
    public void bindClub(ClassementTeam club, Picasso picasso) {
        picasso.load(club.getCrest()).into(imageView);
        classement.setText(club.getRank());
        clubName.setText(club.getName());
        points.setText(club.getPlayed());
        jouer.setText(club.getWon());
        gagner.setText(club.getDrawn());
        nul.setText(club.getLost());
        perdu.setText(club.getGoalsFor());
        pourContre.setText(club.getGoalDifference());
    }
}
