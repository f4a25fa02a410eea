/*
 * Pager adapter that shows one page per entry of dataItems, each page holding the image resource
 * and the title at the same index in titleList. instantiateItem inflates the page, adds it to the
 * container itself and returns the view as the page key, which isViewFromObject matches by
 * identity and destroyItem removes.
 */
package com.lanletec.passport.photomaker.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.lanletec.passport.photomaker.R;

public class CustomAdapter extends PagerAdapter {

    public Activity context;
    public Integer[] dataItems;
    public String[] titleList;

    /**
     * titleList must be at least as long as dataItems, because getCount uses dataItems alone while
     * instantiateItem indexes both.
     */
    public CustomAdapter(Activity context, Integer[] dataItems, String[] titleList) {
        this.context = context;
        this.dataItems = dataItems;
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        return dataItems.length;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = context.getLayoutInflater();
        // Inflated unattached and then added by hand, so the returned view is the same object the
        // container holds.
        View layout = inflater.inflate(R.layout.item_pager, collection, false);
        ((ImageView) layout.findViewById(R.id.action_image)).setImageResource(dataItems[position]);
        ((TextView) layout.findViewById(R.id.txtList)).setText(titleList[position]);
        collection.addView(layout);
        return layout;
    }
}
