/*
 * Stand-in for the RTS dispatch server the app talks to through business/rts/RtsManager: a socket.io server
 * (netty-socketio) on 127.0.0.1. The client emits the event "message" with a JSON object carrying an "action";
 * every answer and broadcast is the event "message" with a JSON object as RtsManager's Message reads it (an
 * "error" key marks a failure). Logins are checked against the REST stand-in's accounts. A created ride is moved
 * on by the methods offerCar/confirm/carArrived/pickup/dropoff (or advance), which tests and the start command
 * call; startAutoAdvance offers the same on a timer. Started by StandInServers.
 */
package com.mibevia.tagtaxi.standin;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.listener.DataListener;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static com.mibevia.tagtaxi.standin.RestServer.json;

public class RtsServer
{
    /** The service area: a bounding box around the city of the places file, cut into 3 x 3 sectors. */
    public static final double NORTH = 45.72, SOUTH = 45.40, WEST = -73.98, EAST = -73.47;
    /** The one dispatch company serving the area. */
    public static final int COMPANY = 1;
    /** Meter: base fare plus a rate per km, the distance counted at an average speed between pickup and dropoff. */
    public static final double BASE_FARE = 3.45, PER_KM = 1.70, AVERAGE_SPEED_KMH = 30;
    /** How far (meters) a car is from the pickup point when it accepts the ride. */
    public static final double CAR_DISTANCE_METERS = 1500;

    /** One ride request, from "create" on. status: pending_dispatch, confirmed or cancelled. */
    public static class Ride
    {
        public String id, email, clientName, clientPhone, status, rideStatus, predispatchStatus, carNo, authNum;
        public final List<Map<String, Object>> carNoHistory = new ArrayList<>();
        /** The address and coordinates objects as the app sent them. */
        public Object address, coordinates;
        public Map<String, List<Integer>> options = new LinkedHashMap<>();
        public Integer sector, company, waitingTime, orderId;
        public boolean tagPayment, paid;
        /** The fare, 0 until dropoff. */
        public double amount;
        public Double tip;
        public double latitude, longitude, carInitialLatitude, carInitialLongitude, carLatitude, carLongitude;
        public long pickupMillis;
        public String carTimestamp;
    }

    private final RestServer mRest;
    private final SocketIOServer mServer;
    private final int mPort;
    private final List<Ride> mRides = new CopyOnWriteArrayList<>();
    private int mNextRide = 1, mNextCar = 101, mNextAuth = 100001;
    private ScheduledExecutorService mAutoAdvance;

    /** Listens on 127.0.0.1 at the given port (0 = a free one); logins are checked against rest's accounts. Call start(). */
    public RtsServer(RestServer rest, int port) throws IOException
    {
        mRest = rest;
        if (port == 0)
        {
            ServerSocket socket = new ServerSocket(0);
            port = socket.getLocalPort();
            socket.close();
        }
        mPort = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.getSocketConfig().setReuseAddress(true);
        mServer = new SocketIOServer(config);
        mServer.addEventListener("message", Object.class, new DataListener<Object>()
        {
            @Override
            public void onData(SocketIOClient client, Object data, AckRequest ackRequest) throws Exception
            {
                JsonNode message = data instanceof String ? RestServer.MAPPER.readTree((String) data)
                        : RestServer.MAPPER.valueToTree(data);
                Map<String, Object> reply = handle(client, message);
                if (reply != null)
                {
                    client.sendEvent("message", reply);
                }
            }
        });
    }

    public void start()
    {
        mServer.start();
    }

    public void stop()
    {
        if (mAutoAdvance != null)
        {
            mAutoAdvance.shutdownNow();
        }
        mServer.stop();
    }

    /** The socket URL to give the app, e.g. http://127.0.0.1:41236 */
    public String url()
    {
        return "http://127.0.0.1:" + mPort;
    }

    /*************************** Inspection and driving (for tests and the start command) ***************************/
    public List<Ride> rides()
    {
        return mRides;
    }

    /** The ride with this id (the request's "_id"), or null. */
    public Ride ride(String requestId)
    {
        for (Ride ride : mRides)
        {
            if (ride.id.equals(requestId))
            {
                return ride;
            }
        }
        return null;
    }

