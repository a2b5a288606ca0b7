/*
 * Launches a video for a stored media id, guarded by a permission check. run first asks the
 * permission manager whether the OS supports runtime permissions and, if so, whether the value
 * from getPermissions is granted; only then does the intent manager receive the id. needsLogin
 * reports the protection flag passed to the constructor.
 */
package nl.bririlio.android.livetimeline.commands;

import android.content.Context;

import javax.inject.Inject;

import nl.bririlio.android.livetimeline.dagger.InjectHelper;
import nl.bririlio.android.livetimeline.dagger.TimelineInjectComponent;
import nl.bririlio.android.livetimeline.managers.interfaces.IntentManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.PermissionManagerInterface;

public class VideoKijkCommand extends CommandInterface {

    @Inject
    IntentManagerInterface intentManager;
    @Inject
    PermissionManagerInterface permissionManager;

    private final String kijkMediaId;

    /**
     * The constructor sets its own fields from the component, so intentManager and
     * permissionManager are set before run can be called.
     */
    public VideoKijkCommand(String kijkMediaId, boolean isProtected) {
        super(isProtected);
        this.kijkMediaId =  kijkMediaId;
        TimelineInjectComponent component = InjectHelper.getTimelineInjectComponent();
        intentManager = component.provideIntentManager();
        permissionManager = component.providePermissionManager();
    }

    @Override
    public void run(Context context) {
        // && binds tighter than ||, so this reads: no OS permission support, or support together
        // with granted permissions. When permissions are missing the method does nothing and
        // requests nothing here.
        if(!permissionManager.doesOSSupportPermissions() || permissionManager.doesOSSupportPermissions() && permissionManager.hasPermissions(context, getPermissions())){
            intentManager.startKijkVideo(context, kijkMediaId);
        }
    }

    @Override
    public int getPermissions() {
        // The value run passes to hasPermissions.
        return 12;
    }
}
