/*
 * Watches the children of one node in a Firebase Realtime Database and reports child keys to
 * handlers supplied by initialize. initialize must run before open, because open reads the
 * connection string and child id, and the listeners call the lateinit handlers. open first closes
 * any previous connection. It then takes a single snapshot to record the keys already present,
 * while a child listener reports keys added after that snapshot, changes after it, and every
 * removal. close detaches both listeners and resets the flag and registry, so a later open starts
 * fresh.
 */
package nl.nu.android.bff.data.live_data

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

import javax.inject.Inject

import nl.nu.android.bff.domain.use_cases.live_data.clients.FirebaseConnection

class FirebaseConnectionImpl @Inject constructor()
    : FirebaseConnection {

    private lateinit var connectionString: String
    private var database: FirebaseDatabase? = null
    private var databaseReference: DatabaseReference? = null
    private lateinit var childId: String
    private lateinit var childAddedHandler: (String) -> Unit
    private lateinit var childUpdatedHandler: (String) -> Unit
    private lateinit var childRemovedHandler: (String) -> Unit

    /**
     * Stays false until the first snapshot arrives, and any additions or changes delivered before
     * then are dropped; the snapshot's keys stand in for them.
     */
    private var isInitialDataLoaded = false
    /**
     * Keys known to exist. For example, if the snapshot held a and b, a later added event for b is
     * ignored, while c is recorded and passed to the handler.
     */
    private val childKeyRegistry: MutableList<String> = mutableListOf()

    private val dataChangeListener =
        object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (!isInitialDataLoaded) {
                    // Children with a null key are skipped.
                    snapshot.children.forEach { child -> child.key?.let { childKeyRegistry.add(it) } }
                    isInitialDataLoaded = true
                }
            }

            override fun onCancelled(error: DatabaseError) {}
        }

    private val childEventListener =
        object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                if (isInitialDataLoaded) {
                    snapshot.key?.let { key ->
                        if (!childKeyRegistry.contains(key)) {
                            childKeyRegistry.add(key)
                            childAddedHandler(key)
                        }
                    }
                }
            }

            // Removal is not gated on the initial load. Dropping the key from the registry means
            // that re-adding it is reported again.
            override fun onChildRemoved(snapshot: DataSnapshot) {
                snapshot.key?.let {
                    childKeyRegistry.remove(it)
                    childRemovedHandler(it)
                }
            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                if (isInitialDataLoaded) {
                    snapshot.key?.let { childUpdatedHandler(it) }
                }
            }

            override fun onCancelled(error: DatabaseError) {}

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}
        }

    override fun initialize(
        connectionString: String,
        childId: String,
        childAddedHandler: (String) -> Unit,
        childUpdatedHandler: (String) -> Unit,
        childRemovedHandler: (String) -> Unit,
    ) {
        this.connectionString = connectionString
        this.childId = childId
        this.childAddedHandler = childAddedHandler
        this.childUpdatedHandler = childUpdatedHandler
        this.childRemovedHandler = childRemovedHandler
    }

    override fun open() {
        // Closing first keeps a repeated open from leaving old listeners attached or stale keys in
        // the registry.
        close()
        database = Firebase.database(
            app = Firebase.app,
            url = connectionString,
        )
        databaseReference = database
            ?.getReferenceFromUrl(connectionString)
            ?.child(childId)
        // The single-value listener fires once and is then detached by Firebase; the child
        // listener stays attached until close.
        databaseReference?.addListenerForSingleValueEvent(dataChangeListener)
        databaseReference?.addChildEventListener(childEventListener)
        // Reconnects a database instance that an earlier close put offline.
        database?.goOnline()
    }

    override fun close() {
        // This also works before the first open, because every database step is null-conditional.
        database?.goOffline()
        databaseReference?.removeEventListener(dataChangeListener)
        databaseReference?.removeEventListener(childEventListener)
        databaseReference = null
        database = null
        isInitialDataLoaded = false
        childKeyRegistry.clear()
    }
}
