/*
 * Shows three intro slides in a ViewPager with a row of dots marking the current one. The pager
 * adapter inflates each slide from the layouts array when the pager asks and removes it when the
 * pager lets it go, while the page listener keeps the dots in step. Skip, or Next on the last
 * slide, records in MyLogin.txt that the intro was seen, opens login and closes this screen.
 */
package nornevia.store.Saree_Welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import nornevia.store.R;
import nornevia.store.Saree_Utils.Saree_Utils;

/**
 * Intro slides shown until the intro has been seen once. Skip, or Next on the last slide, stores
 * skipintro "1" in MyLogin.txt (splash then opens login instead) and goes on to login.
 */
public class Saree_IntroScreen extends AppCompatActivity implements View.OnClickListener {

    /**
     * Slide order; its length also sets the page count, the number of dots and which slide counts
     * as the last.
     */
    private final int[] layouts = {R.layout.activity_fc__intro_screen_one, R.layout.activity_fc__intro_screen_two,
            R.layout.activity_fc__intro_screen_three};
    private ViewPager view_pager;
    private ImageView[] dots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the inflated text already uses the fixed scale.
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());
        setContentView(R.layout.activity_intro_screen);
        view_pager = findViewById(R.id.view_pager);
        view_pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return layouts.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // instantiateItem returns the slide's view itself, so identity is the test.
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Not attached on inflate, so the slide view itself comes back and is added to the
                // container once, by hand.
                View view = getLayoutInflater().inflate(layouts[position], container, false);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });

        LinearLayout ll_dots = findViewById(R.id.dots);
        dots = new ImageView[layouts.length];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(this);
            // Padding is in pixels, so dot spacing varies with screen density.
            dots[i].setPadding(8, 0, 8, 0);
            ll_dots.addView(dots[i]);
        }
        // The page listener fires only on a change, so the first dot is lit here.
        showDot(0);
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
        findViewById(R.id.btn_skip).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    private void showDot(int position) {
        for (int i = 0; i < dots.length; i++) {
            dots[i].setImageResource(i == position ? R.drawable.active_dot : R.drawable.non_active_dot);
        }
    }

    @Override
    public void onClick(View view) {
        // Only Next short of the last slide moves on; Skip and Next on the last slide both fall to
        // the else branch. With three slides, Next on index 1 goes to 2, and Next on 2 ends the
        // intro.
        if (view.getId() == R.id.btn_next && view_pager.getCurrentItem() < layouts.length - 1) {
            view_pager.setCurrentItem(view_pager.getCurrentItem() + 1);
        } else {
            // Mode 0 is MODE_PRIVATE, the same mode Saree_Logout opens this file with.
            getSharedPreferences("MyLogin.txt", 0).edit().putString("skipintro", "1").apply();
            startActivity(new Intent(this, Saree_Login.class));
            // Finishing keeps Back on login from returning to the slides.
            finish();
        }
    }
}
