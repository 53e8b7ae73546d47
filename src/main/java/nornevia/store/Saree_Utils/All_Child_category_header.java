/*
 * Caches the header item's two views when the holder is created, so binding needs no further
 * lookups.
 */
package nornevia.store.Saree_Utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nornevia.store.R;

/**
 * The "all" chip at the head of the child category list (saree_all_child_category_item_header).
 */
public class All_Child_category_header extends RecyclerView.ViewHolder {
    public TextView txt_maincategories_header;
    /**
     * Typed as View, so the layout may use any container for it.
     */
    public View ll_maincategory_header;

    public All_Child_category_header(@NonNull View itemView) {
        super(itemView);
        // Either field is null if the inflated layout lacks that id.
        txt_maincategories_header = itemView.findViewById(R.id.txt_maincategories_header);
        ll_maincategory_header = itemView.findViewById(R.id.ll_maincategory_header);
    }
}
