/*
 * Keeps app-wide state as public static fields, with no methods and no logic of its own. Any class
 * can read or overwrite any field by name, such as `GC_Common.otp`, so a value written on one
 * screen stays visible to every later reader in the same process until something replaces it. None
 * of the fields is final, volatile or guarded by a lock. Nothing here enforces an order of writes
 * or reads, so a reader sees whatever was assigned last, or the initializer if nothing was. When
 * the process is recreated, the class is loaded again and every field returns to its declared
 * initial value.
 */
package nornevia.Testing;

import android.app.Activity;

/**
 * Extending Activity adds no behaviour here, since no lifecycle method is overridden. Every member
 * is static, so all fields belong to the class and are reached without creating or holding an
 * instance of this Activity.
 */
public class GC_Common extends Activity {

    /**
     * Like most String fields below, otp starts as "" instead of null, so calls such as
     * `otp.length()` or `otp.equals(x)` do not throw NullPointerException unless some code later
     * assigns null.
     */
    public static String otp="";
    /**
     * otplength has no initializer, so by Java's default for static ints it starts at 0.
     */
    public static int otplength;
    /**
     * device_token, device_id and devicetoken further down are separate fields, and nothing in
     * this class copies a value from one to another.
     */
    public static String device_token="";
    public static String device_id="";

    /**
     * first_screen holds the text "0", not a number, so checks against it must use String.equals;
     * a numeric comparison would need Integer.parseInt first.
     */
    public static String first_screen="0";



    /**
     * Both start at 0.0, so a stored coordinate that is exactly 0.0 cannot be told apart from the
     * untouched initial value by comparison alone.
     */
    public static double d_location_lat=0.00;
    public static double d_location_lng=0.00;

    /**
     * This latitude/longitude pair is independent of the d_location pair above; writing one pair
     * leaves the other unchanged.
     */
    public static double endU_location_lat=0.0;
    public static double endU_location_lng=0.0;
    public static String endU_status="";

    public static String apk_url="";

    public static String apk_version="";
    public static String live_apk="";
    public static String policy_url="";

    // Token variables
    public static String access_token = "";
    public static String access_token_dup = "YOUR_ACCESS_TOKEN";

    public static String token_type = "";
    /**
     * token_type_dup starts as "Bearer", the HTTP Authorization scheme name. token_type starts
     * empty, and nothing here copies one into the other.
     */
    public static String token_type_dup = "Bearer";


    public static String id = "";
    public static String name = "";
    public static String email = "";
    public static String usermobile = "";
    public static String login_by = "";
    public static String social_unique_id = "";
    public static String gender = "";
    public static String location ="";
    public static String Locality ="";
    public static String landmark ="";
    /**
     * Coordinates here are Strings, unlike the double fields above. Converting them with
     * Double.parseDouble throws NumberFormatException while they still hold the initial "", so a
     * caller must check for empty first.
     */
    public static String latitude="";
    public static String longitude="";
    public static String latitude_set="";
    public static String location_type="";
    public static String longitude_set="";
    public static String location_type_set="";
    public static String place_name ="";



    /**
     * Although it is written as a constant string, XMLCODE is not final; any class may reassign
     * it, so code that reads it should not assume it still equals "XMLHttpRequest".
     */
    public static String XMLCODE = "XMLHttpRequest";
    /**
     * Holds "application/json", the standard JSON media type, which is equally reassignable
     * because the field is not final.
     */
    public static String apllicationjson = "application/json";
    public static String paymentmode = "";
    public static String quantity = "";
    public static String price_status = "";
    public static String pricingID ="";
    public static String pricingtextname ="";
    public static String availabilty = "";


    public static String orderid = "";
    public static String hotelid = "";
    public static String mobilenumber = "";
    public static String cardno= "";
    public static String note="";
    public static String message ="";

    public static String bannerid = "";
    public static String topaddon_status = "";

    public static String searchlist = "";
    public static String class_name = "";
    public static String payment_cc_url = "";

    // Card variables
    public static String cardexp_month = "";
    public static String cardexp_yr = "";



    public static String position_id ="";
    public static String position ="";

    public static String status="";
    /**
     * pay_message starts as "Payment Failed", so a reader that runs before anything overwrites it
     * gets the failure text rather than an empty string.
     */
    public static String pay_message = "Payment Failed";
    public static String success = "";


