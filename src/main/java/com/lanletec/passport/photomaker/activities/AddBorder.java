/*
 * Lets the user frame an image with a colored border and save the framed result as a JPEG.
 * onCreate loads imagePath into imgView and reads the target output size from the ratioX/ratioY
 * extras. The seek bar widens imgView's margins, and the color picker paints llImage's background.
 * On Next, after the ad callback, takeScreenShot captures llImage, scales it to that output size
 * and passes it to allSave, which writes the file and opens PreviewImage. imageName is set by
 * takeScreenShot and read by allSave, so allSave depends on being called after it.
 */
package com.lanletec.passport.photomaker.activities;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.databinding.ActivityAddBorderBinding;
import com.lanletec.passport.photomaker.modal.ImageModal;
import com.lanletec.passport.photomaker.utils.Constants;
import com.lanletec.passport.photomaker.utils.adBackScreenListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import petrov.kristiyan.colorpicker.ColorPal;
import petrov.kristiyan.colorpicker.ColorPicker;

public class AddBorder extends AppCompatActivity implements View.OnClickListener {
    public ActivityAddBorderBinding binding;
    public String imagePath;
    /**
     * Output size taken from the launching intent; both stay 0 when the extras are absent.
     */
    public float RatioX, RatioY;
    /**
     * Copies of RatioY and RatioX that takeScreenShot truncates to whole pixels, so 413.7 becomes
     * 413.
     */
    public float bitmapRatioHeight;
    public float bitmapRatioWidth;
    public Cursor returnCursor;
    /**
     * Output holds a content URI string on Q and later, and an absolute file path on earlier
     * versions.
     */
    public String Output, extension;
    public String imageName;
    public Bitmap.CompressFormat format;
    public ImageModal imageModal;
    public FileOutputStream fileOutputStream = null;
    /**
     * Last color picked, and the picker's preselected color on its next opening; it is 0 until the
     * first pick.
     */
    public int defaultColor;


