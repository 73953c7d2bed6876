/*
 * Dialog fragment that collects a discount code and hands it to the hosting CartActivity.
 * onCreateView inflates the layout and finds the input and button before wiring the click, because
 * the listener reads the input field. onStart stretches the dialog window to full width with
 * height fitted to its content.
 */
package com.quaroto.android.ui.cart.discount;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.quaroto.android.R;
import com.quaroto.android.ui.cart.CartActivity;
import com.quaroto.android.ui.utils.ToastUtils;

public class ApplyDiscountDialog extends DialogFragment {
    private EditText discountInput;
    private Button applyButton;

    private void setupApplyClick() {
        applyButton.setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty, which shows a toast and keeps
            // the dialog open.
            String discountCode = discountInput.getText().toString().trim();
            if (!TextUtils.isEmpty(discountCode)) {
                ((CartActivity) getActivity()).applyDiscountCode(discountCode);
                dismiss();
            } else {
                ToastUtils.show(getContext(), "Please enter a discount code to apply", Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_apply_discount, container, false);
        applyButton = view.findViewById(R.id.button_apply);
        discountInput = view.findViewById(R.id.edit_discount);
        setupApplyClick();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, after super.onStart, when the dialog and its window exist.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
