// Stand-in for the Mocean (MAST) ad SDK (com.moceanmobile.mast, not served by the registry); an ad service
// is not rebuilt: an ad request is answered with no ad.
package com.moceanmobile.mast;

public class AdvertisingIdClient {
    public static class AdInfo {
        public enum HASHING_TECHNIQUE { RAW, SHA1, MD5, ALL }
    }
}
