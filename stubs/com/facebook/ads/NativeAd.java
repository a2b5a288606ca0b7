// Stand-in for the Facebook Audience Network SDK (com.facebook.ads, not served by the registry); an ad
// service is not rebuilt: a load is answered with no fill.
package com.facebook.ads;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd {

    public enum MediaCacheFlag { NONE, ICON, IMAGE, VIDEO, ALL }

    public static class Image {
        private final String url;
        private final int width;
        private final int height;

        public Image(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() { return url; }

        public int getWidth() { return width; }

        public int getHeight() { return height; }
    }

    private final String title;
    private final String subtitle;
    private final String callToAction;
    private final Image icon;
    private final Image adChoicesIcon;
    private final String adChoicesLinkUrl;

    public NativeAd(String title, String subtitle, String callToAction, Image icon, Image adChoicesIcon, String adChoicesLinkUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.callToAction = callToAction;
        this.icon = icon;
        this.adChoicesIcon = adChoicesIcon;
        this.adChoicesLinkUrl = adChoicesLinkUrl;
    }

    public String getAdTitle() { return title; }

    public String getAdSubtitle() { return subtitle; }

    public String getAdCallToAction() { return callToAction; }

    public Image getAdIcon() { return icon; }

    public Image getAdChoicesIcon() { return adChoicesIcon; }

    public String getAdChoicesLinkUrl() { return adChoicesLinkUrl; }

    /** Clicks on the views are the ad's; with no ad server there is no click to report. */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
    }

    /** Images are fetched from the ad server, which is not here: the view keeps what it shows. */
    public static void downloadAndDisplayImage(Image image, ImageView view) {
    }
}
