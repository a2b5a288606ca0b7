/*
 * Keeps the login id, login type and ad id in a private SharedPreferences file behind a lazily
 * created singleton. init must run before any value is stored. Until then the getters return an
 * empty string or LOGIN_TYPE_NONE, and the setters silently drop the value.
 */
package nl.bririlio.android.nu.analytics.skit;

import android.content.Context;
import android.content.SharedPreferences;

class SKEnginePreferenceManager {

    private static SKEnginePreferenceManager instance;
    private SharedPreferences sharedPreferences;

    public static SKEnginePreferenceManager getInstance() {
        if (instance == null) {
            instance = new SKEnginePreferenceManager();
        }
        return instance;
    }

    void init(Context context) {
        // MODE_PRIVATE lets only this app read or write the file.
        sharedPreferences = context.getSharedPreferences("SKit_SKAnalytics_Preferences", Context.MODE_PRIVATE);
    }

    String getLoginId() {
        if (sharedPreferences == null) {
            return "";
        }
        return sharedPreferences.getString("SKAnalytics_Key_LoginId", "");
    }

    void setLoginId(String loginId) {
        if (sharedPreferences != null) {
            // apply writes to disk asynchronously, but the next get on these preferences already
            // sees the new value.
            sharedPreferences.edit().putString("SKAnalytics_Key_LoginId", loginId).apply();
        }
    }

    Engine.LoginType getLoginType() {
        if (sharedPreferences == null) {
            return Engine.LoginType.LOGIN_TYPE_NONE;
        }
        // The type is stored as its ordinal, so reordering Engine.LoginType changes which constant
        // a saved number maps to. A stored number beyond the enum's size throws
        // ArrayIndexOutOfBoundsException.
        int loginType = sharedPreferences.getInt("SKAnalytics_Key_LoginType", Engine.LoginType.LOGIN_TYPE_NONE.ordinal());
        return Engine.LoginType.values()[loginType];

    }

    void setLoginType(Engine.LoginType loginType) {
        if (sharedPreferences != null) {
            // A null type is stored as LOGIN_TYPE_NONE, so a later get returns NONE rather than
            // failing.
            if (loginType == null) {
                loginType = Engine.LoginType.LOGIN_TYPE_NONE;
            }
            int loginTypeOrdinal = loginType.ordinal();
            sharedPreferences.edit().putInt("SKAnalytics_Key_LoginType", loginTypeOrdinal).apply();
        }
    }

    String getFenravoAdId() {
        if (sharedPreferences == null) {
            return "";
        }
        return sharedPreferences.getString("SKAnalytics_Key_FenravoAdId", "");
    }

    void setFenravoAdId(String fenravoAdId) {
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString("SKAnalytics_Key_FenravoAdId", fenravoAdId).apply();
        }
    }
}
