/*
 * Base activity for screens with a toolbar: it inflates the subclass layout, finds the toolbar and
 * its optional custom title and subtitle views, and makes the toolbar the support action bar. One
 * current color, mainColor, drives the status bar and, unless BaseUtil.overrideColor selects
 * defTextColor, the tint of menu icons, navigation and overflow icons and title text. themeToolbar
 * swaps that color and the action bar icon, optionally blending the status bar over 500 ms, and
 * the title and subtitle setters restyle whichever title views the layout has. It also opens the
 * NUjij contribution sheet and resolves media paths from picker results.
 */
package nl.bririlio.android.nu.activity.abstracts;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.fenravo.android.core.util.BaseUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.configurations.RemoteFeatureStateManager;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.article.util.BackgroundUtil;
import nl.bririlio.android.nu.nujij.NUjijContributionBottomSheetDialogFragment;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.util.NUColorUtil;
import nl.bririlio.android.nu.util.NUFileUtil;
import nl.bririlio.android.nu.util.NUTheme;
import nl.bririlio.android.player.manager.AudioPlayerManager;
import nl.bririlio.android.player.ui.PlayerViewContract;

import timber.log.Timber;

@AndroidEntryPoint
public abstract class NUToolbarActivity extends Hilt_NUToolbarActivity {

    @Inject
    RemoteFeatureStateManager featureStateManager;
    @Inject
    SettingsTracker settingsTracker;
    @Inject
    NavigationTracker navigationTracker;
    @Inject
    OrientationConfiguration orientationConfiguration;
    @Inject
    DefaultActivityNavigator navigator;

    Toolbar toolbar;
    TextView toolbarTitle;
    TextView toolbarSubtitle;
    LinearLayout toolbarTitleContainer;
    // Bound by the older screens' view binding (NUToolbarActivity_ViewBinding) when their layout has it.
    ImageView overflowMenuArrow;

    /**
     * Drawable resource for the action bar icon, set by themeToolbar; 0 means no icon is shown.
     */
    private int iconId;
    /**
     * When false, updateIcon clears the action bar icon even if iconId is set.
     */
    private boolean showIcon = true;
    /**
     * Current toolbar color; it starts from the theme attribute in onCreate and is replaced by
     * themeToolbar.
     */
    protected int mainColor;
    protected int defTextColor;
    /**
     * Read once in onCreate; when true, getIconAndTextColor returns defTextColor instead of
     * mainColor.
     */
    private boolean overideTextColor;
    protected boolean configChange = false;
    /**
     * Kept so a running blend can be canceled before a new one starts or a direct color is set;
     * otherwise its later frames would overwrite the newer color.
     */
    protected ValueAnimator statusbarColorAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Orientation is applied before inflating, so the injected orientationConfiguration must
        // already be set at this point.
        orientationConfiguration.applyTo(this);
        // A layout id of zero or more is inflated directly; a negative id means the subclass
        // returns its root view from setContentBinding instead.
        if (getLayoutResource() >= 0) {
            setContentView(getLayoutResource());
        } else {
            setContentView(setContentBinding(LayoutInflater.from(this)));
        }

