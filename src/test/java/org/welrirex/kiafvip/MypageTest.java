/*
 * Robolectric tests for the my page tab and the screens it opens: profile rows, guest login and
 * sign-up, the newsletter switch, terms pages, help inquiries, email removal and account deletion.
 * myPageTab builds MainActivity, switches to the mypage tab and returns the fragment's view.
 * savedLogin fills the login preferences so a test can check which values a removal clears, and
 * shownDialog returns null for a closed dialog. Results are read from started Intents, dialogs,
 * the app object and the preferences, and from the portal through NetworkService or the portal
 * field's inquiries list.
 */
package org.welrirex.kiafvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;


import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.welrirex.kiafvip.apiService.NetworkService;
import org.welrirex.kiafvip.home.PartnerActivity;
import org.welrirex.kiafvip.login.EmailSelectActivity;
import org.welrirex.kiafvip.login.LoginActivity;
import org.welrirex.kiafvip.login.SignActivity;
import org.welrirex.kiafvip.main.MainActivity;
import org.welrirex.kiafvip.mypage.AccountDeleteActivity;
import org.welrirex.kiafvip.mypage.EmailDeleteActivity;
import org.welrirex.kiafvip.mypage.EmailDeleteSuccsessActivity;
import org.welrirex.kiafvip.mypage.HelpActivity;
import org.welrirex.kiafvip.mypage.HelpSendActivity;
import org.welrirex.kiafvip.mypage.NameChangeActivity;
import org.welrirex.kiafvip.mypage.TermsActivity;
import org.welrirex.kiafvip.mypage.TermsListActivity;

public class MypageTest extends PortalTestBase {
    private static final String MINJI_EMAIL = "minji.kim@example.com";

