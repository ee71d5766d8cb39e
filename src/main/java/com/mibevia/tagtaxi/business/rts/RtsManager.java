/*
 * Keeps one socket.io connection to the ride server, turns each incoming JSON object into a
 * Message and fans the outcome out to every registered Listener. connect() opens the socket only
 * for a logged-in user, and its onConnect sends a LoginRequest. Until a login reply arrives
 * without error, sendRequest queues each non-login request in mRequestDeque and sends another
 * login. A successful reply sets isAuthenticated and flushes the queue in order, while a login
 * error or disconnect() clears both the flag and the queue. handleMessage dispatches on the action
 * string to one process method per action, and each of these calls the matching callback on all
 * listeners.
 */
package com.mibevia.tagtaxi.business.rts;

import android.text.TextUtils;
import android.util.SparseArray;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.rts.entity.ExtraPredispatchInfos;
import com.mibevia.tagtaxi.business.rts.entity.Message;
import com.mibevia.tagtaxi.business.rts.entity.Request;
import com.mibevia.tagtaxi.business.rts.request.LoginRequest;
import com.mibevia.tagtaxi.business.rts.request.SentRequest;
import com.mibevia.tagtaxi.data.OptionsRts;
import com.mibevia.tagtaxi.data.User;

import io.socket.IOAcknowledge;
import io.socket.IOCallback;
import io.socket.SocketIO;
import io.socket.SocketIOException;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

import javax.net.ssl.SSLContext;

import org.json.JSONObject;

import timber.log.Timber;

public class RtsManager {
    /**
     * One Jackson mapper both reads incoming Message JSON and writes outgoing requests.
     */
    private ObjectMapper mObjectMapper;
    /**
     * Set true only by a successful login reply, and set false at construction, on a login error
     * and in disconnect(). It decides whether sendRequest emits a request or queues it.
     */
    private boolean isAuthenticated;
    private UserManager mUserManager;
    private AddressManager mAddressManager;
    private UtilManager mUtilManager;

    /**
     * Null until connect() runs for a logged-in user; sendRequest treats null as the signal to
     * connect instead of sending.
     */
    private SocketIO mSocket;

    /**
     * Keyed by System.identityHashCode of each listener, so adding the same instance twice leaves
     * one entry; every notification loop walks the values by index.
     */
    private SparseArray<Listener> mListeners;
    /**
     * add works at the back and pop at the front, so queued requests go out in the order they
     * were queued.
     */
    private Deque<SentRequest> mRequestDeque;

    /**
     * Callbacks for every server outcome; each process method calls the same callback on all
     * registered listeners, so every implementation receives every event.
     */
    public interface Listener {
        void onLoginSuccess(Request request);

        void onLoginError();

        void onGeocodeSuccess(TagTaxiAddress address);

        void onGeocodeError();

        void onServiceStatusError();

        void onServiceStatusNoCompanyForSector();

        void onServiceStatusOutOfSector();

        void onServiceStatusReadyToLoadOptions();

        void onRequestCreationError();

        void onRequestCreationSuccess(Request request);

        void onRequestCancellationError();

        void onRequestCancellationSuccess(Request request);

        void onRequestCompletionError();

        void onRequestCompletionSuccess(Request request);

        void onOptionsError();

        void onOptionsSuccess(OptionsRts optionsRts);

        void onPaymentError();

        void onPaymentSuccess(String authorizationNumber, String requestId);

        void onCancelPaymentError();

        void onCancelPaymentSuccess();

        void onRideConfirmed(Request request);

        void onRideStatusDropoff(Request request);

        void onRideStatusPickup(Request request);

        void onRideStatusCarArrived(Request request);

        void onRideStatusNoLoad(Request request);

        void onConnectionError(SocketIOException e);

        void onMaintenance();

        void onPendingDispatchAdministrativeValidation();

        void onPendingDispatchCarNumberChangedValidation(ExtraPredispatchInfos extraPredispatchInfos);

        void onRideRejected();
    }


