/*
 * Shows a finished passport photo with its country, its size label and its file size, and lets the
 * user send it to other apps, open paper-size selection for printing, or answer a rate prompt.
 * onCreate reads the ImageModal extra, loads the image with Glide, fills the labels, routes every
 * button to onClick and starts refreshAd. The ad callback in refreshAd stores the loaded ad in the
 * static nativeAd and calls setNativeLayout to place it. SplashActivity.isRated is set on entry
 * and cleared once the rate prompt has been shown or answered, so after that back leaves the
 * screen.
 */
package com.lanletec.passport.photomaker.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.databinding.ActivityPreviewImageBinding;
import com.lanletec.passport.photomaker.modal.ImageModal;
import com.lanletec.passport.photomaker.utils.Ad_Global;
import com.lanletec.passport.photomaker.utils.AppPref;
import com.lanletec.passport.photomaker.utils.Constants;

import java.io.File;

public class PreviewImage extends AppCompatActivity implements View.OnClickListener {


    public ActivityPreviewImageBinding binding;
    public ImageModal imageModal;
    public String imagePath, ratio;
    public int size;

    /**
     * Static, so the loaded ad is shared by the screen's instances. Each new load destroys the
     * previous ad before storing the new one, and onDestroy releases it.
     */
    public static NativeAd nativeAd;

    /**
     * With the ad-free preference set, the ad card is hidden and nothing is requested. Otherwise
     * the load runs asynchronously: on success the new ad replaces and destroys any earlier one
     * before being shown, and on failure the card is hidden. Exceptions thrown while building the
     * request are only logged.
     */
    private void refreshAd() {

        try {

            if (AppPref.getIsAdfree()) {
                binding.cardAdView.setVisibility(View.GONE);
                return;
            } else {

                String adUnitId = Ad_Global.AD_Native;
                AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);


                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        if (PreviewImage.nativeAd != null) {
                            PreviewImage.nativeAd.destroy();
                        }
                        PreviewImage.nativeAd = nativeAd;
                        setNativeLayout();
                    }

                });

                // Video ads start without sound.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                builder.withNativeAdOptions(adOptions);


                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        binding.cardAdView.setVisibility(View.GONE);
                    }
                };
                builder.withAdListener(adListener);
                AdLoader adLoader = builder.build();
                adLoader.loadAd(new AdRequest.Builder().build());

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From Android 10 the path string is used as a URI as it stands. Below that it is read as a
     * file path and wrapped in a content URI under the app's FileProvider authority, because
     * another app cannot be handed a plain file path. An empty packageName leaves the intent open
     * to any app that accepts images, while a package name limits the chooser to that one app. The
     * read grant lets the receiving app open the content URI.
     */
    private void shareImage(String path, String packageName) {

        Uri uri = Uri.parse(path);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File file = new File(path);

            uri = FileProvider.getUriForFile(getApplicationContext(), "com.lanletec.passport.photomaker.provider", file);

        }


        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (packageName.equals("")) {

            shareIntent.setAction(Intent.ACTION_SEND);

        } else {

            shareIntent.setPackage(packageName);
        }

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arms the rate prompt that onBackPressed shows on the next back press.
        SplashActivity.isRated = true;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_image);

        // The caller must pass an ImageModal under "imageModal". Its URI string feeds the preview
        // and every share and print action.
        imageModal = getIntent().getParcelableExtra("imageModal");

        imagePath = imageModal.getUri();

        Glide.with(this).load(imagePath).into(binding.imageView);

        // The casts drop fractions: ratioX 35.5, ratioY 45 and setUnit "mm" give "35mm x 45mm".
        ratio = (int) PassportVisaSizes.ratioX + PassportVisaSizes.setUnit + " x " + (int) PassportVisaSizes.ratioY + PassportVisaSizes.setUnit;

        binding.txtCountryName.setText(PassportVisaSizes.CountryName);
        binding.txtRatio.setText(ratio);

        binding.txtFileSize.setText(Constants.getFileSize(imageModal.getFileSize()));

        clicks();
        refreshAd();

    }

    private void clicks() {

        binding.printImage.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.whatsapp.setOnClickListener(this);
        binding.facebook.setOnClickListener(this);
        binding.instagram.setOnClickListener(this);
        binding.messenger.setOnClickListener(this);
        binding.cardNoReally.setOnClickListener(this);
        binding.cardYesReally.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {

        // The prompt shows only while AppPref.ShowRateUsAction returns false and isRated is armed.
        // Clearing isRated makes the next back press leave the screen.
        if (!AppPref.ShowRateUsAction(this) && SplashActivity.isRated) {

            Constants.showDialogRate(this, false);
            SplashActivity.isRated = false;

        } else
            super.onBackPressed();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            // The printing flow receives the same path under "ImagePath".
            case R.id.printImage:
                Intent intent = new Intent(getApplicationContext(), SelectPaperSize.class);
                intent.putExtra("ImagePath", imagePath);
                startActivity(intent);
                break;

            case R.id.back:
                onBackPressed();
                break;

            // Each of these targets a single app package. Share passes an empty package to offer
            // every app that takes images.
            case R.id.whatsapp:
                shareImage(imagePath, "com.whatsapp");
                break;
            case R.id.facebook:
                shareImage(imagePath, "com.facebook.katana");
                break;
            case R.id.messenger:
                shareImage(imagePath, "com.facebook.orca");
                break;
            case R.id.instagram:
                shareImage(imagePath, "com.instagram.android");
                break;
            case R.id.share:
                shareImage(imagePath, "");
                break;

            // Either answer disarms the prompt so that back leaves the screen. Only yes goes on to
            // the rate action dialog.
            case R.id.cardYesReally:

                SplashActivity.isRated = false;
                Constants.showDialogRateAction(this);
                break;


            case R.id.cardNoReally:
                SplashActivity.isRated = false;
                Toast.makeText(this, "Your feedback submitted..", Toast.LENGTH_SHORT).show();
                break;


        }
    }

    /**
     * Does nothing until an ad has loaded. The medium template is filled from nativeAd and the
     * loading shimmer is hidden. The placeholder's old children are removed first, so a later load
     * replaces the shown ad rather than adding a second one.
     */
    public void setNativeLayout() {
        if (nativeAd != null) {
            try {

                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(
                                R.layout.ad_admob_native_medium,
                                null);

                Ad_Global.populateMedium(nativeAd, adView);

                binding.shimmerView.setVisibility(View.GONE);
                binding.flAdplaceholder.removeAllViews();
                binding.flAdplaceholder.addView(adView);

            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * The ad was built with this screen as its context, so it goes with the screen.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }

}
