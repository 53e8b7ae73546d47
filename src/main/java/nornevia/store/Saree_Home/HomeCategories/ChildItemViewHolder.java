/*
 * Holds the text view and container of one main-category row, looked up once when the row is
 * created so binding code can reuse them without searching again.
 */
package nornevia.store.Saree_Home.HomeCategories;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nornevia.store.R;
import nornevia.store.Saree_Utils.AC_Textview;

class ChildItemViewHolder extends RecyclerView.ViewHolder {
    AC_Textview txt_maincategories;
    LinearLayout ll_maincategory;

    ChildItemViewHolder(@NonNull View itemView) {
        super(itemView);
        txt_maincategories = itemView.findViewById(R.id.txt_maincategories);
        ll_maincategory = itemView.findViewById(R.id.ll_maincategory);

    }
}
