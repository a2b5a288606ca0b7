/*
 * Receives the parsed block events of a connection, mirroring Firebase's child callbacks with
 * Block in place of DataSnapshot.
 */
package nl.bririlio.android.livetimeline.data;

import com.google.firebase.database.DatabaseError;

import nl.bririlio.android.livetimeline.models.blocks.Block;

public interface BlockConnectionListener {
    void onChildAdded(Block block, String previousChildKey);
    void onChildChanged(Block block, String previousChildKey);
    void onChildRemoved(Block block);
    void onChildMoved(Block block, String previousChildKey);
    void onCancelled(DatabaseError databaseError);
}
