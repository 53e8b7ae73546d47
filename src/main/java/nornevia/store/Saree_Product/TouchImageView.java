/*
 * When zoom is enabled, every touch feeds a pinch detector and a tap-and-drag detector, and the
 * two share the scale field and zoomMatrix. Pinch and double tap both go through zoomTo. zoomTo
 * clamps the target, switches the view to MATRIX on the first zoom and scales about the gesture's
 * focus point. Drags move zoomMatrix only while scale is above 1. Reaching 1, or setting a new
 * drawable while zoomed, puts back the scale type captured at construction.
 */
package nornevia.store.Saree_Product;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import nornevia.store.R;

/**
 * An ImageView that zooms: pinch to scale between 1x and 4x, drag to pan while zoomed, double tap
 * to zoom in or back out. At 1x it shows the image with its own scale type; app:zoom_enabled
 * false turns the gestures off.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix zoomMatrix = new Matrix();
    private final ScaleType baseScaleType;
    private final boolean zoomEnabled;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Zoom factor over the base scale type's fit; at 1 the base scale type draws the image and
     * zoomMatrix is ignored.
     */
    private float scale = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read before any zoom, so it holds the XML or default scale type that resetZoom restores.
        baseScaleType = getScaleType();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TouchImageView);
        zoomEnabled = a.getBoolean(R.styleable.TouchImageView_zoom_enabled, true);
        a.recycle();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1 goes back to 1; otherwise the image jumps to 2x about the tap.
                zoomTo(scale > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(zoomMatrix);
                }
                return true;
            }
        });
    }

    private void zoomTo(float target, float focusX, float focusY) {
        // For example, a pinch asking for 5 becomes 4, and one asking for 0.8 becomes 1 and
        // resets.
        target = Math.max(1f, Math.min(target, MAX_SCALE));
        if (target == 1f) {
            resetZoom();
            return;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            // Start from the matrix the base scale type drew the image with.
            zoomMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        // The matrix already holds the current scale, so only the ratio is applied: going from 2
        // to 3 scales by 1.5 about the focus.
        zoomMatrix.postScale(target / scale, target / scale, focusX, focusY);
        setImageMatrix(zoomMatrix);
        scale = target;
    }

    private void resetZoom() {
        scale = 1f;
        setScaleType(baseScaleType);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Also called by the super constructor, before the fields are set.
        if (baseScaleType != null && scale != 1f) {
            resetZoom();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Every event is consumed so both detectors see whole gestures; super.onTouchEvent is
        // skipped, so ordinary click handling does not run.
        return true;
    }
}
