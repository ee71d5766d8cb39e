/*
 * Contract for a screen that fills its own toolbar menu from an inflater and reacts when a menu
 * item is chosen.
 */
package com.mibevia.tagtaxi.util;

import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface ToolbarHandler {

    void setupToolbarMenu(ActionBar actionBar, MenuInflater menuInflater, Menu menu);
    boolean onOptionsItemSelected(MenuItem item);
}
