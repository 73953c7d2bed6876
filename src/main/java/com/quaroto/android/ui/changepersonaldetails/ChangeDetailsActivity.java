/*
 * Shows and edits the customer's name fields, while email and phone stay read-only and the phone
 * changes only through a dialog that checks it with a one-time code. The presenter is built from
 * the application's store client and session, attached, then started, and it reports back through
 * the view callbacks. Code requests go through the presenter, and once startSmsRetriever's task
 * succeeds a receiver is set up. That receiver is registered only while the activity is resumed;
 * it pulls the first run of digits from the SMS and hands it to the open dialog, which submits it
 * back through submitOtp.
 */
package com.quaroto.android.ui.changepersonaldetails;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public class ChangeDetailsActivity extends BaseActivity implements ChangeDetailsView, View.OnClickListener, OnSuccessListener<Void>,
        OnFailureListener {
    /**
     * Replaced each time the phone dialog is opened; the SMS receiver writes the received code
     * into this instance.
     */
    UpdatePhoneNumberDialogFragment phoneDialog = null;
    /**
     * Non-null only from a successful retriever start until an SMS or a timeout is received.
     */
    SmsReceiver smsReceiver;
    /**
     * Latest retriever task, or null when none is tracked or the last one failed.
     */
    Task<Void> retrieverTask = null;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edittext_firstName)
    EditText firstNameET;
    @BindView(R.id.edittext_lastName)
    EditText lastNameET;
    @BindView(R.id.edittext_email)
    EditText emailET;
    @BindView(R.id.edittext_phone)
    EditText phoneET;
    @BindView(R.id.layout_update)
    FrameLayout updateLayout;
    @BindView(R.id.text_edit_phone)
    TextView editPhoneTV;
    ProgressDialog progressDialog;
    ChangeDetailsPresenter<ChangeDetailsActivity> presenter;

    private void showPhoneDialog() {
        phoneDialog = new UpdatePhoneNumberDialogFragment();
        phoneDialog.show(getSupportFragmentManager(), "UPDATE_PHONE_DIALOG");
    }

    @Override
    public void showDetails(String firstName, String lastName, String email, String phone) {
        firstNameET.setText(firstName);
        lastNameET.setText(lastName);
        emailET.setText(email);
        phoneET.setText(phone);
    }

    public void requestOtp(String phone) {
        // A task that is still running is only forgotten here, not cancelled, before the new code
        // request.
        if (retrieverTask != null) {
            if (!retrieverTask.isComplete()) {
                retrieverTask = null;
            }
        }
        presenter.requestOtp(phone);
    }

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

    public void showInfo(String message) {
        ToastUtils.show(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPhoneNumber(String number) {
        // Fills the read-only phone field and confirms with a toast.
        phoneET.setText(number);
        showInfo("Phone number updated successfully");
    }

    @Override
    public void onClick(View v) {
        // The two ids are compared separately. The update button sends all four field values to
        // the presenter, including the read-only email and phone.
        if (v.getId() == updateLayout.getId()) {
            String firstName = firstNameET.getText().toString();
            String lastName = lastNameET.getText().toString();
            String email = emailET.getText().toString();
            String phone = phoneET.getText().toString();
            presenter.updateDetails(firstName, lastName, email, phone);
        }
        if (v.getId() == editPhoneTV.getId()) {
            showPhoneDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_personal_details);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Change Personal Details");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Updating details");
        presenter = new ChangePersonalDetailsPresenter<>(((QuarotoApp) getApplicationContext()).getStoreClient(),
                ((QuarotoApp) getApplicationContext()).getStoreSession());
        // attach comes before start, so start runs with this view already in place.
        presenter.attach(this);
        presenter.start();
        updateLayout.setOnClickListener(this);
        editPhoneTV.setOnClickListener(this);
        // Email and phone are disabled and greyed out; the phone changes only through the dialog
        // and setPhoneNumber.
        emailET.setEnabled(false);
        emailET.setTextColor(getResources().getColor(R.color.text_secondary));
        phoneET.setEnabled(false);
        phoneET.setTextColor(getResources().getColor(R.color.text_secondary));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering on pause and registering again on resume means SMS broadcasts are handled
        // only while this screen is in the foreground.
        if (smsReceiver != null) {
            smsReceiver.unregister();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (smsReceiver != null) {
            smsReceiver.register();
        }
    }

    @Override
    public void startSmsRetriever() {
        // Success and failure of the retriever task are delivered to this activity's onSuccess and
        // onFailure.
        retrieverTask = SmsRetriever.getClient(this).startSmsRetriever();
        retrieverTask.addOnSuccessListener(this);
        retrieverTask.addOnFailureListener(this);
    }

    public void submitOtp(String phone, String otp) {

        presenter.updatePhoneNumber(phone, otp);

    }

    @Override
    public void onSuccess(Void aVoid) {
        // Any earlier receiver is removed first, so only one is registered at a time.
        if (smsReceiver != null) {
            smsReceiver.unregister();
        }
        smsReceiver = new SmsReceiver();
        smsReceiver.register();
        Timber.d("SMS retriever started and receiver registered");
    }

    @Override
    public void onFailure(Exception e) {
        Timber.e(e);
        retrieverTask = null; //Reset the failed task
    }

    /**
     * Receives the SMS retriever broadcast, fills the dialog's code, and removes itself once a
     * message or a timeout arrives.
     */
    public class SmsReceiver extends BroadcastReceiver {

        /**
         * Tracks registration so that repeated register or unregister calls do nothing.
         */
        boolean registered = false;

        private String extractCode(String sms) {
            // Returns the first run of consecutive digits. For example, "Code 4821 valid 10 min"
            // gives "4821", and text with no digits gives an empty string.
            StringBuilder builder = new StringBuilder();
            boolean numeric = false;
            for (char c : sms.toCharArray()) {
                if (Character.isDigit(c)) {
                    if (!numeric) {
                        numeric = true;
                    }
                    builder.append(c);
                } else if (numeric) {
                    return builder.toString();
                }
            }
            return builder.toString();
        }

        public void unregister() {
            if (registered) {
                // Unregistering a receiver the system does not hold throws
                // IllegalArgumentException, which is logged.
                try {
                    unregisterReceiver(this);
                } catch (IllegalArgumentException e) {
                    Timber.e(e);
                }
                registered = false;
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                // Status codes other than success and timeout leave the receiver registered.
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        String sms = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                        String code = extractCode(sms);
                        // An empty code, from a message with no digits, leaves the dialog
                        // untouched.
                        if (code.length() > 0) {
                            phoneDialog.fillOtp(code);
                        }
                        //SMS handled, so remove the receiver
                        unregister();
                        // Clearing the field keeps onResume from registering this receiver again.
                        smsReceiver = null;
                        break;
                    case CommonStatusCodes.TIMEOUT:
                        unregister();
                        smsReceiver = null;
                        break;
                }
            }
        }

        public void register() {
            if (registered) {
                return;
            }
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            try {
                registerReceiver(this, intentFilter);
            } catch (IllegalArgumentException e) {
                Timber.e(e);
            }
            registered = true;
        }

    }
}
