/*
 * Times app phases with Firebase Performance traces and keeps each open trace in a map under an
 * internal key that carries ids or indexes, while Firebase only sees a coarser trace name.
 * startTrace registers a trace only when its key is free, and stopTrace stops and drops it, so a
 * start and its stop must use the same arguments. Article, section, Mijn Nu and My News flows run
 * roundtrip, request, parse and render steps, and each render start installs a one-shot pre-draw
 * listener that ends both the render and roundtrip traces. An article's roundtrip name takes the
 * source recorded earlier through setArticleSource, consumed on first use.
 */
package com.fenravo.android.core.performance;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.Arrays;
import java.util.HashMap;

public class TraceManager {
    /**
     * KEY_ constants name entries in traces, and TRACEKEY_ constants are the names passed to
     * Firebase; banner "top" on page 2 is kept as banner_request_top_2 but reported as
     * banner-request.
     */
    private static final String KEY_COLD_BOOT = "cold_boot";
    private static final String KEY_BANNER_REQUEST = "banner_request_%s_%s";
    private static final String TRACEKEY_COLD_BOOT = "cold-boot";
    private static final String TRACEKEY_BANNER_REQUEST = "banner-request";
    private static final String KEY_ONETRUST_DOWNLOAD = "onetrust_download";
    private static final String TRACEKEY_ONETRUST_DOWNLOAD = "onetrust-download";
    private static final String KEY_ARTICLE_ROUNDTRIP = "article_roundtrip_%s";
    private static final String TRACEKEY_ARTICLE_ROUNDTRIP = "article-roundtrip-%s";
    /**
     * Step comes before id: render of article 123 is kept as article_render_123 and reported as
     * article-render.
     */
    private static final String KEY_ARTICLE = "article_%s_%s";
    private static final String TRACEKEY_ARTICLE = "article-%s";
    private static final String KEY_SECTION = "section_%s_%s";
    private static final String TRACEKEY_SECTION = "section-%s";
    private static final String KEY_MIJN_NU = "mijn_nu_%s";
    private static final String TRACEKEY_MIJN_NU = "mijn-nu-%s";
    private static final String KEY_MY_NEWS = "my_news_%s";
    private static final String TRACEKEY_MY_NEWS = "my-news-%s";
    private static final String STEP_ROUNDTRIP = "roundtrip";
    private static final String STEP_REQUEST = "request";
    private static final String STEP_PARSE = "parse";
    private static final String STEP_RENDER = "render";

    /**
     * At most one open trace per key; a key present means started and not yet stopped.
     */
    private HashMap<String, Trace> traces = new HashMap<>();

    /**
     * Where each article was opened from, set before its roundtrip trace starts.
     */
    private HashMap<String, Source> articleSources = new HashMap<>();

    public TraceManager() {
    }

    public void startColdBootTrace() {
        startTrace(KEY_COLD_BOOT, TRACEKEY_COLD_BOOT);
    }

    public void stopColdBootTrace() {
        stopTrace(KEY_COLD_BOOT);
    }

    /**
     * pageIndex is formatted through %s, so the stop call needs the same name and index to match
     * the key.
     */
    public void startBannerTrace(String bannerName, int pageIndex) {
        String key = String.format(KEY_BANNER_REQUEST, bannerName, pageIndex);
        startTrace(key, TRACEKEY_BANNER_REQUEST);
    }

    public void stopBannerTrace(String bannerName, int pageIndex) {
        String key = String.format(KEY_BANNER_REQUEST, bannerName, pageIndex);
        stopTrace(key);
    }

    public void startOneTrustDownloadTrace() {
        startTrace(KEY_ONETRUST_DOWNLOAD, TRACEKEY_ONETRUST_DOWNLOAD);
    }

    public void stopOneTrustDownloadTrace() {
        stopTrace(KEY_ONETRUST_DOWNLOAD);
    }

    /**
     * A second call for the same id overwrites the earlier source.
     */
    public void setArticleSource(String articleId, Source source) {
        articleSources.put(articleId, source);
    }

    /**
     * The roundtrip of an article reports under the source it was opened from (ARTICLE unless set).
     */
    public void startArticleRoundtripTrace(String articleId) {
        // The entry is removed as it is read, so a later roundtrip of the same article without a
        // new setArticleSource reports as ARTICLE.
        Source source = articleSources.containsKey(articleId) ? articleSources.remove(articleId) : Source.ARTICLE;
        startArticleRoundtripTrace(articleId, source);
    }

    public void startArticleRoundtripTrace(String articleId, Source source) {
        // The key holds only the article id, so while one roundtrip of that article is open a
        // second start is ignored, even with another source.
        startTrace(String.format(KEY_ARTICLE_ROUNDTRIP, articleId), String.format(TRACEKEY_ARTICLE_ROUNDTRIP, source.getValue()));
    }

    public void stopArticleParseTrace(String articleId) {
        // stopTrace skips keys not in the map, so this does nothing unless a trace under
        // article_parse_<id> is open.
        stopTrace(String.format(KEY_ARTICLE, STEP_PARSE, articleId));
    }

    /**
     * The render and roundtrip traces of the article stop when the view next draws.
     */
    public void startArticleRenderTrace(String articleId, View view) {
        startTrace(String.format(KEY_ARTICLE, STEP_RENDER, articleId), String.format(TRACEKEY_ARTICLE, STEP_RENDER));
        // Both the render and the roundtrip key end together at the next pre-draw of view.
        stopOnNextDraw(view, String.format(KEY_ARTICLE, STEP_RENDER, articleId), String.format(KEY_ARTICLE_ROUNDTRIP, articleId));
    }

