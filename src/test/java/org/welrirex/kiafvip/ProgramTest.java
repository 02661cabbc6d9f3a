/*
 * Drives the program screens in Robolectric against the fixed data PortalServer returns: the list
 * on the main screen, search with its history, detail, application, and the my-program list with
 * its QR ticket. Each test clicks views or sends key events, then waits with waitUntil for the
 * asynchronous answer to reach the views. The local helpers force a layout so RecyclerView rows
 * have view holders, then read row texts or click rows. To build intents and to check server state
 * after the UI has acted, the tests fetch program data directly through NetworkService with
 * blockingGet. The expected counts come from that data: ten programs on the first page, two more
 * on the next, and four tours.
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
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.welrirex.kiafvip.apiService.NetworkService;
import org.welrirex.kiafvip.login.SignActivity;
import org.welrirex.kiafvip.main.MainActivity;
import org.welrirex.kiafvip.model.ProgramModel;
import org.welrirex.kiafvip.program.MyProgramQrcodeActivity;
import org.welrirex.kiafvip.program.ProgramApplicationActivity;
import org.welrirex.kiafvip.program.ProgramDetailActivity;
import org.welrirex.kiafvip.program.ProgramMyListActivity;
import org.welrirex.kiafvip.program.ProgramSearchActivity;
import org.welrirex.kiafvip.util.ArraylistShared;
import org.welrirex.kiafvip.util.UtilKiaf;

public class ProgramTest extends PortalTestBase {

    @Test
    public void programListFiltersByTypeAndPagesOnScroll() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.event).performClick();
        // The list view is checked for null too, since it may not exist yet when the click
        // returns.
        waitUntil(() -> main.findViewById(R.id.eventList) != null && items(main.findViewById(R.id.eventList)) == 10);
        RecyclerView list = main.findViewById(R.id.eventList);
        assertEquals("Art Talk: Starting a Collection", texts(list, R.id.title).get(0));
        assertEquals("Talk", texts(list, R.id.type).get(0));

        main.findViewById(R.id.dropdownMenu).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView types = sheet.findViewById(R.id.radioList);
        layout(types);
        // Position 2 of the type sheet is the Tour choice, as the menu text assertion below
        // confirms.
        View tour = types.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.radioButton);
        tour.performClick();
        tour.performClick(); // a second tap before the list is laid out again
        waitUntil(() -> items(list) == 4);
        assertEquals("Tour", ((TextView) main.findViewById(R.id.menutext)).getText().toString());
        assertEquals(Arrays.asList("VIP Highlight Tour", "Private Docent Tour", "Samcheong-dong Gallery Tour", "Hannam-dong Gallery Tour"),
                texts(list, R.id.title));

        // Row 0 resets the filter: the menu text goes back to "all" and the full first page of ten
        // returns.
        click(types, 0);
        waitUntil(() -> items(list) == 10);
        assertEquals("all", ((TextView) main.findViewById(R.id.menutext)).getText().toString());

        NestedScrollView scroll = main.findViewById(R.id.scrollView);
        scroll.fullScroll(View.FOCUS_DOWN);
        // Android tells scroll listeners when it draws the next frame; Robolectric draws none.
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        // Ten programs plus two from the next page make twelve, so the last one sits at index 11.
        waitUntil(() -> items(list) == 12);
        assertEquals("Closing Brunch", texts(list, R.id.title).get(11));
    }

    @Test
    public void programSearchKeepsTheKeywordInTheHistory() {
        ProgramSearchActivity search = openSearch();
        RecyclerView results = search(search, "tour");
        waitUntil(() -> items(results) == 4);
        assertTrue(visible(search.findViewById(R.id.search)));
        assertEquals(Arrays.asList("Tour", "Tour", "Tour", "Tour"), texts(results, R.id.type));
        // The search stores its keyword in the shared preference list named programsearch.
        assertEquals(Arrays.asList("tour"), ArraylistShared.getStringArrayPref(app(), "programsearch"));

        // A second screen loads its history from that stored list.
        ProgramSearchActivity again = openSearch();
        RecyclerView history = again.findViewById(R.id.searchHistory);
        assertEquals(Arrays.asList("tour"), texts(history, R.id.searchhistory));
        // History rows have no radio button, so click() taps the row itself, which fills the box
        // and searches again.
        click(history, 0);
        RecyclerView found = again.findViewById(R.id.searchList);
        waitUntil(() -> items(found) == 4);
        assertEquals("tour", ((EditText) again.findViewById(R.id.searchEdit)).getText().toString());
        assertEquals("VIP Highlight Tour", texts(found, R.id.title).get(0));
    }

    @Test
    public void guestOkInProgramSearchOpensSignUp() {
        // With an empty user id, tapping a result shows the General_4 dialog instead of opening
        // the program.
        signInWithoutAccount();
        ProgramSearchActivity search = openSearch();
        RecyclerView results = search(search, "tour");
        waitUntil(() -> items(results) == 4);
        // Without a layout, the row's view holder would be null.
        layout(results);
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemlayout).performClick();
        assertEquals(search.getString(R.string.General_4), text(ShadowDialog.getLatestDialog(), R.id.content));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals(SignActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void programDetailShowsTheApplyState() {
        signInMinji();
        // Program 102 has not been applied for, so the screen shows the D_02_2 button and hides
        // the status.
        Activity open = detail("102");
        TextView apply = open.findViewById(R.id.apply);
        assertEquals(open.getString(R.string.D_02_2), apply.getText().toString());
        assertFalse(visible(open.findViewById(R.id.applystatus)));
        apply.performClick();
        Intent next = shadowOf(open).getNextStartedActivity();
        assertEquals(ProgramApplicationActivity.class.getName(), next.getComponent().getClassName());
        // The extra key is spelled "porgram" on both the sending and the receiving side, so the
        // test uses that spelling.
        assertEquals("102", ((ProgramModel) next.getSerializableExtra("porgram")).getPost_id());

        // Program 101 is already applied for. The button reads D_02_4 and opens the QR ticket with
        // a party of two and a non-empty code.
        Activity applied = detail("101");
        assertTrue(visible(applied.findViewById(R.id.applystatus)));
        assertEquals(applied.getString(R.string.D_02_4), ((TextView) applied.findViewById(R.id.apply)).getText().toString());
        applied.findViewById(R.id.apply).performClick();
        next = shadowOf(applied).getNextStartedActivity();
        assertEquals(MyProgramQrcodeActivity.class.getName(), next.getComponent().getClassName());
        ProgramModel ticket = (ProgramModel) next.getSerializableExtra("porgram");
        assertEquals("2", ticket.getPersonnel());
        assertTrue(ticket.getQrcode().length() > 0);

        // Program 103 is full: the status shows D_02_5 and the apply button is hidden.
        Activity soldOut = detail("103");
        assertEquals(soldOut.getString(R.string.D_02_5), ((TextView) soldOut.findViewById(R.id.applystatus)).getText().toString());
        assertFalse(visible(soldOut.findViewById(R.id.apply)));
    }

    @Test
    public void applyingAloneOrWithACompanion() {
        signInMinji();
        Activity alone = application("105");
        // Program 105 offers no companion option, so a plain send applies for one person.
        assertFalse(visible(alone.findViewById(R.id.companion)));
        alone.findViewById(R.id.sendButton).performClick();
        waitUntil(alone::isFinishing);
        // The count is read back from the portal, not from the screen, so this checks what the
        // application request actually sent.
        assertEquals(1, NetworkService.getInstance().programCheck("11", "KV1001", "105").blockingGet().getPersonnel());

        Activity withCompanion = application("102");
        // Tapping companion on program 102 makes the request for two people.
        withCompanion.findViewById(R.id.companion).performClick();
        withCompanion.findViewById(R.id.sendButton).performClick();
        waitUntil(withCompanion::isFinishing);
        assertEquals(2, NetworkService.getInstance().programCheck("11", "KV1001", "102").blockingGet().getPersonnel());
    }

    @Test
    public void applyingToAFullProgramShowsTheDialog() {
        signInMinji();
        Activity full = application("103");
        full.findViewById(R.id.sendButton).performClick();
        // Applying to a full program leaves the screen open with a dialog, and the portal still
        // reports no application.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(full.isFinishing());
        assertFalse(NetworkService.getInstance().programCheck("11", "KV1001", "103").blockingGet().isApply());
    }

    @Test
    public void myProgramShowsTheTicketAndCancels() {
        signInMinji();
        ProgramMyListActivity mine = Robolectric.buildActivity(ProgramMyListActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.eventList);
        // The signed-in VIP has exactly one program in the list.
        waitUntil(() -> items(list) == 1);
        assertEquals(Arrays.asList("Art Talk: Starting a Collection"), texts(list, R.id.title));
        click(list, 0);
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals(MyProgramQrcodeActivity.class.getName(), intent.getComponent().getClassName());

        // The ticket screen is built from the intent the list tap produced, so it gets the same
        // extras.
        MyProgramQrcodeActivity ticket = Robolectric.buildActivity(MyProgramQrcodeActivity.class, intent).setup().get();
        Bitmap qr = ((BitmapDrawable) ((ImageView) ticket.findViewById(R.id.qrImage)).getDrawable()).getBitmap();
        // The QR image must be drawn as a bitmap 240 pixels wide.
        assertEquals(240, qr.getWidth());
        assertEquals("Kim Minji", ((TextView) ticket.findViewById(R.id.name)).getText().toString());
        assertTrue(visible(ticket.findViewById(R.id.companion)));

        // Cancel asks for confirmation first; only OK sends the cancel. After that the screen
        // finishes and the portal's list is empty.
        ticket.findViewById(R.id.cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitUntil(ticket::isFinishing);
        assertTrue(NetworkService.getInstance().getProgramMyList("11", "KV1001", "en").blockingGet().isEmpty());
    }

    @Test
    public void qrCodeDecoding() {
        // Per the assertions, this encoded image decodes to 2 by 3 pixels, and text that does not
        // decode to an image gives null.
        Bitmap png = UtilKiaf.StringToBitmap("iVBORw0KGgoAAAANSUhEUgAAAAIAAAADCAIAAAA2iEnWAAAAC0lEQVR4nGNgwAIAABUAAapll8QAAAAASUVORK5CYII=");
        assertEquals(2, png.getWidth());
        assertEquals(3, png.getHeight());
        assertNull(UtilKiaf.StringToBitmap("error"));
    }

    @Test
    public void searchHistoryStore() {
        // Each test starts with empty preferences, so no history is stored yet.
        assertTrue(ArraylistShared.getStringArrayPref(app(), "programsearch").isEmpty());
        // A Hangul keyword checks that non-ASCII text and the list order both survive storage.
        ArrayList<String> keywords = new ArrayList<>(Arrays.asList("tour", "아트 토크"));
        ArraylistShared.setStringArrayPref(app(), "programsearch", keywords);
        assertEquals(keywords, ArraylistShared.getStringArrayPref(app(), "programsearch"));
    }

    private static ArrayList<ProgramModel> programs() {
        // English, with all three filters empty, so every program comes back. The call blocks
        // until the portal answers.
        return NetworkService.getInstance().getProgramList("en", "", "", "").blockingGet();
    }

    private Activity detail(String postId) {
        ArrayList<ProgramModel> programs = programs();
        Intent intent = new Intent(app(), ProgramDetailActivity.class)
                .putExtra("porgram", program(programs, postId)).putExtra("porgramList", programs);
        Activity activity = Robolectric.buildActivity(ProgramDetailActivity.class, intent).setup().get();
        // The apply area becomes visible only after the detail screen has worked out the apply
        // state, so the tests wait for it.
        waitUntil(() -> visible(activity.findViewById(R.id.applylayout)));
        return activity;
    }

    private Activity application(String postId) {
        Intent intent = new Intent(app(), ProgramApplicationActivity.class).putExtra("porgram", program(programs(), postId));
        return Robolectric.buildActivity(ProgramApplicationActivity.class, intent).setup().get();
    }

    private static ProgramModel program(List<ProgramModel> programs, String postId) {
        // Throws NoSuchElementException if the portal data has no program with this id.
        return programs.stream().filter(p -> p.getPost_id().equals(postId)).findFirst().get();
    }

    /** The program search, once the type titles came, as for a person. */
    private static ProgramSearchActivity openSearch() {
        ProgramSearchActivity search = Robolectric.buildActivity(ProgramSearchActivity.class).setup().get();
        // Reads the private field hashMap by name. The test breaks if that field is renamed or
        // retyped.
        waitUntil(() -> !ReflectionHelpers.<Map<?, ?>>getField(search, "hashMap").isEmpty());
        return search;
    }

    private static RecyclerView search(ProgramSearchActivity search, String keyword) {
        EditText edit = search.findViewById(R.id.searchEdit);
        edit.setText(keyword);
        // An Enter key-up event is what starts the search. The list returned may still be empty
        // until the answer arrives.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        return search.findViewById(R.id.searchList);
    }

    private static int items(RecyclerView list) {
        // Gives -1 while there is no adapter, so a wait for a count cannot match a list that has
        // not been set up yet.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static void layout(View view) {
        // The width is fixed at 1080 and the height is left unspecified, so the RecyclerView lays
        // out every row and each position gets a view holder.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The text of the (first) view with this id in each row, in order. */
    private static List<String> texts(RecyclerView list, int id) {
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Throws NullPointerException if a row was not laid out or has no view with this id.
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static void click(RecyclerView list, int position) {
        layout(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Rows in the type sheet carry a radio button and are clicked through it. Other lists,
        // such as search history, have none, so the whole row is clicked.
        View radio = row.findViewById(R.id.radioButton);
        (radio != null ? radio : row).performClick();
    }
}
