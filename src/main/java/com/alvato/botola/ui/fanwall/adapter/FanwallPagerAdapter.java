/*
 * A pager adapter with exactly one page; every getItem call creates a fresh FanwallFragment.
 */
package com.alvato.botola.ui.fanwall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alvato.botola.ui.common.adapter.BaseFragmentPagerAdapter;
import com.alvato.botola.ui.fanwall.fragment.FanwallFragment;

public class FanwallPagerAdapter extends BaseFragmentPagerAdapter {

    public FanwallPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return FanwallFragment.newInstance();
    }

    @Override
    public String getFragmentTag(int position) {
        // Every position shares this single tag, which works because getCount returns 1.
        return "com.bh.botola.FANWALL_FRAGMENT#";
    }

    @Override
    public int getCount() {
        return 1;
    }
}
