// Stand-in for the JW Player SDK, which the registry does not serve: one break of an ad schedule.
package com.jwplayer.pub.api.media.ads;

import java.util.Arrays;
import java.util.List;

public class AdBreak {
    private final String offset;
    private final List<String> tag;
    private AdBreak(String offset, List<String> tag) { this.offset = offset; this.tag = tag; }
    public String getOffset() { return offset; }
    public List<String> getTag() { return tag; }

    public static class Builder {
        private String offset;
        private List<String> tag;
        public Builder offset(String offset) { this.offset = offset; return this; }
        public Builder tag(String... tag) { this.tag = Arrays.asList(tag); return this; }
        public AdBreak build() { return new AdBreak(offset, tag); }
    }
}