    /** Runs the click and returns the screen it started. */
    private static Intent started(Activity from, int id) {
        from.findViewById(id).performClick();
        // getNextStartedActivity removes the Intent, so each call sees only what this click
        // started.
        return shadowOf(from).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static View myPageTab() {
        MainActivity main = open(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavi)).setSelectedItemId(R.id.mypage);
        // Idling lets the tab's fragment transaction commit before frameLayout is read.
        shadowOf(main.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
    }

    private static SharedPreferences savedLogin() {
        SharedPreferences login = app().getSharedPreferences("login", Context.MODE_PRIVATE);
        // commit writes synchronously, so the values are in place before the screen under test
        // reads them.
        login.edit().putString("id", "11").putString("name", "Kim Minji").putString("email", MINJI_EMAIL)
                .putString("code", "KV1001").putBoolean("vip", true).commit();
        return login;
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null both when no dialog was made and when the latest one was dismissed, so
        // assertNull also covers a closed dialog.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void myPageShowsTheVipAndOpensEachScreen() {
        signInMinji();
        View page = myPageTab();
        Activity main = (Activity) page.getContext();
        assertEquals("Kim Minji", text(page, R.id.name));
        assertEquals(MINJI_EMAIL, text(page, R.id.myemail));
        // Map.of iterates in no fixed order; each click pops exactly the Intent it started, so the
        // order does not matter.
        Map<Integer, Class<?>> rows = Map.of(R.id.name, NameChangeActivity.class, R.id.changeEmail, EmailDeleteActivity.class,
                R.id.term, TermsListActivity.class, R.id.help, HelpActivity.class, R.id.partners, PartnerActivity.class,
                R.id.deleteAccount, AccountDeleteActivity.class);
        for (Map.Entry<Integer, Class<?>> row : rows.entrySet()) {
            page.findViewById(row.getKey()).performClick();
            assertOpens(row.getValue(), shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void guestMyPageOffersLoginAndSignUp() {
        View page = myPageTab();
        Activity main = (Activity) page.getContext();
        // For a guest, the fifth bottom tab is titled E_18.
        assertEquals(main.getString(R.string.E_18),
                ((BottomNavigationView) main.findViewById(R.id.bottomNavi)).getMenu().getItem(4).getTitle().toString());
        page.findViewById(R.id.login).performClick();
        assertOpens(LoginActivity.class, shadowOf(main).getNextStartedActivity());
        page.findViewById(R.id.sign).performClick();
        assertOpens(SignActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void newsletterSwitchShowsAndChangesTheSetting() {
        signInMinji();
        TermsListActivity terms = open(TermsListActivity.class);
        CheckBox news = terms.findViewById(R.id.news);
        // The box is checked once the stored setting arrives; a click disables it until the change
        // is answered, after which the portal holds false.
        waitUntil(news::isChecked);
        news.performClick();
        assertFalse(news.isEnabled());
        waitUntil(news::isEnabled);
        assertEquals("false", NetworkService.getInstance().newsSelect("11", "KV1001").blockingGet().getNews());
    }

    @Test
    public void termsPagesOpenTheirContentInTheUsersLanguage() {
        signInMinji();
        TermsListActivity terms = open(TermsListActivity.class);
        // TermsActivity picks its URL from the user's language when it opens, so the same privacy
        // Intent loads the ko page after user_lang changes.
        Intent privacy = started(terms, R.id.policy);
        Intent service = started(terms, R.id.service);
        assertTerm(privacy, R.string.K_02_1, "https://terms.example/en/privacypolicy");
        assertTerm(service, R.string.K_01_1, "https://terms.example/en/termsnconditions");
        app().setUser_lang("ko");
        assertTerm(privacy, R.string.K_02_1, "https://terms.example/ko/privacypolicy");
    }

    private static void assertTerm(Intent intent, int title, String url) {
        assertOpens(TermsActivity.class, intent);
        TermsActivity page = open(TermsActivity.class, intent);
        assertEquals(page.getString(title), text(page, R.id.toolbartext));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.content)).getLastLoadedUrl());
    }

    @Test
    public void helpInquiryReachesThePortal() {
        signInMinji();
        Intent next = started(open(HelpActivity.class), R.id.send);
        assertOpens(HelpSendActivity.class, next);
        HelpSendActivity send = open(HelpSendActivity.class, next);
        ((EditText) send.findViewById(R.id.message)).setText("Is there parking for VIPs?");
        send.findViewById(R.id.inquiry).performClick();
        waitUntil(() -> shownDialog() != null);
        // The portal records each inquiry as the invitation code together with the message.
        assertEquals(List.of(Map.of("invitation_code", "KV1001", "message", "Is there parking for VIPs?")), portal.inquiries);
        Dialog dialog = shownDialog();
        // The confirmation names the user's email, and ok closes the screen.
        assertEquals(send.getString(R.string.E_03_10, MINJI_EMAIL), text(dialog, R.id.content));
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(send.isFinishing());
    }

    @Test
    public void helpInquiryNeedsAMessageThePortalAccepts() {
        // Code KV9999 makes the portal refuse the inquiry.
        signIn("11", "KV9999", "Kim Minji", MINJI_EMAIL);
        HelpSendActivity send = open(HelpSendActivity.class);
        View inquiry = send.findViewById(R.id.inquiry);
        inquiry.performClick();
        // With an empty message, the click leaves the button enabled.
        assertTrue(inquiry.isEnabled());
        ((EditText) send.findViewById(R.id.message)).setText("Hello");
        inquiry.performClick();
        // A non-empty message disables the button until the refusal re-enables it; no dialog
        // follows and nothing is recorded.
        assertFalse(inquiry.isEnabled());
        waitUntil(inquiry::isEnabled);
        assertNull(shownDialog());
        assertTrue(portal.inquiries.isEmpty());
    }

    @Test
    public void removingTheEmailEndsTheVipSession() {
        signInMinji();
        // The stored values are filled in first so the removal can be seen emptying them.
        SharedPreferences login = savedLogin();
        EmailDeleteActivity screen = open(EmailDeleteActivity.class);
        assertEquals(MINJI_EMAIL, text(screen, R.id.email));
        screen.findViewById(R.id.deleteEmail).performClick();
        Dialog dialog = shownDialog();
        // The confirmation dialog has both ok and cancel; only ok removes anything.
        assertEquals(screen.getString(R.string.E_07_4), text(dialog, R.id.title));
        assertTrue(visible(dialog.findViewById(R.id.cancel)));
        dialog.findViewById(R.id.ok).performClick();
        // Email and code become empty strings rather than null, in both the app object and the
        // preferences, and vip turns false.
        assertEquals("", app().getUser_email());
        assertEquals("", app().getUser_code());
        assertEquals("", login.getString("email", null));
        assertEquals("", login.getString("code", null));
        assertFalse(login.getBoolean("vip", true));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertOpens(EmailSelectActivity.class, next);
        // FLAG_ACTIVITY_CLEAR_TASK drops the back stack, so back cannot return to a screen of the
        // ended session.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deletingTheAccountRemovesItAtThePortal() {
        signInMinji();
        SharedPreferences login = savedLogin();
        AccountDeleteActivity screen = open(AccountDeleteActivity.class);
        assertEquals(screen.getString(R.string.E_05_2, "Kim Minji"), text(screen, R.id.title));
        View delete = screen.findViewById(R.id.delete);
        // delete stays disabled until deleteCheck is ticked.
        assertFalse(delete.isEnabled());
        screen.findViewById(R.id.deleteCheck).performClick();
        assertTrue(delete.isEnabled());
        delete.performClick();
        waitUntil(screen::isFinishing);
        // The login failing afterwards shows the account is gone at the portal, and the id and
        // code are emptied locally.
        assertFalse(NetworkService.getInstance().getIdLoginCheck("minji", "minji1234").blockingGet().getStatus());
        assertEquals("", app().getUser_id());
        assertEquals("", app().getUser_code());
        assertEquals("", login.getString("id", null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertOpens(EmailDeleteSuccsessActivity.class, next);

        EmailDeleteSuccsessActivity done = open(EmailDeleteSuccsessActivity.class, next);
        assertEquals(done.getString(R.string.E_06_1), text(done, R.id.infoText));
        // The done screen's button restarts at the language choice, again clearing the task.
        Intent restart = started(done, R.id.textButton);
        assertOpens(EmailSelectActivity.class, restart);
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void cancelledOrRefusedRemovalsKeepTheSession() {
        // User id 99 makes the portal refuse the deletion.
        signIn("99", "KV1001", "Kim Minji", MINJI_EMAIL);
        AccountDeleteActivity account = open(AccountDeleteActivity.class);
        CheckBox check = account.findViewById(R.id.deleteCheck);
        View delete = account.findViewById(R.id.delete);
        check.performClick();
        // A second click unticks the box and disables delete again.
        check.performClick();
        assertFalse(delete.isEnabled());
        check.performClick();
        delete.performClick();
        // delete is disabled while the refused request runs and then comes back on, with no screen
        // started and the user id kept.
        assertFalse(delete.isEnabled());
        waitUntil(delete::isEnabled);
        assertNull(shadowOf(account).getNextStartedActivity());
        assertFalse(account.isFinishing());
        assertEquals("99", app().getUser_id());

        EmailDeleteActivity email = open(EmailDeleteActivity.class);
        email.findViewById(R.id.deleteEmail).performClick();
        // Cancel only closes the dialog; email and code stay as they were.
        shownDialog().findViewById(R.id.cancel).performClick();
        assertNull(shownDialog());
        assertNull(shadowOf(email).getNextStartedActivity());
        assertEquals(MINJI_EMAIL, app().getUser_email());
        assertEquals("KV1001", app().getUser_code());
    }
}
