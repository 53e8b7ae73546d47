/*
 * Sets the regular asset font on every instance at construction.
 */
package nornevia.store.Saree_Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

// An EditText in the app's regular font.
public class AC_Edittext extends AppCompatEditText {

    public AC_Edittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each view loads its own Typeface, and createFromAsset throws if the asset is missing.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Regular.ttf"));
    }
}
