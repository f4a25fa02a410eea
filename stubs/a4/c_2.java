// Stand-in for the rating dialog library (star rating, store link, feedback form), written from Constants.showDialogRate/showDialogRateAction.
package a4;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Asks for a star rating. A rating at or above the threshold opens the store URL; a lower one
 * turns the dialog into the feedback form, whose submit hands the typed text to the listener.
 */
public class c_2 extends Dialog {

    /** Builder: the texts, colours (resource ids), icon, threshold and listener the dialog uses. */
    public static class a_2 {
        /** Receives the feedback typed into the form. */
        public interface a_3 {
            void onFormSubmitted(String feedback);
        }

        public final Context context;
        public String a;          // title
        public String c;          // "Never" button text
        public String d;          // store URL
        public String e;          // feedback form title
        public String f;          // feedback form submit text
        public String g;          // feedback form hint
        public int h;             // background colour
        public int i;             // "Never" button text colour
        public int j;             // title text colour
        public int k;             // filled star colour
        public int l;             // empty star colour
        public a_3 o;             // feedback listener
        public Drawable p;        // icon
        public int q = 1;         // show() calls it takes before the dialog appears
        public float r = 1f;      // threshold rating

        public a_2(Context context) {
            this.context = context;
        }
    }

    private static int asked;
    private final a_2 builder;

    public c_2(Context context, a_2 builder) {
        super(context);
        this.builder = builder;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        root.setBackgroundColor(color(builder.h));
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(builder.p);
        TextView title = new TextView(context);
        title.setText(builder.a);
        title.setTextColor(color(builder.j));
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setProgressTintList(ColorStateList.valueOf(color(builder.k)));
        ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(color(builder.l)));
        Button never = new Button(context);
        never.setText(builder.c);
        never.setTextColor(color(builder.i));
        never.setOnClickListener(v -> dismiss());
        root.addView(icon, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(title);
        root.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(never);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= builder.r) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.d)));
                dismiss();
            } else {
                showForm(root, title, ratingBar, never);
            }
        });
        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(color(builder.h)));
    }

    private void showForm(LinearLayout root, TextView title, RatingBar ratingBar, Button never) {
        title.setText(builder.e);
        ratingBar.setVisibility(View.GONE);
        never.setVisibility(View.GONE);
        EditText feedback = new EditText(getContext());
        feedback.setHint(builder.g);
        feedback.setTextColor(color(builder.j));
        Button submit = new Button(getContext());
        submit.setText(builder.f);
        submit.setOnClickListener(v -> {
            dismiss();
            if (builder.o != null) {
                builder.o.onFormSubmitted(feedback.getText().toString());
            }
        });
        root.addView(feedback);
        root.addView(submit);
    }

    private int color(int res) {
        return getContext().getResources().getColor(res, null);
    }

    @Override
    public void show() {
        if (++asked >= builder.q) {
            super.show();
        }
    }
}
