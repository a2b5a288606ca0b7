/*
 * Brings push-tag subscriptions in line with the football teams the user follows. It unsubscribes
 * the soccer tag and collects current tags that start with team_. It then subscribes every
 * followed team missing from that set and unsubscribes whatever team tags remain. For example,
 * current tags team_1 and team_2 with followed teams 2 and 3 subscribe team_3 and unsubscribe
 * team_1.
 */
package nl.bririlio.android.nu.update.task;

import android.content.Context;

import com.welvelin.dpns.client.android.DPNS;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import nl.bririlio.android.nu.manager.NUFootballNotificationManager;
import nl.bririlio.android.nu.manager.NUPushManager;

public class ScoreboardPushTagUpdateTask {

    private Context context;
    private final NUPushManager pushManager;
    private DPNS dpns;

    private String WRONG_TAG = "soccer";

    @Inject
    ScoreboardPushTagUpdateTask(Context context, NUPushManager pushManager, DPNS dpns) {
        this.context = context;
        this.pushManager = pushManager;
        this.dpns = dpns;
    }
    public void execute() {

        Set<String> availableTags = new HashSet<>();

        // When the tag set is null, nothing is unsubscribed and every followed team is subscribed.
        Set<String> currentTags = dpns.getTags();
        if(currentTags != null) {

            if(currentTags.contains(WRONG_TAG)){
                pushManager.toggleSubscription(context,false,WRONG_TAG,null);
            }

            for (String currentTag : currentTags) {
                if (currentTag != null && currentTag.startsWith("team_")) {
                    availableTags.add(currentTag);
                }
            }
        }
        List<Long> footballTeamIds = NUFootballNotificationManager.getFootballTeamIds(context);
        // Add if following but is not subscribed
        if (footballTeamIds != null) {
            for (long teamId : footballTeamIds) {
                // Locale.ROOT keeps the number in ASCII digits, so the tag matches the stored
                // team_ strings whatever the device locale.
                String tag = String.format(Locale.ROOT, "team_%d", teamId);
                if(!availableTags.contains(tag)) {
                    pushManager.toggleSubscription(context, true, tag, null);
                }
                // Removing each followed tag leaves only tags that are subscribed but no longer
                // followed for the loop below.
                availableTags.remove(tag);
            }
        }
        // Remove if subscribed but not following
        if(!availableTags.isEmpty()) {
            for( String notUsedTag : availableTags) {
                pushManager.toggleSubscription(context, false, notUsedTag,null);
            }
        }

    }
}