    public static String devicetoken = "";
    /**
     * devicetype starts as "android", while device_type declared later starts empty. They are
     * distinct fields, and changing one does not affect the other.
     */
    public static String devicetype = "android";


    /**
     * currency, Cartcurrency, ordercurrency, WalletCurrency, topcurrency and prod_currency are all
     * separate slots. Nothing here keeps them equal.
     */
    public static String currency="";
    public static String additional_info="";
    public static String walletchcked="";
    public static String Cartwallet_debitt="";
    public static String Cartwallet_balance="";
    public static String Cartservice_availability="";
    /**
     * Cart amounts such as Carttotal are held as Strings. Arithmetic on them needs a parse step,
     * which fails on the initial "".
     */
    public static String Carttotal="";
    public static String Cartdiscount="";
    public static String CartProduct_id="";
    public static String Carttaxes_charges="";
    public static String Cartdistance_charge="";
    public static String Cartdel_date="";
    public static String Cartdel_hour="";
    public static String Cartpromo_msg="";
    public static String Cartpackaging_charge="";
    public static String Carttotal_quantity="";
    public static String Cartdel_minute="";
    public static String Cartdel_ampm="";
    public static String Cartitem_total="";
    public static String Cartcurrency="";
    public static String Cartis_default="";
    public static String Cartdelivery_fee="";
    public static String Cartgpay="";
    public static String Cartstore_status="";
    public static String Cartsuccess="";
    public static String Carttax="";
    public static String Cartdel_total="";
    public static String packaging_charge="";

    public static String order_id="";
    public static String booking_id="";
    public static String cust_id="";
    public static String payment_order_id="";
    public static String orderdriver="";

    public static String pricingName="";


    public static String paymentID="";


    public static String comboproduct_name="";
    public static String ingredientName="";
    public static String brand_name="";
    public static String brand="";
    public static String is_guest="";

    public static String combo_status="";

    public static String comboproduct_id="";
    public static String ingredientID="";
    public static String brandID="";
    public static String PreparationID="";
    public static String PreparationType="";


    public static String currentdate="";
    public static String currentdate_check="";
    public static String current_time="";
    public static String end_time="";

    public static String disclaimer="";
    public static String walletamount="";
    public static String wallet_amt="";
    public static String wallet_balance="";
    public static String dial_code="";

    /**
     * maxrange starts at 5000 and minrange at 0. Nothing in this class keeps minrange at or below
     * maxrange, so a writer that sets them must preserve that ordering itself.
     */
    public static int maxrange = 5000;
    public static int minrange = 0;
    public static String location_name="";

    public static String comboproduct_status="";
    public static String currenttime="";
    public static String currenttime1="";


    public static String currenttime2="";
    public static String currentdate1="";
    public static String currentdate2="";



    public static String duration="";

    public static String topprice_status="";
    public static String categoryid="";
    public static String categoryId="";
    public static String subcategoryid="";
    public static String otpcheck="";


    /**
     * item_add is an int starting at 0; repeated increments past Integer.MAX_VALUE (2147483647)
     * would wrap to a negative value under Java int arithmetic.
     */
    public static int item_add = 0;

    public static String orderrestaurant="";
    public static String ordername="";
    public static String ordermobile="";
    public static String ordertotal="";
    public static String orderdriverrating="";
    public static String orderitem="";


    public static String ordercurrency="";
    public static String orderdelivery_date="";
    public static String delivery_estimation="";
    public static String delivery_time="";
    public static String orderrestaurant_name="";
    public static String refcode="";
    // Order Status Variables
    public static int ordered_picked = 0;
    public static int outfordelivery =0;
    public static int preparing=0;

    public static int delivered=0;
    public static String preordertime="";

    public static String email_verified_at="";
    public static String created_at="";
    public static String updated_at="";
    public static String section_type="";
    public static String autocompletelocation="";
    public static String postalcode="";
    public static String device_type = "";


    public static String cancel_reason="";
    public static String cancel_order_note = "";
    public static String deleteproductID = "";


    // Edit profile
    public static String username = "";
    public static String useremail = "";
    public static String usergender = "";
    public static String userotp = "";


    public static String img_left="";
    public static String img_right="";


    public static String img_profile="";

