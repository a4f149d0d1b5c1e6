/*
 * A grid cell for one club: after inflation it binds its logo, name and favourite icon views, and
 * bindClub then fills them from a ListItem. Picasso loads the item's title as the logo image
 * source, sized to fit the view. The favourite icon shows the filled drawable when the item is
 * selected and the outline one otherwise, and the item's code becomes the label.
 */
package com.alvato.botola.ui.lancement.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bh.botola.R;
import com.alvato.botola.ui.lancement.model.ListItem;
import com.squareup.picasso.Picasso;

public class ClubChoiceGridItemView extends LinearLayout {

    @BindView(R.id.image_club_log)
    ImageView clublog ;
    @BindView(R.id.text_club_name)
    TextView clubName ;
    @BindView(R.id.image_club_favoris)
    ImageView favoris ;
    public ClubChoiceGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void bindClub(ListItem club, Picasso picasso) {
        picasso.load(club.getTitle())
                .fit()
                .into(clublog);

        favoris.setImageResource(club.isSelected()?
                R.drawable.ic_favorite_black_24dp :
                R.drawable.ic_favorite_border_black_24dp);
        clubName.setText(club.getCode());

    }

    public void setOnFavorisClickListener(final OnClickListener listener) {
        favoris.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is marked selected before the caller's listener runs, and nothing here
                // ever unmarks it.
                favoris.setSelected(true);
                listener.onClick(view);
            }
        });
    }
}
