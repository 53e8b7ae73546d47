/*
 * Caches the image, name and container views of the header item once per holder, so binding needs
 * no further lookups.
 */
package nornevia.store.Saree_Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nornevia.store.R;

/**
 * The "all" chip at the head of a category list (layout_all_category_item_header).
 */
public class All_category_header extends RecyclerView.ViewHolder {
    public ImageView img_category_header;
    public TextView txt_name;
    /**
     * Kept as plain View so any container type fits.
     */
    public View ll_all_category_head;

    public All_category_header(@NonNull View itemView) {
        super(itemView);
        // Each field is null if the inflated layout lacks that id.
        img_category_header = itemView.findViewById(R.id.img_category_header);
        txt_name = itemView.findViewById(R.id.txt_name);
        ll_all_category_head = itemView.findViewById(R.id.ll_all_category_head);
    }
}
