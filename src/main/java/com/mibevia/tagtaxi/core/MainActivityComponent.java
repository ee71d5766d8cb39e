package com.mibevia.tagtaxi.core;

/**
 * The Dagger component of the activity scope. Screen components take it as their parent and reach
 * the shared objects through AppDependencies.
 */
public interface MainActivityComponent extends AppDependencies {
    void inject(MainActivity activity);
}
