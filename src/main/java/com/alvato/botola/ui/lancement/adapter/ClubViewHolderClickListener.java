/*
 * Click listener bound to one ClubViewHolder that forwards each click to its onClubClick, which
 * ignores clicks while the holder has no adapter position.
 */
package com.alvato.botola.ui.lancement.adapter;

import android.view.View;

final class ClubViewHolderClickListener implements View.OnClickListener {
    private final ClubChoiceAdapter.ClubViewHolder holder;

    private ClubViewHolderClickListener(ClubChoiceAdapter.ClubViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(ClubChoiceAdapter.ClubViewHolder holder) {
        return new ClubViewHolderClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        holder.onClubClick(view);
    }
}
