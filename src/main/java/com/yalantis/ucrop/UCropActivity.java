/*
 * Decodes the picture at InputUri once into bitmap and runs a single screen for the steps whose
 * boolean extras are set. Rotate and flip replace bitmap itself, while the crop and the colour
 * matrix are only previews that show() rebuilds from bitmap on every change. done() applies the
 * same crop or colour matrix for real, writes the JPEG to outputUri and returns the result. On a
 * crop step the result also carries the chosen size, converted to pixels by toPx.
 */
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.passport.photomaker.databinding.BottomSheetSelectSizesBinding;
import com.yalantis.ucrop.adapter.MostCommonAdapter;
import com.yalantis.ucrop.adapter.PassportVisaAdapter;
import com.yalantis.ucrop.adapter.SocialNetworkAdapter;
import com.yalantis.ucrop.modal.MostCommonModal;
import com.yalantis.ucrop.modal.PassportVisaModal;
import com.yalantis.ucrop.modal.SocialNetworkModal;
import com.yalantis.ucrop.util.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * The crop module's one screen, in one of three steps chosen by the caller: isForRotate (turn by
 * 90 degrees and flip), isForRatio (centred crop to the selected size's ratio, the size can be
 * changed from the three lists) or isForEdit (brightness, contrast and saturation, scaled to
 * MaxSizeX x MaxSizeY). Done writes the JPEG to OutputUri and answers RESULT_OK with isChange and
 * uri; Back answers RESULT_CANCELED.
 */
