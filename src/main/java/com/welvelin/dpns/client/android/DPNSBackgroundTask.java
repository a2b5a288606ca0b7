package com.welvelin.dpns.client.android;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Base class for background tasks.
 * They must provide a valid context and shared preferences when created.
 *
 * @param <ResultType> the return type of the task
 */
abstract class DPNSBackgroundTask<ResultType> implements Callable<ResultType> {

    private final Context context;
    private final DPNSGlobalPreferences preferences;

    DPNSBackgroundTask(Context context, DPNSGlobalPreferences preferences) {
        // Keeping the application context means a task that outlives an Activity does not retain
        // that Activity. A null context throws NullPointerException here.
        this.context = context.getApplicationContext();
        this.preferences = preferences;
    }
    
    /**
     * Get the context of this task.
     * This is never a specific Activity, but the application context.
     * 
     * @return the task context
     */
    Context getContext() {
    	// Tasks must use this context for system services and package info, not a UI context.
    	return context;
    }
    
    /**
     * Get the shared preferences associated with this task.
     * @return the global preferences
     */
    DPNSGlobalPreferences getPreferences() {
    	return preferences;
    }
	/* (non-Javadoc)
	 * @see java.util.concurrent.Callable#call()
	 */
	@Override
	public abstract ResultType call() throws DPNSException;
	
	/**
	 * Task name.
	 * The task name is a unique identifier associated with this type of
	 * operation, and should be more specific than just the class name.
	 * The returned name is useful for uniquely identify a task in logs.
	 * 
	 * @return the task name
	 */
	protected abstract String getName();
}
