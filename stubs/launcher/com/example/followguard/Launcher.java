// Stands in for the phone: launches MainActivity in Robolectric (-Dgrant=true: accessibility service and overlay
// granted, FollowService bound), taps the views named in -Dtap (texts, comma-separated, in order) and prints the
// screen after the start and after each tap.
package com.example.followguard;

import com.example.followguard.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        MainActivity activity = UiDriver.launch(MainActivity.class, Boolean.getBoolean("grant"));
        System.out.println("== start ==\n" + UiDriver.screen(activity));
        for (String text : System.getProperty("tap", "").split(",")) {
            if (!text.isEmpty()) {
                UiDriver.tap(activity, text);
                System.out.println("== tap " + text + " ==\n" + UiDriver.screen(activity));
            }
        }
    }
}
