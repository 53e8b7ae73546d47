/*
 * Drives checkout, the my-orders pager, an order's detail, tracking and cancelling on a
 * Robolectric device, then checks both the screen and what the backend stored. Each test logs the
 * seeded customer in with a two-line cart. Some tests check out through the cart screen; others
 * place orders straight through the backend and move them to a status. Screens are matched against
 * the pipe-separated text that device.screen returns.
 */
package nornevia.store;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static nornevia.store.CartTest.ASHA;
import static nornevia.store.CartTest.dialog;
import static nornevia.store.CartTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Checkout (cash on delivery, online), my orders, an order's detail, tracking and the order link. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    private Device device;
    /**
     * The logged-in user's JSON record; tests read its cart and orders arrays to see what was
     * stored.
     */
    private JSONObject user;

    @Before
    public void up() throws Exception {
        device = new Device();
    }

    @After
    public void down() {
        device.close();
    }

    private String top() {
        return device.top().getClass().getSimpleName();
    }

    /** Asha logged in with Red Bridal Kanjivaram x2 and Chettinad cotton x1 in her cart (₹27075). */
    private void login() throws Exception {
        user = CartTest.login(device, ASHA, "1", "1", "2", "4", "6", "1");
    }

    /** An order of the cart as the shop has moved it on to a status; its id. */
    private String order(String status) throws Exception {
        // Places the cart as a cash-on-delivery order with the other arguments empty, then sets
        // its status directly. As the tests show, 4 reads Delivered, 3 reads Dispatched, and 1 can
        // still be cancelled.
        String id = device.backend.orders.place(user, "", "COD", "").getString("order_id");
        device.backend.orders.move(id, status);
        return id;
    }

    private JSONObject stored(int index) throws Exception {
        // Holds the backend's lock so the read cannot interleave with code that changes the user
        // under the same lock.
        synchronized (device.backend) {
            return user.getJSONArray("orders").getJSONObject(index);
        }
    }

    /** Opens the order as its link does (splash started with its id). */
    private void open(String id) throws Exception {
        // The launcher intent with an order_id extra is what the order link starts.
        device.launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("order_id", id));
    }

    @Test
    public void cashOnDeliveryPlacesTheOrderWhoseLinkOpensIt() throws Exception {
        login();
        device.click("ll_cart");
        device.click("txt_continue");
        dialog(device, "btn_cod");
        assertEquals("Saree_Success_Failed", top());
        assertEquals(0, user.getJSONArray("cart").length());
        assertEquals("COD", stored(0).getString("payment_mode"));
        device.click("txt_status");
        assertEquals("Saree_Pending_OrdersView", top());
        String screen = device.screen();
        assertTrue(screen, screen.contains("| ORD1001 | Red Bridal Kanjivaram |"));
        // Goods come to 25500 (2 × 12000 plus 1500), and 25500 + 1275 + 300 - 0 gives the 27075
        // total.
        assertTrue(screen, screen.contains("| Total ( 3 Items ) | ₹ 25500 | ₹ 1275 | ₹ 300 | - ₹ 0 | ₹ 27075 |"));
    }

    @Test
    public void anOnlinePaymentAnsweredUnpaidPlacesNoOrder() throws Exception {
        login();
        device.click("ll_cart");
        device.click("txt_continue");
        // With device.payment unset the payment answers unpaid: a toast shows, the cart screen
        // stays, no orders array is created and both cart lines are kept.
        dialog(device, "btn_online");
        assertEquals("Payment failed. Try again.", ShadowToast.getTextOfLatestToast());
        assertEquals("Saree_Cart", top());
        assertFalse(user.has("orders"));
        assertEquals(2, user.getJSONArray("cart").length());
    }

    @Test
    public void anOnlinePaymentAnsweredPaidPlacesTheOrder() throws Exception {
        login();
        // A payment id on the device makes the payment answer paid, and the order stores that id
        // with mode RAZORPAY.
        device.payment = "pay_TEST0001";
        device.click("ll_cart");
        device.click("txt_continue");
        dialog(device, "btn_online");
        assertEquals("Saree_Success_Failed", top());
        assertEquals("RAZORPAY pay_TEST0001", stored(0).getString("payment_mode") + " " + stored(0).getString("payment_id"));
    }

    @Test
    public void myOrdersListPastAndCurrentOrdersAndAPastOneIsReordered() throws Exception {
        login();
        user.getJSONArray("cart").getJSONObject(0).put("common_id", "1"); // Gold Zari, chosen with the line
        // The order at 4 (Delivered) is listed in the pager's first tab, while the order at 2 is
        // listed in the second.
        order("4");
        CartTest.fill(device, user, "5", "7", "1");
        order("2");
        device.click("ll_account");
        device.click("txt_myorders");
        assertEquals("ORD1001 Delivered", text("lt_orderno") + " " + text("lt_cuisine"));
        ((ViewPager) device.view("vp_offer")).setCurrentItem(1, false);
        device.settle();
        // The second tab shows the order's total in lt_deliverydate.
        assertEquals("ORD1002 ₹ 4515", text("lt_orderno") + " " + text("lt_deliverydate"));
        ((ViewPager) device.view("vp_offer")).setCurrentItem(0, false);
        device.settle();
        // Reordering the delivered order refills the cart with its 3 items; checking that out
        // shows the Gold Zari choice carried over.
        page().findViewById(R.id.lt_view).performClick();
        device.settle();
        assertEquals("Saree_Cart", top());
        assertTrue(device.screen().contains("| Total ( 3 Items ) | ₹ 25500 |"));
        device.click("txt_continue");
        dialog(device, "btn_cod");
        device.click("txt_status");
        assertTrue(device.screen(), device.screen().contains("| Units : 2 | Color : Red | Size : Gold Zari |"));
    }

    /** The tab the pager shows. */
    private View page() {
        ViewPager pager = (ViewPager) device.view("vp_offer");
        // The pager keeps neighbouring pages as children too, so the shown one is found as the
        // child whose left edge equals the scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    /** A text of the first order the shown tab lists. */
    private String text(String id) {
        // Both tabs hold views with the same ids, so the name is resolved at run time and searched
        // only within the shown page.
        return ((TextView) page().findViewById(device.top().getResources().getIdentifier(id, "id", device.top().getPackageName())))
                .getText().toString();
    }

    @Test
    public void theOrderLinkOpensThatOrder() throws Exception {
        login();
        order("1");
        CartTest.fill(device, user, "5", "7", "1");
        open(order("1"));
        // device.path lists the activities started: the splash must hand over straight to the
        // order view, which shows only the second order.
        assertEquals(Arrays.asList("splash_video", "Saree_Pending_OrdersView"), device.path);
        String screen = device.screen();
        assertTrue(screen, screen.contains("| Sequinned Georgette | ₹ 4300 | Units : 1 | Color : Black |"));
        assertFalse(screen, screen.contains("Red Bridal"));
    }

    @Test
    public void anOrderShowsItsAddressBillAndItemsAndADeliveredItemIsRated() throws Exception {
        login();
        open(order("4"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("| Red Bridal Kanjivaram | ₹ 12000 | Units : 2 | Color : Red |"));
        assertTrue(screen, screen.contains("| Delivered |"));
        assertTrue(screen, screen.contains("| Lakshmi Illam , 12 Car Street, Near the temple tank, Chennai, Tamil Nadu 600004 |"));
        assertTrue(CartTest.picture(row(device, "rv_cartlist", 0, "img_items")));
        ((RatingBar) row(device, "rv_cartlist", 0, "ratingBar_farm")).setRating(4);
        ((TextView) row(device, "rv_cartlist", 0, "edt_comments")).setText("Lovely zari");
        // Four stars and a comment store rated 1, stars 4.0 and the comment on the first item, and
        // hide its rating row.
        row(device, "rv_cartlist", 0, "txt_submit_rating").performClick();
        device.settle();
        JSONObject item = stored(0).getJSONArray("items").getJSONObject(0);
        assertEquals("1 4.0 Lovely zari", item.getString("rated") + " " + item.getString("stars") + " " + item.getString("comment"));
        assertFalse(row(device, "rv_cartlist", 0, "ll_rating").isShown());
    }

    @Test
    public void noStarsAreRefused() throws Exception {
        login();
        open(order("4"));
        // Submitting with no stars is refused with a toast, and rated stays 0.
        row(device, "rv_cartlist", 0, "txt_submit_rating").performClick();
        device.settle();
        assertEquals("Please give a star rating", ShadowToast.getTextOfLatestToast());
        assertEquals("0", stored(0).getJSONArray("items").getJSONObject(0).getString("rated"));
    }

    @Test
    public void trackingShowsTheStepsAndTheirDates() throws Exception {
        login();
        open(order("3"));
        row(device, "rv_cartlist", 0, "lt_view").performClick();
        device.settle();
        assertEquals("Saree_Tracking", top());
        JSONObject order = stored(0);
        String screen = device.screen();
        assertTrue(screen, screen.contains("| ORD1001 | Red Bridal Kanjivaram | 2 | Red | ₹ 24000 | Dispatched |"));
        // Dates are read back from the stored order, so the check holds whatever time the backend
        // stamped. Delivered has no date at status 3, and no cancel is offered.
        assertTrue(screen, screen.contains("| Order Placed | " + order.getString("ordered_date") + " | Order Accepted | "
                + order.getString("received_date") + " | Order Dispatched | " + order.getString("dispatched_date") + " | Order Delivered |"));
        assertFalse(device.shows("txt_cancel"));
    }

    @Test
    public void aPlacedOrderIsCancelledWithAReason() throws Exception {
        login();
        open(order("1"));
        row(device, "rv_cartlist", 0, "lt_view").performClick();
        device.settle();
        device.click("txt_cancel");
        // An empty reason is refused with an inline error.
        device.click("txt_submitcancel");
        assertEquals("Please enter a reason for cancellation", ((TextView) device.view("txt_cance_error")).getText().toString());
        device.type("edt_cancel_reason", "Ordered the wrong colour");
        device.click("txt_submitcancel");
        assertEquals("Saree_HomeActivity", top());
        // Once a reason is given, the order is stored at status 5 with that reason and the app
        // returns home.
        assertEquals("5 Ordered the wrong colour", stored(0).getString("status") + " " + stored(0).getString("cancel_reason"));
    }
}
