/*
 * Shows one weekday's classes as a list, taking the day from the "page_number" argument that
 * DayViewPagerAdapter sets. onCreateView binds the views, opens the database and attaches an
 * adapter to mItems before it calls setDay and loadDbData, because both of those need them.
 * loadDbData keeps the rows for this day, sorts them by start hour and shows the empty label when
 * none match. onDestroyView closes the helper.
 */
package com.brisatec.timetable;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

public class DayViewDisplayFragment extends Fragment {
    TextView txvDay, txvEmptySchedule;
    RecyclerView mRecyclerView;
    RecyclerViewAdapter adapter;
    ArrayList<ScheduleData> mItems;
    int dayOfWeek = 0;

    public MySQLiteOpenHelper helper;
    public SQLiteDatabase db;
    public Cursor cursor;

    public static DayViewDisplayFragment newInstance(){
        return new DayViewDisplayFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_day_view, container, false);
        txvDay = rootView.findViewById(R.id.txv_day);
        txvEmptySchedule = rootView.findViewById(R.id.txv_empty);
        if (getArguments() != null){
            // Without arguments dayOfWeek stays 0, which matches no case in setDay and only rows
            // stored with day 0.
            dayOfWeek = getArguments().getInt("page_number");
        }

        //DB 연결
        helper = new MySQLiteOpenHelper(getActivity(), Define.DBNAME+".db", null, 1);    //이때는 아직 table이 만들어지지 않은 상태
        try {
            db = helper.getWritableDatabase();
        }catch (SQLiteException e){
            e.printStackTrace();
        }

        mItems = new ArrayList<>();

        mRecyclerView = rootView.findViewById(R.id.rcv_day_view);
        // The adapter keeps this same list, so when loadDbData fills mItems in place, that is what
        // the list shows.
        adapter = new RecyclerViewAdapter(getActivity(), mItems);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new ItemDecoration());
        mRecyclerView.setAdapter(adapter);

        setDay();
        loadDbData();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        helper.close();
    }

    public void setDay(){
        switch (dayOfWeek){
            case Define.MON: txvDay.setText(R.string.mon1); break;
            case Define.TUE: txvDay.setText(R.string.tue1); break;
            case Define.WED: txvDay.setText(R.string.wen1); break;
            case Define.THU: txvDay.setText(R.string.thu1); break;
            case Define.FRI: txvDay.setText(R.string.fri1); break;
            case Define.SAT: txvDay.setText(R.string.sat1); break;
            case Define.SUN: txvDay.setText(R.string.sun1); break;
        }

        if (dayOfWeek == Util.dayOfWeek()) txvDay.setTextColor(Color.parseColor("#ff576b"));
        else txvDay.setTextColor(Color.parseColor("#000000"));
    }

    public void loadDbData(){
        // Clearing first lets the method be called again without duplicating rows.
        mItems.clear();
        // Columns are read by position, in the order MySQLiteOpenHelper creates them, from _id at
        // 0 to memo at 9.
        cursor = db.rawQuery("SELECT * FROM timetable", null);
        while(cursor.moveToNext()){
            int id = cursor.getInt(0);
            String subject = cursor.getString(1);
            String professor = cursor.getString(2);
            String classroom = cursor.getString(3);
            String startTime = cursor.getString(4);
            String endTime = cursor.getString(5);
            int dayOfWeek = cursor.getInt(6);
            int colorIndex = cursor.getInt(7);
            int subjectCount = cursor.getInt(8);
            String memo = cursor.getString(9);

            // The local dayOfWeek shadows the field, hence this.dayOfWeek; the constructor takes
            // the day before the times and the id last.
            if(this.dayOfWeek == dayOfWeek) mItems.add(new ScheduleData(subject, professor, classroom, dayOfWeek, startTime, endTime, colorIndex, subjectCount, memo, id));
        }
        cursor.close();
        if(mItems.size() > 0) {
            // Collections.sort is stable, so entries that start in the same hour keep the order
            // the cursor returned them in.
            Collections.sort(mItems, Compare.sortDayView);
            txvEmptySchedule.setVisibility(View.GONE);
        }
        else txvEmptySchedule.setVisibility(View.VISIBLE);
    }
}
