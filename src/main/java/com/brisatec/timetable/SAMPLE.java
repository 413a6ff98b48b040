/*
 * Declares an empty public class with no fields or methods.
 */
package com.brisatec.timetable;

public class SAMPLE {
}
