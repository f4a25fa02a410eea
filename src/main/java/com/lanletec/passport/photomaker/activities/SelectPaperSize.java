/*
 * Lets the user pick a paper size for an image and opens PrintImage with it, either from a preset
 * list or from a custom width and height. onCreate reads the image path from the launching intent,
 * loads the preset list, wires the back and custom buttons and fills a vertical list; tapping a
 * preset passes the chosen PaperModal along with the path. The custom button opens a dialog whose
 * spinner sets the unit and whose OK button parses both numbers and converts them to pixels for
 * that unit. It then sends the pixel sizes, a readable size label and a custom flag instead of a
 * model. The image path read in onCreate is shared by both routes.
 */
package com.lanletec.passport.photomaker.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.adapter.PaperSizeAdapter;
import com.lanletec.passport.photomaker.databinding.ActivitySelectPaperSizeBinding;
import com.lanletec.passport.photomaker.databinding.DialogCustomSizeBinding;
import com.lanletec.passport.photomaker.modal.PaperModal;
import com.lanletec.passport.photomaker.utils.Ad_Global;
import com.lanletec.passport.photomaker.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class SelectPaperSize extends AppCompatActivity implements View.OnClickListener {
    public ActivitySelectPaperSizeBinding binding;
    public DialogCustomSizeBinding dialogCustomSizeBinding;
    /**
     * Starts empty and is replaced in onCreate before setAdapter runs, so the adapter and the tap
     * handler both hold the preset list.
     */
    public List<PaperModal> paperList = new ArrayList<>();
    public PaperSizeAdapter adapter;
    public String imagePath;
    /**
     * Raw text of the dialog's two fields as typed, kept until the next OK press.
     */
    public String inputWidth;
    public String inputHeight;
    /**
     * Pixel results of the unit conversion; with the pixel unit they equal the typed numbers.
     */
    public int convertedPaperWidth;
    public int convertedPaperHeight;
    public Dialog dialog;
    public ArrayAdapter unitAdapter;
    /**
     * The OK handler compares the spinner choice against these exact labels, so editing one here
     * sends that unit to the plain pixel branch.
     */
    public String[] parameters = {"Pixels (px)", "Millimeters (mm)", "Centimeters (cm)", "Inches (in)"};
    /**
     * Set only by the spinner listener in openCustomDialog and read by the OK handler.
     */
    public String selectedParameters;

    /**
     * Each call builds a new Dialog and binding and overwrites the dialog and
     * dialogCustomSizeBinding fields, which the OK and cancel handlers then dismiss.
     */
    private void openCustomDialog() {
        dialog = new Dialog(this);
        // Clears the window background so only the inflated layout's own drawing is seen.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogCustomSizeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_custom_size, null, false, null);
        dialog.setContentView(dialogCustomSizeBinding.getRoot());
        dialog.setCancelable(true);
        // Applied after setContentView so the window spans the screen width and its height wraps
        // the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        dialogCustomSizeBinding.width.setBoxStrokeColorStateList(Constants.myColorList);
        dialogCustomSizeBinding.height.setBoxStrokeColorStateList(Constants.myColorList);
        dialogCustomSizeBinding.width.setHintTextColor(ColorStateList.valueOf(Color.parseColor("#4e7d96")));
        dialogCustomSizeBinding.height.setHintTextColor(ColorStateList.valueOf(Color.parseColor("#4e7d96")));

        // Spinner rows follow the order of parameters, so the position passed to onItemSelected
        // indexes that array directly.
        unitAdapter = new ArrayAdapter<>(SelectPaperSize.this, android.R.layout.simple_spinner_item, parameters);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dialogCustomSizeBinding.spinner.setAdapter(unitAdapter);
        dialogCustomSizeBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedParameters = parameters[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        dialogCustomSizeBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputWidth = dialogCustomSizeBinding.edtWidth.getText().toString();
                inputHeight = dialogCustomSizeBinding.edtHeight.getText().toString();
                // Rejects empty fields and a literal "0" up front; any other text that is not a
                // whole number is caught by the parse below.
                if (!inputWidth.isEmpty() && !inputHeight.isEmpty() && !inputWidth.equals("0") && !inputHeight.equals("0")) {
                    /* Converting Width And Height According To User Selected Parameters.  */
                    int paperWidth, paperHeight;
                    try {
                        paperWidth = Integer.parseInt(inputWidth);
                        paperHeight = Integer.parseInt(inputHeight);
                    } catch (NumberFormatException e) {
                        // A parse failure becomes 0 so it shares the single rejection path below.
                        paperWidth = paperHeight = 0;
                    }
                    // "00", a number too long for an int or a fraction gives no page.
                    if (paperWidth == 0 || paperHeight == 0) {
                        Toast.makeText(getApplicationContext(), "Enter Data Properly", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String unitSuffix = "";
                    // Each unit branch converts both sides with the matching Constants helper and
                    // truncates to int; the pixel label, or any label that matches none, falls to
                    // the else branch and passes the numbers through unchanged.
                    if (selectedParameters.equals("Centimeters (cm)")) {
                        convertedPaperWidth = (int) Constants.CMToPx(SelectPaperSize.this, paperWidth);
                        convertedPaperHeight = (int) Constants.CMToPx(SelectPaperSize.this, paperHeight);
                        unitSuffix = "cm";
                    } else if (selectedParameters.equals("Inches (in)")) {
                        convertedPaperWidth = (int) Constants.InchToPx(SelectPaperSize.this, paperWidth);
                        convertedPaperHeight = (int) Constants.InchToPx(SelectPaperSize.this, paperHeight);
                        unitSuffix = "in";
                    } else if (selectedParameters.equals("Millimeters (mm)")) {
                        convertedPaperWidth = (int) Constants.MMToPx(SelectPaperSize.this, paperWidth);
                        convertedPaperHeight = (int) Constants.MMToPx(SelectPaperSize.this, paperHeight);
                        unitSuffix = "mm";
                    } else {
                        convertedPaperWidth = paperWidth;
                        convertedPaperHeight = paperHeight;
                        unitSuffix = "px";
                    }
                    // The label uses the numbers as typed, not the converted pixels: 4 and 6 with
                    // inches gives "4in x 6in".
                    String paperSize = paperWidth + unitSuffix + " x " + paperHeight + unitSuffix;

                    // The custom route sends pixel sizes, the label and isCustom set to true
                    // rather than a PaperModal, unlike the preset route in setAdapter.
                    Intent intent = new Intent(SelectPaperSize.this, PrintImage.class);
                    intent.putExtra("imagePath", imagePath);
                    intent.putExtra("paperWidth", convertedPaperWidth);
                    intent.putExtra("paperHeight", convertedPaperHeight);
                    intent.putExtra("paperSize", paperSize);
                    intent.putExtra("isCustom", true);
                    startActivity(intent);
                    // Dismissed only after a valid entry; on a rejected entry the dialog stays
                    // open for correction.
                    dialog.dismiss();
                } else {
                    Toast.makeText(getApplicationContext(), "Enter Data Properly", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialogCustomSizeBinding.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    private void clicks() {
        binding.btnCustom.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    /**
     * The adapter reports a tap by position and the handler looks it up in paperList, so both must
     * share the same list and order.
     */
    private void setAdapter() {
        adapter = new PaperSizeAdapter(this, paperList, new PaperSizeAdapter.PaperListener() {
            @Override
            public void onPaperClick(int paperPosition) {
                Intent intent = new Intent(SelectPaperSize.this, PrintImage.class);
                intent.putExtra("paperModal", paperList.get(paperPosition));
                intent.putExtra("imagePath", imagePath);
                startActivity(intent);
            }
        });
        binding.paperSizeRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.paperSizeRecycle.setHasFixedSize(true);
        binding.paperSizeRecycle.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btnCustom:
                openCustomDialog();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_paper_size);
        paperList = Constants.paperList();
        // Read under "ImagePath" and forwarded unchanged to PrintImage under "imagePath"; it is
        // null if the extra is absent.
        imagePath = getIntent().getStringExtra("ImagePath");
        clicks();
        setAdapter();
        // Loads the banner into the three bound views.
        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

}
