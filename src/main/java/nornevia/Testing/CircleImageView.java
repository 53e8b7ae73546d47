package nornevia.Testing;

import android.content.Context;
import android.util.AttributeSet;

// The library's round image view under the name the app's layouts and code use.
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
