/*
 * Builds a new DayViewDisplayFragment for each pager position and passes it the matching day
 * number under the "page_number" key, which the fragment reads. The page count is fixed at
 * construction, and the pager only asks for positions below it.
 */
package com.brisatec.timetable;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class DayViewPagerAdapter extends FragmentStatePagerAdapter {

    private int mPageCount;

    public DayViewPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        mPageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {

        Bundle bundle = new Bundle();
        DayViewDisplayFragment dayViewDisplayFragment = new DayViewDisplayFragment();
        // Position i maps to day i + 1, so 0 gives MON (1) and 6 gives SUN (7); a new Bundle on
        // each call keeps pages from sharing arguments.
        switch (position){
            case 0 :
                bundle.putInt("page_number", Define.MON);
                dayViewDisplayFragment.setArguments(bundle);
                return dayViewDisplayFragment;
            case 1 :
                bundle.putInt("page_number", Define.TUE);
                dayViewDisplayFragment.setArguments(bundle);
                return dayViewDisplayFragment;
            case 2 :
                bundle.putInt("page_number", Define.WED);
                dayViewDisplayFragment.setArguments(bundle);
                return dayViewDisplayFragment;
            case 3 :
                bundle.putInt("page_number", Define.THU);
                dayViewDisplayFragment.setArguments(bundle);
                return dayViewDisplayFragment;
            case 4 :
                bundle.putInt("page_number", Define.FRI);
                dayViewDisplayFragment.setArguments(bundle);
                return dayViewDisplayFragment;
            case 5 :
                bundle.putInt("page_number", Define.SAT);
                dayViewDisplayFragment.setArguments(bundle);
                return dayViewDisplayFragment;
            case 6 :
                bundle.putInt("page_number", Define.SUN);
                dayViewDisplayFragment.setArguments(bundle);
                return dayViewDisplayFragment;
        }
        // Only positions 0 to 6 have a day; any other position returns null.
        return null;
    }

    @Override
    public int getCount() {
        // Used as given; DayViewFragment passes the stored day count minus one.
        return mPageCount;
    }
}
