/*
 * Uses ButterKnife to bind VideoOverlayActivity's videosRecyclerView to the R.id.recyclerView
 * view, and clears it on unbind. The one-argument constructor looks the view up in the window's
 * decor view.
 */
package nl.bririlio.android.nu.video.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.views.FlingControllableRecyclerView;

public class VideoOverlayActivity_ViewBinding implements Unbinder {
    private VideoOverlayActivity target;

    public VideoOverlayActivity_ViewBinding(VideoOverlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoOverlayActivity_ViewBinding(VideoOverlayActivity target, View source) {
        this.target = target;

        // Fails instead of leaving the field null when source has no view with that id.
        target.videosRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'videosRecyclerView'", FlingControllableRecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoOverlayActivity target = this.target;
        // Because target was nulled the first time, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videosRecyclerView = null;
    }
}
