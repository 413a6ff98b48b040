/*
 * Static helpers for the day view: converting today's calendar day into the app's Monday-first day
 * constants, and reading the stored day-count setting.
 */
package com.brisatec.timetable;

import android.content.Context;

import java.util.Calendar;

public class Util {
    //오늘 요일: 월요일 Define.MON(1) … 일요일 Define.SUN(7)
    static int dayOfWeek() {
        // Calendar numbers its days from SUNDAY, so each day is mapped by name; the default branch
        // covers Sunday.
        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY: return Define.MON;
            case Calendar.TUESDAY: return Define.TUE;
            case Calendar.WEDNESDAY: return Define.WED;
            case Calendar.THURSDAY: return Define.THU;
            case Calendar.FRIDAY: return Define.FRI;
            case Calendar.SATURDAY: return Define.SAT;
            default: return Define.SUN;
        }
    }

    //요일 수 설정 (기본: 월~금)
    static int getSPF_DayOfWeek(Context context) {
        // Without a stored value this returns DAY_OD_WEEK_FRI, which gives the five weekday pages.
        return context.getSharedPreferences(Define.SPF_NAME, Context.MODE_PRIVATE)
                .getInt(Define.SPF_DAY_OF_WEEK_NUMBER, Define.DAY_OD_WEEK_FRI);
    }
}
