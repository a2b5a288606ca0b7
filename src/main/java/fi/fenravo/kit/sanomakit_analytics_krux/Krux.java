/*
 * Routes analytics events from the kit to the Krux SDK, either as page views or as fired events.
 * Both ways of setting it up, the Builder and initializeFromConfigFile, go through initializeSelf.
 * That method stores the context and config id, registers a callback that fills the segment array,
 * and initializes KruxEventAggregator. sendData sends a ContentView as a page view made of a page
 * name, an attribute bundle and an optional user-attribute bundle. It sends a FireEvent by its id
 * and attributes. Each kind of event has its own bundle builder, and they share the keys "type",
 * "cat", "time" and "cid".
 */
package fi.fenravo.kit.sanomakit_analytics_krux;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.krux.androidsdk.aggregator.KruxEventAggregator;
import com.krux.androidsdk.aggregator.KruxSegments;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import nl.bririlio.android.nu.analytics.skit.Backend;
import nl.bririlio.android.nu.analytics.skit.BackendBase;
import nl.bririlio.android.nu.analytics.skit.BackendType;
import nl.bririlio.android.nu.analytics.skit.views.AdView;
import nl.bririlio.android.nu.analytics.skit.events.AppEvent;
import nl.bririlio.android.nu.analytics.skit.views.ArticleView;
import nl.bririlio.android.nu.analytics.skit.views.ContentView;
import nl.bririlio.android.nu.analytics.skit.events.CustomEvent;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.skit.views.OtherContentView;
import nl.bririlio.android.nu.analytics.skit.events.SearchView;
import nl.bririlio.android.nu.analytics.skit.views.SectionView;
import nl.bririlio.android.nu.analytics.skit.events.SettingChangedEvent;
import nl.bririlio.android.nu.analytics.skit.events.SocialEvent;
import nl.bririlio.android.nu.analytics.skit.events.WebView;
import fi.fenravo.kit.sanomakit_analytics_krux.events.FireEvent;
import nl.bririlio.android.nu.analytics.skit.FenravoKit;

