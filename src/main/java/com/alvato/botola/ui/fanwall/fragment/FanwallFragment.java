/*
 * Shows a scrolling list of fan wall posts with a comment box that can attach a camera or gallery
 * photo. Views are bound in onCreateView, dependencies are injected and the adapter created in
 * onActivityCreated, and the lifecycle callbacks then drive the presenter through initialize,
 * start, resume, stop and destroy. The FanwallView methods switch the view animator between
 * loading, empty, error and list, and reset or lock the comment input. A send pushes the attached
 * bitmap through a subject, where it is encoded as Base64 PNG on an io thread; the result, with
 * the stored reply target, reaches presenter.sendComment on the main thread.
 */
package com.alvato.botola.ui.fanwall.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bh.botola.R;
import com.alvato.botola.Preferences;
import com.alvato.botola.ui.base.EndlessScrollListener;
import com.alvato.botola.ui.base.fragment.BaseFragment;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.ui.common.view.BetterViewAnimator;
import com.alvato.botola.ui.fanwall.adapter.CommentListAdapter;
import com.alvato.botola.ui.fanwall.adapter.comment.CommentItemDelegate.OnSharedImageClickListener;
import com.alvato.botola.ui.fanwall.decoration.SpacingItemDecoration;
import com.alvato.botola.ui.fanwall.component.DaggerFanwallFragmentComponent;
import com.alvato.botola.ui.fanwall.module.FanwallModule;
import com.alvato.botola.ui.fanwall.model.FanwallPost;
import com.alvato.botola.ui.fanwall.presenter.FanwallPresenter;
import com.alvato.botola.ui.fanwall.view.FanwallView;
import com.alvato.botola.ui.fanwall.view.widget.AttachmentTypeSelector;
import com.alvato.botola.ui.fanwall.view.widget.AttachmentTypeSelector.AttachmentTypeListener;
import com.alvato.botola.ui.fanwall.view.widget.CommentInputView;
import com.alvato.botola.ui.fanwall.view.widget.CommentInputView.CommentInputListener;
import com.alvato.botola.ui.home.injection.HomeComponent;
import com.alvato.botola.util.DimenUtils;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.util.log.Logger;
import com.squareup.picasso.Picasso;