    public static String img_banner_bottom="";
    public static String img_banner_center="";


    public static String hometype = "";
    public static String mobile = "";


    // refer
    public static String referealcode = "";
    public static String couponcode = "";
    public static String couponcodeid ="";
    public static String couponcode_ref="";
    public static String OfferCode="";
    public static String date_check = "";
    public static String date_check_new = "";
    public static String date_time = "";

    /**
     * Walletbalance, wallet_balance, walletamount, wallet_amt and Cartwallet_balance are five
     * independent Strings with no link between them in this class.
     */
    public static String Walletbalance="";
    public static String total_price="";
    public static String Allrestaurant_status="";
    public static String AllHostseller_status="";
    public static String hotsellerrestaurant_status="";
    public static String headername="";
    public static String recharge_amt="";

    // BILL VARIABLE
    public static String total_cart_quantity="";
    public static String cartView="";
    public static String payment_status="";

    public static String availabilty_Description = "";

    public static String prod_id ="";
    public static String prod_price_status ="";
    public static String prod_orignal_price ="";
    public static String prod_price ="";
    public static String prod_discount ="";
    public static String prod_photo ="";
    public static String prod_availability ="";
    public static String prod_currency ="";
    public static String prod_discount_type ="";
    public static String prod_product_name ="";
    public static String prod_product_description ="";
    public static String prod_size_name ="";
    public static String prod_success ="";
    public static String prod_rating ="";
    public static String prod_quantity ="";


    public static String updateedtemail ="";


    public static String total_quantity ="";

    public static String paymenttype="";

    public static String check="";
    public static String check_test="";

    public static String address_set="";
    public static String restaurant_address="";

    public static String paymentid="";
    public static String WalletCurrency="";


    public static String ordercreated_at="";
    public static String created_time="";
    public static String driver_rating="";
    /**
     * driver_rating_int starts at 0 and sits beside the String driver_rating. No code here keeps
     * them in step, and Integer.parseInt on the initial "" throws NumberFormatException.
     */
    public static int driver_rating_int;
    public static String driver_comments="";
    public static String product_image="";
    public static String product_imageid="";
    public static String product_check="";
    public static String product_description="";
    public static String restaurant_name="";

    public static String restaurant_phone="";
    public static String restaurant_rating="";
    /**
     * restaurant_rating_int pairs with restaurant_rating in the same way as the driver rating
     * fields, with the same 0 and "" starting values.
     */
    public static int restaurant_rating_int;
    public static String restaurant_comments="";
    public static String restaurant_offerstatus="";
    public static String restaurantid="";
    public static String check_value="";
    public static String addressid="";

    public static String recent_search="";
    /**
     * position_check is an int starting at 0, which is also a valid first list index, so 0 alone
     * does not show whether it was ever set.
     */
    public static int position_check=0;
    public static String  addressbuilding = "";
    public static String  addresslandmark = "";
    public static String  addresslatitude = "";
    public static String  addresslongitude = "";
    /**
     * addresstype starts as uppercase "HOME"; String.equals is case-sensitive, so comparing it
     * with "Home" returns false.
     */
    public static String  addresstype = "HOME";
    public static String ordercuisine_id="";
    public static String orderdriver_id="";

    public static String default_address = "";
    public static String is_default = "";

    public static String allergy_info = "";

    public static String topcurrency="";
    public static String topprice="";
    public static String topfavourite="";
    public static String topdishtype="";
    public static String topdish_id="";
    public static String toppickrestaurant_discount="";
    public static String toppickrestaurant_discounttype="";
    public static String topquantity="";
    public static String topproduct_description="";
    public static String topavailability="";
    public static String topnextavailable="";
    public static String toppickrestaurant_status="";
    public static String topphoto="";
    public static String topproductname="";
    public static String topcost_limit="";
    public static String toprating="";
    public static String toprestaurant_address="";
    public static String toprestaurant_cuisine="";
    public static String toprestaurantstatus="";
    public static String explore_brandCheck="";
    public static String explorebrandCheckId="";
    public static String explorecategoriesCheck="";
    public static String explorecategoriesCheckId="";
    public static String exploresubCategoriesCheck="";
    public static String subCategoriesCheck="";
    public static String filter_price_min_check="";
    public static String filter_price_max_check="";

