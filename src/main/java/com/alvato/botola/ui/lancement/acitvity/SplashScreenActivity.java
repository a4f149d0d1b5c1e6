/*
 * Launch screen that acts as the view for StartupPresenter. It attaches once in onCreate, resumes
 * and starts the presenter on every onStart, and detaches on every onStop. The presenter drives it
 * through callbacks that show a wait message, start the sync service, or route on to the home
 * screen or the club choice screen with a SyncState.
 */
package com.alvato.botola.ui.lancement.acitvity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bh.botola.R;
import com.alvato.botola.AppComponent;
import com.alvato.botola.data.repository.lancement.SyncService;
import com.alvato.botola.ui.activity.BaseAdActivity;
import com.alvato.botola.ui.common.model.SyncState;
import com.alvato.botola.ui.lancement.component.DaggerSplashScreenComponent;
import com.alvato.botola.ui.lancement.presenter.StartupPresenter;
import com.alvato.botola.ui.lancement.view.StartupView;

public class SplashScreenActivity extends BaseAdActivity implements StartupView {


    protected
    StartupPresenter presenter;

    @BindView(R.id.text_splash_fist_launch)
    protected TextView waitTxt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Binding must precede any showLoading call, which touches waitTxt.
        ButterKnife.bind(this);

        presenter.attachView(this);

    }

    @Override
    protected void onStart() {
        super.onStart();

        // resume is called before start on each visit, so each return to the foreground calls
        // start again.
        presenter.resume();
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.detach();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.splash_screen_activity;
    }

    @Override
    protected void inject(AppComponent appComponent) {
        DaggerSplashScreenComponent.builder()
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

    @Override
    public void showConfig(SyncState syncState) {
        component.openHome(this, syncState);
    }

    @Override
    public void startSync() {
        // The sync service is started each time the presenter asks for it.
        startService(SyncService.createIntent(this));
    }


    @Override
    public void showLoading() {
        waitTxt.setVisibility(View.VISIBLE);
    }


    @Override
    public void updateConfig(SyncState syncState) {

        // Routes to club choice rather than home; the same SyncState is passed along.
        component.openClubChoiceFromSplash(this, syncState);
    }
}
