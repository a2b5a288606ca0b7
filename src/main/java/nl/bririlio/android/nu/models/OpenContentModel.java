/*
 * Base for parcelable objects that record how content was opened: the trace source, the Activity
 * class that shows it and the widget it came from. The protected Parcel constructor reads these
 * three values in the order writeToParcel writes them. A subclass that adds its own data must
 * therefore place it after them on both sides. WidgetType maps its string form back to a constant
 * and falls back to SECTION.
 */
package nl.bririlio.android.nu.models;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenravo.android.core.performance.TraceManager;

/**
 * An abstract parcelable class which carries a TraceManager.Source
 * to be used when opening an item.
 */
public abstract class OpenContentModel implements Parcelable {

    private TraceManager.Source traceSource;
    private Class<? extends Activity> activityClass;
    /**
     * Stays NONE when only a trace source is given.
     */
    private WidgetType widgetType = WidgetType.NONE;

    protected OpenContentModel(Parcel source) {
        traceSource = TraceManager.Source.fromString(source.readString());
        // readSerializable returns Object, so the Class is cast back; a null written on the other
        // side comes back as null.
        activityClass = (Class<? extends Activity>) source.readSerializable();
        widgetType = WidgetType.fromString(source.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // traceSource must be non-null by now, since getValue() is called on it.
        dest.writeString(traceSource.getValue());
        dest.writeSerializable(activityClass);
        dest.writeString(widgetType.getValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves activityClass null and widgetType at NONE.
     */
    public OpenContentModel(TraceManager.Source source) {
        traceSource = source;
    }

    /**
     * @param activityClass The activity that shows the content.
     * @param widgetType    The widget type where the content was opened from.
     */
    public OpenContentModel(Class<? extends Activity> activityClass, TraceManager.Source source, WidgetType widgetType) {
        this(source);
        this.activityClass = activityClass;
        this.widgetType = widgetType;
    }

    public TraceManager.Source getTraceSource() {
        return traceSource;
    }

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    public WidgetType getWidgetType() {
        return widgetType;
    }

    /**
     * Enum backed by string values; unknown values are parsed as SECTION.
     */
    public static enum WidgetType {
        NONE(""),
        SECTION("katern"),
        RECENT("net-binnen"),
        EDGE_FRONTPAGE("edge-frontpage"),
        EDGE_RECENT("edge-net-binnen");

        private String value;

        private WidgetType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static WidgetType fromString(String source) {
            for (WidgetType type : values()) {
                // An exact, case-sensitive match, so "" maps to NONE and "katern" maps to SECTION.
                if (type.getValue().equals(source)) {
                    return type;
                }
            }

            // Anything unmatched, including null or an unknown string such as "foo", becomes
            // SECTION rather than NONE.
            return SECTION;
        }
    }
}
