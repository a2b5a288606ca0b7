// Stand-in for the JW Player SDK, which the registry does not serve: the VAST ad configuration.
package com.jwplayer.pub.api.configuration.ads;

import com.jwplayer.pub.api.media.ads.AdBreak;
import java.util.List;

public class VastAdvertisingConfig extends AdvertisingConfig {
    private final String cueText;
    private final String adMessage;
    private VastAdvertisingConfig(Builder b) { super(b.schedule); cueText = b.cueText; adMessage = b.adMessage; }
    public String getCueText() { return cueText; }
    public String getAdMessage() { return adMessage; }

    public static class Builder {
        private List<AdBreak> schedule;
        private String cueText, adMessage;
        public Builder schedule(List<AdBreak> schedule) { this.schedule = schedule; return this; }
        public Builder cueText(String cueText) { this.cueText = cueText; return this; }
        public Builder adMessage(String adMessage) { this.adMessage = adMessage; return this; }
        public VastAdvertisingConfig build() { return new VastAdvertisingConfig(this); }
    }
}
