/*
 * Fed by a BlockConnection. Start, stop and destroy are forwarded to the connection, with this
 * object registered as its listener on start. Each block event is written as a Crashlytics
 * breadcrumb and then applied to the inherited BlockStream, whose changes BlockDataSource turns
 * into BlockChange objects. Cancellations are only logged.
 */
package nl.bririlio.android.livetimeline.data;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DatabaseError;

import nl.bririlio.android.livetimeline.models.blocks.Block;

public class BlockRemoteDataSource extends BlockDataSource implements BlockStream.OnBlockStreamChangedListener, BlockConnectionListener {
    private final BlockConnection remoteConnection;

    /**
     * The superclass constructor runs first, creating the stream and registering for its changes,
     * so the stream exists before any connection event. A null connection makes the lifecycle
     * methods do nothing.
     */
    public BlockRemoteDataSource(BlockConnection connection) {
        remoteConnection = connection;
    }

    /**
     * Every call starts the connection again. For the Firebase connection that raises the shared
     * online count, so each start should be paired with a stop.
     */
    @Override
    public void startDataSource() {
        BlockConnection connection = getRemoteConnection();
        if (connection != null) {
            connection.startConnection(this);
        }
    }

    @Override
    public void stopDataSource() {
        BlockConnection connection = getRemoteConnection();
        if (connection != null) {
            connection.stopConnection();
        }
    }

    /**
     * Only forwards destroyConnection. For the Firebase connection that detaches the query but
     * does not take the database offline.
     */
    @Override
    public void destroyDataSource() {
        BlockConnection connection = getRemoteConnection();
        if (connection != null) {
            connection.destroyConnection();
        }
    }

    public BlockConnection getRemoteConnection() {
        return remoteConnection;
    }

    @Override
    public void onChildAdded(Block block, String previousChildKey) {
        // The breadcrumb is written before the stream is updated, so the event is already logged
        // if the update fails.
        log("onChildAdded", block, previousChildKey);

        BlockStream blockStream = getBlockStream();
        if (blockStream != null) {
            blockStream.addBlock(block, previousChildKey);
        }
    }

    @Override
    public void onChildChanged(Block block, String previousChildKey) {
        log("onChildChanged", block, previousChildKey);

        BlockStream blockStream = getBlockStream();
        if (blockStream != null) {
            blockStream.changedBlock(block, previousChildKey);
        }
    }

    @Override
    public void onChildRemoved(Block block) {
        // Removal has no previous key, so null is passed and log leaves the prevKey part out.
        log("onChildRemoved", block, null);

        BlockStream blockStream = getBlockStream();
        if (blockStream != null) {
            blockStream.removedBlock(block);
        }
    }

    @Override
    public void onChildMoved(Block block, String previousChildKey) {
        log("onChildMoved", block, previousChildKey);

        BlockStream blockStream = getBlockStream();
        if (blockStream != null) {
            blockStream.movedBlock(block, previousChildKey);
        }
    }

    /**
     * Errors only go to Crashlytics; neither the stream nor the data source listener is told.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        if (databaseError != null) {
            FirebaseCrashlytics.getInstance().log("onCancelled message: " + databaseError.getMessage());
            FirebaseCrashlytics.getInstance().log("onCancelled details: " + databaseError.getDetails());
        } else {
            FirebaseCrashlytics.getInstance().log("onCancelled without error");
        }
    }

    /**
     * Builds, for example, "onChildAdded abc prevKey: xyz pinned: no". A null block shows "-" and
     * "pinned: no", and a null or empty previousChildKey drops the prevKey part.
     */
    private void log(String methodName, Block block, String previousChildKey) {

        String msg = methodName + " " + ((block != null) ? block.getKey() : "-");
        if (!TextUtils.isEmpty(previousChildKey)) {
            msg += " prevKey: " + previousChildKey;
        }

        msg += " pinned: " + (block != null && block.isPinned() ? "yes" : "no");

        FirebaseCrashlytics.getInstance().log(msg);
    }
}
