// Stand-in for the colour picker library (a dialog of colour swatches), written from AddBorder and SignatureCreator.
package cb;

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
 * Shows the swatches of b in g columns, s marked. With d a tap picks at once: the listener gets
 * the swatch's position and colour and the dialog closes; without d a tap marks the swatch and the
 * button row r's OK picks it. Cancel (button or back) calls the listener's onCancel.
 */
public class b_2 {

    /** Receives the picked swatch, or the cancel. */
    public interface c_2 {
        void setOnFastChooseColorListener(int position, int color);

        void onCancel();
    }

    public c_2 a;
    public ArrayList<a_2> b = new ArrayList<>();
    public boolean d;
    public int g = 5;
    public LinearLayout r;
    public int s;
    private final Activity activity;
    private final Dialog dialog;
    private final GridLayout grid;

    public b_2(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(24, 24, 24, 24);
        grid = new GridLayout(activity);
        r = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> cancelled());
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            for (int i = 0; i < b.size(); i++) {
                if (b.get(i).color == s) {
                    pick(i);
                    return;
                }
            }
        });
        r.addView(cancel);
        r.addView(ok);
        root.addView(grid);
        root.addView(r);
        dialog.setContentView(root);
        dialog.setOnCancelListener(x -> cancelled());
    }

    /** Closes the dialog. */
    public void a() {
        dialog.dismiss();
    }

    /** Builds the swatches and shows the dialog. */
    public void b() {
        grid.removeAllViews();
        grid.setColumnCount(g);
        // the g columns, with their margins, share the width left inside the dialog's frame and padding
        View frame = dialog.getWindow().getDecorView();
        int free = activity.getResources().getDisplayMetrics().widthPixels - frame.getPaddingLeft() - frame.getPaddingRight() - 48;
        int size = Math.min((int) (48 * activity.getResources().getDisplayMetrics().density), free / g - 16);
        for (int i = 0; i < b.size(); i++) {
            final int position = i;
            View swatch = new View(activity);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(b.get(i).color);
            shape.setStroke(b.get(i).color == s ? size / 8 : 2, Color.DKGRAY);
            swatch.setBackground(shape);
            swatch.setOnClickListener(v -> {
                if (d) {
                    pick(position);
                } else {
                    s = b.get(position).color;
                    b();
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
        if (a != null) {
            a.setOnFastChooseColorListener(position, b.get(position).color);
        }
        a();
    }

    private void cancelled() {
        if (a != null) {
            a.onCancel();
        }
    }
}
