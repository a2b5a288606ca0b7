package nl.bririlio.android.nu.analytics.skit.events;

/**
 * A setting of the kit changed: its new state (such as opt-in or opt-out) and the setting's value.
 */
public class SettingChangedEvent extends Event {

    private final String state;
    private final String value;

    public SettingChangedEvent(String state, String value) {
        this.state = state;
        this.value = value;
    }

    public String getState() {
        return state;
    }

    public String getValue() {
        return value;
    }
}
