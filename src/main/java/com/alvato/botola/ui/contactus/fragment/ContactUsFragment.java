/*
 * Shows a contact form with an email field, a subject spinner and a message field, passes each
 * send request to the presenter, and receives the outcome through the view callbacks here. Views
 * are bound in onCreateView, and dependencies are injected and the presenter attached in
 * onActivityCreated. That makes presenter null before injection and the bound fields null after
 * onDestroyView. A send comes from the first options menu item or from the retry action on the
 * failure snackbar, and the spinner position, not its text, goes as the subject.
 */
package com.alvato.botola.ui.contactus.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bh.botola.R;
import com.alvato.botola.ui.base.fragment.BaseFragment;
import com.alvato.botola.ui.contactus.component.DaggerContactUsComponent;
import com.alvato.botola.ui.contactus.presenter.ContactUsPresenter;
import com.alvato.botola.ui.contactus.view.ContactUsView;
import com.alvato.botola.ui.home.injection.HomeComponent;

public class ContactUsFragment extends BaseFragment implements ContactUsView {

    private Unbinder unbinder;

    @BindView(R.id.contactus_message_input)
    TextInputEditText emailContent;

    @BindView(R.id.contactus_email_input)
    TextInputEditText emailAddress;

    /**
     * Set by the members injector during injectDependencies, not by view binding; null until
     * onActivityCreated runs.
     */
    ContactUsPresenter presenter;

    @BindView(R.id.contactus_subject_suggestions)
    Spinner subject;

    private ProgressDialog progressDialog;

    public static Fragment newInstance() {
        return new ContactUsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the options menu so that the send item in onPrepareOptionsMenu appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contactus_fragment_email, container, false);
        // Views are bound before the adapter and the dialog use them; unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // Subject choices come from a string array; their order defines the position number later
        // sent as the subject.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.contactus_suggestions_array, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        subject.setAdapter(adapter);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setTitle(getString(R.string.contactus_send_whait_msg));
        progressDialog.setIndeterminate(true);
        // The dialog cannot be cancelled, so it closes only when hideLoading or hideEmpty is
        // called, or with the view.
        progressDialog.setCancelable(false);

        return view;
    }

    public void showKeyboard(View view) {
        InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before attachView because only the injector sets presenter; each run
        // builds a new component and presenter.
        injectDependencies();
        presenter.attachView(this);
    }

    private void injectDependencies() {

        // getComponent(HomeComponent.class) must return non-null, or homeComponent(...) throws
        // before build is reached.
        DaggerContactUsComponent.builder()
                .homeComponent(getComponent(HomeComponent.class))
                .build()
                .inject(this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;
        // The id home_action_refresh serves as the send action that onPrepareOptionsMenu restyles.
        switch (item.getItemId()) {
            case R.id.home_action_refresh:
                // Subject is the selected position as text, e.g. the third suggestion sends "2";
                // with nothing selected the spinner reports -1, so "-1" is sent.
                presenter.sendEmail(
                        emailAddress.getText().toString(),
                        String.valueOf(subject.getSelectedItemPosition()),
                        emailContent.getText().toString()
                );
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Takes whatever item is first in the menu, so the menu must hold at least one item; that
        // item becomes an always-visible send icon.
        MenuItem refreshMenuItem = menu.getItem(0);
        refreshMenuItem.setIcon(R.drawable.ic_send);
        refreshMenuItem.setTitle(R.string.contactus_send_msg);
        MenuItemCompat.setShowAsAction(refreshMenuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
    }


    @Override
    public void onStart() {
        super.onStart();
        // presenter.onCreate runs on every start here, and the keyboard is requested for the email
        // field each time.
        presenter.onCreate();
        showKeyboard(emailAddress);

    }


    @Override
    public void onResume() {
        super.onResume();
        // The presenter's start hook is tied to resume, one step after its create hook in onStart.
        presenter.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }


    @Override
    public void onDestroyView() {
        // Clears the bound fields; calling it twice throws, and any view callback made after this
        // sees null fields. A sending dialog still shown goes with the view.
        unbinder.unbind();
        progressDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clearing the presenter's subscriptions here stops delivery of a send result that arrives
        // later.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // The presenter calls this just before a send starts; hideLoading closes it on success and
        // hideEmpty on failure.
        progressDialog.show();

    }

    @Override
    public void hideEmpty() {
        // Called after a failed send: closes the dialog and offers a long snackbar whose retry
        // action sends the current form values again.
        progressDialog.dismiss();
        Snackbar.make(getView(),
                R.string.contactus_send_error,
                Snackbar.LENGTH_LONG
        ).setAction(
                R.string.contactus_send_retrey,
                RetryClickListener.create(this)
        ).show();
    }

    /**
     * Reads the fields at click time, so a retry sends what is typed now, not the values of the
     * failed request.
     */
    void sendMessage(View view) {
        presenter.sendEmail(
                emailAddress.getText().toString(),
                String.valueOf(subject.getSelectedItemPosition()),
                emailContent.getText().toString()
        );
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showEmpty() {
        // Shown when offline; no dialog is open then, because the presenter checks connectivity
        // before showLoading.
        Snackbar.make(getView(),
                R.string.all_internet_connection_msg,
                Snackbar.LENGTH_SHORT
        ).show();
    }

    @Override
    public void showEmailError() {
        // Focus, the inline error and the shake animation together point to the rejected address.
        emailAddress.requestFocus();
        emailAddress.setError(getString(R.string.contactus_email_notvalid_error));
        emailAddress.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.shake));
    }

    @Override
    public void clearEmailError() {
        // Passing null removes the error that showEmailError set.
        emailAddress.setError(null);
    }

    @Override
    public void showContentError() {
        emailContent.requestFocus();
        emailContent.setError(getString(R.string.contactus_content_notvalid_error));
        emailContent.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.shake));
    }

    @Override
    public void clearContentError() {
        emailContent.setError(null);
    }

    @Override
    public void onEmailSent() {
        // Only the message is cleared; the address and subject stay for another send.
        emailContent.setText("");
        Snackbar.make(getView(),
                R.string.contactus_email_is_send,
                Snackbar.LENGTH_SHORT
        ).show();
    }
}