public class UCropActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Destination of the JPEG written by done(); its string form is returned as the uri extra.
     */
    private Uri outputUri;
    /**
     * Working image: decoded from InputUri and replaced only by rotate or flip, so it always holds
     * the turned but uncropped and unfiltered pixels.
     */
    private Bitmap bitmap;
    /**
     * Read once from the launching intent; they decide what show() previews, what done() writes
     * and which extras the result carries.
     */
    private boolean isForRatio, isForEdit;
    private ImageView imageView;
    private Button btnSize;
    private SeekBar seekBrightness, seekContrast, seekSaturation;
    // The crop step's size in force: its ratio and its country, unit and width/height in that unit.
    private float aspectX, aspectY, ratioX, ratioY;
    /**
     * Shown on btnSize and returned by done(); unit also picks the conversion in toPx.
     */
    private String countryName, unit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ucrop);
        Intent intent = getIntent();
        // The title text comes from the caller's extra.
        setTitle(intent.getStringExtra("com.yalantis.ucrop.UcropToolbarTitleText"));
        outputUri = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        // try-with-resources closes the stream on every path; an IOException is only logged and
        // leaves bitmap null, as does data that does not decode.
        try (InputStream in = getContentResolver().openInputStream(intent.getParcelableExtra("com.yalantis.ucrop.InputUri"))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e("UCropActivity", "input", e);
        }
        // Without an image the screen closes before any result is set, so the caller receives
        // RESULT_CANCELED.
        if (bitmap == null) {
            finish();
            return;
        }
        isForRatio = intent.getBooleanExtra("isForRatio", false);
        isForEdit = intent.getBooleanExtra("isForEdit", false);
        imageView = findViewById(R.id.imageView);
        btnSize = findViewById(R.id.btnSize);
        seekBrightness = findViewById(R.id.seekBrightness);
        seekContrast = findViewById(R.id.seekContrast);
        seekSaturation = findViewById(R.id.seekSaturation);
        findViewById(R.id.btnDone).setOnClickListener(this);
        // isForRotate is not stored because only the wiring here depends on it.
        if (intent.getBooleanExtra("isForRotate", false)) {
            findViewById(R.id.layoutRotate).setVisibility(View.VISIBLE);
            findViewById(R.id.btnRotate).setOnClickListener(this);
            findViewById(R.id.btnFlip).setOnClickListener(this);
        }
        if (isForRatio) {
            btnSize.setVisibility(View.VISIBLE);
            btnSize.setOnClickListener(this);
            // aspectX/aspectY drive crop(), while ratioX/ratioY are only labelled and returned;
            // both start from separate extras until changeSize sets them together.
            aspectX = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0);
            aspectY = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0);
            setSize(intent.getStringExtra("CountryName"), intent.getStringExtra("setUnit"), intent.getFloatExtra("ratioX", 0), intent.getFloatExtra("ratioY", 0));
        }
        // The seek bars report moves only on this step; adjustments() reads their progress
        // whenever show() or done() runs with isForEdit.
        if (isForEdit) {
            findViewById(R.id.layoutEdit).setVisibility(View.VISIBLE);
            seekBrightness.setOnSeekBarChangeListener(this);
            seekContrast.setOnSeekBarChangeListener(this);
            seekSaturation.setOnSeekBarChangeListener(this);
        }
        // Comes last because show() reads isForRatio, isForEdit and the aspect values set above.
        show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Turns accumulate because bitmap itself is replaced: two rotates give 180 degrees, and
        // later crops and colour previews start from the turned image.
        if (id == R.id.btnRotate || id == R.id.btnFlip) {
            Matrix matrix = new Matrix();
            if (id == R.id.btnRotate) {
                matrix.postRotate(90);
            } else {
                // Scaling x by -1 mirrors left to right; createBitmap shifts the mapped bounds
                // back to the origin, so a 400x300 image stays 400x300, and a rotate makes it
                // 300x400.
                matrix.postScale(-1, 1);
            }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            show();
        } else if (id == R.id.btnSize) {
            showSizes();
        } else if (id == R.id.btnDone) {
            done();
        }
    }

    private void show() {
        // crop() builds a fresh bitmap on each call and the colour filter only affects drawing, so
        // previewing never alters bitmap.
        imageView.setImageBitmap(isForRatio ? crop() : bitmap);
        if (isForEdit) {
            imageView.setColorFilter(new ColorMatrixColorFilter(adjustments()));
        }
    }

    /**
     * The largest centred part of the image with the ratio aspectX:aspectY.
     */
    private Bitmap crop() {
        // Comparing width*aspectY with height*aspectX compares the ratios without dividing. For
        // 1000x1000 at 35:45, 45000 > 35000, so width becomes round(35000/45) = 778 and height
        // stays 1000.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width * aspectY > height * aspectX) {
            width = Math.round(height * aspectX / aspectY);
        } else {
            height = Math.round(width * aspectY / aspectX);
        }
        // Integer division centres the crop: (1000 - 778) / 2 = 111 pixels off the left; an odd
        // leftover puts the extra pixel on the right or bottom.
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }

    /**
     * Each seek bar runs 0 to 200 and leaves the image unchanged at 100: saturation and contrast
     * scale by progress / 100 (contrast around mid grey), brightness adds progress - 100.
     */
    private ColorMatrix adjustments() {
        // At the defaults of 100 the matrix is the identity. For contrast 150 the scale is 1.5 and
        // the offset is 128*(1-1.5) = -64, so a channel at 128 maps to 128*1.5-64 = 128, while
        // brightness 150 adds 50.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(seekSaturation.getProgress() / 100f);
        float contrast = seekContrast.getProgress() / 100f;
        float offset = 128 * (1 - contrast) + seekBrightness.getProgress() - 100;
        // postConcat applies this matrix after the saturation; the last row leaves alpha
        // untouched.
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, offset,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset,
                0, 0, 0, 1, 0}));
        return matrix;
    }

    private void showSizes() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        BottomSheetSelectSizesBinding sheet = BottomSheetSelectSizesBinding.inflate(getLayoutInflater());
        dialog.setContentView(sheet.getRoot());
        // The lists are fetched again each time the sheet opens, and each click handler indexes
        // the same list its adapter was built with.
        List<PassportVisaModal> passportVisaList = Constants.passportVisaList();
        List<MostCommonModal> mostCommonList = Constants.mostCommonList();
        List<SocialNetworkModal> socialNetworkList = Constants.socialNetworkList();
        PassportVisaAdapter passportVisaAdapter = new PassportVisaAdapter(this, passportVisaList, position -> {
            PassportVisaModal modal = passportVisaList.get(position);
            changeSize(dialog, modal.getCountryName(), modal.getUnit(), modal.getRatiox(), modal.getRatioy());
        });
        MostCommonAdapter mostCommonAdapter = new MostCommonAdapter(this, mostCommonList, position -> {
            MostCommonModal modal = mostCommonList.get(position);
            changeSize(dialog, modal.getPassport(), modal.getParameter(), modal.getRatioX(), modal.getRatioY());
        });
        SocialNetworkAdapter socialNetworkAdapter = new SocialNetworkAdapter(this, socialNetworkList, position -> {
            SocialNetworkModal modal = socialNetworkList.get(position);
            // Social network sizes are labelled "px", so toPx returns them unchanged.
            changeSize(dialog, modal.getSocialNetworkName(), "px", modal.getRatioX(), modal.getRatioY());
        });
        // Passport and visa sizes show first; the three buttons swap adapters on the same
        // RecyclerView.
        sheet.recycle.setLayoutManager(new LinearLayoutManager(this));
        sheet.recycle.setAdapter(passportVisaAdapter);
        sheet.btnPassportVisa.setOnClickListener(v -> sheet.recycle.setAdapter(passportVisaAdapter));
        sheet.btnMostCommon.setOnClickListener(v -> sheet.recycle.setAdapter(mostCommonAdapter));
        sheet.btnSocialNetwork.setOnClickListener(v -> sheet.recycle.setAdapter(socialNetworkAdapter));
        dialog.show();
    }

    /**
     * A picked size, unlike the one given at start, also becomes the crop ratio, so the preview is
     * recropped before the sheet closes.
     */
    private void changeSize(BottomSheetDialog dialog, String countryName, String unit, float ratioX, float ratioY) {
        aspectX = ratioX;
        aspectY = ratioY;
        setSize(countryName, unit, ratioX, ratioY);
        show();
        dialog.dismiss();
    }

    private void setSize(String countryName, String unit, float ratioX, float ratioY) {
        this.countryName = countryName;
        this.unit = unit;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        // For example, "Austria", 35, 45, "mm" is labelled "Austria  35.0 x 45.0 mm", because
        // floats print with a decimal.
        btnSize.setText(countryName + "  " + ratioX + " x " + ratioY + " " + unit);
    }

    /**
     * A width or height of the size in force in pixels, at Constants.density_per_inch; "px" is
     * taken as given.
     */
    private int toPx(float value) {
        // equals is called on the literal, so a null unit reaches the final cast; every conversion
        // truncates toward zero.
        if ("mm".equals(unit)) {
            return (int) Constants.MMToPx(this, value);
        } else if ("cm".equals(unit)) {
            return (int) Constants.CMToPx(this, value);
        } else if ("in".equals(unit)) {
            return (int) Constants.InchToPx(this, value);
        }
        return (int) value;
    }

    private void done() {
        // A rotate-only run saves bitmap as turned.
        Bitmap result = bitmap;
        // Only one branch runs, so when both flags are set the crop is written.
        if (isForRatio) {
            result = crop();
        } else if (isForEdit) {
            // The edit output is drawn at exactly MaxSizeX x MaxSizeY, stretching the image if the
            // ratios differ; the Paint carries the preview's colour matrix, and FILTER_BITMAP_FLAG
            // smooths the scaling.
            int width = getIntent().getIntExtra("com.yalantis.ucrop.MaxSizeX", 0);
            int height = getIntent().getIntExtra("com.yalantis.ucrop.MaxSizeY", 0);
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setColorFilter(new ColorMatrixColorFilter(adjustments()));
            new Canvas(result).drawBitmap(bitmap, null, new Rect(0, 0, width, height), paint);
        }
        // If the stream fails, the screen closes without a result, which the caller receives as
        // RESULT_CANCELED.
        try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
            result.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("UCropActivity", "output", e);
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra("isChange", true);
        data.putExtra("uri", outputUri.toString());
        if (isForRatio) {
            // The pixel size of the chosen size, for example 35 x 45 in "mm" through
            // Constants.MMToPx; a "px" size passes through as is.
            data.putExtra("bitmapWidth", toPx(ratioX));
            data.putExtra("bitmapHeight", toPx(ratioY));
            data.putExtra("txtCountryName", countryName);
            data.putExtra("txtUnit", unit);
            data.putExtra("txtRatioX", ratioX);
            data.putExtra("txtRatioY", ratioY);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * A move on any bar rebuilds the matrix from all three bars and redraws the preview.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        show();
    }

    /**
     * Touch start and stop need nothing, because onProgressChanged already redraws.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
