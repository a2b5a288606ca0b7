/*
 * Collects pending registration edits through chainable calls (push on or off, tags to add, remove
 * or replace) and applies them to the stored preferences in commit. Commit snapshots the old push
 * flag, tags and quiet time, writes the new values, and passes old and new to an
 * SPNSSynchronizationOfChangeTask run by the engine, which diffs them to pick the back-end call.
 */
package com.zallavex.spns.client.android;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Default implementation of {@link SPNSRegistrationEditor} interface.
 *
 * @see SPNSRegistrationEditor
 */
class SPNSRegistrationEditorImplementation implements SPNSRegistrationEditor {

	@NonNull
	private final SPNSEngine engine;

	@NonNull
	private final SPNSPreferences preferences;

	@NonNull
	private final Context context;

	/**
	 * Null means the push setting was not edited, so commit leaves the stored value alone.
	 */
	@Nullable
	private Boolean pushEnabled;

	@Nullable
	private Set<String> tagsToSet;

	@NonNull
	private final Set<String> tagsToAdd;

	@NonNull
	private final Set<String> tagsToRemove;

	SPNSRegistrationEditorImplementation(@NonNull SPNSEngine engine) {
		this.tagsToAdd = new HashSet<>();
		this.tagsToRemove = new HashSet<>();
		this.engine = engine;
		this.preferences = engine.getPreferences();
		this.context = engine.getContext();
	}

	@Override
	@NonNull
	public SPNSRegistrationEditorImplementation enablePush() {
		this.pushEnabled = true;
		return this;
	}

	@Override
	@NonNull
	public SPNSRegistrationEditorImplementation disablePush() {
		this.pushEnabled = false;
		return this;
	}

	@Override
	@NonNull
	public SPNSRegistrationEditorImplementation addTag(@Nullable String tag) throws SPNSTagNameTooLongException {
		if (tag == null) {
			warn("The tag is null, not adding");
		} else {
			validateTag(tag);

			// Adding a tag cancels a pending removal of it, which keeps tagsToAdd and tagsToRemove
			// disjoint so the order they are applied in commit cannot matter.
			if (this.tagsToRemove.contains(tag)) {
				this.tagsToRemove.remove(tag);
			}

			this.tagsToAdd.add(tag);
		}

		return this;
	}

	@Override
	@NonNull
	public SPNSRegistrationEditorImplementation removeTag(@Nullable String tag) {
		if (tag == null) {
			warn("The tag is null, not removing");
		} else {
			if (this.tagsToAdd.contains(tag)) {
				this.tagsToAdd.remove(tag);
			}

			this.tagsToRemove.add(tag);
		}

		return this;
	}

	@Override
	@NonNull
	public SPNSRegistrationEditorImplementation setTags(@Nullable Set<String> tags) throws SPNSTagNameTooLongException {
		if (tags == null) {
			warn("The tags argument is null, not replacing");
		} else {
			// Every tag is checked before any state changes, so an over-long tag throws and leaves
			// the editor as it was.
			for (String tag : tags) {
				validateTag(tag);
			}

			// Earlier adds and removes are discarded, while those made after this call apply on
			// top of the new set; e.g. setTags({c}), addTag(d), removeTag(c) commits {d}.
			this.tagsToAdd.clear();
			this.tagsToRemove.clear();
			this.tagsToSet = new HashSet<>(tags);
		}

		return this;
	}

	@Override
	public void commit() {
		commit(null);
	}

	@Override
	public void commit(@Nullable SPNSTaskListener listener) {
		// Old values are read before any setter runs so the change task can diff them; the lock
		// keeps other commits on the same preferences object from interleaving between snapshot
		// and writes.
		synchronized (this.preferences) {
			boolean oldPushEnabled = this.preferences.isPushEnabled();
			Set<String> oldTags = this.preferences.getTags();
			SPNSQuietTime oldQuietTime = this.preferences.getQuietTime();

			if (this.pushEnabled != null) {
				debug("Persisting change: ", this.pushEnabled ? "enabling push" : "disabling push");
				this.preferences.setPushEnabled(this.pushEnabled);
			}

			Set<String> tags;
			if (this.tagsToSet != null) {
				debug("Persisting change: ", "setting tags", this.tagsToSet);
				tags = this.tagsToSet;
			} else {
				// Works on a copy so that adding and removing cannot alter the set obtained as
				// oldTags.
				tags = new HashSet<>(this.preferences.getTags());
			}

			if (!this.tagsToAdd.isEmpty()) {
				debug("Persisting change: ", "adding tags", this.tagsToAdd);
				tags.addAll(this.tagsToAdd);
			}

			if (!this.tagsToRemove.isEmpty()) {
				debug("Persisting change: ", "removing tags", this.tagsToRemove);
				tags.removeAll(this.tagsToRemove);
			}

			this.preferences.setTags(tags);

			SPNSBackgroundTask<?> apiCall = new SPNSSynchronizationOfChangeTask(this.context, this.preferences, oldPushEnabled, oldTags,
					oldQuietTime);
			this.engine.executeTask(apiCall, listener);
		}
	}

	static void validateTag(@NonNull String tag) throws SPNSTagNameTooLongException {
		// A 191-character tag passes and a 192-character one throws.
		if (tag.length() > 191) {
			throw new SPNSTagNameTooLongException(tag, 191);
		}
	}

	private static void warn(@NonNull String message) {
		if (SPNSLog.LOG_ENABLED) {
			Log.w("SPNS", message);
		}
	}

	private static void debug(@NonNull String prefix, @NonNull String message, @Nullable Collection<String> parameters) {
		if (SPNSLog.LOG_ENABLED) {
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(prefix);
			stringBuilder.append(message);

			// Items follow ': ' joined by ', ', e.g. 'Persisting change: adding tags: a, b'; a
			// null or empty collection adds nothing, which also keeps the first next() call from
			// failing.
			if (parameters != null && !parameters.isEmpty()) {
				stringBuilder.append(": ");

				Iterator<String> iterator = parameters.iterator();

				stringBuilder.append(iterator.next());

				while (iterator.hasNext()) {
					stringBuilder.append(", ");
					stringBuilder.append(iterator.next());
				}
			}

			Log.d("SPNS", stringBuilder.toString());
		}
	}

	private static void debug(@NonNull String prefix, @NonNull String message) {
		debug(prefix, message, null);
	}

}
