package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import nl.bririlio.android.nu.R;

/**
 * Full-screen cue shown once over a screen (cueType names which): a dimmed layer with a hint; a
 * tap closes it.
 */
public class NUShowcaseView extends FrameLayout {

    public NUShowcaseView(Context context, int cueType) {
        super(context);
        setBackgroundColor(Color.argb(0xCC, 0, 0, 0));
        TextView hint = new TextView(context);
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        hint.setText(R.string.showcase_cue_hint);
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
