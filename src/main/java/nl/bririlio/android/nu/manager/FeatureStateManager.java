/*
 * Keeps feature states in memory by key and mirrors LocalValueState entries into private
 * SharedPreferences. Each state has ENABLED, DISABLED or DISABLED_FORCED plus an optional string
 * value. The constructor seeds the map with the feature environment entry, restored from those
 * preferences, built through create() and stored with put(). Lookups of unknown keys report
 * DISABLED_FORCED. create() merges a second state into a first before persisting the result.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeatureStateManager {

    /**
     * Only entries added through put() are found by get(), getState(), getStateAsBoolean() and
     * toggle().
     */
    private final Map<String, ValueState> stateSet = new HashMap<>();
    private final LocalStateManager localStateManager;

    public static final String LOCAL_STATE_SHAREDPREF_KEY = "local_states";

    public static final String FEATURE_ENVIRONMENT = "feature_environment";

    @Inject
    public FeatureStateManager(Context context) {

        localStateManager = new LocalStateManager(context.getSharedPreferences(LOCAL_STATE_SHAREDPREF_KEY, Context.MODE_PRIVATE));

        String featureEnvironmentState = localStateManager.getStringState(FEATURE_ENVIRONMENT, "");
        // With no second state, create() only persists: the string read just above is written back
        // under the same preference key.
        put(FEATURE_ENVIRONMENT, create(new LocalValueState(State.DISABLED, featureEnvironmentState, FEATURE_ENVIRONMENT), null));
    }

    public ValueState get(String key) {
        if (stateSet.containsKey(key)) {
            return stateSet.get(key);
        }
        // This forced-off state is not added to the map. Each call for an unknown key returns a
        // new object, and changes made to it are lost.
        return create(new ValueState(State.DISABLED_FORCED, null), null);
    }

    public State getState(String key) {
        if (stateSet.containsKey(key)) {
            return stateSet.get(key).getState();
        }
        return State.DISABLED_FORCED;
    }

    public boolean getStateAsBoolean(String key) {
        State state = (stateSet.containsKey(key)) ? stateSet.get(key).getState() : State.DISABLED_FORCED;
        // DISABLED and DISABLED_FORCED both map to false.
        return (state == State.ENABLED);
    }

    protected void put(String key, ValueState value) {
        stateSet.put(key, value);
    }

    /**
     * For an unknown key this has no effect: the fresh state rejects setState and is not a
     * LocalValueState. For local states, the string value if present, otherwise the boolean, is
     * persisted under the map key.
     */
    public void toggle(String key) {
        ValueState state = get(key);
        if (state != null) {
            State newState = (state.getState() == State.ENABLED) ? State.DISABLED : State.ENABLED;
            // The flag passed here is not read by setState, so an entry that is DISABLED_FORCED
            // stays forced off.
            state.setState(newState, true);

            if (state instanceof LocalValueState) {
                if (state.getValue() != null) {
                    localStateManager.setNewState(key, state.getValue());
                } else {
                    localStateManager.setNewState(key, newState == State.ENABLED);
                }
            }
        }
    }

    public ValueState create(ValueState urlState, ValueState localState) {
        // The second state's value is copied only if the first state accepted the second's state.
        // For example, a first (DISABLED, "a") with a second (ENABLED, "b") becomes (ENABLED,
        // "b"). A forced-off first state keeps both its own state and its own value.
        if (localState != null && urlState.setState(localState.state)) {
            urlState.setValue(localState.value);
        }

        if (urlState instanceof LocalValueState) {
            String prefKey = ((LocalValueState) urlState).prefKey;
            // A non-null value is stored as a string under prefKey; otherwise the enabled flag is
            // stored as a boolean under the same key.
            if (urlState.getValue() != null) {
                localStateManager.setNewState(prefKey, urlState.getValue());
            } else {
                localStateManager.setNewState(prefKey, urlState.getState() == State.ENABLED);
            }
        }

        return urlState;
    }

    public void persist(ValueState state) {
        if (state instanceof LocalValueState) {
            // Writes only the value. SharedPreferences removes the key when putString is given
            // null.
            localStateManager.setNewState(((LocalValueState) state).prefKey, state.getValue());
        }
    }

    public enum State {
        ENABLED, DISABLED, DISABLED_FORCED
    }

    class LocalStateManager {
        private final SharedPreferences sharedPreferences;

        LocalStateManager(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }

        boolean getBoolState(String key, boolean defaultValue) {
            return sharedPreferences.getBoolean(key, defaultValue);
        }

        String getStringState(String key, String defaultValue) {
            return sharedPreferences.getString(key, defaultValue);
        }

        void setNewState(String key, boolean newState) {
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // without reporting errors.
            sharedPreferences.edit().putBoolean(key, newState).apply();
        }

        void setNewState(String key, String newState) {
            sharedPreferences.edit().putString(key, newState).apply();
        }
    }

    public static class LocalValueState extends ValueState {

        /**
         * Preference key that create() and persist() write to; toggle() uses the map key instead.
         */
        String prefKey;

        LocalValueState(State state, String value, String prefKey) {
            super(state, value);
            this.prefKey = prefKey;
        }
    }

    public static class ValueState {

        private State state;
        private String value;

        public ValueState(State state, String value) {
            this.state = state;
            this.value = value;
        }

        public boolean setState(State state) {
            return setState(state, false);
        }

        /**
         * The override flag is not read. A DISABLED_FORCED state never changes and returns false;
         * any other state takes the new state and returns true.
         */
        public boolean setState(State state, boolean override) {
            if (this.state != State.DISABLED_FORCED) {
                this.state = state;
                return true;
            }

            return false;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public State getState() {
            return state;
        }

        public String getValue() {
            return value;
        }
    }
}
