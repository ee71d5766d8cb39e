/*
 * Dependency component type whose exposed dependencies come from AppDependencies.
 */
package com.mibevia.tagtaxi.core;

public interface TagTaxiApplicationComponent extends AppDependencies {}
