/*
 * Base activity for screens with two app bars drawn under a transparent status bar. The
 * transparent toolbar shows at first, and the white one is parked 300 px above the screen.
 * EventBus scroll events, received only between onStart and onStop, switch which toolbar is the
 * support action bar. animateToolbar slides and fades the white bar in or out and animates the
 * status bar between the colors recorded by the theming methods. So theming must happen before
 * animating for the tint to match.
 */
package nl.bririlio.android.nu.activity.abstracts;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;

import nl.bririlio.android.core.enums.ScrolledState;
import nl.bririlio.android.nu.util.NUHexColorValidator;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.util.NUColorUtil;
import nl.bririlio.android.nu.util.NUTheme;
import nl.bririlio.android.nu.util.NUUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class CollapsableToolbarActivity extends NUToolbarActivity {
    /**
     * These are looked up in onCreate and are null when the layout lacks the id. Setup and the
     * animation code check for that.
     */
    AppBarLayout appBarWhite;
    AppBarLayout appbarTransparent;
    Toolbar toolbarTransparent;

    /**
     * These are the colors handed to animateStatusBarChange. themeToolbar moves the current value
     * into prevStatusbarColor before storing the new one, and prevStatusbarColor stays 0 until the
     * first theming.
     */
    private int prevStatusbarColor;
    private int statusbarColor;
    /**
     * True from an animation's start until its end. Cancelling an AnimatorSet also runs
     * onAnimationEnd, which clears the flag before the replacement starts.
     */
    private boolean animating;

    private AnimatorSet animatorSet;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appbarTransparent = this.findViewById(R.id.appbar_collabsable);
        toolbarTransparent = this.findViewById(R.id.toolbar_collabsable);
        appBarWhite = findViewById(R.id.appbar_white);

        // The layout must already extend under the status bar before setupActionBar offsets the
        // app bars by its height.
        makeStatusbarTransparent();
        setupActionBar();
    }

    @Override
    protected int getMainColor() {
        return ContextCompat.getColor(this, R.color.black_overlay);
    }

    public void makeStatusbarTransparent() {
        // LAYOUT_FULLSCREEN draws content behind the status bar, which is why the app bars get a
        // top margin later.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black_overlay));
    }

    protected void setupActionBar() {
        // Set the toolbar as actionbar
        setSupportActionBar(toolbarTransparent);

        // Set the default appbar stuff
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle("");
            if (toolbarTransparent != null) {
                toolbarTransparent.setTitle("");
            }
        }

        // Starts as the same black_overlay color set on the window, so the first tint has a
        // matching current color.
        statusbarColor = ContextCompat.getColor(this, R.color.black_overlay);

        // A top margin equal to the status bar height keeps each app bar just below the bar it is
        // drawn under.
        if (appbarTransparent != null) {
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) appbarTransparent.getLayoutParams();
            layoutParams.topMargin = NUUtil.getStatusBarHeight(this);
        }
        if (appBarWhite != null) {
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) appBarWhite.getLayoutParams();
            layoutParams.topMargin = NUUtil.getStatusBarHeight(this);
        }

        if (appBarWhite != null) {
            // Parked at the same -300 offset the hide animation uses, so the first show slides in
            // from there.
            appBarWhite.setTranslationY(-300F);
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with unregistration in onStop, so scroll events reach only a
        // started activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageScrolled(PageScrolledEvent pageScrolledEvent) {
        // These only swap the action bar and menu. The slide animation runs only through
        // animateToolbar.
        switch (pageScrolledEvent.getDirection()) {
            case UP:
                hideWhiteToolbar(true);
                break;
            case DOWN:
                showWhiteToolbar(true);
                break;
        }
    }

    public void showWhiteToolbar(final boolean invalidateOptionMenu) {
        // toolbar is the inherited white toolbar. Without it nothing is switched.
        if (toolbar == null) {
            return;
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (invalidateOptionMenu) {
            invalidateOptionsMenu();
        }
    }

    public void animateToolbar(final ScrolledState scrolledState) {

        // Every other state, including null, hides the white bar.
        if (scrolledState == ScrolledState.SCROLLED_DOWN) {
            animateShowWhiteToolbar();
        } else {
            animateHideWhiteToolbar();
        }
    }

    private void animateShowWhiteToolbar() {
        if (appBarWhite == null || appbarTransparent == null) return;

        // If the bar is already shown and idle, only the status bar is re-tinted, without
        // replaying the slide.
        if (appBarWhite.getVisibility() == View.VISIBLE && !animating) {
            tintStatusbar();
            return;
        }

        // Cancels a running hide so that two sets do not drive the same properties.
        if (animating) {
            animatorSet.cancel();
        }

        // Animates from the current translation to 0, so a cancelled hide reverses from where it
        // stopped, while alpha restarts at 0.5.
        ObjectAnimator anim = ObjectAnimator.ofFloat(appBarWhite, View.TRANSLATION_Y, 0);
        anim.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator animFade = ObjectAnimator.ofFloat(appBarWhite, "alpha", 0.5f, 1);
        animFade.setInterpolator(new AccelerateInterpolator());

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animFade, anim);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animator) {
                // Visibility is set on start because a finished hide leaves the bar GONE.
                appBarWhite.setVisibility(View.VISIBLE);
                tintStatusbar();
                animating = true;
            }

            @Override
            public void onAnimationEnd(final Animator animator) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(final Animator animator) {
                tintStatusbar();
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setIcon(null);
                }
            }

            @Override
            public void onAnimationRepeat(final Animator animator) {

            }
        });
        animatorSet.start();
    }

    private void animateHideWhiteToolbar() {
        if (appBarWhite == null || appbarTransparent == null) return;

        if (appBarWhite.getVisibility() == View.GONE && !animating) {
            tintStatusbar();
            return;
        }

        if (animating) {
            animatorSet.cancel();
        }

        // The same -300 offset as the initial parking position in setupActionBar.
        ObjectAnimator anim = ObjectAnimator.ofFloat(appBarWhite, View.TRANSLATION_Y, -300);
        anim.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator animFade = ObjectAnimator.ofFloat(appBarWhite, "alpha", 1f, 0.5f);
        animFade.setInterpolator(new AccelerateInterpolator());

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animFade, anim);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animator) {
                animating = true;

                tintStatusbar();
            }

            @Override
            public void onAnimationEnd(final Animator animator) {
                if (appBarWhite != null) {
                    // The bar becomes GONE only once it has slid out, and also when the animation
                    // is cancelled, because cancel runs onAnimationEnd.
                    appBarWhite.setVisibility(View.GONE);
                }
                animating = false;
            }

            @Override
            public void onAnimationCancel(final Animator animator) {
                tintStatusbar();
            }

            @Override
            public void onAnimationRepeat(final Animator animator) {

            }
        });
        animatorSet.start();
    }

    public void hideWhiteToolbar(final boolean invalidateOptionMenu) {
        setSupportActionBar(toolbarTransparent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (invalidateOptionMenu) {
            invalidateOptionsMenu();
        }
    }

    public void themeWhiteToolbar(final NUTheme newTheme) {
        // Resolves the theme's main color and clears any icon.
        themeWhiteToolbar(ContextCompat.getColor(this, newTheme.getMainColorId(this)), 0);
    }

    public void themeWhiteToolbar(final String mainColorHex, final int iconId) {
        // An invalid hex string falls back to the theme's sectionColorDefault attribute. For
        // example, "#FF0000" parses to opaque red.
        themeWhiteToolbar(NUHexColorValidator.getInstance().isValidHexColor(mainColorHex) ? Color.parseColor(mainColorHex) : NUColorUtil.getColorFromAttr(this, nl.bririlio.android.core.R.attr.sectionColorDefault), iconId);
    }

    public void themeWhiteToolbar(int newThemeColor, int iconId) {
        if (toolbar == null) {
            return;
        }

        // The inherited mainColor becomes the status bar color recorded by themeToolbar.
        this.mainColor = newThemeColor;

        themeToolbar(toolbar, getIconAndTextColor(), mainColor, iconId);
    }

    public void themeTransparentToolbar() {
        int text = ContextCompat.getColor(this, R.color.white);
        themeToolbar(toolbarTransparent, text, ContextCompat.getColor(this, R.color.black_overlay), 0);
    }

    /**
     * The toolbar parameter shadows the inherited field. With no action bar, nothing is recorded,
     * so the next tint keeps the old colors.
     */
    private void themeToolbar(Toolbar toolbar, int newIconAndTextColor, int newStatusbarColor, int iconId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        // Example: theme red, then call themeTransparentToolbar. statusbarColor becomes
        // black_overlay and prevStatusbarColor becomes red.
        prevStatusbarColor = statusbarColor;
        statusbarColor = newStatusbarColor;

        // Tint the actionbar text
        retintToolbar(toolbar, newIconAndTextColor);

        if (iconId != 0) {
            actionBar.setIcon(iconId);
        } else {
            actionBar.setIcon(null);
        }
    }

    private void tintStatusbar() {
        // When the target is black_overlay, a running status bar animation is cancelled before the
        // new change starts.
        if (statusbarColor == ContextCompat.getColor(this, R.color.black_overlay) && statusbarColorAnimator != null) {
            statusbarColorAnimator.cancel();
        }
        // Passes the current color first and the previous color second.
        animateStatusBarChange(statusbarColor, prevStatusbarColor);
    }

    @Override
    public void setToolbarTitle(final String title) {
        // toolbarTitle is inherited and can be null, in which case the title is ignored.
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
            Timber.d("page-title - %s", title);
        }
    }

    /**
     * Posted on the default EventBus and delivered to onPageScrolled on the main thread.
     */
    public static class PageScrolledEvent {
        public enum Direction {UP, DOWN}

        private final Direction direction;

        public PageScrolledEvent(final Direction direction) {
            this.direction = direction;
        }

        public Direction getDirection() {
            return direction;
        }
    }

}
