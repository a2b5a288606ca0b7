package nl.nu.android.configurations;

public final class R {
    private R() {
    }
}