    /**
     * The filter price bounds are Strings, unlike the int ranges, so comparing them as numbers
     * needs a parse step first; compared as text, "9" sorts after "10".
     */
    public static String filter_price_min="";
    public static String filter_price_max="";

    public static String filter_expore_price_min="";
    public static String filter_explore_price_max="";
    public static String categoryname="";
    public static String subcategorysearch="";
    public static String categorysearch="";
    public static String brandsearch="";



    public static String dish_id="";
    public static String bannerRestaurantcount = "";
    public static String bannerRestaurantImage = "";
    public static String user_type = "";
    public static String homeaddress="";

    public static String categoriesCheck ="";
    public static String categoriesCheckId="";
    public static String popular_id="";

    public static String ProductId = "";
    public static String FeaturedProductID = "";
    public static String FilterProductID = "";
    public static String TopSaverProductID = "";

    public static String categoryfiltercheck="";
    public static String subcategoryfiltercheck="";
    public static String brandfilterCheck="";

    public static String cardid ="";

    public static String classname ="";



    public static String size_name ="";

    public static String bannerdevicesize="";

    public static String opens="";

    public static String last_four ="";

    public static String banner_id = "";

    public static String payment_screen="";

    public static String CuisineName = "";

    /**
     * This pair has the same starting values as maxrange and minrange (5000 and 0) but is stored
     * separately, so resetting one pair leaves the other unchanged.
     */
    public static int exploremaxrange = 5000;
    public static int exploreminrange = 0;

    public static String costLowToHigh="";
    public static String costHighToLow="";
    public static String ratingHighToLow="";
    public static String cost_limit="";
    public static String person_limit="";
    public static String favourite="";
    public static String picture="";

    public static String addonName="";
    public static String addonID="";
    public static String addonTotal="";
    public static String ingrdientTotal="";
    /**
     * change_address starts as "intro", not empty, so a check for "" on it is false before any
     * assignment.
     */
    public static String change_address="intro";

    public static String productID="";

    public static String msg_hash = "";
    public static String gpay_token = "";
    public static String gpsenabled = "";
    public static String stripe_publickey="";
    public static String stripe_save_card="";
    public static String todayDate = "";

    public static String restaurant_status = "";


    // DateFromItem
    public static String DateFromItem = "";
    public static String DateToItem = "";
    public static String brandCheck = "";
    public static String brandCheckId = "";


    public static String rating="";

    /**
     * typeVeg and typeNonVeg both start as "2" and typePopularity as "1". All three are Strings,
     * so they must be compared with equals, not ==.
     */
    public static String typeVeg="2";
    public static String typeNonVeg="2";
    public static String typePopularity="1";

    public static String Address="";

  // currentdate

public static String currentdate3="";
    public static String currentdate4="";
    public static String currentdate5="";
    public static String currentdate6="";
    public static String currentdate7="";
    public static String currentdate9="";

    public static String currentdate10="";
    public static String currentdate11="";
    public static String currentdate12="";
    public static String currentdate13="";
    public static String currentdate8="";
    public static String currentdate14="";
    public static String currentdate15="";
    public static String currentdate16="";
    public static String currentdate17="";


    /**
     * Each numbered field is an independent String starting empty; writing currentdate18 does not
     * touch its neighbours.
     */
    public static String currentdate18="";
    public static String currentdate19="";
    public static String currentdate20="";
    public static String currentdate21="";
    public static String currentdate22="";
    public static String currentdate23="";
    public static String currentdate24="";
    public static String currentdate25="";

    //currenttime
    public static String currenttime3="";
    public static String currenttime4="";
    public static String currenttime5="";
    public static String currenttime6="";
    public static String currenttime7="";
    public static String currenttime8="";
    public static String currenttime9="";

    public static String currenttime10="";
    public static String currenttime11="";
    public static String currenttime12="";
    public static String currenttime13="";
    public static String currenttime14="";
    public static String currenttime15="";
    public static String currenttime16="";
    public static String currenttime17="";

    /**
     * As with the date series, no index or array ties these fields together, so code that needs
     * all of them must name each one explicitly.
     */
    public static String currenttime18="";
    public static String currenttime19="";
    public static String currenttime20="";
    public static String currenttime21="";
    public static String currenttime22="";
    public static String currenttime23="";
    public static String currenttime24="";
    public static String currenttime25="";

}
