/*
 * Keeps the push server's tag set for this device in line with the app's local notification
 * settings. toggleSubscription first fetches the tags the server holds, then uses getLocalTags to
 * build the wanted set from local state plus the toggled tags. It calls syncTags only when the two
 * sets differ; when they already match, or the fetch fails, it reports straight to the listener.
 * syncTags always sends the whole computed set through setTags rather than single tag changes. The
 * listener is given the notification name and the first tag of the toggled set.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvelin.dpns.client.android.DPNS;
import com.welvelin.dpns.client.android.DPNSConfigurationException;
import com.welvelin.dpns.client.android.DPNSTagNameTooLongException;
import com.welvelin.dpns.client.android.DPNSTagsRetrieverListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nl.bririlio.android.nu.push.SPNSActivity;
import nl.bririlio.android.nu.push.SPNSInterface;

public class NUFilterPushManager {

    public interface OnToggleFinishedListener {
        void onToggleFinished(String notificationName, String tagName, Throwable exception);
    }

    public static final String NOTIFICATION_NAME_NEWS = "news";
    public static final String NOTIFICATION_NAME_BREAKING = "breaking_nu";
    public static final String NOTIFICATION_NAME_FOOTBALL = "soccer";

    public enum NotificationType {
        BREAKING, NEWS, FOOTBALL
    }

    public void toggleSubscription(final Context context, final boolean toggleOn, final HashSet<String> tags, final NotificationType notification_type, final OnToggleFinishedListener toggleFinishedListener) {
        String notificationType = null;
        // A null tag set is treated as empty.
        HashSet<String> hashSet = tags != null ? tags : new HashSet<String>();

        switch (notification_type) {
            case NEWS:
                notificationType = NOTIFICATION_NAME_NEWS;
                break;
            case BREAKING:
                notificationType = NOTIFICATION_NAME_BREAKING;
                // For BREAKING, the breaking tag joins the toggled set, so it is added or removed
                // together with the caller's tags. When a set was passed in, that set itself is
                // changed.
                hashSet.add(NOTIFICATION_NAME_BREAKING);
                break;
            case FOOTBALL:
                notificationType = NOTIFICATION_NAME_FOOTBALL;
                break;
        }

        try {
            final DPNS spns = DPNS.getInstance(context.getApplicationContext());
            final String finalNotificationType = notificationType;
            final HashSet<String> finalTags = hashSet;
            spns.getServerTags(new DPNSTagsRetrieverListener() {
                @Override
                public void onSuccess(@Nullable Set<String> currentTags) {
                    Set<String> localTags = getLocalTags(context, finalTags, toggleOn);

                    // The sets match only when local contains every server tag and the sizes are
                    // equal. For example, local {news, team_5} against server {news} differs in
                    // size and is synced. A null on either side also forces a sync.
                    if (localTags == null || currentTags == null || !localTags.containsAll(currentTags) || localTags.size() != currentTags.size()) {
                        // On the sync path this method never calls the listener itself. The
                        // listener is handed to the context only when the context implements
                        // SPNSInterface, so any completion report depends on that context.
                        if (context instanceof SPNSInterface) {
                            ((SPNSInterface) context).setToggleFinishedListener(finalNotificationType, finalTags, toggleFinishedListener);
                        }
                        syncTags(context, finalTags, toggleOn);
                    } else if (toggleFinishedListener != null) {
                        // The sets already match, so success is reported at once. Because the set
                        // is a HashSet, which tag comes first is unspecified when there are
                        // several.
                        String tagName = finalTags.iterator().next();
                        toggleFinishedListener.onToggleFinished(finalNotificationType, tagName, null);
                    }
                }

                @Override
                public void onFailure(@NonNull Throwable throwable) {
                    if (toggleFinishedListener != null) {
                        String tagName = finalTags.iterator().next();
                        toggleFinishedListener.onToggleFinished(finalNotificationType, tagName, throwable);
                    }
                }
            });
        } catch (DPNSConfigurationException e) {
            // On a configuration error the listener is not called.
            e.printStackTrace();
        }
    }

    /**
     * Wraps a single tag in a one-element set, so listeners later receive this same tag back.
     */
    public void toggleSubscription(final Context context, final boolean toggleOn, String tagName, final NotificationType notification_type, final OnToggleFinishedListener toggleFinishedListener) {
        HashSet<String> tags = new HashSet<>();
        tags.add(tagName);
        toggleSubscription(context, toggleOn, tags, notification_type, toggleFinishedListener);
    }


    public static void syncTags(Context context, Set<String> tags, boolean add) {
        try {
            DPNS spns = DPNS.getInstance(context.getApplicationContext());

            String SPNSToken = spns.getRegistrationId();
            // With no registration id yet, push is enabled and committed first so the device gets
            // registered before tags are set.
            if (SPNSToken == null || SPNSToken.length() == 0) {
                spns = DPNS.getInstance(context.getApplicationContext());
                if (!spns.isPushEnabled()) {
                    spns.editRegistration().enablePush().commit();
                }
            }

            Set<String> tagsLocal = getLocalTags(context, tags, add);

            // Only an SPNSActivity context gets the commit result, through its task listener.
            if (context instanceof SPNSActivity) {
                spns.editRegistration().enablePush().setTags(tagsLocal).commit(((SPNSActivity) context).getSpnsTaskListener());
            } else {
                spns.editRegistration().enablePush().setTags(tagsLocal).commit();
            }
        } catch (DPNSTagNameTooLongException e) {
            e.printStackTrace();
        } catch (DPNSConfigurationException e) {
            e.printStackTrace();
        }
    }

    /**
     * The wanted set is rebuilt from scratch: the breaking tag if the breaking setting is 1, every
     * filter that has push, and "team_<id>" for each football team. The given tags are then added
     * or removed. For example, breaking on, filter "ajax" with push, team 12, add=false and tags
     * {ajax} give {breaking_nu, team_12}.
     */
    public static Set<String> getLocalTags(Context context, Set<String> tags, boolean add) {
        // construct local tags
        Set<String> tagsLocal = new HashSet<>();
        if (NUSettingsManager.getBreaking() == 1) {
            tagsLocal.add(NOTIFICATION_NAME_BREAKING);
        }
        tagsLocal.addAll(NUFiltersManager.getInstance().getFiltersWithPush());
        List<Long> teamIds = NUFootballNotificationManager.getFootballTeamIds(context);
        for (long teamId : teamIds) {
            tagsLocal.add(String.format("team_%d", teamId));
        }

        if (add) {
            tagsLocal.addAll(tags);
        } else {
            tagsLocal.removeAll(tags);
        }
        return tagsLocal;
    }

}
