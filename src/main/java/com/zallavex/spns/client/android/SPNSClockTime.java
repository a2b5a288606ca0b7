/*
 * Immutable time of day on a 24-hour clock. It can be built from hours and minutes, from a total
 * minute count or from a Calendar, and every constructor validates through the first one. Equality
 * and hashing use both fields, and toString gives zero-padded "HH:MM".
 */
package com.zallavex.spns.client.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Locale;

/**
 * An immutable representation of a time on a 24-hour clock.
 */
@SuppressWarnings("WeakerAccess")
public final class SPNSClockTime {
    private final int hours;
    private final int minutes;

    public SPNSClockTime(final int hours, final int minutes) {
        if (hours < 0 || hours >= 24 || minutes < 0 || minutes >= 60) {
            throw new IllegalArgumentException("The hours must be between 0 and 23, and the " +
                                               "minutes must be between 0 and 59");
        }

        this.hours = hours;
        this.minutes = minutes;
    }

    SPNSClockTime(final int totalMinutes) {
        // Splits the count by integer division and remainder: 605 gives 10:05. A count of 1440 or
        // more gives 24 hours or more and throws. A negative count such as -5 gives 0 hours and -5
        // minutes and also throws.
        this(totalMinutes / 60, totalMinutes % 60);
    }

    SPNSClockTime(@NonNull final Calendar calendar) {
        this(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    int getTotalMinutes() {
        // The largest valid value is 23*60+59 = 1439, which fits in a short, so the cast never
        // changes the result.
        return (short) (hours * 60 + minutes);
    }

    @Override
    @NonNull
    public String toString() {
        // Locale.ROOT keeps ASCII digits whatever the device locale is; for example, 7 hours and 5
        // minutes prints as "07:05".
        return String.format(Locale.ROOT, "%02d:%02d", hours, minutes);
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final SPNSClockTime time = (SPNSClockTime) o;
        return hours == time.hours && minutes == time.minutes;
    }

    @Override
    public int hashCode() {
        // Each valid time has a distinct total from 0 to 1439, so unequal times never share a hash
        // code.
        return getTotalMinutes();
    }
}
