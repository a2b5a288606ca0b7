/*
 * Exposes a single flag reporting whether the running build is a debug build.
 */
package nl.bririlio.android.livetimeline.dagger.interfaces;

public interface BuildConfigInterface {
    boolean isDebug();
}
