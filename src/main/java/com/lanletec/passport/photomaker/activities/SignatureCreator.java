/*
 * Offers a drawing surface for a signature, either blank in landscape or over an image the user
 * picks, and saves the drawn result as a PNG. With fromPick set, onCreate starts the image picker
 * at once, decodes the chosen image, re-encodes it as JPEG and shows it in the draw view; a
 * cancelled pick closes the screen. A seek bar sets the brush width, a color chooser sets the
 * brush color, and undo and redo go straight to the draw view. Saving waits for
 * MainActivity.BackPressedAd to call back. It then renders the draw view into a bitmap and writes
 * it through the media store on Android 10 and later, or to a file before that, and returns to
 * MainActivity on success.
 */
package com.lanletec.passport.photomaker.activities;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.databinding.ActivitySignatureCreatorBinding;
import com.lanletec.passport.photomaker.utils.BetterActivityResult;
import com.lanletec.passport.photomaker.utils.Constants;
import com.lanletec.passport.photomaker.utils.adBackScreenListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import petrov.kristiyan.colorpicker.ColorPal;
import petrov.kristiyan.colorpicker.ColorPicker;

public class SignatureCreator extends AppCompatActivity implements View.OnClickListener {
    public ActivitySignatureCreatorBinding binding;
    /**
     * Last chosen brush color, also handed to the picker as its preselected color; 0 until a color
     * is chosen.
     */
    public int defaultColor;
    /**
     * Created during construction, before onCreate, so the launch inside onCreate can use it.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * From the launching intent; picks between image mode and blank landscape mode, and decides in
     * saveBitmap whether the new bitmap is erased first.
     */
    public boolean fromPick = false;
    /**
     * Set anew by each saveBitmap call.
     */
    public String imageName;
    public String extension;
    public CompressFormat format;
    /**
     * Tracks whether the stroke seek bar is visible, flipped by each press of the stroke button.
     */
    public boolean isShow = false;

