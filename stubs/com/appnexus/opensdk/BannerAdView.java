// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
// A load answers with the creative that standInCreative holds (a plain ad, shown in a WebView),
// or with no fill when it holds none. Java, so that Kotlin callers may use its setters as methods or as properties alike.
package com.appnexus.opensdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Pair;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class BannerAdView extends AdView {
    private int memberId;
    private String inventoryCode;
    private ANClickThroughAction clickThroughAction = ANClickThroughAction.OPEN_SDK_BROWSER;
    private int autoRefreshInterval = 30_000;
    private int rendererId;
    private boolean allowBannerDemand = true;
    private boolean allowNativeDemand;
    private boolean allowVideoDemand;
    private List<AdSize> adSizes = new ArrayList<>();
    private int forceCreativeId;
    private boolean resizeAdToFitContainer;
    private final ArrayList<Pair<String, String>> customKeywords = new ArrayList<>();
    private int creativeWidth;
    private int creativeHeight;

    /** The ad every load answers with; null answers no fill. */
    public static Creative standInCreative;

    /** The view that loaded last, for a look at its request. */
    public static BannerAdView lastLoaded;

    public BannerAdView(Context context) {
        this(context, null, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both attrs and defStyle are dropped here, so ad settings written on the view in a layout
     * have no effect, whereas the Xandr SDK reads them from the layout's attributes.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context);
    }

    public int getMemberId() { return memberId; }
    public String getInventoryCode() { return inventoryCode; }
    public ANClickThroughAction getClickThroughAction() { return clickThroughAction; }
    public void setClickThroughAction(ANClickThroughAction action) { clickThroughAction = action; }
    public int getAutoRefreshInterval() { return autoRefreshInterval; }
    public void setAutoRefreshInterval(int interval) { autoRefreshInterval = interval; }
    public int getRendererId() { return rendererId; }
    public void setRendererId(int rendererId) { this.rendererId = rendererId; }
    public boolean getAllowBannerDemand() { return allowBannerDemand; }
    public void setAllowBannerDemand(boolean allow) { allowBannerDemand = allow; }
    public boolean getAllowNativeDemand() { return allowNativeDemand; }
    public void setAllowNativeDemand(boolean allow) { allowNativeDemand = allow; }
    public boolean getAllowVideoDemand() { return allowVideoDemand; }
    public void setAllowVideoDemand(boolean allow) { allowVideoDemand = allow; }
    public List<AdSize> getAdSizes() { return adSizes; }
    public void setAdSizes(ArrayList<AdSize> sizes) { adSizes = sizes; }
    public int getForceCreativeId() { return forceCreativeId; }
    public void setForceCreativeId(int creativeId) { forceCreativeId = creativeId; }
    public boolean getResizeAdToFitContainer() { return resizeAdToFitContainer; }
    public void setResizeAdToFitContainer(boolean resize) { resizeAdToFitContainer = resize; }
    public ArrayList<Pair<String, String>> getCustomKeywords() { return customKeywords; }
    public int getCreativeWidth() { return creativeWidth; }
    public int getCreativeHeight() { return creativeHeight; }

    public void setInventoryCodeAndMemberID(int memberId, String inventoryCode) {
        this.memberId = memberId;
        this.inventoryCode = inventoryCode;
    }

    public void addCustomKeywords(String key, String value) {
        customKeywords.add(new Pair<>(key, value));
    }

    /**
     * An empty body in this stub; in the Xandr SDK this takes a playing video ad out of full
     * screen.
     */
    public void exitFullscreenVideo() {}

    public boolean loadAd() {
        lastLoaded = this;
        final Creative creative = standInCreative;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (creative == null) {
                if (getAdListener() != null) {
                    getAdListener().onAdRequestFailed(this, ResultCode.getNewInstance(ResultCode.UNABLE_TO_FILL, ""));
                }
            } else {
                AdSize size = adSizes.isEmpty() ? new AdSize(320, 50) : adSizes.get(0);
                creativeWidth = size.getWidth();
                creativeHeight = size.getHeight();
                setAdResponseInfo(new ANAdResponseInfo(creative.creativeId, null, null));
                removeAllViews();
                WebView webView = new WebView(getContext());
                webView.loadData(creative.html, "text/html", "utf-8");
                addView(webView);
                if (getAdListener() != null) {
                    getAdListener().onAdLoaded(this);
                }
            }
        });
        // Returns true even when no inventory code or member was set, whereas the Xandr SDK
        // returns false and sends no request when the view has nothing to ask for.
        return true;
    }

    /** The plain ad a load answers with. */
    public static class Creative {
        public final String creativeId;
        public final String html;

        public Creative(String creativeId, String html) {
            this.creativeId = creativeId;
            this.html = html;
        }
    }
}
