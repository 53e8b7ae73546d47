/*
 * Keeps the app's shared in-memory state as public static fields, so any class can read or
 * overwrite a value without an instance, and a value set on one screen is seen by every later
 * reader in the same process. Most values are Strings, including counts, flags, prices and
 * statuses, so callers must compare or parse text; a few are int or double. Each field starts at
 * the literal shown or, when there is none, at the Java default of 0 or 0.0. No field is final or
 * synchronized, so the last write wins, and nothing here saves the values, so a new process starts
 * from these defaults again.
 */
package nornevia.store.Saree_Utils;

import android.app.Activity;

/**
 * Though it extends Activity, the class declares only static fields, so callers reach them as
 * Saree_Common.name and no instance is needed to read or write them.
 */
public class Saree_Common extends Activity {
    /**
     * maxrange and minrange bound a range that starts as 0 to 5000; the explore pair below starts
     * with the same bounds but is a separate pair of fields, so changing one pair leaves the other
     * unchanged.
     */
    public static   int maxrange=5000;
    public static   int exploremaxrange=5000;
    public static   int minrange=0;
    public static   int exploreminrange=0;

    /**
     * Java names are case-sensitive, so Address here and address further down are two different
     * fields; writing one does not change the other.
     */
    public static String Address  = "";

    /**
     * Starts as "en" and keeps that value until some caller assigns another one.
     */
    public static String language  = "en";

    /**
     * mobilenumber, mobile and user_mobile are three separate fields, each starting empty; setting
     * one does not fill the others.
     */
    public static String mobilenumber  = "";
    public static String admin_mobile  = "";

    /**
     * An int starting at 0, unlike position further down, which is a String starting empty.
     */
    public static   int position_check=0;

    public static  String paymentid="";

    public static  int n1;
    public static  int n3;

    /**
     * An int with no initializer, so it reads 0 until assigned.
     */
    public static  int newmonth;

    /**
     * One declaration creates three String fields, each starting empty; latitude and longitude are
     * text, so they need Double.parseDouble before any arithmetic, and parsing the initial ""
     * throws NumberFormatException.
     */
    public static String gpsenabled                = "", latitude = "",longitude ="";
    public static String city                      = "";
    public static String state                     = "";
    /**
     * postalcode, user_address and map_address are declared together, and each starts as an empty
     * String.
     */
    public static String postalcode                = "", user_address  ="",map_address  ="";


    public static String date_check                = "";
    public static String qty                       = "";

    /**
     * A flag kept as the text "0" rather than a boolean; compare it with equals, since == on
     * Strings compares references, not contents.
     */
    public static String backpressed               = "0";



    public static String message                   = "";
    public static String success                   = "";
    public static String packaging_charge                   = "";
    public static String tags                   = "";
    public static String product_source_id                   = "";

    /**
     * Counts start as "0", so Integer.parseInt(notice_count) gives 0 before any update, whereas
     * parsing a field that starts as "" throws NumberFormatException.
     */
    public static String notice_count              = "0";
    public static String cart_count                = "0";

    /**
     * No initializer, so it stays 0 until some caller stores a version number.
     */
    public static int android_version;
    public static String dash_new_order            = "";
    public static String dash_cancelled_order      = "";
    public static String dash_accepted_order       = "";
    public static String partner_id                = "";
    public static String partner_productid         = "";
    public static String partner_promoted_id       = "";
    public static String promoted_id       = "";
    public static String popular_id       = "";
    public static String partner_productname       = "";
    public static String partner_productimg        = "";
    public static String product_availability      = "";
    public static String partner_product_price     = "";
    public static String partner_status            = "";
    public static String dash_new_order_count      = "";
    /**
     * The count field just above starts as "", but this one starts as "0", so only this one parses
     * as a number before its first assignment.
     */
    public static String dash_new_order_count_sound      = "0";

    public static String headername                = "";

    public static String view_product_img          = "";
    public static String view_category_name        = "";
    public static String view_subcategory_name     = "";
    public static String partner_product_name      = "";
    public static String view_product_desc         = "";
    public static String view_product_desc_ta         = "";
    /**
     * Starts as the text "0", as do backpressed and first_screen; these are text flags, not
     * numbers.
     */
    public static String view_update               = "0";



    public static String filter                    = "";

