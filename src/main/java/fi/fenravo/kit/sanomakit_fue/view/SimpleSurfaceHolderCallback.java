package fi.fenravo.kit.sanomakit_fue.view;

import android.view.SurfaceHolder;

/**
 * A {@link SurfaceHolder.Callback} that does nothing: override only the events you need.
 */
public class SimpleSurfaceHolderCallback implements SurfaceHolder.Callback {

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
