/*
 * Base error type that holds a message which can be replaced by one parsed from an HTTP error
 * response. setMessageFromRetrofitError reads the response body stream whole, decodes it as UTF-8,
 * parses it with Jackson into the Error entity and takes that entity's message. Any failure along
 * the way yields null and leaves the current message unchanged. getMessage returns only the stored
 * field, so an instance from the no-argument constructor reports null until a message is set.
 */
package com.mibevia.tagtaxi.business.proxy.exception;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit.RetrofitError;

public abstract class RetrofitException extends Throwable {

    private ObjectMapper mObjectMapper;
    private String mMessage;

    public RetrofitException() {
        mObjectMapper = new ObjectMapper();
    }

    public RetrofitException(String message) {
        super(message);
        mObjectMapper = new ObjectMapper();
        mMessage = message;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    /**
     * A null or empty parsed message is ignored, so a message given to the constructor survives an
     * unreadable body.
     */
    public void setMessageFromRetrofitError(RetrofitError retrofitError) {
        String message = getErrorMessage(retrofitError);
        if (!TextUtils.isEmpty(message)) {
            mMessage = message;
        }
    }

    private String getErrorMessage(RetrofitError retrofitError) {
        String errorMessage = null;
        // Both the response and its body must be present; otherwise null is returned without
        // touching the stream.
        if (retrofitError.getResponse() != null && retrofitError.getResponse().getBody() != null) {
            try {
                String message = convertResponseStreamToString(retrofitError.getResponse().getBody().in());
                if (!TextUtils.isEmpty(message)) {
                    errorMessage = mObjectMapper.readValue(message, com.mibevia.tagtaxi.business.proxy.entity.Error.class).getMessage();
                }
            } catch (Exception e) {
                // do nothing
            }
        }
        return errorMessage;
    }

    private String convertResponseStreamToString(InputStream inputStream) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        String stringStream = null;

        int ch;

        try {

            // The bytes are read whole, then decoded as UTF-8.
            while ((ch = inputStream.read()) != -1) {
                bytes.write(ch);
            }

            stringStream = bytes.toString("UTF-8");

        } catch (IOException e) {
            // a read failure yields null
        }
        return stringStream;

    }
}
