/*
 * Shows the images of an ImageModal list in a ViewPager, one zoomable SubsamplingScaleImageView
 * page per list entry. instantiateItem inflates a page, loads its image, adds it to the container
 * and returns the page view as the page key. isViewFromObject matches a view to that key, and
 * destroyItem removes it. The adapter keeps the caller's list itself, so the page count follows
 * that list. getItemPosition makes the pager rebuild every page after a data change.
 */
package com.lanletec.passport.photomaker.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.modal.ImageModal;

import java.io.File;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.request.RequestOptions;

public class SlidingImageAdapter extends PagerAdapter {
    private Context context;
    private List<ImageModal> imagesList;
    private LayoutInflater inflater;
    public RequestOptions requestOptions;
    public int from;

    @Override
    public int getCount() {
        // This logs on every call, and the pager calls getCount often.
        Log.i("getCount", new StringBuilder("getCount: ").append(imagesList.size()).toString());

        return imagesList.size();
    }

    public SlidingImageAdapter(Context context, List<ImageModal> imagesList, int from) {
        this.context = context;
        this.imagesList = imagesList;
        inflater = LayoutInflater.from(context);
        requestOptions=new RequestOptions();
        this.from=from;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * POSITION_NONE makes the pager treat every old page as gone, so all pages are destroyed and
     * instantiated again.
     */
    @Override
    public int getItemPosition(Object object) {
        // The pager recreates every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, container, false);
        SubsamplingScaleImageView imageView = imageLayout.findViewById(R.id.image);

        ImageSource imageSource;
        // On Android 10 (Q) and later, the stored string is parsed as a URI. Below Q, it is
        // treated as a file path and checked with File.exists first, so a missing file leaves the
        // page blank but the page is still added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageSource = ImageSource.uri(Uri.parse(imagesList.get(position).getUri()));
            imageView.setImage(imageSource);
        } else {

            File imgFile = new File(imagesList.get(position).getUri());
            if (imgFile.exists()) {

                imageSource = ImageSource.uri(imagesList.get(position).getUri());
                imageView.setImage(imageSource);
            }
        }
        // The page goes in at child index 0, not at the end, and the same view is returned, so
        // isViewFromObject and destroyItem can match it by identity.
        container.addView(imageLayout, 0);
        return imageLayout;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Returning null, together with the empty restoreState, means no page state is kept across a
     * pager save and restore.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

}
