package com.welvelin.dpns.client.android;

import java.util.Calendar;

/**
 * Class for configuring quiet time. Devices will not receive push notification from the server between the specified start and end time.
 */
public final class DPNSQuietTime {

    /** The beginning of the quiet time */
    private final DPNSClockTime start;
    /** The end of the quiet time */
    private final DPNSClockTime end;

    /**
     * Creates a new instance with arguments. The beginning and end timeranges are inclusive.
     *
     * @param start start time of the quiet zone
     * @param end end time of the quiet zone
     * @throws IllegalArgumentException if any of the arguments is {@code null}
     */
    public DPNSQuietTime(final DPNSClockTime start, final DPNSClockTime end) {
        // Both ends are required. Their order is free, because a start later than the end means
        // the period wraps past midnight.
        if (start == null || end == null) {
            throw new IllegalArgumentException("The arguments cannot be null");
        }
        this.start = start;
        this.end = end;
    }

    /**
     * Returns beginning of the quiet time.
     *
     * @return start
     */
    public DPNSClockTime getStart() {
        return start;
    }

    /**
     * Returns end of the quiet time.
     *
     * @return end
     */
    public DPNSClockTime getEnd() {
        return end;
    }

    /**
     * Two {@link DPNSQuietTime} objects are only same if their start and end times are equal.
     *
     * @param o the other {@link DPNSQuietTime} object
     * @return true if the other {@link DPNSQuietTime} equals with this one
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final DPNSQuietTime other = (DPNSQuietTime)o;
        return start.equals(other.start) && end.equals(other.end);
    }

    @Override
    public int hashCode() {
        return start.hashCode() * 31 + end.hashCode();
    }

    /**
     * Checks whether quiet time is running now.
     *
     * @return true if quiet time is currently running on the device, otherwise false
     */
    boolean isQuietNow() {
        final Calendar now = Calendar.getInstance();
        final DPNSClockTime nowTime = new DPNSClockTime(now);
        final int nowTotalMinutes = nowTime.getTotalMinutes();
        final int quietStartMinutes = start.getTotalMinutes();
        final int quietEndMinutes = end.getTotalMinutes();
        // Both ends are inclusive. For example 08:00–17:00 (480–1020) covers 12:00 (720), and when
        // start equals end only that one minute is quiet.
        if (quietStartMinutes <= quietEndMinutes) {
            return quietStartMinutes <= nowTotalMinutes && nowTotalMinutes <= quietEndMinutes;
        }
        else {
            // The period wraps past midnight. For example 22:00–06:00 (1320–360) covers 23:00
            // (1380) by the first test and 05:00 (300) by the second.
            return quietStartMinutes <= nowTotalMinutes || nowTotalMinutes <= quietEndMinutes;
        }
    }
}
