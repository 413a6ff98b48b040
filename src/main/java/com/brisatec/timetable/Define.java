/*
 * Holds constants shared across the app: string keys for stored settings, the database name, day
 * numbers, view-size options, color indexes, edit modes and request codes. DBNAME also serves as
 * the table name once the helper strips the ".db" suffix.
 */
package com.brisatec.timetable;

public class Define {
    //공통 변수
    static final String SPF_NAME = "timetable";
    static final String SPF_DAY_OF_WEEK_NUMBER = "day_of_week"; //요일 수를 정해주는 변수 키
    static final String SPF_TIME_ROW_START = "time_row_start";
    static final String SPF_TIME_ROW_END = "time_row_end";
    static final String SPF_TIME_INTERVAL = "time_interval";
    static final String SPF_HEIGHT = "height";
    //데이터 베이스 이름
    public static final String DBNAME = "timetable";
    //요일
    static final int SUN = 7;
    /**
     * Day numbers run from MON = 1 to SUN = 7; they are stored in the day_of_week column and equal
     * the pager position plus one.
     */
    static final int MON = 1;
    static final int TUE = 2;
    static final int WED = 3;
    static final int THU = 4;
    static final int FRI = 5;
    static final int SAT = 6;
    //주간, 일일 뷰
    static final int DAY_OD_WEEK_FRI = 6;
    /**
     * Together with DAY_OD_WEEK_FRI, these are one more than the number of days shown, since
     * DayViewFragment subtracts 1 to get the page count.
     */
    static final int DAY_OD_WEEK_SAT = 7;
    static final int DAY_OD_WEEK_SUN = 8;
    //주간, 일일 뷰 시간 간격
    static final int TIME_INTERVAL_HOUR = 10;
    static final int TIME_INTERVAL_HALF = 11;
    //주간, 일일 뷰 행 (세로)높이
    static final int CELL_HEIGHT_NORMAL = 200;    //행 높이 기본
    static final int CELL_HEIGHT_SMALL = 150;
    static final int HEIGHT_NORMAL = 500;
    static final int HEIGHT_SMALL = 501;

    //색상
    static final int DEFAULT_COLOR = 301;
    /**
     * DEFAULT_COLOR equals COLOR1, and RecyclerViewAdapter handles only 301 to 311.
     */
    static final int COLOR1 = 301;
    static final int COLOR2 = 302;
    static final int COLOR3 = 303;
    static final int COLOR4 = 304;
    static final int COLOR5 = 305;
    static final int COLOR6 = 306;
    static final int COLOR7 = 307;
    static final int COLOR8 = 308;
    static final int COLOR9 = 309;
    static final int COLOR10 = 310;
    static final int COLOR11 = 311;
    //추가, 수정 모드
    static final int ADD_MODE = 401;
    static final int MODIFY_MODE = 402;

    static final int START_RANGE_CHECK = 403;
    static final int END_RANGE_CHECK = 404;
    static final int ALL_RANGE_CHECK = 405;

    //request code
    static final int REQUEST_ADD = 100;
    static final int REQUEST_SETTING = 101;
}
