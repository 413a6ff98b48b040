/*
 * Tests MySQLiteOpenHelper's schema. Opening at version 1 creates the timetable table with ten
 * columns in a fixed order. Reopening the same file at version 2 keeps those columns but leaves
 * the table empty.
 */
package com.brisatec.timetable;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MySQLiteOpenHelperTest {

    /**
     * Each call builds a new helper on the same file. The version passed in decides whether the
     * helper's upgrade path runs.
     */
    private static SQLiteDatabase open(int version) {
        return new MySQLiteOpenHelper(RuntimeEnvironment.getApplication(), "timetable.db", null, version)
                .getWritableDatabase();
    }

    private static List<String> columns(SQLiteDatabase db) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(timetable)", null)) {
            while (cursor.moveToNext()) names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        }
        return names;
    }

    @Test
    public void createsTheTableInColumnOrderAndAVersionChangeRecreatesItEmpty() {
        List<String> expected = Arrays.asList("_id", "subject", "professor", "classroom", "starttime",
                "endtime", "day_of_week", "color_index", "subject_count", "memo");
        SQLiteDatabase db = open(1);
        assertEquals(expected, columns(db));
        ContentValues row = new ContentValues();
        row.put("subject", "Math");
        // Only subject is set, so every other column is left to its default.
        db.insert("timetable", null, row);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "timetable"));
        db.close();

        // The stored version is 1 and the requested version is 2, so the helper's upgrade path
        // runs before the checks.
        db = open(2);
        assertEquals(expected, columns(db));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "timetable"));
        db.close();
    }
}