    /**
     * Starts unauthenticated, with no socket and an empty queue; nothing connects until connect()
     * or sendRequest is called.
     */
    public RtsManager(UserManager userManager, AddressManager addressManager, UtilManager utilManager) {
        mObjectMapper = new ObjectMapper();
        mUserManager = userManager;
        mAddressManager = addressManager;
        mUtilManager = utilManager;
        isAuthenticated = false;
        mListeners = new SparseArray<>();
        mRequestDeque = new ArrayDeque<>();

        // this catches not only for our socket but for all socket that will be instantiated in the future
        try {
            // A missing default SSL context is only logged, and construction still completes.
            SocketIO.setDefaultSSLSocketFactory(SSLContext.getDefault());
        } catch (NoSuchAlgorithmException e) {
            Timber.e("Error setDefaultSSLSocketFactory on socket: %s", e.getMessage());
        }
    }

    /**
     * Does nothing unless the user is logged in. Each call builds a new SocketIO from the
     * tagtaxi.rts.url system property, or from the built-in default when the property is unset,
     * and replaces mSocket.
     */
    public void connect() {
        if (mUserManager.isLoggedIn()) {
            try {
                mSocket = new SocketIO(System.getProperty("tagtaxi.rts.url", "https://api-mobile.rts-server.example:8443"));
            } catch (Exception e) {
                Timber.e("Error creating the socket: %s", e.getMessage());
            }

            // onConnect calls login(), so every connection, including one made by a reconnect,
            // authenticates again before the queued requests are flushed.
            mSocket.connect(new IOCallback() {
                @Override
                public void onMessage(JSONObject json, IOAcknowledge ack) {
                    Timber.d("Received socket response: %s", json.toString());

                    // handle the response from the server
                    try {
                        // The JSON object is reparsed through its string form into Message. Any
                        // parse or handling exception is caught and logged here, so one bad
                        // message does not break later ones.
                        Message message = mObjectMapper.readValue(json.toString(), Message.class);
                        handleMessage(message);
                    } catch (Exception e) {
                        Timber.e("Error parsing message received from the server: %s: %s", e.getClass().getName(), e.getMessage());
                        Timber.e(e.getMessage());
                    }
                }

                @Override
                public void onMessage(String data, IOAcknowledge ack) {
                }

                @Override
                public void onError(SocketIOException socketIOException) {
                    Timber.e("Error connecting to socket: %s", socketIOException.getMessage());
                    int nsize = mListeners.size();
                    for (int i = 0; i < nsize; i++) {
                        mListeners.valueAt(i).onConnectionError(socketIOException);
                    }

                    // reconnect when the server reports this error code
                    if (socketIOException.getMessage().equals("1+0")) {
                        Timber.d("Reconnecting to the server");
                        // Runs connect() again, which creates a fresh SocketIO and does nothing if
                        // the user is no longer logged in.
                        connect();
                    }
                }

                @Override
                public void onDisconnect() {
                    Timber.d("Disconnected from socket");
                }

                @Override
                public void onConnect() {
                    login();
                }

                @Override
                public void on(String event, IOAcknowledge ack, Object... args) {
                }
            });
        }
    }

    /**
     * The flag and queue are cleared first, so requests made after this are queued until a new
     * login succeeds. The socket is closed only when it exists and is connected, and mSocket keeps
     * its reference.
     */
    public void disconnect() {
        isAuthenticated = false;

        // clear all requests sent after a disconnect
        mRequestDeque.clear();
        if (mSocket != null && mSocket.isConnected()) {
            mSocket.disconnect();
        }
    }

    /**
     * Builds a LoginRequest from the stored user and the current locale. The one-letter field is
     * the first letter of the language code, upper-cased: for example, "fr" gives "F", so the
     * language code must be non-empty. LoginRequest passes the authentication check in
     * sendRequest, so it is never queued.
     */
    public void login() {
        Locale locale = mUtilManager.getLocale();

        String language = locale.getLanguage();
        User user = mUserManager.getUser();
        sendRequest(new LoginRequest(user.getEmail(), language, user.getFullName(locale), user.getPhone(), language.substring(0, 1).toUpperCase(), user.getId(), user.getPassword()));
    }

