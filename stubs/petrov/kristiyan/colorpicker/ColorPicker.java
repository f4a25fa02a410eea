// Stand-in for the colour picker library (a dialog of colour swatches), written from AddBorder and SignatureCreator.
package petrov.kristiyan.colorpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Shows the swatches of colors in the given number of columns, defaultColor marked. With
 * fastChooser a tap picks at once: the listener gets the swatch's position and colour and the
 * dialog closes; without it a tap marks the swatch and the buttons layout's OK picks it. Cancel
 * (button or back) calls the listener's onCancel.
 */
public class ColorPicker {

    /** Receives the picked swatch, or the cancel. */
    public interface OnFastChooseColorListener {
        void setOnFastChooseColorListener(int position, int color);

        void onCancel();
    }

    public OnFastChooseColorListener onFastChooseColorListener;
    public ArrayList<ColorPal> colors = new ArrayList<>();
    public boolean fastChooser;
    public int columns = 5;
    public LinearLayout buttonsLayout;
    public int defaultColor;
    private final Activity activity;
    private final Dialog dialog;
    private final GridLayout grid;

    public ColorPicker(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(24, 24, 24, 24);
        grid = new GridLayout(activity);
        buttonsLayout = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> cancelled());
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            for (int i = 0; i < colors.size(); i++) {
                if (colors.get(i).color == defaultColor) {
                    pick(i);
                    return;
                }
            }
        });
        buttonsLayout.addView(cancel);
        buttonsLayout.addView(ok);
        root.addView(grid);
        root.addView(buttonsLayout);
        dialog.setContentView(root);
        dialog.setOnCancelListener(x -> cancelled());
    }

    /** Closes the dialog. */
    public void dismissDialog() {
        dialog.dismiss();
    }

    /** Builds the swatches and shows the dialog. */
    public void show() {
        grid.removeAllViews();
        grid.setColumnCount(columns);
        // the columns, with their margins, share the width left inside the dialog's frame and padding
        View frame = dialog.getWindow().getDecorView();
        int free = activity.getResources().getDisplayMetrics().widthPixels - frame.getPaddingLeft() - frame.getPaddingRight() - 48;
        int size = Math.min((int) (48 * activity.getResources().getDisplayMetrics().density), free / columns - 16);
        for (int i = 0; i < colors.size(); i++) {
            final int position = i;
            View swatch = new View(activity);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(colors.get(i).color);
            shape.setStroke(colors.get(i).color == defaultColor ? size / 8 : 2, Color.DKGRAY);
            swatch.setBackground(shape);
            swatch.setOnClickListener(v -> {
                if (fastChooser) {
                    pick(position);
                } else {
                    defaultColor = colors.get(position).color;
                    show();
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(8, 8, 8, 8);
            grid.addView(swatch, params);
        }
        dialog.show();
    }

    private void pick(int position) {
        if (onFastChooseColorListener != null) {
            onFastChooseColorListener.setOnFastChooseColorListener(position, colors.get(position).color);
        }
        dismissDialog();
    }

    private void cancelled() {
        if (onFastChooseColorListener != null) {
            onFastChooseColorListener.onCancel();
        }
    }
}
