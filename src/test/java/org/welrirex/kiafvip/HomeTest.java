/*
 * Robolectric tests for the home tab of MainActivity and the screens it opens: banners and
 * shortcuts, the companion invitation flow, the VIP ticket page, the visit and partner lists, the
 * benefits tab and exiting on back press. Each test signs a user in through the base class and
 * builds an activity with setup(). It then waits with waitUntil for asynchronous answers to reach
 * the views, clicks views, and reads each started Intent from the activity's shadow. The helpers
 * build MainActivity, fetch the home fragment's view, pin the clock to a day and lay lists out so
 * their view holders exist.
 */
package org.welrirex.kiafvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.welrirex.kiafvip.home.CompanionActivity;
import org.welrirex.kiafvip.home.CompanionInfoActivity;
import org.welrirex.kiafvip.home.CompanionSuccessActivity;
import org.welrirex.kiafvip.home.MyQrcodeActivity;
import org.welrirex.kiafvip.home.PartnerActivity;
import org.welrirex.kiafvip.home.VisitActivity;
import org.welrirex.kiafvip.login.EmailSelectActivity;
import org.welrirex.kiafvip.main.MainActivity;
import org.welrirex.kiafvip.program.ProgramMyListActivity;

/** The main screen's clock is the test's: its classes read System.currentTimeMillis() through Robolectric. */
@Config(instrumentedPackages = "org.welrirex.kiafvip.main")
public class HomeTest extends PortalTestBase {

