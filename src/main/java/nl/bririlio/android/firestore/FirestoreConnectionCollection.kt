/*
 * Keeps at most one live Firestore query: the caller builds it from the default Firestore instance
 * and receives the whole document list on every snapshot.
 */
package nl.bririlio.android.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import javax.inject.Inject

class FirestoreConnectionCollection @Inject constructor() : FirestoreConnection() {

    private var query: Query? = null

    fun openCollection(query: (FirebaseFirestore) -> Query, documents: (List<DocumentSnapshot>) -> Unit) {
        // Removes any previous listener first, so reopening does not leave two queries feeding
        // callbacks.
        registration?.remove()
        this.query = query(Firebase.firestore)

        registration = this.query?.addSnapshotListener { snapshot, exception ->
            exception?.also {
                handleError(it)
                // On error the callback is skipped, leaving the caller's last list in place.
                return@addSnapshotListener
            }

            val entries = snapshot?.documents ?: emptyList()
            documents(entries)
        }
    }
}
