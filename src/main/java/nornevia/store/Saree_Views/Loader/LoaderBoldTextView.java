/*
 * Same empty-text bar as LoaderTextView, with the bold font file loaded from assets again for
 * every instance built.
 */
package nornevia.store.Saree_Views.Loader;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

// A LoaderTextView in the app's bold font.
public class LoaderBoldTextView extends LoaderTextView {

    public LoaderBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf"));
    }
}
