package com.alvato.botola.ui.base;

import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alvato.botola.ui.activity.BaseAdActivity;

public interface ContentContainer {

  /**
   * Sets the activity's content view if needed and returns the group that will receive the
   * activity layout.
   */
  ViewGroup attachToActivity(BaseAdActivity activity);

  /**
   * Default implementation that attaches the layout inflated in the given activity to the content
   * container provided by Android.
   */
  ContentContainer DEFAULT = new ContentContainer() {
    @Override public ViewGroup attachToActivity(BaseAdActivity activity) {
      // Uses the platform content frame, so the activity layout fills the window with no extra
      // wrapper.
      return (ViewGroup) ButterKnife.findById(activity, android.R.id.content);
    }
  };
}
