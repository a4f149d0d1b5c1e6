/*
 * Pager adapter with two standings pages. Each page is a ClassementFragment built from its
 * position and tagged with a fixed prefix plus '#' and the position. Each is titled with one of
 * the two titles given at construction.
 */
package com.alvato.botola.ui.classement.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alvato.botola.ui.classement.fragment.ClassementFragment;
import com.alvato.botola.ui.common.adapter.BaseFragmentPagerAdapter;

public class ClassementPagerAdapter extends BaseFragmentPagerAdapter {

    private final String firstTitle;
    private final String secondTitle;

    public ClassementPagerAdapter(FragmentManager fm, String firstTitle, String secondTitle) {
        super(fm);
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
    }

    @Override
    public Fragment getItem(int position) {
        return ClassementFragment.newInstance(position);
    }

    @Override
    public String getFragmentTag(int position) {
        return "com.bh.botola.CLASSEMENT_FRAGMENT" + "#" + position;
    }

    @Override public int getCount() {
        return 2;
    }

    @Override public CharSequence getPageTitle(int position) {
        // Only position 0 gets the first title; any other position, such as 1, gets the second.
        if (position == 0) {
            return firstTitle;
        }
        return secondTitle;
    }
}
