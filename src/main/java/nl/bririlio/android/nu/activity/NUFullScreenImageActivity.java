/*
 * Shows one image full screen; start() launches it with the image URL as an intent extra. onCreate
 * shows a placeholder drawable, asks the injected image loader for the bitmap and swaps it in once
 * a non-null bitmap arrives. Tapping the image switches between a visible state, with the action
 * bar and system bars shown, and a hidden immersive state. mVisible records the current state, and
 * one Handler runs the second half of each switch after a 300 ms delay. show() and hide() each
 * cancel the other's pending runnable before posting their own, and onPostCreate starts in the
 * visible state.
 */
package nl.bririlio.android.nu.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.utility.images.ImageLoader;
import nl.nu.android.utility.ui.BaseColorUtil;
import nl.bririlio.android.nu.R;

@AndroidEntryPoint
public class NUFullScreenImageActivity extends Hilt_NUFullScreenImageActivity {
    /**
     * Intent extra key for the image URL; onCreate loads an image only when this key is present.
     */
    public static final String EXTRA_IMAGE_URI = "image_uri";

    @Inject
    @Named("io")
    CoroutineDispatcher dispatcherIo;

    @Named("main")
    CoroutineDispatcher dispatcherMain;

    @Inject
    ImageLoader imageLoader;
    /**
     * Delay in milliseconds before the deferred half of show() or hide() runs.
     */
    private static final int UI_ANIMATION_DELAY = 300;
    /**
     * Created while the activity is constructed, so it posts to that thread's looper; both
     * deferred runnables run through it.
     */
    private final Handler mHideHandler = new Handler();
    /**
     * Deferred half of show(): brings the action bar back and does nothing when the activity has
     * no action bar.
     */
    private final Runnable mShowPart2Runnable = () -> {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    };
    private ImageView mContentView;
    /**
     * True while the bars are meant to be shown; toggle() reads it to pick hide() or show().
     */
    private boolean mVisible;
    /**
     * Deferred half of hide(): hides the status and navigation bars in sticky immersive mode,
     * while LAYOUT_STABLE and LAYOUT_HIDE_NAVIGATION keep the content's layout unchanged.
     */
    private final Runnable mHidePart2Runnable = new Runnable() {
        @Override
        public void run() {
            mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    };


    public static void start(Context context, String url) {
        Intent intent = new Intent(context, NUFullScreenImageActivity.class);
        intent.putExtra(EXTRA_IMAGE_URI, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);

        mVisible = true;
        mContentView = findViewById(R.id.full_screen_image);

        Bundle extras = getIntent().getExtras();
        // Without the extra no load starts and the view keeps what the layout gave it.
        if (extras != null && extras.containsKey(EXTRA_IMAGE_URI)) {
            String url = extras.getString(EXTRA_IMAGE_URI);
            // The placeholder from the theme attribute stays on screen until the loader delivers a
            // bitmap.
            mContentView.setImageDrawable(BaseColorUtil.getDrawableFromAttr(this,
                    nl.bririlio.android.core.R.attr.placeholder_image_large));
            // The callback returns Unit.INSTANCE because the loader takes a Kotlin function; a
            // null bitmap leaves the placeholder in place.
            imageLoader.loadImage(url, new ArrayList<>(), bitmap -> {
                if (bitmap != null) {
                    mContentView.setImageBitmap(bitmap);
                }
                return Unit.INSTANCE;
            });
        }
        mContentView.setOnClickListener(view -> toggle());

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.general_text_color));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so show() finds mContentView already set.
        show();
    }

    private void toggle() {
        if (mVisible) {
            hide();
        } else {
            show();
        }
    }

    private void hide() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        mVisible = false;
        // Dropping a pending show means a hide within 300 ms of a show keeps the action bar
        // hidden.
        mHideHandler.removeCallbacks(mShowPart2Runnable);
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY);
    }

    @SuppressLint("InlinedApi")
    private void show() {
        // Keeps only the layout flags, which clears the fullscreen and hide-navigation flags so
        // the bars return at once while the content stays laid out behind them.
        mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        mVisible = true;
        mHideHandler.removeCallbacks(mHidePart2Runnable);
        mHideHandler.postDelayed(mShowPart2Runnable, UI_ANIMATION_DELAY);
    }

    @Override
    public boolean supportDarkMode() {
        return true;
    }
}
