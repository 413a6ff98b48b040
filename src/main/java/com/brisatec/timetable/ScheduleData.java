/*
 * Holds one class's timetable values, set once through the constructor and read back through
 * getters. No setters are shown, so a changed class means building a new object. The subject,
 * times, classroom, professor, memo and colour are the values a day page shows for a class.
 */
package com.brisatec.timetable;

/**
 * One class of the timetable: a row of table timetable, as DayViewDisplayFragment reads it.
 */
public class ScheduleData {
    private String subject;
    private String professor;
    private String classroom;
    /**
     * Uses the app's day numbering, Define.MON (1) through Define.SUN (7), as Util.dayOfWeek
     * returns it.
     */
    private int dayOfWeek;
    /**
     * Kept as text such as "13:00"; a day page shows start and end joined as "13:00 ~ 14:30".
     */
    private String startTime;
    private String endTime;
    /**
     * One of the Define.COLOR constants; for example, Define.COLOR3 is drawn with R.color.color3.
     */
    private int colorIndex;
    private int subjectCount;
    private String memo;
    private int id;

    public ScheduleData(String subject, String professor, String classroom, int dayOfWeek,
                        String startTime, String endTime, int colorIndex, int subjectCount,
                        String memo, int id) {
        this.subject = subject;
        this.professor = professor;
        this.classroom = classroom;
        this.dayOfWeek = dayOfWeek;
        this.startTime = startTime;
        this.endTime = endTime;
        this.colorIndex = colorIndex;
        this.subjectCount = subjectCount;
        this.memo = memo;
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public String getProfessor() {
        return professor;
    }

    public String getClassroom() {
        return classroom;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public String getMemo() {
        return memo;
    }
}