    /** The ride created last, or null. */
    public Ride lastRide()
    {
        return mRides.isEmpty() ? null : mRides.get(mRides.size() - 1);
    }

    /** Broadcasts pending_dispatch/newCarNo with the next car; a car offered before counts as declined. */
    public synchronized void offerCar(String requestId)
    {
        Ride ride = ride(requestId, "pending_dispatch", null);
        ride.predispatchStatus = "newCarNo";
        ride.carNo = String.valueOf(mNextCar++);
        ride.carTimestamp = now();
        ride.carNoHistory.add(json("carNo", ride.carNo, "timestamp", ride.carTimestamp));
        broadcast(ride);
    }

    /** Broadcasts confirmed/waiting: the car offered last (or the next one) takes the ride, with its waiting time. */
    public synchronized void confirm(String requestId)
    {
        Ride ride = ride(requestId, "pending_dispatch", null);
        if (ride.carNo == null)
        {
            ride.carNo = String.valueOf(mNextCar++);
        }
        // The car starts CAR_DISTANCE_METERS away, in a direction that depends on its number.
        double bearing = Math.toRadians((Integer.parseInt(ride.carNo) * 47) % 360);
        ride.carInitialLatitude = ride.latitude + CAR_DISTANCE_METERS * Math.cos(bearing) / 111320;
        ride.carInitialLongitude = ride.longitude
                + CAR_DISTANCE_METERS * Math.sin(bearing) / (111320 * Math.cos(Math.toRadians(ride.latitude)));
        ride.carLatitude = ride.carInitialLatitude;
        ride.carLongitude = ride.carInitialLongitude;
        ride.carTimestamp = now();
        double seconds = GoogleServer.distanceMeters(ride.carLatitude, ride.carLongitude, ride.latitude, ride.longitude)
                / (AVERAGE_SPEED_KMH / 3.6);
        ride.waitingTime = (int) Math.ceil(seconds / 60) * 60;
        ride.status = "confirmed";
        ride.rideStatus = "waiting";
        ride.predispatchStatus = null;
        broadcast(ride);
    }

    /** Broadcasts confirmed/carArrived: the car is at the pickup point. */
    public synchronized void carArrived(String requestId)
    {
        Ride ride = ride(requestId, "confirmed", "waiting");
        ride.carLatitude = ride.latitude;
        ride.carLongitude = ride.longitude;
        ride.carTimestamp = now();
        ride.waitingTime = 0;
        ride.rideStatus = "carArrived";
        broadcast(ride);
    }

    /** Broadcasts confirmed/pickup: the rider is on board and the meter runs. */
    public synchronized void pickup(String requestId)
    {
        Ride ride = ride(requestId, "confirmed", null);
        if (!"waiting".equals(ride.rideStatus) && !"carArrived".equals(ride.rideStatus))
        {
            throw new IllegalStateException("Ride " + requestId + " is " + ride.rideStatus);
        }
        ride.pickupMillis = System.currentTimeMillis();
        ride.rideStatus = "pickup";
        broadcast(ride);
    }

    /** Broadcasts confirmed/dropoff with the fare; the finished ride joins the rider's history on the REST stand-in. */
    public synchronized void dropoff(String requestId, double amount)
    {
        Ride ride = ride(requestId, "confirmed", "pickup");
        ride.amount = Math.round(amount * 100) / 100.0;
        ride.rideStatus = "dropoff";
        RestServer.Order order = mRest.addOrder(ride.email, java.time.LocalDateTime.now(), addressLine(ride), ride.latitude,
                ride.longitude, ride.amount, ride.carNo, ride.tagPayment);
        ride.orderId = order.id;
        broadcast(ride);
    }

    /** The meter's fare for a ride picked up: BASE_FARE + PER_KM for the distance driven since pickup. */
    public double meterFare(String requestId)
    {
        Ride ride = ride(requestId, "confirmed", "pickup");
        double km = (System.currentTimeMillis() - ride.pickupMillis) / 3600000.0 * AVERAGE_SPEED_KMH;
        return Math.round((BASE_FARE + PER_KM * km) * 100) / 100.0;
    }

