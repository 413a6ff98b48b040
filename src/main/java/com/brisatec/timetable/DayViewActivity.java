/*
 * Shows the day-by-day timetable on a portrait-locked screen by placing a DayViewFragment into the
 * fl_day_view container.
 */
package com.brisatec.timetable;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

/*
 *  날짜 형식으로 시간표 보여주는 Activity
 */

public class DayViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_view);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //세로 방향으로 고정

        // Replace rather than add, so the container holds only this one fragment each time
        // onCreate runs.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_day_view, DayViewFragment.newInstance());
        transaction.commit();
    }
}
