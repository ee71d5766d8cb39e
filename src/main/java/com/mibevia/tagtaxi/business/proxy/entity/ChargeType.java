/*
 * Empty final class with a private constructor, so it can be neither instantiated nor subclassed.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

public final class ChargeType {

    private ChargeType() {
    }
}
