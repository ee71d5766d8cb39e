// Stand-in replacement for the socket.io 0.9 Java client API (io.socket.SocketIO and friends), written
// from this project's callers. The connection itself is made by the served socket.io Java client
// (io.socket.client, socket.io 1.x/2.x protocol).
package io.socket;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.transports.WebSocket;
import io.socket.parser.Packet;
import io.socket.parser.Parser;
import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One connection to a socket.io server, made anew for each SocketIO (no shared manager) and never
 * reconnected automatically. It goes over a WebSocket from the start, with no polling phase to
 * upgrade from. Messages are "message" events: send(String) emits the JSON text as a
 * JSON object; incoming "message" events go to IOCallback.onMessage, other events to IOCallback.on.
 */
public class SocketIO {

    private static SSLContext sSslContext;

    private final Socket mSocket;

    /**
     * @param url the server, e.g. "https://host:8443"; its path, if any, is the namespace.
     */
    public SocketIO(final String url) throws MalformedURLException {
        if (url == null) {
            throw new MalformedURLException("null url");
        }
        URL parsed = new URL(url);
        IO.Options options = new IO.Options();
        options.forceNew = true;
        options.reconnection = false;
        options.transports = new String[]{WebSocket.NAME};
        if ("https".equals(parsed.getProtocol()) && sSslContext != null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .sslSocketFactory(sSslContext.getSocketFactory(), defaultTrustManager())
                    .build();
            options.webSocketFactory = client;
        }
        try {
            mSocket = IO.socket(url, options);
        } catch (URISyntaxException e) {
            throw new MalformedURLException(e.getMessage());
        }
    }

    /**
     * Used by every SocketIO made afterwards for https connections.
     */
    public static void setDefaultSSLSocketFactory(final SSLContext sslContext) {
        sSslContext = sslContext;
    }

    /**
     * Opens the connection; the callback hears of it on the socket's event thread.
     */
    public void connect(final IOCallback callback) {
        mSocket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                callback.onConnect();
            }
        });
        mSocket.on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                callback.onDisconnect();
            }
        });
        for (final String event : new String[]{Socket.EVENT_CONNECT_ERROR, Socket.EVENT_CONNECT_TIMEOUT, Socket.EVENT_ERROR}) {
            mSocket.on(event, new Emitter.Listener() {
                @Override
                public void call(final Object... args) {
                    callback.onError(toException(event, args));
                }
            });
        }
        mSocket.on(Socket.EVENT_MESSAGE, new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                IOAcknowledge ack = toAcknowledge(args);
                Object data = args.length > 0 ? args[0] : null;
                if (data instanceof JSONObject) {
                    callback.onMessage((JSONObject) data, ack);
                } else if (data instanceof String) {
                    callback.onMessage((String) data, ack);
                } else {
                    callback.on(Socket.EVENT_MESSAGE, ack, args);
                }
            }
        });
        // The client has no catch-all listener, so other events are read from the packets of the
        // connection. They are not acknowledged (ack is null).
        mSocket.io().on(Manager.EVENT_PACKET, new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                Packet packet = (Packet) args[0];
                if ((packet.type == Parser.EVENT || packet.type == Parser.BINARY_EVENT) && packet.data instanceof JSONArray) {
                    JSONArray data = (JSONArray) packet.data;
                    String event = data.optString(0);
                    if (!Socket.EVENT_MESSAGE.equals(event)) {
                        Object[] eventArgs = new Object[Math.max(0, data.length() - 1)];
                        for (int i = 0; i < eventArgs.length; i++) {
                            Object value = data.opt(i + 1);
                            eventArgs[i] = value == JSONObject.NULL ? null : value;
                        }
                        callback.on(event, null, eventArgs);
                    }
                }
            }
        });
        mSocket.connect();
    }

    /**
     * Emits a "message" event carrying the text as a JSON object (or as the text itself when it is
     * not a JSON object). Before connect the message waits in the client until it connects.
     */
    public void send(final String message) {
        Object data = message;
        try {
            data = new JSONObject(message);
        } catch (JSONException | NullPointerException e) {
            // Not a JSON object: sent as it is.
        }
        mSocket.emit(Socket.EVENT_MESSAGE, data);
    }

    public boolean isConnected() {
        return mSocket.connected();
    }

    public void disconnect() {
        mSocket.disconnect();
    }

    private static IOAcknowledge toAcknowledge(final Object[] args) {
        if (args.length == 0 || !(args[args.length - 1] instanceof Ack)) {
            return null;
        }
        final Ack ack = (Ack) args[args.length - 1];
        return new IOAcknowledge() {
            @Override
            public void ack(final Object... ackArgs) {
                ack.call(ackArgs);
            }
        };
    }

    private static SocketIOException toException(final String event, final Object[] args) {
        Object error = args.length > 0 ? args[0] : null;
        String message = event;
        if (error instanceof Throwable) {
            Throwable throwable = (Throwable) error;
            if (throwable.getMessage() != null) {
                message = throwable.getMessage();
            }
            return new SocketIOException(message, throwable);
        }
        if (error instanceof String || error instanceof JSONObject) {
            message = String.valueOf(error);
        }
        return new SocketIOException(message);
    }

    /**
     * The platform's default trust, which is what the default SSLContext uses.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager");
    }
}
