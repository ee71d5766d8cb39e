// Stand-in replacement for the socket.io 0.9 Java client API (io.socket.SocketIO and friends), written
// from this project's callers: the events of a SocketIO connection.
package io.socket;

import org.json.JSONObject;

/**
 * Called on the socket's event thread.
 */
public interface IOCallback {
    void onDisconnect();

    void onConnect();

    /**
     * A "message" event whose data is a string.
     */
    void onMessage(String data, IOAcknowledge ack);

    /**
     * A "message" event whose data is a JSON object.
     */
    void onMessage(JSONObject json, IOAcknowledge ack);

    /**
     * Any other event from the server.
     */
    void on(String event, IOAcknowledge ack, Object... args);

    void onError(SocketIOException socketIOException);
}
