/*
 * Launcher of the three stand-in servers the app talks to: RestServer (REST API), RtsServer (socket.io dispatch)
 * and GoogleServer (Google web APIs), all on 127.0.0.1. startAll() starts them (free ports) and points the app's
 * settings tagtaxi.rest.endpoint, tagtaxi.rts.url and tagtaxi.google.endpoint at them; main() does the same for
 * the start command and prints the settings. Plain Java: no Android classes.
 */
package com.mibevia.tagtaxi.standin;

import java.io.IOException;
import java.util.concurrent.ThreadFactory;

public class StandInServers
{
    public static final String REST_ENDPOINT_PROPERTY = "tagtaxi.rest.endpoint";
    public static final String RTS_URL_PROPERTY = "tagtaxi.rts.url";
    public static final String GOOGLE_ENDPOINT_PROPERTY = "tagtaxi.google.endpoint";

    public final RestServer rest;
    public final RtsServer rts;
    public final GoogleServer google;
    public final String restUrl, rtsUrl, googleUrl;

    private StandInServers(RestServer rest, RtsServer rts, GoogleServer google)
    {
        this.rest = rest;
        this.rts = rts;
        this.google = google;
        restUrl = rest.url();
        rtsUrl = rts.url();
        googleUrl = google.url();
    }

    /** Starts the three servers on free ports and sets the three System properties to their URLs. */
    public static StandInServers startAll() throws IOException
    {
        return startAll(0, 0, 0);
    }

    /** Same on the given ports (0 = a free one). */
    public static StandInServers startAll(int restPort, int rtsPort, int googlePort) throws IOException
    {
        RestServer rest = new RestServer(restPort);
        GoogleServer google = new GoogleServer(googlePort);
        RtsServer rts = new RtsServer(rest, rtsPort);
        rest.start();
        google.start();
        rts.start();
        StandInServers servers = new StandInServers(rest, rts, google);
        System.setProperty(REST_ENDPOINT_PROPERTY, servers.restUrl);
        System.setProperty(RTS_URL_PROPERTY, servers.rtsUrl);
        System.setProperty(GOOGLE_ENDPOINT_PROPERTY, servers.googleUrl);
        return servers;
    }

    public void stopAll()
    {
        rts.stop();
        google.stop();
        rest.stop();
    }

    /**
     * Start command: [--rest-port N] [--rts-port N] [--google-port N] [--auto-advance SECONDS]. Prints the settings
     * to pass to the app (-D...) and runs until stopped.
     */
    public static void main(String[] args) throws Exception
    {
        int restPort = 0, rtsPort = 0, googlePort = 0, autoAdvance = 0;
        for (int i = 0; i + 1 < args.length; i += 2)
        {
            int value = Integer.parseInt(args[i + 1]);
            switch (args[i])
            {
                case "--rest-port":
                    restPort = value;
                    break;
                case "--rts-port":
                    rtsPort = value;
                    break;
                case "--google-port":
                    googlePort = value;
                    break;
                case "--auto-advance":
                    autoAdvance = value;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        final StandInServers servers = startAll(restPort, rtsPort, googlePort);
        if (autoAdvance > 0)
        {
            servers.rts.startAutoAdvance(autoAdvance);
        }
        System.out.println("-D" + REST_ENDPOINT_PROPERTY + "=" + servers.restUrl);
        System.out.println("-D" + RTS_URL_PROPERTY + "=" + servers.rtsUrl);
        System.out.println("-D" + GOOGLE_ENDPOINT_PROPERTY + "=" + servers.googleUrl);
        Runtime.getRuntime().addShutdownHook(new Thread()
        {
            @Override
            public void run()
            {
                servers.stopAll();
            }
        });
        Thread.sleep(Long.MAX_VALUE);
    }

    /** Daemon threads, so servers left running never keep a JVM alive. */
    static ThreadFactory daemonThreads(final String name)
    {
        return new ThreadFactory()
        {
            @Override
            public Thread newThread(Runnable runnable)
            {
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