    public static String first_screen              = "0";
    public static String user_status               = "";
    /**
     * Starts as "1", while user_status just above starts empty, so the two fields cannot be
     * treated alike before they are assigned.
     */
    public static String product_status               = "1";
    public static String view_name               = "";
    public static String view_product_type         = "";
    public static String view_price                = "";
    public static String view_stock                = "";


    public static String supplier_promoted_name           = "";
    public static String supplier_name           = "";
    public static String source_by              = "";
    public static String categoryId                = "";

    /**
     * Three groups (all_, acc_, can_) each pair an orders value with a from/to pair; every one of
     * these starts empty.
     */
    public static String all_orders = "";
    public static String all_orders_from = "";
    public static String all_orders_to = "";

    public static String acc_orders = "";
    public static String acc_orders_from = "";
    public static String acc_orders_to = "";

    public static String can_orders = "";
    public static String can_orders_from = "";
    public static String can_orders_to = "";
    public static String partner_product_status = "";
    public static String partner_product_id = "";
    public static String partner_product_img      = "";

    public static String product_desc                   = "";
    public static String product_desc_ta                   = "";

    /**
     * Starts as "Female"; the preference manager stores a gender under its own key, and nothing in
     * these files copies one value into the other.
     */
    public static String gender                   = "Female";

    public static String name                   = "";

    public static String mobile                   = "";

    public static String email                   = "";

    public static String user_email                   = "";

    public static String user_mobile                   = "";

    public static String profile_change                   = "";

    public static String password                      = "";

    public static String check                         = "";

    public static String status                        = "";

    public static String id                   = "";

    public static String id_edit                   = "";

    /**
     * Starts as the upper-case text "HOME"; equals is case-sensitive, so "Home" or "home" would
     * not match it.
     */
    public static String type                   = "HOME";
    public static String building                   = "";
    public static String building_edit                   = "";

    public static String area_edit                   = "";

    public static String city_term                   = "";
    public static String state_term                   = "";
    public static String city_id                   = "";
    public static String state_id                   = "";

    public static String check_new                   = "";
    public static String date_check_new                   = "";

    public static String size                   = "";

    public static String comboproduct_id                   = "";
    public static String comboproduct_name                   = "";
    public static String mobile_check                   = "";
    public static String check_add                   = "";

    public static String add_house_name                   = "";
    public static String add_address                   = "";
    public static String add_landmark                   = "";
    public static String add_pincode                   = "";
    public static String default_add                   = "";
    public static String payment_cc_url                   = "";
    public static String return_url                   = "";
    public static String discount_text                   = "";

    public static String check_address_edit                   = "";
    public static String address_edit                   = "";
    public static String product_size_id                   = "";

    public static String otp                   = "";
    public static String otpcheck                   = "";
    /**
     * phone_check starts as the text "0", while otplength below is an int that reads 0 until
     * assigned.
     */
    public static String phone_check                   = "0";
    public static int otplength;

    public static String payment_mode                   = "";
    public static String currentdate_check                   = "";
    public static String item_total                   = "";
    public static String total                   = "";
    public static String Locality                   = "";
    public static String wallet_balance                   = "";
    public static String Cartcurrency                   = "";
    public static String wallet_used                   = "";
    public static String CartProduct_id                   = "";
    /**
     * Starts as the text "intro" rather than empty.
     */
    public static String change_address                   = "intro";

    public static String payment_order_id                   = "";

    public static String bannerid                   = "";

    public static String CuisineName                   = "";
    public static String CommonID                   = "";
    public static String bannerdevicesize                   = "";
    public static String bannerRestaurantImage                   = "";
    public static String bannerRestaurantcount                   = "";
    public static String Cartpromo_msg                   = "";
    public static String Cartsuccess                   = "";
    public static String Carttotal_quantity                   = "";
    public static String cancel_reason                   = "";
    public static String cancel_order_note                   = "";

    public static String dash_all_order                   = "";
    public static String dash_rating                   = "";
    public static String dash_rating_count                   = "";
    public static String dash_product_count                   = "";

    public static String rating_message                   = "";
    public static String order_id                   = "";
    public static String order_status                   = "";

    public static String cust_currency                   = "";
    public static String delivery_fee                   = "";
    public static String rated                   = "";
    public static String discount                   = "";
    public static String payment_screen                   = "";
    public static String banner_id                   = "";
    public static String cancel_productreason                   = "";
    public static String accept_cancel                   = "";
    public static String rating                   = "";
    public static String check_doc                   = "";
    public static String OfferCode                   = "";

    public static String total_quantity             = "";
    public static String categorysearch             = "";

