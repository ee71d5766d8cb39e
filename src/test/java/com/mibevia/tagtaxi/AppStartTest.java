package com.mibevia.tagtaxi;

import static org.junit.Assert.assertTrue;

import com.mibevia.tagtaxi.core.MainActivity;
import com.mibevia.tagtaxi.presentation.launch.LaunchScreenView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void opensOnLaunchWhenLoggedOut() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        android.view.ViewGroup container = activity.findViewById(com.apcurium.TaxiMobile.R.id.activity_main_container);
        assertTrue(container.getChildAt(container.getChildCount() - 1) instanceof LaunchScreenView);
    }
}
