/*
 * Sorts schedule entries by the first two characters of their start time, compared as text by the
 * default-locale Collator, so minutes are ignored.
 */
package com.brisatec.timetable;

import java.text.Collator;
import java.util.Comparator;

public class Compare {
    public static final Comparator<ScheduleData> sortDayView = new Comparator<ScheduleData>() {

        private final Collator sCollator=Collator.getInstance();

        //시작 시간의 시(앞 두 자리) 기준 정렬
        @Override
        public int compare(ScheduleData first, ScheduleData second) {
            return sCollator.compare(first.getStartTime().substring(0,2), second.getStartTime().substring(0,2));
        }

    };
}
