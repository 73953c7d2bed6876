/*
 * Screen where a user enters a reset code and a new password twice, for an email address passed in
 * through the launching intent. getStartIntent packs the email under the RESET_EMAIL extra, and
 * onCreate reads it back after binding the views and attaching a presenter built from the
 * application's store client. A click on the reset button checks the inputs locally and, only if
 * every check passes, hands code, email and password to the presenter. The presenter answers
 * through showMessage, showError or navigateToMain.
 */
package com.quaroto.android.ui.confirmpasswordreset;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.ui.login.MainActivity;
import com.quaroto.android.ui.utils.ToastUtils;

public class ConfirmPasswordActivity extends AppCompatActivity implements ConfirmPasswordView {

    /**
     * Builds the intent that opens this screen; the extra key must match the one onCreate reads,
     * or email stays null and every submit stops at the missing-email error.
     */
    public static Intent getStartIntent(Context context, String email){
        Intent intent = new Intent(context, ConfirmPasswordActivity.class);
        intent.putExtra("RESET_EMAIL", email);
        return intent;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.edittext_reset_code)
    EditText resetCodeET;

    @BindView(R.id.edittext_password)
    EditText passwordET;

    @BindView(R.id.edittext_confirmpassword)
    EditText confirmPasswordET;

    @BindView(R.id.button_reset_password)
    Button resetPasswordButton;

    ProgressDialog progressDialog;

    /**
     * Read from the launching intent at the end of onCreate; stays null when the extra is absent
     * or empty.
     */
    String email;

    ConfirmPasswordPresenter<ConfirmPasswordActivity> presenter; 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_password);
        // Must follow setContentView so the bound fields find their views; setSupportActionBar on
        // the next line needs toolbar already assigned.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Reset password");
        progressDialog.setMessage("Please wait while we send the reset instructions");

        // The application context is cast to QuarotoApp, so the running application object must be
        // of that type or this line throws.
        presenter = new ConfirmPasswordPresenterImpl<>(((QuarotoApp)getApplicationContext()).getStoreClient());
        presenter.attach(this);

        resetPasswordButton.setOnClickListener( (btn) ->{
            String resetCode = resetCodeET.getText().toString();
            String newPassword = passwordET.getText().toString();
            String confirmPassword = confirmPasswordET.getText().toString();

            // The email field is read when the button is clicked, not when the listener is
            // created, so it sees the value assigned further down in onCreate.
            boolean isValidInput = validateInputs(email, resetCode, newPassword, confirmPassword);

            if(!isValidInput){
                return;
            }

            presenter.resetPassword(resetCode, email, newPassword);
        } );


        Intent intent = getIntent();
        if(intent != null && !TextUtils.isEmpty(intent.getStringExtra("RESET_EMAIL"))){
            email = intent.getStringExtra("RESET_EMAIL");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Maps the toolbar's up arrow to back navigation; the super call still runs for every
        // item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast appears: an
     * empty code with mismatched passwords reports only the missing code. Passwords are compared
     * exactly with no trimming, so "abc" and "abc " count as different.
     */
    private boolean validateInputs(String email, String resetCode, String newPassword, String confirmPassword){

        if(TextUtils.isEmpty(email)){
            showError("Please enter an email address");
            return false;
        }

        if(TextUtils.isEmpty(resetCode)){
            showError("Please enter the reset code");
            return false;
        }

        if(TextUtils.isEmpty(newPassword)){
            showError("Please enter a password");
            return false;
        }

        if(TextUtils.isEmpty(confirmPassword)){
            showError("Please confirm your password");
            return false;
        }

        if(!confirmPassword.equals(newPassword)){
            showError("Passwords do not match");
            return false;
        }

        return true;
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, Toast.LENGTH_SHORT);
    }

    /**
     * Finishes this screen after starting the main one, so pressing back does not return to the
     * reset form.
     */
    @Override
    public void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

}
