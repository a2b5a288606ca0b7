/*
 * newDataSource builds a BlockConnectionFirebase and wraps it in a BlockRemoteDataSource, so
 * callers receive that class rather than this one. The overrides mirror BlockRemoteDataSource:
 * lifecycle calls go to the connection with this object as listener, and each block event is
 * applied to the inherited BlockStream. Block events write no Crashlytics breadcrumbs, and
 * cancellation goes to the Android log instead.
 */
package nl.bririlio.android.livetimeline.data;

import android.util.Log;

import com.google.firebase.database.DatabaseError;

import nl.bririlio.android.livetimeline.managers.BlockTypeManager;
import nl.bririlio.android.livetimeline.models.blocks.Block;

public class BlockDataSourceFirebase extends BlockRemoteDataSource implements BlockConnectionListener {

    /**
     * shard and itemLimit pass straight to the connection; an itemLimit of 0 loads every child.
     */
    public static BlockDataSource newDataSource(
            String url,
            String shard,
            int itemLimit,
            BlockTypeManager blockTypeManager) {

        BlockConnectionFirebase connection =
                new BlockConnectionFirebase(url, shard, itemLimit, blockTypeManager);

        return new BlockRemoteDataSource(connection);
    }

    /**
     * Private, so only code inside this class can create an instance.
     */
    private BlockDataSourceFirebase(BlockConnection connection) {
        super(connection);
    }

    @Override
    public void startDataSource() {
        BlockConnection connection = getRemoteConnection();
        if (connection != null) {
            // Passing this makes this object the connection's listener, so events reach the
            // overrides below.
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

    @Override
    public void destroyDataSource() {
        BlockConnection connection = getRemoteConnection();
        if (connection != null) {
            connection.destroyConnection();
        }
    }

    /**
     * Unlike the superclass version, no Crashlytics breadcrumb is written before the stream is
     * updated.
     */
    @Override
    public void onChildAdded(Block block, String previousChildKey) {
        BlockStream blockStream = getBlockStream();
        if (blockStream != null) {
            blockStream.addBlock(block, previousChildKey);
        }
    }

    @Override
    public void onChildChanged(Block block, String previousChildKey) {
        BlockStream blockStream = getBlockStream();
        if (blockStream != null) {
            blockStream.changedBlock(block, previousChildKey);
        }
    }

    @Override
    public void onChildRemoved(Block block) {
        BlockStream blockStream = getBlockStream();
        if (blockStream != null) {
            blockStream.removedBlock(block);
        }
    }

    @Override
    public void onChildMoved(Block block, String previousChildKey) {
        BlockStream blockStream = getBlockStream();
        if (blockStream != null) {
            blockStream.movedBlock(block, previousChildKey);
        }
    }

    /**
     * Cancellation is logged here.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        // toException wraps the error so a stack trace is attached to the warning.
        Log.w("BlockDataSourceFirebase", "Listener cancelled: " + databaseError.getMessage(),
                databaseError.toException());
    }
}
