/*
 * Stand-in for the Google web APIs the app calls (business/google_maps/GoogleApi): place text search and place
 * details over the small places file next to this class (places.json), and a distance matrix computed from the
 * coordinates (great-circle distance, duration at an average city speed). Listens on 127.0.0.1; started by
 * StandInServers.
 */
package com.mibevia.tagtaxi.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.mibevia.tagtaxi.standin.RestServer.json;

public class GoogleServer extends HttpStandIn
{
    /** Path prefix of every route, as in the app's Google endpoint. */
    public static final String BASE_PATH = "/maps/api";
    /** The places file, relative to the project root (the working directory of Maven runs). */
    public static final String PLACES_FILE = "stubs/com/mibevia/tagtaxi/standin/places.json";
    /** Average driving speed used for durations, in km/h. */
    public static final double AVERAGE_SPEED_KMH = 30;

    private final JsonNode mRegion;
    private final List<JsonNode> mPlaces = new ArrayList<>();

    /** Binds 127.0.0.1 on the given port (0 = a free one) and loads the places (setting tagtaxi.places.file, else PLACES_FILE). */
    public GoogleServer(int port) throws IOException
    {
        super(port, BASE_PATH, "google-stand-in");
        File file = new File(System.getProperty("tagtaxi.places.file", PLACES_FILE));
        JsonNode root;
        if (file.isFile())
        {
            root = RestServer.MAPPER.readTree(file);
        }
        else
        {
            InputStream in = GoogleServer.class.getResourceAsStream("places.json");
            if (in == null)
            {
                throw new IOException("Places file not found: " + file.getAbsolutePath());
            }
            root = RestServer.MAPPER.readTree(in);
        }
        mRegion = root.get("region");
        for (JsonNode place : root.get("places"))
        {
            mPlaces.add(place);
        }
    }

    /** The places served, as read from the places file (place_id, name, street_number, route, postal_code, locality, lat, lng). */
    public List<JsonNode> places()
    {
        return mPlaces;
    }

    @Override
    void serve(HttpExchange exchange) throws IOException
    {
        String path = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
        Map<String, String> query = RestServer.parseForm(exchange.getRequestURI().getRawQuery());
        Object body;
        // Any non-empty key is accepted here; the real service also rejects keys that are unknown
        // or not enabled for the API, with the same REQUEST_DENIED status.
        if (query.get("key") == null || query.get("key").isEmpty())
        {
            body = json("status", "REQUEST_DENIED", "error_message", "The request is missing an API key.");
        }
        else if (path.equals("/place/textsearch/json"))
        {
            body = textSearch(query.get("query"), query.get("location"));
        }
        else if (path.equals("/place/details/json"))
        {
            body = details(query.get("placeid"));
        }
        else if (path.equals("/distancematrix/json"))
        {
            body = distanceMatrix(query.get("origins"), query.get("destinations"));
        }
        else
        {
            RestServer.send(exchange, 404, json("message", "No route " + path));
            return;
        }
        RestServer.send(exchange, 200, body);
    }

    private Object textSearch(String query, String location)
    {
        if (query == null || query.trim().isEmpty())
        {
            return json("html_attributions", new ArrayList<>(), "results", new ArrayList<>(), "status", "INVALID_REQUEST");
        }
        // Every word of the query must appear in the place's name or address (case and accents ignored).
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode place : mPlaces)
        {
            String text = fold(place.get("name").asText() + " " + formattedAddress(place));
            boolean all = true;
            for (String word : fold(query).split("[\\s,]+"))
            {
                all &= text.contains(word);
            }
            if (all)
            {
                found.add(place);
            }
        }
        // Nearest first when a location ("lat,lng") is given.
        final double[] near = parseLatLng(location);
        if (near != null)
        {
            Collections.sort(found, new Comparator<JsonNode>()
            {
                @Override
                public int compare(JsonNode a, JsonNode b)
                {
                    return Double.compare(distanceMeters(near[0], near[1], lat(a), lng(a)),
                            distanceMeters(near[0], near[1], lat(b), lng(b)));
                }
            });
        }
        List<Object> results = new ArrayList<>();
        for (JsonNode place : found)
        {
            results.add(json("place_id", place.get("place_id").asText(), "name", place.get("name").asText(),
                    "formatted_address", formattedAddress(place), "geometry", geometry(place)));
        }
        return json("html_attributions", new ArrayList<>(), "results", results,
                "status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
    }