    private void clicks() {
        binding.back.setOnClickListener(this);
        binding.stroke.setOnClickListener(this);
        binding.colorPicker.setOnClickListener(this);
        binding.undo.setOnClickListener(this);
        binding.redo.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature_creator);
        fromPick = getIntent().getBooleanExtra("fromPick", false);
        if (fromPick) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // A result of RESULT_OK with data is decoded into the view; any other result code
            // closes the screen with a toast.
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    if (result.getData() == null) {
                        return;
                    }
                    try {
                        Uri imageUri = result.getData().getData();
                        // The picked image is decoded, compressed to JPEG at quality 100 in
                        // memory, decoded again, and that second copy is what the view shows.
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        InputStream inputStream = getContentResolver().openInputStream(imageUri);
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        // Closed right after decoding; if opening or decoding throws, the catch
                        // shows a toast and the screen stays open.
                        inputStream.close();
                        // An item that is no image decodes to null and fails here.
                        bitmap.compress(CompressFormat.JPEG, 100, stream);
                        byte[] byteArray = stream.toByteArray();
                        Bitmap reencodedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        binding.drawView.setImageBitmap(reencodedBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();

                    }
                } else {
                    finish();
                    Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            // Without a picked image the canvas is forced to landscape.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        binding.setStroke.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar progress is used directly as the brush width.
                binding.drawView.setWidth(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        clicks();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.redo:
                binding.drawView.redo();
                break;
            case R.id.undo:
                binding.drawView.undo();
                break;
            case R.id.stroke:
                if (!isShow) {
                    binding.setStroke.setVisibility(View.VISIBLE);
                    isShow = true;
                } else {
                    binding.setStroke.setVisibility(View.GONE);
                    isShow = false;
                }
                break;
            case R.id.colorPicker:
                // A new picker is built on each tap; with fastChooser on and the button row
                // hidden, a swatch tap is reported through setOnFastChooseColorListener.
                ColorPicker colorPicker = new ColorPicker(this);
                ColorPicker.OnFastChooseColorListener listener = new ColorPicker.OnFastChooseColorListener() {
                    @Override
                    public void onCancel() {
                        colorPicker.dismissDialog();
                    }

                    @Override
                    public void setOnFastChooseColorListener(int position, int color) {
                        // The chosen color is stored, applied to the brush and shown on the picker
                        // button's card.
                        defaultColor = color;
                        binding.drawView.setBrushColor(defaultColor);
                        binding.colorPicker.setCardBackgroundColor(defaultColor);
                    }
                };
                colorPicker.fastChooser = true;
                colorPicker.buttonsLayout.setVisibility(View.GONE);
                colorPicker.onFastChooseColorListener = listener;
                colorPicker.dismissDialog();
                colorPicker.columns = 5;
                colorPicker.defaultColor = defaultColor;
                // Fourteen swatches laid out in five columns give rows of 5, 5 and 4.
                int[] colors = {Color.WHITE, Color.BLACK, Color.parseColor("#ebf2f6"),
                        Color.parseColor("#4e7d96"), Color.parseColor("#ff844b"),
                        Color.parseColor("#ffe8dd"), Color.parseColor("#9195ad"),
                        Color.parseColor("#FF6200EE"), Color.parseColor("#FF3700B3"),
                        Color.parseColor("#FFBB86FC"), Color.MAGENTA, Color.parseColor("#FF018786"), Color.parseColor("#ebebeb"), Color.CYAN};
                // The list is replaced wholesale, so only these swatches appear.
                colorPicker.colors = new ArrayList<>();
                for (int i = 0; i < colors.length; i++) {
                    colorPicker.colors.add(new ColorPal(colors[i]));
                }
                colorPicker.show();
                break;
            case R.id.btnSave:
                // The save runs inside the ad callback; isRated is set before the save, whatever
                // its outcome, and success returns to MainActivity with CLEAR_TOP.
                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        SplashActivity.isRated = true;
                        if (!saveBitmap()) {
                            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(getApplicationContext(), "Signature Saved", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // Set as soon as BackPressedAd returns, independent of the save's outcome.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    /**
     * Returns whether the signature was written.
     */
    public boolean saveBitmap() {
        // The bitmap matches the view's laid-out size in pixels, and draw paints the view's
        // content, including any picked image, onto it.
        Bitmap bitmap = Bitmap.createBitmap(binding.drawView.getWidth(), binding.drawView.getHeight(), Bitmap.Config.ARGB_8888);
        if (!fromPick) bitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);
        binding.drawView.draw(canvas);

        // The name comes from the current time in milliseconds, so each save gets a new file; PNG
        // keeps transparent areas of a blank signature.
        imageName = System.currentTimeMillis() + ".png";
        extension = "png";
        format = CompressFormat.PNG;

        // Android 10 and later write through the media store into a folder under Downloads; older
        // versions write a file directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + Constants.IMAGE_FOLDER + "/");//add folder of your app here
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
                // The media store keeps its dates in seconds.
                contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
                contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + extension);
                // With IS_PENDING at 0 the item is visible as soon as it is inserted.
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                contentValues.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "/" + Constants.IMAGE_FOLDER);//Add folder name here again
                // Any failure in the insert, the open or the write lands in the catch and reports
                // false.
                Uri uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
                Log.i("saveImageAndGetURI", "saveImageAndGetURI: " + uri);

                OutputStream imageOutFileStream = resolver.openOutputStream(uri);
                // Bitmap.compress ignores the quality value for a lossless format such as PNG.
                bitmap.compress(format, 90, imageOutFileStream);
                imageOutFileStream.close();


            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            // The folder sits under the external storage root; mkdirs is not checked, so a folder
            // that could not be made surfaces as FileNotFoundException below.
            File baseDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + Constants.IMAGE_FOLDER);
            if (!baseDirectory.exists()) {
                baseDirectory.mkdirs();
            }
            final File imageFile = new File(baseDirectory, imageName);

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(imageFile);
                bitmap.compress(format, 90, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }

            // The gallery is told of the file once it is written.
            Constants.refreshGallery(String.valueOf(imageFile), this);
        }
        // Reached only when the chosen write path finished without an exception.
        return true;
    }
}
