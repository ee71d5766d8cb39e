/*
 * Base of the HTTP stand-in servers (RestServer, GoogleServer): the JDK's HttpServer on 127.0.0.1, serving one path
 * prefix on daemon threads.
 */
package com.mibevia.tagtaxi.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

abstract class HttpStandIn
{
    private final String mBasePath;
    private final HttpServer mServer;
    private final ExecutorService mExecutor;

    /** Binds 127.0.0.1 on the given port (0 = a free one); call start(). */
    HttpStandIn(int port, String basePath, String threadName) throws IOException
    {
        mBasePath = basePath;
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext(basePath, new HttpHandler()
        {
            @Override
            public void handle(HttpExchange exchange) throws IOException
            {
                serve(exchange);
            }
        });
        mExecutor = Executors.newCachedThreadPool(StandInServers.daemonThreads(threadName));
        mServer.setExecutor(mExecutor);
    }

    /** Answers one request under the base path. */
    abstract void serve(HttpExchange exchange) throws IOException;

    public void start()
    {
        mServer.start();
    }

    public void stop()
    {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    /** The endpoint to give the app, e.g. http://127.0.0.1:41234/api/2014-03-25 */
    public String url()
    {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + mBasePath;
    }
}
