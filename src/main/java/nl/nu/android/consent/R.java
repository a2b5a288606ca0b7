package nl.nu.android.consent;

public final class R {
    private R() {
    }
}
