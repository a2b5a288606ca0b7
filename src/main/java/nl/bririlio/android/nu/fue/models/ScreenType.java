/*
 * Kinds of screen that FUEActivity switches on to pick each button's action.
 */
package nl.bririlio.android.nu.fue.models;

public enum ScreenType
{
    Location,
    Push,
    SportPush,
    WhatsNew,
}