    private static MainActivity main(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static View home(MainActivity activity) {
        // Fails with an exception if no fragment is added under this tag or it has no view yet, so
        // it is called only after setup().
        return activity.getSupportFragmentManager().findFragmentByTag("Home Fragment").requireView();
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the Intent it returns from the shadow's queue, so each
        // call yields the following start and returns null once none is left;
        // assertNull(next(...)) relies on that.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String str(int id, Object... args) {
        return app().getString(id, args);
    }

    private static void today(int year, int month, int day) {
        // Noon in the default zone keeps the instant twelve hours from either midnight, so code
        // that turns the clock back into a local date gets exactly the given day, e.g. 2024-08-21.
        SystemClock.setCurrentTimeMillis(LocalDate.of(year, month, day).atTime(12, 0)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // RecyclerView creates view holders only while laying out, so without this measure and
        // layout pass findViewHolderForAdapterPosition returns null; exact 1080 by 1920 specs give
        // room for the few rows these tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void homeShowsBannersAndTheProgramsOfVipWhoApplied() {
        signInMinji();
        MainActivity activity = main(new Intent());
        View home = home(activity);
        // vipText changing to A_17 marks that the home data has arrived, so the assertions after
        // it see the loaded state.
        waitUntil(() -> text(home, R.id.vipText).equals(str(R.string.A_17)));
        assertTrue(visible(home.findViewById(R.id.topbanner)) && visible(home.findViewById(R.id.bottombanner)));
        assertTrue(visible(home.findViewById(R.id.vipImage)));
        assertEquals(str(R.string.A_12), text(home, R.id.companionText));

        home.findViewById(R.id.topbanner).performClick();
        Intent banner = next(activity);
        assertEquals(Intent.ACTION_VIEW, banner.getAction());
        assertEquals("http://www.kiaf.example/vip", banner.getDataString());
        home.findViewById(R.id.bottombanner).performClick();
        assertEquals("https://www.kiaf.example/tickets", next(activity).getDataString());
        home.findViewById(R.id.vipLayout).performClick();
        assertEquals(ProgramMyListActivity.class.getName(), next(activity).getComponent().getClassName());
        home.findViewById(R.id.companion).performClick();
        Intent invite = next(activity);
        assertEquals(CompanionActivity.class.getName(), invite.getComponent().getClassName());
        // The default passed is true, so this passes only when the extra was put as false, which
        // opens the companion screen in phone mode.
        assertFalse(invite.getBooleanExtra("checkEmail", true));
        home.findViewById(R.id.visit).performClick();
        assertEquals(VisitActivity.class.getName(), next(activity).getComponent().getClassName());
        home.findViewById(R.id.myticket).performClick();
        assertEquals(MyQrcodeActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void homeOffersProgramsToVipWhoDidNotApply() {
        signInWithoutAccount();
        MainActivity activity = main(new Intent());
        View home = home(activity);
        waitUntil(() -> text(home, R.id.vipText).equals(str(R.string.A_16)));
        // For a user who did not apply, vipText shows A_16 and the VIP image stays hidden, and the
        // same vipLayout click switches to the event tab instead of opening a screen.
        assertFalse(visible(home.findViewById(R.id.vipImage)));
        home.findViewById(R.id.vipLayout).performClick();
        // The tab switch commits its fragment transaction on the main looper, so the looper is
        // idled before the selected item and the fragment are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.event, ((BottomNavigationView) activity.findViewById(R.id.bottomNavi)).getSelectedItemId());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("Event Fragment").isAdded());
    }

    @Test
    public void homeWithoutValidInvitationOpensLogin() {
        signIn("12", "KV1003", "Park Sora", "sora.park@example.com");
        MainActivity activity = main(new Intent());
        // MainActivity finishes itself once the invitation check fails, and the screen it starts
        // is the email language choice.
        waitUntil(activity::isFinishing);
        assertEquals(EmailSelectActivity.class.getName(), next(activity).getComponent().getClassName());

        // the home's answer comes after the guest went on to the programs: the home that is gone does nothing
        TestScheduler answers = new TestScheduler();
        // Every main-thread Rx delivery now waits on this TestScheduler, so the home's answer is
        // held back until the test has left the home tab.
        RxAndroidPlugins.setMainThreadSchedulerHandler(mainThread -> answers);
        try {
            MainActivity quick = main(new Intent());
            // The view model is read by reflection while the home fragment still exists, so its
            // LiveData can be polled after the fragment is replaced.
            Object homeViewModel = ReflectionHelpers.getField(quick.getSupportFragmentManager().findFragmentByTag("Home Fragment"), "homeViewModel");
            quick.<BottomNavigationView>findViewById(R.id.bottomNavi).setSelectedItemId(R.id.event);
            // Makes the switch to the event tab happen now, before triggerActions releases any
            // answer.
            quick.getSupportFragmentManager().executePendingTransactions();
            // Each pass releases whatever is queued on the scheduler; the loop ends once the
            // LiveData holds a value, i.e. the answer reached a home that is no longer shown.
            waitUntil(() -> {
                answers.triggerActions();
                return ReflectionHelpers.<LiveData<?>>getField(homeViewModel, "homeModelMutableLiveData").getValue() != null;
            });
            assertFalse(quick.isFinishing());
            assertNull(next(quick));
        } finally {
            // Restores the normal main-thread scheduler even when an assertion fails, so the
            // override cannot reach other tests.
            RxAndroidPlugins.reset();
        }
    }

    @Test
    public void companionStateFollowsItsReadDate() {
        signInWithoutAccount();
        // The clock is pinned to the companion's read date. On that day companionText is A_13 and
        // the info screen gets check false; one day later, on 2024-08-22, it is A_14 and check is
        // true.
        today(2024, 8, 21);
        MainActivity onReadDay = main(new Intent());
        View home = home(onReadDay);
        waitUntil(() -> text(home, R.id.companionText).equals(str(R.string.A_13)));
        home.findViewById(R.id.companion).performClick();
        Intent info = next(onReadDay);
        assertEquals(CompanionInfoActivity.class.getName(), info.getComponent().getClassName());
        // data carries the companion's email here; further down, for a companion invited by
        // mobile, it carries the phone number.
        assertEquals("friend.lee@example.com", info.getStringExtra("data"));
        assertFalse(info.getBooleanExtra("check", true));

        today(2024, 8, 22);
        MainActivity dayAfter = main(new Intent());
        View later = home(dayAfter);
        waitUntil(() -> text(later, R.id.companionText).equals(str(R.string.A_14)));
        later.findViewById(R.id.companion).performClick();
        assertTrue(next(dayAfter).getBooleanExtra("check", false));

        // A different user, whose companion was invited by phone and has no read date, shows A_14
        // and passes the number as data.
        signIn("13", "KV1004", "Choi Yuna", "yuna.choi@example.com");
        MainActivity unread = main(new Intent());
        View byMobile = home(unread);
        waitUntil(() -> text(byMobile, R.id.companionText).equals(str(R.string.A_14)));
        byMobile.findViewById(R.id.companion).performClick();
        info = next(unread);
        assertEquals("01012345678", info.getStringExtra("data"));
        assertTrue(info.getBooleanExtra("check", false));
    }

    @Test
    public void companionInvitedByPhoneShowsOnHome() {
        signInMinji();
        CompanionActivity activity = Robolectric.buildActivity(CompanionActivity.class,
                new Intent().putExtra("checkEmail", false)).setup().get();
        EditText number = activity.findViewById(R.id.number);
        View send = activity.findViewById(R.id.sendButton);
        assertFalse(send.isEnabled());
        // Ten digits keep send disabled and show nonumber; the eleven-digit 010-9876-5432 enables
        // send and hides nonumber.
        number.setText("010-9876-543");
        assertFalse(send.isEnabled());
        assertTrue(visible(activity.findViewById(R.id.nonumber)));
        number.setText("010-9876-5432");
        assertTrue(send.isEnabled());
        assertFalse(visible(activity.findViewById(R.id.nonumber)));

        send.performClick();
        waitUntil(activity::isFinishing);
        Intent success = next(activity);
        assertEquals(CompanionSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(success.getBooleanExtra("checkEmail", false));
        assertEquals("010-9876-5432", success.getStringExtra("data"));

        MainActivity main = main(new Intent());
        View home = home(main);
        // The home reads the new invitation back, so after the invite it shows A_14 and passes the
        // same number on.
        waitUntil(() -> text(home, R.id.companionText).equals(str(R.string.A_14)));
        home.findViewById(R.id.companion).performClick();
        assertEquals("010-9876-5432", next(main).getStringExtra("data"));
    }

    @Test
    public void companionInvitedByEmail() {
        signInMinji();
        // Without the checkEmail extra the screen starts in phone mode; emailButton starts the
        // screen again with checkEmail true rather than switching in place.
        CompanionActivity byPhone = Robolectric.buildActivity(CompanionActivity.class, new Intent()).setup().get();
        byPhone.findViewById(R.id.emailButton).performClick();
        Intent switched = next(byPhone);
        assertTrue(switched.getBooleanExtra("checkEmail", false));

        CompanionActivity activity = Robolectric.buildActivity(CompanionActivity.class, switched).setup().get();
        assertEquals(str(R.string.A_02_02_7), text(activity, R.id.title));
        EditText email = activity.findViewById(R.id.number);
        View send = activity.findViewById(R.id.sendButton);
        // In email mode a plain digit string is rejected, and a well-formed address enables send.
        email.setText("01098765432");
        assertFalse(send.isEnabled());
        email.setText("guest@example.com");
        assertTrue(send.isEnabled());
        send.performClick();
        waitUntil(activity::isFinishing);

        CompanionSuccessActivity success = Robolectric.buildActivity(CompanionSuccessActivity.class, next(activity)).setup().get();
        assertEquals(str(R.string.A_02_03_2, "guest@example.com"), text(success, R.id.text));
        success.findViewById(R.id.ok).performClick();
        Intent info = next(success);
        assertEquals(CompanionInfoActivity.class.getName(), info.getComponent().getClassName());
        assertTrue(info.getBooleanExtra("compain", false));
        assertEquals("guest@example.com", info.getStringExtra("data"));
    }

    @Test
    public void refusedInvitationTurnsSendBackOn() {
        // An empty id with code KV9999 is refused. Send is disabled while the request runs and
        // comes back on when the refusal arrives, with no navigation.
        signIn("", "KV9999", "Nobody", "nobody@example.com");
        CompanionActivity activity = Robolectric.buildActivity(CompanionActivity.class, new Intent()).setup().get();
        ((EditText) activity.findViewById(R.id.number)).setText("01098765432");
        View send = activity.findViewById(R.id.sendButton);
        send.performClick();
        assertFalse(send.isEnabled());
        waitUntil(send::isEnabled);
        assertFalse(activity.isFinishing());
        assertNull(next(activity));
    }

    @Test
    public void ticketPageLoadsTheVipTicket() {
        signInMinji();
        MainActivity main = main(new Intent().putExtra("scheme", true));
        assertEquals(MyQrcodeActivity.class.getName(), next(main).getComponent().getClassName());

        MyQrcodeActivity activity = Robolectric.buildActivity(MyQrcodeActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.content);
        // The ticket URL takes the user's language as a path segment and the invitation code as u,
        // so switching user_lang to ko below changes only that segment.
        assertEquals("https://vipweb.example/en/appvipticket?u=KV1001", shadowOf(page).getLastLoadedUrl());
        View progress = activity.findViewById(R.id.progressBar);
        assertTrue(visible(progress));
        // Robolectric's WebView loads nothing, so the client's onPageFinished is called by hand;
        // it hides the progress bar that shows while loading.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertFalse(visible(progress));

        app().setUser_lang("ko");
        WebView korean = Robolectric.buildActivity(MyQrcodeActivity.class).setup().get().findViewById(R.id.content);
        assertEquals("https://vipweb.example/ko/appvipticket?u=KV1001", shadowOf(korean).getLastLoadedUrl());
    }

    @Test
    public void visitAndPartnerPagesShowThePartnerGroups() {
        VisitActivity visit = Robolectric.buildActivity(VisitActivity.class).setup().get();
        RecyclerView groups = visit.findViewById(R.id.partner);
        // The partner groups arrive asynchronously, so the test waits for an adapter holding both
        // groups before laying the list out.
        waitUntil(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2);
        View official = laidOut(groups).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Official Partners", text(official, R.id.partmertitle));
        // Each group row holds its own nested list of logos, which is laid out separately so its
        // holders exist.
        RecyclerView logos = laidOut(official.findViewById(R.id.partnerlist));
        assertEquals(2, logos.getAdapter().getItemCount());
        logos.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent link = next(visit);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://car.example", link.getDataString());

        visit.findViewById(R.id.map).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.googlemap).performClick();
        assertEquals("https://maps.app.goo.gl/W9CEwPBGY5oWbavC8", next(visit).getDataString());

        PartnerActivity partners = Robolectric.buildActivity(PartnerActivity.class).setup().get();
        RecyclerView list = partners.findViewById(R.id.partner);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Media Partners", text(laidOut(list).findViewHolderForAdapterPosition(1).itemView, R.id.partmertitle));
    }

    @Test
    public void benefitsByCategoryOpenTheirLink() {
        signInMinji();
        MainActivity activity = main(new Intent());
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavi)).setSelectedItemId(R.id.benefit);
        shadowOf(Looper.getMainLooper()).idle();
        // The benefits list sits in the fragment tagged Mypage Fragment, reached through the
        // benefit tab.
        View page = activity.getSupportFragmentManager().findFragmentByTag("Mypage Fragment").requireView();
        RecyclerView list = page.findViewById(R.id.benefit);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertEquals("all", text(page, R.id.menutext));

        page.findViewById(R.id.dropdownMenu).performClick();
        RecyclerView categories = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.radioList));
        // Position 2 in the category dialog is Dining; picking it renames menutext and narrows the
        // list from five benefits to two.
        categories.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.radioButton).performClick();
        assertEquals("Dining", text(page, R.id.menutext));
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View soban = laidOut(list).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Soban Korean Dining", text(soban, R.id.title));
        assertEquals("10% off course menus\nBooking required", text(soban, R.id.content));
        soban.performClick();
        Intent link = next(activity);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://soban.example", link.getDataString());
    }

    @Test
    public void secondBackPressWithinTwoSecondsEndsTheApp() {
        signInMinji();
        // The clock is pinned so the two-second window is measured from a known time;
        // System.currentTimeMillis in the main package follows it.
        today(2024, 9, 4);
        MainActivity activity = main(new Intent());
        activity.onBackPressed();
        assertEquals("Click once more to end", ShadowToast.getTextOfLatestToast());
        // 2001 ms is just past the two-second window, so this press counts as a first press again:
        // a second toast and no exit.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2001));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        // A press right after that one falls inside the window, so the activity finishes and the
        // process is killed.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
