/*
 * Immutable pair of clock times bounding a daily quiet period, with value equality and a check of
 * whether the current local time falls inside it, including ranges that wrap past midnight.
 */
package com.zallavex.spns.client.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;

/** Time slot when notifications are not desired. */
public final class SPNSQuietTime {

  @NonNull private final SPNSClockTime start;
  @NonNull private final SPNSClockTime end;

  public SPNSQuietTime(@Nullable SPNSClockTime start, @Nullable SPNSClockTime end) {
    // Both ends are required; a null is rejected at once rather than failing later in isQuietNow.
    if (start == null || end == null) {
      throw new IllegalArgumentException("The arguments cannot be null");
    }
    this.start = start;
    this.end = end;
  }

  @NonNull
  public SPNSClockTime getStart() {
    return start;
  }

  @NonNull
  public SPNSClockTime getEnd() {
    return end;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SPNSQuietTime that = (SPNSQuietTime)o;
    return start.equals(that.start) && end.equals(that.end);
  }

  @Override
  public int hashCode() {
    int result = start.hashCode();
    result = 31 * result + end.hashCode();
    return result;
  }

  boolean isQuietNow() {
    SPNSClockTime now = new SPNSClockTime(Calendar.getInstance());
    int nowMinutes = now.getTotalMinutes();
    int startMinutes = start.getTotalMinutes();
    int endMinutes = end.getTotalMinutes();
    // Both ends count as quiet; e.g. start 1320 and end 360 minutes wrap midnight, so 60 is quiet
    // and 720 is not; equal ends cover just that minute.
    if (startMinutes <= endMinutes) {
      // [start .. now .. end], e.g. [10 AM .. 2 PM .. 6 PM].
      return startMinutes <= nowMinutes && nowMinutes <= endMinutes;
    } else {
      // The interval wraps past midnight, e.g. [10 PM .. 12 AM .. 10 AM].
      return startMinutes <= nowMinutes || nowMinutes <= endMinutes;
    }
  }
}
