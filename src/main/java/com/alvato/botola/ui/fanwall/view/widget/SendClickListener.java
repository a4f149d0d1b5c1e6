/*
 * Forwards a click to CommentInputView.onSendClicked, which collects the trimmed text and any
 * thumbnail bitmap and hands them to the input listener.
 */
package com.alvato.botola.ui.fanwall.view.widget;

import android.view.View;

final class SendClickListener implements View.OnClickListener {
    private final CommentInputView inputView;

    private SendClickListener(CommentInputView inputView) {
        this.inputView = inputView;
    }

    static public View.OnClickListener create(CommentInputView inputView) {
        return new SendClickListener(inputView);
    }

    @Override
    public void onClick(View v) {
        inputView.onSendClicked(v);
    }
}
