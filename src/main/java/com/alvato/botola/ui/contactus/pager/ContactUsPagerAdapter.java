/*
 * Pager adapter with exactly one page, the contact-us fragment, which each getItem call creates
 * anew.
 */
package com.alvato.botola.ui.contactus.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alvato.botola.ui.common.adapter.BaseFragmentPagerAdapter;
import com.alvato.botola.ui.contactus.fragment.ContactUsFragment;

public class ContactUsPagerAdapter extends BaseFragmentPagerAdapter {


    public ContactUsPagerAdapter( FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ContactUsFragment.newInstance();
    }

    @Override
    public String getFragmentTag(int position) {
        // Every position gets the same tag, which is enough while getCount stays at one.
        return "com.bh.botola.CONTACTUS_FRAGMENT#";
    }

    @Override
    public int getCount() {
        return 1;
    }
}
