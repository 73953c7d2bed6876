/*
 * Collects sign-up details, checks them locally and hands valid input to the presenter to create
 * the account. Checks run in a fixed order, and the first one that fails shows a toast and stops
 * the submission. Phone numbers are parsed and validated with libphonenumber using IN as the
 * default region, and a valid number is reduced to its national digits before it is sent. While
 * the request runs, a non-cancelable progress dialog blocks the screen. On success a toast tells
 * the user to log in and the activity finishes; on failure the presenter's message is shown as a
 * toast.
 */
package com.quaroto.android.ui.signup;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.ui.utils.ToastUtils;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class SignUpActivity extends AppCompatActivity implements View.OnClickListener, SignUpView {

    private EditText firstNameField;
    private EditText lastNameField;
    private EditText phoneField;
    private EditText emailField;
    private EditText passwordField;

    private ProgressDialog progressDialog;

    private SignUpPresenter<SignUpActivity> presenter;
    private PhoneNumberUtil phoneUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_sign_up);
        setTitle("Sign Up");

        // The presenter is attached before any view exists, but it only calls back after a submit,
        // by which point initViews has run.
        initPresenter();
        initProgressDialog();
        initViews();
        // Needed by isValidPhone and formatPhone, which run only from a submit, after onCreate has
        // finished.
        phoneUtil = PhoneNumberUtil.getInstance();
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        // Dismissed so the dialog does not outlive its activity's window.
        progressDialog.dismiss();
        super.onDestroy();
    }

    private void initViews() {
        firstNameField = findViewById(R.id.edit_first_name);
        lastNameField = findViewById(R.id.edit_last_name);
        phoneField = findViewById(R.id.edit_phone_number);
        emailField = findViewById(R.id.edit_email);
        passwordField = findViewById(R.id.edit_password);
    }

    private void initPresenter() {
        presenter = new SignUpPresenterImpl<>(((QuarotoApp) getApplicationContext()).getStoreClient());
        presenter.attach(this);
        presenter.start();
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Creating your account...");
        // Not cancelable, so the user cannot dismiss it while the request is running; only
        // hideProgress closes it.
        progressDialog.setCancelable(false);
    }

    /**
     * Validation order is first name, phone, email, password presence, then password length. Every
     * field is trimmed first, so a password "  abc  " becomes "abc", has 3 characters and is
     * rejected.
     */
    private void submitForm() {

        String firstName = firstNameField.getText().toString().trim();
        String lastName = lastNameField.getText().toString().trim();
        String phone = phoneField.getText().toString().trim();
        String email = emailField.getText().toString().trim();
        String password = passwordField.getText().toString().trim();

        if (TextUtils.isEmpty(firstName)) {
            ToastUtils.show(getApplicationContext(), "Please provide a first name", Toast.LENGTH_SHORT);
            return;
        }

        if (TextUtils.isEmpty(lastName)) {
            // The last name is optional; an empty one is sent as null instead of an empty string.
            lastName = null;
        }

        if (!isValidPhone(phone)) {
            ToastUtils.show(getApplicationContext(), "Please provide a valid phone number", Toast.LENGTH_SHORT);
            return;
        }
        if (!isValidEmail(email)) {
            ToastUtils.show(getApplicationContext(), "Please provide a valid email address", Toast.LENGTH_SHORT);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(getApplicationContext(), "Please provide a password", Toast.LENGTH_SHORT);
            return;
        }
        if (password.length() < 6) {
            ToastUtils.show(getApplicationContext(), "Please provide a password with atleast 6 characters", Toast.LENGTH_SHORT);
            return;
        }

        // formatPhone is applied only here, after isValidPhone has already succeeded, so its parse
        // is expected to succeed as well.
        presenter.registerUser(firstName, lastName, formatPhone(phone), email, password);

    }

    /**
     * Parses with default region IN and returns the national number, which drops the country code
     * and any separators. On a parse failure it returns the input unchanged.
     */
    private String formatPhone(String phone) {
        try {
            return String.valueOf(phoneUtil.parse(phone, "IN").getNationalNumber());
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        return phone;
    }

    private boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Numbers without a country code are read as IN numbers. A parse failure and a number the
     * library considers invalid both count as invalid.
     */
    private boolean isValidPhone(String phone) {
        Phonenumber.PhoneNumber phoneNumber;
        try {
            phoneNumber = phoneUtil.parse(phone, "IN");
        } catch (NumberParseException e) {
            e.printStackTrace();
            return false;
        }
        return phoneUtil.isValidNumber(phoneNumber);
    }

    @Override
    public void showRegistrationSuccess() {
        ToastUtils.show(getApplicationContext(), "Registration success. Please login to continue", Toast.LENGTH_SHORT);
        // Finishing returns the user to the previous screen so they can log in.
        finish();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.already_a_member:
                finish();
                break;
            case R.id.sign_up:
                submitForm();
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }
}
