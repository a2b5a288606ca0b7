// Stand-in for the JW Player SDK, which the registry does not serve: looks for an optional library.
package com.longtailvideo.jwplayer.util;

public class FeatureChecker {
    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
