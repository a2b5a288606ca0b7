/*
 * Five login and subscription states for a user, numbered 0 to 4 by ordinal.
 */
package nl.bririlio.android.nu.analytics.skit;

public enum UserInfoParameter {
    //0
    NOT_LOGGED_IN,
    //1
    LOGGED_IN,
    //2
    LOGGED_IN_AND_SUBSCRIBED,
    //3
    LOGGED_IN_AND_SUBSCRIBED_EXTRA,
    //4
    LOGGED_IN_AND_SUBSCRIBED_COMBO
}
