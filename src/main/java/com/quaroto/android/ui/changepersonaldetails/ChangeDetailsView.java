/*
 * Lists what the personal details presenter can ask of its screen: loading state, messages,
 * filling the fields, setting the phone number and starting SMS code retrieval.
 */
package com.quaroto.android.ui.changepersonaldetails;

import com.quaroto.android.base.BaseView;
import com.quaroto.android.base.Presenter;

public interface ChangeDetailsView extends BaseView<Presenter> {

    void showLoading();

    void hideLoading();

    void showError(String error);

    void showSuccess(String message);

    void setPhoneNumber(String number);

    void showDetails(String firstName, String lastName, String email, String phone);

    void startSmsRetriever();

}
