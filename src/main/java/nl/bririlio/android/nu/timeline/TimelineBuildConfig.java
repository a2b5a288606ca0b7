/*
 * Implements BuildConfigInterface with isDebug() hard-wired to false, whatever the build.
 */
package nl.bririlio.android.nu.timeline;

import nl.bririlio.android.livetimeline.di.interfaces.BuildConfigInterface;

public class TimelineBuildConfig implements BuildConfigInterface {

    @Override
    public boolean isDebug() {
        return false;
    }
}
