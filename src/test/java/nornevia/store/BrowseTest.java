/*
 * Robolectric tests of home and browsing, each starting signed in as MOBILE on a new Device. They
 * tap rows by the text shown in them, count adapter items rather than laid-out rows, and check the
 * opened screen by activity name, products by their id extra, and the backend's cart and
 * favourites for this user. The imported row and texts helpers are used to find a list row by its
 * text and to gather the texts under a view.
 */
package nornevia.store;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static nornevia.store.Device.row;
import static nornevia.store.Device.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Home and browsing jobs from the start: home sections, categories, the "all" lists, supplier products, the category grid. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    private static final String MOBILE = "07123456780";
    private Device device;

    @Before
    public void up() throws Exception {
        device = new Device();
        // Every test starts signed in, so each begins on home.
        device.login(MOBILE);
    }

    @After
    public void down() {
        device.close();
    }

    private String top() {
        return device.top().getClass().getSimpleName();
    }

    private RecyclerView list(String name) {
        return (RecyclerView) device.view(name);
    }

    private int count(String name) {
        // Adapter count, so it includes items not yet laid out.
        return list(name).getAdapter().getItemCount();
    }


    private String text(String id) {
        return ((TextView) device.view(id)).getText().toString();
    }

    /** Closes the top screen as Back would and returns to the one below. */
    private void close() throws Exception {
        // Finishes the top screen directly, bypassing that screen's own Back handling.
        device.top().finish();
        device.settle();
    }

    private void openCategory(String name) throws Exception {
        // Taps the category's card on home, opening its product grid.
        device.tap(row(device.view("rv_homeCategories"), name), "rel_category_all");
    }

    private JSONArray cart() {
        // Null when the user has no cart array yet.
        return device.backend.user(MOBILE).optJSONArray("cart");
    }

    private Dialog sheet() {
        // Whenever this is called in these tests, the variant sheet is the newest dialog.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeFillsItsSectionsAndTheirTapsOpenWhatTheyPointAt() throws Exception {
        // Section sizes match the backend's data for home.
        assertEquals(3, count("rv_homeCategories"));
        assertEquals(2, count("rv_promoted_suppliers"));
        assertEquals(3, count("rv_NewCollectionForYou"));
        assertEquals(3, count("rv_top_selling"));
        assertEquals(3, count("rv_frequently_sold"));
        String home = device.screen();
        for (String text : new String[]{"Silk Sarees", "Kanchi Looms", "2 products", "Red Bridal Kanjivaram", "₹ 12000", "Gold Temple Border Silk"}) {
            assertTrue(text, home.contains(text));
        }
        ViewPager pager = (ViewPager) device.view("view_pager");
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps without animation so the pager rests on the third banner at once.
        pager.setCurrentItem(2, false);
        device.settle();
        // The pager keeps neighbouring pages as children too; the one whose left edge equals the
        // scroll offset is the page on screen, so only its banner is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).findViewById(device.id("banner")).performClick();
        }
        device.settle();
        // The third banner points at the Handloom sub-category of Cotton Sarees.
        assertEquals("Saree_HomeCategoriesActivity", top());
        // Nine products under that sub-category, with Chettinad among the child categories.
        assertEquals(9, count("rv_homeCategories"));
        assertTrue(texts(device.view("rv_childcategories"), new ArrayList<>()).contains("Chettinad"));
        close();
        device.tap(row(device.view("rv_frequently_sold"), "Gold Temple Border Silk"), "ll_frequent_all");
        assertEquals("Saree_Product", top());
        // The product is identified by its id extra, here 2.
        assertEquals("2", device.top().getIntent().getStringExtra("product_id"));
    }

    @Test
    public void homeLinksAndBottomBarOpenTheirScreens() throws Exception {
        String[][] links = {{"txt_cat_view", "Saree_CategoriesActivity"}, {"txt_promoted", "Saree_PromotedAllActivity"},
                {"txt_new_list", "Saree_NewCollectionAllActivity"}, {"txt_top_sell", "Saree_TopSellingAllActivity"},
                {"txt_frequent_sold", "Saree_FrequentlySoldAllActivity"}, {"img_notification", "Saree_notification"},
                {"ll_search_new", "Saree_Explore"}, {"ll_category", "Saree_SubCategoriesActivity"}, {"ll_explore", "Saree_Explore"},
                {"ll_cart", "Saree_Cart"}, {"ll_account", "Saree_Account"}};
        for (String[] link : links) {
            device.click(link[0]);
            // The link id is the failure message, naming which link opened the wrong screen.
            assertEquals(link[0], link[1], top());
            close();
            assertEquals("Saree_HomeActivity", top());
        }
    }

    @Test
    public void allCategoriesOpenACategorysFirstPage() throws Exception {
        device.click("txt_cat_view");
        assertEquals("All Categories", text("txt_main"));
        assertEquals(Arrays.asList("Silk Sarees", "Cotton Sarees", "Designer Sarees"), texts(device.view("rv_homeCategories"), new ArrayList<>()));
        device.tap(row(device.view("rv_homeCategories"), "Cotton Sarees"), "rel_category_all");
        assertEquals("Saree_HomeCategoriesActivity", top());
        assertEquals("Cotton Sarees", text("txt_main"));
        // 15 is the first page; the full Cotton Sarees grid holds 16, as the paging test shows.
        assertEquals(15, count("rv_homeCategories"));
        assertTrue(device.screen().contains("Chettinad Checks Cotton"));
    }

    @Test
    public void categoryTabShowsEachCategorysSubCategories() throws Exception {
        device.click("ll_category");
        assertEquals("Saree_SubCategoriesActivity", top());
        // Five items before any chip is tapped; the Silk chip narrows the list to two.
        assertEquals(5, count("rv_homeCategories"));
        View silk = row(device.view("rv_categories"), "Silk Sarees");
        device.tap(silk, "ll_categories");
        assertEquals(Arrays.asList("Kanjivaram", "Banarasi"), texts(device.view("rv_homeCategories"), new ArrayList<>()));
        // The row is looked up again after the tap, since the list may rebind; a selected chip's
        // text turns white.
        TextView chip = row(device.view("rv_categories"), "Silk Sarees").findViewById(device.id("txt_categories"));
        assertEquals(device.top().getResources().getColor(R.color.white), chip.getCurrentTextColor());
    }

    @Test
    public void allListsShowTheirTilesAndATileOpensItsProduct() throws Exception {
        device.click("txt_top_sell");
        assertTrue(device.screen().contains("Sequinned Georgette"));
        assertEquals(3, count("rv_homeCategories"));
        close();
        device.click("txt_frequent_sold");
        assertTrue(device.screen().contains("Save 9%"));
        close();
        device.click("txt_promoted");
        assertTrue(device.screen().contains("Varanasi Weaves"));
        close();
        device.click("txt_new_list");
        assertEquals(3, count("rv_homeCategories"));
        device.tap(row(device.view("rv_homeCategories"), "Banarasi Brocade"), "ll_main_all");
        assertEquals("Saree_Product", top());
        assertEquals("3", device.top().getIntent().getStringExtra("product_id"));
    }

    @Test
    public void aPromotedSuppliersPageListsItsProducts() throws Exception {
        device.tap(row(device.view("rv_promoted_suppliers"), "Kanchi Looms"), "ll_promoted_all");
        assertEquals("Saree_Promoted_ProductActivity", top());
        assertEquals("Kanchi Looms", text("txt_main"));
        assertEquals(2, count("rv_homeCategories"));
        assertTrue(device.screen().contains("Gold Temple Border Silk"));
        device.tap(row(device.view("rv_homeCategories"), "Red Bridal Kanjivaram"), "txt_add");
        // The product has variants, so Add opens the sheet; picking Maroon there must then show on
        // the grid row.
        device.tap(row(sheet().findViewById(device.id("rv_pricing")), "Maroon"), "txt_add");
        assertTrue(texts(row(device.view("rv_homeCategories"), "Red Bridal Kanjivaram"), new ArrayList<>()).contains("Maroon"));
    }

    @Test
    public void chipsNarrowTheGridAndARowOpensItsProduct() throws Exception {
        openCategory("Cotton Sarees");
        device.tap(row(device.view("rv_categories"), "Printed Cotton"), "ll_categories");
        // Printed Cotton narrows the grid to 7; Handloom and then its child Chettinad narrow it to
        // 3.
        assertEquals(7, count("rv_homeCategories"));
        device.tap(row(device.view("rv_categories"), "Handloom"), "ll_categories");
        device.tap(row(device.view("rv_childcategories"), "Chettinad"), "ll_maincategory");
        assertEquals(3, count("rv_homeCategories"));
        device.tap(row(device.view("rv_homeCategories"), "Chettinad Temple Checks"), "img_item");
        assertEquals("Saree_Product", top());
        assertEquals("7", device.top().getIntent().getStringExtra("product_id"));
    }

    @Test
    public void aSinglePriceProductIsAddedSteppedAndRemoved() throws Exception {
        openCategory("Cotton Sarees");
        // A single-price product goes straight into the cart with no sheet.
        device.tap(row(device.view("rv_homeCategories"), "Chettinad Checks Cotton"), "txt_add");
        // The cart stores ids and quantity as strings.
        assertEquals("[{\"product_id\":\"4\",\"price_id\":\"6\",\"quantity\":\"1\"}]", cart().toString());
        assertEquals("ITEM : 1", text("txt_totalQty"));
        assertEquals("1500.00", text("lt_totalPrice"));
        assertEquals("1", text("txt_cartQuantity"));
        device.tap(row(device.view("rv_homeCategories"), "Chettinad Checks Cotton"), "ll_plus");
        assertEquals("2", cart().getJSONObject(0).getString("quantity"));
        assertEquals("ITEM : 2", text("txt_totalQty"));
        // Two at 1500.00 each.
        assertEquals("3000.00", text("lt_totalPrice"));
        View row = row(device.view("rv_homeCategories"), "Chettinad Checks Cotton");
        assertEquals("2", ((TextView) row.findViewById(device.id("txt_quantity"))).getText().toString());
        // The local named row does not hide the static row method, since Java keeps variables and
        // methods apart, so the next line still calls the method and gets a fresh row.
        device.tap(row, "ll_minus");
        device.tap(row(device.view("rv_homeCategories"), "Chettinad Checks Cotton"), "ll_minus");
        // Two minus taps from 2 empty the cart; the cart bar hides and the badge reads 0.
        assertEquals(0, cart().length());
        assertFalse(device.shows("ll_viewCart"));
        assertEquals("0", text("txt_cartQuantity"));
    }

    @Test
    public void theVariantSheetAddsAndStepsAVariantAndShowsItsQuantityPrices() throws Exception {
        // a variant without a colour value still shows, in the sheet and in the grid
        device.backend.data.getJSONArray("products").getJSONObject(0).getJSONArray("variants").getJSONObject(1).put("unit_value", "");
        openCategory("Silk Sarees");
        device.tap(row(device.view("rv_homeCategories"), "Red Bridal Kanjivaram"), "txt_add");
        View prices = sheet().findViewById(device.id("rv_pricing"));
        // Add and then plus on Maroon give quantity 2 of price id 2.
        device.tap(row(prices, "Maroon"), "txt_add");
        device.tap(row(prices, "Maroon"), "ll_plus");
        assertEquals("[{\"product_id\":\"1\",\"price_id\":\"2\",\"quantity\":\"2\"}]", cart().toString());
        assertEquals("ITEM : 2", text("txt_totalQty"));
        // 25000.00 over 2 is 12500 each for Maroon.
        assertEquals("25000.00", text("lt_totalPrice"));
        assertTrue(texts(row(device.view("rv_homeCategories"), "Red Bridal Kanjivaram"), new ArrayList<>()).containsAll(Arrays.asList("Maroon", "2")));
        device.tap(row(prices, "Red"), "txt_name_head");
        // Tapping Red's header shows its quantity bands: 1 to 2 at 12000, 3 or more at 11500.
        assertTrue(texts(row(prices, "Red"), new ArrayList<>()).containsAll(Arrays.asList("1-2", "12000", "3 or more", "11500")));
        device.tap(row(prices, "Red"), "img_view");
        assertEquals("Saree_ProductBottomImageActivity", top());
        close();
        sheet().findViewById(device.id("txt_cancel")).performClick();
        device.settle();
        // Cancel closes the sheet; reopening it and submitting then goes to the cart.
        assertFalse(sheet().isShowing());
        device.tap(row(device.view("rv_homeCategories"), "Red Bridal Kanjivaram"), "txt_add");
        sheet().findViewById(device.id("txt_submitAddon")).performClick();
        device.settle();
        assertEquals("Saree_Cart", top());
    }

    @Test
    public void aHeartFavouritesAndUnfavouritesTheProduct() throws Exception {
        openCategory("Silk Sarees");
        // The heart adds the product id to the user's favourites; a second tap removes it.
        device.tap(row(device.view("rv_homeCategories"), "Gold Temple Border Silk"), "vector_android_button");
        assertEquals("[\"2\"]", device.backend.user(MOBILE).getJSONArray("favourites").toString());
        device.tap(row(device.view("rv_homeCategories"), "Gold Temple Border Silk"), "vector_android_button");
        assertEquals("[]", device.backend.user(MOBILE).getJSONArray("favourites").toString());
    }

    @Test
    public void theGridsBottomBarAndOfflineBanner() throws Exception {
        openCategory("Designer Sarees");
        String[][] tabs = {{"ll_home", "Saree_HomeActivity"}, {"ll_explore", "Saree_Explore"}, {"ll_cart", "Saree_Cart"},
                {"ll_account", "Saree_Account"}};
        for (String[] tab : tabs) {
            device.click(tab[0]);
            assertEquals(tab[1], top());
            close();
        }
        // The banner stays hidden while online.
        assertFalse(device.shows("ll_noInternetConnection"));
        device.offline();
        View banner = device.view("ll_noInternetConnection");
        String message = banner.getResources().getString(R.string.no_internet_connection);
        // A height above zero means the banner is laid out, not just marked visible, and it holds
        // only the message.
        assertTrue(banner.getHeight() > 0);
        assertEquals(Arrays.asList(message), texts(banner, new ArrayList<>()));
        device.online();
        assertFalse(device.shows("ll_noInternetConnection"));
        // Going online hides the banner, and its message is nowhere in the window.
        assertFalse(texts(device.top().getWindow().getDecorView(), new ArrayList<>()).contains(message));
    }

    private int scrollToTheEnd(RecyclerView grid) throws Exception {
        // Three passes because reaching the end may load another page, which must then be scrolled
        // to in turn.
        for (int i = 0; i < 3; i++) {
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            device.settle();
        }
        return grid.getAdapter().getItemCount();
    }

    @Test
    public void theGridPagesFifteenAtATimeToTheEndAlsoAfterTheSheetReloadsIt() throws Exception {
        openCategory("Cotton Sarees");
        RecyclerView grid = list("rv_homeCategories");
        assertEquals(15, grid.getAdapter().getItemCount());
        // 15 from the first page plus 1 from the second gives 16.
        assertEquals(16, scrollToTheEnd(grid));
        assertTrue(texts(grid, new ArrayList<>()).contains("Shibori Cotton"));
        device.tap(row(grid, "Batik Cotton"), "txt_add");
        sheet().findViewById(device.id("txt_cancel")).performClick();
        device.settle();
        // After the sheet closes and the grid reloads, scrolling again must still come to 16.
        assertEquals(16, scrollToTheEnd(grid));
    }

    @Test
    public void anEndedSessionGoesBackToLogin() throws Exception {
        // Revokes the session on the backend; the next request must send the app to login.
        device.backend.accounts.revoke(MOBILE);
        openCategory("Silk Sarees");
        assertEquals("Saree_Login", top());
    }
}
