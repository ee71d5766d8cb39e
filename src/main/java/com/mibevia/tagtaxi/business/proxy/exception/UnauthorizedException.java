/*
 * A RetrofitException subtype with no new members, caught and distinguished by its class alone.
 */
package com.mibevia.tagtaxi.business.proxy.exception;

public class UnauthorizedException extends RetrofitException {
}
