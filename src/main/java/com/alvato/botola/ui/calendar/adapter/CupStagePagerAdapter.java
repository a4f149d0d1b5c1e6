/*
 * Pages a cup calendar through seven fixed stages. Each page is a CalendarFragment for the stage's
 * day number, titled with the stage label. The list is built once in the constructor, so position,
 * day number and label stay aligned for the adapter's lifetime.
 */
package com.alvato.botola.ui.calendar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alvato.botola.ui.calendar.fragment.CalendarFragment;
import com.alvato.botola.ui.common.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CupStagePagerAdapter extends BaseFragmentPagerAdapter {

    private final List<CalendarPage> stages = new ArrayList<>(8);

    public CupStagePagerAdapter(FragmentManager fm) {
        super(fm);
        // Pre-increment makes the first stage day 1, so the stage at position p carries day p+1.
        // For example, "Finale" sits at position 6 with day 7.
        int counter = 0;
        stages.add(new CalendarPage(++counter, "Semaine 1"));
        stages.add(new CalendarPage(++counter, "Semaine 2"));
        stages.add(new CalendarPage(++counter, "Semaine 3"));
        stages.add(new CalendarPage(++counter, "Quart de finale"));
        stages.add(new CalendarPage(++counter, "Demi-finale"));
        stages.add(new CalendarPage(++counter, "3eme Place"));
        stages.add(new CalendarPage(++counter, "Finale"));
    }

    @Override
    public Fragment getItem(int position) {
        // The false flag is what sets these pages apart from DayPagerAdapter's, which pass true.
        return CalendarFragment.newInstance(stages.get(position).getDay(), false);
    }

    @Override
    public String getFragmentTag(int position) {
        // The position makes each page's tag distinct, and the prefix differs from
        // DayPagerAdapter's tags.
        return "com.bh.botola.Calendar_CAN_FRAGMENT#" + position;
    }

    @Override
    public int getCount() {
        return stages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return stages.get(position).getLabel();
    }
}
