/*
 * Runs the size-selection screen: it shows the last chosen photo size, loads a native ad card, and
 * routes taps to the size pickers, the photo capture sheet and the signature screens. On view
 * creation it reads the saved selection from AppPref, copies its ratio and unit into
 * PassportVisaSizes' static fields, and fills the header in one of three layouts chosen by the
 * saved size type. Picker screens started through activityLauncher report back to the result
 * handlers, which redraw the header from the returned extras. Camera, gallery and signature
 * actions first check runtime permissions; when a request is needed, photo_action remembers the
 * action so the EasyPermissions grant callback can resume it.
 */
package com.lanletec.passport.photomaker.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.activities.CameraActivity;
import com.lanletec.passport.photomaker.activities.CustomSizes;
import com.lanletec.passport.photomaker.activities.EditImage;
import com.lanletec.passport.photomaker.activities.MostCommonSize;
import com.lanletec.passport.photomaker.activities.PassportVisaSizes;
import com.lanletec.passport.photomaker.activities.SignatureCreator;
import com.lanletec.passport.photomaker.activities.SocialNetworkSizes;
import com.lanletec.passport.photomaker.databinding.BottomSheetCaputrePhotoBinding;
import com.lanletec.passport.photomaker.databinding.FragmentSizeBinding;
import com.lanletec.passport.photomaker.utils.Ad_Global;
import com.lanletec.passport.photomaker.utils.AppPref;
import com.lanletec.passport.photomaker.utils.BetterActivityResult;
import com.lanletec.passport.photomaker.utils.Constants;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * Acts as its own click listener for the seven header and button views wired in clicks(), and as
 * the EasyPermissions callback target that onRequestPermissionsResult forwards to.
 */
