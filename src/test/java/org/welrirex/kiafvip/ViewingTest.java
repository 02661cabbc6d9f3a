/*
 * Drives the viewing-room screens in Robolectric against the data PortalServer returns. These are
 * the room list on the main screen's tab, room detail with its tabs, artwork detail with price,
 * docent audio and booth, the inquiry form, and viewing search with its history. A guest with no
 * user id gets the General_4 dialog wherever a room or artwork would open. The helpers lay out at
 * a fixed 1080 by 1920 and idle the main looper so rows are bound. assertStarted checks the class
 * and the idx and location extras of the next started activity. artwork() sets the lan preference
 * before launching so the screen picks up the language. Inquiries are checked through the portal's
 * artworkMessages list.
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
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.welrirex.kiafvip.login.SignActivity;
import org.welrirex.kiafvip.main.MainActivity;
import org.welrirex.kiafvip.search.SearchListAdapter;
import org.welrirex.kiafvip.util.ArraylistShared;
import org.welrirex.kiafvip.viewing.InquiryActivity;
import org.welrirex.kiafvip.viewing.ViewingArtworkDetailActivity;
import org.welrirex.kiafvip.viewing.ViewingDetailActivity;
import org.welrirex.kiafvip.viewing.ViewingSearchActivity;

public class ViewingTest extends PortalTestBase {

    @Test
    public void viewingRoomsShowTwelveThenMoreAtTheEnd() {
        signInMinji();
        MainActivity main = viewingTab();
        RecyclerView rooms = main.findViewById(R.id.viewingList);
        // viewingTab has already waited for the adapter, and the first page holds twelve rooms.
        assertEquals(12, rooms.getAdapter().getItemCount());

        NestedScrollView scroll = main.findViewById(R.id.scrollView);
        // Scrolls to the full height of the scroll view's content, which is its bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // the frame that follows a scroll tells the tree observer's listeners
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        // Two more rooms are expected, fourteen in all, right after the scroll callback, with no
        // wait.
        assertEquals(14, rooms.getAdapter().getItemCount());
        // A layout gives the newly added rows their view holders.
        layout(main);

        // The last room's "more" opens room 214 at booth F06.
        holder(rooms, 13).findViewById(R.id.more).performClick();
        assertStarted(main, ViewingDetailActivity.class, "214", "F06");
        // Each room row has its own artwork list. The second artwork of the first room opens
        // artwork 302 at A01.
        holder(holder(rooms, 0).findViewById(R.id.artworkList), 1).performClick();
        assertStarted(main, ViewingArtworkDetailActivity.class, "302", "A01");
    }

    @Test
    public void guestTappingARoomGetsTheLoginDialog() {
        signInWithoutAccount();
        MainActivity main = viewingTab();
        View room = holder(main.findViewById(R.id.viewingList), 0);
        holder(room.findViewById(R.id.artworkList), 0).performClick();
        Dialog artworkDialog = ShadowDialog.getLatestDialog();
        // Tapping an artwork as a guest shows the login dialog instead of opening the artwork.
        assertTrue(artworkDialog.isShowing());
        assertEquals(main.getString(R.string.General_4), text(artworkDialog, R.id.content));
        artworkDialog.dismiss();

        room.findViewById(R.id.more).performClick();
        Dialog roomDialog = ShadowDialog.getLatestDialog();
        assertTrue(roomDialog.isShowing());
        assertEquals(main.getString(R.string.General_4), text(roomDialog, R.id.content));
        // The room's "more" also starts nothing for a guest.
        assertNull(shadowOf(main).getNextStartedActivity());
        roomDialog.findViewById(R.id.ok).performClick();
        // Here OK switches the bottom navigation to the my-page tab, not to the sign-up screen
        // that search results open.
        assertEquals(R.id.mypage, main.<BottomNavigationView>findViewById(R.id.bottomNavi).getSelectedItemId());
    }

    @Test
    public void viewingRoomDetailShowsArtworksAndGalleryInfoTabs() {
        signInMinji();
        ActivityController<ViewingDetailActivity> screen = Robolectric.buildActivity(ViewingDetailActivity.class,
                new Intent().putExtra("idx", "201").putExtra("location", "A01")).setup();
        ViewingDetailActivity detail = screen.get();
        TextView title = detail.findViewById(R.id.title);
        waitUntil(() -> title.getText().length() > 0);
        assertEquals("Gallery Hanbit", title.getText().toString());
        assertEquals("Seoul", text(detail, R.id.location));
        // The booth number shown is the location passed in the intent.
        assertEquals("A01", text(detail, R.id.boothnumber));

        TabLayout tabs = detail.findViewById(R.id.tableLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(detail.getString(R.string.C_02_1), tabs.getTabAt(0).getText().toString());
        assertEquals(detail.getString(R.string.C_02_2), tabs.getTabAt(1).getText().toString());

        // The tab fragments are found by tags f0 and f1, so this depends on how the pager tags its
        // fragments.
        RecyclerView artworks = detail.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.artworkList);
        assertEquals(2, artworks.getAdapter().getItemCount());
        holder(artworks, 1).performClick();
        assertStarted(detail, ViewingArtworkDetailActivity.class, "302", "A01");

        tabs.getTabAt(1).select();
        // The second tab's fragment is checked only after it is selected and a layout has run.
        layout(detail);
        assertEquals("Gallery Hanbit presents new work at KIAF, based in Seoul.",
                text(detail.getSupportFragmentManager().findFragmentByTag("f1").requireView(), R.id.artistinfo));

        // a rotation makes both tabs anew from what they were given
        ViewingDetailActivity rotated = screen.recreate().get();
        // Gallery info is already back when recreate returns, while the title is checked only
        // after a wait.
        assertEquals("Gallery Hanbit presents new work at KIAF, based in Seoul.",
                text(rotated.getSupportFragmentManager().findFragmentByTag("f1").requireView(), R.id.artistinfo));
        waitUntil(() -> text(rotated, R.id.title).equals("Gallery Hanbit"));
    }

    @Test
    public void artworkDetailShowsPriceDocentLanguagesAndGalleryLink() {
        signInMinji();
        // Passing false for korean means English is stored as the app language, so the price shows
        // in dollars.
        ViewingArtworkDetailActivity artwork = artwork("301", "A01", false);
        assertEquals("Kim Haneul", text(artwork, R.id.mainartworktitle));
        assertEquals("Morning Field,2021", text(artwork, R.id.artworktitle));
        assertEquals("120 x 90 x 4cm", text(artwork, R.id.artworksize));
        assertEquals("$34,000", text(artwork, R.id.artworkpayment));
        assertEquals("Gallery Hanbit", text(artwork, R.id.gallery));

        // English is the default docent language when the app is in English.
        assertEquals("ENG", text(artwork, R.id.menutitle));
        // ShadowMediaPlayer can only prepare sources that are registered first. This one lasts
        // 60000 ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://vip-portal.example/docent/301-en.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        artwork.findViewById(R.id.audiobutton).performClick();
        // The player is read from the private field mediaPlayer, so renaming that field breaks
        // this test.
        MediaPlayer english = ReflectionHelpers.getField(artwork, "mediaPlayer");
        // The shadow does not run the prepared callback on its own, so the test fires it to start
        // playback.
        shadowOf(english).invokePreparedListener();
        assertTrue(english.isPlaying());
        artwork.findViewById(R.id.dropdownMenu).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView languages = sheet.findViewById(R.id.radioList);
        layout(languages);
        assertEquals("한국어", text(holder(languages, 0), R.id.radioButton));
        assertEquals("ENG", text(holder(languages, 1), R.id.radioButton));
        View korean = holder(languages, 0).findViewById(R.id.radioButton);
        korean.performClick();
        korean.performClick(); // a second tap before the list is laid out again
        assertEquals("한국어", text(artwork, R.id.menutitle));
        // Choosing another language releases the English player, which puts it in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(english).getState());

        artwork.findViewById(R.id.gallerylayout).performClick();
        // The gallery row opens that artwork's room detail, 201 at A01.
        assertStarted(artwork, ViewingDetailActivity.class, "201", "A01");
    }

    @Test
    public void artworkInquiryReachesThePortal() {
        signInMinji();
        ViewingArtworkDetailActivity artwork = artwork("303", "A02", false);
        artwork.findViewById(R.id.inquiry).performClick();
        Intent intent = shadowOf(artwork).getNextStartedActivity();
        assertEquals(InquiryActivity.class.getName(), intent.getComponent().getClassName());

        InquiryActivity inquiry = Robolectric.buildActivity(InquiryActivity.class, intent).setup().get();
        type(inquiry, R.id.name, "Kim Minji");
        type(inquiry, R.id.moblie, "01055554444");
        type(inquiry, R.id.email, "minji.kim@example.com");
        type(inquiry, R.id.message, "Is Blue Horizon still available?");
        inquiry.findViewById(R.id.send).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // The portal records exactly one inquiry. Its code and user id come from the session, and
        // the other fields are what was typed into the form.
        assertEquals(1, portal.artworkMessages.size());
        Map<String, String> message = portal.artworkMessages.get(0);
        assertEquals("KV1001", message.get("invitation_code"));
        assertEquals("11", message.get("user_id"));
        assertEquals("303", message.get("post_id"));
        assertEquals("Kim Minji", message.get("name"));
        assertEquals("01055554444", message.get("mobile"));
        assertEquals("minji.kim@example.com", message.get("email"));
        assertEquals("Is Blue Horizon still available?", message.get("message"));
        // The confirmation dialog text is E_03_10 filled in with the email address that was typed.
        assertEquals(inquiry.getString(R.string.E_03_10, "minji.kim@example.com"),
                text(ShadowDialog.getLatestDialog(), R.id.content));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(inquiry.isFinishing());
    }

    @Test
    public void viewingSearchFiltersByTabAndKeepsTheKeyword() {
        signInMinji();
        ViewingSearchActivity search = Robolectric.buildActivity(ViewingSearchActivity.class).setup().get();
        RecyclerView results = search(search, "blue");
        // The first tab shows every match for "blue": three in all.
        assertEquals(3, results.getAdapter().getItemCount());
        assertEquals(Arrays.asList("blue"), ArraylistShared.getStringArrayPref(search, "viewingsearch"));

        TabLayout tabs = search.findViewById(R.id.tableLayout);
        tabs.getTabAt(1).select();
        // After a tab switch, a layout is needed before the new rows have view holders.
        layout(search);
        // The second tab keeps only the one gallery that matches and opens its room detail, 205 at
        // B11.
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Blue Door Gallery", text(holder(results, 0), R.id.searchTitle));
        holder(results, 0).performClick();
        assertStarted(search, ViewingDetailActivity.class, "205", "B11");

        tabs.getTabAt(2).select();
        layout(search);
        // The third tab keeps only the two artworks; the first opens artwork 303 at A02.
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("Blue Horizon", text(holder(results, 0), R.id.searchTitle));
        holder(results, 0).performClick();
        assertStarted(search, ViewingArtworkDetailActivity.class, "303", "A02");

        tabs.getTabAt(0).select();
        // Going back to the first tab restores all three results. Only the count is read, so no
        // layout is needed.
        assertEquals(3, results.getAdapter().getItemCount());
    }

    @Test
    public void guestSearchResultTapLeadsToSignUp() {
        signInWithoutAccount();
        ViewingSearchActivity search = Robolectric.buildActivity(ViewingSearchActivity.class).setup().get();
        holder(search(search, "nord"), 0).performClick();
        // The tap starts nothing; it only shows the login dialog, and its OK opens sign-up.
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals(search.getString(R.string.General_4), text(ShadowDialog.getLatestDialog(), R.id.content));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals(SignActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pricesFollowTheLanguageAndSkipZero() {
        signInMinji();
        // The currency does not follow the language alone. Artwork 301 in Korean shows won, 303 in
        // Korean shows dollars, and 302 in English shows won.
        assertEquals("₩45,000,000", text(artwork("301", "A01", true), R.id.artworkpayment));
        assertEquals("$52,000", text(artwork("303", "A02", true), R.id.artworkpayment));
        assertEquals("₩18,000,000", text(artwork("302", "A01", false), R.id.artworkpayment));
        // A ten-digit won amount is grouped by threes.
        assertEquals("₩3,800,000,000", text(artwork("310", "C07", true), R.id.artworkpayment));
    }

    @Test
    public void docentMenuOffersOnlyTheLanguagesGivenAndBoothOnlyWhenKnown() {
        signInMinji();
        // With both docent languages and the app in Korean, Korean is shown and the menu can be
        // opened.
        ViewingArtworkDetailActivity both = artwork("301", "A01", true);
        assertEquals("한국어", text(both, R.id.menutitle));
        assertTrue(both.findViewById(R.id.dropdownMenu).isEnabled());

        ViewingArtworkDetailActivity englishOnly = artwork("303", "A02", true);
        assertEquals("ENG", text(englishOnly, R.id.menutitle));
        // With only English offered, the menu is disabled. The booth row shows because a location
        // was passed.
        assertFalse(englishOnly.findViewById(R.id.dropdownMenu).isEnabled());
        assertTrue(visible(englishOnly.findViewById(R.id.locationlayout)));

        // With no docent audio and no location, both rows are hidden.
        ViewingArtworkDetailActivity none = artwork("306", null, true);
        assertFalse(visible(none.findViewById(R.id.docentlayout)));
        assertFalse(visible(none.findViewById(R.id.locationlayout)));

        // No location extra is passed here, so the room detail hides its booth row.
        ViewingDetailActivity room = Robolectric.buildActivity(ViewingDetailActivity.class, new Intent().putExtra("idx", "204")).setup().get();
        waitUntil(() -> text(room, R.id.title).equals("Studio Maru"));
        assertFalse(visible(room.findViewById(R.id.locationlayout)));
    }

    @Test
    public void searchHistoryAndEmptyResults() {
        // Starts with two stored keywords, with "blue" at index 1.
        ArraylistShared.setStringArrayPref(app(), "viewingsearch", new ArrayList<>(Arrays.asList("nord", "blue")));
        ViewingSearchActivity search = Robolectric.buildActivity(ViewingSearchActivity.class).setup().get();
        RecyclerView history = search.findViewById(R.id.searchHistory);
        layout(search);
        assertEquals(2, history.getAdapter().getItemCount());
        View remove = holder(history, 1).findViewById(R.id.remove);
        // Removes "blue" and updates the stored list right away.
        remove.performClick();
        remove.performClick(); // a second tap before the list is laid out again
        assertEquals(Arrays.asList("nord"), ArraylistShared.getStringArrayPref(search, "viewingsearch"));

        layout(search);
        // Tapping a history row puts its keyword in the box and searches with it.
        holder(history, 0).performClick();
        RecyclerView results = search.findViewById(R.id.searchList);
        waitUntil(() -> results.getAdapter() != null);
        assertEquals("nord", text(search, R.id.searchEdit));
        assertEquals(1, results.getAdapter().getItemCount());

        search(search, "zzz");
        // A search with no matches shows the noviewing view and hides the list.
        assertTrue(visible(search.findViewById(R.id.noviewing)));
        assertFalse(visible(results));
        search(search, "");
        List<String> kept = ArraylistShared.getStringArrayPref(search, "viewingsearch");
        // The empty keyword adds nothing, so only "zzz" and "nord" stay stored. Their order is not
        // checked.
        assertEquals(2, kept.size());
        assertTrue(kept.containsAll(Arrays.asList("zzz", "nord")));
    }

    @Test
    public void inquiryNeedsAMessageAndStaysOpenWhenRefused() {
        signInMinji();
        InquiryActivity inquiry = Robolectric.buildActivity(InquiryActivity.class, new Intent().putExtra("idx", "999")).setup().get();
        View send = inquiry.findViewById(R.id.send);
        send.performClick();
        // With an empty message, send does nothing and stays enabled.
        assertTrue(send.isEnabled());

        type(inquiry, R.id.message, "Is it still available?");
        send.performClick();
        // Send is disabled while the request is pending and enabled again once the answer comes.
        assertFalse(send.isEnabled());
        waitUntil(send::isEnabled);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(inquiry.isFinishing());
        // For idx 999 the portal records nothing, no dialog is shown, and the form stays open.
        assertTrue(portal.artworkMessages.isEmpty());
    }

    /** An invitation holder who has not created an account yet: a code, no user id. */
    private MainActivity viewingTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switching tabs creates the viewing list, so the wait below checks that it exists before
        // reading its adapter.
        main.<BottomNavigationView>findViewById(R.id.bottomNavi).setSelectedItemId(R.id.viewingroom);
        waitUntil(() -> main.findViewById(R.id.viewingList) != null && ((RecyclerView) main.findViewById(R.id.viewingList)).getAdapter() != null);
        layout(main);
        return main;
    }

    private ViewingArtworkDetailActivity artwork(String idx, String location, boolean korean) {
        // Preferences "login", mode 0. commit() writes at once, so the value is stored before the
        // activity reads it.
        app().getSharedPreferences("login", 0).edit().putBoolean("lan", korean).commit();
        ViewingArtworkDetailActivity artwork = Robolectric.buildActivity(ViewingArtworkDetailActivity.class,
                new Intent().putExtra("idx", idx).putExtra("location", location)).setup().get();
        // The gallery name fills in once the artwork has loaded, so the tests wait for it.
        waitUntil(() -> text(artwork, R.id.gallery).length() > 0);
        return artwork;
    }

    private RecyclerView search(ViewingSearchActivity search, String keyword) {
        RecyclerView results = search.findViewById(R.id.searchList);
        // Keeps the adapter's current result list, compared by identity below.
        Object shown = results.getAdapter() == null ? null : ((SearchListAdapter) results.getAdapter()).searchList;
        EditText edit = search.findViewById(R.id.searchEdit);
        edit.setText(keyword);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Waits until the adapter holds a different list object. This lets a repeat search with
        // the same count still count as finished.
        waitUntil(() -> results.getAdapter() != null && ((SearchListAdapter) results.getAdapter()).searchList != shown);
        layout(search);
        return results;
    }

    private static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    private static void layout(View view) {
        // Measures at exactly 1080 by 1920, lays out, then idles the main looper so work posted
        // during layout runs.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View holder(RecyclerView list, int position) {
        // Throws NullPointerException if that position has no laid-out row.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static void assertStarted(Activity from, Class<?> screen, String idx, String location) {
        // Each call takes the next started intent off the queue, so successive checks see the
        // activities in the order they were started.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(idx, started.getStringExtra("idx"));
        assertEquals(location, started.getStringExtra("location"));
    }
}
