/*
 * Screen that asks the store backend to email password-reset instructions and then moves on to the
 * reset-confirmation screen. onCreate inflates and binds the views, builds a progress dialog, and
 * creates a presenter over the application's StoreClient and attaches to it. It then wires the
 * reset button and the "use code" text, and reads a prefilled email from the launch intent. The
 * presenter reports back through the ResetPasswordView callbacks implemented at the bottom.
 * onDestroy detaches the presenter and dismisses the dialog.
 */
package com.quaroto.android.ui.resetpassword;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.ui.confirmpasswordreset.ConfirmPasswordActivity;
import com.quaroto.android.ui.utils.ToastUtils;

public class ResetPasswordActivity extends AppCompatActivity implements ResetPasswordView {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.button_reset_password)
  Button resetPasswordButton;
  @BindView(R.id.text_use_code)
  TextView useCodeTV;

  ResetPasswordPresenter<ResetPasswordActivity> presenter;

  ProgressDialog progressDialog;

  String email;

  /**
   * onCreate reads this extra back under the same "RESET_EMAIL" key.
   */
  public static Intent newIntent(Context context, String prefilledEmail) {
    Intent intent = new Intent(context, ResetPasswordActivity.class);
    intent.putExtra("RESET_EMAIL", prefilledEmail);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reset_password);
    // Binding has to follow setContentView so that the ids resolve, and has to precede
    // setSupportActionBar, which needs the bound toolbar.
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle("");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    progressDialog = new ProgressDialog(this);
    progressDialog.setTitle("Reset password");
    progressDialog.setMessage("Please wait while we send the reset instructions");

    // The cast requires the application object to be a QuarotoApp.
    presenter = new ResetPasswordPresenterImpl<>(((QuarotoApp)getApplicationContext()).getStoreClient());
    presenter.attach(this);

    // The listener reads email when it is clicked, not when it is created, so the assignment from
    // the intent further down still takes effect. A null or empty email gives a toast and no
    // request.
    resetPasswordButton.setOnClickListener(v -> {
      if (TextUtils.isEmpty(email)) {
        showError("Please enter an email address");
      } else {
        presenter.resetPassword(email);
      }
    });
    // This can pass a null email when the launch intent carried none.
    useCodeTV.setOnClickListener(v -> {
      startActivity(ConfirmPasswordActivity.getStartIntent(this, email));
    });

    Intent intent = getIntent();
    if (intent != null) {
      // An empty extra leaves email at its earlier value (null on a fresh create) rather than
      // setting it to "".
      if (!TextUtils.isEmpty(intent.getStringExtra("RESET_EMAIL"))) {
        email = intent.getStringExtra("RESET_EMAIL");
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The dialog is dismissed here so it is not left attached to the window of a destroyed
    // activity.
    presenter.detach();
    progressDialog.dismiss();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    // The toolbar's up arrow behaves like the system back button.
    if (menuItem.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(menuItem);
  }

  @Override public void navigateToConfirm() {
    startActivity(ConfirmPasswordActivity.getStartIntent(this, email));
  }

  @Override public void hideProgress() {
    // This guard and the one in showProgress make repeated calls harmless, so the dialog is never
    // shown twice or dismissed while hidden.
    if (!progressDialog.isShowing())
      return;

    progressDialog.dismiss();
  }

  @Override public void showProgress() {
    if (progressDialog.isShowing())
      return;

    progressDialog.show();
  }

  @Override public void showError(String message) {
    ToastUtils.show(this, message, Toast.LENGTH_SHORT);
  }

  @Override public void showMessage(String message) {
    ToastUtils.show(this, message, Toast.LENGTH_SHORT);
  }
}