    public static String brandsearch             = "";
    public static String brandCheck             = "";
    public static String brandCheckId             = "";
    public static String subCategoriesCheck             = "";
    public static String childsubCategoriesCheck             = "";
    public static String categoriesCheck             = "";
    public static String categoriesCheckId             = "";

    public static String recent_search             = "";
    /**
     * Holds "XMLHttpRequest", the usual value of the X-Requested-With HTTP header.
     */
    public static String XMLCODE = "XMLHttpRequest";


    public static String explore_brandCheck             = "";
    public static String explorebrandCheckId             = "";
    public static String exploresubCategoriesCheck             = "";
    public static String explorecategoriesCheck             = "";
    public static String explorecategoriesCheckId             = "";

    public static String filter_price_min             = "";
    public static String filter_price_max             = "";

    public static String filter_price_min_check             = "";
    public static String filter_price_max_check             = "";
    public static String temp_product             = "";
    public static String status_login             = "";

    public static String set_status             = "";
    public static String live_apk             = "";
    public static String product_name             = "";


    /**
     * Holds the standard JSON media type "application/json"; the field name is spelled as shown
     * and must be used that way.
     */
    public static String apllicationjson = "application/json";

    public static String notification_pushid = "";
    public static String notification_pushmessage = "";
    public static String img_left = "";
    public static String img_right = "";
    public static String img_banner_bottom = "";
    public static String img_banner_center = "";
    public static String location = "";
    public static String category_id = "";
    public static String subcategory_id = "";

    public static String delivery_distance = "";
    public static String delivery_charge = "";
    public static String contact_count = "";

    public static String all_status = "";
    /**
     * acc_status and can_status start as preset numeric codes kept as text, while all_status above
     * starts empty; they line up with the all_, acc_ and can_ order groups.
     */
    public static String acc_status = "2";
    public static String can_status = "6";
    public static String view_size_name = "";
    public static String status_name = "";
    public static String variant_count = "";
    public static String pricing_change = "";

    public static String favourite_view = "";
    public static String rating_view = "";

    public static String rating_cart = "";
    public static String rating_cart_id = "";
    public static String position = "";
    public static String price_status = "";
    /**
     * Starts as the text "1", not empty.
     */
    public static String user_free_delivery = "1";

    public static String view_product_variant = "";
    public static String price = "";
    public static String addonID = "";
    public static String product_id_new = "";
    public static String item_added = "";
    public static String product_price_new = "";
    public static String product_stock_new = "";
    public static String product_size_id_new = "";
    public static String deleteproductID = "";

    public static String Cartcouponcode = "";
    public static String couponcode       = "";
    public static String location_type         = "", nav_type  ="";
    public static String location_name         = "";

    public static String quantity         = "";


    public static String cust_mob = "";
    public static String cust_name = "";
    public static String cust_add = "";
    public static String cust_st1 = "";
    public static String cust_st2 = "";
    public static String cust_st3 = "";
    public static String cust_st4 = "";
    public static String cust_st5 = "";
    public static String cust_st6 = "";
    public static String cust_ord_date = "";
    public static String cust_del_date = "";

    public static String cust_status = "";
    public static String cust_total = "";
    public static String cust_id = "";
    public static String cust_sub_tot = "";
    public static String cust_status_name = "";
    public static String cust_booking_id = "";
    public static String cust_vat = "";
    public static String cust_delivery_charge = "";

    public static String ordered_date = "";
    public static String dispatched_date = "";
    public static String delivered_date = "";
    public static String received_date = "";
    public static String address_check = "";

    public static String status_check = "";
    public static String product_stock = "";
    public static String product_check = "";
    /**
     * A double with no initializer, so it reads 0.0 until assigned; 0.0 is also a real coordinate,
     * so the value alone cannot show whether it has been set.
     */
    public static double d_location_lat;
    public static double d_location_lng;

    /**
     * Reads 0.0 until assigned, the same as the d_location pair above, and is kept separately from
     * that pair.
     */
    public static double endU_location_lat;
    public static double endU_location_lng;

    public static String card_number = "";
    public static String card_name = "";
    public static String card_exp = "";
    public static String device_id = "";
    public static String device_token = "";
    /**
     * Starts as "android"; the preference manager has a key with the same name, but the two are
     * not linked.
     */
    public static String device_type = "android";
    public static String favourite = "";
    public static String return_day = "";
    public static String payment_status = "";

    public static String rating_comments                   = "";