        // These lookups must follow setContentView; each may be null when the layout lacks the
        // view, and later code checks toolbarTitle and toolbarSubtitle for that.
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarSubtitle = findViewById(R.id.toolbar_subtitle);
        toolbarTitleContainer = findViewById(R.id.toolbar_title_container);
        // The override flag is read before any tinting, because getIconAndTextColor depends on it.
        overideTextColor = BaseUtil.overrideColor(this);
        mainColor = getMainColor();
        defTextColor = getDefTextColor();
        // The toolbar must become the support action bar before setToolbarDefaultStyle, whose
        // fallback path goes through getSupportActionBar.
        setSupportActionBar(toolbar);
        setStatusBarColor(mainColor);
        retintToolbar();
        setToolbarDefaultStyle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebind the audio player to the player view of this activity.
        final PlayerViewContract audioPlayer = (PlayerViewContract) this.findViewById(R.id.audio_player);
        AudioPlayerManager.bindAudioPlayerToView(audioPlayer);
    }

    /**
     * Obtains the main color, defined in the current theme by the <i>sectionColorDefault</i> attribute.
     * @return the main color.
     */
    protected int getMainColor() {
        return NUColorUtil.getColorFromAttr(this, nl.bririlio.android.core.R.attr.sectionColorDefault);
    }

    /**
     * Obtains the default text color, defined in the current theme by the <i>defaultTitleColor</i> attribute.
     * @return the default text color.
     */
    protected int getDefTextColor() {
        return NUColorUtil.getColorFromAttr(this, R.attr.defaultTitleColor);
    }

    /**
     * Resolves the theme's main color resource and icon id, then delegates.
     */
    public void themeToolbar(NUTheme nuTheme, boolean animate) {
        themeToolbar(ContextCompat.getColor(this, nuTheme.getMainColorId(this)), nuTheme.getIconId(), animate);
    }

    public void themeToolbar(final int newMainColor, int newIconId, boolean animate) {
        // no toolbar, no party
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        // The old color is kept only as the animation's start; mainColor is updated before
        // retintToolbar so the tint already uses the new color. Without an action bar nothing
        // changes, not even mainColor.
        int oldMainColor = mainColor;
        mainColor = newMainColor;
        retintToolbar();
        if (animate) {
            animateStatusBarChange(newMainColor, oldMainColor);
        } else {
            // Cancels a running blend so its next frame cannot replace the color set here.
            if (statusbarColorAnimator != null) statusbarColorAnimator.cancel();
            setStatusBarColor(mainColor);
        }
        this.iconId = newIconId;
        updateIcon();
    }

    /**
     * Callers check getSupportActionBar for null before calling, since this method does not.
     */
    private void updateIcon() {
        ActionBar actionBar = getSupportActionBar();
        if (iconId != 0 && showIcon) {
            actionBar.setIcon(getResources().getDrawable(iconId));
        } else {
            actionBar.setIcon(null);
        }
    }

    protected void animateStatusBarChange(final int newMainColor, final int oldMainColor) {
        if (statusbarColorAnimator != null) statusbarColorAnimator.cancel();
        // When the status bar already shows the new color, no animation starts, though the
        // previous one has still been canceled.
        if (newMainColor != getWindow().getStatusBarColor()) {
            statusbarColorAnimator = ValueAnimator.ofFloat(0, 1);
            // Each frame sets the status bar to the blend at the animated fraction, so the color
            // moves from old to new over the 500 ms.
            statusbarColorAnimator.addUpdateListener(valueAnimator -> {
                setStatusBarColor(blendColors(
                        oldMainColor,
                        newMainColor,
                        valueAnimator.getAnimatedFraction()));
            });
            statusbarColorAnimator.setDuration(500).start();
        }
    }

    protected void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * Linear interpolation per ARGB channel, truncated toward zero; from 0xFF000000 to 0xFFFFFFFF
     * at ratio 0.5, red is 255 * 0.5 = 127.5, stored as 127, and alpha stays 255.
     */
    private int blendColors(int from, int to, float ratio) {
        final float inverseRatio = 1f - ratio;

        final float r = Color.red(to) * ratio + Color.red(from) * inverseRatio;
        final float g = Color.green(to) * ratio + Color.green(from) * inverseRatio;
        final float b = Color.blue(to) * ratio + Color.blue(from) * inverseRatio;
        final float a = Color.alpha(to) * ratio + Color.alpha(from) * inverseRatio;

        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    public void retintToolbar() {
        retintToolbar(toolbar, getIconAndTextColor());
    }

    /**
     * Returns the color used for the toolbar icons and text.
     *
     * @return {@link #defTextColor} when the text color is overridden, otherwise {@link #mainColor}.
    **/
    protected int getIconAndTextColor() {
        return overideTextColor ? defTextColor : mainColor;
    }

    /**
     * Text colors come from getIconAndTextColor, not from the color argument; only the icons and
     * action views use the argument.
     */
    protected void retintToolbar(Toolbar toolbar, int color) {
        if (toolbar == null) return;
        setToolbarTextColor();
        int numChildren = toolbar.getChildCount();
        for (int i = 0; i < numChildren; i++) {
            View childView = toolbar.getChildAt(i);
            // Only the first ActionMenuView child is tinted; the loop breaks after it.
            if (childView instanceof ActionMenuView) {
                ActionMenuView actionMenuView = (ActionMenuView) childView;
                // tint menu item icons
                for (int j = 0; j < actionMenuView.getMenu().size(); j++) {
                    MenuItem menuItem = actionMenuView.getMenu().getItem(j);
                    // Items with an icon get it tinted; items without one but with an action view
                    // get their background tinted and, for TextView action views, their text
                    // color.
                    if (menuItem.getIcon() != null) {
                        menuItem.setIcon(tintDrawable(menuItem.getIcon(), color));
                    } else if (menuItem.getActionView() != null) {
                        BackgroundUtil.tintBackground(menuItem.getActionView(), color);
                        if (menuItem.getActionView() instanceof TextView) {
                            ((TextView) menuItem.getActionView()).setTextColor(color);
                        }
                    }
                }
                break;
            }
        }
        // tint up icon
        toolbar.setNavigationIcon(tintDrawable(toolbar.getNavigationIcon(), color));
        // tint 3-dots icon
        toolbar.setOverflowIcon(tintDrawable(toolbar.getOverflowIcon(), color));
    }

    private void setToolbarTextColor() {
        if (toolbar == null) return;
        int color = getIconAndTextColor();

        toolbar.setTitleTextColor(color);
        // Both the built-in and the custom subtitle use NUColorUtil.lighter of the title color
        // with factor 0.7.
        toolbar.setSubtitleTextColor(NUColorUtil.lighter(color, 0.7f));
        if (toolbarTitle != null) {
            toolbarTitle.setTextColor(color);
        }

        if (toolbarSubtitle != null) {
            toolbarSubtitle.setTextColor(NUColorUtil.lighter(color, 0.7f));
        }


    }

    /**
     * Returns null for a null icon. mutate gives the drawable its own state so the filter does not
     * reach other drawables loaded from the same resource; SRC_ATOP keeps the icon's shape and
     * paints it in the color.
     */
    public Drawable tintDrawable(Drawable icon, int color) {
        if (icon != null) {
            Drawable tintedDrawable = icon.mutate();
            tintedDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            tintedDrawable.invalidateSelf();
            return tintedDrawable;
        } else {
            return icon;
        }
    }

    /**
     * Shows or hides the theme's icon in the action bar.
     */
    public void setShowIcon(boolean showIcon) {
        // The flag is stored even without an action bar, so a later themeToolbar call still honors
        // it.
        this.showIcon = showIcon;
        if (getSupportActionBar() != null) {
            updateIcon();
        }
    }

    /**
     * With a custom title view, that view gets the icon and text color and the medium text size in
     * pixels; otherwise the built-in title gets the default style. The subtitle is hidden either
     * way, and nothing happens when the layout has no toolbar.
     */
    public void setToolbarDefaultStyle() {
        //Set default style for toolbar
        if (toolbar != null) {
            if (toolbarTitle != null) {
                toolbarTitle.setTextColor(getIconAndTextColor());
                toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_appearance_medium));
            } else {
                toolbar.setTitleTextAppearance(this, R.style.Theme_NU_ToolbarStyle_Title);
                toolbar.setTitleTextColor(getIconAndTextColor());
            }

            if (toolbarSubtitle != null) {
                toolbarSubtitle.setVisibility(View.GONE);
            } else {
                getSupportActionBar().setSubtitle("");
            }
        }
    }

    /**
     * Opens the NUjij contribution sheet from the menu, for no article.
     */
    public void showNUjijBottomSheet() {
        showNUjijBottomSheet(null, NUjijContributionBottomSheetDialogFragment.Sheet.MENU);
    }

    /**
     * Opens the NUjij contribution sheet; the article id is passed on only when it is non-empty,
     * the entry point always, for tracking.
     */
    public void showNUjijBottomSheet(String articleId, NUjijContributionBottomSheetDialogFragment.Sheet sheet) {
        Bundle args = new Bundle();
        // Null or empty ids are left out of the arguments.
        if (!TextUtils.isEmpty(articleId)) {
            args.putString(NUjijContributionBottomSheetDialogFragment.ARG_ARTICLE_ID, articleId);
        }
        args.putSerializable(NUjijContributionBottomSheetDialogFragment.ARG_OPENED_FROM, sheet);

        NUjijContributionBottomSheetDialogFragment bottomSheetDialogFragment = new NUjijContributionBottomSheetDialogFragment();
        bottomSheetDialogFragment.setArguments(args);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
    }

    public void setToolbarTitle(int title) {
        setToolbarTitle(getString(title));
    }

    /**
     * Retints afterward so the navigation icon, which may appear only now, takes the toolbar
     * color.
     */
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar == null) return;
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        retintToolbar();
    }

    protected void setHomeButtonEnabled(boolean enabled) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(enabled);
        }
    }

    /**
     * Marks the next page change as one caused by a configuration change (see configChange).
     */
    protected void toggleOrientationFlag(boolean configChange) {
        this.configChange = configChange;
    }

    protected abstract int getLayoutResource();

    /**
     * The local path of the medium that a picker or camera result (request codes 101 to 103 of the
     * select media dialog) carries, or null when it has none.
     */
    @Nullable
    protected String getPathFromUri(@Nullable final Intent data) {
        // Returns null for a null intent; otherwise NUFileUtil resolves the intent's data URI.
        return data == null ? null : NUFileUtil.getPath(this, data.getData());
    }

    /**
     * Returns null here; subclasses whose getLayoutResource is negative override it to inflate
     * their own view.
     */
    protected View setContentBinding(LayoutInflater layoutInflater) {
        return null;
    }

    /**
     * Sets the title in the toolbar.
     * @param toolBarTitle Is de text that is displayed in the toolbar
     */
    public void setToolbarTitle(String toolBarTitle) {
        // With a custom title view, the text goes there and the built-in action bar title is
        // blanked so only one title shows; otherwise the action bar title is used. Without an
        // action bar nothing happens.
        if (getSupportActionBar() != null) {
            if (toolbarTitle != null) {
                toolbarTitle.setText(toolBarTitle);
                getSupportActionBar().setTitle("");
                Timber.d("page-title - %s", toolBarTitle);
            } else {
                getSupportActionBar().setTitle(toolBarTitle);
            }
        }
    }

    /**
     * Sets the subtitle in the toolbar and restyles the title; restores the default style when null.
     * @param subtitle Is de subtitle text that is displayed in the toolbar
     */

    public void setToolbarSubtitleWithStyle(String subtitle) {
        if (getSupportActionBar() == null) return;

        if (subtitle != null) {

            // With a subtitle, the title takes mainColor directly rather than getIconAndTextColor
            // and shrinks to 14sp; the custom subtitle is shown at 14sp, ellipsized at the end, in
            // a lighter mainColor.
            if (toolbarTitle != null) {
                toolbarTitle.setTextColor(mainColor);
                toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                toolbar.setTitleTextAppearance(this, R.style.Theme_NU_ToolbarStyle_WithSubTitle_Title);
            }

            if (toolbarSubtitle != null) {
                toolbarSubtitle.setVisibility(View.VISIBLE);
                toolbarSubtitle.setText(subtitle);
                toolbarSubtitle.setTextColor(NUColorUtil.lighter(mainColor, 0.7f));
                toolbarSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                toolbarSubtitle.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                toolbar.setSubtitle(subtitle);
                toolbar.setSubtitleTextAppearance(this, R.style.Theme_NU_ToolbarStyle_WithSubTitle_SubTitle);
            }

        } else {
            setToolbarDefaultStyle();
        }

    }

}
