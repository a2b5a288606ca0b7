package com.welvelin.dpns.client.android;

import java.util.Calendar;
import java.util.Locale;

/**
 * The DPNSClockTime defines a time, consisting of hours and minutes.
 */
public final class DPNSClockTime {

    private final int hours;
    private final int minutes;

    /**
     * Constructs a DPNSClockTime with the hours and minutes units.
     * @param hours Setting the hours unit. Must be in an appropriate time unit, between 0 and 23.
     * @param minutes Setting the minutes unit. Must be in an appropriate time unit, between 0 and 59.
     * @throws java.lang.IllegalArgumentException if the hours unit is not between 0 and 23 (both inclusive), or if the minutes unit is not between 0 and 59 (both inclusive).
     */
    public DPNSClockTime(final int hours, final int minutes) {
        // Both ranges are checked here, so every other constructor is held to them too.
        if (hours < 0 || hours >= 24 || minutes < 0 || minutes >= 60) {
            throw new IllegalArgumentException("The hours must be between 0 and 23, and the minutes must be between 0 and 59");
        }
        this.hours = hours;
        this.minutes = minutes;
    }

    @SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
    DPNSClockTime(final int totalMinutes) {
        // Splits total minutes into hours and minutes; for example, 605 gives 10:05. Values below
        // 0 or from 1440 upward throw IllegalArgumentException.
        this(totalMinutes/60, totalMinutes % 60);
    }

    @SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
    DPNSClockTime(final Calendar calendar) {
        this(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /**
     * Method to get the hours of the clock time.
     *
     * @return The hours unit.
     */
    public int getHours() {
        return hours;
    }

    /**
     * Method to get the minutes of the clock time.
     *
     * @return The minutes unit.
     */
    public int getMinutes() {
        return minutes;
    }

    int getTotalMinutes() {
        // The range is 0 to 1439, which fits in a short. Equal times give equal totals, which
        // keeps hashCode consistent with equals.
        return (short) (hours * 60 + minutes);
    }

    @Override
    public String toString() {
        // Locale.ROOT keeps ASCII digits whatever the device locale; for example, 9:05 prints
        // "09:05".
        return String.format(Locale.ROOT, "%02d:%02d", hours, minutes);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final DPNSClockTime that = (DPNSClockTime) obj;
        return (hours == that.hours) && (minutes == that.minutes);
    }

    @Override
    public int hashCode() {
        return getTotalMinutes();
    }
}
