/*
 * Callbacks a LikeButton makes after a tap, passing itself.
 */
package nornevia.store.Saree_Views.LikeButton;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
