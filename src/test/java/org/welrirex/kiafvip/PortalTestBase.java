/*
 * Runs before and after each Robolectric UI test: a PortalServer is started before the test and
 * stopped after it. On the first start, the server's port is kept in a static field and its URL is
 * published as the system property kiafvip.api. Every later test asks for that same port, so the
 * published URL stays right. The static helpers put a VIP session on the application object, pump
 * the main looper until a condition holds, open activities, and read view text and visibility.
 * Subclasses reach the running server through the portal field to check what it received.
 */
package org.welrirex.kiafvip;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.welrirex.kiafvip.stub.PortalServer;

/** Starts a fresh portal stand-in for each test, on the one port that NetworkService was pointed at. */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTestBase {
    /**
     * Zero until the first server has started. After that it holds that server's port, so each
     * later PortalServer.start gets the same port that kiafvip.api names.
     */
    private static int port;
    protected PortalServer portal;

    @Before
    public void startPortal() throws Exception {
        // Replaced in every test, so nothing the server recorded carries over between tests.
        portal = PortalServer.start(port);
        if (port == 0) {
            // The system property is set only here, on the first start, so it is never changed by
            // later tests.
            port = new java.net.URL(portal.url()).getPort();
            System.setProperty("kiafvip.api", portal.url());
        }
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    /**
     * Assumes the test application class is UserInfo; any other application class would throw
     * ClassCastException here.
     */
    protected static UserInfo app() {
        return (UserInfo) RuntimeEnvironment.getApplication();
    }

    /** The session that a login as this VIP leaves behind. */
    protected static void signIn(String id, String code, String name, String email) {
        app().setUser_id(id);
        app().setUser_code(code);
        app().setUser_name(name);
        app().setUser_email(email);
        // Every session made through this helper is marked as VIP.
        app().setUser_vip(true);
    }

    protected static void signInMinji() {
        signIn("11", "KV1001", "Kim Minji", "minji.kim@example.com");
    }

    /** A VIP who came in by the invitation link and has no account yet. */
    protected static void signInWithoutAccount() {
        // An empty user id with a valid code is how the screens tell a guest without an account
        // from a signed-in VIP.
        signIn("", "KV1002", "Lee Junho", "junho.lee@example.com");
    }

    /** Runs the main looper until the portal's answer has been shown, or fails after about ten seconds. */
    protected static void waitUntil(BooleanSupplier shown) {
        // At most 500 rounds of a 20 ms sleep, which is about ten seconds. The loop stops early as
        // soon as the condition is true.
        for (int i = 0; i < 500 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives background threads time to deliver network answers, which they
                // then post to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs callbacks posted after the last check, whether the loop ended early
        // or hit the limit.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the screen never showed the answer", shown.getAsBoolean());
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() drives the activity through create, start and resume until it is visible, so its
        // views exist on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static String text(View root, int id) {
        // The id must name a TextView in this tree; a missing view throws NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        // Searches from the decor view, so views anywhere in the window are found.
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    protected static boolean visible(View view) {
        // Only the view's own flag is read: INVISIBLE and GONE both count as not visible, and
        // parent views are not checked.
        return view.getVisibility() == View.VISIBLE;
    }
}
