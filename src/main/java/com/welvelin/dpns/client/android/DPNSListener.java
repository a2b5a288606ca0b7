package com.welvelin.dpns.client.android;

/**
 * A listener for task completion events.
 * @hide
 */
interface DPNSListener<ResultType> {
    /**
     * Reports a task's outcome: the result on success, the cause on failure.
     */
    void onSuccess(ResultType result);
    void onFailure(Throwable throwable);
}