    /**
     * Moves a ride one step: offerCar, confirm, carArrived, pickup, then dropoff at the meter's fare. Returns the
     * step taken ("newCarNo", "waiting", "carArrived", "pickup", "dropoff"), or null when the ride is over.
     */
    public synchronized String advance(String requestId)
    {
        Ride ride = ride(requestId, null, null);
        if ("pending_dispatch".equals(ride.status))
        {
            if (ride.carNo == null)
            {
                offerCar(requestId);
                return "newCarNo";
            }
            confirm(requestId);
            return "waiting";
        }
        if ("confirmed".equals(ride.status))
        {
            switch (ride.rideStatus)
            {
                case "waiting":
                    carArrived(requestId);
                    return "carArrived";
                case "carArrived":
                    pickup(requestId);
                    return "pickup";
                case "pickup":
                    dropoff(requestId, meterFare(requestId));
                    return "dropoff";
            }
        }
        return null;
    }

    /** Advances every ride in progress by one step every given number of seconds (for the start command). */
    public synchronized void startAutoAdvance(int seconds)
    {
        mAutoAdvance = Executors.newSingleThreadScheduledExecutor(StandInServers.daemonThreads("rts-auto-advance"));
        mAutoAdvance.scheduleWithFixedDelay(new Runnable()
        {
            @Override
            public void run()
            {
                for (Ride ride : mRides)
                {
                    advance(ride.id);
                }
            }
        }, seconds, seconds, TimeUnit.SECONDS);
    }

    /*************************** Messages ***************************/
    private synchronized Map<String, Object> handle(SocketIOClient client, JsonNode message)
    {
        String action = message.path("action").asText(null);
        if ("login".equals(action))
        {
            RestServer.Account account = mRest.account(message.path("username").asText(null));
            if (account == null || !account.password.equals(message.path("password").asText(null)))
            {
                client.del("email");
                return error(action, "Invalid credentials");
            }
            client.set("email", account.email);
            Ride current = null;
            for (Ride ride : mRides)
            {
                if (ride.email.equalsIgnoreCase(account.email) && ("pending_dispatch".equals(ride.status)
                        || "confirmed".equals(ride.status) && !"dropoff".equals(ride.rideStatus)))
                {
                    current = ride;
                }
            }
            return json("action", action, "request", current == null ? null : requestJson(current));
        }
        String email = client.get("email");
        if (email == null)
        {
            return error(action, "Not authenticated");
        }
        if (action == null)
        {
            return error(null, "No action");
        }
        switch (action)
        {
            case "serviceStatus":
            {
                Integer sector = sector(message.path("coordinates"));
                List<Integer> companies = sector == null ? new ArrayList<Integer>() : Arrays.asList(COMPANY);
                List<Integer> sectors = sector == null ? new ArrayList<Integer>() : Arrays.asList(sector);
                return json("action", action, "companies", companies, "sectors", sectors);
            }
            case "options":
            {
                Integer sector = sector(message.path("coordinates"));
                if (sector == null)
                {
                    return error(action, "Out of the service area");
                }
                return json("action", action, "sector", sector, "company", COMPANY, "options", options());
            }
            case "create":
                return create(email, message);
            case "cancel":
            {
                Ride ride = ownRide(email, message);
                if (ride == null)
                {
                    return error(action, "Unknown request");
                }
                if (!"pending_dispatch".equals(ride.status) && !("confirmed".equals(ride.status)
                        && ("waiting".equals(ride.rideStatus) || "carArrived".equals(ride.rideStatus))))
                {
                    return error(action, "The ride can no longer be cancelled");
                }
                ride.status = "cancelled";
                return json("action", action, "request", requestJson(ride));
            }
            case "payment":
                return payment(email, message);
            case "cancel_payment":
            {
                Ride ride = ownRide(email, message);
                if (ride == null)
                {
                    return error(action, "Unknown request");
                }
                if (ride.paid)
                {
                    // Refund: the ride is left to be paid another way.
                    ride.paid = false;
                    ride.tip = null;
                    recordTip(ride);
                }
                return json("action", action, "request", requestJson(ride));
            }
            default:
                return error(action, "Unknown action");
        }
    }

