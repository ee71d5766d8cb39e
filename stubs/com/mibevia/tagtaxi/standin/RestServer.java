/*
 * Stand-in for the app's REST API (business/proxy/ProxyApi): a small in-memory server on 127.0.0.1 built on the
 * JDK's HttpServer. Accounts (register, login, profile, password, activation code, password reset), favourite
 * addresses, card profile, reservations, ratings and receipt e-mails (recorded in an outbox, never sent).
 * Started by StandInServers; tests seed and inspect its state through the public methods below.
 */
package com.mibevia.tagtaxi.standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class RestServer extends HttpStandIn
{
    /** Path prefix of every route, as in the app's REST endpoint. */
    public static final String BASE_PATH = "/api/2014-03-25";
    /** The key ProxyManager signs reset-password requests with (HmacSHA1 over the e-mail, lower-case hex). */
    public static final String HMAC_KEY = "YOUR_HMAC_SECRET_KEY";

    static final ObjectMapper MAPPER = new ObjectMapper();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A rider account. Keyed by lower-case e-mail in accounts(). */
    public static class Account
    {
        public int id;
        public int clientId;
        public String email, password, firstName, lastName, phone, language = "en", airMiles, title = "";
        public boolean active, newsletter;
        public String ccLastNumber, ccType, ccExpiryMonth, ccExpiryYear, ccUpdatedAt;
        /** The code last sent by e-mail; null once validated. */
        public String activationCode;
        public final List<Favourite> favourites = new CopyOnWriteArrayList<>();
    }

    public static class Favourite
    {
        public int id;
        public String name, address, city, province, postalCode, apartment, created, updated;
        public double latitude, longitude;
    }

    /** A reservation for later ("reserved"), a finished ride ("completed") or a cancelled one ("cancelled"). */
    public static class Order
    {
        public int id;
        public String email, status, address, postalCode, name, phone, cabNo;
        public LocalDateTime pickup;
        public double latitude, longitude;
        public Integer vehicleType, chargeType;
        public Map<String, String> exceptions = new LinkedHashMap<>();
        public Double fare, tips;
        public boolean tagPayment;
        public Rating rating;
    }

    public static class Rating
    {
        public int id, orderId, clientId;
        public String clean, courtesy, driving, created;
        public boolean ignored;
    }

    /** An e-mail the server would have sent: kind is "activation", "reset-password" or "receipt". */
    public static class Mail
    {
        public String to, kind, text;
        public Integer orderId;
    }

    private final Map<String, Account> mAccounts = new ConcurrentHashMap<>();
    private final List<Order> mOrders = new CopyOnWriteArrayList<>();
    private final List<Rating> mRatings = new CopyOnWriteArrayList<>();
    private final List<Mail> mMails = new CopyOnWriteArrayList<>();
    private final SecureRandom mRandom = new SecureRandom();
    private int mNextAccountId = 1001, mNextClientId = 1, mNextFavouriteId = 1, mNextOrderId = 5001, mNextRatingId = 1;

    /** Binds 127.0.0.1 on the given port (0 = a free one); call start(). */
    public RestServer(int port) throws IOException
    {
        super(port, BASE_PATH, "rest-stand-in");
    }

    /*************************** Seeding and inspection (for tests) ***************************/
    public synchronized Account addAccount(String email, String password, String firstName, String lastName, String phone,
                                           boolean active)
    {
        Account account = new Account();
        account.id = mNextAccountId++;
        account.clientId = mNextClientId++;
        account.email = email;
        account.password = password;
        account.firstName = firstName;
        account.lastName = lastName;
        account.phone = phone;
        account.active = active;
        mAccounts.put(email.toLowerCase(), account);
        return account;
    }

    public synchronized Favourite addFavourite(String email, String name, String address, String city, String province,
                                               String postalCode, double latitude, double longitude)
    {
        Favourite favourite = new Favourite();
        favourite.id = mNextFavouriteId++;
        favourite.name = name;
        favourite.address = address;
        favourite.city = city;
        favourite.province = province;
        favourite.postalCode = postalCode;
        favourite.apartment = "";
        favourite.latitude = latitude;
        favourite.longitude = longitude;
        favourite.created = favourite.updated = LocalDateTime.now().format(STAMP);
        existing(email).favourites.add(favourite);
        return favourite;
    }

    /** A fare makes it a completed ride, no fare a reservation. */
    public synchronized Order addOrder(String email, LocalDateTime pickup, String address, double latitude, double longitude,
                                       Double fare, String cabNo, boolean tagPayment)
    {
        Account account = existing(email);
        Order order = new Order();
        order.id = mNextOrderId++;
        order.email = account.email;
        order.name = account.firstName + " " + account.lastName;
        order.phone = account.phone;
        order.pickup = pickup;
        order.address = address;
        order.latitude = latitude;
        order.longitude = longitude;
        order.fare = fare;
        order.cabNo = cabNo;
        order.tagPayment = tagPayment;
        order.status = fare != null ? "completed" : "reserved";
        mOrders.add(order);
        return order;
    }

    public Map<String, Account> accounts()
    {
        return mAccounts;
    }

    /** The account for this e-mail (any case), or null. */
    public Account account(String email)
    {
        return email == null ? null : mAccounts.get(email.toLowerCase());
    }

    private Account existing(String email)
    {
        Account account = account(email);
        if (account == null)
        {
            throw new IllegalArgumentException("No account " + email);
        }
        return account;
    }

    /** The activation code last e-mailed to this account, or null once validated. */
    public String activationCode(String email)
    {
        Account account = account(email);
        return account == null ? null : account.activationCode;
    }

    public List<Order> orders()
    {
        return mOrders;
    }

    public Order order(int id)
    {
        for (Order order : mOrders)
        {
            if (order.id == id)
            {
                return order;
            }
        }
        return null;
    }

    public List<Rating> ratings()
    {
        return mRatings;
    }

    /** Every e-mail recorded, oldest first. */
    public List<Mail> mails()
    {
        return mMails;
    }

    /** The receipt e-mails recorded, oldest first. */
    public List<Mail> receipts()
    {
        List<Mail> receipts = new ArrayList<>();
        for (Mail mail : mMails)
        {
            if ("receipt".equals(mail.kind))
            {
                receipts.add(mail);
            }
        }
        return receipts;
    }

    /*************************** HTTP ***************************/
    static class HttpError extends Exception
    {
        final int status;

        HttpError(int status, String message)
        {
            super(message);
            this.status = status;
        }
    }

    @Override
    void serve(HttpExchange exchange) throws IOException
    {
        int status = 200;
        Object body;
        try
        {
            String path = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            Map<String, String> form = parseForm(readBody(exchange.getRequestBody()));
            synchronized (this)
            {
                body = route(exchange.getRequestMethod().toUpperCase(), path, query, form,
                        exchange.getRequestHeaders().getFirst("Authorization"));
            }
        }
        catch (HttpError error)
        {
            status = error.status;
            body = json("message", error.getMessage());
        }
        catch (RuntimeException e)
        {
            status = 500;
            body = json("message", String.valueOf(e));
        }
        send(exchange, status, body);
    }

    private Object route(String method, String path, Map<String, String> query, Map<String, String> form, String authorization)
            throws HttpError
    {
        boolean get = method.equals("GET"), post = method.equals("POST"), delete = method.equals("DELETE");
        boolean put = post && "put".equalsIgnoreCase(query.get("_method"));
        String[] segments = path.split("/");
        if (path.equals("/account"))
        {
            if (get)
            {
                return accountJson(authenticate(authorization));
            }
            if (put)
            {
                return updateAccount(authenticate(authorization), form);
            }
            if (post)
            {
                return register(form);
            }
        }
        else if (path.equals("/account/reset-pass") && get)
        {
            return resetPassword(query);
        }
        else if (path.equals("/account/validate") && post)
        {
            return validate(authenticate(authorization), form);
        }
        else if (path.equals("/address") && get)
        {
            return listFavourites(authenticate(authorization), query);
        }
        else if (path.equals("/address") && post)
        {
            Account account = authenticate(authorization);
            Favourite favourite = addFavourite(account.email, null, null, null, null, null, 0, 0);
            try
            {
                editFavourite(favourite, form, true);
            }
            catch (HttpError error)
            {
                account.favourites.remove(favourite);
                throw error;
            }
            return true;
        }
        else if (segments.length == 3 && segments[1].equals("address") && (put || delete))
        {
            Account account = authenticate(authorization);
            Favourite favourite = findFavourite(account, segments[2]);
            if (delete)
            {
                account.favourites.remove(favourite);
            }
            else
            {
                editFavourite(favourite, form, false);
            }
            return true;
        }
        else if (path.equals("/cc_profile") && post)
        {
            return saveCard(authenticate(authorization), form);
        }
        else if (path.equals("/cc_profileDelete") && delete)
        {
            Account account = authenticate(authorization);
            if (account.ccLastNumber == null)
            {
                throw new HttpError(404, "No card on file");
            }
            account.ccLastNumber = account.ccType = account.ccExpiryMonth = account.ccExpiryYear = null;
            account.ccUpdatedAt = LocalDateTime.now().format(STAMP);
            return true;
        }
        else if (path.equals("/reservation") && get)
        {
            return listOrders(authenticate(authorization), query);
        }
        else if (path.equals("/reservation") && post)
        {
            return createOrder(authenticate(authorization), form);
        }
        else if (segments.length >= 3 && segments[1].equals("reservation") && delete
                && (segments.length == 3 || segments.length == 4 && segments[3].equals("delete")))
        {
            Order order = findOrder(authenticate(authorization), segments[2]);
            if (segments.length == 4)
            {
                mOrders.remove(order);
            }
            else if (order.status.equals("completed"))
            {
                throw new HttpError(400, "A completed ride cannot be cancelled");
            }
            else
            {
                order.status = "cancelled";
            }
            return true;
        }
        else if (path.equals("/reservation_count") && get)
        {
            Account account = authenticate(authorization);
            int count = 0;
            for (Order order : ordersFrom(account, query.get("date_from")))
            {
                if (order.status.equals("completed") && order.rating == null)
                {
                    count++;
                }
            }
            return json("count", count);
        }
        else if (path.equals("/rating") && post)
        {
            return rate(authenticate(authorization), form);
        }
        else if (path.equals("/resend_purchase_email") && post)
        {
            Account account = authenticate(authorization);
            Order order = findOrder(account, form.get("order_id"));
            if (order.fare == null)
            {
                throw new HttpError(400, "No purchase on this ride");
            }
            double tips = order.tips == null ? 0 : order.tips;
            mail(account.email, "receipt", order.id, String.format(java.util.Locale.US,
                    "Ride %d on %s from %s, car %s: fare %.2f, tip %.2f, total %.2f (%s)", order.id,
                    order.pickup.format(STAMP), order.address, order.cabNo, order.fare, tips, order.fare + tips, form.get("lang")));
            return true;
        }
        throw new HttpError(404, "No route " + method + " " + path);
    }

    /*************************** Accounts ***************************/
    private Account authenticate(String authorization) throws HttpError
    {
        if (authorization != null && authorization.startsWith("Basic "))
        {
            try
            {
                // ProxyManager encodes with the URL-safe alphabet; the standard one is accepted too.
                String encoded = authorization.substring(6).trim().replace('+', '-').replace('/', '_');
                String credentials = new String(Base64.getUrlDecoder().decode(encoded), StandardCharsets.UTF_8);
                int colon = credentials.indexOf(':');
                Account account = colon < 0 ? null : account(credentials.substring(0, colon));
                if (account != null && account.password.equals(credentials.substring(colon + 1)))
                {
                    return account;
                }
            }
            catch (IllegalArgumentException e)
            {
                // not base64: falls through to 401
            }
        }
        throw new HttpError(401, "Invalid credentials");
    }

    private Map<String, Object> accountJson(Account account)
    {
        return json("AccountID", account.id, "LastName", account.lastName, "FirstName", account.firstName,
                "Phone", account.phone, "eMail", account.email, "language", account.language,
                "cliActif", account.active ? 1 : 0, "cliNoAirMiles", account.airMiles, "title", account.title,
                "newsletter", account.newsletter ? 1 : 0, "ccLastNumber", account.ccLastNumber,
                "ccExpiryMonth", account.ccExpiryMonth, "ccExpiryYear", account.ccExpiryYear,
                "ccType", account.ccType, "ccUpdatedAt", account.ccUpdatedAt);
    }

    private Object register(Map<String, String> form) throws HttpError
    {
        String email = required(form, "email");
        String password = required(form, "password");
        String firstName = required(form, "first_name");
        String lastName = required(form, "last_name");
        // No mail exchanger can be looked up here: a malformed address or the reserved .invalid domain has none.
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}") || email.toLowerCase().endsWith(".invalid"))
        {
            throw new HttpError(400, "Email address is invalid: No MX record");
        }
        if (account(email) != null)
        {
            throw new HttpError(409, "Email address already in use");
        }
        Account account = addAccount(email, password, firstName, lastName, form.get("phone"), false);
        if (form.get("language") != null)
        {
            account.language = form.get("language");
        }
        account.newsletter = "1".equals(form.get("newsletter"));
        account.airMiles = form.get("cliNoAirMiles");
        sendActivationCode(account, true);
        return json("cliIBSAccountID", account.id, "idClient", account.clientId);
    }

    private Object updateAccount(Account account, Map<String, String> form) throws HttpError
    {
        if (form.containsKey("password"))
        {
            account.password = required(form, "password");
            return 1;
        }
        String email = form.get("email");
        if (email != null && !email.equalsIgnoreCase(account.email))
        {
            if (account(email) != null)
            {
                throw new HttpError(409, "Email address already in use");
            }
            mAccounts.remove(account.email.toLowerCase());
            account.email = email;
            mAccounts.put(email.toLowerCase(), account);
        }
        account.firstName = form.getOrDefault("first_name", account.firstName);
        account.lastName = form.getOrDefault("last_name", account.lastName);
        account.phone = form.getOrDefault("phone", account.phone);
        account.airMiles = form.getOrDefault("cliNoAirMiles", account.airMiles);
        if (form.containsKey("newsletter"))
        {
            account.newsletter = "1".equals(form.get("newsletter"));
        }
        return 1;
    }

    private void sendActivationCode(Account account, boolean newCode)
    {
        if (newCode || account.activationCode == null)
        {
            account.activationCode = String.format("%04d", mRandom.nextInt(10000));
        }
        mail(account.email, "activation", null, account.activationCode);
    }

    private Object validate(Account account, Map<String, String> form) throws HttpError
    {
        if (form.containsKey("code"))
        {
            if (account.activationCode == null || !account.activationCode.equals(form.get("code").trim()))
            {
                throw new HttpError(400, "Invalid activation code");
            }
            account.active = true;
            account.activationCode = null;
            return 1;
        }
        sendActivationCode(account, "1".equals(form.get("resend")));
        return 1;
    }

    private Object resetPassword(Map<String, String> query) throws HttpError
    {
        String email = required(query, "email");
        if (!hmacSha1Hex(email).equalsIgnoreCase(String.valueOf(query.get("hmac"))))
        {
            throw new HttpError(400, "Invalid signature");
        }
        Account account = account(email);
        if (account == null)
        {
            throw new HttpError(404, "No account for this e-mail");
        }
        mail(account.email, "reset-password", null, "Password reset requested (" + query.get("lang") + ")");
        return true;
    }

    static String hmacSha1Hex(String text)
    {
        try
        {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(HMAC_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8)))
            {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    private void mail(String to, String kind, Integer orderId, String text)
    {
        Mail mail = new Mail();
        mail.to = to;
        mail.kind = kind;
        mail.orderId = orderId;
        mail.text = text;
        mMails.add(mail);
    }

    /*************************** Favourite addresses ***************************/
    private Object listFavourites(Account account, Map<String, String> query)
    {
        List<Favourite> favourites = new ArrayList<>(account.favourites);
        if (query.get("adrLatitude") != null && query.get("adrLongitude") != null)
        {
            final double latitude = Double.parseDouble(query.get("adrLatitude"));
            final double longitude = Double.parseDouble(query.get("adrLongitude"));
            Collections.sort(favourites, new Comparator<Favourite>()
            {
                @Override
                public int compare(Favourite a, Favourite b)
                {
                    return Double.compare(GoogleServer.distanceMeters(latitude, longitude, a.latitude, a.longitude),
                            GoogleServer.distanceMeters(latitude, longitude, b.latitude, b.longitude));
                }
            });
        }
        List<Object> list = new ArrayList<>();
        for (Favourite f : favourites)
        {
            list.add(json("idAdresse", String.valueOf(f.id), "idClient", String.valueOf(account.clientId), "adrNom", f.name,
                    "adrAdresse", f.address, "adrVille", f.city, "adrProvince", f.province, "adrCodePostal", f.postalCode,
                    "adrAppartement", f.apartment, "adrLongitude", String.valueOf(f.longitude),
                    "adrLatitude", String.valueOf(f.latitude), "adrDateMAJ", f.updated, "adrDateCreation", f.created));
        }
        return list;
    }

    private Favourite findFavourite(Account account, String id) throws HttpError
    {
        for (Favourite favourite : account.favourites)
        {
            if (String.valueOf(favourite.id).equals(id))
            {
                return favourite;
            }
        }
        throw new HttpError(404, "No favourite address " + id);
    }

    private void editFavourite(Favourite favourite, Map<String, String> form, boolean creating) throws HttpError
    {
        if (creating || form.containsKey("adrAdresse"))
        {
            favourite.address = required(form, "adrAdresse");
        }
        if (creating || form.containsKey("adrLatitude") || form.containsKey("adrLongitude"))
        {
            favourite.latitude = number(form, "adrLatitude");
            favourite.longitude = number(form, "adrLongitude");
        }
        favourite.name = form.getOrDefault("adrNom", favourite.name);
        favourite.city = form.getOrDefault("adrVille", favourite.city);
        favourite.province = form.getOrDefault("adrProvince", favourite.province);
        favourite.postalCode = form.getOrDefault("adrCodePostal", favourite.postalCode);
        favourite.apartment = form.getOrDefault("adrAppartement", favourite.apartment);
        favourite.updated = LocalDateTime.now().format(STAMP);
    }

    /*************************** Card profile ***************************/
    private Object saveCard(Account account, Map<String, String> form) throws HttpError
    {
        String number = required(form, "cc_number").replace(" ", "");
        String type = cardType(number);
        if (!number.matches("\\d{12,19}") || !luhn(number) || type == null)
        {
            throw new HttpError(400, "Invalid card number");
        }
        String month = required(form, "expiry_month"), year = required(form, "expiry_year");
        if (!month.matches("\\d{1,2}") || Integer.parseInt(month) < 1 || Integer.parseInt(month) > 12
                || !year.matches("\\d{2}|\\d{4}"))
        {
            throw new HttpError(400, "Invalid expiry date");
        }
        account.ccLastNumber = number.substring(number.length() - 4);
        account.ccType = type;
        account.ccExpiryMonth = month;
        account.ccExpiryYear = year;
        account.ccUpdatedAt = LocalDateTime.now().format(STAMP);
        return json("cc_last_number", account.ccLastNumber, "cc_type", type, "expiry_month", month, "expiry_year", year);
    }

    /** "visa", "mastercard", "amex" or "discover" (the names the app's CreditCardUtil reads), else null. */
    static String cardType(String number)
    {
        if (number.matches("4\\d*"))
        {
            return "visa";
        }
        if (number.matches("(5[1-5]|222[1-9]|22[3-9]\\d|2[3-6]\\d\\d|27[01]\\d|2720)\\d*"))
        {
            return "mastercard";
        }
        if (number.matches("3[47]\\d*"))
        {
            return "amex";
        }
        if (number.matches("(6011|65|64[4-9])\\d*"))
        {
            return "discover";
        }
        return null;
    }

    static boolean luhn(String number)
    {
        int sum = 0;
        for (int i = 0; i < number.length(); i++)
        {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1)
            {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /*************************** Reservations and ratings ***************************/
    private Object createOrder(Account account, Map<String, String> form) throws HttpError
    {
        LocalDateTime pickup;
        try
        {
            pickup = LocalDateTime.of(LocalDate.parse(required(form, "date")), LocalTime.parse(required(form, "time")));
        }
        catch (java.time.format.DateTimeParseException e)
        {
            throw new HttpError(400, "Invalid date or time");
        }
        Order order = addOrder(account.email, pickup, required(form, "address_start"), number(form, "lat_start"),
                number(form, "lng_start"), null, null, false);
        if (form.get("name") != null)
        {
            order.name = form.get("name");
        }
        if (form.get("phone") != null)
        {
            order.phone = form.get("phone");
        }
        order.vehicleType = form.get("vehicule_type") == null ? null : Integer.valueOf(form.get("vehicule_type"));
        order.chargeType = form.get("charge_type") == null ? null : Integer.valueOf(form.get("charge_type"));
        for (Map.Entry<String, String> field : form.entrySet())
        {
            if (field.getKey().startsWith("ride_exceptions["))
            {
                order.exceptions.put(field.getKey(), field.getValue());
            }
        }
        return order.id;
    }

    private List<Order> ordersFrom(Account account, String dateFrom) throws HttpError
    {
        LocalDate from;
        try
        {
            from = dateFrom == null ? LocalDate.MIN : LocalDate.parse(dateFrom);
        }
        catch (java.time.format.DateTimeParseException e)
        {
            throw new HttpError(400, "Invalid date_from");
        }
        List<Order> orders = new ArrayList<>();
        for (Order order : mOrders)
        {
            if (order.email.equalsIgnoreCase(account.email) && !order.status.equals("cancelled")
                    && !order.pickup.toLocalDate().isBefore(from))
            {
                orders.add(order);
            }
        }
        return orders;
    }

    private Object listOrders(Account account, Map<String, String> query) throws HttpError
    {
        List<Object> list = new ArrayList<>();
        for (Order order : ordersFrom(account, query.get("date_from")))
        {
            Map<String, Object> when = json("Year", order.pickup.getYear(), "Month", order.pickup.getMonthValue(),
                    "Day", order.pickup.getDayOfMonth(), "Hour", order.pickup.getHour(), "Minute", order.pickup.getMinute(),
                    "Second", order.pickup.getSecond(), "Fractions", 0);
            Rating r = order.rating;
            list.add(json("PickupDate", when, "PickupTime", when,
                    "PickupAddress", json("StreetPlace", order.address, "AptBaz", "", "Postal", order.postalCode,
                            "Longitude", order.longitude, "Latitude", order.latitude, "AddressID", order.id),
                    "OrderID", order.id, "CabNo", order.cabNo, "Fare", order.fare, "Tips", order.tips,
                    "isTagPayment", order.tagPayment,
                    "rating", r == null ? null : json("Id", String.valueOf(r.id), "IBSOrderId", String.valueOf(r.orderId),
                            "IBSClientId", String.valueOf(r.clientId), "Clean", r.clean, "Courtesy", r.courtesy,
                            "Driving", r.driving, "IsIgnored", r.ignored ? "1" : "0", "IsDeleted", "0",
                            "Created", r.created, "Updated", r.created)));
        }
        return json("OrderCount", list.size(), "OrderList", list);
    }

    private Order findOrder(Account account, String id) throws HttpError
    {
        for (Order order : mOrders)
        {
            if (String.valueOf(order.id).equals(id) && order.email.equalsIgnoreCase(account.email))
            {
                return order;
            }
        }
        throw new HttpError(404, "No ride " + id);
    }

    private Object rate(Account account, Map<String, String> form) throws HttpError
    {
        Order order = findOrder(account, form.get("IBSOrderId"));
        if (!order.status.equals("completed"))
        {
            throw new HttpError(400, "Only a finished ride can be rated");
        }
        Rating rating = new Rating();
        rating.id = mNextRatingId++;
        rating.orderId = order.id;
        rating.clientId = account.clientId;
        rating.created = LocalDateTime.now().format(STAMP);
        rating.ignored = "1".equals(form.get("IsIgnored"));
        String[] scores = new String[3];
        String[] names = {"Clean", "Courtesy", "Driving"};
        for (int i = 0; i < 3; i++)
        {
            // An ignored ride carries no scores: they are written as 0.
            double score = rating.ignored && !form.containsKey(names[i]) ? 0 : number(form, names[i]);
            if (score < 0 || score > 1)
            {
                throw new HttpError(400, names[i] + " must be between 0 and 1");
            }
            scores[i] = String.valueOf(score);
        }
        rating.clean = scores[0];
        rating.courtesy = scores[1];
        rating.driving = scores[2];
        if (order.rating != null)
        {
            mRatings.remove(order.rating);
        }
        order.rating = rating;
        mRatings.add(rating);
        return true;
    }

    /*************************** Helpers ***************************/
    private static String required(Map<String, String> form, String name) throws HttpError
    {
        String value = form.get(name);
        if (value == null || value.trim().isEmpty())
        {
            throw new HttpError(400, name + " is required");
        }
        return value;
    }

    private static double number(Map<String, String> form, String name) throws HttpError
    {
        try
        {
            return Double.parseDouble(required(form, name));
        }
        catch (NumberFormatException e)
        {
            throw new HttpError(400, name + " is not a number");
        }
    }

    /** A JSON object from key/value pairs, leaving out null values. */
    static Map<String, Object> json(Object... keysAndValues)
    {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
        {
            if (keysAndValues[i + 1] != null)
            {
                map.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return map;
    }

    /** Parses a query string or a form body (application/x-www-form-urlencoded). */
    static Map<String, String> parseForm(String text) throws UnsupportedEncodingException
    {
        Map<String, String> map = new LinkedHashMap<>();
        if (text != null && !text.isEmpty())
        {
            for (String pair : text.split("&"))
            {
                int equals = pair.indexOf('=');
                String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8");
                map.put(key, equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return map;
    }

    static String readBody(InputStream in) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1)
        {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int status, Object body) throws IOException
    {
        byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
