/*
 * Pager adapter with exactly one page: getCount returns 1, and getItem builds a new MediasFragment
 * for any position. getFragmentTag returns the same fixed tag for every position.
 */
package com.alvato.botola.ui.medias.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alvato.botola.ui.common.adapter.BaseFragmentPagerAdapter;
import com.alvato.botola.ui.medias.fragment.MediasFragment;

public class MediasPagerAdapter extends BaseFragmentPagerAdapter {

    public MediasPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return MediasFragment.newInstance();
    }

    @Override
    public String getFragmentTag(int position) {
        return "com.bh.botola.MEDIAS_FRAGMENT#";
    }

    @Override
    public int getCount() {
        return 1;
    }
}
