package com.fenravo.android.core.performance;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.HashMap;

public class TraceManager {
    private static final String KEY_COLD_BOOT = "cold_boot";
    private static final String KEY_BANNER_REQUEST = "banner_request_%s_%s";
    private static final String TRACEKEY_COLD_BOOT = "cold-boot";
    private static final String TRACEKEY_BANNER_REQUEST = "banner-request";
    private static final String KEY_ARTICLE_ROUNDTRIP = "article_roundtrip_%s";
    private static final String KEY_ARTICLE_PARSE = "article_parse_%s";
    private static final String KEY_ARTICLE_RENDER = "article_render_%s";
    private static final String KEY_SECTION_RENDER = "section_render_%s";
    private static final String TRACEKEY_ARTICLE_ROUNDTRIP = "article-roundtrip";
    private static final String TRACEKEY_ARTICLE_PARSE = "article-parse";
    private static final String TRACEKEY_ARTICLE_RENDER = "article-render";
    private static final String TRACEKEY_SECTION_RENDER = "section-render";
    private static final String ATTRIBUTE_SOURCE = "source";

    /**
     * Maps a local key to its running trace; there is at most one running trace per key.
     */
    private HashMap<String, Trace> traces = new HashMap<>();

    /**
     * The source an article was opened from, by article id, until its roundtrip trace starts.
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

    public void startBannerTrace(String bannerName, int pageIndex) {
        // Example: banner "top", page 2 gives key "banner_request_top_2". All banner traces report
        // under the same trace name.
        String key = String.format(KEY_BANNER_REQUEST, bannerName, pageIndex);
        startTrace(key, TRACEKEY_BANNER_REQUEST);
    }

    public void stopBannerTrace(String bannerName, int pageIndex) {
        String key = String.format(KEY_BANNER_REQUEST, bannerName, pageIndex);
        stopTrace(key);
    }

    /**
     * Remembers where the article is opened from; its roundtrip trace reports that source.
     */
    public void setArticleSource(String articleId, Source source) {
        articleSources.put(articleId, source);
    }

    public void startArticleRoundtripTrace(String articleId, Source source) {
        setArticleSource(articleId, source);
        startArticleRoundtripTrace(articleId);
    }

    /**
     * Starts the article's roundtrip trace (kept when one runs already) and its parse trace. The
     * source is the one set for the article, ARTICLE when none was.
     */
    public void startArticleRoundtripTrace(String articleId) {
        String key = String.format(KEY_ARTICLE_ROUNDTRIP, articleId);
        if (!traces.containsKey(key)) {
            startTrace(key, TRACEKEY_ARTICLE_ROUNDTRIP);
            Source source = articleSources.remove(articleId);
            traces.get(key).putAttribute(ATTRIBUTE_SOURCE, (source != null ? source : Source.ARTICLE).getValue());
        }
        startTrace(String.format(KEY_ARTICLE_PARSE, articleId), TRACEKEY_ARTICLE_PARSE);
    }

    public void stopArticleParseTrace(String articleId) {
        stopTrace(String.format(KEY_ARTICLE_PARSE, articleId));
    }

    /**
     * Runs until the list's next layout, which also ends the article's roundtrip trace.
     */
    public void startArticleRenderTrace(String articleId, RecyclerView recyclerView) {
        String renderKey = String.format(KEY_ARTICLE_RENDER, articleId);
        startTrace(renderKey, TRACEKEY_ARTICLE_RENDER);
        stopOnNextLayout(recyclerView, renderKey, String.format(KEY_ARTICLE_ROUNDTRIP, articleId));
    }

    /**
     * Runs until the section list's next layout.
     */
    public void startSectionRenderTrace(String slug, RecyclerView recyclerView) {
        String key = String.format(KEY_SECTION_RENDER, slug);
        startTrace(key, TRACEKEY_SECTION_RENDER);
        stopOnNextLayout(recyclerView, key);
    }

    private void stopOnNextLayout(RecyclerView recyclerView, String... keys) {
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                for (String key : keys) {
                    stopTrace(key);
                }
            }
        });
    }

    private void startTrace(String key, String traceKey) {
        // A second start for a running key is ignored, so the first start time is kept.
        if (!traces.containsKey(key)) {
            Trace trace = FirebasePerformance.startTrace(traceKey);
            traces.put(key, trace);
        }
    }

    private void stopTrace(String key) {
        // Stopping a key that is not running does nothing.
        if (traces.containsKey(key)) {
            traces.get(key).stop();
            traces.remove(key);
        }
    }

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

        /**
         * Unmatched or null text falls back to ARTICLE.
         */
        public static Source fromString(String text) {
            return Arrays.stream(Source.values())
                    .filter(source -> source.value.equals(text)).findFirst().orElse(ARTICLE);
        }
    }
}