    /**
     * Switching on a null action string throws NullPointerException, which lands in the catch
     * below along with any NullPointerException from the process methods. Other exceptions
     * propagate to the onMessage catch.
     */
    private void handleMessage(Message message) {
        // process the actions
        try {
            switch (message.getAction()) {
                case "login":
                    processLoginAction(message);
                    break;
                case "broadcast":
                    processBroadcastAction(message);
                    break;
                case "maintenance":
                    processMaintenanceAction();
                    break;
                case "geocode":
                    processGeocodeAction(message);
                    break;
                case "serviceStatus":
                    processServiceStatusAction(message);
                    break;
                case "create":
                    processRequestCreationAction(message);
                    break;
                case "cancel":
                    processRequestCancellationAction(message);
                    break;
                case "completion":
                    processRequestCompletionAction(message);
                    break;
                case "options":
                    processOptionsAction(message);
                    break;
                case "payment":
                    processPaymentAction(message);
                    break;
                case "cancel_payment":
                    processCancelPaymentAction(message);
                    break;
                default:
                    Timber.e("Received an unknown action from socket: %s", message.getAction() == null ? "null" : message.getAction());
            }
        } catch (NullPointerException npe) {
            Timber.e("caught an error while processing an action: %s", npe.getMessage());
        }
    }

    /**
     * On error the queue is dropped, so requests that were waiting for this login are not retried.
     * On success, listeners are notified first, and then the queue is flushed. Because
     * isAuthenticated is already true, each popped request is emitted rather than queued again.
     */
    private void processLoginAction(Message message) {
        if (message.hasError()) {
            isAuthenticated = false;

            // clear all requests sent after a login error
            mRequestDeque.clear();
            int nsize = mListeners.size();
            for (int i = 0; i < nsize; i++) {
                mListeners.valueAt(i).onLoginError();
            }
        } else {
            isAuthenticated = true;

            // notify listeners
            int nsize = mListeners.size();
            for (int i = 0; i < nsize; i++) {
                mListeners.valueAt(i).onLoginSuccess(message.getRequest());
            }

            // send all the queued requests
            while (!mRequestDeque.isEmpty()) {
                // pop takes from the other end than add, so the first queued request is sent
                // first.
                sendRequest(mRequestDeque.pop());
            }
        }
    }

    /**
     * The address comes from the message's request when one is present, and otherwise from fields
     * on the message itself. The conversion runs once for each listener inside the loop.
     */
    private void processGeocodeAction(Message message) {
        if (message.hasError()) {
            int nsize = mListeners.size();
            for (int i = 0; i < nsize; i++) {
                mListeners.valueAt(i).onGeocodeError();
            }
        } else {
            Request request = message.getRequest();
            if (request != null) {
                int nsize = mListeners.size();
                for (int i = 0; i < nsize; i++) {
                    mListeners.valueAt(i).onGeocodeSuccess(mAddressManager.getAddressFromRtsAddress(request.getAddress(), request.getCoordinates()));
                }
            } else {
                int nsize = mListeners.size();
                for (int i = 0; i < nsize; i++) {
                    mListeners.valueAt(i).onGeocodeSuccess(mAddressManager.getAddressFromRtsAddress(message.getAddress(), message.getCoordinates()));
                }
            }
        }
    }

    /**
     * The checks run in order. A missing or empty companies list wins over an empty sectors list,
     * so a message with neither reports no company for the sector. Listeners are told to load
     * options only when both lists are non-empty.
     */
    private void processServiceStatusAction(Message message) {
        if (message.hasError()) {
            int nsize = mListeners.size();
            for (int i = 0; i < nsize; i++) {
                mListeners.valueAt(i).onServiceStatusError();
            }
        } else {
            if (message.getCompanies() == null || message.getCompanies().size() == 0) {
                int nsize = mListeners.size();
                for (int i = 0; i < nsize; i++) {
                    mListeners.valueAt(i).onServiceStatusNoCompanyForSector();
                }
            } else if (message.getSectors() == null || message.getSectors().size() == 0) {
                int nsize = mListeners.size();
                for (int i = 0; i < nsize; i++) {
                    mListeners.valueAt(i).onServiceStatusOutOfSector();
                }
            } else {
                int nsize = mListeners.size();
                for (int i = 0; i < nsize; i++) {
                    mListeners.valueAt(i).onServiceStatusReadyToLoadOptions();
                }
            }
        }
    }

    /**
     * Success passes message.getRequest() straight through, with no null check.
     */
    private void processRequestCreationAction(Message message) {
        if (message.hasError()) {
            int nsize = mListeners.size();
            for (int i = 0; i < nsize; i++) {
                mListeners.valueAt(i).onRequestCreationError();
            }
        } else {
            int nsize = mListeners.size();
            for (int i = 0; i < nsize; i++) {
                mListeners.valueAt(i).onRequestCreationSuccess(message.getRequest());
            }
        }
    }

