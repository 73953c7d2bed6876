/*
 * Collects and verifies a phone number for a signed-in user in two steps. The continue button
 * first requests an OTP; once onOtpSent reveals the OTP field and relabels the button, the same
 * button submits number and code through PhonePresenter. Numbers are checked with libphonenumber
 * before the first request and before verification, and a progress dialog covers both. The
 * presenter reports back through the PhoneView callbacks. A 30-second timer gates the resend link,
 * back is ignored, and signing out clears the session and returns to MainActivity.
 */
package com.quaroto.android.ui.phone;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.ui.home.HomeActivity;
import com.quaroto.android.ui.login.MainActivity;
import com.quaroto.android.ui.signup.SignUpActivity;
import com.quaroto.android.ui.utils.ToastUtils;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class PhoneActivity extends AppCompatActivity implements View.OnClickListener, PhoneView {

    ImageView profileImage;
    ImageView logoutImage;
    TextView userNameText;
    TextView emailText;
    EditText phoneNumberEdit;
    Button continueButton;
    ConstraintLayout otpLayout;
    EditText otpEdit;
    TextView resendOtpText;
    /**
     * Recreated on every OTP request and cancelled in onDestroy.
     */
    private CountDownTimer resendTimer;
    private PhonePresenter<PhoneActivity> presenter;
    private ProgressDialog progressDialog;
    private PhoneNumberUtil phoneNumberUtil;
    StoreSession session;

    private void requestOtp() {
        // Resend requests take the current field text without the validity checks that onClick
        // applies.
        String phone = phoneNumberEdit.getText().toString().trim();
        presenter.generateOtp(phone);
        resendOtpText.setVisibility(View.GONE);
        // Cancels a running countdown so that only the newest one can reveal the resend link.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        // The resend option appears again after 30 seconds
        resendTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long msUntilFinished) {

            }

            @Override
            public void onFinish() {
                resendOtpText.setVisibility(View.VISIBLE);
            }
        };
        resendTimer.start();
    }

    private void initPresenter() {
        // Session and client come from the application object, so presenter and activity share the
        // same StoreSession.
        presenter = new PhonePresenterImpl<>(((QuarotoApp) getApplicationContext()).getStoreSession(), ((QuarotoApp) getApplicationContext()).getStoreClient());
        presenter.attach(this);
        presenter.start();
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        // Not cancelable, so the dialog stays up until a presenter callback or showError dismisses
        // it.
        progressDialog.setCancelable(false);
    }

    private void showSignOutDialog() {
        StringBuilder builder = new StringBuilder();
        builder.append("Do you really want to sign out?");
        new AlertDialog.Builder(this)
                .setTitle("Confirm Sign Out")
                .setMessage(builder)
                .setPositiveButton("YES", (dialog, which) -> signOut())
                .setNegativeButton("CANCEL", (dialog, which) -> dialog.cancel())
                .create()
                .show();
    }

    private void signOut() {
        // Every local trace of the account is cleared before MainActivity opens with the signout
        // extra; finish keeps back from returning here.
        LoginManager.getInstance().logOut();
        session.logout();
        session.clearCart();
        session.clearCustomerPrefs();
        Freshchat.resetUser(getApplicationContext());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("signout", true);
        startActivity(intent);
        finish();
    }

    private boolean isValidPhoneNumber(String phoneNumber) {
        Phonenumber.PhoneNumber pn = null;
        try {
            // Numbers without a leading plus are read as national numbers of the IN region; input
            // that cannot be parsed counts as invalid.
            pn = phoneNumberUtil.parse(phoneNumber, "IN");
        } catch (NumberParseException e) {
            e.printStackTrace();
            return false;
        }

        return phoneNumberUtil.isValidNumber(pn);
    }

    @Override
    public void hideProgress() {
        // Dismisses unconditionally, unlike showError, which checks the dialog first.
        progressDialog.dismiss();
    }

    @Override
    public void showError(String message) {//failure
        // Failures can arrive with or without the dialog showing, so it is only dismissed when
        // visible.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        ToastUtils.show(getApplicationContext(), message, 0);
    }

    public void showProgress() {
        progressDialog.show();
    }

    public void showSuccess(String message) {
        ToastUtils.show(getApplicationContext(), message, 0);
    }

    @Override
    public void openSignUp() {
        startActivity(new Intent(this, SignUpActivity.class));
    }

    @Override
    public void onPhoneUpdated(String phoneNumber) {
        hideProgress();
        showSuccess("Phone number updated successfully");
        // Success moves to HomeActivity and finishes, so back cannot return to this screen.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onOtpSent() {
        hideProgress();
        showSuccess("OTP generated successfully.");
        otpLayout.setVisibility(View.VISIBLE);
        // Changing the label switches onClick from the request step to the verify step.
        continueButton.setText("Continue");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_continue:
                // The lowered label selects the step: while it reads generate otp, a click only
                // validates the number and requests a code. An empty field or "12345" shows the
                // error and sends nothing.
                if (continueButton.getText().toString().toLowerCase().equals("generate otp")) {
                    if (TextUtils.isEmpty(phoneNumberEdit.getText().toString().trim())) {
                        showError("Please enter a valid phone number");
                        return;
                    }
                    if (!isValidPhoneNumber(phoneNumberEdit.getText().toString().trim())) {
                        showError("Please enter a valid phone number");
                        return;
                    } else {
                        progressDialog.setMessage("Generating OTP...");
                        showProgress();
                        requestOtp();
                        return;
                    }
                }
                // The verify step checks the number again, since it may have been edited after the
                // code was sent, then requires a non-empty code.
                if (TextUtils.isEmpty(phoneNumberEdit.getText().toString().trim())) {
                    showError("Please enter a valid phone number");
                    return;
                } else if (!isValidPhoneNumber(phoneNumberEdit.getText().toString().trim())) {
                    showError("Please enter a valid phone number");
                    return;
                } else if (TextUtils.isEmpty(otpEdit.getText().toString().trim())) {
                    showError("Please enter otp");
                    return;
                } else {
                    progressDialog.setMessage("Verifying OTP...");
                    showProgress();
                    // Progress stays up until onPhoneUpdated or showError dismisses it.
                    presenter.updatePhoneNumber(phoneNumberEdit.getText().toString().trim(), otpEdit.getText().toString().trim());
                    return;
                }
            case R.id.image_logout:
                showSignOutDialog();
                return;
            case R.id.text_resend_otp:
                // Resend shows no progress dialog, though onOtpSent and failures still call
                // hideProgress.
                requestOtp();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle Bundle) {
        super.onCreate(Bundle);
        setContentView(R.layout.activity_phone);
        logoutImage = (ImageView) findViewById(R.id.image_logout);
        profileImage = (ImageView) findViewById(R.id.image);
        userNameText = (TextView) findViewById(R.id.text_user_name);
        emailText = (TextView) findViewById(R.id.text_email);
        phoneNumberEdit = (EditText) findViewById(R.id.edit_phone_number);
        continueButton = (Button) findViewById(R.id.btn_continue);
        otpEdit = (EditText) findViewById(R.id.edit_otp);
        resendOtpText = (TextView) findViewById(R.id.text_resend_otp);
        otpLayout = (ConstraintLayout) findViewById(R.id.layout_otp);
        session = ((QuarotoApp) getApplicationContext()).getStoreSession();
        StoreSession storeSession = session;
        // The picture is loaded only when a non-empty URL is stored; otherwise nothing is loaded
        // into the image.
        if (!(storeSession.getPictureUrl() == null || TextUtils.isEmpty(storeSession.getPictureUrl()))) {
            Glide.with(this).load(storeSession.getPictureUrl()).into(profileImage);
        }
        StringBuilder sb = new StringBuilder();
        // The name is first and last joined by a space: first X and last Y give "X Y", only X
        // gives "X", and only Y gives " Y" with a leading space.
        if (!(storeSession.getFirstName() == null || TextUtils.isEmpty(storeSession.getFirstName()))) {
            sb.append(storeSession.getFirstName());
        }
        if (!(storeSession.getLastName() == null || TextUtils.isEmpty(storeSession.getLastName()))) {
            sb.append(" ");
            sb.append(storeSession.getLastName());
        }
        userNameText.setText(sb.toString());
        emailText.setText(storeSession.getEmail());
        resendOtpText.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        logoutImage.setOnClickListener(this);
        // Must be set before the first click, because isValidPhoneNumber uses it.
        phoneNumberUtil = PhoneNumberUtil.getInstance();
        initProgressDialog();
        // The presenter is created last, after the views and dialog that its callbacks touch
        // exist.
        initPresenter();
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        ProgressDialog dialog = progressDialog;
        // A showing dialog is dismissed so its window does not outlive the activity.
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
        CountDownTimer countDownTimer = resendTimer;
        // Cancelling keeps onFinish from touching the resend link after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Back is swallowed, so the user cannot leave without a verified number or signing out.
     */
    @Override
    public void onBackPressed() {
    }
}
