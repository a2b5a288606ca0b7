/*
 * A refresh icon button for the action bar that spins while the shared loading manager reports
 * loading. It becomes the manager's listener when the options menu is created, starts a rotation
 * when loading starts, and when loading stops lets the current turn finish before clearing the
 * animation. Clicks are passed on to the menu's refresh item. After onInvalidateOptionsMenu the
 * button stops its animation and ignores later starts.
 */
package nl.bririlio.android.nu.api.v2.service;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageButton;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;

public class NUActionBarRefreshButton extends AppCompatImageButton implements NULoadingManager.LoadingListener {

    /**
     * One animation object is shared by every button of this class and is loaded from the
     * application context when the class is first used.
     */
    private static final Animation rotation = AnimationUtils.loadAnimation(LegacyNunlDependencyProvider.INSTANCE.getDependencies().getContext().get(), R.anim.rotate_clockwise);

    /**
     * Wall-clock time of the latest start, used to work out how much of the current turn is left.
     */
    private long startTimeRefreshAnimation = 0;
    /**
     * Set by onInvalidateOptionsMenu and never reset, so a button stays still from then on.
     */
    private boolean invalidated = false;

    public NUActionBarRefreshButton(Context context) {
        super(context);
        init(context);
    }

    public NUActionBarRefreshButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NUActionBarRefreshButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);

    }

    public void init(Context context) {
        setImageResource(R.drawable.ic_menu_refresh);
        setBackgroundResource(androidx.appcompat.R.drawable.abc_item_background_holo_dark);
        setColorFilter(getResources().getColor(R.color.section_color_sport));
        setMinimumHeight(context.getResources().getDimensionPixelSize(androidx.appcompat.R.dimen.abc_action_bar_default_height_material));
        setMinimumWidth(context.getResources().getDimensionPixelSize(androidx.appcompat.R.dimen.abc_action_bar_default_height_material));

        // If loading is already underway when the button is built, it spins at once rather than
        // waiting for the next start callback.
        if (NULoadingManager.getInstance().isLoading()) {
            startRefreshAnimation();
        }
    }

    @Override
    public void onStartedLoading() {
        startRefreshAnimation();
    }

    @Override
    public void onStoppedLoading() {
        clearRefreshAnimation();
    }

    private void startRefreshAnimation() {
        if (invalidated)
            return;

        // Cancels a pending clear, so a stop quickly followed by a start does not end the new
        // spin.
        removeCallbacks(refreshAnimationClearer);
        startAnimation(rotation);
        startTimeRefreshAnimation = System.currentTimeMillis();
    }

    private void clearRefreshAnimation() {
        // Remaining time of the current turn, clamped at zero: with a 1000 ms duration started 300
        // ms ago the clear waits 700 ms; started 1500 ms ago it runs at once.
        long duration = Math.max(0, rotation.getDuration() - (System.currentTimeMillis() - startTimeRefreshAnimation));
        postDelayed(refreshAnimationClearer, duration);
    }

    public void onCreateOptionsMenu(final Menu menu) {
        // Registers this button with the loading manager so the start and stop callbacks above
        // reach it.
        NULoadingManager.getInstance().setListener(this);

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts as if the refresh menu item were chosen, with no flags.
                menu.performIdentifierAction(R.id.button_refresh, 0);
            }
        });
    }

    public void onInvalidateOptionsMenu() {
        clearAnimation();
        invalidated = true;
    }

    final private Runnable refreshAnimationClearer = new Runnable() {
        @Override
        public void run() {
            clearAnimation();
        }
    };

}
