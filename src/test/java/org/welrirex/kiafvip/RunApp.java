/*
 * Launches the app's launcher activity in Robolectric against a PortalServer and follows every
 * activity it starts. The server's port comes from the kiafvip.port system property, with 0 as the
 * default, and its URL is published as kiafvip.api before any screen is built. After each activity
 * is built, the main looper is pumped for about three seconds. If that activity then started
 * another, that one becomes next. When one starts nothing, its class name and the text of its
 * visible views are printed, depth first.
 */
package org.welrirex.kiafvip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.welrirex.kiafvip.stub.PortalServer;

/**
 * Starts the app in Robolectric against the portal stand-in and prints what its screen shows
 * (`mvn -B -ntp test -Dtest=RunApp`). Not a test: the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void start() throws Exception {
        PortalServer portal = PortalServer.start(Integer.getInteger("kiafvip.port", 0));
        System.setProperty("kiafvip.api", portal.url());
        System.out.println("portal stand-in at " + portal.url());
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // Follows the chain of screens the app opens by itself, such as a splash screen handing
        // over to the next one.
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Sixty rounds of 50 ms is about three seconds for answers to arrive and for the
            // screen to move on.
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(activity.getWindow().getDecorView());
        portal.stop();
    }

    private static void print(View view) {
        // A hidden view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets instead, so input boxes still show up in
            // the output.
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
