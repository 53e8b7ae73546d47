package nornevia.store.Saree_Views.Loader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import nornevia.store.R;

/**
 * A TextView that draws a plain bar in place of its text while the text is empty, so a row shows
 * where its text will come once loaded. The bar's colour, corners and share of the view's width
 * and height come from the loader_view attributes.
 */
public class LoaderTextView extends AppCompatTextView {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final float widthWeight, heightWeight, corners;

    public LoaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.loader_view);
        barPaint.setColor(a.getColor(R.styleable.loader_view_custom_color, 0xFFE0E0E0));
        widthWeight = a.getFloat(R.styleable.loader_view_width_weight, 1f);
        heightWeight = a.getFloat(R.styleable.loader_view_height_weight, 1f);
        corners = a.getDimension(R.styleable.loader_view_corners, 0f);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(getText())) {
            float height = getHeight() * heightWeight;
            float top = (getHeight() - height) / 2;
            bar.set(0, top, getWidth() * widthWeight, top + height);
            canvas.drawRoundRect(bar, corners, corners, barPaint);
        }
    }
}
