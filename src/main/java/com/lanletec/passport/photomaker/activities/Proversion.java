/*
 * Shows a two-slide promotion pager with a row of dot indicators and advances it automatically.
 * setViewPager builds one dot per adapter page and keeps the selected dot in step through the
 * page-change listener. It also starts a Timer whose background thread posts the Update runnable
 * to a main-thread Handler every PERIOD_MS, after a first wait of DELAY_MS. currentPage is the
 * cursor the runnable advances and wraps, and onDestroy cancels the timer.
 */
package com.lanletec.passport.photomaker.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.adapter.CustomAdapter;

import java.util.Timer;
import java.util.TimerTask;

public class Proversion extends AppCompatActivity {

    public ViewPager viewPager;
    public ImageView imgCancel;
    public LinearLayout sliderDotspanel;
    public CardView cardBuy;

    private int dotscount;
    private ImageView[] dots;


    public Integer[] imageId = {R.drawable.free_version, R.drawable.one_time_purchase};
    public String[] imagesName = {"Ads free Version", "One time purchase"};


    /**
     * Index of the next page the timer will show, not the page on screen. Swiping by hand does not
     * change it.
     */
    public int currentPage = 0;
    public Timer timer;
    public final long DELAY_MS = 500;//delay in milliseconds before task is to be executed
    public final long PERIOD_MS = 2000; // time in milliseconds between successive task executions.


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proversion);


        imgCancel = findViewById(R.id.cancel);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        cardBuy = findViewById(R.id.cardBuyPlan);
        cardBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        setViewPager();

    }

    private void setViewPager() {
        viewPager = findViewById(R.id.viewpager);
        sliderDotspanel = findViewById(R.id.SliderDots);
        CustomAdapter viewPagerAdapter = new CustomAdapter(this, imageId, imagesName);
        viewPager.setAdapter(viewPagerAdapter);

        // One dot per adapter page. dots[0] below needs at least one page.
        dotscount = viewPagerAdapter.getCount();
        dots = new ImageView[dotscount];

        for (int i = 0; i < dotscount; i++) {

            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);

            sliderDotspanel.addView(dots[i], params);

        }

        // The first page starts selected, so its dot starts active.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));

        /** OnPageChangeListener **/
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            public void onPageSelected(int position) {
                // Resetting every dot before marking position keeps exactly one dot active,
                // whichever way the page changed.
                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));

            }
        });


        // Created on the main thread, so the work posted to it runs there, where the ViewPager may
        // be touched.
        final Handler handler = new Handler();


        final Runnable Update = new Runnable() {
            public void run() {
                // With two pages the cursor shows 0, then 1, and at 2 it resets, so setCurrentItem
                // goes back to page 0. The post-increment shows the current value before advancing
                // it.
                if (currentPage == dotscount) {
                    currentPage = 0;
                }
                viewPager.setCurrentItem(currentPage++, true);
            }
        };

        // The TimerTask runs on the timer's own thread, which cannot touch views, so it only posts
        // Update to the handler.
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() { // task to be scheduled

            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);


    }

    /**
     * The timer's thread would otherwise go on posting to this screen after it is gone.
     */
    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

}
