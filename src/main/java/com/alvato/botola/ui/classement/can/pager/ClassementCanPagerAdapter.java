/*
 * Supplies a one-page pager whose page is a new ClassementCanFragment, titled with the string
 * passed to the constructor.
 */
package com.alvato.botola.ui.classement.can.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alvato.botola.ui.classement.can.fragment.ClassementCanFragment;
import com.alvato.botola.ui.common.adapter.BaseFragmentPagerAdapter;

public class ClassementCanPagerAdapter extends BaseFragmentPagerAdapter {

    private final String title;

    public ClassementCanPagerAdapter(FragmentManager fragmentPagerAdapter, String title) {
        super(fragmentPagerAdapter);
        this.title = title;
    }

    @Override
    public Fragment getItem(int position) {
        return ClassementCanFragment.newInstance();
    }

    @Override
    public String getFragmentTag(int position) {
        // Because getCount() returns 1, the only tag produced ends in #0.
        return "com.bh.botola.CLASSEMENT_FRAGMENT#" + position;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns the same title for every position, which fits the single page.
        return title;
    }
}
