/*
 * Shows the detail screen for one match: a match card, its date, and a list of match events behind
 * an animator that switches between loading, error, date card and list. onCreate reads the match
 * id and the botola flag from the intent and binds the views. It then picks which of the two card
 * views to show, sets up the toolbar, tab and event list, attaches itself to the presenter and
 * asks it to load the match. The presenter answers through the MatchView callbacks, which fill the
 * chosen card and the adapter and switch the animator child. presenter, picasso and session are
 * filled in through the component built in inject.
 */
package com.alvato.botola.ui.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bh.botola.R;
import com.alvato.botola.AppComponent;
import com.alvato.botola.Preferences;
import com.alvato.botola.ui.activity.BaseAdActivity;
import com.alvato.botola.ui.calendar.adapter.MatchEventAdapter;
import com.alvato.botola.ui.calendar.adapter.VerticalSpacingDecoration;
import com.alvato.botola.ui.calendar.di.DaggerDetailMatchActivityComponent;
import com.alvato.botola.ui.calendar.model.Match;
import com.alvato.botola.ui.calendar.presenter.MatchDetailPresenter;
import com.alvato.botola.ui.calendar.view.MatchView;
import com.alvato.botola.ui.calendar.view.widget.MatchItemView;
import com.alvato.botola.ui.common.view.BetterViewAnimator;
import com.alvato.botola.util.DimenUtils;
import com.alvato.botola.util.log.Logger;
import com.squareup.picasso.Picasso;

public class DetailMatchActivity extends BaseAdActivity implements MatchView {

    /**
     * Set by injection, not by the view binder; it must already be non-null when onCreate attaches
     * the view and loads the match.
     */
    MatchDetailPresenter presenter;
    @BindView(R.id.calendar_detail_match_toolbar)
    Toolbar toolbar;
    @BindView(R.id.calendar_detail_match_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.calendar_detail_match_can_item)
    MatchItemView matchItemCan; // Match CAN
    @BindView(R.id.calendar_detail_match_item)
    MatchItemView matchItem; // Match Botola
    @BindView(R.id.calendar_detail_match_event_view_animator)
    BetterViewAnimator betterViewAnimator;
    @BindView(R.id.calendar_detail_match_event_list)
    RecyclerView recyclerView;
    private MatchEventAdapter eventAdapter;
    private long matchId;
    @BindView(R.id.calendar_detail_match_date)
    TextView dateTexView;
    Picasso picasso;
    /**
     * Holds whichever of matchItem or matchItemCan onCreate made visible; every later bindMatch
     * goes to it, so it must be chosen before the presenter can call back.
     */
    private MatchItemView selectedMatchItem;
    Preferences session;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before view binding, so an intent without match_id throws IllegalStateException
        // before any view work.
        readMatchIdArgument();
        // Fills the @BindView fields; every following step reads them, so binding must come before
        // any use of the views.
        ButterKnife.bind(this);
        // The flag defaults to true, so an intent with no botola extra shows matchItem; only an
        // explicit false shows matchItemCan.
        if (getIntent().getExtras().getBoolean("botola", true)) {
            matchItemCan.setVisibility(View.GONE);
            matchItem.setVisibility(View.VISIBLE);
            selectedMatchItem = matchItem;
        } else {
            matchItemCan.setVisibility(View.VISIBLE);
            matchItem.setVisibility(View.GONE);
            selectedMatchItem = matchItemCan;
        }

        // Gives the shared-element name to whichever card is visible, so a transition keyed on
        // that name targets the shown card.
        ViewCompat.setTransitionName(selectedMatchItem, "detail:match");

        setupToolbar();
        TabLayout.Tab tab = tabLayout.newTab().setText(R.string.calendar_detail_match_event_onglet_title);
        tabLayout.addTab(tab);

        eventAdapter = new MatchEventAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both spacing values of the decoration are 16 dp converted to pixels.
        recyclerView.addItemDecoration(new VerticalSpacingDecoration(DimenUtils.dpToPx(16), DimenUtils.dpToPx(16)));
        recyclerView.setAdapter(eventAdapter);

        // The view is attached before loadMatch, so results delivered while or after the match
        // loads have a view to reach.
        presenter.attachView(this);
        presenter.loadMatch(matchId);
    }

    private void readMatchIdArgument() {
        final Intent intent = getIntent();
        // Only a missing key is rejected; any long value, zero included, is accepted as the id.
        if (!intent.getExtras().containsKey("match_id")) {
            throw new IllegalStateException("Missing argument Match Id  ");
        }
        matchId = intent.getExtras().getLong("match_id");
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The title is hidden and only the up arrow is shown; onOptionsItemSelected treats
            // that arrow as back.
            actionBar.setDisplayShowTitleEnabled(false);

        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.calendar_detail_match_activity;
    }

    @Override
    protected void inject(AppComponent appComponent) {
        // Builds a new component from the app component and this activity's module, then injects
        // presenter, picasso, session and the base-class fields into this instance.
        DaggerDetailMatchActivityComponent
                .builder().appComponent(appComponent)
                .activityModule(newActivityModule())
                .build()
                .inject(this);
    }


    @Override
    public boolean shouldShowAd() {
        // Whether a banner is shown and which unit id it uses are both read from session each time
        // these are called.
        return session.isDetailMatchBannerAdEnabled();
    }

    @Override
    public String getAdUnitId() {
        return session.getDetailMatchBannerAdId();
    }

    @Override
    public void showMatch(Match match) {
        selectedMatchItem.bindMatch(match, picasso);
        // Unlike showMatchDetails, this neither sets the date nor switches the animator; the event
        // list becomes visible through hideLoading.
        eventAdapter.setData(match.getStatus(),match.getEvents());
    }

    @Override
    public void showMatchDetails(Match match) {
        dateTexView.setText(match.getDate());
        selectedMatchItem.bindMatch(match, picasso);
        // Switches the animator to the date card, which replaces the event list shown by
        // hideLoading.
        betterViewAnimator.setDisplayedChildId(R.id.calendar_detail_match_card_date);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;
        switch (item.getItemId()) {
            // The up arrow enabled in setupToolbar arrives as android.R.id.home and is handled as
            // back; returning true marks the item consumed.
            case android.R.id.home:
                onBackPressed();
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }
        return returnValue;
    }

    @Override
    public void showLoading() {
        // Each state callback shows one animator child, picked by id: loading here, the error view
        // in showError and the event list in hideLoading.
        betterViewAnimator.setDisplayedChildId(R.id.common_loading);
    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showError(String errorMessage) {
        // errorMessage is not shown; only the generic error child is displayed.
        betterViewAnimator.setDisplayedChildId(R.id.common_loading_error);
    }

    @Override
    public void hideLoading() {
        betterViewAnimator.setDisplayedChildId(R.id.calendar_detail_match_event_list);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Forwards the start of the lifecycle to the presenter; the matching presenter.onStop call
        // is made in onDestroy, before the superclass tears down.
        presenter.onStart();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // If the superclass back handling throws IllegalStateException, the exception is logged
        // and the activity finishes anyway, so back still closes the screen.
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            Logger.d("Detail Match onBackPressed :", e);
            finish();
        }
    }
}
