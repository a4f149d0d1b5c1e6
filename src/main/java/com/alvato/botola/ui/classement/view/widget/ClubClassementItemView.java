/*
 * One club row in a standings list, showing a logo plus text for rank, name, points and the
 * played, won, drawn and lost counts. ButterKnife binds the child views once inflation ends, and
 * then bindClub fills them from a ClubStanding.
 */
package com.alvato.botola.ui.classement.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bh.botola.R;
import com.alvato.botola.ui.classement.model.ClubStanding;
import com.squareup.picasso.Picasso;

public class ClubClassementItemView extends LinearLayout {

    @BindView(R.id.image_classement_club_logo) ImageView imageView;
    @BindView(R.id.text_classement_club) TextView classement;
    @BindView(R.id.text_classement_club_name) TextView clubName;
    @BindView(R.id.text_classement_club_points) TextView points;
    @BindView(R.id.text_classement_club_jouer) TextView jouer;
    @BindView(R.id.text_classement_club_gagner) TextView gagner;
    @BindView(R.id.text_classement_club_nul) TextView nul;
    @BindView(R.id.text_classement_club_perdu) TextView perdu;

    public ClubClassementItemView(Context context) {
        super(context);
    }

    public ClubClassementItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation has added the children, since the ids are looked up among
        // them.
        ButterKnife.bind(this);
    }

    public void bindClub(ClubStanding club, Picasso picasso) {
        // Call this only after onFinishInflate has bound the fields. Picasso loads the logo
        // asynchronously, while the texts below are set at once.
        picasso.load(club.getLogoUrl()).into(imageView);
        classement.setText(club.getRank());
        clubName.setText(club.getClubName());
        points.setText(club.getPoints());
        jouer.setText(club.getPlayed());
        gagner.setText(club.getWon());
        nul.setText(club.getDrawn());
        perdu.setText(club.getLost());
    }
}