    /**
     * The same error-or-success shape as creation; the request from the message is handed to every
     * listener as is.
     */
    private void processRequestCancellationAction(Message message) {
        if (message.hasError()) {
            int nsize = mListeners.size();
            for (int i = 0; i < nsize; i++) {
                mListeners.valueAt(i).onRequestCancellationError();
            }
        } else {
            int nsize = mListeners.size();
            for (int i = 0; i < nsize; i++) {
                mListeners.valueAt(i).onRequestCancellationSuccess(message.getRequest());
            }
        }
    }

    /**
     * Mirrors creation and cancellation: the error flag picks the callback, and the message's
     * request is passed on unchanged.
     */
    private void processRequestCompletionAction(Message message) {
        if (message.hasError()) {
            int nsize = mListeners.size();
            for (int i = 0; i < nsize; i++) {
                mListeners.valueAt(i).onRequestCompletionError();
            }
        } else {
            int nsize = mListeners.size();
            for (int i = 0; i < nsize; i++) {
                mListeners.valueAt(i).onRequestCompletionSuccess(message.getRequest());
            }
        }
    }

    /**
     * A fresh OptionsRts is built from the message's sector, company and options. The same
     * instance goes to every listener, so a change one listener makes is seen by the listeners
     * after it.
     */
    private void processOptionsAction(Message message) {
        if (message.hasError()) {
            int nsize = mListeners.size();
            for (int i = 0; i < nsize; i++) {
                mListeners.valueAt(i).onOptionsError();
            }
        } else {
            OptionsRts options = new OptionsRts();
            options.setSector(message.getSector());
            options.setCompany(message.getCompany());
            options.setOptions(message.getOptions());

            int nsize = mListeners.size();
            for (int i = 0; i < nsize; i++) {
                mListeners.valueAt(i).onOptionsSuccess(options);
            }
        }
    }

    /**
     * Success reads the auth number from the request's tag payment inside the loop. With at least
     * one listener, a null request or payment throws NullPointerException at the first call, and
     * handleMessage catches it.
     */
    private void processPaymentAction(Message message) {
        if (message.hasError()) {
            int nsize = mListeners.size();
            for (int i = 0; i < nsize; i++) {
                mListeners.valueAt(i).onPaymentError();
            }
        } else {
            Request request = message.getRequest();

            int nsize = mListeners.size();
            for (int i = 0; i < nsize; i++) {
                mListeners.valueAt(i).onPaymentSuccess(request.getTagPayment().getAuthNum(), request.getId());
            }
        }
    }

    /**
     * Carries no payload; only the error flag decides which callback runs.
     */
    private void processCancelPaymentAction(Message message) {
        if (message.hasError()) {
            int nsize = mListeners.size();
            for (int i = 0; i < nsize; i++) {
                mListeners.valueAt(i).onCancelPaymentError();
            }
        } else {
            int nsize = mListeners.size();
            for (int i = 0; i < nsize; i++) {
                mListeners.valueAt(i).onCancelPaymentSuccess();
            }
        }
    }

