/*
 * A first-run disclosure screen. Two links open the privacy policy and terms pages, the agreement
 * item shows a notice dialog, and accepting stores the acceptance flag, opens MainActivity and
 * closes this screen.
 */
package com.lanletec.passport.photomaker.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.databinding.ActivityDisclouserBinding;
import com.lanletec.passport.photomaker.utils.AppPref;
import com.lanletec.passport.photomaker.utils.Constants;

public class Disclouser extends AppCompatActivity implements View.OnClickListener {
    public ActivityDisclouserBinding binding;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.privacyPolicy:
                Constants.openUrl(Disclouser.this, Constants.PRIVACY_POLICY_URL);
                break;
            case R.id.termsServices:
                Constants.openUrl(Disclouser.this, Constants.TERMS_OF_SERVICE_URL);
                break;
            case R.id.userAgreement:
                agreeAndContinueDialog();
                break;
            case R.id.acceptContinue:
                // The flag is stored before leaving, so it is already set when MainActivity
                // starts.
                AppPref.setIsTermsAccept(Disclouser.this, true);
                Intent intent = new Intent(Disclouser.this, MainActivity.class);
                startActivity(intent);
                // Calling finish keeps Back from returning to the disclosure screen.
                finish();
                break;
        }
    }


    public void agreeAndContinueDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setMessage(Constants.DISCLOSURE_DIALOG_DESC);
        // The dialog cannot be cancelled, so only the Ok button closes it. The listener is empty
        // because the button dismisses the dialog on its own.
        alertBuilder.setCancelable(false);
        alertBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        });
        alertBuilder.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(Disclouser.this, R.layout.activity_disclouser);
        clicks();
    }

    /**
     * Each of the four views routes to onClick, which tells them apart by id.
     */
    private void clicks() {
        binding.termsServices.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.userAgreement.setOnClickListener(this);
        binding.acceptContinue.setOnClickListener(this);
    }
}
