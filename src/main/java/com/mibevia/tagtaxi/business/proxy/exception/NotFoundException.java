/*
 * Adds constructors with and without a message; the message constructor stores it so getMessage
 * returns it.
 */
package com.mibevia.tagtaxi.business.proxy.exception;

public class NotFoundException extends RetrofitException {

    public NotFoundException() {
    }

    public NotFoundException(String message) {
        super(message);
    }
}