    /**
     * Saves the bitmap as JPEG under the app folder and opens PreviewImage with an ImageModal for
     * the saved file. On Q and later the file goes through MediaStore, and earlier versions write
     * straight to external storage. A failed save shows a message and starts no preview.
     */
    public void allSave(Bitmap bitmap) {
        // Fixed to JPEG; the extension feeds both the MIME type and the ImageModal.
        extension = "jpeg";
        format = Bitmap.CompressFormat.JPEG;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                long timeMillis = System.currentTimeMillis();
                final ContentResolver resolver = getContentResolver();
                // Set the directory location with sub-folder
                final ContentValues contentValues = new ContentValues();
                // Places the file in Downloads/IMAGE_FOLDER/ on shared storage.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + Constants.IMAGE_FOLDER + "/");
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
                // The media store keeps its dates in seconds.
                contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, timeMillis / 1000);
                contentValues.put(MediaStore.MediaColumns.DATE_ADDED, timeMillis / 1000);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + extension);
                // The entry stays pending while its bytes are written; the update after the stream
                // closes clears the flag so the finished image becomes visible.
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
                contentValues.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, "/" + Constants.IMAGE_FOLDER);
                final Uri imageFilePath = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
                Log.i("saveImageAndGetURI", "saveImageAndGetURI: " + imageFilePath);
                final OutputStream fos = resolver.openOutputStream(imageFilePath);
                // Quality 100 here, while the branch for older versions uses 90.
                bitmap.compress(format, 100, fos);
                Output = imageFilePath.toString();
                fos.flush();
                fos.close();
                final ContentValues contentValues2 = new ContentValues();
                contentValues2.put(MediaStore.Images.Media.IS_PENDING, 0);
                resolver.update(imageFilePath, contentValues2, null, null);

                // The size is read back from the media store; if the query returns a null cursor,
                // the size is recorded as 0.
                returnCursor = resolver.query(imageFilePath, null, null, null, null);
                if (returnCursor != null) {
                    int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                    returnCursor.moveToFirst();
                    imageModal = new ImageModal(imageName, Output, returnCursor.getLong(sizeIndex), extension, timeMillis);
                    returnCursor.close();
                } else {
                    imageModal = new ImageModal(imageName, Output, 0, extension, timeMillis);
                }


                Log.d("Height", "AddBorderImageBitmap  BitmapWidth " + bitmap.getWidth() + " BitmapHeight " + bitmap.getHeight() + " BitmapRatioWidth " + bitmapRatioWidth + " BitmapRatioHeight " + bitmapRatioHeight);
                Intent intent = new Intent(AddBorder.this, PreviewImage.class);
                intent.putExtra("imageModal", imageModal);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        } else {
            // These for devices running on android < Q
            File myDir = new File(Environment.getExternalStorageDirectory() + File.separator + Constants.IMAGE_FOLDER);
            if (!myDir.exists()) {
                myDir.mkdirs();
            }

            final File file = new File(myDir, imageName);
            try {
                FileOutputStream out = new FileOutputStream(file);
                // Quality 90 on this path.
                bitmap.compress(format, 90, out);
                out.flush();
                out.close();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached only after a successful write, because both catch blocks return.
            Constants.refreshGallery(String.valueOf(file), AddBorder.this);
            Output = file.getAbsolutePath();
            // The size comes from the file just written.
            imageModal = new ImageModal(imageName, Output, file.length(), extension, System.currentTimeMillis());

            Log.d("Height", "AddBorderImageBitmap  BitmapWidth " + bitmap.getWidth() + " BitmapHeight " + bitmap.getHeight() + " BitmapRatioWidth " + bitmapRatioWidth + " BitmapRatioHeight " + bitmapRatioHeight);
            Intent intent = new Intent(AddBorder.this, PreviewImage.class);
            intent.putExtra("imageModal", imageModal);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.colorPickerImage:
                ColorPicker colorPicker = new ColorPicker(AddBorder.this);
                ColorPicker.OnFastChooseColorListener colorListener = new ColorPicker.OnFastChooseColorListener() {
                    @Override
                    public void onCancel() {
                        colorPicker.dismissDialog();
                    }

                    @Override
                    public void setOnFastChooseColorListener(int position, int color) {
                        // Keeps the pick so the next dialog preselects it, and paints llImage, the
                        // view the screenshot captures.
                        defaultColor = color;
                        binding.llImage.setBackgroundColor(defaultColor);

                    }
                };
                // fast-choose mode: hide the dialog buttons and pick on tap
                colorPicker.fastChooser = true;
                colorPicker.buttonsLayout.setVisibility(View.GONE);
                colorPicker.onFastChooseColorListener = colorListener;
                colorPicker.dismissDialog();
                // Fourteen colors in five columns lay out as rows of 5, 5 and 4.
                colorPicker.columns = 5;
                colorPicker.defaultColor = defaultColor;
                int[] colors = {Color.parseColor("#ffffff"), Color.parseColor("#000000"), Color.parseColor("#191c32"), Color.parseColor("#4e7d96"), Color.parseColor("#ff844b"),
                        Color.parseColor("#7d8d9a"), Color.parseColor("#9195ad"), Color.parseColor("#ff6200ee"), Color.parseColor("#ff3700b3"),
                        Color.parseColor("#ffbb86fc"), Color.parseColor("#ebf2f6"), Color.parseColor("#ff018786"), Color.parseColor("#ebebeb"),
                        Color.parseColor("#ffe8dd")};
                colorPicker.colors = new ArrayList<>();
                for (int color : colors) {
                    colorPicker.colors.add(new ColorPal(color));
                }
                colorPicker.show();
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btnNext:
                // The capture runs only once the ad helper calls BackScreen.
                MainActivity.BackPressedAd(AddBorder.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        // The progress view is shown around the capture and save, which run
                        // synchronously inside this callback.
                        binding.progress.setVisibility(View.VISIBLE);
                        takeScreenShot(binding.llImage);
                        binding.progress.setVisibility(View.GONE);
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AddBorder.this, R.layout.activity_add_border);
        imagePath = getIntent().getStringExtra("imagePath");
        RatioX = getIntent().getFloatExtra("ratioX", 0);
        RatioY = getIntent().getFloatExtra("ratioY", 0);
        Glide.with(this).load(imagePath).into(binding.imgView);
        bitmapRatioWidth = RatioX;
        bitmapRatioHeight = RatioY;
        // Starts with zero margins, so no border shows until the seek bar moves.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        binding.imgView.setLayoutParams(layoutParams);
        binding.borderSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Half the progress goes on each side, using integer division. For example,
                // progress 41 gives 20 px per side, which adds 40 px to each dimension.
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                binding.imgView.setLayoutParams(layoutParams);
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

    private void clicks() {
        binding.btnNext.setOnClickListener(this);
        binding.colorPickerImage.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    private void takeScreenShot(View v) {
        // A millisecond-timestamp name; allSave uses it as the display name on Q and later and as
        // the file name before that.
        imageName = System.currentTimeMillis() + ".jpg";
        try {
            // create bitmap screen capture
            v.setDrawingCacheEnabled(true);
            Bitmap screenBit = v.getDrawingCache();
            // Scales to the requested output size, not the on-screen size. A size that truncates
            // to 0 makes createScaledBitmap throw, and the catch below only logs it, so nothing is
            // saved.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(screenBit, (int) bitmapRatioWidth, (int) bitmapRatioHeight, false);
            // The drawing cache is switched off once the scaled bitmap exists.
            v.setDrawingCacheEnabled(false);
            allSave(scaledBitmap);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
