// Stand-in for the JW Player SDK, which the registry does not serve: the base of the ad configurations.
package com.jwplayer.pub.api.configuration.ads;

import com.jwplayer.pub.api.media.ads.AdBreak;
import java.util.List;

public abstract class AdvertisingConfig {
    private final List<AdBreak> schedule;
    protected AdvertisingConfig(List<AdBreak> schedule) { this.schedule = schedule; }
    public List<AdBreak> getSchedule() { return schedule; }
}