public class SizeFragment extends Fragment implements EasyPermissions.PermissionCallbacks,
        View.OnClickListener {


    /**
     * Launches activities and hands each result to the handler given at launch. The field is
     * assigned when the fragment is constructed and assigned again on every onCreateView.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    public FragmentSizeBinding binding;

    /**
     * photo_action records which button asked for permissions, so that onPermissionsGranted
     * resumes it. 0 means none.
     */
    public int photo_action = 0;
    /**
     * Fixed action codes compared with photo_action. They are distinct and non-zero, so the
     * default 0 matches none of them.
     */
    public int open_camera_action = 1;
    public int open_gallery_action = 2;
    public int open_signature_action = 3;
    public int open_sign_photo_action = 4;
    /**
     * Header texts and the asset image name of the current selection. They are filled from AppPref
     * on view creation, or from a picker's result extras.
     */
    public String Title;
    public String Description1;
    public String Description2;
    public String ImageName;

    /**
     * Static, so a single loaded ad is shared by every instance of this fragment. The previous ad
     * is destroyed when a new one arrives.
     */
    public static NativeAd nativeAd;
    /**
     * Reused by onClick for the four size-screen intents; the signature branches use local intents
     * instead.
     */
    public Intent intent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before refreshAd and clicks run, because both reach into its
        // views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_size, container, false);
        activityLauncher = BetterActivityResult.registerActivityForResult(this);
        View mainview = binding.getRoot();

        refreshAd();
        // When the flag is already set, the stored selection is restored. On the first pass the
        // previous-selection panel is hidden and the flag is set, so later view creations show the
        // panel.
        if (AppPref.IsFirstTime(getActivity())) {

            Title = AppPref.getTitle(getActivity());
            Description1 = AppPref.getDescription1(getActivity());
            Description2 = AppPref.getDescription2(getActivity());
            ImageName = AppPref.getImageName(getActivity());

            PassportVisaSizes.CountryName = Title;
            // Float.parseFloat throws NumberFormatException if the stored ratio text is not
            // numeric, and NullPointerException if it is null. The same holds in the llPrevious
            // branch of onClick.
            PassportVisaSizes.ratioX = Float.parseFloat(AppPref.getRatioX(getActivity()));
            PassportVisaSizes.ratioY = Float.parseFloat(AppPref.getRatioY(getActivity()));
            PassportVisaSizes.setUnit = AppPref.getUnit(getActivity());

            // Three layouts: Passport_Visa shows one description and the country image;
            // Most_Common shows both descriptions and no image; any other type shows only the
            // title and first description.
            if (AppPref.getSizeType(getActivity()).equals("Passport_Visa")) {
                binding.txttitle.setText(Title);
                binding.txtDescription1.setText(Description1);
                binding.txtDescription2.setVisibility(View.GONE);
                binding.img.setVisibility(View.VISIBLE);
                // The image is read from the app's assets folder, with ImageName as the path
                // inside it.
                Glide.with(getActivity()).load(Uri.parse("file:///android_asset/" + ImageName)).into(binding.countryImage);
            } else if (AppPref.getSizeType(getActivity()).equals("Most_Common")) {
                binding.txttitle.setText(Title);
                binding.txtDescription1.setText(Description1);
                binding.txtDescription2.setText(Description2);
                binding.txtDescription2.setVisibility(View.VISIBLE);
                binding.img.setVisibility(View.GONE);

            } else {
                binding.txttitle.setText(Title);
                binding.txtDescription1.setText(Description1);
                binding.txtDescription2.setVisibility(View.GONE);
                binding.img.setVisibility(View.GONE);
            }


        } else {
            binding.llPreviousSelection.setVisibility(View.GONE);
            AppPref.setIsFirstTime(getActivity(), true);
        }

        clicks();

        return mainview;
    }


    /**
     * Starts an asynchronous native ad load. The loaded ad is shown by setNativeLayout, and a
     * failed load hides the ad card. Any exception while building the request is printed and
     * swallowed, which leaves the card as the layout defines it.
     */
    private void refreshAd() {
        try {
            // Ad-free users get no request at all; the card is hidden and the method stops here.
            if (AppPref.getIsAdfree()) {
                binding.cardAdView.setVisibility(View.GONE);
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(getContext(), Ad_Global.AD_Native);

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                    // Destroys the ad being replaced, so only the newest ad stays held in the
                    // static field.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = unifiedNativeAd;
                    setNativeLayout();
                }
            });

            // Video ads start muted.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    binding.cardAdView.setVisibility(View.GONE);
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Puts the current static ad into the placeholder and hides the shimmer loading view. It does
     * nothing when no ad is held, and any exception during inflation or population is printed and
     * ignored.
     */
    public void setNativeLayout() {
        if (nativeAd != null) {
            try {
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);
                Ad_Global.populateMedium(nativeAd, adView);
                binding.shimmerView.setVisibility(View.GONE);
                // Clears the placeholder first, so a refreshed ad replaces the old view rather
                // than stacking under it.
                binding.flAdplaceholder.removeAllViews();
                binding.flAdplaceholder.addView(adView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shows the capture sheet for the previous selection, with the same three header layouts as
     * onCreateView, plus camera and album buttons that go through the permission check.
     */
    private void showBottomSheet(Context context) {
        // Clears the custom-size flag, so screens opened from this sheet do not treat the photo as
        // a custom-size one.
        CustomSizes.isFromCustom = false;
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        BottomSheetCaputrePhotoBinding bottomSheetCaputrePhotoBinding = BottomSheetCaputrePhotoBinding.inflate(LayoutInflater.from(context), null, false);
        bottomSheetDialog.setContentView(bottomSheetCaputrePhotoBinding.getRoot());
        bottomSheetDialog.show();

        if (AppPref.getSizeType(getActivity()).equals("Passport_Visa")) {
            bottomSheetCaputrePhotoBinding.title.setText(AppPref.getTitle(context));
            bottomSheetCaputrePhotoBinding.description1.setText(AppPref.getDescription1(context));
            bottomSheetCaputrePhotoBinding.description2.setVisibility(View.GONE);
            bottomSheetCaputrePhotoBinding.countryImage.setVisibility(View.VISIBLE);
            // Uses the fragment's ImageName field, not AppPref, so the sheet shows whatever image
            // name the fragment last held.
            Glide.with(getActivity()).load(Uri.parse("file:///android_asset/" + ImageName)).into(bottomSheetCaputrePhotoBinding.countryImage);
        } else if (AppPref.getSizeType(getActivity()).equals("Most_Common")) {
            bottomSheetCaputrePhotoBinding.title.setText(AppPref.getTitle(context));
            bottomSheetCaputrePhotoBinding.description1.setText(AppPref.getDescription1(context));
            bottomSheetCaputrePhotoBinding.description2.setVisibility(View.VISIBLE);
            bottomSheetCaputrePhotoBinding.description2.setText(AppPref.getDescription2(context));
            bottomSheetCaputrePhotoBinding.countryImage.setVisibility(View.GONE);

        } else {
            bottomSheetCaputrePhotoBinding.title.setText(AppPref.getTitle(context));
            bottomSheetCaputrePhotoBinding.description1.setText(AppPref.getDescription1(context));
            bottomSheetCaputrePhotoBinding.description2.setVisibility(View.GONE);
            bottomSheetCaputrePhotoBinding.countryImage.setVisibility(View.GONE);
        }

        bottomSheetCaputrePhotoBinding.btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recorded before any permission request, so onPermissionsGranted can resume the
                // camera after the user grants access.
                photo_action = open_camera_action;
                bottomSheetDialog.dismiss();
                Intent intent;
                // API 29 (Q) and above check the PERMISSIONS2 set; older versions check
                // PERMISSIONS.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Here `this` is the anonymous click listener. hasPermissions uses it only in
                    // a null check, so any non-null listener works.
                    if (!hasPermissions(this, Constants.PERMISSIONS2)) {
                        // Fragment.requestPermissions; the answer comes back through
                        // onRequestPermissionsResult.
                        requestPermissions(Constants.PERMISSIONS2,
                                Constants.PERMISSION_ALL);
                    } else {
                        intent = new Intent(getActivity(), CameraActivity.class);
                        startActivity(intent);
                    }
                } else {
                    if (!hasPermissions(this, Constants.PERMISSIONS)) {
                        requestPermissions(Constants.PERMISSIONS,
                                Constants.PERMISSION_ALL);
                    } else {
                        intent = new Intent(getActivity(), CameraActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        bottomSheetCaputrePhotoBinding.btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the camera button, but it ends in pickImage.
                photo_action = open_gallery_action;
                bottomSheetDialog.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!hasPermissions(this, Constants.PERMISSIONS2)) {
                        requestPermissions(Constants.PERMISSIONS2,
                                Constants.PERMISSION_ALL);
                    } else {
                        pickImage();
                    }
                } else {
                    if (!hasPermissions(this, Constants.PERMISSIONS)) {
                        requestPermissions(Constants.PERMISSIONS,
                                Constants.PERMISSION_ALL);
                    } else {
                        pickImage();
                    }


                }
            }
        });

    }


    /**
     * Opens the system content picker limited to openable image types. The chosen item reaches
     * onPickImageResult.
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activityLauncher.launch(intent, this::onPickImageResult);

    }

    /**
     * Returns false at the first permission that is not granted. It returns true when every
     * permission is granted, when the array is empty, or when either argument is null, because
     * then nothing is checked.
     */
    public boolean hasPermissions(View.OnClickListener listener, String... permissions) {
        if (listener != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Continues whichever button set photo_action: the camera, the gallery or one of the two
     * signature screens. 0 starts nothing.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A partial grant resumes nothing: every permission asked for must be held.
        if (!hasPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Constants.PERMISSIONS2 : Constants.PERMISSIONS)) {
            return;
        }
        if (photo_action == open_camera_action) {
            Intent intent = new Intent(getActivity(), CameraActivity.class);
            startActivity(intent);
        }

        if (photo_action == open_gallery_action) {
            pickImage();
        }

        if (photo_action == open_signature_action || photo_action == open_sign_photo_action) {
            // fromPick is true only for the sign-photo action, matching the extra set by the
            // sign-photo button in onClick.
            startActivity(new Intent(getActivity(), SignatureCreator.class).putExtra("fromPick", photo_action == open_sign_photo_action));
        }
    }

    /**
     * Opens the app settings dialog only when at least one denied permission is permanently
     * denied. A plain denial does nothing, so the user can tap again to be asked again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d("ContentValues", "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // Wraps this fragment so rationale checks run against its host.
        PermissionHelper<? extends Fragment> permissionHelper = PermissionHelper.newInstance(this);

        boolean somePermissionsForeverDenied = false;
        for (String permission : perms) {
            if (!permissionHelper.shouldShowRequestPermissionRationale(permission)) {
                somePermissionsForeverDenied = true; //             a permission is permanently denied
                break;
            }
        }

        if (somePermissionsForeverDenied) {

            new AppSettingsDialog.Builder(this)
                    .build().show();

        }


    }

    /**
     * Both calls are needed. The super call keeps the framework's handling, and the
     * EasyPermissions call turns the raw result into onPermissionsGranted and onPermissionsDenied
     * callbacks. Without it, the remembered photo_action would never be resumed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * Handles the PassportVisaSizes picker. The header changes only when the result is RESULT_OK,
     * data is present and isSelect is true; a cancelled pick leaves it untouched.
     */
    private void onCountryResult(ActivityResult result) {
        if (result.getResultCode() == AppCompatActivity.RESULT_OK && result.getData() != null) {
            Intent data = result.getData();
            if (data.getBooleanExtra("isSelect", false)) {
                Title = data.getStringExtra("Title");
                Description1 = data.getStringExtra("Description1");
                // The country image name arrives under the extra key CountryImageName and becomes
                // the ImageName used by both this header and the bottom sheet.
                ImageName = data.getStringExtra("CountryImageName");

                binding.txttitle.setText(Title);
                binding.txtDescription1.setText(Description1);
                binding.txtDescription2.setVisibility(View.GONE);
                binding.img.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(Uri.parse("file:///android_asset/" + ImageName)).into(binding.countryImage);

            }
        }
    }

    /**
     * Handles the MostCommonSize picker, as wired in onClick. It shows both descriptions and hides
     * the image, like the Most_Common layout.
     */
    private void onPassportVisaResult(ActivityResult result) {
        if (result.getResultCode() == AppCompatActivity.RESULT_OK && result.getData() != null) {
            Intent data = result.getData();
            if (data.getBooleanExtra("isSelect", false)) {
                Title = data.getStringExtra("Title");
                Description1 = data.getStringExtra("Description1");
                Description2 = data.getStringExtra("Description2");

                binding.txttitle.setText(Title);
                binding.txtDescription1.setText(Description1);
                binding.txtDescription2.setText(Description2);
                binding.txtDescription2.setVisibility(View.VISIBLE);
                binding.img.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles the SocialNetworkSizes picker. Only the title and first description are used, and
     * the image and second description are hidden.
     */
    private void onSocialNetworkResult(ActivityResult result) {
        if (result.getResultCode() == AppCompatActivity.RESULT_OK && result.getData() != null) {
            Intent data = result.getData();
            if (data.getBooleanExtra("isSelect", false)) {
                Title = data.getStringExtra("Title");
                Description1 = data.getStringExtra("Description1");

                binding.txttitle.setText(Title);
                binding.txtDescription1.setText(Description1);
                binding.txtDescription2.setVisibility(View.GONE);
                binding.img.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Every view is routed to the single onClick, which tells them apart by view id.
     */
    private void clicks() {
        binding.passportVisaSizes.setOnClickListener(this);
        binding.mostCommonSizes.setOnClickListener(this);
        binding.socialNetworkSizes.setOnClickListener(this);
        binding.customSizes.setOnClickListener(this);
        binding.btnSignatureCreator.setOnClickListener(this);
        binding.btnSignPassportPhoto.setOnClickListener(this);
        binding.llPrevious.setOnClickListener(this);
    }

    /**
     * Passes the picked content URI, as a string, to EditImage with isFromGallery set. A result
     * without a URI shows a toast; a cancelled pick does nothing.
     */
    private void onPickImageResult(ActivityResult result) {

        if (result.getResultCode() == AppCompatActivity.RESULT_OK && result.getData() != null) {
            Intent data = result.getData();
            Uri uri = data.getData();
            if (uri != null) {
                Intent intent = new Intent(getActivity(), EditImage.class);
                intent.putExtra("isFromGallery", true);
                intent.putExtra("ImagePath", uri.toString());
                startActivity(intent);
            } else {
                Toast.makeText(getActivity(), "Can't Retrieve Selected Image", Toast.LENGTH_SHORT).show();
            }
        }

    }



    /**
     * Custom sizes open without a result. The three size pickers return through their own
     * handlers, and the two signature buttons and the previous-selection row are gated or prepared
     * before opening.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.customSizes) {
            intent = new Intent(getActivity(), CustomSizes.class);
            startActivity(intent);

        } else if (id == R.id.passportVisaSizes) {
            intent = new Intent(getActivity(), PassportVisaSizes.class);
            activityLauncher.launch(intent, this::onCountryResult);

        } else if (id == R.id.mostCommonSizes) {
            intent = new Intent(getActivity(), MostCommonSize.class);
            activityLauncher.launch(intent, this::onPassportVisaResult);

        } else if (id == R.id.socialNetworkSizes) {
            intent = new Intent(getActivity(), SocialNetworkSizes.class);
            activityLauncher.launch(intent, this::onSocialNetworkResult);
        } else if (id == R.id.btnSignatureCreator) {
            // Set before the permission check, like the sheet buttons, so a grant can resume the
            // signature screen.
            photo_action = open_signature_action;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!hasPermissions(this, Constants.PERMISSIONS2)) {
                    requestPermissions(Constants.PERMISSIONS2,
                            Constants.PERMISSION_ALL);
                } else {

                    Intent intent = new Intent(getActivity(), SignatureCreator.class);
                    startActivity(intent);
                }
            } else {
                if (!hasPermissions(this, Constants.PERMISSIONS)) {
                    requestPermissions(Constants.PERMISSIONS,
                            Constants.PERMISSION_ALL);
                } else {

                    Intent intent = new Intent(getActivity(), SignatureCreator.class);
                    startActivity(intent);
                }
            }
        } else if (id == R.id.btnSignPassportPhoto) {
            photo_action = open_sign_photo_action;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!hasPermissions(this, Constants.PERMISSIONS2)) {
                    requestPermissions(Constants.PERMISSIONS2,
                            Constants.PERMISSION_ALL);
                } else {
                    Intent intent = new Intent(getActivity(), SignatureCreator.class);
                    intent.putExtra("fromPick", true);
                    startActivity(intent);
                }
            } else {
                if (!hasPermissions(this, Constants.PERMISSIONS)) {
                    requestPermissions(Constants.PERMISSIONS,
                            Constants.PERMISSION_ALL);
                } else {
                    Intent intent = new Intent(getActivity(), SignatureCreator.class);
                    intent.putExtra("fromPick", true);
                    startActivity(intent);
                }
            }
        } else if (id == R.id.llPrevious) {
            // Reloads ratio and unit from AppPref into the shared statics before the sheet opens,
            // since a size screen opened in between may have changed them.
            PassportVisaSizes.ratioX = Float.parseFloat(AppPref.getRatioX(getActivity()));
            PassportVisaSizes.ratioY = Float.parseFloat(AppPref.getRatioY(getActivity()));
            PassportVisaSizes.setUnit = AppPref.getUnit(getActivity());
            showBottomSheet(getActivity());
        }
    }


    /**
     * Returns empty extras, so default view-model factories get nothing from this fragment: no
     * arguments, application or saved-state owner.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
