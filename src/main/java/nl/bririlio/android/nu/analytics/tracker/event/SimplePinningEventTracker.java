/*
 * Turns each pinning callback into an SKCustomEvent in the fixed "pinning" category and sends it
 * through the EventLogger. The action says what happened. For every call except remove, the label
 * is a source prefix ("article" or "pop-up") appended to the normalized item id. This lets the
 * same action, such as add, be told apart by where it came from.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class SimplePinningEventTracker implements PinningEventTracker {

    private static final String CATEGORY_PINNING = "pinning";

    private static final String ACTION_ADD = "add";
    private static final String ACTION_DECLINE = "decline";
    private static final String ACTION_REMOVE = "remove";
    private static final String ACTION_SHOW = "show";
    private static final String ACTION_CANCEL = "cancel";

    /**
     * These prefixes record the source of the event in its label, not in its action.
     */
    private static final String PREFIX_POPUP = "pop-up";
    private static final String PREFIX_ARTICLE = "article";

    private final EventLogger logger;

    public SimplePinningEventTracker(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public void addFromArticle(String itemId) {
        // The label is the "article" prefix plus the normalized id, joined by
        // AnalyticsUtil.append.
        logger.send(createFenravoKitEvent(ACTION_ADD, AnalyticsUtil.append(PREFIX_ARTICLE, AnalyticsUtil.normalizeLabel(itemId))));
    }

    @Override
    public void addFromPopup(String itemId) {
        // Same action as addFromArticle; only the "pop-up" prefix in the label differs.
        logger.send(createFenravoKitEvent(ACTION_ADD, AnalyticsUtil.append(PREFIX_POPUP, AnalyticsUtil.normalizeLabel(itemId))));
    }

    @Override
    public void declinePopup(String itemId) {

        logger.send(createFenravoKitEvent(ACTION_DECLINE, AnalyticsUtil.append(PREFIX_POPUP, AnalyticsUtil.normalizeLabel(itemId))));
    }

    @Override
    public void showPopup(String itemId) {
        logger.send(createFenravoKitEvent(ACTION_SHOW, AnalyticsUtil.append(PREFIX_POPUP, AnalyticsUtil.normalizeLabel(itemId))));
    }

    @Override
    public void cancelPopup(String itemId) {
        logger.send(createFenravoKitEvent(ACTION_CANCEL, AnalyticsUtil.append(PREFIX_POPUP, AnalyticsUtil.normalizeLabel(itemId))));
    }

    @Override
    public void remove(String itemName) {
        // remove has no source prefix; the label is just the normalized item name.
        logger.send(createFenravoKitEvent(ACTION_REMOVE, AnalyticsUtil.normalizeLabel(itemName)));
    }

    /**
     * Every pinning event shares this category; only the action and the label vary.
     */
    private Event createFenravoKitEvent(String action, String name) {
        return new SKCustomEvent(CATEGORY_PINNING, action, name);
    }
}
