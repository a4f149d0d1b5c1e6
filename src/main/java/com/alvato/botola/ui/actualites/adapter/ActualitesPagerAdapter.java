/*
 * Builds one news page per labelled filter for a view pager. Entries keep the order in which
 * addFragment receives them, and position n takes its title from entry n's label and a new
 * ActualitesFragment from entry n's value, so each value must be an ArticleFilter.
 */
package com.alvato.botola.ui.actualites.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.ui.actualites.fragment.ActualitesFragment;
import com.alvato.botola.ui.adapter.LabelledValue;
import com.alvato.botola.ui.common.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActualitesPagerAdapter extends BaseFragmentPagerAdapter {

    private final List<LabelledValue<ArticleFilter>> fragments = new ArrayList();

    public ActualitesPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(LabelledValue fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return ActualitesFragment.newInstance(fragments.get(position).getValue());
    }

    @Override
    public String getFragmentTag(int position) {
        // The tag depends only on position, so the third page always gets the suffix #2, whatever
        // filter it shows.
        return "com.bh.botola.ACTUALITES_FRAGMENT#" + position;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getLabel();
    }
}
