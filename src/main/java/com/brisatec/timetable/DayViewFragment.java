/*
 * Hosts a ViewPager of day pages, sized by the stored day-count setting and opened on today's
 * page. The pages are nested fragments, so the adapter gets the child fragment manager.
 */
package com.brisatec.timetable;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public class DayViewFragment extends Fragment {

    private ViewPager mViewPager;
    private DayViewPagerAdapter mContentsPagerAdapter;
    Button btnCancel;

    public static DayViewFragment newInstance(){
        return new DayViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_vp_day_view, container, false);
        mViewPager = rootView.findViewById(R.id.vp_day_view);
        // The page count is one less than the stored value, so DAY_OD_WEEK_FRI, SAT and SUN (6, 7,
        // 8) give 5, 6 or 7 pages, starting from Monday.
        mContentsPagerAdapter = new DayViewPagerAdapter(getChildFragmentManager(), Util.getSPF_DayOfWeek(getContext())-1);
        mViewPager.setAdapter(mContentsPagerAdapter);
        // Day numbers start at MON = 1, so the page index is the day minus 1; ViewPager clamps an
        // index past the last page, so Sunday with five pages opens Friday.
        mViewPager.setCurrentItem(Util.dayOfWeek() - 1);
        Log.i("sinwhod","오늘 날짜 = " + Util.dayOfWeek());
        return rootView;
    }

    private final ViewPager.OnPageChangeListener mOnPageChangeListener =
            new ViewPager.OnPageChangeListener(){
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };
}
