// Stand-in for Google Tag Manager (play-services-tagmanager), which the registry does not serve: the custom tag interface.
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomTagProvider {
    void execute(Map<String, Object> parameters);
}
