/*
 * Runs a picked image through three passes of UCropActivity (rotate, crop to the chosen passport
 * ratio, then edit at the cropped size) and hands the result to AddBorder. Each pass is launched
 * from the previous pass's result callback, so the passes run in that order. Each pass reads its
 * image from the "uri" string that the previous pass returned with isChange true. Size settings
 * travel through the static PassportVisaSizes fields, which the crop pass may rewrite, and the
 * cropped pixel size is kept in newRatioX and newRatioY for the later steps.
 */
package com.lanletec.passport.photomaker.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.databinding.ActivityEditImageBinding;
import com.lanletec.passport.photomaker.utils.AppPref;
import com.lanletec.passport.photomaker.utils.BetterActivityResult;
import com.lanletec.passport.photomaker.utils.Constants;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

public class EditImage extends AppCompatActivity {

    /**
     * Created in the constructor, before onCreate, so onCreate can launch through it. Every launch
     * here passes its own callback, which receives that pass's ActivityResult.
     */
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;
    public String imagePath;
    public ActivityEditImageBinding binding;
    public String Output;
    public boolean isFromGallery = false;
    /**
     * Ratio last saved in AppPref, parsed in onCreate and passed to the crop pass as
     * PreviousRatioX and PreviousRatioY.
     */
    public float previousRatioX;
    public float previousRatioY;
    /**
     * Width and height in pixels of the cropped bitmap. They serve as the edit pass's aspect ratio
     * and maximum size and are passed on to AddBorder.
     */
    public float newRatioX;
    public float newRatioY;

