/*
 * A RetrofitException subtype with no added members; its message starts null until set from an
 * error body.
 */
package com.mibevia.tagtaxi.business.proxy.exception;

public class NetworkTimeoutException extends RetrofitException {
}
