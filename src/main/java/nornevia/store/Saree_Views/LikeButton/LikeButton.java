/*
 * A FrameLayout that inflates likeview, reads its two drawables, its starting state and its
 * enabled flag from the LikeButton attributes, and then handles its own clicks. Each tap flips the
 * state and redraws through showState before the listener hears of it, so the listener is called
 * with the icon already changed.
 */
package nornevia.store.Saree_Views.LikeButton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import nornevia.store.R;

/**
 * A heart toggle. A tap flips its liked state, shows the like or unlike drawable to match and
 * calls liked or unLiked on the listener.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {
    private final ImageView icon;
    private Drawable likeDrawable, unlikeDrawable;
    private boolean isLiked;
    private final boolean likeEnabled;
    private OnLikeListener likeListener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.likeview, this, true);
        icon = findViewById(R.id.icon);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LikeButton);
        likeDrawable = a.getDrawable(R.styleable.LikeButton_like_drawable);
        unlikeDrawable = a.getDrawable(R.styleable.LikeButton_unlike_drawable);
        // A view declared without liked starts unliked.
        isLiked = a.getBoolean(R.styleable.LikeButton_liked, false);
        // Read once; when false, taps leave the state and icon alone and the listener is never
        // called, though the view still takes the click.
        likeEnabled = a.getBoolean(R.styleable.LikeButton_is_enabled, true);
        a.recycle();
        // Draws the starting state at once, so the icon matches before any tap.
        showState();
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!likeEnabled) {
            return;
        }
        isLiked = !isLiked;
        showState();
        if (likeListener != null) {
            if (isLiked) {
                likeListener.liked(this);
            } else {
                likeListener.unLiked(this);
            }
        }
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    /**
     * Swapping a drawable redraws at once; a drawable left null shows no icon for that state.
     */
    public void setLikeDrawable(Drawable likeDrawable) {
        this.likeDrawable = likeDrawable;
        showState();
    }

    public void setUnlikeDrawable(Drawable unlikeDrawable) {
        this.unlikeDrawable = unlikeDrawable;
        showState();
    }

    private void showState() {
        icon.setImageDrawable(isLiked ? likeDrawable : unlikeDrawable);
    }
}
