/*
 * Lays copies of a passport photo out on a page of a chosen paper size and saves that page as a
 * JPEG. onCreate takes the paper size from the intent and decodes the photo. A preset PaperModal
 * is given in millimetres and converted to pixels, while custom sizes are used as given. A photo
 * larger than the page is refused; otherwise DrawCanvas builds pageBitmap and shows it. Rotate
 * swaps the page dimensions and redraws. Print waits for MainActivity.BackPressedAd's callback,
 * saves pageBitmap through takeScreenShot and allSave, checks imageModal for success and returns
 * to MainActivity.
 */
package com.lanletec.passport.photomaker.activities;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.databinding.ActivityPrintImageBinding;
import com.lanletec.passport.photomaker.modal.ImageModal;
import com.lanletec.passport.photomaker.modal.PaperModal;
import com.lanletec.passport.photomaker.utils.Constants;
import com.lanletec.passport.photomaker.utils.adBackScreenListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PrintImage extends AppCompatActivity implements View.OnClickListener {

    public ActivityPrintImageBinding binding;

    public PaperModal modal;
    public ImageModal imageModal;
    public String imagePath;
    public boolean isCustom;
    public String paperSize;

    /**
     * Page size in pixels. Rotate swaps the two values in place.
     */
    public int paperWidth;
    public int paperHeight;

    /**
     * Size of the decoded photo, fixed after onCreate. Every tile on the page has this size.
     */
    public int bitmapWidth;
    public int bitmapHeight;
    public Bitmap photoBitmap;
    public Bitmap pageBitmap;
    public Canvas canvas;
    /**
     * True while the page is in its starting orientation. Each rotate flips it.
     */
    public boolean isPotrait = true;

    public String imageName;
    public Bitmap.CompressFormat format;
    public String extension;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_print_image);

        // Read even for custom paper, but used only when isCustom is false.
        modal = getIntent().getParcelableExtra("paperModal");

        isCustom = getIntent().getBooleanExtra("isCustom", false);
        imagePath = getIntent().getStringExtra("imagePath");

        if (isCustom) {
            // Custom dimensions are taken as pixel counts with no conversion. A missing extra
            // gives 0, so any photo is then too large and the screen closes.
            paperWidth = getIntent().getIntExtra("paperWidth", 0);
            paperHeight = getIntent().getIntExtra("paperHeight", 0);
            paperSize = getIntent().getStringExtra("paperSize");
            binding.txtPaperSize.setText(paperSize);
        } else {

            binding.txtPaperName.setText(modal.getPaper());
            binding.txtPaperSize.setText(modal.getPaperSize());

            // Preset sizes are converted from millimetres to pixels, and the int cast drops any
            // fractional pixel.
            paperWidth = (int) Constants.MMToPx(this, modal.getPaperWidth());
            paperHeight = (int) Constants.MMToPx(this, modal.getPaperHeight());
        }

        // From Android 10 imagePath is taken as a content URI string and read through the content
        // resolver. Before that it is a file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            photoBitmap = decodeUriToBitmap(getApplicationContext(), Uri.parse(imagePath));
        } else {
            photoBitmap = BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath());
        }

        // A photo that is missing or cannot be decoded closes the screen.
        if (photoBitmap == null) {
            Toast.makeText(getApplicationContext(), "Can't Retrieve Selected Image", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        bitmapWidth = photoBitmap.getWidth();
        bitmapHeight = photoBitmap.getHeight();

        // Refusing a photo that is wider or taller than the page guarantees DrawCanvas at least
        // one row and one column.
        if (bitmapWidth > paperWidth || bitmapHeight > paperHeight) {
            Toast.makeText(getApplicationContext(), "Unable to handle the image of selected size.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        DrawCanvas(paperWidth, paperHeight);


        clicks();

    }

    private void clicks() {

        binding.back.setOnClickListener(this);
        binding.btnPrint.setOnClickListener(this);
        binding.btnRotate.setOnClickListener(this);
        binding.cardPaperSelection.setOnClickListener(this);

    }

    /**
     * Any failure, whether the URI cannot be opened or decoding throws, leaves bitmap null.
     * onCreate reports a null result as an image it cannot retrieve.
     */
    public static Bitmap decodeUriToBitmap(Context context, Uri uri) {
        Bitmap bitmap = null;
        try {
            InputStream image_stream;
            try {
                image_stream = context.getContentResolver().openInputStream(uri);
                bitmap = BitmapFactory.decodeStream(image_stream);
                image_stream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Names the file after the current time in milliseconds and saves pageBitmap, the drawn page.
     * Failures are only logged.
     */
    private void takeScreenShot(View rootView) {

        imageName = System.currentTimeMillis() + ".jpg";

        try {
            allSave(pageBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Tiles the photo over a white page, spacing rows and columns evenly.
    public void DrawCanvas(int pageWidth, int pageHeight) {


        Paint paint = new Paint();
        paint.setAntiAlias(true);

        pageBitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);

        canvas = new Canvas(pageBitmap);

        canvas.drawColor(Color.WHITE);

        float remainderHeight;
        // Integer division counts the whole photos that fit: a page 1000 high and a photo 300 high
        // give 3 rows.
        int noOfRows = pageHeight / bitmapHeight;

        noOfRows = (int) Math.ceil(noOfRows);

        float remainderWidth;
        int noOfColumns = pageWidth / bitmapWidth;

        noOfColumns = (int) Math.ceil(noOfColumns);

        int totalWidth = noOfColumns * bitmapWidth;
        remainderWidth = pageWidth - totalWidth;
        // The leftover width is split into one more gap than there are columns, so the edge
        // margins match the gaps between photos. A width of 1000 and a photo 300 wide give 3
        // columns, 100 pixels left over and spaceLeft 25. The lefts are then 25, 350 and 675, and
        // the last photo ends at 975.
        float spaceLeft = remainderWidth / (noOfColumns + 1);

        Log.d("Height", "Total Width " + totalWidth + " DiffWidth " + remainderWidth + " pageWidth " + pageWidth);


        int totalHeight = noOfRows * bitmapHeight;
        remainderHeight = pageHeight - totalHeight;
        float spaceTop = remainderHeight / (noOfRows + 1);

        Log.d("Height", "Total Height " + totalHeight + " DiffHeight " + remainderHeight + " pageHeight " + pageHeight);

        int top, left, nextRowTop;

        // Positions are cast to int at each step, so fractional spacing is dropped and the far
        // margin can come out a few pixels wider.
        top = (int) spaceTop;
        left = (int) spaceLeft;

        for (int column = 0; column < noOfColumns; column++) {

            // Each column restarts at the top margin. Rows then step down by the photo height plus
            // spaceTop.
            nextRowTop = top;

            for (int row = 0; row < noOfRows; row++) {

                canvas.drawBitmap(photoBitmap, left, nextRowTop, paint);

                nextRowTop = (int) (nextRowTop + bitmapHeight + spaceTop);

                Log.d("Height", "Row " + row + " " + bitmapHeight + " " + nextRowTop);

            }

            left = (int) (left + bitmapWidth + spaceLeft);

            Log.d("Height", "Col " + column + " " + bitmapWidth + " " + left);

        }

        Log.d("Height", "LastTop" + top);


        // The preview shows the same bitmap that allSave later writes.
        binding.img.setImageBitmap(pageBitmap);
    }

    /**
     * Always writes JPEG at quality 90. From Android 10 the page is inserted through MediaStore
     * under Downloads/IMAGE_FOLDER. Earlier versions write straight to IMAGE_FOLDER at the
     * external storage root and register the file with refreshGallery. Errors are logged, and
     * imageModal is recorded only once the page is written.
     */
    public void allSave(Bitmap bitmap) {
        extension = "jpeg";
        format = Bitmap.CompressFormat.JPEG;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            try {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                String RELATIVE_PATH = Environment.DIRECTORY_DOWNLOADS + "/" + Constants.IMAGE_FOLDER + "/";
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, RELATIVE_PATH);
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
                // The media store keeps its dates in seconds.
                contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
                contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + extension);
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                contentValues.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "/" + Constants.IMAGE_FOLDER);


                // insert returns the URI of the new entry, which is then opened for writing. Its
                // string form becomes imagePath.
                Uri imageUri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
                Log.i("saveImageAndGetURI", "saveImageAndGetURI: " + imageUri);


                OutputStream fos = resolver.openOutputStream(imageUri);
                // A compress call that returns false counts as a failed save, so imageModal is
                // left unset.
                if (!bitmap.compress(format, 90, fos)) {
                    throw new IOException("The page was not written to " + imageUri);
                }
                imagePath = imageUri.toString();
                // On this path the recorded size is the bitmap's in-memory byte count, not the
                // JPEG's length. The older path records the file length.
                imageModal = new ImageModal(imageName, imagePath, bitmap.getByteCount(), extension, System.currentTimeMillis());

                fos.close();

            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            // If the folder cannot be created, opening the file below throws
            // FileNotFoundException, and the method returns without recording imageModal.
            File path = new File(Environment.getExternalStorageDirectory() + File.separator + Constants.IMAGE_FOLDER);
            if (!path.exists()) {
                path.mkdirs();
            }

            File img = new File(path, imageName);

            FileOutputStream out = null;

            try {
                out = new FileOutputStream(img);
                bitmap.compress(format, 90, out);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // Registers the new file with the gallery before imageModal is recorded.
            Constants.refreshGallery(String.valueOf(img), this);

            imagePath = img.getAbsolutePath();
            imageModal = new ImageModal(imageName, imagePath, img.length(), extension, System.currentTimeMillis());

        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
            // Both the back arrow and the paper card leave through onBackPressed.
            case R.id.cardPaperSelection:
                onBackPressed();
                break;
            case R.id.btnPrint:
                // Saving waits for BackPressedAd to call BackScreen, so nothing is written unless
                // that callback runs.
                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        SplashActivity.isRated = true;

                        binding.progress.setVisibility(View.VISIBLE);

                        takeScreenShot(binding.img);
                        binding.progress.setVisibility(View.GONE);

                        // allSave records imageModal only for a page it has written.
                        if (imageModal == null) {
                            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        // CLEAR_TOP closes the screens above an existing MainActivity in the task
                        // instead of stacking another one on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.btnRotate:

                SplashActivity.isRated = true;

                // Only the page dimensions swap; the photo keeps its orientation. Row and column
                // counts are recomputed for the new page shape. A photo that does not fit the
                // turned page leaves the page as it is.
                if (bitmapWidth > paperHeight || bitmapHeight > paperWidth) {
                    Toast.makeText(getApplicationContext(), "Unable to handle the image of selected size.", Toast.LENGTH_SHORT).show();
                    break;
                }
                int temp;
                // Both branches swap the dimensions the same way and differ only in the isPotrait
                // value they leave. A 1000x1400 page with a 300x400 photo holds a 3x3 grid. After
                // the swap the page is 1400x1000, which holds 4 columns and 2 rows.
                if (isPotrait) {
                    temp = paperWidth;

                    paperWidth = paperHeight;
                    paperHeight = temp;

                    binding.progress.setVisibility(View.VISIBLE);

                    DrawCanvas(paperWidth, paperHeight);

                    binding.progress.setVisibility(View.GONE);

                    isPotrait = false;

                } else {
                    temp = paperWidth;
                    paperWidth = paperHeight;
                    paperHeight = temp;

                    binding.progress.setVisibility(View.VISIBLE);

                    DrawCanvas(paperWidth, paperHeight);
                    binding.progress.setVisibility(View.GONE);

                    isPotrait = true;

                }


                break;

        }

    }

}
