/*
 * Loads launch items from a LaunchRepository and hands them to an attached ListView, flagging the
 * item whose code matches the stored selection preference. Work runs on the io scheduler and
 * results arrive on the Android main thread. Every subscription goes into one
 * CompositeSubscription that detach ends. attachView must come before loadItems or saveSelection,
 * since their callbacks call the view.
 */
package com.alvato.botola.ui.lancement.presenter;

import com.f2prateek.rx.preferences.Preference;
import com.alvato.botola.preferences.settings.access.LaunchRepository;
import com.alvato.botola.util.StringUtils;
import com.alvato.botola.util.log.Logger;
import com.alvato.botola.ui.lancement.model.ListItem;
import com.alvato.botola.ui.lancement.view.ListView;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import java.util.List;

public class ListPresenter {

	private CompositeSubscription subscriptions = new CompositeSubscription();
	private final LaunchRepository repository;
	private final Preference<String> selection;
	private ListView view;

	public ListPresenter(LaunchRepository repository, Preference<String> selection) {
		this.repository = repository;
		this.selection = selection;
	}

	public void loadItems() {
		Observable<List<ListItem>> observable = repository.loadLaunchItems();
		// selectMatching runs inside doOnNext, so the flag is set on the io thread before the list
		// reaches showItems.
		subscriptions.add(observable.doOnNext(new Action1<List<ListItem>>() {
			@Override
			public void call(List<ListItem> items) {
				selectMatching(items);
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<List<ListItem>>() {
					@Override
					public void onCompleted() {
						view.hideLoading();
					}

					@Override
					public void onError(Throwable e) {
						Logger.error(e, e.getMessage());
					}

					@Override
					public void onNext(List<ListItem> items) {
						view.showItems(items);
					}
				}));
	}

	// Marks the first item whose code matches the stored selection.
	private void selectMatching(List<ListItem> items) {
		// The stored code is upper-cased before an exact equals, so a stored "abc" marks an item
		// coded "ABC" but never one coded "abc"; when StringUtils.isEmpty reports the stored code
		// empty, no item is marked.
		String code = selection.get();
		if (!StringUtils.isEmpty(code)) {
			code = code.toUpperCase();
			for (ListItem item : items) {
				if (code.equals(item.getCode())) {
					item.setSelected(true);
					break;
				}
			}
		}
	}

	public void saveSelection(String code) {
		// The loading indicator is hidden on both completion and error, but onClubSaved fires only
		// on completion.
		view.showLoading();
		subscriptions.add(repository.dismissItem(code).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Void>() {
					@Override
					public void onCompleted() {
						view.hideLoading();
						view.onClubSaved();
					}

					@Override
					public void onError(Throwable e) {
						Logger.error(e, e.getMessage());
						view.hideLoading();
					}

					@Override
					public void onNext(Void aVoid) {
					}
				}));
	}

	public void detach() {
		// Unsubscribing ends the composite for good: a subscription added by any later call is
		// unsubscribed as soon as it is added.
		subscriptions.unsubscribe();
	}

	public void attachView(ListView list) {
		view = list;
	}
}
