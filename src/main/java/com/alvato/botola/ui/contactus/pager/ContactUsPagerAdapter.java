package com.alvato.botola.ui.contactus.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.w;

import com.alvato.botola.ui.common.adapter.BaseFragmentPagerAdapter;
import com.alvato.botola.ui.contactus.fragment.ContactUsFragment;

/**
 * Pager with a single page holding the contact form; every position maps to the same fragment.
 */
public class ContactUsPagerAdapter extends BaseFragmentPagerAdapter {


    public ContactUsPagerAdapter( w fm) {
        super(fm);
    }

    @Override
    public Fragment c(int position) {
        return ContactUsFragment.newInstance();
    }

    @Override
    public String d(int position) {
        // The tag is the same for every position, which is only sound while the count stays at
        // one.
        return "com.bh.botola.CONTACTUS_FRAGMENT#";
    }

    @Override
    public int a() {
        return 1;
    }
}
