/*
 * Links a Firebase Realtime Database location, given as a URL, to a BlockConnectionListener. A
 * child event listener on a priority-ordered, optionally limited query turns each snapshot into a
 * Block via BlockParser and forwards it to the listener, which is held weakly. A static counter
 * shared by all instances tracks open connections. startConnection increments it and brings the
 * database online on the first, while stopConnection decrements it after 300 ms and takes the
 * database offline at zero. destroyConnection detaches the query, and a later startConnection
 * builds it again.
 */
package nl.bririlio.android.livetimeline.data;

import android.os.Handler;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Logger;
import com.google.firebase.database.Query;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;
import nl.bririlio.android.livetimeline.managers.BlockTypeManager;
import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.BlockCorrupt;

import timber.log.Timber;

public class BlockConnectionFirebase extends BlockConnectionURL implements ChildEventListener {
    /**
     * A limit of 0 or below means no limitToFirst is applied; see updateData.
     */
    public static final int DEFAULT_LIMIT_EVERYTHING = 0;
    private static final Object sync = new Object();
    /**
     * Counts started connections not yet stopped, across all instances; goOnline reads and updates
     * it while holding sync.
     */
    private static int connectionCtr = 0;
    /**
     * Static, so the debug log level is set at most once per process, not once per instance.
     */
    private static boolean debugLogLevelSet = false;

    /**
     * Weak, so events stop being delivered once the listener is collected.
     */
    private WeakReference<BlockConnectionListener> listener;
    private FirebaseDatabase database;
    private Query query;
    private final String shard;
    private int itemLimit;
    private final BlockParser blockParser;
    /**
     * new Handler() binds to the constructing thread's Looper, so construction needs a thread with
     * a Looper, and the delayed offline work runs on that thread.
     */
    private final Handler handler;


    public BlockConnectionFirebase(
            String url,
            String shard,
            int itemLimit,
            BlockTypeManager blockTypeManager) {

        super(url, blockTypeManager);
        this.shard = shard;
        this.itemLimit = itemLimit;
        blockParser = new BlockParser(blockTypeManager);
        handler = new Handler();
    }

    /**
     * Firebase callback. It parses the snapshot and forwards the block only if the listener is
     * still alive.
     */
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
        Timber.d("onChildAdded: %s previousChildKey %s",
                dataSnapshot.toString(),
                previousChildKey);