    public EditImage() {

        this.activityLauncher = BetterActivityResult.registerActivityForResult(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_image);
        // ImagePath holds a URI string, not a file path, and Uri.parse below needs it non-null.
        // MostCommonSize sends a picked content URI here with isFromGallery true.
        imagePath = getIntent().getStringExtra("ImagePath");
        isFromGallery = getIntent().getBooleanExtra("isFromGallery", false);
        String strRatioX = AppPref.getRatioX(getApplicationContext());
        // Float.parseFloat throws on a non-numeric or null string, so the saved ratio must be a
        // float string. MostCommonSize stores String.valueOf of a float, which parses back to the
        // same value.
        previousRatioX = Float.parseFloat(strRatioX);
        String strRatioy = AppPref.getRatioY(getApplicationContext());
        previousRatioY = Float.parseFloat(strRatioy);
        // Constants.deleteCacheDirectory runs before the output file name below is placed in
        // getCacheDir().
        Constants.deleteCacheDirectory(this);
        // Millisecond timestamp name, made once and reused for the output URI of all three passes,
        // so every pass targets the same cache file.
        String destinationFileName = System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(this, UCropActivity.class);
        Uri sourceUri = Uri.parse(imagePath);
        intent.putExtra("com.yalantis.ucrop.InputUri", sourceUri);
        intent.putExtra("isFromCamera", isFromGallery);
        intent.putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        intent.putExtra("com.yalantis.ucrop.UcropToolbarTitleText", "Align & Rotate Photo");
        intent.putExtra("com.yalantis.ucrop.CropGridRowCount", 5);
        intent.putExtra("com.yalantis.ucrop.CropGridColumnCount", 5);
        Log.d("Height", "SendForRotate  EXTRA_MAX_SIZE_X " + PassportVisaSizes.BitmapWidth + " EXTRA_MAX_SIZE_Y " + PassportVisaSizes.BitmapHeight);
        // isForRotate marks this first pass; the crop and edit passes set isForRatio and isForEdit
        // instead.
        intent.putExtra("isForRotate", true);

        // Rotate first, then crop to the selected ratio, then edit, then open AddBorder
        activityLauncher.launch(intent, activityResult -> {
            // Cancelling rotation finishes EditImage. On RESULT_OK the crop pass starts only when
            // data is present and isChange is true.
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                Intent data = activityResult.getData();
                if (data != null) {
                    boolean isChange = data.getBooleanExtra("isChange", false);
                    if (isChange) {
                        String rotatedUri = data.getStringExtra("uri");
                        Uri rotatedSource = Uri.parse(rotatedUri);
                        Intent cropIntent = new Intent(EditImage.this, UCropActivity.class);
                        cropIntent.putExtra("com.yalantis.ucrop.InputUri", rotatedSource);
                        cropIntent.putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(new File(getCacheDir(), destinationFileName)));
                        // The target ratio goes out twice: once as the ratioX/ratioY extras and
                        // once as UCrop's aspect-ratio extras, alongside the previous ratio read
                        // from AppPref.
                        cropIntent.putExtra("ratioX", PassportVisaSizes.ratioX);
                        cropIntent.putExtra("ratioY", PassportVisaSizes.ratioY);
                        cropIntent.putExtra("com.yalantis.ucrop.AspectRatioX", PassportVisaSizes.ratioX);
                        cropIntent.putExtra("com.yalantis.ucrop.AspectRatioY", PassportVisaSizes.ratioY);
                        cropIntent.putExtra("setUnit", PassportVisaSizes.setUnit);
                        cropIntent.putExtra("CountryName", PassportVisaSizes.CountryName);
                        cropIntent.putExtra("PreviousRatioX", previousRatioX);
                        cropIntent.putExtra("PreviousRatioY", previousRatioY);
                        cropIntent.putExtra("com.yalantis.ucrop.UcropToolbarTitleText", "Crop Photo");
                        cropIntent.putExtra("isForRatio", true);
                        Log.d("Height", "SendForRatio  EXTRA_MAX_SIZE_X " + PassportVisaSizes.BitmapWidth + " EXTRA_MAX_SIZE_Y " + PassportVisaSizes.BitmapHeight);
                        activityLauncher.launch(cropIntent, cropResult -> {
                            if (cropResult.getResultCode() == RESULT_OK) {
                                Intent cropData = cropResult.getData();
                                if (cropData != null) {
                                    boolean cropChanged = cropData.getBooleanExtra("isChange", false);
                                    if (cropChanged) {
                                        String croppedUri = cropData.getStringExtra("uri");

                                        int width = cropData.getIntExtra("bitmapWidth", 0);
                                        int height = cropData.getIntExtra("bitmapHeight", 0);
                                        // The crop pass reports the size it ended with, and these
                                        // lines overwrite the shared PassportVisaSizes fields.
                                        // They get null strings or 0.0f when an extra is absent.
                                        PassportVisaSizes.CountryName = cropData.getStringExtra("txtCountryName");
                                        PassportVisaSizes.setUnit = cropData.getStringExtra("txtUnit");
                                        PassportVisaSizes.ratioX = cropData.getFloatExtra("txtRatioX", 0.0f);
                                        PassportVisaSizes.ratioY = cropData.getFloatExtra("txtRatioY", 0.0f);
                                        // The pixel size becomes the edit pass's aspect ratio and
                                        // max size. For example, a 600x800 result gives an aspect
                                        // of 600:800 (3:4) and caps output at 600x800 pixels.
                                        // Missing size extras leave both values at 0.
                                        newRatioX = width;
                                        newRatioY = height;

                                        Intent editIntent = new Intent(EditImage.this, UCropActivity.class);
                                        Uri croppedSource = Uri.parse(croppedUri);
                                        editIntent.putExtra("com.yalantis.ucrop.InputUri", croppedSource);
                                        editIntent.putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(new File(getCacheDir(), destinationFileName)));
                                        editIntent.putExtra("com.yalantis.ucrop.AspectRatioX", newRatioX);
                                        editIntent.putExtra("com.yalantis.ucrop.AspectRatioY", newRatioY);
                                        editIntent.putExtra("com.yalantis.ucrop.MaxSizeX", width);
                                        editIntent.putExtra("com.yalantis.ucrop.MaxSizeY", height);
                                        // With frame and grid hidden, this pass shows no crop
                                        // overlay on the cropped image.
                                        editIntent.putExtra("com.yalantis.ucrop.ShowCropFrame", false);
                                        editIntent.putExtra("com.yalantis.ucrop.ShowCropGrid", false);
                                        editIntent.putExtra("com.yalantis.ucrop.UcropToolbarTitleText", "Edit Photo");
                                        editIntent.putExtra("isForEdit", true);

                                        // The edit result goes to handleAddBorderResult, which
                                        // decides whether AddBorder opens.
                                        activityLauncher.launch(editIntent, editResult -> {
                                                    handleAddBorderResult(editResult);
                                                }
                                        );

                                    }
                                }
                            } else {
                                finish();
                            }
                        });

                    }
                }
            } else {
                finish();
            }
        });
    }

    /**
     * Opens AddBorder with the edited image URI and the cropped pixel size when the edit pass
     * returns RESULT_OK with data and isChange true. Any other result code goes straight to
     * finish(). The two early returns skip finish() and leave EditImage open.
     */
    private void handleAddBorderResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (data == null) {
                return;
            }
            boolean isChange = data.getBooleanExtra("isChange", false);
            if (!isChange) {
                return;
            }
            Output = data.getStringExtra("uri");
            Intent intent = new Intent(EditImage.this, AddBorder.class);
            intent.putExtra("imagePath", Output);
            intent.putExtra("ratioX", newRatioX);
            intent.putExtra("ratioY", newRatioY);
            Log.d("Height", "AddBorder  BitmapRatioWidth " + newRatioX + " BitmapRatioHeight " + newRatioY);
            startActivity(intent);
        }
        // Runs both after AddBorder is started and for non-OK results, taking EditImage off the
        // back stack.
        finish();
    }

}
