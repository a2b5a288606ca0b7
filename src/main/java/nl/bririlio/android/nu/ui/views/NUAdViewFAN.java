/*
 * Shows up to five Facebook Audience Network native ads inside a container that it inflates into
 * the parent view. The constructor either builds a black placeholder in test mode and reports
 * availability two seconds later, or hides the parent and creates a NativeAdsManager with
 * auto-refresh off. When ads arrive, onAdsLoaded swaps in a fresh container, fills it, shows the
 * parent and notifies the base class listener; onAdError hides the parent and notifies it. Both
 * callbacks detach the manager listener, so update() must reattach it before each reload. destroy
 * releases every reference.
 */
package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.graphics.Color;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUAdManager;
import nl.bririlio.android.nu.manager.NUUrlOpenManager;
import nl.bririlio.android.nu.models.NUAdSize;
import nl.bririlio.android.nu.models.NUAdZone;

public class NUAdViewFAN extends NUAdView implements NativeAdsManager.Listener {
    private boolean testMode = false;
    private boolean isAvailable = false;

    /**
     * The activity is held weakly so this view does not keep it alive; createView builds nothing
     * once it has been collected.
     */
    private WeakReference<AppCompatActivity> activity;
    private ViewGroup viewGroup;
    /**
     * The LinearLayout found as fan_container inside container; each ad view is added to it.
     */
    private LinearLayout scrollView;
    private NativeAdsManager manager;
    private ViewGroup container;
    /**
     * Static, so one cached inflater is shared by all instances. onAdError and destroy clear it,
     * and it is recreated on next use.
     */
    private static LayoutInflater inflater;

    public NUAdViewFAN(AppCompatActivity activity, NUAdSize adSize, NUAdZone zone, ViewGroup parentView, String id) {
        // Defaults to loading ads immediately.
        this(activity, adSize, zone, parentView, true, id);
    }

