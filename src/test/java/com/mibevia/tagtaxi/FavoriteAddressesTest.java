/*
 * Walks one rider's favourite addresses through the profile screen. It lists what the REST server
 * holds, refreshes after the server gains an address, adds a place found by search and named in a
 * dialog, and removes one by swiping. waitForRows compares the visible rows with an expected list
 * in order, and favourite looks a name up in the server's account, so each step is checked both on
 * screen and on the server.
 */
package com.mibevia.tagtaxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.general.FavoriteAddressView;
import com.mibevia.tagtaxi.presentation.profile.ProfileScreenView;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.FavoriteAddressesScreenView;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.SetNameDialogView;
import com.mibevia.tagtaxi.presentation.search_address.SearchAddressScreenView;
import com.mibevia.tagtaxi.standin.RestServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class FavoriteAddressesTest extends AppTestCase {

    @Test
    public void listsRefreshesAddsThroughSearchAndSwipesAwayFavourites() {
        final RestServer.Account rider = newRider(true);
        servers.rest.addFavourite(rider.email, "Work", STREET, "Montréal", "QC", "H3B 1H4", LATITUDE, LONGITUDE);
        openHomeMap(rider);
        click(R.id.btn_profile);
        waitForScreen(ProfileScreenView.class);
        click(R.id.favorite_addresses_button);
        FavoriteAddressesScreenView screen = waitForScreen(FavoriteAddressesScreenView.class);
        waitForRows("Work");

        // Pull to refresh brings in what the server gained meanwhile.
        servers.rest.addFavourite(rider.email, "Gym", "1500 Rue Peel", "Montréal", "QC", "H3A 1S8", 45.5005, -73.5740);
        SwipeRefreshLayout pull = screen.mRecyclerView.getSwipeToRefresh();
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        waitForRows("Gym", "Work");

        // Add: search the places (Google only), pick one, name it.
        click(R.id.screen_favorite_addresses_add);
        waitForScreen(SearchAddressScreenView.class);
        type(R.id.screen_search_address_query, "Gare Centrale");
        final RecyclerView results = view(R.id.screen_search_address_recyclerview);
        // The wait ends once the first result row is an address view, so its name can be read.
        waitFor("place rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return results.getChildCount() > 0 && results.getChildAt(0) instanceof FavoriteAddressView;
            }
        });
        assertEquals("Gare Centrale", name(results.getChildAt(0)));
        results.getChildAt(0).performClick();
        waitForScreen(SetNameDialogView.class);
        // The name dialog starts with the place's own name, which the test then overwrites.
        assertEquals("Gare Centrale", text(R.id.dialog_favorite_address_name_name));
        type(R.id.dialog_favorite_address_name_name, "Train");
        click(R.id.dialog_favorite_address_name_ok_btn);
        waitForScreen(FavoriteAddressesScreenView.class);
        waitFor("the named favourite on the server", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return favourite(rider, "Train") != null;
            }
        });
        // The favourite is saved with the street address of the picked place, not the text typed
        // in the search.
        assertEquals("895 Rue de la Gauchetière Ouest", favourite(rider, "Train").address);
        waitForRows("Gym", "Train", "Work");

        // Swipe the first row away.
        final RestServer.Favourite gym = favourite(rider, "Gym");
        swipeRight(waitForScreen(FavoriteAddressesScreenView.class).mRecyclerView.getRecyclerView(), 0);
        waitForRows("Train", "Work");
        waitFor("the swiped favourite gone from the server", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !servers.rest.account(rider.email).favourites.contains(gym);
            }
        });
        // Train and Work remain.
        assertEquals(2, servers.rest.account(rider.email).favourites.size());
    }

    /**
     * Returns the rider's favourite with this name on the server, or null if there is none. With
     * duplicate names the first one in the list is returned.
     */
    private RestServer.Favourite favourite(RestServer.Account rider, String name) {
        for (RestServer.Favourite favourite : servers.rest.account(rider.email).favourites) {
            if (name.equals(favourite.name)) {
                return favourite;
            }
        }
        return null;
    }

    private static String name(View row) {
        return ((FavoriteAddressView) row).mAddress.mName.getText().toString();
    }

    /** Waits until the favourites list shows exactly these names, in this order. */
    private void waitForRows(final String... names) {
        waitFor("favourite rows " + Arrays.toString(names), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView list = ((FavoriteAddressesScreenView) top()).mRecyclerView.getRecyclerView();
                List<String> shown = new ArrayList<>();
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    // Rows that are not address views are read as plain TextViews.
                    shown.add(row instanceof FavoriteAddressView ? name(row) : ((TextView) row).getText().toString());
                }
                return shown.equals(Arrays.asList(names));
            }
        });
    }

    /** A finger drags the row to the right past half its width, through the list's swipe-to-dismiss listener. */
    private void swipeRight(RecyclerView list, int position) {
        // Robolectric's shadow exposes the touch listener set on the list, and the swipe events
        // are fed straight to it.
        View.OnTouchListener swipe = shadowOf(list).getOnTouchListener();
        assertTrue("no swipe-to-dismiss on the list", swipe != null);
        View row = list.getChildAt(position);
        int[] at = new int[2];
        list.getLocationOnScreen(at);
        // The finger starts 10 px in from the list's left edge, at the vertical middle of the row,
        // in screen coordinates.
        float x = at[0] + 10, y = at[1] + row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        swipe.onTouch(list, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves of a fifth of the width each, 20 ms apart, end four fifths of the width to
        // the right; on a 500 px list the finger goes from x + 0 to x + 400.
        for (int step = 1; step <= 4; step++) {
            swipe.onTouch(list, MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE,
                    x + step * list.getWidth() / 5f, y, 0));
        }
        // Lifting at 100 ms where the last move ended completes the gesture, and idle() then lets
        // the app act on it.
        swipe.onTouch(list, MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x + 4 * list.getWidth() / 5f,
                y, 0));
        idle();
    }
}
