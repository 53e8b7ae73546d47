/*
 * Shows a bottom sheet where the user picks a price range, one sort order, and brands, categories
 * and sub-categories, and hands the choice back to the host activity. The five tab labels switch
 * which panel is visible. Opening a list tab or typing in its search box posts the current ids and
 * search term to the server and refills that list from the reply. Selections live in shared static
 * fields of Saree_Common as comma separated id strings, put together in the txt_dummy view by the
 * same string steps in several places. Apply or clear writes those fields, dismisses the sheet and
 * calls ApplyFilter.filterValue; onclick must supply a context before the first request.
 */
package nornevia.store.Saree_Views.BottomDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import nornevia.store.R;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject.FilterBrandObject;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject.FilterCategoriesObject;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject.FilterSubCategoriesObject;
import nornevia.store.Saree_Utils.AC_Edittext;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks on the close icon, the five tab labels, apply and clear itself, and owns three
 * adapters whose row lists are the same ArrayList objects this fragment fills from server replies.
 */
public class BottomDialogForFilter extends BottomSheetDialogFragment implements View.OnClickListener
{
    private View parentLayout;
    InputMethodManager inputMgr;
    private static FragmentManager fragmentManager;
    /**
     * Set only through onclick, not by the fragment lifecycle; the request queue and the error
     * toasts of the three fetches read it.
     */
    private Context activity;
    /**
     * txt_dummy holds the running id list between appends, in the form left by the last string
     * step, such as "7,9)", so the next id can be joined on.
     */
    private AC_Textview txt_dummy,txt_apply,txt_clearAll,txt_no_categories;
    private Snackbar bar;
    private LinearLayout ll_filterLayout,ll_rating,ll_brand,ll_categories,ll_subCategories,
            ll_priceRange,ll_selected_subcategories;
    private ImageView img_close;
    private AC_Textview txt_priceRange,txt_rating,txt_brand,txt_categories,txt_subCategories,txt_start,txt_end;
    private AC_Edittext edt_brandSearch,edt_categories,edt_subCategoriesSearch,edt_max,edt_min;
    private RadioButton rbtn_ratingHighToLow,rbtn_costLowToHigh,rbtn_costHighToLow;
    /**
     * Each of these lists is handed to its adapter by reference, so clearing or refilling it here
     * changes what that adapter shows once it is notified.
     */
    private final ArrayList<FilterBrandObject> filterBrandObjects = new ArrayList<>();
    private final ArrayList<FilterCategoriesObject> filterCategoriesObjects = new ArrayList<>();
    private final ArrayList<FilterSubCategoriesObject> filterSubCategoriesObjects = new ArrayList<>();
    private BrandAdapter brandAdapter;
    private CategoriesAdapter categoriesAdapter;
    private SubCategoriesAdapter subCategoriesAdapter;
    private RecyclerView rv_brand,rv_categories,rv_subCategories;
    private FilterBrandObject ListadminDatas;
    private final List<FilterBrandObject> Listadminvalues = new ArrayList<>();
    /**
     * Set in onViewCreated and used for the length logging in the text watchers, apart from the
     * activity field used for requests.
     */
    private Context context;

    /**
     * Passed to ApplyFilter.filterValue; both apply and clear set it to 1 before the call.
     */
    int value = 0;


    /**
     * Builds an empty sheet; the caller still has to call onclick with a context before any list
     * fetch runs.
     */
    public static BottomDialogForFilter newInstance()
    {
        return new BottomDialogForFilter();
    }