    private Map<String, Object> create(String email, JsonNode message)
    {
        JsonNode where = message.path("coordinates").has("latitude") ? message.path("coordinates") : message.path("address");
        Integer sector = sector(where);
        if (sector == null)
        {
            return error("create", "Out of the service area");
        }
        Ride ride = new Ride();
        JsonNode options = message.path("options");
        for (Object option : options())
        {
            Map<?, ?> o = (Map<?, ?>) option;
            List<Integer> chosen = new ArrayList<>();
            for (JsonNode id : options.path(String.valueOf(o.get("id"))))
            {
                chosen.add(id.asInt());
            }
            if (Boolean.TRUE.equals(o.get("mandatory")) && chosen.isEmpty())
            {
                return error("create", "Option " + o.get("name") + " is required");
            }
            if (!chosen.isEmpty())
            {
                ride.options.put(String.valueOf(o.get("id")), chosen);
            }
        }
        RestServer.Account account = mRest.account(email);
        ride.id = String.format("%024x", mNextRide++);
        ride.email = account.email;
        ride.clientName = account.firstName + " " + account.lastName;
        ride.clientPhone = account.phone;
        ride.address = RestServer.MAPPER.convertValue(message.path("address"), Object.class);
        ride.coordinates = RestServer.MAPPER.convertValue(message.path("coordinates"), Object.class);
        ride.latitude = where.path("latitude").asDouble();
        ride.longitude = where.path("longitude").asDouble();
        ride.sector = sector;
        ride.company = COMPANY;
        // Paid in the app: payment option 1 set to 25 (pay in the app) or 12 (tag payment).
        List<Integer> payment = ride.options.get("1");
        ride.tagPayment = payment != null && (payment.contains(25) || payment.contains(12));
        ride.status = "pending_dispatch";
        mRides.add(ride);
        return json("action", "create", "request", requestJson(ride));
    }

    private Map<String, Object> payment(String email, JsonNode message)
    {
        Ride ride = ownRide(email, message);
        if (ride == null)
        {
            return error("payment", "Unknown request");
        }
        if (!"dropoff".equals(ride.rideStatus) || !ride.tagPayment || ride.paid)
        {
            return error("payment", ride.paid ? "Already paid" : "Nothing to pay in the app for this ride");
        }
        if (mRest.account(email).ccLastNumber == null)
        {
            return error("payment", "No card on file");
        }
        double tip = message.path("tip").asDouble(0);
        if (!message.has("amount") || Math.abs(message.path("amount").asDouble() - ride.amount) > 0.005 || tip < 0)
        {
            return error("payment", "The amount does not match the fare");
        }
        ride.paid = true;
        ride.tip = Math.round(tip * 100) / 100.0;
        ride.authNum = String.format("%06d", mNextAuth++);
        recordTip(ride);
        return json("action", "payment", "request", requestJson(ride));
    }

    /** Keeps the ride's tip on its order in the rider's history (unless the rider deleted it there). */
    private void recordTip(Ride ride)
    {
        RestServer.Order order = mRest.order(ride.orderId);
        if (order != null)
        {
            order.tips = ride.tip;
        }
    }

    private Ride ownRide(String email, JsonNode message)
    {
        Ride ride = ride(message.path("requestId").asText(""));
        return ride != null && ride.email.equalsIgnoreCase(email) ? ride : null;
    }

    /** The ride, checked to be in the given status and ride status (null = any); else IllegalStateException. */
    private Ride ride(String requestId, String status, String rideStatus)
    {
        Ride ride = ride(requestId);
        if (ride == null)
        {
            throw new IllegalArgumentException("No ride " + requestId);
        }
        if (status != null && !status.equals(ride.status) || rideStatus != null && !rideStatus.equals(ride.rideStatus))
        {
            throw new IllegalStateException("Ride " + requestId + " is " + ride.status + "/" + ride.rideStatus);
        }
        return ride;
    }

    private void broadcast(Ride ride)
    {
        Map<String, Object> message = json("action", "broadcast", "request", requestJson(ride));
        for (SocketIOClient client : mServer.getAllClients())
        {
            if (ride.email.equalsIgnoreCase(client.<String>get("email")))
            {
                client.sendEvent("message", message);
            }
        }
    }

