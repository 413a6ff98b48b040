/*
 * Robolectric tests of the day view. Each test first inserts rows into the timetable table and
 * stores the day-count setting, then launches the app through StartApp, because the pages read
 * both at launch. The tests then turn the pager to each day page and check its label, today's
 * colour, its class list and the empty-schedule text. They also check that the cursor is closed,
 * that a row binds its fields and that page fragments survive activity recreation.
 */
package com.brisatec.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DayViewTest {
    /**
     * The same application that StartApp launches into, so rows and preferences written here are
     * the ones the activity reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * ISO day numbers run from Monday = 1 to Sunday = 7, which matches Define.MON through
     * Define.SUN.
     */
    private static int today() {
        return LocalDate.now().getDayOfWeek().getValue();
    }

    private void addClass(String subject, String professor, String classroom, String start,
                          String end, int day, int color, String memo) {
        // Keys must match the timetable column names. _id is left out, so SQLite assigns it.
        ContentValues row = new ContentValues();
        row.put("subject", subject);
        row.put("professor", professor);
        row.put("classroom", classroom);
        row.put("starttime", start);
        row.put("endtime", end);
        row.put("day_of_week", day);
        row.put("color_index", color);
        row.put("subject_count", 1);
        row.put("memo", memo);
        // Opened at version 1; MySQLiteOpenHelperTest shows that opening at a different version
        // recreates the table empty, which would drop these rows.
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context, Define.DBNAME + ".db", null, 1);
        helper.getWritableDatabase().insert("timetable", null, row);
        helper.close();
    }

    /** Every day page the activity holds, in its own manager or in a fragment's child manager. */
    private static List<DayViewDisplayFragment> pages(FragmentManager manager) {
        // Pages sit in the child manager of the fragment that hosts the pager, so the walk
        // recurses into every non-page fragment.
        List<DayViewDisplayFragment> pages = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DayViewDisplayFragment) pages.add((DayViewDisplayFragment) fragment);
            else pages.addAll(pages(fragment.getChildFragmentManager()));
        }
        return pages;
    }

    private static DayViewDisplayFragment page(Activity activity, int day) {
        ((ViewPager) activity.findViewById(R.id.vp_day_view)).setCurrentItem(day - 1, false);
        StartApp.idle();
        for (DayViewDisplayFragment page : pages(((AppCompatActivity) activity).getSupportFragmentManager())) {
            // Matches on the page's own day field rather than its position in the list of
            // fragments.
            if (page.dayOfWeek == day) return page;
        }
        // Reached when the day has no page, for example Sunday while only five days are set.
        throw new AssertionError("no page for day " + day);
    }

    @Test
    public void startsOnTodaysPageWithOnePagePerSetDay() throws Exception {
        Activity activity = StartApp.launch();
        assertTrue(activity instanceof DayViewActivity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(((AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.fl_day_view) instanceof DayViewFragment);
        ViewPager pager = activity.findViewById(R.id.vp_day_view);
        // No day-count setting is stored yet, so Util's Friday default gives five pages.
        assertEquals(5, pager.getAdapter().getCount());
        // On a weekend today's page does not exist, so the start page is clamped to Friday. On
        // Sunday, min(7, 5) - 1 = 4.
        assertEquals(Math.min(today(), 5) - 1, pager.getCurrentItem());

        StartApp.setDays(Define.DAY_OD_WEEK_SUN);
        // Relaunched after changing the setting, because the page count is read at launch.
        pager = StartApp.launch().findViewById(R.id.vp_day_view);
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(today() - 1, pager.getCurrentItem());
    }

    @Test
    public void recreatedActivityKeepsEveryPageInItsPager() {
        // recreate() destroys the activity and restores it from saved state, which rebuilds the
        // fragments.
        AppCompatActivity activity = Robolectric.buildActivity(DayViewActivity.class).setup().recreate().get();
        StartApp.idle();
        ViewPager pager = activity.findViewById(R.id.vp_day_view);
        List<DayViewDisplayFragment> pages = pages(activity.getSupportFragmentManager());
        // The page fragments, counted through every fragment manager, must match the pager's
        // children, so no restored page is left detached from it.
        assertEquals(pager.getChildCount(), pages.size());
        for (DayViewDisplayFragment page : pages) assertEquals(pager, page.getView().getParent());
    }

    @Test
    public void eachPageShowsItsDaysClassesByStartHour() throws Exception {
        addClass("Math", "Kim", "B-101", "13:00", "14:30", Define.MON, Define.COLOR3, "Quiz");
        addClass("Physics", "", "", "09:00", "10:30", Define.MON, Define.COLOR1, "");
        addClass("Art", "Lee", "C-3", "11:00", "12:00", Define.WED, Define.COLOR2, "");
        StartApp.setDays(Define.DAY_OD_WEEK_SUN);
        Activity activity = StartApp.launch();
        int[] names = {R.string.mon1, R.string.tue1, R.string.wen1, R.string.thu1, R.string.fri1,
                R.string.sat1, R.string.sun1};
        // Physics is inserted after Math but starts at 09:00, so it is listed first.
        List<List<String>> subjects = Arrays.asList(Arrays.asList("Physics", "Math"),
                Arrays.<String>asList(), Arrays.asList("Art"), Arrays.<String>asList(),
                Arrays.<String>asList(), Arrays.<String>asList(), Arrays.<String>asList());

        for (int day = Define.MON; day <= Define.SUN; day++) {
            DayViewDisplayFragment page = page(activity, day);
            assertEquals(context.getString(names[day - 1]), page.txvDay.getText().toString());
            // Only today's label is drawn in #ff576b; every other day label is black.
            assertEquals(day == today() ? Color.parseColor("#ff576b") : Color.BLACK,
                    page.txvDay.getCurrentTextColor());
            List<String> shown = new ArrayList<>();
            for (ScheduleData item : page.adapter.mItems) shown.add(item.getSubject());
            assertEquals(subjects.get(day - 1), shown);
            // The empty-schedule text is visible only when the day has no classes.
            assertEquals(shown.isEmpty() ? View.VISIBLE : View.GONE, page.txvEmptySchedule.getVisibility());
            assertTrue(page.cursor.isClosed());
        }
    }

    @Test
    public void classRowShowsItsFieldsAndHidesEmptyOnes() throws Exception {
        addClass("Math", "Kim", "B-101", "13:00", "14:30", Define.MON, Define.COLOR3, "Quiz");
        addClass("Physics", "", "", "09:00", "10:30", Define.MON, Define.COLOR1, "");
        DayViewDisplayFragment page = page(StartApp.launch(), Define.MON);
        RecyclerView list = page.mRecyclerView;
        // Position 1 is Math, because Physics (09:00) sorts ahead of it.
        RecyclerViewAdapter.ItemViewHolder row =
                (RecyclerViewAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(1);

        assertEquals("Math", row.txvSubject.getText().toString());
        assertEquals("13:00 ~ 14:30", row.txvTime.getText().toString());
        assertEquals("B-101", row.txvClassroom.getText().toString());
        assertEquals("Kim", row.txvProfessor.getText().toString());
        assertEquals("Quiz", row.txvMemo.getText().toString());
        assertEquals(View.VISIBLE, row.imgvMemo.getVisibility());
        assertEquals(context.getColor(R.color.color3), ((ColorDrawable) row.viewColor.getBackground()).getColor());
        RecyclerView.LayoutManager layout = list.getLayoutManager();
        // Each row has a 20-pixel decoration on every side.
        assertEquals(Arrays.asList(20, 20, 20, 20), Arrays.asList(layout.getLeftDecorationWidth(row.itemView),
                layout.getTopDecorationHeight(row.itemView), layout.getRightDecorationWidth(row.itemView),
                layout.getBottomDecorationHeight(row.itemView)));
        assertEquals(0xFFECE9E9, ((ColorDrawable) row.itemView.getBackground()).getColor());

        // The holder recycled for the row with no classroom, professor or memo.
        page.adapter.onBindViewHolder(row, 0);
        for (View icon : new View[]{row.imgvClassroom, row.imgvProfessor, row.imgvMemo}) {
            assertEquals(View.INVISIBLE, icon.getVisibility());
        }
        assertEquals("", row.txvClassroom.getText().toString() + row.txvProfessor.getText() + row.txvMemo.getText());
        // For this Define.COLOR1 row the colour strip's background is a bitmap, not a
        // ColorDrawable.
        assertTrue(row.viewColor.getBackground() instanceof BitmapDrawable);
    }
}