    public static String product_imageid                   = "";
    public static String product_image                   = "";

    public static String categoryname                   = "";
    public static String subcategoryfiltercheck                   = "";
    public static String categoryfiltercheck                   = "";

    public static String categoryid                   = "";
    public static String subcategoryid                   = "";
    public static String couponcode_ref                   = "";

    public static String costHighToLow                   = "";
    public static String costLowToHigh                   = "";
    public static String ratingHighToLow                   = "";
    public static String product_price                   = "";

    public static String discount_from                   = "";
    public static String total_cart_quantity                   = "";
    public static String couponcodeid                   = "";
    public static String FilterProductID                   = "";
    public static String editsearch                   = "";
    public static String notification_id                   = "";

    public static String sub_code                   = "";
    public static String sub_id           = "";
    public static String sub_variant_id   = "";

    public static String price_text = "";
    public static String price_from = "";
    public static String price_to = "";

    public static String discount_to = "";

    public static String free_delivery = "";

    public static String sub_total = "";
    public static String brand_name = "";

    public static String current_time= "";
    public static String end_time= "";

    /**
     * versionCode reads 0 and versionName "" until the app stores its version info.
     */
    public static int versionCode ;
    public static String versionName = "";

    public static String is_guest = "";

    public static String DateFromItem = "";
    public static String DateToItem = "";
    /**
     * access_token starts empty, while the two _dup fields start with the same preset text; all
     * three are separate, so assigning one leaves the others unchanged.
     */
    public static String access_token = "";
    public static String access_token_dup = "YOUR_ACCESS_TOKEN";
    public static String access_token_dup1 = "YOUR_ACCESS_TOKEN";
    public static String address = "";
    public static String address_id = "";
    public static String brandID = "";
    public static String brandfilterCheck = "";
    public static String cartView = "";
    public static String clear_cart = "";
    public static String coupon_view = "";
    public static String created_at = "";
    public static String currency = "";
    public static String delete_address_id = "";
    public static String deliverydate = "";
    public static String devicetoken = "";
    public static String doc1 = "";
    public static String doc2 = "";
    public static String email_verified_at = "";
    public static String farm_product_detail_check = "";
    public static String fav_detail_selected = "";
    public static String filter_explore_price_max = "";
    public static String filter_expore_price_min = "";
    public static String is_default = "";
    /**
     * An int counter that reads 0 until assigned.
     */
    public static int item_add;
    public static String login_by = "";
    public static String msg_hash = "";
    public static String note = "";
    public static String orderproduct_id = "";
    public static String organic = "Organic";
    /**
     * Starts with the text "Payment Failed", so a reader sees that message unless some caller
     * writes another one first.
     */
    public static String pay_message = "Payment Failed";
    public static String photo_upload = "";
    public static String picture = "";
    public static String place_name = "";
    public static String position_id = "";
    public static String postal_edit = "";
    public static String pricingID = "";
    public static String pricingName = "";
    public static String pricingtextname = "";
    public static String productID = "";
    public static String social_unique_id = "";
    public static String subcategorysearch = "";
    public static String success_cart = "";
    public static String supplier_id = "";
    public static String tax = "";
    public static String token_type = "";
    /**
     * Starts as "Bearer", the HTTP Authorization scheme name, while token_type above starts empty.
     */
    public static String token_type_dup = "Bearer";
    public static String track_currency = "";
    public static String track_status = "";
    /**
     * typeNonVeg, typePopularity and typeVeg start as preset codes kept as text.
     */
    public static String typeNonVeg = "2";
    public static String typePopularity = "1";
    public static String typeVeg = "2";
    public static String type_category = "";
    public static String updated_at = "";
    public static String user_farm_address = "";
    public static String user_farm_desc = "";
    public static String user_farm_desc_ta = "";
    public static String user_farm_latitude = "";
    public static String user_farm_longitude = "";
    public static String user_farm_name = "";
    public static String user_farm_name_ta = "";
    public static String user_farm_pic = "";
    public static String user_farmtype_id = "";
    public static String user_name = "";
    public static String user_password = "";
    public static String user_profile = "";
    /**
     * Starts as "1"; like the other preset flags it is a String, so compare it with equals.
     */
    public static String user_radiotype = "1";
    public static String user_type = "";
    public static String userotp = "";
    public static String verified = "";
    public static String walletamount = "";
    /**
     * wallet_balance, walletamount and walletchcked are separate fields, each starting empty.
     */
    public static String walletchcked = "";
}
