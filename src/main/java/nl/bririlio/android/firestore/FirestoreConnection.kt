/*
 * Base for Firestore listeners: subclasses store their snapshot listener registration here so that
 * one shared stop call removes it, and errors are logged.
 */
package nl.bririlio.android.firestore

import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration

import timber.log.Timber

abstract class FirestoreConnection {

    protected var registration: ListenerRegistration? = null

    fun stopConnection() {
        registration?.remove()
    }

    protected fun handleError(exception: FirebaseFirestoreException) {
        Timber.e(exception)
    }
}
