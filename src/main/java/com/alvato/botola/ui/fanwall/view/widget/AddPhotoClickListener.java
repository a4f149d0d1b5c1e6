/*
 * Forwards a click on the add-photo button to CommentInputView.onAddPhotoClicked, which passes it
 * to the input view's listener; the private constructor leaves create as the only way to build
 * one.
 */
package com.alvato.botola.ui.fanwall.view.widget;

import android.view.View;

final class AddPhotoClickListener implements View.OnClickListener {
    private final CommentInputView inputView;

    private AddPhotoClickListener(CommentInputView inputView) {
        this.inputView = inputView;
    }

    static public View.OnClickListener create(CommentInputView inputView) {
        return new AddPhotoClickListener(inputView);
    }

    @Override
    public void onClick(View v) {
        inputView.onAddPhotoClicked(v);
    }
}
