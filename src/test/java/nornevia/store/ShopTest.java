/*
 * Checks the explore search and its recent finds, the category filter with its facets and results,
 * and the notifications screen, driving the app on a Robolectric device as the seeded customer.
 * Filter tests open Silk Sarees from the search, choose facet rows by their text, apply, and read
 * the titles shown in the result grid. Child and supplier choices are toggles, and leaving the
 * results with back discards the filter.
 */
package nornevia.store;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nornevia.store.Saree_Utils.Saree_Common;

import static nornevia.store.ProductTest.MOBILE;
import static nornevia.store.Device.row;
import static nornevia.store.Device.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Explore (search and recent finds), the filter and its results, and notifications. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private Device device;

    /**
     * The filter bounds are static, so they can carry over from an earlier test in the same run;
     * clearing them keeps each test's grid unfiltered until it chooses.
     */
    @Before
    public void up() throws Exception {
        device = new Device();
        // A new process holds no filter bounds.
        Saree_Common.price_from = Saree_Common.price_to = Saree_Common.discount_from = Saree_Common.discount_to = "";
    }

    @After
    public void down() {
        device.close();
    }

    private String top() {
        return device.top().getClass().getSimpleName();
    }

    private List<String> shown(String list) {
        // All texts in the list's rows, in order; a row with a name and a kind gives both.
        return texts(device.view(list), new ArrayList<>());
    }

    private void search(String term) throws Exception {
        device.login(MOBILE);
        device.click("ll_explore");
        device.type("edt_search", term);
    }

    @Test
    public void searchShowsWhatMatchesAndOpensACategory() throws Exception {
        search("silk");
        // Results pair each name with its kind, the category before the product.
        assertEquals(Arrays.asList("Silk Sarees", "Category", "Gold Temple Border Silk", "Product"), shown("rv_searchRestaurant"));
        // Recent finds are hidden while a term is typed.
        assertFalse(device.shows("txt_recent"));
        device.tap(row(device.view("rv_searchRestaurant"), "Silk Sarees"), "ll_content");
        assertEquals("Saree_HomeCategoriesActivity", top());
        // The category opens with its id as the categoryId extra.
        assertEquals("1", device.top().getIntent().getStringExtra("categoryId"));
    }

    @Test
    public void recentSearchesListTheProductsFoundAndStayWhenNothingMatches() throws Exception {
        search("banarasi");
        ((TextView) device.view("edt_search")).setText("");
        // Clearing the term brings back the recent list, holding the product the earlier search
        // found.
        device.settle();
        assertTrue(device.shows("txt_recent"));
        assertEquals(Arrays.asList("Banarasi Brocade"), shown("rv_listRestaurant"));
        device.type("edt_search", "zzz");
        // A term with no match hides the result list but keeps the recent one.
        assertFalse(device.shows("rv_searchRestaurant"));
        assertEquals(Arrays.asList("Banarasi Brocade"), shown("rv_listRestaurant"));
    }

    /** From explore, opens the category's page and its filter. */
    private void filter(String category) throws Exception {
        // The lower-cased name is the search term and the original is the row text, so silk sarees
        // finds the row Silk Sarees.
        search(category.toLowerCase());
        device.tap(row(device.view("rv_searchRestaurant"), category), "ll_content");
        device.click("img_filter");
        assertEquals("Saree_Filter", top());
    }

    private void choose(String list, String text, String id) throws Exception {
        device.tap(row(device.view(list), text), id);
    }

    @Test
    public void theFilterNarrowsTheGridToTheChosenChildAndPrice() throws Exception {
        filter("Silk Sarees");
        // Each facet lists its rows for this category; children appear only once a subcategory is
        // chosen.
        assertEquals(Arrays.asList("Kanjivaram", "Banarasi"), shown("rv_subCategories"));
        assertEquals(Arrays.asList("₹5,000 - ₹10,000", "Over ₹10,000"), shown("rv_price"));
        assertEquals(Arrays.asList("Up to 10% off", "10% - 20% off"), shown("rv_discount_offer"));
        assertEquals(Arrays.asList("Kanchi Looms", "Varanasi Weaves", "Cotton House"), shown("rv_supplier"));
        choose("rv_subCategories", "Kanjivaram", "ll_categories");
        assertEquals(Arrays.asList("Bridal", "Temple Border"), shown("rv_childcategories"));
        choose("rv_childcategories", "Temple Border", "ll_maincategory");
        choose("rv_price", "₹5,000 - ₹10,000", "ll_pricecategory");
        device.click("txt_apply");
        assertEquals("Saree_FilterActivity", top());
        RecyclerView grid = (RecyclerView) device.view("rv_homeCategories");
        // Kanjivaram, Temple Border and ₹5,000 - ₹10,000 together leave one product.
        assertEquals(1, grid.getAdapter().getItemCount());
        device.tap(row(grid, "Gold Temple Border Silk"), "vector_android_button");
        // Grid rows favourite their product, appending 2 to [1, 4].
        assertEquals("[\"1\",\"4\",\"2\"]", device.backend.user(MOBILE).getJSONArray("favourites").toString());
        device.tap(row(grid, "Gold Temple Border Silk"), "ll_main");
        assertEquals("Saree_Product", top());
        assertEquals("Gold Temple Border Silk", ((TextView) device.view("lt_productName")).getText().toString());
    }

    @Test
    public void theSupplierAndDiscountFacetsNarrowTheGrid() throws Exception {
        filter("Silk Sarees");
        choose("rv_supplier", "Kanchi Looms", "rel_suppliermaincategory");
        assertTrue(shown("rv_supplier_list").containsAll(Arrays.asList("Red Bridal Kanjivaram", "Gold Temple Border Silk")));
        choose("rv_discount_offer", "10% - 20% off", "ll_pricecategory");
        device.click("txt_apply");
        // Red Bridal Kanjivaram, at 12000 down from 14000, is about 14% off and so falls in 10% -
        // 20%; the other Kanchi Looms product does not.
        assertEquals(Arrays.asList("Red Bridal Kanjivaram"), shownTitles());
    }

    private List<String> shownTitles() {
        // Reads only the rows the grid has laid out as children, in display order.
        List<String> titles = new ArrayList<>();
        RecyclerView grid = (RecyclerView) device.view("rv_homeCategories");
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(device.id("txt_title"))).getText().toString());
        }
        return titles;
    }

    @Test
    public void twoChildCategoriesAreBothApplied() throws Exception {
        filter("Silk Sarees");
        choose("rv_subCategories", "Kanjivaram", "ll_categories");
        choose("rv_childcategories", "Bridal", "ll_maincategory");
        choose("rv_childcategories", "Temple Border", "ll_maincategory");
        device.click("txt_apply");
        // Two children of one subcategory are combined, so products of either are shown.
        assertEquals(Arrays.asList("Red Bridal Kanjivaram", "Gold Temple Border Silk"), shownTitles());
    }

    @Test
    public void aChildOrSupplierTappedAgainIsNotApplied() throws Exception {
        filter("Silk Sarees");
        choose("rv_subCategories", "Kanjivaram", "ll_categories");
        choose("rv_childcategories", "Bridal", "ll_maincategory");
        choose("rv_childcategories", "Bridal", "ll_maincategory");
        choose("rv_supplier", "Varanasi Weaves", "rel_suppliermaincategory");
        choose("rv_supplier", "Varanasi Weaves", "rel_suppliermaincategory");
        device.click("txt_apply");
        // A second tap deselects the child and the supplier, leaving only Kanjivaram, whose two
        // products are both shown.
        assertEquals(Arrays.asList("Red Bridal Kanjivaram", "Gold Temple Border Silk"), shownTitles());
    }

    @Test
    public void aFilterLeftWithBackIsForgotten() throws Exception {
        filter("Silk Sarees");
        choose("rv_price", "Over ₹10,000", "ll_pricecategory");
        device.click("txt_apply");
        // Over ₹10,000 leaves only Red Bridal Kanjivaram.
        assertEquals(Arrays.asList("Red Bridal Kanjivaram"), shownTitles());
        device.click("img_back");
        device.click("img_back");
        // Two backs leave the results and the category page. The reopened filter starts without
        // the price choice, so Kanchi Looms alone shows both its products.
        device.click("img_filter");
        choose("rv_supplier", "Kanchi Looms", "rel_suppliermaincategory");
        device.click("txt_apply");
        assertEquals(Arrays.asList("Red Bridal Kanjivaram", "Gold Temple Border Silk"), shownTitles());
    }

    @Test
    public void aFilterNothingMatchesShowsTheEmptyGrid() throws Exception {
        filter("Silk Sarees");
        choose("rv_price", "₹5,000 - ₹10,000", "ll_pricecategory");
        choose("rv_discount_offer", "10% - 20% off", "ll_pricecategory");
        device.click("txt_apply");
        // ₹5,000 - ₹10,000 with 10% - 20% off matches nothing, so the empty text replaces the
        // grid.
        assertTrue(device.shows("txt_noitem"));
        assertFalse(device.shows("rv_homeCategories"));
    }

    @Test
    public void notificationsAreListedAndADeletableOneIsDeleted() throws Exception {
        device.login(MOBILE);
        device.click("img_notification");
        assertEquals("Saree_notification", top());
        assertEquals(3, ((RecyclerView) device.view("rv_subcategories")).getAdapter().getItemCount());
        device.tap(row(device.view("rv_subcategories"), "Festive sale: 10% off silk sarees with FESTIVE10."), "ll_noti");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView(), new ArrayList<>()).contains("Festive sale: 10% off silk sarees with FESTIVE10."));
        // OK in the detail dialog deletes the notice from the list and from the user's stored
        // notifications, taking 3 down to 2.
        dialog.findViewById(device.id("txt_ok")).performClick();
        device.settle();
        assertEquals(Arrays.asList("Your order SS1001 has been delivered.", "New Banarasi weaves from Varanasi Weaves are in."),
                shown("rv_subcategories"));
        assertEquals(2, device.backend.user(MOBILE).getJSONArray("notifications").length());
    }

    @Test
    public void aDeliveryNoticeIsNotOfferedForDeletion() throws Exception {
        device.login(MOBILE);
        device.click("img_notification");
        Dialog before = ShadowDialog.getLatestDialog();
        device.tap(row(device.view("rv_subcategories"), "Your order SS1001 has been delivered."), "ll_noti");
        // Tapping a delivery notice opens no dialog: the latest dialog is still the one from
        // before the tap.
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aUserWithoutNotificationsSeesTheEmptyText() throws Exception {
        // This number has no notifications to list.
        device.login("07123456781");
        device.click("img_notification");
        assertTrue(device.shows("txt_emptyview"));
        assertFalse(device.shows("rv_subcategories"));
    }
}
