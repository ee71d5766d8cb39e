// Stand-in replacement for the socket.io 0.9 Java client API (io.socket.SocketIO and friends), written
// from this project's callers.
package io.socket;

/**
 * Given with a server event that asks for an acknowledgement; ack sends the answer back.
 */
public interface IOAcknowledge {
    void ack(Object... args);
}
