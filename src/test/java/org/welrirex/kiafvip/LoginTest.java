/*
 * Robolectric tests for signing in: the language choice, email certification, invitation links, id
 * login with autologin, sign-up, and the email and phone validators. Each test drives a screen
 * through its views and waits with waitUntil for the portal's answer. It then checks what
 * followed: the started Intent, a shown dialog, the stored login preferences, or the portal state,
 * read back through NetworkService and the portal field's outbox.
 */
package org.welrirex.kiafvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.welrirex.kiafvip.apiService.NetworkService;
import org.welrirex.kiafvip.home.MyQrcodeActivity;
import org.welrirex.kiafvip.login.EmailCertificationActivity;
import org.welrirex.kiafvip.login.EmailCertificationSuccessActivity;
import org.welrirex.kiafvip.login.EmailSelectActivity;
import org.welrirex.kiafvip.login.LoginActivity;
import org.welrirex.kiafvip.login.SchemeActivity;
import org.welrirex.kiafvip.login.SignActivity;
import org.welrirex.kiafvip.main.MainActivity;
import org.welrirex.kiafvip.model.IdLoginModel;
import org.welrirex.kiafvip.util.UtilKiaf;

public class LoginTest extends PortalTestBase {

    /** Waits for the activity to start another one and returns that Intent. */
    private static Intent started(Activity activity) {
        // peekNextStartedActivity only looks, so the wait leaves the Intent queued;
        // getNextStartedActivity then removes and returns it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String latestDialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test when no dialog was created or the latest one is already closed.
        assertTrue(dialog != null && dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.title)).getText().toString();
    }

    private static SharedPreferences login() {
        // Mode 0 is MODE_PRIVATE; this is the same login file whose values the assertions check.
        return app().getSharedPreferences("login", 0);
    }

    @Test
    public void languageChoiceStoresLanAndOpensCertification() {
        EmailSelectActivity select = open(EmailSelectActivity.class);
        select.findViewById(R.id.korea).performClick();
        // korea stores lan true and the language ko; english below stores lan false and en, and
        // neither choice shows a dialog.
        assertTrue(login().getBoolean("lan", false));
        assertEquals("ko", app().getUser_lang());
        assertEquals(EmailCertificationActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());

        select.findViewById(R.id.english).performClick();
        assertFalse(login().getBoolean("lan", true));
        assertEquals("en", app().getUser_lang());
        assertEquals(EmailCertificationActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void vipEmailSendsInvitationAndShowsSuccess() {
        EmailCertificationActivity certify = open(EmailCertificationActivity.class);
        ((TextView) certify.findViewById(R.id.email)).setText("minji.kim@example.com");
        certify.findViewById(R.id.emailCheck).performClick();

        Intent next = started(certify);
        assertEquals(EmailCertificationSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The outbox records each link sent; exactly one is expected, carrying the VIP's code.
        assertEquals("[kiafvip://invitation?code=KV1001]", portal.outbox.toString());
        assertTrue(text(open(EmailCertificationSuccessActivity.class, next), R.id.infoText).contains("minji.kim@example.com"));
    }

    @Test
    public void unknownEmailGetsDialogAndATryAgainWaitsForItsOwnAnswer() {
        EmailCertificationActivity certify = open(EmailCertificationActivity.class);
        ((TextView) certify.findViewById(R.id.email)).setText("nobody@example.com");
        certify.findViewById(R.id.emailCheck).performClick();

        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(certify.getString(R.string.F_01_6), latestDialogTitle());
        // An unknown address gets the F_01_6 dialog and neither starts a screen nor sends a link.
        assertNull(shadowOf(certify).getNextStartedActivity());
        assertTrue(portal.outbox.isEmpty());

        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        ((TextView) certify.findViewById(R.id.email)).setText("minji.kim@example.com");
        certify.findViewById(R.id.emailCheck).performClick();
        // The button stays disabled while the retry is in flight, and the earlier dialog stays
        // closed instead of reappearing for the new request.
        assertFalse(certify.findViewById(R.id.emailCheck).isEnabled());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(EmailCertificationSuccessActivity.class.getName(), started(certify).getComponent().getClassName());
        // Only one screen was started, so the earlier refusal did not trigger a second start.
        assertNull(shadowOf(certify).getNextStartedActivity());

        EmailCertificationSuccessActivity sent = open(EmailCertificationSuccessActivity.class, new Intent().putExtra("email", "nobody@example.com"));
        View resend = sent.findViewById(R.id.resent);
        // For an unknown address, resend shows a dialog once its answer arrives. After that dialog
        // is closed, a second resend keeps any dialog hidden until its own answer re-enables the
        // button.
        resend.performClick();
        waitUntil(resend::isEnabled);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        resend.performClick();
        assertFalse(resend.isEnabled());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        waitUntil(resend::isEnabled);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static SchemeActivity openLink(String code) {
        // Builds an ACTION_VIEW Intent on the invitation URI, the way the system delivers a tapped
        // link.
        return open(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("kiafvip://invitation?code=" + code)));
    }

    @Test
    public void goodInvitationLinkOpensTicket() {
        SchemeActivity scheme = openLink("KV1001");
        Intent main = started(scheme);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("scheme", false));
        assertTrue(scheme.isFinishing());
        // A good code is kept both in the app object and under code in the login preferences.
        assertEquals("KV1001", app().getUser_code());
        assertEquals("KV1001", login().getString("code", ""));

        // The scheme extra makes the new MainActivity open the ticket screen at once.
        Intent ticket = shadowOf(open(MainActivity.class, main)).getNextStartedActivity();
        assertEquals(MyQrcodeActivity.class.getName(), ticket.getComponent().getClassName());
    }

    @Test
    public void badInvitationLinkShowsDialog() {
        Intent select = started(openLink("KV9999"));
        assertEquals(EmailSelectActivity.class.getName(), select.getComponent().getClassName());
        // A bad code sends the user to the language choice with check true, which makes that
        // screen show the H_4 dialog.
        assertTrue(select.getBooleanExtra("check", false));

        assertEquals(open(EmailSelectActivity.class, select).getString(R.string.H_4), latestDialogTitle());
    }

    private static LoginActivity logIn(String id, String password, boolean autologin) {
        LoginActivity activity = open(LoginActivity.class);
        ((TextView) activity.findViewById(R.id.id)).setText(id);
        ((TextView) activity.findViewById(R.id.password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.autologin)).setChecked(autologin);
        // The login button has to be enabled once id and password are filled; the click then sends
        // the login.
        assertTrue(activity.findViewById(R.id.loginbutton).isEnabled());
        activity.findViewById(R.id.loginbutton).performClick();
        return activity;
    }

    @Test
    public void idLoginOpensMainAndAutologinSurvivesRestart() {
        LoginActivity activity = logIn("minji", "minji1234", true);
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Clearing the in-memory user and running onCreate again stands for a restart; with
        // autologin checked, the stored values come back.
        app().setUser_id(null);
        app().setUser_code(null);
        app().setUser_email(null);
        app().onCreate();
        assertEquals("11", app().getUser_id());
        assertEquals("KV1001", app().getUser_code());
        assertEquals("minji.kim@example.com", app().getUser_email());
    }

    @Test
    public void wrongPasswordShowsNocheckAndInactiveVipGets405Dialog() {
        LoginActivity wrong = logIn("minji", "wrong", false);
        // A wrong password shows the nocheck message and starts nothing.
        waitUntil(() -> visible(wrong.findViewById(R.id.nocheck)));
        assertNull(shadowOf(wrong).getNextStartedActivity());

        LoginActivity inactive = logIn("sora", "sora1234", false);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // An inactive VIP gets the G_4 dialog instead, and nocheck stays hidden.
        assertEquals(inactive.getString(R.string.G_4), latestDialogTitle());
        assertFalse(visible(inactive.findViewById(R.id.nocheck)));
        assertNull(shadowOf(inactive).getNextStartedActivity());
    }

    private static SignActivity sign(String password, String confirmation) {
        // Sign-up runs for a user signed in without an account.
        signInWithoutAccount();
        SignActivity activity = open(SignActivity.class);
        ((TextView) activity.findViewById(R.id.id)).setText("junho");
        ((TextView) activity.findViewById(R.id.password)).setText(password);
        ((TextView) activity.findViewById(R.id.passwordok)).setText(confirmation);
        ((CheckBox) activity.findViewById(R.id.news)).setChecked(true);
        activity.findViewById(R.id.signButton).performClick();
        return activity;
    }

    @Test
    public void signCreatesAccountAndOpensMain() {
        SignActivity activity = sign("junho1234", "junho1234");
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
        assertFalse(visible(activity.findViewById(R.id.passvalidation)));

        // Reads the new account straight from NetworkService with blockingGet, outside any screen.
        IdLoginModel account = NetworkService.getInstance().getIdLoginCheck("junho", "junho1234").blockingGet();
        assertTrue(account.getStatus());
        assertEquals("KV1002", account.getInvitation_code());
        assertEquals(account.getUser_id(), app().getUser_id());
        assertEquals(account.getUser_id(), login().getString("id", ""));
        assertEquals("true", NetworkService.getInstance().newsSelect(account.getUser_id(), "KV1002").blockingGet().getNews());
    }

    @Test
    public void mismatchedConfirmationShowsMessageAndSendsNothing() throws InterruptedException {
        SignActivity activity = sign("junho1234", "junho4321");
        assertTrue(visible(activity.findViewById(R.id.passvalidation)));

        // With no answer to wait for, a fixed sleep and an idle main looper give any request that
        // had been sent time to arrive before the absence checks.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A failed login for these credentials shows that no account was created.
        assertFalse(NetworkService.getInstance().getIdLoginCheck("junho", "junho1234").blockingGet().getStatus());
    }

    @Test
    public void emailAndPhoneChecks() {
        // The rejected emails lack a domain, contain a space or are empty. The phone check accepts
        // 01012345678 and the dashed 010-123-4567, and rejects an 02 number, a trailing letter and
        // a twelve-digit string.
        assertTrue(UtilKiaf.isValidEmail("minji.kim@example.com"));
        assertFalse(UtilKiaf.isValidEmail("minji.kim@"));
        assertFalse(UtilKiaf.isValidEmail("minji kim@example.com"));
        assertFalse(UtilKiaf.isValidEmail(""));
        assertTrue(UtilKiaf.isValidPhone("01012345678"));
        assertTrue(UtilKiaf.isValidPhone("010-123-4567"));
        assertFalse(UtilKiaf.isValidPhone("02-1234-5678"));
        assertFalse(UtilKiaf.isValidPhone("0101234567a"));
        assertFalse(UtilKiaf.isValidPhone("010123456789"));
    }
}
