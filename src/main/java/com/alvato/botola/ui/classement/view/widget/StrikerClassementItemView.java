/*
 * One scorer row showing an image, rank, name and goal count. ButterKnife binds the views after
 * inflation, and bindStriker fills them.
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
import com.alvato.botola.ui.classement.model.StrikerStanding;
import com.squareup.picasso.Picasso;

public class StrikerClassementItemView extends LinearLayout {

    @BindView(R.id.image_classement_club_logo) ImageView imageView;
    @BindView(R.id.text_classement_striker) TextView classement;
    @BindView(R.id.text_classement_striker_name) TextView name;
    @BindView(R.id.text_classement_striker_gols) TextView gols;

    public StrikerClassementItemView(Context context) {
        super(context);
    }

    public StrikerClassementItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the children exist, so the lookups by id can find them.
        ButterKnife.bind(this);
    }

    public void bindStriker(StrikerStanding striker, Picasso picasso) {
        // Call this only once onFinishInflate has bound the fields. The image arrives
        // asynchronously through Picasso, while the texts are set at once.
        picasso.load(striker.getImageUrl()).into(imageView);
        classement.setText(striker.getRank());
        name.setText(striker.getName());
        gols.setText(striker.getGoals());
    }
}
