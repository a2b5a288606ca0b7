/*
 * Collects pending registration changes (push and in-app switches, and tags to add, remove or
 * replace) in memory, and writes them to the preferences only when commit is called. Each setter
 * records what the caller asked for and returns the editor, so calls can be chained. commit runs
 * while holding the preferences lock. It takes a snapshot of the stored push, in-app, tags and
 * quiet time, then writes the pending switches and the merged tag set. Finally it passes a
 * change-synchronization task, built from that snapshot, to the shared executor together with the
 * optional listener.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.util.Log;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class DPNSRegistrationEditorImplementation implements DPNSRegistrationEditor {

    private final DPNSPreferences preferences;
    private final Context context;

    /**
     * tagsToAdd and tagsToRemove stay disjoint under case-insensitive matching, because each add
     * or remove first drops matching entries from the other set, so the last call for a tag wins.
     * For example, addTag("News") then removeTag("news") leaves tagsToAdd empty and tagsToRemove
     * as {"news"}.
     */
    private final Set<String> tagsToAdd = new HashSet<String>();
    private final Set<String> tagsToRemove = new HashSet<String>();
    /**
     * Boxed so that null means "leave unchanged"; commit writes the flag only when it is non-null,
     * and pushEnabled follows the same rule.
     */
    private Boolean inAppEnabled;
    /**
     * Null means no full replacement. When set, commit starts from this set instead of the stored
     * tags, and pending adds and removes still apply on top. For example, setTags({"a"}) then
     * addTag("b") commits {"a","b"}.
     */
    private Set<String> tagsToSet;

    private Boolean pushEnabled;

    DPNSRegistrationEditorImplementation(Context context,
                                         DPNSPreferences preferences) {
        this.preferences = preferences;
        this.context = context;
    }


    public DPNSRegistrationEditorImplementation enablePush() {
        pushEnabled = true;
        return this;
    }

    public DPNSRegistrationEditorImplementation disablePush() {
        pushEnabled = false;
        return this;
    }

    public DPNSRegistrationEditor setInAppEnabled(boolean inAppEnabled) {
        this.inAppEnabled = inAppEnabled;
        return this;
    }

    /**
     * A null tag is ignored with a warning. validateTag runs before any pending set is touched, so
     * a tag that is too long throws and leaves the editor's state unchanged.
     */
    public DPNSRegistrationEditorImplementation addTag(String tag) throws DPNSTagNameTooLongException {
        if (tag == null) {
            warn("The tag is null, not adding");
            return this;
        }

        validateTag(tag);

        // Remove tag to-be-removed, if present
        removeTag(tagsToRemove, tag);
        // Add tag to-be-added
        tagsToAdd.add(tag);

        return this;
    }

    /**
     * No length check is done here, because removing a name that is too long cannot store it.
     */
    public DPNSRegistrationEditorImplementation removeTag(String tag) {
        if (tag == null) {
            warn("The tag is null, not removing");
            return this;
        }

        // Remove tag to-be-added, if present
        removeTag(tagsToAdd, tag);
        // Add tag to-be-removed
        tagsToRemove.add(tag);

        return this;
    }

    /**
     * Every tag is validated before anything is cleared, so one tag that is too long rejects the
     * whole call and keeps the earlier pending edits. Earlier adds and removes are dropped, and
     * the argument is copied into a new HashSet.
     */
    public DPNSRegistrationEditorImplementation setTags(Set<String> tags) throws DPNSTagNameTooLongException {
        if (tags == null) {
            warn("The tags argument is null, not replacing");
            return this;
        }

        // Validate all tags beforehand
        for (String tag : tags) {
            validateTag(tag);
        }

        // All pending changes will be overridden
        tagsToAdd.clear();
        tagsToRemove.clear();

        tagsToSet = new HashSet<String>(tags);

        return this;
    }

    public void commit() {
        commit(null);
    }

    /**
     * Concurrent commits on the same preferences run one at a time. The snapshot below is read
     * before any write, so the background task can compare old values with the committed ones.
     */
    public void commit(DPNSTaskListener listener) {
        synchronized (preferences) {
            final boolean pushEnabled = preferences.isPushEnabled();
            final boolean inAppEnabled = preferences.isInAppEnabled();
            final Set<String> tags = preferences.getTags();
            final DPNSQuietTime quietTime = preferences.getQuietTime();

            if (DPNSLog.LOG_ENABLED) {
                if (this.pushEnabled != null) {
                    debug("Persisting change: ", this.pushEnabled ? "enabling push" : "disabling push");
                }

                if (this.inAppEnabled != null) {
                    debug("Persisting change: ", this.inAppEnabled ? "enabling in-app" : "disabling in-app");
                }

                if (this.tagsToSet != null) {
                    debug("Persisting change: ", "setting tags", this.tagsToSet);
                }
            }

            if (this.pushEnabled != null) {
                preferences.setPushEnabled(this.pushEnabled);
            }

            if (this.inAppEnabled != null) {
                preferences.setInAppEnabled(this.inAppEnabled);
            }

            // Build set of tags to be committed
            // Start from the set of tags to set, if present, otherwise,
            // start from the current set of tags
            Set<String> tagsToCommit = tagsToSet != null ? tagsToSet : new HashSet<String>(
                    preferences.getTags());

            // Add pending tags to add
            if (!tagsToAdd.isEmpty()) {
                debug("Persisting change: ", "adding tags", tagsToAdd);
                tagsToCommit.addAll(tagsToAdd);
            }

            // Remove pending tags to remove
            if (!tagsToRemove.isEmpty()) {
                debug("Persisting change: ", "removing tags", tagsToRemove);
                for (String tagToRemove : tagsToRemove) {
                    // Removal is case-insensitive, so a pending "news" also drops a stored "News".
                    removeTag(tagsToCommit, tagToRemove);
                }
            }

            // and commit
            preferences.setTags(tagsToCommit);
            // The change task gets the pre-commit snapshot. Its DPNSException is logged and
            // rethrown, so the listener gets the failure.
            DPNSExecutor.getInstance().executeTaskConditionallyAfterConfigUpdate(context,
                    preferences,
                    () -> {
                        try {
                            // The task is built inside the lambda, so its constructor reads the
                            // preferences when the executor runs it, after the write above. It
                            // then compares those values with the snapshot passed in.
                            new DPNSSynchronizationOfChangeTask(context,
                                    preferences,
                                    pushEnabled,
                                    inAppEnabled,
                                    tags,
                                    quietTime)
                                    .call();
                        } catch (DPNSException ex) {
                            if (DPNSLog.LOG_ENABLED) {
                                Log.e("DPNS", "Failed to run SynchronizationOfChangeTask", ex);
                            }
                            throw ex;
                        }
                        return null;
                    },
                    null,
                    listener);
        }
    }

    /**
     * Lengths up to and including 191 characters pass. A 192-character tag throws, and the
     * exception carries the limit 191.
     */
    static void validateTag(String tag) throws DPNSTagNameTooLongException {
        if (tag.length() > 191) {
            throw new DPNSTagNameTooLongException(tag,
                    191);
        }
    }

    private static void warn(String message) {
        if (DPNSLog.LOG_ENABLED) {
            Log.w("DPNS", message);
        }
    }

    private static void debug(String prefix, String s) {
        debug(prefix, s, null);
    }

    /**
     * Builds nothing when logging is off. With values {a, b}, the line reads "Persisting change:
     * adding tags: a, b", in HashSet iteration order. An empty or null collection adds no suffix.
     */
    private static void debug(String prefix, String s,
                              Collection<String> values) {
        if (DPNSLog.LOG_ENABLED) {
            StringBuilder sb = new StringBuilder();
            sb.append(prefix).append(s);

            if (values != null && !values.isEmpty()) {
                Iterator<String> it = values.iterator();
                sb.append(": ").append(it.next());
                while (it.hasNext()) {
                    sb.append(", ").append(it.next());
                }
            }

            Log.d("DPNS", sb.toString());
        }
    }

    /**
     * Compares with equalsIgnoreCase and removes every case variant, so {"News","NEWS"} with
     * "news" becomes empty. Removing through the iterator is what permits deleting while the set
     * is being traversed.
     */
    private void removeTag(Set<String> container, String tag) {
        for (Iterator<String> iterator = container.iterator(); iterator
                .hasNext(); ) {
            if (iterator.next().equalsIgnoreCase(tag)) {
                iterator.remove();
            }
        }
    }

}