    public NUAdViewFAN(final AppCompatActivity activity, NUAdSize adSize, NUAdZone zone, ViewGroup parentView, boolean request, String id) {
        super(activity, adSize, zone, parentView, request);
        this.activity = new WeakReference<>(activity);
        this.viewGroup = parentView;

        if(testMode) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(adSize.getWidth(), adSize.getHeight(), Gravity.CENTER);
            final FrameLayout testView = new FrameLayout(activity);
            testView.setBackgroundColor(Color.BLACK);
            testView.setLayoutParams(params);

            parentView.addView(testView);

            TextView desc = new TextView(activity);
            desc.setLayoutParams(new ViewGroup.LayoutParams(adSize.getWidth(), adSize.getHeight()));
            desc.setTextColor(Color.WHITE);
            desc.setGravity(Gravity.CENTER);
            desc.setText(String.format("Zone: %s (site id: %d)\n(%dx%d)\nadvertiser id: %s",
                    zone.getName(), zone.getSite().getSiteId(), adSize.getWidth(), adSize.getHeight(), NUAdManager.getInstance().getAccessibleAdvertisingID()));

            testView.addView(desc);
            isAvailable = true;

            testView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getOnAdAvailabilityChangeListener() != null) {
                                getOnAdAvailabilityChangeListener().onChange(true);
                            }
                        }
                    });
                }
            }, 2000);
        } else {
            // The parent stays hidden until onAdsLoaded makes it visible.
            parentView.setVisibility(View.GONE);
            int numberOfAds = activity.getResources().getInteger(R.integer.facebook_fan_number_of_ads);
            manager = new NativeAdsManager(activity.getApplicationContext(), id, numberOfAds);
            manager.setListener(this);
            // With auto-refresh off, new ads come only from loadAds calls here and in update().
            manager.disableAutoRefresh();
            // When request is false, nothing loads until update() is called.
            if(request) {
                manager.loadAds(NativeAd.MediaCacheFlag.ALL);
            }
        }
    }
    @Override
    public void update() {
        // manager is null in test mode and after destroy, so update() then does nothing.
        if(manager != null) {
            // Reattached because onAdsLoaded and onAdError detach the listener after every load.
            manager.setListener(this);
            manager.loadAds(NativeAd.MediaCacheFlag.ALL);
        }
    }

    @Override
    public ViewGroup getAdView() {
        return container;
    }


    @Override
    public void setMargin(int top, int bottom) {
        // Padding is applied only in test mode; otherwise the call has no effect.
        if(testMode) {
            viewGroup.setPadding(0, top, 0, bottom);
        }
    }

    @Override
    public boolean isAvailable() {
        return isAvailable;
    }

    private View createView(final NativeAd nativeAd) {
        AppCompatActivity context = activity.get();
        FrameLayout nativeAdContainer = null;

        if (context != null) {

            // The first inflater comes from the activity when no cached one exists.
            if (inflater == null) {
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }

            // Inflated with scrollView as the parent for layout params but not attached;
            // onAdsLoaded adds it.
            nativeAdContainer = (FrameLayout) inflater.inflate(R.layout.view_fan, scrollView, false);

            TextView titleLabel = (TextView) nativeAdContainer.findViewById(R.id.adTitle);
            titleLabel.setText(nativeAd.getAdTitle());

            TextView subTitleLabel = (TextView) nativeAdContainer.findViewById(R.id.adSubTitle);
            subTitleLabel.setText(nativeAd.getAdSubtitle());

            ImageView choiceButton = (ImageView) nativeAdContainer.findViewById(R.id.choiceButton);
            NativeAd.Image adChoiceIcon = nativeAd.getAdChoicesIcon();
            NativeAd.downloadAndDisplayImage(adChoiceIcon, choiceButton);
            choiceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new NUUrlOpenManager().startExternal(v.getContext(), nativeAd.getAdChoicesLinkUrl());
                }
            });

            ImageView nativeAdIcon = (ImageView) nativeAdContainer.findViewById(R.id.adIcon);
            NativeAd.Image adIcon = nativeAd.getAdIcon();
            NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

            Button buyBtn = (Button) nativeAdContainer.findViewById(R.id.btnBuy);
            buyBtn.setText(nativeAd.getAdCallToAction());

            // Only the call-to-action button is registered as clickable, so taps elsewhere on the
            // ad are not treated as clicks.
            List<View> clickableList = new ArrayList<>();
            clickableList.add(buyBtn);
            nativeAd.registerViewForInteraction(nativeAdContainer, clickableList);
        }

        return nativeAdContainer;
    }

    @Override
    public void onAdsLoaded() {
        // The listener stays detached until update() sets it again for the next load.
        if(manager != null) {
            manager.setListener(null);
        }

        // Old ad views and the old container are removed before a new set is built, so repeated
        // loads do not stack containers.
        if(scrollView != null){
            scrollView.removeAllViews();
        }

        if(container != null) {
            viewGroup.removeView(container);
        }

        if(viewGroup != null) {
            if(inflater == null) {
                // Here the inflater comes from the application context, because no activity is
                // needed to build the container.
                inflater = (LayoutInflater) viewGroup.getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }

            container = (ViewGroup) inflater.inflate(R.layout.view_fan_container, viewGroup, false);
            scrollView = (LinearLayout) container.findViewById(R.id.fan_container);

            // Capped at five: eight unique ads show five, and three show three. Each nextNativeAd
            // call takes the manager's next ad.
            int nativeAdCount = Math.min(5, manager.getUniqueNativeAdCount());
            for(int i = 0; i < nativeAdCount; i++){
                NativeAd nextNativeAd = manager.nextNativeAd();
                scrollView.addView(createView(nextNativeAd));
            }

            viewGroup.addView(container);
            // Availability is set before the parent is shown and the listener told, so the
            // listener sees isAvailable() as true.
            isAvailable = true;
            viewGroup.setVisibility(View.VISIBLE);

            OnAdAvailabilityChange listener = getOnAdAvailabilityChangeListener();
            if (listener != null) {
                listener.onChange(isAvailable);
            }
        }
    }

    @Override
    public void onAdError(AdError adError) {
        Log.d("Ad error", adError.getErrorMessage());
        // Clearing the shared inflater makes the next load create a new one.
        inflater = null;

        if (manager != null) {
            manager.setListener(null);
        }

        isAvailable = false;
        // Any earlier container stays attached but is hidden with the parent.
        viewGroup.setVisibility(View.GONE);

        OnAdAvailabilityChange listener = getOnAdAvailabilityChangeListener();
        if (listener != null) {
            listener.onChange(isAvailable);
        }
    }

    @Override
    public void destroy() {
        // The base call drops the availability listener first, so no callback fires during
        // teardown.
        super.destroy();

        if(container != null) {
            container.removeAllViews();
        }

        if (scrollView != null) {
            scrollView.removeAllViews();
        }

        if (manager != null) {
            manager.setListener(null);
        }
        // Clears the static inflater for every instance; the others recreate it when they next
        // inflate.
        inflater = null;
        activity = null;
        manager = null;
        scrollView = null;
        container = null;
        viewGroup = null;
        isAvailable = false;
        testMode = false;
    }
}
