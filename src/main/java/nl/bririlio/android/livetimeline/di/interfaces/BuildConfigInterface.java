/*
 * A single query telling callers whether the running build is a debug build.
 */
package nl.bririlio.android.livetimeline.di.interfaces;

public interface BuildConfigInterface {
    boolean isDebug();
}
