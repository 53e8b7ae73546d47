/*
 * Robolectric tests that drive the app through a Device as a user would, tapping views by their id
 * names and reading the screen as pipe-separated text, then checking both what is shown and what
 * the backend's data holds. Each test gets a new Device in up and closes it in down. The helpers
 * below sign in, open the address list, clear and type fields, tap views in dialogs or list rows,
 * and read the first user's records.
 */
package nornevia.store;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import nornevia.store.Saree_Utils.Saree_SharedPrefManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The account, profile, addresses, logout and leaving the app, from the start. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Asha Rao of the data, with a default Home address in Chennai and a Work one in Kanchipuram. */
    private static final String MOBILE = "09000000001";
    /**
     * Replaced before each test and closed after it, so no test runs on another's app state.
     */
    private Device device;

    @Before
    public void up() throws Exception {
        device = new Device();
    }

    @After
    public void down() {
        device.close();
    }

    private String top() {
        // Simple class name of the top activity, compared against screen names in the asserts.
        return device.top().getClass().getSimpleName();
    }

    private void login(String mobile) throws Exception {
        device.login(mobile);
        // Every test that signs in through here also checks it landed on home.
        assertEquals("Saree_HomeActivity", top());
    }

    private void addresses() throws Exception {
        login(MOBILE);
        // Home, then account, then the address list: the start for each address test.
        device.click("ll_account");
        device.click("txt_manageadd");
    }

    private void back() throws Exception {
        // Calls onBackPressed directly and then settles, so whatever Back starts, a dialog or a
        // finish, has run before the next assert.
        device.top().onBackPressed();
        device.settle();
    }

    /**
     * Empties the field first so the typed text becomes its whole value.
     */
    private void replace(String field, String text) throws Exception {
        ((TextView) device.view(field)).setText("");
        device.type(field, text);
    }

    /** Taps a view of the showing dialog. */
    private void dialog(String view) throws Exception {
        // Uses the most recently shown dialog, so it must be called while the wanted dialog is the
        // newest one.
        ShadowDialog.getLatestDialog().findViewById(device.id(view)).performClick();
        device.settle();
    }

    /** Taps a view of a list's row. */
    private void row(String list, int row, String view) throws Exception {
        ((RecyclerView) device.view(list)).getChildAt(row).findViewById(device.id(view)).performClick();
        // Settles after the click so the tap's effects have run; the row number counts laid-out
        // child views, not adapter positions.
        device.settle();
    }

    /** Types into a picker's search key by key, as slowly as a person does. */
    private void search(String term) throws Exception {
        // One type call per character, so a field that filters on each change sees every prefix in
        // turn.
        for (char key : term.toCharArray()) device.type("edtsearch", String.valueOf(key));
    }

    /** Whether the screen outlines a field as missing or wrong. */
    private boolean outlined(String field) {
        // Drawables from the same resource share one constant state, so equal states mean the
        // error outline is on.
        return device.view(field).getBackground().getConstantState()
                == device.top().getDrawable(R.drawable.login_border_colour).getConstantState();
    }

    private JSONObject asha() throws Exception {
        // The first user in the backend data, the one MOBILE belongs to; read fresh on each call
        // so asserts see saves the app made.
        return device.backend.data.getJSONArray("users").getJSONObject(0);
    }

    private JSONArray ashasAddresses() throws Exception {
        return asha().getJSONArray("addresses");
    }

    @Test
    public void theAccountShowsTheSavedUserAndOpensItsLinks() throws Exception {
        login(MOBILE);
        device.click("ll_account");
        // The account header as the screen text shows it: name, mobile, email.
        assertTrue(device.screen().contains("| Asha Rao | 09000000001 | asha@mail.example |"));
        String[][] links = {{"img_edit", "Saree_EditProfile"}, {"txt_manageadd", "Saree_ManageAddress"},
                {"txt_fav", "Saree_Favourites"}, {"txt_offers", "Saree_Coupon"}, {"txt_myorders", "Saree_MyordersActivity"}};
        // Each link must open its screen and Back must return to the account, or the next link
        // would be tapped on the wrong screen.
        for (String[] link : links) {
            device.click(link[0]);
            assertEquals(link[1], top());
            back();
            assertEquals("Saree_Account", top());
        }
    }

    @Test
    public void aProfileEditShowsOnTheAccountAndOnALaterStart() throws Exception {
        login(MOBILE);
        device.click("ll_account");
        device.click("img_edit");
        replace("txt_name", "Asha Devi");
        // Mixed case in the email is expected to be kept as typed.
        replace("txt_email", "asha.devi@Mail.example.in");
        device.click("img_boy_check");
        device.click("txt_update");
        assertEquals("Saree_Account", top());
        assertTrue(device.screen().contains("| Asha Devi | 09000000001 | asha.devi@Mail.example.in |"));
        // The backend gets the gender from the Male button; a fresh launch must still show the new
        // header, so it was stored and not only shown.
        assertEquals("Male", asha().getString("gender"));
        device.launch();
        device.click("ll_account");
        assertTrue(device.screen().contains("| Asha Devi | 09000000001 | asha.devi@Mail.example.in |"));
    }

    @Test
    public void anEmptyNameOrABadEmailIsRefused() throws Exception {
        login(MOBILE);
        device.click("ll_account");
        device.click("img_edit");
        // A lone space must count as an empty name.
        replace("txt_name", " ");
        device.click("txt_update");
        assertTrue(outlined("txt_name"));
        replace("txt_name", "Asha Devi");
        // An email without a dot in its domain is expected to be refused.
        replace("txt_email", "asha@mail");
        device.click("txt_update");
        assertTrue(outlined("txt_email"));
        // The screen stays open and the backend keeps the old name, so neither refusal saved
        // anything.
        assertEquals("Saree_EditProfile", top());
        assertEquals("Asha Rao", asha().getString("name"));
    }

    @Test
    public void aNewUserSavesTheGenderTheScreenShowsChosen() throws Exception {
        // A number with no saved profile, so name and email start empty.
        login("07123456789");
        device.click("ll_account");
        device.click("img_edit");
        device.type("txt_name", "Meena Iyer");
        device.type("txt_email", "meena@mail.example");
        device.click("txt_update");
        assertTrue(device.screen().contains("| Meena Iyer | 07123456789 | meena@mail.example |"));
        // No gender was tapped; the saved user must hold Female, the choice the screen shows by
        // default.
        assertEquals("Female", Saree_SharedPrefManager.getInstance(device.top()).getUser().getgender());
    }

    @Test
    public void addressesListTakeANewDefaultAndLoseAnOtherOne() throws Exception {
        addresses();
        assertTrue(device.screen().contains("| Home | 12 Car Street | Edit | Default | Work | 4 Gandhi Road | Edit | Delete |"));
        // Tapping the second row makes Work the default, so Home's Default label turns into
        // Delete.
        row("rv_manage_add", 1, "ll_main");
        assertTrue(device.screen().contains("| Home | 12 Car Street | Edit | Delete | Work | 4 Gandhi Road | Edit | Default |"));
        row("rv_manage_add", 0, "txt_del");
        assertTrue(device.screen().contains("dialog: | Do you want to delete this address?"));
        dialog("txt_yes");
        assertFalse(device.screen().contains("12 Car Street"));
        // Only Work remains, and the backend still marks it the default.
        assertEquals(1, ashasAddresses().length());
        assertEquals("1", ashasAddresses().getJSONObject(0).getString("default"));
    }

    @Test
    public void aNewAddressIsSavedAsTheDefault() throws Exception {
        addresses();
        device.click("txt_new_add");
        device.type("edt_address", "7 Silk Lane");
        device.type("edt_house_name", "Rose Villa");
        device.type("edt_landmark", "Near the market");
        device.click("txt_state");
        // The picker narrows as keys come in: tam keeps Tamil Nadu and drops the rest.
        search("tam");
        assertTrue(device.screen().contains("| State | tam | Tamil Nadu |"));
        assertFalse(device.screen().contains("Uttar Pradesh"));
        // Row 0 is the only match left, so it is the one picked.
        row("rv_list", 0, "ll_address_main");
        device.click("txt_city");
        search("kan");
        assertTrue(device.screen().contains("| City | kan | Kanchipuram |"));
        row("rv_list", 0, "ll_address_main");
        device.type("edt_pincode", "631502");
        device.click("txt_type");
        device.click("txt_work");
        device.click("txt_save_add");
        assertEquals("Saree_ManageAddress", top());
        ((RecyclerView) device.view("rv_manage_add")).scrollToPosition(2);
        device.settle();
        assertTrue(device.screen().contains("| Work | 7 Silk Lane | Edit | Default |"));
        JSONObject added = ashasAddresses().getJSONObject(2);
        assertEquals("Rose Villa|Tamil Nadu|Kanchipuram|631502|Work|1", added.getString("building") + "|"
                + added.getString("state") + "|" + added.getString("city") + "|" + added.getString("postal") + "|"
                + added.getString("type") + "|" + added.getString("default"));
        // Saving the new address as default clears the flag on the old default at index 0.
        assertEquals("0", ashasAddresses().getJSONObject(0).getString("default"));
    }

    @Test
    public void aMissingFieldIsRefused() throws Exception {
        addresses();
        device.click("txt_new_add");
        device.type("edt_address", "7 Silk Lane");
        // House name is checked on save; state is checked when the city picker is asked for, and
        // the picker then stays closed.
        device.click("txt_save_add");
        assertTrue(outlined("edt_house_name"));
        device.click("txt_city");
        assertTrue(outlined("txt_state"));
        assertFalse(device.shows("edtsearch"));
        assertEquals("Saree_Add_Address", top());
        // Still two addresses, so nothing was saved.
        assertEquals(2, ashasAddresses().length());
    }

    @Test
    public void anEditedAddressIsSavedAndMadeTheDefault() throws Exception {
        addresses();
        row("rv_manage_add", 1, "txt_edit");
        // The edit form opens filled from the Work address.
        assertTrue(device.screen().contains("| 4 Gandhi Road | Weavers Complex | Opposite the bus stand | Tamil Nadu | Kanchipuram | 631501 | Work |"));
        replace("edt_landmark", "Behind the bus stand");
        device.click("txt_save_add");
        assertTrue(device.screen().contains("dialog: | Make this your default address?"));
        dialog("txt_yes");
        assertEquals("Saree_ManageAddress", top());
        JSONObject edited = ashasAddresses().getJSONObject(1);
        // The landmark field is saved under area in the backend.
        assertEquals("Behind the bus stand|Kanchipuram|Work|1", edited.getString("area") + "|"
                + edited.getString("city") + "|" + edited.getString("type") + "|" + edited.getString("default"));
    }

    @Test
    public void logoutGoesToLoginAndTheOldTokenIsRefused() throws Exception {
        login(MOBILE);
        // Taken before logout, to test it against the server afterwards.
        String token = Saree_SharedPrefManager.getInstance(device.top()).getUser().getaccess_token();
        device.click("ll_account");
        device.click("img_common");
        assertTrue(device.screen().contains("dialog: | Are you sure you want to log out?"));
        dialog("txt_yes");
        assertEquals("Saree_Login", top());
        HttpURLConnection validate = (HttpURLConnection) new URL(device.backend.base + "/api/token/validate").openConnection();
        validate.setRequestProperty("Authorization", "Bearer " + token);
        // success "2" is what the validate endpoint is expected to answer for a refused token.
        assertEquals("2", new JSONObject(new String(validate.getInputStream().readAllBytes())).getString("success"));
        device.launch();
        // After logout a fresh start goes from splash straight to login, neither home nor the
        // intro.
        assertEquals(Arrays.asList("splash_video", "Saree_Login"), device.path);
    }

    @Test
    public void theExitDialogKeepsOrLeavesTheApp() throws Exception {
        device.launch();
        // Skips the intro so login is on top before Back.
        device.click("btn_skip");
        back();
        // The spacing is as the app's message has it.
        assertTrue(device.screen().contains("dialog: | Are you sure want to   exit from application"));
        dialog("txt_no");
        assertEquals("Saree_Login", top());
        device.type("txt_number", MOBILE);
        device.click("ll_login");
        // Types the code the backend issued for this number; after Back, Yes on the prompt must
        // close every screen, leaving none on top.
        device.type("txtotp", device.backend.accounts.code(MOBILE));
        back();
        dialog("txt_yes");
        assertNull(device.top());
    }
}
