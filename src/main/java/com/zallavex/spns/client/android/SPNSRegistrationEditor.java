package com.zallavex.spns.client.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

/**
 * Edits stay pending until one of the commit methods runs. Each editing method returns this
 * editor, so calls can be chained.
 */
public interface SPNSRegistrationEditor {

  /** Enables push notifications. */
  @NonNull SPNSRegistrationEditor enablePush();

  /** Disables push notifications. */
  @NonNull SPNSRegistrationEditor disablePush();

  /**
   * Replaces all currently registered tags.
   * @param tags Tags to set.
   * @return This object.
   * @throws SPNSTagNameTooLongException if any of the tags are over the allowed length limit. The
   * limit can be queried with {@link SPNSTagNameTooLongException#getTagNameLengthLimit()}.
   */
  @NonNull SPNSRegistrationEditor setTags(@Nullable Set<String> tags)
      throws SPNSTagNameTooLongException;

  /**
   * Adds a tag.
   * @param tag Tag to add.
   * @return This object.
   * @throws SPNSTagNameTooLongException if the {@code tag} is over the allowed length limit. The
   * limit can be queried with {@link SPNSTagNameTooLongException#getTagNameLengthLimit()}.
   */
  @NonNull SPNSRegistrationEditor addTag(@Nullable String tag) throws SPNSTagNameTooLongException;

  /**
   * Removes a tag if it is present.
   * @param tag Tag to remove.
   */
  @NonNull SPNSRegistrationEditor removeTag(@Nullable String tag);

  /**
   * Commits the pending changes.
   * @param listener Listener for the result, may be {@code null}.
   */
  void commit(@Nullable SPNSTaskListener listener);

  /** Commits the pending changes. */
  void commit();
}
