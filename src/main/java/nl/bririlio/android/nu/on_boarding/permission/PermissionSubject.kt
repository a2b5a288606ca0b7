/*
 * Fans out one permission result to any number of subscribed listeners, forwarding the request
 * code and grant flags unchanged.
 */
package nl.bririlio.android.nu.on_boarding.permission

import nl.bririlio.android.nu.manager.NUPermissionManager

class PermissionSubject : NUPermissionManager.NUPermissionResponseListener {

    private val observers: MutableList<NUPermissionManager.NUPermissionResponseListener> = mutableListOf()

    override fun onRequestPermissionResult(permissionRequestCode: Int, granted: BooleanArray, allGranted: Boolean) {
        notifyObservers(permissionRequestCode, granted, allGranted)
    }

    private fun notifyObservers(permissionRequestCode: Int, granted: BooleanArray, allGranted: Boolean) {
        // The list is iterated directly, so observers must not subscribe or unsubscribe from
        // inside this callback.
        observers.forEach { observer: NUPermissionManager.NUPermissionResponseListener ->
            observer.onRequestPermissionResult(permissionRequestCode, granted, allGranted)
        }
    }

    /**
     * Duplicate subscriptions are ignored, so each listener is called at most once per result, in
     * subscription order.
     */
    fun subscribe(observer: NUPermissionManager.NUPermissionResponseListener) {
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun unSubscribe(observer: NUPermissionManager.NUPermissionResponseListener) {
        observers.remove(observer)
    }
}
