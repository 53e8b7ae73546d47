package nornevia.store;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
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
import org.robolectric.shadows.ShadowToast;

import nornevia.store.Saree_Utils.Saree_Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cart: its lines and bill, quantities, removal, offers and the delivery address. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /** The seeded customer, with two addresses (the default in Chennai). */
    static final String ASHA = "09000000001";
    /**
     * A new device per test, so cart, address and offer state from one test never reaches the
     * next.
     */
    private Device device;

    @Before
    public void up() throws Exception {
        device = new Device();
    }

    @After
    public void down() {
        // Closes the backend the device started.
        device.close();
    }

    /** Logs in from the start; the user's cart then holds the given lines (product, variant, quantity, ...). */
    static JSONObject login(Device device, String mobile, String... cart) throws Exception {
        // Runs a first start: skips the intro, types the number and enters the code the backend
        // texted.
        device.login(mobile);
        assertEquals("Saree_HomeActivity", device.top().getClass().getSimpleName());
        // Robolectric keeps the app's classes between tests, so a code applied in an earlier test
        // would otherwise still be set.
        Saree_Common.OfferCode = ""; // as a new process starts: no code applied
        // The returned record is what later assertions read to see the cart the app stored.
        return fill(device, device.backend.user(mobile), cart);
    }

    /** Puts the given lines (product, variant, quantity, ...) into the user's cart. */
    static JSONObject fill(Device device, JSONObject user, String... cart) throws Exception {
        // Holds the backend's lock, as every read of the user record here does, so the cart array
        // is swapped in one step.
        synchronized (device.backend) {
            JSONArray rows = new JSONArray();
            // Arguments are read in threes, so a count that is not a multiple of three throws. For
            // example, "1","1","2","4","6","1" makes two rows: product 1 variant 1 quantity 2, and
            // product 4 variant 6 quantity 1.
            for (int i = 0; i < cart.length; i += 3) {
                rows.put(new JSONObject().put("product_id", cart[i]).put("price_id", cart[i + 1]).put("quantity", cart[i + 2]));
            }
            // Replaces whatever cart the user had, rather than adding to it.
            user.put("cart", rows);
        }
        return user;
    }

    /** Red Bridal Kanjivaram (variant 1, ₹12000, ₹150 shipping a piece) x2 and Chettinad cotton (variant 6, ₹1500) x1. */
    private JSONObject cart(String mobile) throws Exception {
        JSONObject user = login(device, mobile, "1", "1", "2", "4", "6", "1");
        // Opens the cart from the home screen, so the cart's first requests are settled before the
        // test acts.
        device.click("ll_cart");
        return user;
    }

    /** Clicks a view of the showing dialog or sheet. */
    static void dialog(Device device, String id) throws Exception {
        // Resolves the id name at run time, since callers pass names; with no dialog ever shown
        // this throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(dialog.getContext().getResources().getIdentifier(id, "id", dialog.getContext().getPackageName()))
                .performClick();
        // Lets the click's requests and replies finish before the caller asserts.
        device.settle();
    }

    /** A view of a list's row. */
    static View row(Device device, String list, int index, String id) {
        // The index counts laid-out children, not adapter positions, so only rows currently on
        // screen can be reached.
        View row = ((RecyclerView) device.view(list)).getChildAt(index);
        return row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()));
    }

    /** True once an image view shows a picture Picasso loaded (not its placeholder). */
    static boolean picture(View image) {
        // A placeholder or error image has another drawable class; a view with no drawable throws
        // here.
        return ((ImageView) image).getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
    }

    private void tap(int line, String id) throws Exception {
        row(device, "rv_cartlist", line, id).performClick();
        device.settle();
    }

    /**
     * Reads the backend's record, not the screen; indices shift down once a line is removed.
     */
    private String quantity(JSONObject user, int line) throws Exception {
        synchronized (device.backend) {
            return user.getJSONArray("cart").getJSONObject(line).getString("quantity");
        }
    }

    @Test
    public void theCartShowsItsLinesWithImagesTheBillAndTheAddress() throws Exception {
        cart(ASHA);
        String screen = device.screen();
        // Name, colour, shipping note, unit price and quantity appear as consecutive texts of the
        // row.
        assertTrue(screen, screen.contains("| Red Bridal Kanjivaram | Red | Shipping Charge : ₹ 150 /pc | ₹ 12000 | 2 |"));
        assertTrue(screen, screen.contains("| Chettinad Checks Cotton | Mustard | Free Shipping | ₹ 1500 | 1 |"));
        // items 25500, tax 5% 1275, shipping 2 x 150, no discount
        assertTrue(screen, screen.contains("| Total ( 3 Items ) | ₹ 25500 | ₹ 1275 | ₹ 300 | - ₹ 0 | ₹ 27075 |"));
        // The default address is the one the cart shows first.
        assertTrue(screen, screen.contains("| Lakshmi Illam , 12 Car Street, Near the temple tank, Chennai, Tamil Nadu 600004 |"));
        assertTrue(picture(row(device, "rv_cartlist", 0, "img_items")));
    }

    @Test
    public void plusAndMinusChangeTheQuantityAndMinusAtOneRemovesTheLine() throws Exception {
        JSONObject user = cart(ASHA);
        tap(0, "img_plus");
        assertEquals("3", quantity(user, 0));
        // 3 × 12000 + 1500 = 37500 over 4 pieces.
        assertTrue(device.screen().contains("| Total ( 4 Items ) | ₹ 37500 |"));
        tap(0, "img_minus");
        assertEquals("2", quantity(user, 0));
        // The second line has quantity 1, so minus removes it instead of reaching zero.
        tap(1, "img_minus");
        assertEquals(1, user.getJSONArray("cart").length());
        assertFalse(device.screen().contains("Chettinad"));
    }

    @Test
    public void aTypedQuantityIsSetAndAnEmptyOrZeroOneIsRefused() throws Exception {
        JSONObject user = cart(ASHA);
        tap(1, "txt_quantity");
        // The same dialog stays open after each refusal, so the field is reused for every input.
        TextView field = ShadowDialog.getLatestDialog().findViewById(R.id.edt_quantity);
        for (String refused : new String[]{"", "0"}) {
            field.setText(refused);
            dialog(device, "txt_ok");
            // The dialog's header shows a static another screen may have left; the field and message follow it.
            assertTrue(device.screen().endsWith((refused.isEmpty() ? "" : " | " + refused) + " | Please enter a quantity | Cancel | OK"));
            // Neither refusal reaches the backend.
            assertEquals("1", quantity(user, 1));
        }
        field.setText("4");
        dialog(device, "txt_ok");
        assertEquals("4", quantity(user, 1));
        assertTrue(device.screen().contains("| Chettinad Checks Cotton | Mustard | Free Shipping | ₹ 1500 | 4 |"));
    }

    @Test
    public void removeTakesOutTheLine() throws Exception {
        JSONObject user = cart(ASHA);
        tap(0, "txt_remove");
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        device.settle();
        // The line left is variant 6, so the first line went and the second moved to index 0.
        assertEquals("6", user.getJSONArray("cart").getJSONObject(0).getString("price_id"));
        // 1500 plus 5% tax of 75 and free shipping gives 1575.
        assertTrue(device.screen().contains("| Total ( 1 Items ) | ₹ 1500 | ₹ 75 | ₹ 0 | - ₹ 0 | ₹ 1575 |"));
    }

    @Test
    public void clearingLeavesTheEmptyCart() throws Exception {
        JSONObject user = cart(ASHA);
        device.click("img_common");
        // The clear icon asks first; only the yes button empties the cart.
        dialog(device, "txt_yes");
        assertEquals(0, user.getJSONArray("cart").length());
        assertTrue(device.screen().contains("Your cart is empty"));
        assertFalse(device.screen().contains("Red Bridal"));
        // With nothing to buy there is no way to continue.
        assertFalse(device.shows("txt_continue"));
    }

    @Test
    public void aListedOfferLowersTheTotalUntilItIsRemoved() throws Exception {
        cart(ASHA);
        device.click("ll_couponcode");
        row(device, "rv_couponItems", 0, "txt_apply").performClick();
        device.settle();
        assertEquals("FESTIVE10 promo code applied", ShadowToast.getTextOfLatestToast());
        // 10% of 25500 is capped at 1500; tax 5% of 24000
        String screen = device.screen();
        assertTrue(screen, screen.contains("| FESTIVE10 |"));
        // 25500 − 1500 = 24000 of goods, + 1200 tax + 300 shipping = 25500 to pay.
        assertTrue(screen, screen.contains("| ₹ 25500 | ₹ 1200 | ₹ 300 | - ₹ 1500 | ₹ 25500 | You save ₹ 1500 on this order |"));
        // Closing the code puts the bill back to the figures without any offer.
        device.click("img_coupon_close");
        assertTrue(device.screen().contains("| ₹ 25500 | ₹ 1275 | ₹ 300 | - ₹ 0 | ₹ 27075 |"));
    }

    @Test
    public void aTypedExpiredOrUnknownCodeIsRefused() throws Exception {
        cart(ASHA);
        for (String[] code : new String[][]{{"SPRING15", "promo code has expired"}, {"SAVE99", "promo code is invalid"}}) {
            device.click("ll_couponcode");
            device.type("edt_promoCode", code[0]);
            device.click("txt_applyPromo");
            // A refused code keeps the user on the cart.
            assertEquals("Saree_Cart", device.top().getClass().getSimpleName());
            assertEquals(code[0] + " " + code[1], ShadowToast.getTextOfLatestToast());
            // The unchanged total and zero discount show the code was not applied.
            assertTrue(device.screen().contains("| - ₹ 0 | ₹ 27075 |"));
        }
    }

    @Test
    public void withoutAnAddressTheCartSendsTheUserToAddOne() throws Exception {
        // This customer has no saved address.
        cart("07123456781");
        assertFalse(device.shows("txt_continue"));
        // The "no address" button takes the place of continue and opens address management.
        device.click("txt_continue_no");
        assertEquals("Saree_ManageAddress", device.top().getClass().getSimpleName());
        assertTrue(device.shows("txt_new_add"));
    }

    @Test
    public void theAddressIsChangedThroughManageAddress() throws Exception {
        JSONObject user = cart(ASHA);
        device.click("ll_change_add");
        // Picks the second saved address, which returns to the cart.
        row(device, "rv_manage_add", 1, "ll_main").performClick();
        device.settle();
        assertEquals("Saree_Cart", device.top().getClass().getSimpleName());
        assertTrue(device.screen().contains("| Weavers Complex , 4 Gandhi Road, Opposite the bus stand, Kanchipuram, Tamil Nadu 631501 |"));
        // Picking an address also makes it the user's default in the backend.
        assertEquals("1", user.getJSONArray("addresses").getJSONObject(1).getString("default"));
    }
}
