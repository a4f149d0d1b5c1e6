/*
 * Shows a full-width popup near the bottom of the screen with camera and gallery buttons, and
 * reports the choice to an AttachmentTypeListener. The constructor inflates and binds the layout
 * and wires the buttons. display places the window and then waits for the first layout to animate
 * it in: a circular reveal from the anchor's center on Lollipop and later, a slide up before that.
 * Closing runs an exit animation first and calls PopupWindow.dismiss only when it ends.
 */
package com.alvato.botola.ui.fanwall.view.widget;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bh.botola.R;

public class AttachmentTypeSelector extends PopupWindow {
    @BindView(R.id.fanwall_attachement_camera_button)
    ImageView cameraButton;
    @BindView(R.id.fanwall_attachement_gallery_button)
    ImageView gallerayButton;
    private final AttachmentTypeListener listener;
    /**
     * Set by display and read by dismiss to center the closing reveal; while it is null the reveal
     * centers on the content's top-left corner.
     */
    private View anchorView;

    public AttachmentTypeSelector(Context context, AttachmentTypeListener listener) {
        super(context);
        this.listener = listener;

        LinearLayout contentView = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.fanwall_attachment_type_selector, null, true);

        // Has to run before the click listeners are set, since it fills cameraButton and
        // gallerayButton from the inflated layout.
        ButterKnife.bind(this, contentView);

        //  todo - don't inline listeners, creates anonymous classes. Move to activity's field or create a holder
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A button press always closes with the slide, even on Lollipop and later, and
                // reports the choice right away rather than after the animation.
                slideDismiss(getContentView());
                listener.onCameraSelected();
            }
        });
        gallerayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideDismiss(getContentView());
                listener.onGallerySelected();
            }
        });

        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        // Zero turns off the window's own enter and exit animation, so only the animations started
        // in code run.
        setAnimationStyle(0);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        setFocusable(true);
        setTouchable(true);
    }

    public void display(final Activity context, final View anchorView) {
        this.anchorView = anchorView;

        //  Place the popup at the bottom of the screen
        showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, context.getWindowManager().getDefaultDisplay().getHeight() - getHeight());

        // Width, height and screen location are only known after layout, so the entrance animation
        // waits for the first global layout; the listener removes itself first so later layouts do
        // not replay it.
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getContentView().getViewTreeObserver().removeGlobalOnLayoutListener(this);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    revealShow(anchorView, getContentView());
                } else {
                    slideIn(getContentView());
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Each button scales in after its own start offset, so the gallery button (100 ms)
            // starts before the camera button (150 ms).
            animateEntrance(cameraButton, 150);
            animateEntrance(gallerayButton, 100);
        }
    }

    @Override
    public void dismiss() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            revealDismiss(anchorView, getContentView());
        } else {
            slideDismiss(getContentView());
        }
    }

    @TargetApi(21)
    private void revealDismiss(View anchorView, View contentView) {
        final Pair<Integer, Integer> location = computeRevealCenter(anchorView, contentView);

        // The radius shrinks from the content's larger side to 0 around the anchor's center.
        final Animator revealAnimator = ViewAnimationUtils.createCircularReveal(getContentView(), location.first, location.second,
                Math.max(getContentView().getWidth(), getContentView().getHeight()), 0);

        revealAnimator.setDuration(300);
        revealAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Calls the PopupWindow version directly; calling dismiss here would re-enter this
                // class's override and start the animation again.
                AttachmentTypeSelector.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        revealAnimator.start();
    }

    private void slideDismiss(View contentView) {
        // Moves the content down by its top plus its height; for a top of 0 and a height of 240 px
        // it ends 240 px lower, past its own bounds.
        final Animation slideOutDown = new TranslateAnimation(0, 0, 0, contentView.getTop() + contentView.getHeight());
        slideOutDown.setDuration(300);
        slideOutDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AttachmentTypeSelector.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        getContentView().startAnimation(slideOutDown);
    }


    private void animateEntrance(final View button, int offset) {
        // Scales both axes from 0 to 1 around the horizontal middle and the top edge, so the
        // button grows downward and outward.
        final Animation scaleUp = new ScaleAnimation(0, 1, 0, 1,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0);

        final AnimationSet animation = new AnimationSet(true);
        animation.addAnimation(scaleUp);

        animation.setInterpolator(new OvershootInterpolator(1));
        animation.setDuration(300);
        animation.setStartOffset(offset);

        button.startAnimation(animation);
    }

    @TargetApi(21)
    private void revealShow(View anchorView, View contentView) {
        final Pair<Integer, Integer> location = computeRevealCenter(anchorView, contentView);

        // The opposite of revealDismiss: the radius grows from 0 to the content's larger side over
        // 300 ms.
        final Animator revealAnimator = ViewAnimationUtils.createCircularReveal(contentView, location.first, location.second,
                0, Math.max(contentView.getWidth(), contentView.getHeight()));

        revealAnimator.setDuration(300);
        revealAnimator.start();
    }

    /**
     * Returns the anchor's center in the content view's coordinates, which createCircularReveal
     * expects. Example: an anchor at screen (900, 1700) sized 96 by 96 has its center at (948,
     * 1748); with the content at (0, 1500) the result is (948, 248). A null anchor gives (0, 0).
     */
    private Pair<Integer, Integer> computeRevealCenter(View anchorView, View contentView) {
        final Pair<Integer, Integer> center;

        if (anchorView == null) {
            final int atCenter = 0;
            center = new Pair<>(atCenter, atCenter);
        } else {
            final int[] anchorLocation = new int[2];
            anchorView.getLocationOnScreen(anchorLocation);

            {   //  Center

                anchorLocation[0] += anchorView.getWidth() / 2;
                anchorLocation[1] += anchorView.getHeight() / 2;
            }

            {   // Fit coordinates with content view
                final int[] contentViewLocation = new int[2];
                contentView.getLocationOnScreen(contentViewLocation);

                anchorLocation[0] -= contentViewLocation[0];
                anchorLocation[1] -= contentViewLocation[1];
            }

            center = new Pair<>(anchorLocation[0], anchorLocation[1]);
        }

        return center;
    }


    private void slideIn(View view) {
        // Starts one full content height below its place and slides up into it.
        final Animation slideInUp = new TranslateAnimation(0, 0, view.getHeight(), 0);
        slideInUp.setDuration(300);

        getContentView().startAnimation(slideInUp);
    }


    public interface AttachmentTypeListener {
        void onCameraSelected();

        void onGallerySelected();
    }

}
