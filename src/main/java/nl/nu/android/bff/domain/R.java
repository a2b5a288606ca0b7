package nl.nu.android.bff.domain;

public final class R {
    private R() {
    }
}
