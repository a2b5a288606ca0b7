// Stand-in for the JW Player SDK, which the registry does not serve: which control groups a player shows.
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.UiGroup;
import java.util.EnumSet;
import java.util.Set;

public class UiConfig {
    private final Set<UiGroup> shown;
    private UiConfig(Set<UiGroup> shown) { this.shown = shown; }
    public boolean isDisplayed(UiGroup group) { return shown.contains(group); }

    public static class Builder {
        private final Set<UiGroup> shown = EnumSet.allOf(UiGroup.class);
        public Builder hideAllControls() { shown.clear(); return this; }
        public UiConfig build() { return new UiConfig(EnumSet.copyOf(shown)); }
    }
}