    /**
     * Only a message whose request has a status triggers callbacks. For "confirmed", the ride
     * status picks the callback: pickup, dropoff, carArrived and no_load have their own, while any
     * other value or none goes to onRideConfirmed. For "rejected", listeners hear only when the
     * ride status is waiting. For "pending_dispatch", the predispatch status chooses between two
     * callbacks. Other statuses are ignored.
     */
    private void processBroadcastAction(Message message) {
        Request request = message.getRequest();
        if (request != null) {
            String status = request.getStatus();
            String rideStatus = request.getRideStatus();
            if (status != null) {
                switch (request.getStatus()) {
                    case "confirmed":
                        if (rideStatus != null) {
                            switch (rideStatus) {
                                case "pickup":
                                    // notify listeners
                                    int nsize = mListeners.size();
                                    for (int i = 0; i < nsize; i++) {
                                        mListeners.valueAt(i).onRideStatusPickup(request);
                                    }
                                    break;

                                case "dropoff":
                                    // notify listeners
                                    nsize = mListeners.size();
                                    for (int i = 0; i < nsize; i++) {
                                        mListeners.valueAt(i).onRideStatusDropoff(request);
                                    }
                                    break;

                                case "carArrived":
                                    // notify listeners
                                    nsize = mListeners.size();
                                    for (int i = 0; i < nsize; i++) {
                                        mListeners.valueAt(i).onRideStatusCarArrived(request);
                                    }
                                    break;

                                case "no_load":
                                    // notify listeners
                                    nsize = mListeners.size();
                                    for (int i = 0; i < nsize; i++) {
                                        mListeners.valueAt(i).onRideStatusNoLoad(request);
                                    }
                                    break;

                                default:
                                    // notify listeners
                                    nsize = mListeners.size();
                                    for (int i = 0; i < nsize; i++) {
                                        mListeners.valueAt(i).onRideConfirmed(request);
                                    }
                            }
                        } else {
                            // notify listeners
                            int nsize = mListeners.size();
                            for (int i = 0; i < nsize; i++) {
                                mListeners.valueAt(i).onRideConfirmed(request);
                            }
                        }
                        break;

                    case "rejected":
                        // The emptiness check guards the equals call. A rejected request with ride
                        // status "waiting" notifies listeners, and one with any other or no ride
                        // status does nothing.
                        if (!TextUtils.isEmpty(rideStatus) && request.getRideStatus().equals("waiting")) {
                            // notify listeners
                            int nsize = mListeners.size();
                            for (int i = 0; i < nsize; i++) {
                                mListeners.valueAt(i).onRideRejected();
                            }
                        }
                        break;

                    case "pending_dispatch":
                        // get the predispatch status if there is one
                        String predispatchStatus = request.getPredispatchStatus();
                        // Empty or unrecognised predispatch statuses fall through without
                        // notifying anyone.
                        if (!TextUtils.isEmpty(predispatchStatus)) {
                            if (predispatchStatus.equals("administrativeValidation")) {
                                // notify listeners
                                int nsize = mListeners.size();
                                for (int i = 0; i < nsize; i++) {
                                    mListeners.valueAt(i).onPendingDispatchAdministrativeValidation();
                                }
                            } else if (predispatchStatus.equals("newCarNo")) {
                                // notify listeners
                                int nsize = mListeners.size();
                                for (int i = 0; i < nsize; i++) {
                                    mListeners.valueAt(i).onPendingDispatchCarNumberChangedValidation(request.getExtraPredispatchInfos());
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Maintenance messages carry no data the listeners need, so the message is not passed in.
     */
    private void processMaintenanceAction() {
        // notify listeners
        int nsize = mListeners.size();
        for (int i = 0; i < nsize; i++) {
            mListeners.valueAt(i).onMaintenance();
        }
    }

    /**
     * There are three outcomes. A login request, or any request once authenticated, is serialised
     * and emitted. When no socket exists yet, connect() is called instead of sending, and this
     * request is not queued. An unauthenticated non-login request is queued and a new login is
     * sent. Each queued request triggers its own login: three requests queued before the reply
     * send three LoginRequests.
     */
    public void sendRequest(SentRequest sentRequest) {
        if (isAuthenticated || sentRequest instanceof LoginRequest) {
            String jsonRequest = ObjectToJsonString(sentRequest);

            // login requests carry the password and are not logged
            if (!(sentRequest instanceof LoginRequest)) {
                Timber.d("Emit on socket: %s", jsonRequest);
            }
            // Without a socket, connect() opens one; its onConnect sends the login, after which
            // the queued requests go out.
            if (mSocket == null) {
                connect();
                return;
            }

            mSocket.send(jsonRequest);
        } else {
            Timber.d("Queue request: %s", sentRequest.toString());
            // add appends at the tail, and login() then sends a LoginRequest whose successful
            // reply flushes the queue from the head.
            mRequestDeque.add(sentRequest);
            login();
        }
    }

    /**
     * Returns null, after logging, when Jackson cannot serialise the request.
     */
    private String ObjectToJsonString(SentRequest sentRequest) {
        String jsonRequestAsString = null;
        try {
            jsonRequestAsString = mObjectMapper.writeValueAsString(sentRequest);
        } catch (JsonProcessingException jpe) {
            Timber.e(jpe.getMessage());
        }

        return jsonRequestAsString;
    }

    /**
     * The identity-hash key means adding the same instance again replaces its entry instead of
     * duplicating it.
     */
    public void addListener(Listener listener) {
        mListeners.put(System.identityHashCode(listener), listener);
    }

    /**
     * Looks up the same identity-hash key; removing a listener that was never added leaves the
     * array unchanged.
     */
    public void removeListener(Listener listener) {
        mListeners.remove(System.identityHashCode(listener));
    }
}
