/*
 * Extends IOException rather than RetrofitException, so I/O catch blocks catch it and it has no
 * body-parsing support.
 */
package com.mibevia.tagtaxi.business.proxy.exception;

import java.io.IOException;

public class NetworkNotConnectedException extends IOException {
}
