/*
 * A comment entry bar with a text field, an add-photo button, a send button that swaps with a
 * progress bar, and an optional thumbnail of an attached image. After inflation it binds its
 * children, starts with send disabled, and routes text changes and send and add-photo clicks to a
 * CommentInputListener that it holds weakly. setCommentInputActionsListener has to be called
 * before the user types or taps, since every callback reads listenerRef. The owner drives the
 * state through the public show, hide, enable and lock methods.
 */
package com.alvato.botola.ui.fanwall.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bh.botola.R;

import java.lang.ref.WeakReference;

public class CommentInputView extends LinearLayout {

    @BindView(R.id.fanwall_input_comment_body)
    protected View inputBody;
    @BindView(R.id.fanwall_input_comment_add_photo)
    protected ImageView addPhoto;
    @BindView(R.id.fanwall_input_comment_editText)
    protected EditText inputComment;
    @BindView(R.id.fanwall_input_comment_send)
    protected ImageButton sendComment;
    @BindView(R.id.fanwall_input_comment_send_progress)
    protected ProgressBar sendProgress;

    @BindView(R.id.fanwall_input_comment_thumbnail_container)
    View thumnailContainer;
    @BindView(R.id.fanwall_input_comment_thumbnail)
    ImageView thumbnail;
    @BindView(R.id.fanwall_input_comment_thumbnail_cancel)
    ImageView cancelThumbnail;

    /**
     * The bubble background for inputBody: the code constructor uses grey, the XML constructor
     * white.
     */
    private ChatBubbleDrawable inputBackground;
    /**
     * Held weakly, so this view does not keep its listener alive; once the listener is collected,
     * every callback is skipped.
     */
    private WeakReference<CommentInputListener> listenerRef;

    public CommentInputView(Context context) {
        super(context);
        inputBackground = new ChatBubbleDrawable(context, R.color.bubble_grey, ChatBubbleDrawable.BubbleSide.END, false);
    }

    public CommentInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inputBackground = new ChatBubbleDrawable(context, R.color.white, ChatBubbleDrawable.BubbleSide.END, false);
    }
  
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs after the children in the layout exist, so binding here fills the
        // fields before any listener is attached.
        ButterKnife.bind(this);

        inputComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                final CommentInputView.CommentInputListener listener = listenerRef.get();
                if (listener != null) {
                    // Reports the trimmed length, so "  hi " gives 2 and whitespace-only text
                    // gives 0; the listener can use it to enable or disable send.
                    listener.onCommentLengthChanged(s.toString().trim().length());
                }

            }
        });

        // Send starts disabled, and only enableSend turns it back on.
        disableSend();
        sendComment.setOnClickListener(SendClickListener.create(this));
        addPhoto.setOnClickListener(AddPhotoClickListener.create(this));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            inputBody.setBackgroundDrawable(inputBackground);
        } else {
            inputBody.setBackground(inputBackground);
        }

        cancelThumbnail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideThumbnail();
            }
        });

    }

    final void onSendClicked(View sendButton) {
        // Takes the bitmap from the thumbnail's drawable; with no drawable the bitmap is null,
        // which means text only.
        final BitmapDrawable drawableThumbnail = (BitmapDrawable) thumbnail.getDrawable();
        final Bitmap bitmap;
        if (drawableThumbnail != null) {
            bitmap = drawableThumbnail.getBitmap();
        } else {
            bitmap = null;
        }

        final CommentInputListener listener = listenerRef.get();
        if (listener != null) {
            // Sends the trimmed text; the view does not clear itself, so the owner calls
            // clearInput or lockInput as needed.
            listener.onSendComment(inputComment.getText().toString().trim(), bitmap);
        }
    }

    void onAddPhotoClicked(View addPhotoButton) {
        final CommentInputListener listener = listenerRef.get();
        if (listener != null) {
            listener.onAddPhoto();
        }
    }

    public void showSendProgress() {
        sendProgress.setVisibility(VISIBLE);
        sendComment.setVisibility(GONE);
    }

    public void showSendButton() {
        sendComment.setVisibility(VISIBLE);
        sendProgress.setVisibility(GONE);
    }

    public void enableSend() {
        sendComment.setEnabled(true);
    }

    public void disableSend() {
        sendComment.setEnabled(false);
    }

    public void clearInput() {
        // Re-enables the field that lockInput disabled; setting empty text also fires
        // afterTextChanged, which reports length 0.
        inputComment.setEnabled(true);
        inputComment.setText("");
    }

    public void lockInput() {
        inputComment.setEnabled(false);
        // INVISIBLE rather than GONE keeps the cancel button's space, so the thumbnail layout does
        // not shift while input is locked.
        cancelThumbnail.setVisibility(INVISIBLE);
    }

    public void setCommentInputActionsListener(CommentInputListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    public void showInputError(String error) {
        inputComment.setError(error);
    }

    public View getAddPhotoView() {
        return addPhoto;
    }

    public void showThumbnail(Bitmap image) {
        thumbnail.setImageBitmap(image);
        thumnailContainer.setVisibility(VISIBLE);
    }

    public void hideThumbnail() {
        thumnailContainer.setVisibility(GONE);
        // Clearing the image means the next onSendClicked sends a null bitmap.
        thumbnail.setImageBitmap(null);
    }


    public interface CommentInputListener {
        void onSendComment(String message, Bitmap attachedImage);

        void onAddPhoto();

        void onCommentLengthChanged(int length);

    }

}