    private Object details(String placeId)
    {
        for (JsonNode place : mPlaces)
        {
            if (place.get("place_id").asText().equals(placeId))
            {
                List<Object> components = new ArrayList<>();
                components.add(component(place.get("street_number").asText(), null, "street_number"));
                components.add(component(place.get("route").asText(), null, "route"));
                components.add(component(place.get("locality").asText(), null, "locality", "political"));
                components.add(component(mRegion.get("admin2").asText(), null, "administrative_area_level_2", "political"));
                components.add(component(mRegion.get("admin1").asText(), mRegion.get("admin1_short").asText(),
                        "administrative_area_level_1", "political"));
                components.add(component(mRegion.get("country").asText(), mRegion.get("country_short").asText(),
                        "country", "political"));
                components.add(component(place.get("postal_code").asText(), null, "postal_code"));
                return json("html_attributions", new ArrayList<>(), "result", json("place_id", placeId,
                        "name", place.get("name").asText(), "formatted_address", formattedAddress(place),
                        "address_components", components, "geometry", geometry(place)), "status", "OK");
            }
        }
        return json("html_attributions", new ArrayList<>(), "status", placeId == null ? "INVALID_REQUEST" : "NOT_FOUND");
    }

    private Object distanceMatrix(String origins, String destinations)
    {
        if (origins == null || destinations == null)
        {
            return json("status", "INVALID_REQUEST", "rows", new ArrayList<>());
        }
        List<String> originList = Arrays.asList(origins.split("\\|"));
        List<String> destinationList = Arrays.asList(destinations.split("\\|"));
        List<Object> rows = new ArrayList<>();
        for (String origin : originList)
        {
            List<Object> elements = new ArrayList<>();
            for (String destination : destinationList)
            {
                double[] from = parseLatLng(origin), to = parseLatLng(destination);
                // Only "lat,lng" pairs are understood here. An address or a place name, which the
                // real service geocodes, gives NOT_FOUND instead.
                if (from == null || to == null)
                {
                    elements.add(json("status", "NOT_FOUND"));
                    continue;
                }
                int meters = (int) Math.round(distanceMeters(from[0], from[1], to[0], to[1]));
                int seconds = (int) Math.round(meters / (AVERAGE_SPEED_KMH / 3.6));
                elements.add(json("status", "OK",
                        "distance", json("text", String.format(Locale.US, "%.1f km", meters / 1000.0), "value", meters),
                        "duration", json("text", Math.max(1, Math.round(seconds / 60.0)) + " mins", "value", seconds)));
            }
            rows.add(json("elements", elements));
        }
        // The address lists echo the request strings as sent; the real service returns the
        // geocoded formatted addresses instead.
        return json("destination_addresses", destinationList, "origin_addresses", originList, "rows", rows, "status", "OK");
    }

    /*************************** Helpers ***************************/
    private String formattedAddress(JsonNode place)
    {
        return place.get("street_number").asText() + " " + place.get("route").asText() + ", "
                + place.get("locality").asText() + ", " + mRegion.get("admin1_short").asText() + " "
                + place.get("postal_code").asText() + ", " + mRegion.get("country").asText();
    }

    private static Map<String, Object> component(String longName, String shortName, String... types)
    {
        return json("long_name", longName, "short_name", shortName == null ? longName : shortName, "types", types);
    }

    private static Map<String, Object> geometry(JsonNode place)
    {
        return json("location", json("lat", lat(place), "lng", lng(place)));
    }

    private static double lat(JsonNode place)
    {
        return place.get("lat").asDouble();
    }

    private static double lng(JsonNode place)
    {
        return place.get("lng").asDouble();
    }

    private static String fold(String text)
    {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    /** "lat,lng"; null if it is not that. */
    static double[] parseLatLng(String text)
    {
        if (text == null)
        {
            return null;
        }
        String[] parts = text.trim().split(",");
        try
        {
            if (parts.length == 2)
            {
                return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
            }
        }
        catch (NumberFormatException e)
        {
            // not coordinates
        }
        return null;
    }

    /** Great-circle (haversine) distance in meters. */
    public static double distanceMeters(double lat1, double lng1, double lat2, double lng2)
    {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
