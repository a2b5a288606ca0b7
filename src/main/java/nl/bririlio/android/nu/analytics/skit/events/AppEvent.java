/*
 * Event that carries one of four app lifecycle kinds; getAppEventTypeString maps the kind to its
 * matching TYPE_ constant.
 */
package nl.bririlio.android.nu.analytics.skit.events;

public class AppEvent extends Event {

    public static final String TYPE_LAUNCH = "app_launch";
    public static final String TYPE_CLOSE = "app_close";
    public static final String TYPE_ACTIVATION = "app_activation";
    public static final String TYPE_DEACTIVATION = "app_deactivation";

    private static final long serialVersionUID = -5568968720997156220L;

    private AppEventType appEventType;

    public enum AppEventType {
        Launch, Close, Activation, Deactivation;
    }

    public AppEvent(AppEventType appEventType) {
        this.appEventType = appEventType;
    }

    public String getAppEventTypeString() {
        AppEventType eventType = getAppEventType();
        // A null type makes this switch throw a NullPointerException.
        switch (eventType) {
            case Launch:
                return TYPE_LAUNCH;
            case Close:
                return TYPE_CLOSE;
            case Activation:
                return TYPE_ACTIVATION;
            case Deactivation:
                return TYPE_DEACTIVATION;
        }
        // Reached only for a constant with no case above.
        return "";
    }

    public AppEventType getAppEventType() {
        return appEventType;
    }

    public void setAppEventType(AppEventType appEventType) {
        this.appEventType = appEventType;
    }
}
