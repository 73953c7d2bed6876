/*
 * Drives the change password screen. After the layout's views are bound, it builds a presenter
 * from the application's store client and session and attaches itself as that presenter's view.
 * Tapping the update layout runs local checks on the three fields and then passes the passwords to
 * the presenter. The presenter answers through showLoading, hideLoading, showError, showSuccess
 * and showOldPasswordField. Whether an old password is sent depends on whether the presenter made
 * its field visible during attach.
 */
package com.quaroto.android.ui.changepassword;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.base.BaseActivity;
import com.quaroto.android.ui.utils.ToastUtils;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_old_password)
    TextView oldPasswordTextView;
    @BindView(R.id.edittext_oldPassword)
    EditText oldPasswordEditText;
    @BindView(R.id.edittext_newpassword)
    EditText newPasswordEditText;
    @BindView(R.id.edittext_confirmpassword)
    EditText confirmPasswordEditText;
    @BindView(R.id.layout_update_password)
    FrameLayout changePasswordLayout;
    /**
     * Created in onCreate, before any click can lead to the loading callbacks.
     */
    ProgressDialog progressDialog;
    ChangePasswordPresenter<ChangePasswordActivity> presenter;

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(this, error, Toast.LENGTH_SHORT);
    }

    @Override
    public void showSuccess(String message) {
        ToastUtils.show(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showOldPasswordField() {
        // Shows both the old password label and its input. The click handler reads this input's
        // visibility to decide whether an old password is required.
        oldPasswordEditText.setVisibility(View.VISIBLE);
        oldPasswordTextView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must come before setSupportActionBar and attach, since both read the bound views
        // and attach may call showOldPasswordField right away.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setTitle("Change password");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Updating password");
        presenter = new ChangePasswordPresenterImpl<>(((QuarotoApp) getApplicationContext()).getStoreClient(),
                ((QuarotoApp) getApplicationContext()).getStoreSession());
        presenter.attach(this);
        changePasswordLayout.setOnClickListener(v -> {
            String oldPassword = oldPasswordEditText.getText().toString();
            String newPassword = newPasswordEditText.getText().toString();
            String confirmPassword = confirmPasswordEditText.getText().toString();
            // Checks run in order and stop at the first failure: empty new password, empty
            // confirmation, mismatch, then an empty old password only when that field is shown.
            // For example, new "abc" with confirmation "abd" shows the mismatch message without
            // looking at the old password.
            if (TextUtils.isEmpty(newPassword)) {
                ToastUtils.show(this, "New password cannot be empty", Toast.LENGTH_SHORT);
                return;
            }
            if (TextUtils.isEmpty(confirmPassword)) {
                ToastUtils.show(this, "Please confirm new password", Toast.LENGTH_SHORT);
                return;
            }
            if (!newPassword.equals(confirmPassword)) {
                ToastUtils.show(this, "Passwords do not match", Toast.LENGTH_SHORT);
                return;
            }
            if (oldPasswordEditText.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(oldPassword)) {
                    ToastUtils.show(this, "Old password cannot be empty", Toast.LENGTH_SHORT);
                    return;
                } else {
                    presenter.changePassword(oldPassword, newPassword, confirmPassword);
                }
            } else {
                // When the old password field is hidden, null is sent as the old password.
                presenter.changePassword(null, newPassword, confirmPassword);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back, and the item is still passed on to the superclass
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
