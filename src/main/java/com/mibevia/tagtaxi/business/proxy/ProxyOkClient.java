/*
 * Retrofit HTTP client that checks device connectivity before each request and fails fast when no
 * network is connected. It also adds a Stetho network interceptor to the OkHttpClient it wraps,
 * and otherwise delegates execution unchanged.
 */
package com.mibevia.tagtaxi.business.proxy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.stetho.okhttp.StethoInterceptor;
import com.squareup.okhttp.OkHttpClient;
import com.mibevia.tagtaxi.business.proxy.exception.NetworkNotConnectedException;

import java.io.IOException;

import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;

public class ProxyOkClient extends OkClient
{
    private Context mAppContext;

    public ProxyOkClient(OkHttpClient client, Context appContext)
    {
        super(client);
        // Adds the interceptor to the OkHttpClient passed in, so the caller's client instance is
        // changed too.
        client.networkInterceptors().add(new StethoInterceptor());
        mAppContext = appContext;
    }

    @Override
    public Response execute(Request request) throws IOException
    {
        // Checked on every request, so a lost connection fails immediately instead of waiting for
        // a socket timeout.
        if (!isInternetConnected())
        {
            throw new NetworkNotConnectedException();
        }
        else
        {
            return super.execute(request);
        }
    }

    public boolean isInternetConnected()
    {
        // Requires the ACCESS_NETWORK_STATE permission. getActiveNetworkInfo returns null when
        // there is no active network, which is why the null check comes first.
        ConnectivityManager connectivityManager = (ConnectivityManager) mAppContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnected());
    }
}
