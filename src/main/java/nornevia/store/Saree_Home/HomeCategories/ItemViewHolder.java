/*
 * Caches the circular image, the text and the two LinearLayouts of one category row, found by id
 * once in the constructor so each bind can set them directly.
 */
package nornevia.store.Saree_Home.HomeCategories;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;
import nornevia.store.R;
import nornevia.store.Saree_Utils.AC_Textview;

class ItemViewHolder extends RecyclerView.ViewHolder {

    CircleImageView img_items_check;
    AC_Textview txt_categories;
    LinearLayout ll_category, ll_categories;

    ItemViewHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null for an id missing from the row layout, and that field then
        // stays null.
        img_items_check = itemView.findViewById(R.id.img_items_check);
        txt_categories = itemView.findViewById(R.id.txt_categories);
        ll_category = itemView.findViewById(R.id.ll_category);
        ll_categories = itemView.findViewById(R.id.ll_categories);

    }
}