    /**
     * Within this class the section roundtrip ends only through the listener set up in
     * startSectionRenderTrace.
     */
    public void startSectionRoundtripTrace(String sectionId) {
        startSectionTrace(STEP_ROUNDTRIP, sectionId);
    }

    public void startSectionRequestTrace(String sectionId) {
        startSectionTrace(STEP_REQUEST, sectionId);
    }

    public void stopSectionRequestTrace(String sectionId) {
        stopTrace(String.format(KEY_SECTION, STEP_REQUEST, sectionId));
    }

    public void startSectionParseTrace(String sectionId) {
        startSectionTrace(STEP_PARSE, sectionId);
    }

    public void stopSectionParseTrace(String sectionId) {
        stopTrace(String.format(KEY_SECTION, STEP_PARSE, sectionId));
    }

    /**
     * The render and roundtrip traces of the section stop when the view next draws.
     */
    public void startSectionRenderTrace(String sectionId, View view) {
        startSectionTrace(STEP_RENDER, sectionId);
        stopOnNextDraw(view, String.format(KEY_SECTION, STEP_RENDER, sectionId), String.format(KEY_SECTION, STEP_ROUNDTRIP, sectionId));
    }

    private void startSectionTrace(String step, String sectionId) {
        // Trace: step parse with section "sport" is kept as section_parse_sport and reported as
        // section-parse.
        startTrace(String.format(KEY_SECTION, step, sectionId), String.format(TRACEKEY_SECTION, step));
    }

    public void startMijnNuRoundtripTrace() {
        // Mijn Nu keys carry no id, so only one trace per step can be open at a time; the same
        // holds for My News.
        startTrace(String.format(KEY_MIJN_NU, STEP_ROUNDTRIP), String.format(TRACEKEY_MIJN_NU, STEP_ROUNDTRIP));
    }

    public void startMijnNuRequestTrace() {
        startTrace(String.format(KEY_MIJN_NU, STEP_REQUEST), String.format(TRACEKEY_MIJN_NU, STEP_REQUEST));
    }

    public void stopMijnNuRequestTrace() {
        stopTrace(String.format(KEY_MIJN_NU, STEP_REQUEST));
    }

    public void startMijnNuParseTrace() {
        startTrace(String.format(KEY_MIJN_NU, STEP_PARSE), String.format(TRACEKEY_MIJN_NU, STEP_PARSE));
    }

    public void stopMijnNuParseTrace() {
        stopTrace(String.format(KEY_MIJN_NU, STEP_PARSE));
    }

    /**
     * The render and roundtrip traces stop when the view next draws.
     */
    public void startMijnNuRenderTrace(View view) {
        startTrace(String.format(KEY_MIJN_NU, STEP_RENDER), String.format(TRACEKEY_MIJN_NU, STEP_RENDER));
        stopOnNextDraw(view, String.format(KEY_MIJN_NU, STEP_RENDER), String.format(KEY_MIJN_NU, STEP_ROUNDTRIP));
    }

    public void startMyNewsRoundtripTrace() {
        startTrace(String.format(KEY_MY_NEWS, STEP_ROUNDTRIP), String.format(TRACEKEY_MY_NEWS, STEP_ROUNDTRIP));
    }

    public void startMyNewsRequestTrace() {
        startTrace(String.format(KEY_MY_NEWS, STEP_REQUEST), String.format(TRACEKEY_MY_NEWS, STEP_REQUEST));
    }

    public void stopMyNewsRequestTrace() {
        stopTrace(String.format(KEY_MY_NEWS, STEP_REQUEST));
    }

    public void startMyNewsParseTrace() {
        startTrace(String.format(KEY_MY_NEWS, STEP_PARSE), String.format(TRACEKEY_MY_NEWS, STEP_PARSE));
    }

    public void stopMyNewsParseTrace() {
        stopTrace(String.format(KEY_MY_NEWS, STEP_PARSE));
    }

    /**
     * The render and roundtrip traces stop when the view next draws.
     */
    public void startMyNewsRenderTrace(View view) {
        startTrace(String.format(KEY_MY_NEWS, STEP_RENDER), String.format(TRACEKEY_MY_NEWS, STEP_RENDER));
        stopOnNextDraw(view, String.format(KEY_MY_NEWS, STEP_RENDER), String.format(KEY_MY_NEWS, STEP_ROUNDTRIP));
    }

    /**
     * keys are fixed when the listener is added; any already stopped by then are skipped by
     * stopTrace.
     */
    private void stopOnNextDraw(View view, String... keys) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself before stopping traces so it runs for one draw only.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                for (String key : keys) {
                    stopTrace(key);
                }
                // Returning true lets the pending draw go ahead.
                return true;
            }
        });
    }

    private void startTrace(String key, String traceKey) {
        // A repeated start leaves the first trace running and its start time unchanged.
        if (!traces.containsKey(key)) {
            Trace trace = FirebasePerformance.startTrace(traceKey);
            traces.put(key, trace);
        }
    }

    private void stopTrace(String key) {
        if (traces.containsKey(key)) {
            // Removing the key after stop frees it, so the same key can start a new trace.
            traces.get(key).stop();
            traces.remove(key);
        }
    }

    /**
     * The value goes into the article roundtrip trace name, for example PUSH gives
     * article-roundtrip-push.
     */
    public enum Source {
        SECTION("section"),
        URL("url"),
        PUSH("push"),
        ARTICLE("article"),
        WIDGET("widget");

        private String value;

        Source(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static Source fromString(String text) {
            // Unmatched text falls back to ARTICLE; null text too, since equals(null) is false for
            // every value.
            return Arrays.stream(Source.values())
                    .filter(source -> source.value.equals(text)).findFirst().orElse(ARTICLE);
        }
    }
}
