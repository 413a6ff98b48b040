/*
 * Creates the timetable table in the database file and rebuilds it on a version upgrade. The table
 * name comes from the database name given to the constructor.
 */
package com.brisatec.timetable;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MySQLiteOpenHelper extends SQLiteOpenHelper {

    String title;
    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                              int version) {
        super(context, name, factory, version);
        // Keeps the text before the first dot, so "timetable.db" gives "timetable"; a name without
        // a dot is used whole.
        title = name.split("\\.")[0];
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("sinwohd", "db onCreate");

        // The column order here fixes the indexes DayViewDisplayFragment reads, from _id at 0 to
        // memo at 9.
        db.execSQL("create table " + title + " " +
                "(_id integer primary key autoincrement, " +          //id
                "subject text, " +                              //과목명
                "professor text, " +                            //교수님
                "classroom text, " +                            //강의실
                "starttime text, " +                               //강의 시작 시간
                "endtime text, " +                                 //강의 종료 시간
                "day_of_week integer, " +           //요일
                "color_index integer, " +            //과목 구별 색과 연관된 번호
                "subject_count integer, " +          //등록 갯수(반복)
                "memo text);");        //추가 사항
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("sinwohd", "db onUpgrade");

        // Dropping and recreating the table discards every stored row on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + title);
        onCreate(db);
    }
}
