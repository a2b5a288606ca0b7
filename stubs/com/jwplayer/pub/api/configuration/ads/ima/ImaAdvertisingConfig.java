// Stand-in for the JW Player SDK, which the registry does not serve: the IMA ad configuration.
package com.jwplayer.pub.api.configuration.ads.ima;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;
import java.util.List;

public class ImaAdvertisingConfig extends AdvertisingConfig {
    private final ImaSdkSettings imaSdkSettings;
    private ImaAdvertisingConfig(Builder b) { super(b.schedule); imaSdkSettings = b.imaSdkSettings; }
    public ImaSdkSettings getImaSdkSettings() { return imaSdkSettings; }

    public static class Builder {
        private List<AdBreak> schedule;
        private ImaSdkSettings imaSdkSettings;
        public Builder schedule(List<AdBreak> schedule) { this.schedule = schedule; return this; }
        public Builder imaSdkSettings(ImaSdkSettings imaSdkSettings) { this.imaSdkSettings = imaSdkSettings; return this; }
        public ImaAdvertisingConfig build() { return new ImaAdvertisingConfig(this); }
    }
}
