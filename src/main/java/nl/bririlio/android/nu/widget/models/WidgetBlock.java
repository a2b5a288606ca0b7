/*
 * A front-page block that fetches widget data for the device's last known location. Each instance
 * gets its WidgetService and LocationUtil injected in the constructor, so getTask can be called
 * right after construction. getTask formats the latitude and longitude through LocationUtil and
 * returns the service's WidgetsResponse observable, and every response is accepted as valid.
 */
package nl.bririlio.android.nu.widget.models;

import android.location.Location;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import io.reactivex.Observable;

import javax.inject.Inject;

import nl.bririlio.android.core.block.api.responses.WidgetsResponse;
import nl.bririlio.android.core.block.models.EnrichBlock;
import nl.bririlio.android.nu.api2.services.WidgetService;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.manager.location.LocationUtil;

@AutoValue @AutoValue.CopyAnnotations public abstract class WidgetBlock implements EnrichBlock<WidgetsResponse>, Parcelable {
  /**
   * Returned by type() for every instance.
   */
  final public static String BLOCK_TYPE = "frontpage-widget-block";

  // Widget types
  public static final int TYPE_WEATHER = 100;
  public static final int TYPE_SOCCER = 110;
  public static final int TYPE_TRAFFIC = 120;
  public static final int TYPE_EXCHANGE = 130;
  public static final int TYPE_TVGUIDE = 140;

  /**
   * Package-visible so the members injector can set it; both fields must be set before getTask
   * runs.
   */
  @Inject WidgetService widgetService;
  @Inject LocationUtil locationUtil;

  public WidgetBlock() {
    // Runs for every instance, including those made through the builder or restored from a parcel.
    NuInjectHelper.getInjectComponent().inject(this);
  }

  public static Builder builder() {
    return new $AutoValue_WidgetBlock.Builder();
  }

  @Override public String type() {
    return BLOCK_TYPE;
  }

  @Override public Observable<WidgetsResponse> getTask() {
    // Reads the location on each call, so each subscription source uses the position known at that
    // moment.
    Location lastKnownLocation = locationUtil.getLocation();
    return widgetService.getWidgets(locationUtil.format(lastKnownLocation.getLatitude()),
        locationUtil.format(lastKnownLocation.getLongitude()));
  }

  @Override public boolean isValid(WidgetsResponse response) {
    return true;
  }

  @Override public String getId() {
    return null;
  }

  @AutoValue.Builder public static abstract class Builder {
    public abstract WidgetBlock build();
  }
}