import rx.functions.Func1;
import rx.Subscriber;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class FanwallFragment extends BaseFragment implements
    SwipeRefreshLayout.OnRefreshListener,
    OnSharedImageClickListener, FanwallView, AttachmentTypeListener, CommentInputListener {

  /**
   * Set by FanwallFragmentMembersInjector during injectDependencies, so it is null before
   * onActivityCreated.
   */
  protected FanwallPresenter presenter;

  @BindView(R.id.fanwall_comments_refresh_layout)
  SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.fanwall_comments_recyclerview_list)
  RecyclerView recyclerView;

  @BindView(R.id.fanwall_comments_view_animator)
  BetterViewAnimator betterViewAnimator;

  @BindView(R.id.fanwall_input_comment)
  CommentInputView commentInputView;

  private Unbinder unbinder;

  protected Picasso picasso;

  protected Navigator navigator;

  protected AnalyticsTracker analytics;

  protected Preferences session;

  private CommentListAdapter adapter;

  /**
   * Author id taken from the last send; read when the encoded image arrives in the subscriber and
   * reset to null by hideProgress.
   */
  private String replyTargetId;

  private AttachmentTypeSelector attachmentTypeSelector;

  /**
   * Subscriptions
   */
  private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
  /**
   * Each onNext from onSendComment is one comment send; the subscription is made in onCreateView
   * and cleared in onDestroyView, and a PublishSubject drops items pushed while nothing is
   * subscribed.
   */
  private final rx.subjects.PublishSubject<Bitmap> bitmapSubject = rx.subjects.PublishSubject.create();

  public static Fragment newInstance() {
    return new FanwallFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needed for onPrepareOptionsMenu and onOptionsItemSelected to be called for this fragment.
    setHasOptionsMenu(true);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fanwall_fragment_list_comment, container, false);
    // Binding must come first, since every line below uses the bound commentInputView,
    // recyclerView or swipeRefreshLayout.
    unbinder = ButterKnife.bind(this, rootView);
    commentInputView.setCommentInputActionsListener(this);
    setupRecyclerView();
    setupSwipeRefresh();
    attachmentTypeSelector = new AttachmentTypeSelector(getContext(), this);
    // Encoding runs on the io scheduler and the result is moved back to the main thread, because
    // onNext touches the presenter and analytics. A text-only send carries a null bitmap, which
    // maps to "", so trackCommentSent records false for the image flag.
    subscriptions.add(bitmapSubject
        .asObservable()
        .observeOn(rx.schedulers.Schedulers.io())
        .map(new Func1<Bitmap, String>() {
          @Override public String call(Bitmap bitmap) {
            String encodedImage = "";
            if (bitmap != null) {
              ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
              // The quality argument is ignored for PNG, which is lossless.
              bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
              byte[] byteArray = byteArrayOutputStream.toByteArray();
              encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
            }
            return encodedImage;
          }
        })
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<String>() {
          @Override
          public void onCompleted() { }

          @Override
          public void onError(Throwable e) {
            Logger.error(e, e.getMessage());
          }

          @Override
          public void onNext(final String encodedImage) {
            analytics.trackCommentSent(String.valueOf(presenter.currentUserId()), encodedImage != null && !encodedImage.isEmpty());
            presenter.sendComment(replyTargetId, encodedImage);
          }
        }));
    return rootView;
  }

  private void setupRecyclerView() {
    // reverseLayout is true, so adapter position 0 is laid out at the bottom;
    // smoothScrollToPosition(0) elsewhere moves to that end.
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, true);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(new SpacingItemDecoration(getContext()));
  }

  private void setupSwipeRefresh() {
    swipeRefreshLayout.setOnRefreshListener(this);
    // The progress spinner cycles through these four colours in order.
    swipeRefreshLayout.setColorSchemeResources(R.color.accent, R.color.primary, R.color.accent, R.color.primary);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Injection has to come first, because the adapter below reads presenter, picasso and session.
    injectDependencies();
    adapter = new CommentListAdapter(presenter.currentUserId(), getContext(), picasso, session, this);
    recyclerView.setAdapter(adapter);
    presenter.initialize();
    presenter.setView(this);
  }

  private void injectDependencies() {
    DaggerFanwallFragmentComponent.builder()
        .fanwallModule(new FanwallModule())
        .homeComponent(getComponent(HomeComponent.class))
        .build()
        .inject(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean retornado;
    switch (item.getItemId()) {
      case R.id.home_action_refresh:
        // The guard stops a second refresh while one is showing; invalidating the menu makes
        // onPrepareOptionsMenu run again and hide the action while refreshing.
        if(!swipeRefreshLayout.isRefreshing()){
          swipeRefreshLayout.setRefreshing(true);
          analytics.trackRefresh("menu_button", "fanwall");

          android.support.v4.app.ActivityCompat.invalidateOptionsMenu(getActivity());
          recyclerView.smoothScrollToPosition(0);
          presenter.refresh();
        }
        retornado = true;
        break;

      default:
        retornado = super.onOptionsItemSelected(item);
        break;
    }

    return retornado;
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    // The refresh action is taken as the first item of the menu.
    MenuItem action = menu.getItem(0);
    if (swipeRefreshLayout.isRefreshing()) {
      action.setVisible(false);

    }
    // Always shows the action on the bar, whether or not it was hidden above.
    MenuItemCompat.setShowAsAction(action, MenuItem.SHOW_AS_ACTION_ALWAYS);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Listeners are added on every start and removed by clearOnScrollListeners in onStop, so they
    // do not pile up across restarts.
    addScrollListeners();
    presenter.start();
  }

  private void addScrollListeners() {
    // The page number EndlessScrollListener passes to onLoadMore is handed to presenter.loadPage
    // unchanged.
    recyclerView.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
      @Override
      public void onLoadMore(int page) {
        presenter.loadPage(page);
      }
    });
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        View firstChild = recyclerView.getChildAt(0);
        // An empty list gives 0 and so no elevation. Example: recyclerView bottom 1000 and input
        // height 120 give a threshold of 880; a first child ending at 900 raises the input to 6dp,
        // one ending at 850 drops it to 0.
        int topRowVerticalPosition = (firstChild == null ? 0 : firstChild.getBottom());
        if(topRowVerticalPosition > (recyclerView.getBottom() - (commentInputView.getBottom() - commentInputView.getTop()))) {
          ViewCompat.setElevation(commentInputView, DimenUtils.dpToPx(6));
        } else {
          ViewCompat.setElevation(commentInputView, DimenUtils.dpToPx(0));
        }
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.resume();
  }

  @Override
  public void onStop() {
    super.onStop();
    presenter.stop();
    // Removes both listeners added in addScrollListeners.
    recyclerView.clearOnScrollListeners();
  }

  @Override
  public void onDestroyView() {
    // Listener, bindings and the bitmap subscription are released before super; after unbind the
    // view fields are null, so view callbacks arriving later would fail.
    swipeRefreshLayout.setOnRefreshListener(null);
    unbinder.unbind();
    subscriptions.clear();
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The presenter is destroyed only with the fragment, not with its view, so it lives across
    // view recreation.
    presenter.destroy();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // request code 0: camera capture, 1: gallery pick
    if(requestCode == 0 && resultCode == Activity.RESULT_OK) {
      // The camera puts a small thumbnail in the "data" extra; RESULT_OK may come with a null
      // Intent, which attaches nothing.
      if (data != null && data.hasExtra("data")) {
        Bitmap selectedImage = (Bitmap) data.getExtras().get("data");
        commentInputView.showThumbnail(selectedImage);
      }
    } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      if (data != null) {
        try {
          // The gallery returns a content Uri that is loaded as a full bitmap; an IOException is
          // logged and nothing is attached.
          Bitmap selectedImage = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
          commentInputView.showThumbnail(selectedImage);
        } catch (IOException e) {
          Logger.error(e, "REQUEST PICK IMAGE");
        }
      }
    }
  }

  @Override
  public void showLoading() {
    betterViewAnimator.setDisplayedChildId(R.id.common_loading);
  }

  @Override
  public void showEmpty() {
    betterViewAnimator.setDisplayedChildId(R.id.common_loading_empty_result);
  }

  @Override
  public void hideEmpty() {
    betterViewAnimator.setDisplayedChildId(R.id.fanwall_comments_recyclerview_list);
  }

  @Override
  public void showError(String msg) {
    // The message argument is not shown; only the error child is displayed.
    betterViewAnimator.setDisplayedChildId(R.id.common_loading_error);
  }

  @Override
  public void hideLoading() {
    // With no items the empty child is shown instead of an empty list.
    if(adapter.getItemCount() > 0) {
      betterViewAnimator.setDisplayedChildId(R.id.fanwall_comments_recyclerview_list);
    } else {
      showEmpty();
    }
  }

  @Override
  public void showNoConnection() {
    Snackbar.make(getView(), R.string.all_internet_connection_msg, Snackbar.LENGTH_SHORT).show();
  }

  @Override
  public void showCommentsPage(List<FanwallPost> comments, boolean forceAppend) {
    adapter.addComments(comments, forceAppend);
    swipeRefreshLayout.setRefreshing(false);
    // Only a non-append page with items scrolls to position 0; appended pages keep the current
    // scroll position.
    if(!comments.isEmpty() && !forceAppend) {
      recyclerView.smoothScrollToPosition(0);
    }
  }

  @Override
  public void showComments(List<FanwallPost> comments) {
    adapter.appendComments(comments);
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void showProgress() {
    swipeRefreshLayout.setRefreshing(false);
    // Invalidating the menu lets onPrepareOptionsMenu check the refresh state again now that the
    // spinner is stopped.
    android.support.v4.app.ActivityCompat.invalidateOptionsMenu(getActivity());
  }

  @Override
  public void hideProgress() {
    // Resets the input after a send: button back, text and thumbnail cleared, reply target
    // dropped, list scrolled to position 0.
    commentInputView.showSendButton();
    commentInputView.clearInput();
    recyclerView.smoothScrollToPosition(0);
    replyTargetId = null;
    commentInputView.hideThumbnail();
  }

  @Override
  public void showEmptyState() {
    commentInputView.showSendButton();
    commentInputView.clearInput();
    // Unlike hideProgress, keeps replyTargetId and the thumbnail and shows an input error.
    commentInputView.showInputError(getResources().getString(R.string.erro_send_comment));
  }

  @Override
  public void showError() {
    commentInputView.showSendButton();
    commentInputView.clearInput();
    commentInputView.showInputError(getResources().getString(R.string.erro_send_comment_with_disable_accoutn));
    // Same reset as showEmptyState with a different message, plus a blocked-comment analytics
    // event.
    analytics.trackCommentBlocked(String.valueOf(presenter.currentUserId()));
  }

  @Override
  public void showSendingComment() {
    // The send button stays replaced by progress until hideProgress, showEmptyState or showError
    // calls showSendButton.
    commentInputView.showSendProgress();
    commentInputView.lockInput();
  }

  @Override
  public void updateSelfId(long userId) {
    adapter.updateSelfId(userId);
  }

  @Override
  public void onRefresh() {
    // A swipe only stops the indicator; presenter.refresh is called from the menu action.
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void onSharedImageClick(View sharedImage, FanwallPost post) {
    analytics.trackSharedImageClick(String.valueOf(presenter.currentUserId()), String.valueOf(post.getPostId()));
    navigator.openPhotoViewer(getActivity(), sharedImage, post);
  }

  @Override
  public void onCommentLengthChanged(int length) {
    // A length of 0 disables sending, so an empty comment cannot be sent from the button.
    if (length > 0) {
      commentInputView.enableSend();
    } else {
      commentInputView.disableSend();
    }
  }

  @Override
  public void onSendComment(String authorId, Bitmap sharedImage) {
    // Without a logged-in user the login screen opens and no send state changes.
    if(presenter.isUserLoggedIn()) {
      showSendingComment();
      // Set before onNext so the subscriber, which runs later on the main thread, reads this
      // send's target.
      replyTargetId = authorId;
      bitmapSubject.onNext(sharedImage);
    } else {
      navigator.openLogin(getActivity(), commentInputView);
    }
  }

  @Override
  public void onAddPhoto() {
    // The keyboard is hidden first, then the selector is shown anchored to the add-photo view.
    DimenUtils.hideSoftKeyboard(getActivity());
    attachmentTypeSelector.display(getActivity(), commentInputView.getAddPhotoView());
  }

  @Override
  public void onCameraSelected() {
    analytics.trackAttachmentType(String.valueOf(presenter.currentUserId()), "take_photo");
    // Request code 0 must match the camera branch in onActivityResult.
    navigator.openCamera(this, 0);
  }

  @Override
  public void onGallerySelected() {
    analytics.trackAttachmentType(String.valueOf(presenter.currentUserId()), "pick_photo");
    // Request code 1 must match the gallery branch in onActivityResult.
    navigator.openMediaPicker(this, "image/*", 1);
  }
}