import java.util.Map;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Krux extends BackendBase implements Backend {

    /**
     * Stays null until the aggregator calls the segment callback with a non-null string, so
     * getSegmentArray can return null.
     */
    private String[] segments;
    private static final String LOG_TAG = "KIT.Krux";
    private String configId;
    private KruxSegments kruxSegmentsCallback;
    private Context context;

    /**
     * Leaves context and configId unset; initializeFromConfigFile must run before toggleDebugMode
     * can pass real values to the aggregator.
     */
    public Krux() {
        super(BackendType.KRUX.getDefaultPropertyName());
    }

    @Override
    public BackendType getBackendType() {
        return BackendType.KRUX;
    }

    /**
     * Used only by Builder.build, so a built instance is already initialized against the
     * aggregator.
     */
    private Krux(Context context, String configId, boolean isStrictMode) {
        super(BackendType.KRUX.getDefaultPropertyName());
        initializeSelf(context, configId, isStrictMode);
    }

    private void initializeSelf(Context context, String configId, boolean isStrictMode) {
        this.context = context;
        this.configId = configId;
        // Splits the comma-separated segment string, so "a,b,c" becomes three entries. A null
        // string keeps the previous array.
        kruxSegmentsCallback = new KruxSegments() {
            @Override
            public void getSegments(String segmentString) {
                if (segmentString != null)
                    segments = segmentString.split(",");
            }
        };
        // The FenravoKit.DEBUG flag is read at this moment, so a later change takes effect only
        // through toggleDebugMode.
        KruxEventAggregator.initialize(context, configId, kruxSegmentsCallback, FenravoKit.DEBUG);
        setStrictMode(isStrictMode);
        log(LOG_TAG, "Krux initialized successfully with:");
        log(LOG_TAG, "\tConfigId: " + configId);
        log(LOG_TAG, "\tStrict mode: " + isStrictMode);
    }

    @Override
    public Backend initializeFromConfigFile(Context context) throws Backend.BackEndInitializationException {
        // The context is stored before validation, so a failed initialization still keeps it.
        this.context = context;
        Properties props = getProperties(context);
        // Missing properties or an empty configId abort with BackEndInitializationException, and
        // the aggregator is not initialized.
        if (props == null) {
            throw new BackEndInitializationException(propertiesFileName + " could not be found.");
        }
        String configId = props.getProperty("configId");
        if (TextUtils.isEmpty(configId)) {
            throw new BackEndInitializationException("configId not set in assets/krux.properties");
        }
        initializeSelf(context, configId, false);
        return this;
    }

    public String[] getSegmentArray() {
        return segments;
    }

    @Override
    public void sendData(Event event) {
        // Only ContentView and FireEvent reach Krux here, and other event types are dropped. The
        // page-view bundle can be null, for example for an AdView Appear event.
        if (event instanceof ContentView) {
            Bundle bundle = createEventBundle(event);
            String key = createPageName(event);
            Bundle userAttributes = createUserAttributesEventBundle(event);
            KruxEventAggregator.trackPageView(key, bundle, userAttributes);
        } else if (event instanceof FireEvent) {
            KruxEventAggregator.fireEvent(((FireEvent) event).getUniqueId(), ((FireEvent) event).getEventAttributes());
        }
    }

    private String createPageName(Event e) {
        String key = null;
        // Only the four listed ContentView subtypes get a name, the slash-joined section
        // hierarchy, so ["news","sport"] gives "news/sport". Any other ContentView yields null.
        if (e instanceof ContentView) {
            ContentView contentView = (ContentView) e;
            if (contentView instanceof ArticleView || contentView instanceof AdView || contentView instanceof SectionView
                    || contentView instanceof OtherContentView) {
                key = concatSectionHierarchy(contentView.getSectionHierarchy());
            }
        } else if (e instanceof SocialEvent) {
            key = concatSectionHierarchy(((SocialEvent) e).getSectionHierarchy());
        } else if (e instanceof SearchView) {
            key = "Search";
        } else if (e instanceof WebView) {
            key = ((WebView) e).getUrl();
        } else if (e instanceof AppEvent) {
            key = "App";
        } else if (e instanceof SettingChangedEvent) {
            key = "Settings";
        }
        return key;
    }

    private Bundle createEventBundle(Event e) {
        Bundle bundle = null;
        
        
        // ContentView subtypes are tested first. A type that matches none of the branches returns
        // a null bundle.
        if (e instanceof ContentView) {
            ContentView contentView = (ContentView) e;
            if (contentView instanceof ArticleView) {
                bundle = createArticleEventBundle((ArticleView) e);
            } else if (contentView instanceof AdView) {
                bundle = createAdEventBundle((AdView) e);
            } else if (contentView instanceof SectionView) {
                bundle = createSectionEventBundle((SectionView) e);
            } else if (contentView instanceof OtherContentView) {
                bundle = createOtherContentEventBundle((OtherContentView) e);
            }
        } else if (e instanceof SocialEvent) {
            bundle = createSocialEventBundle((SocialEvent) e);
        } else if (e instanceof SearchView) {
            bundle = createSearchEventBundle((SearchView) e);
        } else if (e instanceof WebView) {
            bundle = createWebEventBundle((WebView) e);
        } else if (e instanceof AppEvent) {
            bundle = createAppEventBundle((AppEvent) e);
        } else if (e instanceof SettingChangedEvent) {
            bundle = createSettingChangedEventBundle((SettingChangedEvent) e);
        } else if (e instanceof CustomEvent) {
        	bundle = createCustomEventBundle((CustomEvent) e);
        }
        return bundle;
    }

    private Bundle createCustomEventBundle(CustomEvent e) {
    	// Unlike createUserAttributesEventBundle, this returns an empty bundle rather than null
    	// when the event has no custom parameters.
    	Bundle bundle=new Bundle();
    	// Passes the backend type and the current strict-mode flag so the event can choose which
    	// parameters to hand over.
    	Map<String,String> map=e.getCustomParameters(BackendType.KRUX,isStrictMode());
    	if (map!=null) {
    		for (String key : map.keySet()) {
    			bundle.putString(key, map.get(key));
			}
		}
		return bundle;
	}

	private Bundle createOtherContentEventBundle(OtherContentView e) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "content");
        bundle.putString("cat", concatSectionHierarchy(e.getSectionHierarchy()));
        bundle.putLong("time", e.getVisibilityTime());
        return bundle;
    }

    private Bundle createSettingChangedEventBundle(SettingChangedEvent e) {
        Bundle bundle = new Bundle();
        bundle.putString("type", e.getState());
        bundle.putString("target", e.getValue());
        return bundle;
    }

    public Bundle createArticleEventBundle(ArticleView e) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "content");
        bundle.putLong("time", e.getVisibilityTime());
        bundle.putString("cat", concatSectionHierarchy(e.getSectionHierarchy()));
        bundle.putString("cid", e.getId());
        return bundle;
    }

    private Bundle createSectionEventBundle(SectionView e) {
        Bundle bundle = new Bundle();
        // A front page is typed "fro" and gets no "cat". Other sections are prefixed, so ["news"]
        // becomes "section/news".
        bundle.putString("type", e.isFrontPage() ? "fro" : "content");
        bundle.putLong("time", e.getVisibilityTime());
        if (!e.isFrontPage()) {
            bundle.putString("cat", "section/" + concatSectionHierarchy(e.getSectionHierarchy()));
        }
        return bundle;
    }

    private Bundle createSocialEventBundle(SocialEvent e) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "social");
        bundle.putString("action", e.getSocialActionString());
        bundle.putString("network", e.getSocialNetworkString());
        bundle.putString("cat", concatSectionHierarchy(e.getSectionHierarchy()));
        bundle.putString("cid", e.getId());
        return bundle;
    }

    private Bundle createSearchEventBundle(SearchView e) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "search");
        bundle.putString("terms", e.getTerms());
        // "cat" is added only when the search has a category, so receivers must handle its
        // absence.
        if (e.getCategory() != null) {
            bundle.putString("cat", e.getCategory());
        }
        return bundle;
    }

    private Bundle createWebEventBundle(WebView e) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "click");
        bundle.putString("url", e.getUrl());
        return bundle;
    }

    private Bundle createAdEventBundle(AdView e) {
        Bundle bundle = new Bundle();
        String type = "";
        // Appear events produce no bundle at all. Disappear records the visibility time as
        // "ad_view", and Click records "ad_click" without a time.
        switch (e.getEventType()) {
            case Appear:
                return null;
            case Disappear:
                type = "ad_view";
                bundle.putLong("time", e.getVisibilityTime());
                break;
            case Click:
                type = "ad_click";
                break;
        }
        bundle.putString("type", type);
        bundle.putString("cat", concatSectionHierarchy(e.getSectionHierarchy()));
        if (e.getId() != null)
            bundle.putString("cid", e.getId());

        // Builds a nested ad description with campaign, creative, size, test group and optional
        // shop items, and stores it as a single JSON string.
        JSONObject ad = new JSONObject();

        AdView.AdInfo a = e.getAd();
        try {
            ad.put("camp", a.campaignId);
            ad.put("crea", a.creativeVersionId);
            // Width 300 and height 250 give "300x250".
            ad.put("size", String.format("%dx%d", a.width, a.height));
            ad.put("ab", a.testGroup);
            JSONArray items = new JSONArray();
            // Each item records its shop, category, SKU and whether it was clicked.
            for (AdView.AdItem i : a.items) {
                JSONObject item = new JSONObject();
                item.put("shop", i.shopId);
                item.put("cat", i.category);
                item.put("sku", i.sku);
                item.put("clicked", i.clicked);
                items.put(item);
            }
            // The "items" key is left out when the ad has no items.
            if (items.length() > 0)
                ad.put("items", items);
        } catch (JSONException e1) {
        }


        bundle.putString("ad", (ad instanceof JSONObject ? JSONObjectInstrumentation.toString(ad):ad.toString()));
        return bundle;
    }

    private Bundle createAppEventBundle(AppEvent e) {
        Bundle bundle = new Bundle();
        bundle.putString("type", e.getAppEventTypeString());
        return bundle;
    }

    private Bundle createUserAttributesEventBundle(Event e) {
    	Bundle bundle=null;
    	// Returns null when the event has no custom parameters, and trackPageView then receives
    	// null user attributes.
    	Map<String,String> map=e.getCustomParameters(BackendType.KRUX,isStrictMode());
    	if (map!=null) {
    		bundle = new Bundle();
    		for (String key : map.keySet()) {
    			bundle.putString(key, map.get(key));
			}
		}
		return bundle;
	}

    private String concatSectionHierarchy(String[] remappedSectionHierarchy) {
        // A null or empty hierarchy maps to "", so "cat" and the page name are never null from
        // this helper.
        if (remappedSectionHierarchy != null && remappedSectionHierarchy.length >= 1) {
            return TextUtils.join("/", remappedSectionHierarchy);
        } else {
            return "";
        }
    }

    /**
     * Collects the settings and initializes the SDK only in build(). configId is not checked here,
     * unlike on the config-file path.
     */
    public static class Builder {

        private Context context;
        private boolean strictMode;
        private String configId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setConfigId(String configId) {
            this.configId = configId;
            return this;
        }

        public Builder setStrictMode(boolean strictMode) {
            this.strictMode = strictMode;
            return this;
        }

        public Krux build() {
            return new Krux(context, configId, strictMode);
        }
    }

    @Override
    public void toggleDebugMode() {
        // Re-runs aggregator initialization with the stored context, config id and segment
        // callback, picking up the current FenravoKit.DEBUG value.
        KruxEventAggregator.initialize(context, configId, kruxSegmentsCallback, FenravoKit.DEBUG);
    }


}