    /**
     * Inflates layout_for_filter; every view lookup happens later in FindViewById, called from
     * onViewCreated.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.layout_for_filter, container, false);
        return view;
    }

    /**
     * Wires the sheet up in a set order: views first, then the shared search terms and saved ids,
     * then the callback, the three adapters and the three search watchers.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        fragmentManager = requireActivity().getSupportFragmentManager();
        // Kept so each tab click and the outside tap can hide the keyboard through the window
        // token of ll_filterLayout.
        inputMgr = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        context = getActivity();
        FindViewById(view);
        // The three search terms are shared statics, so they are emptied here so that the first
        // fetch after opening lists rows without a term left from an earlier sheet.
        Saree_Common.brandsearch = "";
        Saree_Common.categorysearch = "";
        Saree_Common.subcategorysearch = "";
        // When no brand ids are held yet, the ids in brandCheckId are used instead; the categories
        // check below follows the same rule, and both are sent as the id parameter of the next
        // fetch.
        if (Saree_Common.brandCheck.isEmpty())
        {
            Saree_Common.brandCheck = Saree_Common.brandCheckId;
        }
        if (Saree_Common.categoriesCheck.isEmpty())
        {
            Saree_Common.categoriesCheck = Saree_Common.categoriesCheckId;
        }

        // The callback is taken only when the host activity implements ApplyFilter; apply and
        // clear call it, so the host must implement it for those buttons to report back.
        if (getActivity() instanceof ApplyFilter)
        {
            applyFilter = (ApplyFilter) getActivity();
        }

        // At this point the lists hold the loader rows added by FindViewById and each adapter's
        // visible flag is false, so every list first renders loader layouts until a fetch replies.
        brandAdapter = new BrandAdapter(filterBrandObjects);
        rv_brand.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rv_brand.setAdapter(brandAdapter);

        categoriesAdapter = new CategoriesAdapter(filterCategoriesObjects);
        rv_categories.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rv_categories.setAdapter(categoriesAdapter);

        subCategoriesAdapter = new SubCategoriesAdapter(filterSubCategoriesObjects);
        rv_subCategories.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rv_subCategories.setAdapter(subCategoriesAdapter);

        // Tapping the sheet background only hides the keyboard; it does not change any panel or
        // selection.
        ll_filterLayout.setOnClickListener(v -> {

            inputMgr.hideSoftInputFromWindow(ll_filterLayout.getWindowToken(), 0);
        });

        // Each keystroke in the brand search first saves the checked brand ids, so the server gets
        // both the selection and the new term and can return the checked rows marked selected.
        edt_brandSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                Saree_Utils.log(context,"txtlength"+ s.length());

                // Emptied so the id list is built only from this pass over the rows.
                txt_dummy.setText("");

                // Rows with a null selected value are skipped, so only server rows, which always
                // have it set, can add ids; when no row is checked brandCheck keeps its old value.
                for (int i = 0; i < filterBrandObjects.size(); i++)
                {
                    if (filterBrandObjects.get (i).getSelected() != null) {
                        if (filterBrandObjects.get(i).getSelected().equalsIgnoreCase("1")) {
                            // Same string steps as buildIdString. Example with ids 7 then 9: ""
                            // becomes "(,7)", then "(7)", then "7)", and brandCheck is "7"; next
                            // "7)(,9)" becomes "7)(9)", then "7,9)", and brandCheck is "7,9".
                            String num = txt_dummy.getText() + "(," + filterBrandObjects.get(i).getId() + ")";
                            final String num_plus = num.replace("(,", "(");
                            Log.d("sfsdsdfsdfs", "number" + num);
                            txt_dummy.setText(num_plus);
                            String num_plus_string = txt_dummy.getText().toString().trim();
                            final String finalnumber = num_plus_string.replace(")(", ",");
                            txt_dummy.setText(finalnumber);
                            String replacenumber = finalnumber.replace("(", "");
                            txt_dummy.setText(replacenumber);
                            String removehphen = replacenumber.replace(",)", "");
                            txt_dummy.setText(removehphen);
                            // Dropping the trailing ")" left by the steps above gives the plain
                            // comma separated list sent as id.
                            Saree_Common.brandCheck = removehphen.replace(")", "");
                            txt_dummy.setText(removehphen);
                            Log.d("sdgsvdfsdfsdf", "finalnumberdfs" + finalnumber);
                            Log.d("sdgsvdfsdfsdf", "finalnumberzxc" + replacenumber);
                            Log.d("sdgsvdfsdfsdf", "finalnumberfsd" + removehphen);
                            Log.d("brandCheck", "id" + Saree_Common.brandCheck);
                        }
                    }
                }
                // The term is lowercased with the device locale. A request goes out on every
                // keystroke, all on the sheet's one queue, and whichever response arrives last decides
                // the list.
                Saree_Common.brandsearch = edt_brandSearch.getText().toString().toLowerCase(Locale.getDefault());
                FilterBrand();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Category search works like the brand search: checked category ids are saved into
        // categoriesCheck, then the term is stored and a fresh category list is fetched.
        edt_categories.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                Saree_Utils.log(context,"txtlength"+ s.length());

                // Emptied so the category list is built only from this pass over the rows.
                txt_dummy.setText("");

                for (int i = 0; i < filterCategoriesObjects.size(); i++)
                {
                    if (filterCategoriesObjects.get (i).getSelected() != null)
                    {
                        if (filterCategoriesObjects.get(i).getSelected().equalsIgnoreCase("1"))
                        {
                            String num = txt_dummy.getText() + "(," + filterCategoriesObjects.get(i).getId() + ")";
                            final String num_plus = num.replace("(,", "(");
                            Log.d("sfsdsdfsdfs", "number" + num);
                            txt_dummy.setText(num_plus);
                            String num_plus_string = txt_dummy.getText().toString().trim();
                            final String finalnumber = num_plus_string.replace(")(", ",");
                            txt_dummy.setText(finalnumber);
                            String replacenumber = finalnumber.replace("(", "");
                            txt_dummy.setText(replacenumber);
                            String removehphen = replacenumber.replace(",)", "");
                            txt_dummy.setText(removehphen);
                            Saree_Common.categoriesCheck = removehphen.replace(")", "");
                            txt_dummy.setText(removehphen);
                            Log.d("sdgsvdfsdfsdf", "finalnumberdfs" + finalnumber);
                            Log.d("sdgsvdfsdfsdf", "finalnumberzxc" + replacenumber);
                            Log.d("sdgsvdfsdfsdf", "finalnumberfsd" + removehphen);
                            Log.d("sdgsvdfsdfsdf", "finalnumberxcx" + Saree_Common.categoriesCheck);
                        }
                    }
                }
                Saree_Common.categorysearch = edt_categories.getText().toString().toLowerCase(Locale.getDefault());
                FilterCategories();
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        // The sub-category search first rebuilds categoriesCheck from the category rows, so the
        // server can limit sub-categories to the checked categories, then rebuilds
        // subCategoriesCheck, then fetches.
        edt_subCategoriesSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                Saree_Utils.log(context,"txtlength"+ s.length());

                txt_dummy.setText("");

                // The visibility of the no-categories text and the selected sub-category panel is
                // set on every pass, so the last category row decides it: a loaded row shows the
                // panel, a loader row with a null selected value shows the text.
                for (int i = 0; i < filterCategoriesObjects.size(); i++)
                {
                    if (filterCategoriesObjects.get(i).getSelected() != null)
                    {
                        txt_no_categories.setVisibility(View.GONE);
                        ll_selected_subcategories.setVisibility(View.VISIBLE);
                        if (filterCategoriesObjects.get (i).getSelected().equalsIgnoreCase("1"))
                        {
                            String num = txt_dummy.getText() + "(," + filterCategoriesObjects.get(i).getId() + ")";
                            final String num_plus = num.replace("(,", "(");
                            Log.d("sfsdsdfsdfs", "number" + num);
                            txt_dummy.setText(num_plus);
                            String num_plus_string = txt_dummy.getText().toString().trim();
                            final String finalnumber = num_plus_string.replace(")(", ",");
                            txt_dummy.setText(finalnumber);
                            String replacenumber = finalnumber.replace("(", "");
                            txt_dummy.setText(replacenumber);
                            String removehphen = replacenumber.replace(",)", "");
                            txt_dummy.setText(removehphen);
                            Saree_Common.categoriesCheck = removehphen.replace(")", "");
                            txt_dummy.setText(removehphen);
                            Log.d("sdgsvdfsdfsdf", "finalnumberdfs" + finalnumber);
                            Log.d("sdgsvdfsdfsdf", "finalnumberzxc" + replacenumber);
                            Log.d("sdgsvdfsdfsdf", "finalnumberfsd" + removehphen);
                            Log.d("sdgsvdfsdfsdf", "finalnumberxcx" + Saree_Common.categoriesCheck);
                        }
                    }
                    else
                    {
                        txt_no_categories.setVisibility(View.VISIBLE);
                        ll_selected_subcategories.setVisibility(View.GONE);
                    }
                }

                // Emptied again so the category ids built above do not lead the sub-category id
                // list.
                txt_dummy.setText("");

                // Same id building as above, but the result goes to subCategoriesCheck, which the
                // sub-category fetch sends as id.
                for (int i = 0; i < filterSubCategoriesObjects.size(); i++)
                {
                    if (filterSubCategoriesObjects.get(i).getSelected() != null)
                    {
                        if (filterSubCategoriesObjects.get(i).getSelected().equalsIgnoreCase("1"))
                        {
                            String num = txt_dummy.getText() + "(," + filterSubCategoriesObjects.get(i).getId() + ")";
                            final String num_plus = num.replace("(,", "(");
                            Log.d("sfsdsdfsdfs", "number" + num);
                            txt_dummy.setText(num_plus);
                            String num_plus_string = txt_dummy.getText().toString().trim();
                            final String finalnumber = num_plus_string.replace(")(", ",");
                            txt_dummy.setText(finalnumber);
                            String replacenumber = finalnumber.replace("(", "");
                            txt_dummy.setText(replacenumber);
                            String removehphen = replacenumber.replace(",)", "");
                            txt_dummy.setText(removehphen);
                            Saree_Common.subCategoriesCheck = removehphen.replace(")", "");
                            txt_dummy.setText(removehphen);
                            Log.d("sdgsvdfsdfsdf", "finalnumberdfs" + finalnumber);
                            Log.d("sdgsvdfsdfsdf", "finalnumberzxc" + replacenumber);
                            Log.d("sdgsvdfsdfsdf", "finalnumberfsd" + removehphen);
                            Log.d("subCategoriesCheck", "finalnumberxcx" + Saree_Common.subCategoriesCheck);
                        }
                    }
                }
                // The term is lowercased with the device locale before it is sent.
                Saree_Common.subcategorysearch = edt_subCategoriesSearch.getText().toString().toLowerCase(Locale.getDefault());
                FilterSubCategories();
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

    }

    /**
     * Looks up every view, seeds each list with loader rows, colours the price tab as active,
     * fills the price fields from the saved range and restores the saved sort order before
     * attaching listeners.
     */
    private void FindViewById(View view)
    {

        txt_dummy = view.findViewById(R.id.txt_dummy);
        txt_apply = view.findViewById(R.id.txt_apply);
        txt_clearAll = view.findViewById(R.id.txt_clearAll);
        parentLayout = view.findViewById(android.R.id.content);
        txt_no_categories = view.findViewById(R.id.txt_no_categories);
        ll_selected_subcategories = view.findViewById(R.id.ll_selected_subcategories);
        ll_filterLayout = view.findViewById(R.id.ll_filterLayout);
        edt_brandSearch = view.findViewById(R.id.edt_brandSearch);
        edt_categories = view.findViewById(R.id.edt_categories);
        edt_subCategoriesSearch = view.findViewById(R.id.edt_subCategoriesSearch);

        rv_brand = view.findViewById(R.id.rv_brand);
        // One object is added five times, so the five entries are the same instance; the adapter
        // shows them as loader rows because visible is still false. Categories and sub-categories
        // below get four each.
        FilterBrandObject filterBrandObject;
        filterBrandObject = new FilterBrandObject();
        filterBrandObject.setD_images("");
        filterBrandObject.setD_info("");
        filterBrandObjects.add(filterBrandObject);
        filterBrandObject.setD_images("");
        filterBrandObject.setD_info("");
        filterBrandObjects.add(filterBrandObject);
        filterBrandObject.setD_images("");
        filterBrandObject.setD_info("");
        filterBrandObjects.add(filterBrandObject);
        filterBrandObject.setD_images("");
        filterBrandObject.setD_info("");
        filterBrandObjects.add(filterBrandObject);
        filterBrandObject.setD_images("");
        filterBrandObject.setD_info("");
        filterBrandObjects.add(filterBrandObject);

        rv_categories = view.findViewById(R.id.rv_categories);
        FilterCategoriesObject filterCategoriesObject;
        filterCategoriesObject = new FilterCategoriesObject();
        filterCategoriesObject.setD_images("");
        filterCategoriesObject.setD_info("");
        filterCategoriesObjects.add(filterCategoriesObject);
        filterCategoriesObject.setD_images("");
        filterCategoriesObject.setD_info("");
        filterCategoriesObjects.add(filterCategoriesObject);
        filterCategoriesObject.setD_images("");
        filterCategoriesObject.setD_info("");
        filterCategoriesObjects.add(filterCategoriesObject);
        filterCategoriesObject.setD_images("");
        filterCategoriesObject.setD_info("");
        filterCategoriesObjects.add(filterCategoriesObject);

        rv_subCategories = view.findViewById(R.id.rv_subCategories);
        FilterSubCategoriesObject filterSubCategoriesObject;
        filterSubCategoriesObject = new FilterSubCategoriesObject();
        filterSubCategoriesObject.setD_images("");
        filterSubCategoriesObject.setD_info("");
        filterSubCategoriesObjects.add(filterSubCategoriesObject);
        filterSubCategoriesObject.setD_images("");
        filterSubCategoriesObject.setD_info("");
        filterSubCategoriesObjects.add(filterSubCategoriesObject);
        filterSubCategoriesObject.setD_images("");
        filterSubCategoriesObject.setD_info("");
        filterSubCategoriesObjects.add(filterSubCategoriesObject);
        filterSubCategoriesObject.setD_images("");
        filterSubCategoriesObject.setD_info("");
        filterSubCategoriesObjects.add(filterSubCategoriesObject);

        img_close = view.findViewById(R.id.img_close);

        txt_priceRange = view.findViewById(R.id.txt_priceRange);
        txt_rating = view.findViewById(R.id.txt_rating);
        txt_brand = view.findViewById(R.id.txt_brand);
        txt_categories = view.findViewById(R.id.txt_categories);
        txt_subCategories = view.findViewById(R.id.txt_subCategories);

        ll_rating = view.findViewById(R.id.ll_rating);

        rbtn_ratingHighToLow = view.findViewById(R.id.rbtn_ratingHighToLow);
        rbtn_costLowToHigh = view.findViewById(R.id.rbtn_costLowToHigh);
        rbtn_costHighToLow = view.findViewById(R.id.rbtn_costHighToLow);

        ll_brand = view.findViewById(R.id.ll_brand);
        ll_priceRange = view.findViewById(R.id.ll_priceRange);
        ll_categories = view.findViewById(R.id.ll_categories);
        ll_subCategories = view.findViewById(R.id.ll_subCategories);

        // The price panel is the one shown when the sheet opens, matching the white price tab
        // background set just below.
        ll_priceRange.setVisibility(View.VISIBLE);

        txt_priceRange.setBackgroundColor(getResources().getColor(R.color.white));
        txt_rating.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
        txt_brand.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
        txt_categories.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
        txt_subCategories.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));

        txt_start = view.findViewById(R.id.txt_start);
        txt_end  = view.findViewById(R.id.txt_end);

        edt_max = view.findViewById(R.id.edt_max);
        edt_min = view.findViewById(R.id.edt_min);


        img_close.setOnClickListener(this);
        txt_priceRange.setOnClickListener(this);
        txt_rating.setOnClickListener(this);
        txt_brand.setOnClickListener(this);
        txt_categories.setOnClickListener(this);
        txt_subCategories.setOnClickListener(this);
        txt_apply.setOnClickListener(this);
        txt_clearAll.setOnClickListener(this);

        // The saved bounds are written as text and parsed straight back, so filter_price_min and
        // filter_price_max must print as plain integers or parseInt throws here.
        edt_min.setText(""+ Saree_Common.filter_price_min);
        edt_max.setText(""+Saree_Common.filter_price_max);

        // minrange and maxrange start from the saved bounds; the price tab later refills the
        // fields from these two, and apply overwrites them.
        Saree_Common.minrange = Integer.parseInt(edt_min.getText().toString());
        Saree_Common.maxrange = Integer.parseInt(edt_max.getText().toString());

        // The saved sort order is restored before any change listener is attached, so this
        // setChecked call does not rewrite the three flags; rating takes precedence, then cost
        // high to low, then cost low to high.
        if (Saree_Common.ratingHighToLow.contains("1"))
        {
            rbtn_ratingHighToLow.setChecked(true);
        }
        else if (Saree_Common.costHighToLow.contains("1"))
        {
            rbtn_costHighToLow.setChecked(true);
        }
        else if (Saree_Common.costLowToHigh.contains("1"))
        {
            rbtn_costLowToHigh.setChecked(true);
        }

        // Each of the three radio listeners acts only on a check, unchecks the other two buttons
        // and writes "1" for its own flag and "0" for the others, so at most one sort flag is "1"
        // after a user choice.
        rbtn_ratingHighToLow.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked)
            {
                rbtn_ratingHighToLow.setChecked(true);
                rbtn_costHighToLow.setChecked(false);
                rbtn_costLowToHigh.setChecked(false);
                Saree_Common.ratingHighToLow = "1";
                Saree_Common.costHighToLow = "0";
                Saree_Common.costLowToHigh = "0";
            }
        });

        rbtn_costHighToLow.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked)
            {
                rbtn_ratingHighToLow.setChecked(false);
                rbtn_costHighToLow.setChecked(true);
                rbtn_costLowToHigh.setChecked(false);
                Saree_Common.ratingHighToLow = "0";
                Saree_Common.costHighToLow = "1";
                Saree_Common.costLowToHigh = "0";
            }
        });

        rbtn_costLowToHigh.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked)
            {
                rbtn_ratingHighToLow.setChecked(false);
                rbtn_costHighToLow.setChecked(false);
                rbtn_costLowToHigh.setChecked(true);
                Saree_Common.ratingHighToLow = "0";
                Saree_Common.costHighToLow = "0";
                Saree_Common.costLowToHigh = "1";
            }
        });
    }

    /**
     * Each tab click hides the keyboard, shows only its own panel and makes its own label white
     * and the other four grey; the list tabs also save their checked ids, show loader rows and
     * fetch again.
     */
    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.img_close) {
            inputMgr.hideSoftInputFromWindow(ll_filterLayout.getWindowToken(), 0);
            dismiss();
        } else if (id == R.id.txt_priceRange) {
            inputMgr.hideSoftInputFromWindow(ll_filterLayout.getWindowToken(), 0);
            // Reopening the price panel shows the stored range, not whatever text was typed last,
            // so unapplied edits are dropped.
            edt_min.setText(String.valueOf(Saree_Common.minrange));
            edt_max.setText(String.valueOf(Saree_Common.maxrange));
            ll_priceRange.setVisibility(View.VISIBLE);
            ll_rating.setVisibility(View.GONE);
            ll_brand.setVisibility(View.GONE);
            ll_categories.setVisibility(View.GONE);
            ll_subCategories.setVisibility(View.GONE);
            txt_priceRange.setBackgroundColor(getResources().getColor(R.color.white));
            txt_rating.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
            txt_brand.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
            txt_categories.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
            txt_subCategories.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
        } else if (id == R.id.txt_rating) {
            inputMgr.hideSoftInputFromWindow(ll_filterLayout.getWindowToken(), 0);
            ll_priceRange.setVisibility(View.GONE);
            ll_rating.setVisibility(View.VISIBLE);
            ll_brand.setVisibility(View.GONE);
            ll_categories.setVisibility(View.GONE);
            ll_subCategories.setVisibility(View.GONE);
            txt_priceRange.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
            txt_rating.setBackgroundColor(getResources().getColor(R.color.white));
            txt_brand.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
            txt_categories.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
            txt_subCategories.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
        } else if (id == R.id.txt_brand) {
            inputMgr.hideSoftInputFromWindow(ll_filterLayout.getWindowToken(), 0);
            ll_priceRange.setVisibility(View.GONE);
            ll_rating.setVisibility(View.GONE);
            ll_brand.setVisibility(View.VISIBLE);
            ll_categories.setVisibility(View.GONE);
            ll_subCategories.setVisibility(View.GONE);
            txt_priceRange.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
            txt_rating.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
            txt_brand.setBackgroundColor(getResources().getColor(R.color.white));
            txt_categories.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
            txt_subCategories.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));

            // Emptied so buildIdString starts a new list for the brand rows.
            txt_dummy.setText("");

            // The constant-first comparison is false when getSelected() returns null, so loader
            // rows add nothing and a tab switch before any load leaves brandCheck as it was.
            for (int i = 0; i < filterBrandObjects.size(); i++)
            {
                if ("1".equalsIgnoreCase(filterBrandObjects.get(i).getSelected()))
                {
                    buildIdString(filterBrandObjects.get(i).getId(), "brand");
                }
            }
            // The ids must be collected before this call, because it clears the shared list and
            // refills it with loader rows.
            brandAdapter.InvisibleContentLayout();

            // The reply marks rows whose ids were sent as selected, which is how checkboxes
            // survive the reload.
            FilterBrand();
        } else if (id == R.id.txt_categories) {
            inputMgr.hideSoftInputFromWindow(ll_filterLayout.getWindowToken(), 0);
            ll_priceRange.setVisibility(View.GONE);
            ll_rating.setVisibility(View.GONE);
            ll_brand.setVisibility(View.GONE);
            ll_categories.setVisibility(View.VISIBLE);
            ll_subCategories.setVisibility(View.GONE);
            txt_priceRange.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
            txt_rating.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
            txt_brand.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
            txt_categories.setBackgroundColor(getResources().getColor(R.color.white));
            txt_subCategories.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));

            // Emptied so buildIdString starts a new list for the category rows.
            txt_dummy.setText("");

            for (int i = 0; i < filterCategoriesObjects.size(); i++)
            {
                if ("1".equalsIgnoreCase(filterCategoriesObjects.get(i).getSelected()))
                {
                    buildIdString(filterCategoriesObjects.get(i).getId(), "category");
                }
            }
            // Clears the category rows after their ids were read, then shows loader rows until the
            // fetch below replies.
            categoriesAdapter.InvisibleContentLayout();

            FilterCategories();
        } else if (id == R.id.txt_subCategories) {
            inputMgr.hideSoftInputFromWindow(ll_filterLayout.getWindowToken(), 0);
            ll_priceRange.setVisibility(View.GONE);
            ll_rating.setVisibility(View.GONE);
            ll_brand.setVisibility(View.GONE);
            ll_categories.setVisibility(View.GONE);
            ll_subCategories.setVisibility(View.VISIBLE);
            txt_priceRange.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
            txt_rating.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
            txt_brand.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
            txt_categories.setBackgroundColor(getResources().getColor(R.color.txt_lite_gray_color));
            txt_subCategories.setBackgroundColor(getResources().getColor(R.color.white));

            // Emptied so buildIdString starts a new list for the sub-category rows.
            txt_dummy.setText("");

            for (int i = 0; i < filterSubCategoriesObjects.size(); i++)
            {
                if ("1".equalsIgnoreCase(filterSubCategoriesObjects.get(i).getSelected()))
                {
                    buildIdString(filterSubCategoriesObjects.get(i).getId(), "sub");
                }
            }
            // Clears the sub-category rows after their ids were read, then shows loader rows until
            // the fetch below replies.
            subCategoriesAdapter.InvisibleContentLayout();

            FilterSubCategories();
        } else if (id == R.id.txt_apply) {
            inputMgr.hideSoftInputFromWindow(ll_filterLayout.getWindowToken(), 0);
            // Both fields must hold integers. Empty or non-numeric text keeps the sheet open and
            // shows a toast.
            int min, max;
            try
            {
                min = Integer.parseInt(edt_min.getText().toString().trim());
                max = Integer.parseInt(edt_max.getText().toString().trim());
            }
            catch (NumberFormatException e)
            {
                Saree_Utils.toast(getContext(),"Value Mismatches");
                return;
            }
            // The parsed pair is stored before the order check, so when min is above max the toast
            // shows and the sheet stays open, but the next price tab click shows these stored
            // values.
            Saree_Common.minrange = min;
            Saree_Common.maxrange = max;

            // Example: min 3000 and max 500 fail here; equal bounds such as 500 and 500 pass.
            if (Saree_Common.minrange > Saree_Common.maxrange)
            {
                Saree_Utils.toast(getContext(),"Value Mismatches");
            }
            else
            {
                // Brand, category and sub-category ids are collected again from the loaded rows so
                // checkbox changes are used.
                if (brandAdapter.visible)
                {
                    txt_dummy.setText("");
                    Saree_Common.brandCheck = "";
                    for (int i = 0; i < filterBrandObjects.size(); i++)
                    {
                        if ("1".equalsIgnoreCase(filterBrandObjects.get(i).getSelected()))
                        {
                            buildIdString(filterBrandObjects.get(i).getId(), "brand");
                        }
                    }
                }
                if (categoriesAdapter.visible)
                {
                    txt_dummy.setText("");
                    Saree_Common.categoriesCheck = "";
                    for (int i = 0; i < filterCategoriesObjects.size(); i++)
                    {
                        if ("1".equalsIgnoreCase(filterCategoriesObjects.get(i).getSelected()))
                        {
                            buildIdString(filterCategoriesObjects.get(i).getId(), "category");
                        }
                    }
                }
                if (subCategoriesAdapter.visible)
                {
                    txt_dummy.setText("");
                    Saree_Common.subCategoriesCheck = "";
                    for (int i = 0; i < filterSubCategoriesObjects.size(); i++)
                    {
                        if ("1".equalsIgnoreCase(filterSubCategoriesObjects.get(i).getSelected()))
                        {
                            buildIdString(filterSubCategoriesObjects.get(i).getId(), "sub");
                        }
                    }
                }
                // The sheet is dismissed before the callback runs, so the host reads the shared
                // filter fields after the sheet is already closing.
                value = 1;
                dismiss();
                // Apply passes the filter to the host only through the Saree_Common statics; the
                // int argument is always 1 on this path.
                applyFilter.filterValue(value);
            }
        } else if (id == R.id.txt_clearAll) {
            // Clear all resets only the three id lists and the price range; the sort flags and
            // search terms keep their values.
            value = 1;
            Saree_Common.brandCheck = "";
            Saree_Common.categoriesCheck = "";
            Saree_Common.subCategoriesCheck = "";
            // The range goes back to 0 to 5000 without reading the edit fields.
            Saree_Common.minrange = 0;
            Saree_Common.maxrange = 5000;
            txt_dummy.setText("");
            dismiss();
            applyFilter.filterValue(value);
        }
    }

    /**
     * Shared by the tab clicks and apply; type picks the target field, and any type other than
     * "brand" or "category" writes subCategoriesCheck.
     */
    private void buildIdString(String id, String type)
    {
        // Appends the id to the comma separated list kept in txt_dummy
        final String ids = (txt_dummy.getText() + "(," + id + ")").replace("(,", "(").replace(")(", ",")
                .replace("(", "").replace(",)", "");
        // Example: with txt_dummy empty and id "4" the chain gives "4)"; with "4)" and id "11" it
        // gives "4)(,11)", then "4)(11)", then "4,11)". The text keeps the trailing ")" so the
        // next call can join on.
        txt_dummy.setText(ids);
        // The stored list drops the trailing ")", so two calls leave "4,11".
        final String num_plus1111 = ids.replace(")", "");

        if (type.equals("brand")) {
            Saree_Common.brandCheck = num_plus1111;
        }
        else if (type.equals("category")) {
            Saree_Common.categoriesCheck = num_plus1111;
        }
        else {
            Saree_Common.subCategoriesCheck = num_plus1111;
        }

    }

    /**
     * Posts the checked brand ids and the search term, and on a reply with success "1" replaces
     * the brand rows with the returned ones, each carrying its selected flag.
     */
    private void FilterBrand()
    {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.shop.example/api/filter/brand", response -> {
            try {
                JSONObject jsonObj = new JSONObject(response);
                Log.d("fhsfhsdgsd", "dfgfdg" + response);
                // A reply whose success field is anything other than "1" leaves the rows,
                // brandCheck and the adapter as they were.
                if (jsonObj.optString("success").equals("1")) {
                    JSONArray FilterBrandList = jsonObj.getJSONArray("data");

                    // The list, brandCheck and txt_dummy are all reset before the new rows are
                    // added, so the ids held from now on come only from later rebuilding, such as
                    // the next tab click or apply.
                    filterBrandObjects.clear();
                    Saree_Common.brandCheck = "";
                    txt_dummy.setText("");
                    // Example: a data array of three brands adds three rows, each with id and
                    // selected taken from the integer fields, turned into strings such as "12" and
                    // "1".
                    for (int x = 0; x < FilterBrandList.length(); x++) {

                        FilterBrandObject filterBrandObject = new FilterBrandObject();
                        JSONObject track = FilterBrandList.getJSONObject(x);
                        // A row missing id, brand_name or selected is logged and skipped, and the
                        // remaining rows are still added.
                        try {
                            filterBrandObject.setId(String.valueOf(track.getInt("id")));
                            filterBrandObject.setBrand(track.getString("brand_name"));
                            filterBrandObject.setSelected(String.valueOf(track.getInt("selected")));
                            filterBrandObjects.add(filterBrandObject);

                            if (filterBrandObjects != null) {
                                Log.d("size","size" + filterBrandObjects.size());

                                // Called after each added row, so the adapter switches to content
                                // layouts as soon as the first row exists and redraws on each
                                // further row.
                                brandAdapter.visibleContentLayout();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                            Log.d("fhgdfgfd", "fgdfgfd" + e);

                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();

                Log.d("fhgdfgfd", "dfgfdgsf" + e);
            }
        }, error -> Saree_Utils.toast(activity, activity.getString(R.string.reach))) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("id", "" + Saree_Common.brandCheck);
                paramsMap.put("term", "" + Saree_Common.brandsearch);
                Log.d("Auth params :", "type : " + paramsMap);
                return paramsMap;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                Log.d("Auth header :", "Authorization : " + headers.keySet());
                return headers;
            }
        };

        try {
            // One queue is built on the first call from the context passed to onclick. onclick must
            // run before any of these requests.
            final RequestQueue queue = getRequestQueue();
            queue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same request and reply handling as FilterBrand, for categories: posts categoriesCheck and
     * the category term, and on success "1" rebuilds the category rows from category_name.
     */
    private void FilterCategories()
    {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.shop.example/api/filter/category", response -> {
            try {
                JSONObject jsonObj = new JSONObject(response);
                Log.d("dfgdfgfd", "dfgfdg" + response);
                if (jsonObj.optString("success").equals("1")) {
                    JSONArray FilterCategoriesList = jsonObj.getJSONArray("data");

                    filterCategoriesObjects.clear();
                    // A successful reply clears categoriesCheck, so the sub-category fetch sends
                    // an empty categories parameter until the category ids are rebuilt.
                    Saree_Common.categoriesCheck = "";
                    txt_dummy.setText("");
                    for (int x = 0; x < FilterCategoriesList.length(); x++) {

                        FilterCategoriesObject filterCategoriesObject = new FilterCategoriesObject();
                        JSONObject track = FilterCategoriesList.getJSONObject(x);
                        try {
                            filterCategoriesObject.setId(String.valueOf(track.getInt("id")));
                            filterCategoriesObject.setBrand(track.getString("category_name"));
                            filterCategoriesObject.setSelected(String.valueOf(track.getInt("selected")));
                            filterCategoriesObjects.add(filterCategoriesObject);

                            if (filterCategoriesObjects != null) {
                                Log.d("size","size" + filterCategoriesObjects.size());

                                categoriesAdapter.visibleContentLayout();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                            Log.d("fhgdfgfd", "fgdfgfd" + e);

                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();

                Log.d("fhgdfgfd", "dfgfdgsf" + e);
            }
        }, error -> Saree_Utils.toast(activity,  activity.getString(R.string.reach))) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("id", "" + Saree_Common.categoriesCheck);
                paramsMap.put("term", "" + Saree_Common.categorysearch);
                Log.d("Auth params :", "type : " + paramsMap);
                return paramsMap;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                Log.d("Auth header :", "Authorization : " + headers.keySet());
                return headers;
            }
        };

        try {
            final RequestQueue queue = getRequestQueue();
            queue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Like the other two fetches but also posts the checked category ids, so the server can limit
     * sub-categories to them; a reply with success "0" switches to the no-categories message.
     */
    private void FilterSubCategories()
    {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.shop.example/api/filter/subcategory", response -> {
            try {
                JSONObject jsonObj = new JSONObject(response);
                Log.d("dfgdfgfd", "dfgfdg" + response);
                // Rows are filled from sub_name; the same per-row skip on a missing field applies
                // as in the brand fetch.
                if (jsonObj.optString("success").equals("1"))
                {
                    JSONArray FilterSubCategoriesList = jsonObj.getJSONArray("data");

                    filterSubCategoriesObjects.clear();
                    // A successful reply clears subCategoriesCheck. It stays empty until a
                    // selection is rebuilt.
                    Saree_Common.subCategoriesCheck = "";
                    txt_dummy.setText("");
                    for (int x = 0; x < FilterSubCategoriesList.length(); x++) {

                        FilterSubCategoriesObject filterSubCategoriesObject = new FilterSubCategoriesObject();
                        JSONObject track = FilterSubCategoriesList.getJSONObject(x);
                        try {
                            filterSubCategoriesObject.setId(String.valueOf(track.getInt("id")));
                            filterSubCategoriesObject.setBrand(track.getString("sub_name"));
                            filterSubCategoriesObject.setSelected(String.valueOf(track.getInt("selected")));
                            filterSubCategoriesObjects.add(filterSubCategoriesObject);

                            if (filterSubCategoriesObjects != null) {
                                Log.d("size","size" + filterSubCategoriesObjects.size());

                                subCategoriesAdapter.visibleContentLayout();
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();

                            Log.d("fhgdfgfd", "fgdfgfd" + e);

                        }
                    }
                }
                else if (jsonObj.optString("success").equals("0"))
                {
                    // On "0" the existing sub-category rows are not cleared; only the message and
                    // the panel swap visibility.
                    txt_no_categories.setVisibility(View.VISIBLE);
                    ll_selected_subcategories.setVisibility(View.GONE);
                }
            }
            catch (JSONException e) {
                e.printStackTrace();

                Log.d("fhgdfgfd", "dfgfdgsf" + e);
            }
        }, error -> Saree_Utils.toast(activity, activity.getString(R.string.reach))) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> paramsMap = new HashMap<>();
                // id carries the checked sub-category ids and categories carries the checked
                // category ids, both as comma separated strings.
                paramsMap.put("id", "" + Saree_Common.subCategoriesCheck);
                paramsMap.put("categories", "" + Saree_Common.categoriesCheck);
                paramsMap.put("term", "" + Saree_Common.subcategorysearch);
                Log.d("Auth params :", "type : " + paramsMap);
                return paramsMap;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                Log.d("Auth header :", "Authorization : " + headers.keySet());
                return headers;
            }
        };

        try {
            final RequestQueue queue = getRequestQueue();
            queue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set in onViewCreated only when the host activity implements ApplyFilter.
     */
    private ApplyFilter applyFilter;

    /**
     * Created lazily and shared by the three fetch methods, so requests from rapid typing queue on
     * one instance.
     */
    private RequestQueue requestQueue;

    /**
     * Builds the queue once from the activity field set by onclick, then returns the same queue
     * until onDestroy drops it.
     */
    private RequestQueue getRequestQueue()
    {
        if (requestQueue == null)
        {
            requestQueue = Volley.newRequestQueue(activity);
        }
        return requestQueue;
    }

    /**
     * Stopping the queue keeps it from running further requests for this sheet, and nulling it
     * makes a later getRequestQueue call build a new one.
     */
    @Override
    public void onDestroy()
    {
        if (requestQueue != null)
        {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Supplies the context used to build the request queue. It has to be called before the sheet
     * sends any request.
     */
    public void onclick(Context activity)
    {
        this.activity = activity;
    }

    /**
     * The host activity implements this to learn that the shared filter fields were applied or
     * cleared.
     */
    public interface ApplyFilter
    {
        void filterValue(int filter);
    }



    /**
     * Shows brand rows with a checkbox each; while visible is false every row shows the loader
     * layout, while true every row shows its name and checkbox bound to the row's selected flag.
     */
    @SuppressLint("NotifyDataSetChanged")
    private static class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHolder>
    {
        /**
         * Same ArrayList object the fragment fills, so this adapter sees the fragment's changes as
         * soon as it is notified.
         */
        private final ArrayList<FilterBrandObject> filterBrandObjects;
        /**
         * False until a fetch reply adds rows; InvisibleContentLayout sets it back to false.
         */
        boolean visible;

        public BrandAdapter(ArrayList<FilterBrandObject> filterBrandObjects) {
            this.filterBrandObjects = filterBrandObjects;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cusines_item, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Rows bound while visible is true come from server replies, which always set selected, so
         * the equalsIgnoreCase call here has a non-null receiver.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position)
        {
            // The loader layout and the content layout are swapped per row, both hidden or shown
            // by the one visible flag.
            if (visible)
            {
                holder.ll_loadercuisine.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.VISIBLE);

                holder.txt_dishName.setText(filterBrandObjects.get(position).getBrand());

                // Rewrites selected as exactly "1" or "0", so a flag such as "2" from the server
                // is bound as unchecked and stored as "0".
                if (filterBrandObjects.get(position).getSelected().equalsIgnoreCase("1"))
                {
                    holder.chk_dishName.setChecked(true);
                    filterBrandObjects.get(position).setSelected("1");

                }
                else
                {
                    holder.chk_dishName.setChecked(false);
                    filterBrandObjects.get(position).setSelected("0");
                }

                // The click handler captures the bound position and writes the checkbox state back
                // to that row, which is what the tab clicks and apply later read to build the id
                // list.
                holder.chk_dishName.setOnClickListener(v -> {

                    if (holder.chk_dishName.isChecked())
                    {
                        holder.chk_dishName.setChecked(true);
                        filterBrandObjects.get(position).setSelected("1");

                    }
                    else
                    {
                        holder.chk_dishName.setChecked(false);
                        filterBrandObjects.get(position).setSelected("0");
                    }
                });
            }
            else {
                holder.ll_loadercuisine.setVisibility(View.VISIBLE);
                holder.ll_content.setVisibility(View.GONE);
            }

        }

        /**
         * Counts loader rows too, so the list shows five loader layouts while loading.
         */
        @Override
        public int getItemCount() {

            return filterBrandObjects.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        /**
         * Called from the fetch reply after each added row; it redraws every row with the content
         * layout.
         */
        void visibleContentLayout()
        {
            visible = true;
            notifyDataSetChanged();
        }

        /**
         * Replaces every row with five references to one new object and redraws them as loader
         * layouts; callers must read the selected ids first, since the server rows are gone after
         * this.
         */
        void InvisibleContentLayout()
        {
            filterBrandObjects.clear();
            FilterBrandObject filterBrandObject;
            filterBrandObject = new FilterBrandObject();
            filterBrandObject.setD_images("");
            filterBrandObject.setD_info("");
            filterBrandObjects.add(filterBrandObject);
            filterBrandObject.setD_images("");
            filterBrandObject.setD_info("");
            filterBrandObjects.add(filterBrandObject);
            filterBrandObject.setD_images("");
            filterBrandObject.setD_info("");
            filterBrandObjects.add(filterBrandObject);
            filterBrandObject.setD_images("");
            filterBrandObject.setD_info("");
            filterBrandObjects.add(filterBrandObject);
            filterBrandObject.setD_images("");
            filterBrandObject.setD_info("");
            filterBrandObjects.add(filterBrandObject);
            // Setting visible to false before notifying makes every rebound row show the loader
            // layout.
            visible = false;
            notifyDataSetChanged();
        }

        /**
         * Caches the loader layout, the content layout, the checkbox and the name text of one
         * layout_cusines_item row.
         */
        static class ViewHolder extends RecyclerView.ViewHolder
        {
            LinearLayout ll_loadercuisine,ll_content;
            CheckBox chk_dishName;
            AC_Textview txt_dishName;

            ViewHolder(@NonNull View itemView)
            {
                super(itemView);
                ll_loadercuisine = itemView.findViewById(R.id.ll_loadercuisine);
                ll_content = itemView.findViewById(R.id.ll_content);
                chk_dishName = itemView.findViewById(R.id.chk_dishName);
                txt_dishName = itemView.findViewById(R.id.txt_dishName);
            }
        }
    }

    /**
     * Same binding and loader logic as BrandAdapter, for category rows, with four loader rows
     * instead of five.
     */
    @SuppressLint("NotifyDataSetChanged")
    private static class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder>
    {
        private final ArrayList<FilterCategoriesObject> filterCategoriesObjects;
        boolean visible;

        CategoriesAdapter(ArrayList<FilterCategoriesObject> filterCategoriesObjects) {
            this.filterCategoriesObjects = filterCategoriesObjects;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cusines_item, parent, false);
            return new ViewHolder(view);
        }

        /**
         * The same rules as the brand rows apply: the selected flag is normalized to "1" or "0"
         * and checkbox clicks write back to the row at the bound position.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position)
        {
            if (visible)
            {
                holder.ll_loadercuisine.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.VISIBLE);

                holder.txt_dishName.setText(filterCategoriesObjects.get(position).getBrand());

                if (filterCategoriesObjects.get(position).getSelected().equalsIgnoreCase("1"))
                {
                    holder.chk_dishName.setChecked(true);
                    filterCategoriesObjects.get(position).setSelected("1");
                }
                else
                {
                    holder.chk_dishName.setChecked(false);
                    filterCategoriesObjects.get(position).setSelected("0");
                }

                holder.chk_dishName.setOnClickListener(v -> {

                    if (holder.chk_dishName.isChecked())
                    {
                        holder.chk_dishName.setChecked(true);
                        filterCategoriesObjects.get(position).setSelected("1");
                    }
                    else
                    {
                        holder.chk_dishName.setChecked(false);
                        filterCategoriesObjects.get(position).setSelected("0");
                    }
                });
            }
            else {
                holder.ll_loadercuisine.setVisibility(View.VISIBLE);
                holder.ll_content.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {

            return filterCategoriesObjects.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Called from the category fetch reply after each added row, switching every row to the
         * content layout.
         */
        void visibleContentLayout()
        {
            visible = true;
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        /**
         * Clears the category rows and adds four references to one new object, then shows them as
         * loader layouts.
         */
        void InvisibleContentLayout()
        {
            filterCategoriesObjects.clear();
            FilterCategoriesObject filterCategoriesObject;
            filterCategoriesObject = new FilterCategoriesObject();
            filterCategoriesObject.setD_images("");
            filterCategoriesObject.setD_info("");
            filterCategoriesObjects.add(filterCategoriesObject);
            filterCategoriesObject.setD_images("");
            filterCategoriesObject.setD_info("");
            filterCategoriesObjects.add(filterCategoriesObject);
            filterCategoriesObject.setD_images("");
            filterCategoriesObject.setD_info("");
            filterCategoriesObjects.add(filterCategoriesObject);
            filterCategoriesObject.setD_images("");
            filterCategoriesObject.setD_info("");
            filterCategoriesObjects.add(filterCategoriesObject);
            visible = false;
            notifyDataSetChanged();
        }

        static class ViewHolder extends RecyclerView.ViewHolder
        {
            LinearLayout ll_loadercuisine,ll_content;
            CheckBox chk_dishName;
            AC_Textview txt_dishName;

            ViewHolder(@NonNull View itemView)
            {
                super(itemView);
                ll_loadercuisine = itemView.findViewById(R.id.ll_loadercuisine);
                ll_content = itemView.findViewById(R.id.ll_content);
                chk_dishName = itemView.findViewById(R.id.chk_dishName);
                txt_dishName = itemView.findViewById(R.id.txt_dishName);
            }
        }
    }

    /**
     * Same binding and loader logic as BrandAdapter, for sub-category rows, with four loader rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    private static class SubCategoriesAdapter extends RecyclerView.Adapter<SubCategoriesAdapter.ViewHolder>
    {
        private final ArrayList<FilterSubCategoriesObject> filterSubCategoriesObjects;
        boolean visible;

        SubCategoriesAdapter(ArrayList<FilterSubCategoriesObject> filterSubCategoriesObjects) {
            this.filterSubCategoriesObjects = filterSubCategoriesObjects;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cusines_item, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Sub-category names come from the brand field of each row, which the sub-category fetch
         * fills from sub_name.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position)
        {
            if (visible)
            {
                holder.ll_loadercuisine.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.VISIBLE);

                holder.txt_dishName.setText(filterSubCategoriesObjects.get(position).getBrand());

                if (filterSubCategoriesObjects.get(position).getSelected().equalsIgnoreCase("1"))
                {
                    holder.chk_dishName.setChecked(true);
                    filterSubCategoriesObjects.get(position).setSelected("1");

                }
                else
                {
                    holder.chk_dishName.setChecked(false);
                    filterSubCategoriesObjects.get(position).setSelected("0");
                }

                holder.chk_dishName.setOnClickListener(v -> {

                    if (holder.chk_dishName.isChecked())
                    {
                        holder.chk_dishName.setChecked(true);
                        filterSubCategoriesObjects.get(position).setSelected("1");
                    }
                    else
                    {
                        holder.chk_dishName.setChecked(false);
                        filterSubCategoriesObjects.get(position).setSelected("0");
                    }
                });
            }
            else {
                holder.ll_loadercuisine.setVisibility(View.VISIBLE);
                holder.ll_content.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {

            return filterSubCategoriesObjects.size();
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        void visibleContentLayout()
        {
            visible = true;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Clears the sub-category rows and adds four references to one new object, then shows them
         * as loader layouts; the sub-category tab reads the selected ids before calling this.
         */
        void InvisibleContentLayout()
        {
            filterSubCategoriesObjects.clear();
            FilterSubCategoriesObject filterSubCategoriesObject;
            filterSubCategoriesObject = new FilterSubCategoriesObject();
            filterSubCategoriesObject.setD_images("");
            filterSubCategoriesObject.setD_info("");
            filterSubCategoriesObjects.add(filterSubCategoriesObject);
            filterSubCategoriesObject.setD_images("");
            filterSubCategoriesObject.setD_info("");
            filterSubCategoriesObjects.add(filterSubCategoriesObject);
            filterSubCategoriesObject.setD_images("");
            filterSubCategoriesObject.setD_info("");
            filterSubCategoriesObjects.add(filterSubCategoriesObject);
            filterSubCategoriesObject.setD_images("");
            filterSubCategoriesObject.setD_info("");
            filterSubCategoriesObjects.add(filterSubCategoriesObject);
            visible = false;
            notifyDataSetChanged();
        }

        static class ViewHolder extends RecyclerView.ViewHolder
        {
            LinearLayout ll_loadercuisine,ll_content;
            CheckBox chk_dishName;
            AC_Textview txt_dishName;

            ViewHolder(@NonNull View itemView)
            {
                super(itemView);
                ll_loadercuisine = itemView.findViewById(R.id.ll_loadercuisine);
                ll_content = itemView.findViewById(R.id.ll_content);
                chk_dishName = itemView.findViewById(R.id.chk_dishName);
                txt_dishName = itemView.findViewById(R.id.txt_dishName);
            }
        }
    }
}
