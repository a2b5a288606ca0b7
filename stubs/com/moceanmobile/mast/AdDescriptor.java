// Stand-in for the Mocean (MAST) ad SDK (com.moceanmobile.mast, not served by the registry); an ad service
// is not rebuilt: an ad request is answered with no ad.
package com.moceanmobile.mast;

/** The ad that the server answered: its markup. */
public class AdDescriptor {

    private final String content;

    public AdDescriptor(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
