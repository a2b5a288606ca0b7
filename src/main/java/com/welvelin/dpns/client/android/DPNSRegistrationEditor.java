package com.welvelin.dpns.client.android;

import java.util.Set;

/**
 * Object for editing saved registration preferences.
 */
public interface DPNSRegistrationEditor {

    /**
     * Changes registration preferences asynchronously with the configured
     * push notification service.
     */
    void commit();

    /**
     * Enables message delivery to the device from the push notification server.
     */
    DPNSRegistrationEditor enablePush();

    /**
     * Disables message delivery to the device from the push notification server.
     */
    DPNSRegistrationEditor disablePush();

    /**
     * Enables in-app message delivery to the device from the push notification server.
     *
     * @param inAppEnabled The new in-app enabled status
     */
    DPNSRegistrationEditor setInAppEnabled(boolean inAppEnabled);

    /**
     * Sets the tags this device needs for receiving push messages.
     *
     * @param tags Non-{@code null}, possibly empty set; use this to remove tags too
     * @throws DPNSTagNameTooLongException if the tag name exceeds a character limit
     */
    DPNSRegistrationEditor setTags(final Set<String> tags) throws DPNSTagNameTooLongException;

    /**
     * Adds a new tag this device needs for receiving push messages.
     *
     * @param tag A tag to add
     * @throws DPNSTagNameTooLongException if the tag name exceeds a character limit
     */
    DPNSRegistrationEditor addTag(final String tag) throws DPNSTagNameTooLongException;

    /**
     * Removes a tag.
     *
     * @param tag A tag to remove
     */
    DPNSRegistrationEditor removeTag(final String tag);

    /**
     * Changes registration preferences asynchronously with the configured
     * push notification service, and notifies the specified listener about its
     * completion.
     *
     * @param callback the callback object
     */
    void commit(DPNSTaskListener callback);
}
