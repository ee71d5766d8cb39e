// Stand-in replacement for the socket.io 0.9 Java client API (io.socket.SocketIO and friends), written
// from this project's callers.
package io.socket;

/**
 * A connection or server error; the message is never null.
 */
public class SocketIOException extends Exception {

    public SocketIOException(final String message) {
        super(message);
    }

    public SocketIOException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
