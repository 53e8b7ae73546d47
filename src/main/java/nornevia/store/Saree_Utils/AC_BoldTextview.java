/*
 * Sets the bold asset font on every instance at construction.
 */
package nornevia.store.Saree_Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

// A TextView in the app's bold font.
public class AC_BoldTextview extends AppCompatTextView {

    public AC_BoldTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each view loads its own Typeface, and createFromAsset throws if the asset is missing.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf"));
    }
}
