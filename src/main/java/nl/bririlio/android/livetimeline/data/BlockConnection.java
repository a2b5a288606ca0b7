/*
 * Lets a caller start a block connection with a listener, stop it and destroy it; the connection
 * is itself a listener.
 */
package nl.bririlio.android.livetimeline.data;

public interface BlockConnection extends BlockConnectionListener {

    void startConnection(BlockConnectionListener listener);
    void stopConnection();
    void destroyConnection();
}
