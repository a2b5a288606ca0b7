package nl.zallevel.player.plugin;

import android.widget.LinearLayout;

/**
 * A control plugin. If a plugin implements this, it can display custom buttons in the control bar.
 *
 */
public interface ControlPlugin {
    /**
     * Creates a control view
     *
     * @param controlBar the control bar the view should be placed into.
     */
    void createControlView(LinearLayout controlBar);

}
