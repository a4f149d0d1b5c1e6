/*
 * Pages a calendar through daysNumber consecutive days. Each page is a CalendarFragment for a
 * one-based day number, titled by formatting a string resource with that number.
 */
package com.alvato.botola.ui.calendar.adapter;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bh.botola.R;
import com.alvato.botola.ui.calendar.fragment.CalendarFragment;
import com.alvato.botola.ui.common.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DayPagerAdapter extends BaseFragmentPagerAdapter {

    private final List<CalendarPage> days;

    public DayPagerAdapter(FragmentManager fm,
                           Resources resources,
                           int daysNumber) {
        super(fm);
        // A daysNumber of zero gives an empty pager; a negative value throws from the ArrayList
        // capacity.
        days = new ArrayList<>(daysNumber);
        String template = resources.getString(R.string.calendar_day_template);
        // With daysNumber 30, position 0 holds day 1 and position 29 holds day 30.
        for (int i = 0; i < daysNumber; i++) {
            int day = i + 1;
            // The day is passed as an int, so a template such as "Day %d" yields "Day 3" for day
            // 3.
            days.add(new CalendarPage(day, String.format(template, day)));
        }
    }

    @Override
    public Fragment getItem(int position) {
        // The true flag sets these pages apart from CupStagePagerAdapter's pages, which pass
        // false.
        return CalendarFragment.newInstance(days.get(position).getDay(), true);
    }

    @Override
    public String getFragmentTag(int position) {
        return "com.bh.botola.Calendar_FRAGMENT#" + position;
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return days.get(position).getLabel();
    }
}
