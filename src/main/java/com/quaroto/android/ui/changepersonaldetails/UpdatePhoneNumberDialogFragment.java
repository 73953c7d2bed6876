/*
 * Runs the phone change dialog as a two-step form whose current step is the submit button's label.
 * On "Generate OTP" it checks the number, shows the code field, switches the label to "Update" and
 * asks the host activity for a code. On "Update" it checks the number and the code and submits
 * both to the host. Editing the number during the second step returns to the first, and a 30
 * second timer controls when a new code may be requested. The host must be a
 * ChangeDetailsActivity, since both requests cast getActivity to it.
 */
package com.quaroto.android.ui.changepersonaldetails;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaroto.android.R;
import com.quaroto.android.ui.utils.ToastUtils;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

public class UpdatePhoneNumberDialogFragment extends androidx.fragment.app.DialogFragment {

    @BindView(R.id.layout_otp)
    LinearLayout otpRootView;
    @BindView(R.id.edit_otp)
    EditText otpView;
    @BindView(R.id.edit_phone_number)
    EditText phoneNumberView;
    @BindView(R.id.button_submit)
    Button submit;
    @BindView(R.id.text_resend_otp)
    TextView resendOtpView;
    /**
     * Set in onViewCreated, before any click can reach isValidPhone.
     */
    private PhoneNumberUtil phoneUtil;
    private CountDownTimer resendTimer;

    private boolean isValidPhone(String phone) {

        try {
            // Numbers without a leading + are parsed as national numbers of region IN. A parse
            // failure prints the trace and returns false.
            PhoneNumber phoneNumber = phoneUtil.parse(phone, "IN");
            return phoneUtil.isValidNumber(phoneNumber);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_phone, container, false);
        ButterKnife.bind(this, view);
        setupListeners();
        return view;
    }

    private void sendOtp() {
        // The resend link stays hidden until the new timer finishes.
        resendOtpView.setVisibility(View.GONE);
        // Cancelling the earlier timer stops two countdowns from both showing the link.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        // 30 * 1000 ms is 30 seconds; the one-second ticks do nothing, and only onFinish has an
        // effect.
        resendTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                resendOtpView.setVisibility(View.VISIBLE);
            }
        }.start();

        // The trimmed number goes to the host activity, which passes it on to the presenter.
        String phone = phoneNumberView.getText().toString().trim();
        ((ChangeDetailsActivity) getActivity()).requestOtp("" + phone);
    }

    @Override
    public void onDestroy() {
        // Stopping the countdown keeps onFinish from touching the views after the dialog is gone.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    private void setupListeners() {
        phoneNumberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit during the Update step resets the form to Generate OTP and hides the
                // code field and the resend link, so a new code must be requested for the changed
                // number.
                if (!submit.getText().toString().equals("Generate OTP")) {
                    otpRootView.setVisibility(View.GONE);
                    if (resendTimer != null) {
                        resendTimer.cancel();
                    }
                    resendOtpView.setVisibility(View.GONE);
                    submit.setText("Generate OTP");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        resendOtpView.setOnClickListener(v -> sendOtp());
        submit.setOnClickListener(v -> {
            // The button label is the step: "Generate OTP" requests a code, and any other label
            // submits.
            if (submit.getText().toString().equals("Generate OTP")) {
                if (isValidPhone(phoneNumberView.getText().toString().trim())) {
                    otpRootView.setVisibility(View.VISIBLE);
                    submit.setText("Update");
                    sendOtp();
                } else {
                    ToastUtils.show(getActivity().getApplicationContext(),
                            "Please enter a valid phone no", Toast.LENGTH_SHORT);
                }
            } else {
                String phone = phoneNumberView.getText().toString().trim();
                String otp = otpView.getText().toString().trim();
                // The number is validated again before submitting.
                if (!isValidPhone(phone)) {
                    ToastUtils.show(getActivity().getApplicationContext(), "Please enter a valid phone no", Toast.LENGTH_SHORT);
                    return;
                }
                // A non-empty code is passed to the host, and the dialog closes at once, before
                // the result is known.
                if (!TextUtils.isEmpty(otp)) {
                    ((ChangeDetailsActivity) getActivity()).submitOtp(phone, otp);
                    dismiss();
                } else {
                    ToastUtils.show(getActivity().getApplicationContext(),
                            "Please enter OTP to proceed", Toast.LENGTH_SHORT);
                }
            }

        });

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Runs after super.onStart, when the dialog window exists. It widens the dialog to the
        // full screen width, with its height fitting the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        phoneUtil = PhoneNumberUtil.getInstance();
    }

    public void fillOtp(String otp) {
        otpView.setText(otp);
        // The click does whatever the current label selects; in the Update step this submits the
        // filled code along with the number.
        submit.performClick();
    }
}
