// Stand-in for androidx.mediarouter, which the registry does not serve: the cast button, a plain
// view that shows its remote indicator drawable (no route chooser: there are no routes here).
package androidx.mediarouter.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class MediaRouteButton extends View {
    public MediaRouteButton(Context context) {
        super(context);
    }

    public void setRemoteIndicatorDrawable(Drawable d) {
        setBackground(d);
    }
}
