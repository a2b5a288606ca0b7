// Stand-in for Google Tag Manager (play-services-tagmanager), which the registry does not serve: the custom variable interface.
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomVariableProvider {
    String getValue(Map<String, Object> parameters);
}
