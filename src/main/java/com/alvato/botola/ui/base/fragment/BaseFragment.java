package com.alvato.botola.ui.base.fragment;

import android.support.v4.app.Fragment;

import com.alvato.botola.BotolaApplication;
import com.alvato.botola.ui.injection.ComponentProvider;

/**
 * Base class for the fragment
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The host returned by getActivity() must implement ComponentProvider; otherwise the cast throws
     * ClassCastException, and a mismatched component type fails in cast().
     */
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((ComponentProvider<C>) getActivity())
                .getComponent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registers the fragment after the superclass call so the leak watcher can report it if it
        // is not collected.
        BotolaApplication.getRefWatcher(getContext()).watch(this);
    }

}
