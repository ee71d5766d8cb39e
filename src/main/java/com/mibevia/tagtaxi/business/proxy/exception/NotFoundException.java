package com.mibevia.tagtaxi.business.proxy.exception;

public class NotFoundException extends RetrofitException {

    public NotFoundException() {
    }

    /**
     * The argument becomes the message that getMessage returns.
     */
    public NotFoundException(String invalid_email) {
        super(invalid_email);
    }
}
