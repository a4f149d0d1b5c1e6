/*
 * Club picker screen. onCreate binds views, builds the list, and decides from the launch extras
 * whether the screen runs in sync mode. It then attaches to ListPresenter and asks it to load
 * items, which come back through showItems. A tapped club goes from the adapter to onClubSelected
 * and on to presenter.saveSelection. When the presenter reports onClubSaved, sync mode continues
 * to the home screen with the SyncState read at start. In sync mode the toolbar shows a next
 * action instead of an up arrow, and both routes to home pass the same syncRequest.
 */
package com.alvato.botola.ui.lancement.acitvity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bh.botola.R;
import com.alvato.botola.AppComponent;
import com.alvato.botola.ui.activity.BaseAdActivity;
import com.alvato.botola.ui.common.model.SyncState;
import com.alvato.botola.ui.common.view.ListDividerDecoration;
import com.alvato.botola.ui.lancement.adapter.ClubChoiceAdapter;
import com.alvato.botola.ui.lancement.component.DaggerClubChoiceComponent;
import com.alvato.botola.ui.lancement.model.ListItem;
import com.alvato.botola.ui.lancement.presenter.ListPresenter;
import com.alvato.botola.ui.lancement.view.ListView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ClubChoiceActivity extends BaseAdActivity implements ClubChoiceAdapter.OnClubSelectedListener, ListView {

    @BindView(R.id.text_common_header_appbarlayout)
    TextView invitTextView;

    protected
    Picasso picasso;
    protected
    ListPresenter presenter;

    @BindView(R.id.club_choice_list)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ClubChoiceAdapter adapter;
    private SyncState syncRequest;
    private boolean isSyncMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before setupRecyclerView and the header text below use them.
        ButterKnife.bind(this);
        // setupRecyclerView builds the adapter with picasso, so injection must have filled that
        // field by this point.
        setupRecyclerView();

        invitTextView.setText(R.string.club_choice_invite_msg);

        isSyncMode = component.isFromSplashScreen(getIntent().getExtras());
        // check sync argument if mode lauch
        if (isSyncMode) {
            syncRequest = readSyncArgument();
        }

        // Runs after isSyncMode is set because it reads that flag to decide on the up arrow.
        setupToolbar();

        presenter.attachView(this);
        // Attaching first gives the presenter this view to report items and saves to.
        presenter.loadItems();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if(!isSyncMode) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext(), 1, 0f, false));
        adapter = new ClubChoiceAdapter(picasso, this);
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.club_choice_activity;
    }

    @Override
    protected void inject(AppComponent appComponent) {
        DaggerClubChoiceComponent.builder()
                .appComponent(appComponent)
                .module(newActivityModule())
                .build()
                .inject(this);
    }


    @Override public boolean shouldShowAd() {
        return false;
    }

    @Override public String getAdUnitId() {
        return null;
    }

    private SyncState readSyncArgument() {
        // Sync mode requires a "sync" extra; without it start-up stops with IllegalStateException,
        // and the stored value is cast to SyncState.
        if (!getIntent().getExtras().containsKey("sync")) {
            throw new IllegalStateException("Missing argument ARG_SYNC ");
        }
        return (SyncState) getIntent().getSerializableExtra("sync");
    }

    @Override
    public void showItems(List<ListItem> clubs) {
        adapter.setClubs(clubs);

    }

    @Override
    public void onClubSaved() {
        // if from check presence for sync
        if (isSyncMode) {
            // Outside sync mode a save leaves the user on this screen.
            component.openHome(this, syncRequest);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches from the presenter once the screen is gone; a stop keeps it, so a club tapped
        // after a return from the background is still saved.
        presenter.detach();
    }

    @Override
    public void onClubSelected(String code) {
        // code is the empty string when the tap deselected the already-selected club, so
        // saveSelection also receives deselections.
        presenter.saveSelection(code);
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The next action exists only in sync mode; returning true always lets the menu show
        // whatever was inflated.
        if (isSyncMode) {
            getMenuInflater().inflate(R.menu.menu_club_choice, menu);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.club_choice_action_next:
                // syncRequest is null outside sync mode, but this action is only inflated in sync
                // mode.
                component.openHome(this, syncRequest);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }
}
