package nl.bririlio.android.nu.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUBannerManager;
import nl.bririlio.android.nu.manager.banners.AdView;
import nl.bririlio.android.nu.manager.banners.NUBannerInfo;

/**
 * Custom view to show banners in your dynamically generated XML
 */
public class NUBannerView extends FrameLayout {

    /** Banner loaded listener */
    private BannerLoadedListener bannerLoadedListener;

    // the position of the ad
    private int position = -1;

    /** Option to set the visibility of the view when there is no banner to view */
    private boolean triggerVisibility = true;

    /** Weak reference to the banner info */
    private WeakReference<NUBannerInfo> info;

    public interface BannerLoadedListener {

        /**
         * Callback indicating the banner is available
         *
         * @param bannerView which has it's banner available
         */
        void onBannerAvailable(NUBannerView bannerView);

        /**
         * Callback indicating the banner is unavailable
         *
         * @param bannerView which has no banner available
         */
        void onBannerUnavailable(NUBannerView bannerView);

    }

    public NUBannerView(Context context) {
        this(context, null);
    }

    public NUBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NUBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttrs(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NUBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttrs(attrs);
    }

    /**
     * Show the banner for the configured position, if available
     */
    public void start() {
        if (position != -1) {
            if (NUBannerManager.getInstance().getFixedPosition(position) != null) {
                info = new WeakReference<>(NUBannerManager.getInstance().getFixedPosition(position));

                AdView adView = info.get().getAdView();
                if (adView != null && adView.isAvailable()) {
                    View view = adView.getAdView();
                    if (view != null && view.getParent() == null) {
                        addView(view);
                    }

                    if (triggerVisibility) {
                        setVisibility(VISIBLE);
                    }

                    triggerLoadedListener(true);
                } else {
                    if (triggerVisibility) {
                        setVisibility(GONE);
                    }

                    triggerLoadedListener(false);
                }
            } else {
                if (triggerVisibility) {
                    setVisibility(GONE);
                }

                triggerLoadedListener(false);
            }
        }
    }

    /**
     * Cleanup the view and it's banners
     */
    public void stop() {
        // Release our adview
        if (info != null && info.get() != null) {
            AdView adView = info.get().getAdView();
            if (adView != null) {
                adView.release();
            }
        }

        bannerLoadedListener = null;
    }

    public void setBannerLoadedListener(BannerLoadedListener bannerLoadedListener) {
        this.bannerLoadedListener = bannerLoadedListener;
    }

    /**
     * Read the attributes from the attribute set
     *
     * @param attrs
     */
    private void readAttrs(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.NUBannerView);

        final int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; ++i) {
            int attr = array.getIndex(i);

            switch (attr) {
                case 0:
                    // position
                    this.position = array.getInt(attr, 0);
                    break;
                case 1:
                    // triggerVisibility
                    this.triggerVisibility = array.getBoolean(attr, this.triggerVisibility);
                    break;
            }
        }

        array.recycle();
    }

    /**
     * Trigger the bannerLoaded listener, if any
     */
    private void triggerLoadedListener(boolean available) {
        if (bannerLoadedListener != null) {
            if (available) {
                bannerLoadedListener.onBannerAvailable(this);
            } else {
                bannerLoadedListener.onBannerUnavailable(this);
            }
        }
    }

    /**
     * @return the banner info, or null if there is none
     */
    public NUBannerInfo getInfo() {
        return info != null ? info.get() : null;
    }

}