    private Map<String, Object> requestJson(Ride ride)
    {
        boolean car = ride.carTimestamp != null && ride.status.equals("confirmed");
        return json("_id", ride.id, "clientName", ride.clientName, "clientPhone", ride.clientPhone,
                "coordinates", ride.coordinates, "confirmed", "confirmed".equals(ride.status), "orderId", ride.orderId,
                "carNo", ride.carNo, "waitingTime", ride.waitingTime, "waitingTimeType", ride.waitingTime == null ? null : "exact",
                "address", ride.address, "isTagPayment", ride.tagPayment, "amount", ride.amount,
                "tagPayment", ride.authNum == null ? null : json("inProgress", false, "paid", ride.paid,
                        "amount", ride.amount, "tip", ride.tip, "total", ride.tip == null ? null
                                : Math.round((ride.amount + ride.tip) * 100) / 100.0, "authNum", ride.authNum),
                "status", ride.status, "rideStatus", ride.rideStatus, "predispatchStatus", ride.predispatchStatus,
                "extraPredispatchInfos", ride.carNo == null ? null : json("carNo", ride.carNo, "carNoHistory", ride.carNoHistory),
                "carCoordinates", !car ? null : json(
                        "initial", json("latitude", ride.carInitialLatitude, "longitude", ride.carInitialLongitude, "timestamp", ride.carTimestamp),
                        "current", json("latitude", ride.carLatitude, "longitude", ride.carLongitude, "timestamp", ride.carTimestamp)));
    }

    private static Map<String, Object> error(String action, String message)
    {
        return json("action", action, "error", message);
    }

    /** The sector (1-9) of the service area holding these coordinates, or null outside it. */
    static Integer sector(JsonNode coordinates)
    {
        if (!coordinates.path("latitude").isNumber() || !coordinates.path("longitude").isNumber())
        {
            return null;
        }
        double latitude = coordinates.path("latitude").asDouble(), longitude = coordinates.path("longitude").asDouble();
        if (latitude < SOUTH || latitude > NORTH || longitude < WEST || longitude > EAST)
        {
            return null;
        }
        int row = Math.min(2, (int) ((latitude - SOUTH) / (NORTH - SOUTH) * 3));
        int column = Math.min(2, (int) ((longitude - WEST) / (EAST - WEST) * 3));
        return 1 + row * 3 + column;
    }

    /**
     * The options offered in the service area, with the ids OptionsUtil and RequestOptionsScreenPresenter read.
     * "default" 0 on a multiple choice selects nothing.
     */
    static List<Object> options()
    {
        List<Object> options = new ArrayList<>();
        options.add(option(1, "single", true, true, "Payment", 1, inner(1, "Cash", false), inner(2, "Debit card", false),
                inner(3, "Credit card", false), inner(25, "Pay in the app", true)));
        options.add(option(2, "single", true, false, "Vehicle", 5, inner(5, "Regular", false), inner(15, "Minivan", false)));
        options.add(option(3, "multiple", false, false, "Passengers", 0, inner(6, "Woman driver only", false),
                inner(8, "Visually impaired (guide dog)", false)));
        options.add(option(4, "multiple", false, false, "Animals", 0, inner(10, "Dog", false), inner(11, "Cat", false)));
        return options;
    }

    private static Map<String, Object> option(int id, String type, boolean mandatory, boolean isPayment, String name,
                                              int defaultId, Object... inner)
    {
        return json("id", id, "type", type, "mandatory", mandatory, "isPayment", isPayment, "name", name,
                "default", defaultId, "options", Arrays.asList(inner));
    }

    private static Map<String, Object> inner(int id, String name, boolean inAppPayment)
    {
        return json("id", id, "name", name, "available", true, "isInAppPayment", inAppPayment);
    }

    private static String addressLine(Ride ride)
    {
        JsonNode address = RestServer.MAPPER.valueToTree(ride.address);
        String street = address.path("street").asText("");
        if (!street.isEmpty())
        {
            return (address.path("number").asText("") + address.path("numberSuffix").asText("") + " " + street).trim();
        }
        return address.path("name").asText(ride.latitude + "," + ride.longitude);
    }

    private static String now()
    {
        return java.time.OffsetDateTime.now().toString();
    }
}
