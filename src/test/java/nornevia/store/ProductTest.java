/*
 * Opens products from the explore search and checks the product page and what is reached from it:
 * the image pager and full-screen viewer, the return policy page, common attributes, the variant
 * sheet with its price ranges, related products, tag pages and the favourites screen. Each test
 * starts logged in as the seeded customer, whose favourites begin as product ids 1 and 4. Cart and
 * favourites are checked in the backend's stored JSON, not on screen. Several tests check that a
 * tap on a related, tag or favourite row acts on that row's product and not on the page's own.
 */
package nornevia.store;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONArray;

import backend.Backend;
import nornevia.store.Saree_Utils.Saree_Common;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static nornevia.store.Device.row;
import static nornevia.store.Device.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product page and what opens from it: images, return policy, tag pages; and favourites. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    /** The seeded customer: favourites Red Bridal Kanjivaram and Chettinad Checks Cotton. */
    static final String MOBILE = "09000000001";
    private Device device;

    @Before
    public void up() throws Exception {
        device = new Device();
        device.login(MOBILE);
    }

    @After
    public void down() {
        device.close();
    }


    private String top() {
        return device.top().getClass().getSimpleName();
    }


    private String text(String id) {
        return ((TextView) device.view(id)).getText().toString();
    }

    /**
     * Item count from the list's adapter, which counts rows not laid out yet as well.
     */
    private int count(String list) {
        return ((RecyclerView) device.view(list)).getAdapter().getItemCount();
    }

    /**
     * The last dialog shown, such as the variant sheet or the quantity box.
     */
    private Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Finishing the top activity and settling brings the screen beneath it to the front.
     */
    private void close() throws Exception {
        device.top().finish();
        device.settle();
    }

    /**
     * The user's cart as the backend stores it, each line holding product_id, price_id and
     * quantity as strings.
     */
    private JSONArray cart() throws Exception {
        return Backend.cart(device.backend.user(MOBILE));
    }

    /**
     * Favourite product ids in stored order; additions are appended, as the heart tests show.
     */
    private String favourites() throws Exception {
        return device.backend.user(MOBILE).getJSONArray("favourites").toString();
    }

    /** From home, searches on the explore screen and opens the product found under this name. */
    private void open(String term, String name) throws Exception {
        device.click("ll_explore");
        device.type("edt_search", term);
        // Taps ll_content in the result row holding the name, then requires the product page.
        device.tap(row(device.view("rv_searchRestaurant"), name), "ll_content");
        assertEquals("Saree_Product", top());
    }

    @Test
    public void theProductPageShowsTheProduct() throws Exception {
        open("kanji", "Red Bridal Kanjivaram");
        List<String> shown = texts(device.top().getWindow().getDecorView(), new ArrayList<>());
        // Each text is looked for among all texts in the window, so order and layout do not
        // matter. Prices show as 12000 and 14000, and there are 2 images, hence 2 dots.
        for (String text : new String[]{"Red Bridal Kanjivaram", "Pure silk with zari border.", "₹", "12000", "14000", "Kanchi Looms",
                "4.5", "2", "7 Days Return Policy", "Fabric", "Silk", "Length", "6.2 m", "bridal", "silk",
                "Gold Temple Border Silk", "Banarasi Brocade"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        assertTrue(device.shows("frame_price"));
        assertEquals(2, ((ViewGroup) device.view("ll_sliderDots")).getChildCount());
        assertEquals(2, count("rv_rel"));
    }

    @Test
    public void aProductWithoutReturnsSaysSo() throws Exception {
        open("brocade", "Banarasi Brocade");
        // Without returns, the policy line shows the no_returns string and the common-attribute
        // view is hidden.
        assertEquals(device.top().getString(R.string.no_returns), text("lt_returnpolicy"));
        assertFalse(device.shows("txt_common"));
    }

    private boolean marked(View row) {
        // Drawables built from the same resource share one ConstantState, so comparing it by
        // identity tells whether the row's background is border_color_new, the chosen mark.
        return row.getBackground().getConstantState() == device.top().getDrawable(R.drawable.border_color_new).getConstantState();
    }

    @Test
    public void aCommonAttributeIsChosenMarkedAndOrderedWithTheVariant() throws Exception {
        open("kanji", "Red Bridal Kanjivaram");
        View common = device.view("rv_common_variant");
        assertEquals(Color.parseColor("#D4AF37"), ((ColorDrawable) row(common, "Gold Zari").findViewById(device.id("txt_color")).getBackground()).getColor());
        device.tap(row(common, "Silver Zari"), "ll_main");
        // Choosing one attribute clears the other's mark.
        assertTrue(marked(row(common, "Silver Zari")));
        assertFalse(marked(row(common, "Gold Zari")));
        assertEquals("2", Saree_Common.CommonID); // what the variant sheet's cart adds send as common_id
        // A second tap on the chosen attribute unmarks it; Gold Zari is then chosen for the order.
        device.tap(row(common, "Silver Zari"), "ll_main");
        assertFalse(marked(row(common, "Silver Zari")));
        device.tap(row(common, "Gold Zari"), "ll_main");
        device.click("ll_variant");
        // Adds Maroon from the sheet; the add-on dialog that follows is submitted before the line
        // is stepped to 2 units.
        device.tap(row(dialog().findViewById(device.id("rv_pricing")), "Maroon"), "txt_add");
        CartTest.dialog(device, "txt_submitAddon");
        CartTest.row(device, "rv_cartlist", 0, "img_plus").performClick(); // a step on the cart screen keeps the attribute
        device.settle();
        device.click("txt_continue");
        CartTest.dialog(device, "btn_cod");
        device.click("txt_status");
        String screen = device.screen();
        // The attribute chosen on the page survives the sheet add, the add-on dialog and the cart
        // step into the placed order.
        assertTrue(screen, screen.contains("| Units : 2 | Color : Maroon | Size : Gold Zari |"));
    }

    @Test
    public void theImagesOpenFullScreenWithTheirStrip() throws Exception {
        open("kanji", "Red Bridal Kanjivaram");
        ((ViewPager) device.view("vp_newArrivalProduct")).setCurrentItem(1, false);
        // settle lets the dots update for page 1.
        device.settle();
        ViewGroup dots = (ViewGroup) device.view("ll_sliderDots");
        assertEquals(R.drawable.active_dot, shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.non_active_dot, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
        // The viewer opens on the image shown, kanjivaram-red-2 for page 1, with both images in
        // its strip.
        device.click("ll_viewer");
        assertEquals("Saree_ProductImageActivity", top());
        assertEquals(device.backend.img("kanjivaram-red-2"), device.top().getIntent().getStringExtra("product_image"));
        assertEquals(2, count("rv_product"));
    }

    @Test
    public void theHeartRemovesAndAddsTheFavourite() throws Exception {
        open("kanji", "Red Bridal Kanjivaram");
        device.click("vector_android_button");
        // Red Bridal is product 1: starting from [1, 4], the first tap removes it and the second
        // appends it, giving [4, 1].
        assertEquals("[\"4\"]", favourites());
        device.click("vector_android_button");
        assertEquals("[\"4\",\"1\"]", favourites());
    }

    @Test
    public void addAndStepPutTheProductInTheCart() throws Exception {
        open("temple border silk", "Gold Temple Border Silk");
        // This product shows no frame_price; add stores product 2, price 3, quantity 1, and both
        // counters read 1.
        assertFalse(device.shows("frame_price"));
        device.click("txt_add");
        assertEquals("[{\"product_id\":\"2\",\"price_id\":\"3\",\"quantity\":\"1\"}]", cart().toString());
        assertEquals("1", text("txt_quantity"));
        assertEquals("1", text("txt_cartQuantity"));
        device.click("ll_plus");
        assertEquals("2", text("txt_quantity"));
        device.click("ll_minus");
        // From 2, two steps down reach 0, which deletes the line instead of storing quantity 0,
        // and the add button returns.
        device.click("ll_minus");
        assertEquals("[]", cart().toString());
        assertTrue(device.shows("txt_add"));
    }

    @Test
    public void theVariantSheetAddsStepsTakesATypedQuantityAndShowsRangesAndImages() throws Exception {
        open("kanji", "Red Bridal Kanjivaram");
        device.click("ll_variant");
        View prices = dialog().findViewById(device.id("rv_pricing"));
        // Each variant row lists its price ranges: 1-2 units at 12000, and 3 or more at 11500.
        assertTrue(texts(row(prices, "Red"), new ArrayList<>()).containsAll(Arrays.asList("1-2", "12000", "3 or more", "11500")));
        device.tap(row(prices, "Maroon"), "txt_add");
        device.tap(row(prices, "Maroon"), "ll_plus");
        // Add then plus on Maroon store one line with price 2 at quantity 2, not two lines.
        assertEquals("[{\"product_id\":\"1\",\"price_id\":\"2\",\"quantity\":\"2\"}]", cart().toString());
        device.tap(row(prices, "Maroon"), "txt_quantity");
        ((TextView) dialog().findViewById(device.id("edt_quantity"))).setText("3");
        dialog().findViewById(device.id("txt_ok")).performClick();
        device.settle();
        // A typed 3 replaces the quantity instead of adding to it, both in the backend and in the
        // row.
        assertEquals("3", cart().getJSONObject(0).getString("quantity"));
        assertEquals("3", ((TextView) row(prices, "Maroon").findViewById(device.id("txt_quantity"))).getText().toString());
        device.tap(row(prices, "Red"), "img_view");
        assertEquals("Saree_ProductBottomImageActivity", top());
        // The variant's image view opens a separate screen holding one image.
        assertEquals(1, count("rv_product"));
    }

    @Test
    public void aTypedZeroQuantityIsRefused() throws Exception {
        open("kanji", "Red Bridal Kanjivaram");
        device.click("ll_variant");
        device.tap(row(dialog().findViewById(device.id("rv_pricing")), "Red"), "txt_quantity");
        ((TextView) dialog().findViewById(device.id("edt_quantity"))).setText("0");
        dialog().findViewById(device.id("txt_ok")).performClick();
        device.settle();
        // A typed 0 shows the qty_empty error, keeps the box open and adds nothing to the cart.
        assertEquals(device.top().getString(R.string.qty_empty), ((TextView) dialog().findViewById(device.id("txt_error"))).getText().toString());
        assertTrue(dialog().isShowing());
        assertEquals("[]", cart().toString());
    }

    @Test
    public void theReturnPolicyOpensThePageTheStandInGives() throws Exception {
        open("kanji", "Red Bridal Kanjivaram");
        device.click("lt_returnpolicy");
        assertEquals("Saree_ReturnPolicy", top());
        // The page is loaded from the backend's base address plus /page/return-policy.
        assertEquals(device.backend.base + "/page/return-policy", shadowOf((WebView) device.view("webView")).getLastLoadedUrl());
    }

    @Test
    public void relatedProductsAreAddedSteppedFavouritedAndOpened() throws Exception {
        open("kanji", "Red Bridal Kanjivaram");
        View related = device.view("rv_rel");
        device.tap(row(related, "Gold Temple Border Silk"), "txt_add");
        device.tap(row(related, "Gold Temple Border Silk"), "ll_plus");
        // Related rows have their own add and step: product 2 is stored at quantity 2, and the
        // row's counter shows 2.
        assertEquals("[{\"product_id\":\"2\",\"price_id\":\"3\",\"quantity\":\"2\"}]", cart().toString());
        assertEquals("2", ((TextView) row(related, "Gold Temple Border Silk").findViewById(device.id("txt_quantity"))).getText().toString());
        device.tap(row(related, "Gold Temple Border Silk"), "vector_android_button");
        // Favouriting a related product appends its id 2 to [1, 4].
        assertEquals("[\"1\",\"4\",\"2\"]", favourites());
        device.tap(row(related, "Gold Temple Border Silk"), "img_item");
        assertEquals("Gold Temple Border Silk", text("lt_productName"));
    }

    @Test
    public void afterARelatedProductThePagesOwnButtonsActOnItsOwnProduct() throws Exception {
        open("chettinad checks", "Chettinad Checks Cotton");
        View related = device.view("rv_rel");
        device.tap(row(related, "Ikat Handloom Cotton"), "txt_add");
        device.tap(row(related, "Ikat Handloom Cotton"), "vector_android_button");
        device.click("txt_add");
        device.click("vector_android_button");
        // After the related Ikat row (product 6, price 8) is added and favourited, the page's own
        // add stores Chettinad, product 4, second. Its heart removes 4, turning [1, 4, 6] into [1,
        // 6].
        assertEquals("[{\"product_id\":\"6\",\"price_id\":\"8\",\"quantity\":\"1\"},{\"product_id\":\"4\",\"price_id\":\"6\",\"quantity\":\"1\"}]", cart().toString());
        assertEquals("[\"1\",\"6\"]", favourites());
    }

    @Test
    public void aProductWithoutARatingStillFillsItsPageAndTheListsItIsIn() throws Exception {
        // Blanks the rating of the second product in the seeded data before anything loads, then
        // walks every list that shows Gold Temple Border Silk.
        device.backend.data.getJSONArray("products").getJSONObject(1).put("rating", "");
        open("kanji", "Red Bridal Kanjivaram");
        device.tap(row(device.view("rv_rel"), "Gold Temple Border Silk"), "img_item");
        assertEquals("Gold Temple Border Silk", text("lt_productName"));
        assertEquals(2, count("rv_rel"));
        assertTrue(texts(device.view("rv_tags"), new ArrayList<>()).contains("festive"));
        device.tap(row(device.view("rv_tags"), "silk"), "txt_name_common");
        assertTrue(device.screen().contains("Gold Temple Border Silk"));
        // Four finishes unwind the screens opened since home, so its supplier and category lists
        // can be used.
        for (int i = 0; i < 4; i++) close();
        device.tap(row(device.view("rv_promoted_suppliers"), "Kanchi Looms"), "ll_promoted_all");
        assertTrue(device.screen().contains("Gold Temple Border Silk"));
        close();
        device.tap(row(device.view("rv_homeCategories"), "Silk Sarees"), "rel_category_all");
        assertTrue(device.screen().contains("Gold Temple Border Silk"));
        device.click("img_filter");
        device.tap(row(device.view("rv_subCategories"), "Kanjivaram"), "ll_categories");
        device.click("txt_apply");
        assertEquals("Saree_FilterActivity", top());
        assertTrue(device.screen().contains("Gold Temple Border Silk"));
    }

    @Test
    public void aRelatedProductsVariantSheetAddsAVariantAndShowsItsRanges() throws Exception {
        open("temple border silk", "Gold Temple Border Silk");
        // For a related product with variants, add opens its variant sheet instead of adding
        // directly.
        device.tap(row(device.view("rv_rel"), "Red Bridal Kanjivaram"), "txt_add");
        View prices = dialog().findViewById(device.id("rv_pricing"));
        device.tap(row(prices, "Maroon"), "txt_add");
        assertEquals("[{\"product_id\":\"1\",\"price_id\":\"2\",\"quantity\":\"1\"}]", cart().toString());
        // The related row then shows the variant added, Maroon.
        assertTrue(texts(row(device.view("rv_rel"), "Red Bridal Kanjivaram"), new ArrayList<>()).contains("Maroon"));
        // Tapping a variant's heading shows its price ranges.
        device.tap(row(prices, "Red"), "txt_name_head");
        assertTrue(texts(row(prices, "Red"), new ArrayList<>()).containsAll(Arrays.asList("1-2", "3 or more", "11500")));
        CartTest.dialog(device, "txt_cancel");
        // Cancelling the sheet leaves the page on its own product.
        assertEquals("Gold Temple Border Silk", text("lt_productName"));
    }

    @Test
    public void aTagChipOpensItsProductsWithTheCartBar() throws Exception {
        open("temple border silk", "Gold Temple Border Silk");
        device.click("txt_add");
        device.tap(row(device.view("rv_tags"), "silk"), "txt_name_common");
        assertEquals("Saree_TagsActivity", top());
        assertEquals("silk", text("txt_main"));
        assertEquals(3, count("rv_homeCategories"));
        // The tags screen carries the cart bar: one item from the add above, totalling 9500.00.
        assertEquals("ITEM : 1", text("txt_totalQty"));
        assertEquals("9500.00", text("lt_totalPrice"));
        device.tap(row(device.view("rv_homeCategories"), "Gold Temple Border Silk"), "vector_android_button");
        // Grid rows favourite and open their own products, here appending 2 to [1, 4].
        assertEquals("[\"1\",\"4\",\"2\"]", favourites());
        device.tap(row(device.view("rv_homeCategories"), "Red Bridal Kanjivaram"), "ll_main");
        assertEquals("Red Bridal Kanjivaram", text("lt_productName"));
    }

    @Test
    public void aTagsGridPagesFifteenAtATimeAndStopsAtTheEnd() throws Exception {
        open("checks cotton", "Chettinad Checks Cotton");
        device.tap(row(device.view("rv_tags"), "cotton"), "txt_name_common");
        RecyclerView grid = (RecyclerView) device.view("rv_homeCategories");
        for (int i = 0; i < 3; i++) {
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            device.settle();
        }
        // Three scrolls to the end leave 16 items, fifteen and then one; the backend's quiet(200)
        // check must also pass and the last title must be listed.
        assertEquals(16, grid.getAdapter().getItemCount());
        assertTrue(device.backend.quiet(200));
        assertTrue(texts(grid, new ArrayList<>()).contains("Shibori Cotton"));
    }

    private void favouritesScreen() throws Exception {
        device.click("ll_account");
        device.click("txt_fav");
        assertEquals("Saree_Favourites", top());
    }

    @Test
    public void favouritesAreListedOpenedAndRemoved() throws Exception {
        favouritesScreen();
        assertEquals(2, count("rv_fav"));
        device.tap(row(device.view("rv_fav"), "Chettinad Checks Cotton"), "ll_main");
        assertEquals("Chettinad Checks Cotton", text("lt_productName"));
        close();
        device.tap(row(device.view("rv_fav"), "Chettinad Checks Cotton"), "vector_android_button");
        // Removing Chettinad (4) from its row leaves one row and [1] stored.
        assertEquals(1, count("rv_fav"));
        assertEquals("[\"1\"]", favourites());
    }

    @Test
    public void aFavouriteIsAddedAndSteppedAndItsVariantSheetShowsRanges() throws Exception {
        favouritesScreen();
        View grid = device.view("rv_fav");
        device.tap(row(grid, "Chettinad Checks Cotton"), "txt_add");
        device.tap(row(grid, "Chettinad Checks Cotton"), "ll_plus");
        // Chettinad is added and stepped from its favourite row: product 4, price 6, quantity 2.
        assertEquals("[{\"product_id\":\"4\",\"price_id\":\"6\",\"quantity\":\"2\"}]", cart().toString());
        assertEquals("2", ((TextView) row(grid, "Chettinad Checks Cotton").findViewById(device.id("txt_quantity"))).getText().toString());
        // Red Bridal has variants, so its add opens the sheet, and the variant added becomes the
        // cart's second line.
        device.tap(row(grid, "Red Bridal Kanjivaram"), "txt_add");
        View prices = dialog().findViewById(device.id("rv_pricing"));
        device.tap(row(prices, "Red"), "txt_add");
        assertEquals("1", cart().getJSONObject(1).getString("quantity"));
        device.tap(row(prices, "Red"), "txt_name_head");
        assertTrue(texts(row(prices, "Red"), new ArrayList<>()).containsAll(Arrays.asList("1-2", "12000", "3 or more", "11500")));
    }

    @Test
    public void withoutFavouritesTheScreenSaysSo() throws Exception {
        // Empties the stored favourites before the screen is opened, so it loads with none.
        device.backend.user(MOBILE).put("favourites", new JSONArray());
        favouritesScreen();
        assertTrue(device.shows("txt_noitem"));
        assertFalse(device.shows("rv_fav"));
    }
}