        Block block = parseDataSnapshot(dataSnapshot);
        if (listener != null && listener.get() != null) {
            listener.get().onChildAdded(block, previousChildKey);
        }
    }

    /**
     * Empty because BlockConnection extends BlockConnectionListener; blocks leave through the held
     * listener, not through this overload.
     */
    @Override
    public void onChildAdded(Block block, String previousChildKey) {

    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
        Timber.d("onChildChanged: %s previousChildKey %s",
                dataSnapshot.toString(),
                previousChildKey);

        Block block = parseDataSnapshot(dataSnapshot);
        if (listener != null && listener.get() != null) {
            listener.get().onChildChanged(block, previousChildKey);
        }
    }

    /**
     * Empty for the same reason as the Block overload of onChildAdded.
     */
    @Override
    public void onChildChanged(Block block, String previousChildKey) {

    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        Timber.d("onChildRemoved: %s", dataSnapshot.toString());

        Block block = parseDataSnapshot(dataSnapshot);
        if (listener != null && listener.get() != null) {
            listener.get().onChildRemoved(block);
        }
    }

    @Override
    public void onChildRemoved(Block block) {

    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
        Timber.d("onChildMoved: %s previousChildKey %s",
                dataSnapshot.toString(),
                previousChildKey);

        Block block = parseDataSnapshot(dataSnapshot);
        if (listener != null && listener.get() != null) {
            listener.get().onChildMoved(block, previousChildKey);
        }
    }

    @Override
    public void onChildMoved(Block block, String previousChildKey) {

    }

    /**
     * Forwards the error unchanged; no block is parsed.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        Timber.d("onCancelled: %s", databaseError.getMessage());

        if (listener != null && listener.get() != null) {
            listener.get().onCancelled(databaseError);
        }
    }

    /**
     * Replaces any previous listener. The database instance is fetched only while the field is
     * null, and updateData attaches a query only if none is attached. goOnline runs on every call,
     * so each start needs a matching stop for the shared counter to return to zero.
     */
    @Override
    public void startConnection(BlockConnectionListener listener) {
        this.listener = new WeakReference<>(listener);
        if (database == null) {
            Timber.d("startConnection, new database connection");

            database = FirebaseDatabase.getInstance();

            if (LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getBuildConfigInterface().get().isDebug() && !debugLogLevelSet) {
                database.setLogLevel(Logger.Level.DEBUG);
                debugLogLevelSet = true;
            }
        } else {
            Timber.d("startConnection, old database connection");
        }
        updateData();
        goOnline();
    }

    /**
     * Does nothing if database is null. The query stays attached, so a later start reuses it
     * without adding a second listener.
     */
    @Override
    public void stopConnection() {
        Timber.d("stopDataSource");
        if (database != null) {
            goOffline();
        }
    }

    /**
     * Only the step up from zero calls database.goOnline, and a negative counter is reset to 0
     * first. With two starts, the first sees 0, connects and leaves 1; the second sees 1 and just
     * raises it to 2.
     */
    private void goOnline() {
        synchronized (sync) {
            Timber.d("goOnline %d", connectionCtr);
            if (connectionCtr <= 0) {
                Timber.d("goOnline and connect %d", connectionCtr);
                database.goOnline();
                connectionCtr = 0;
            }
            connectionCtr++;
            Timber.d("goOnline afterwards %d", connectionCtr);
        }
    }

    private void goOffline() {
        // Captured now because destroyConnection may null the field before the delayed Runnable
        // runs.
        final FirebaseDatabase db = database;
        synchronized (sync) {
            Timber.d("goOffline %d", connectionCtr);

            // After 300 ms the counter is decremented, and only at 0 or below does the captured
            // instance go offline, with the counter clamped to 0. If a start comes within the
            // delay, it raises the counter first. For example, at 1, a stop and then a start
            // within 300 ms give 2 and then 1, and the database stays online.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Timber.d("goOffline postDelayed %d", connectionCtr);

                    connectionCtr--;
                    if (connectionCtr <= 0) {
                        Timber.d("goOffline and disconnect %d", connectionCtr);
                        if (db != null) {
                            db.goOffline();
                        }
                        connectionCtr = 0;
                    }

                    Timber.d("goOffline afterwards %d", connectionCtr);
                }
            }, 300);
        }
    }

    /**
     * Detaches this object from the query and drops both references, so the next startConnection
     * fetches the instance and builds a new query. The shared counter is not changed here.
     */
    @Override
    public void destroyConnection() {
        Timber.d("destroyDataSource");

        if (query != null) {
            query.removeEventListener(this);
        }
        database = null;
        query = null;
    }

    /**
     * Builds the query only when there is a database and a URL and no existing query, so repeated
     * starts never attach this listener twice. A positive itemLimit, such as 20, keeps the first
     * 20 children in priority order; 0 or less keeps all.
     */
    private void updateData() {
        Timber.d("updateData %s", getUrl());
        if (!(database == null || getUrl() == null || query != null)) {
            if (itemLimit > DEFAULT_LIMIT_EVERYTHING) {
                query = database.getReferenceFromUrl(getUrl()).orderByPriority().limitToFirst(itemLimit);
            } else {
                query = database.getReferenceFromUrl(getUrl()).orderByPriority();
            }
            query.addChildEventListener(this);
        }
    }

    /**
     * Only a map value is parsed. Any other value, such as a primitive or a list, becomes a
     * BlockCorrupt that carries just the key and the corrupt type.
     */
    private Block parseDataSnapshot(DataSnapshot dataSnapshot) {
        String key = dataSnapshot.getKey();
        Object object = dataSnapshot.getValue();
        if (object instanceof HashMap) {
            HashMap<String, Object> hashMap = (HashMap<String, Object>) object;
            // Weight 0 becomes the block's priority; the snapshot's own priority is not read.
            return blockParser.parseBlock(key, 0, hashMap);
        }

        Block block = new BlockCorrupt();
        block.setKey(key);
        block.setBlockType(getBlockTypeManager().getBlockTypeCorrupt());

        return block;
    }
}
