/*
 * Validates a new password, sends it through the store client along with the optional old one, and
 * reports the outcome to the attached view. On attach it reads the stored customer's password flag
 * to decide whether the view should ask for the old password. The update request runs on an IO
 * thread and delivers its result on the main thread. A successful response replaces the session's
 * customer, and a failure is turned into a message for the user.
 */
package com.quaroto.android.ui.changepassword;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.Response;

import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.ui.utils.ErrorLogger;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/*
Primary presenter for the change password screen
 */
public class ChangePasswordPresenterImpl<V extends ChangePasswordView> extends BasePresenter<V> implements ChangePasswordPresenter<V> {

    /**
     * Session holding the current customer; it is read on attach and replaced after a successful
     * change.
     */
    StoreSession dataManager;
    StoreClient storeClient;

    ChangePasswordPresenterImpl(StoreClient storeClient,
                                StoreSession session) {
        this.dataManager = session;
        this.storeClient = storeClient;

    }

    @Override
    public void start() {

    }

    /*
    Match password and confirm password.
     */
    private boolean passwordsMatch(String password, String confirmPassword) {
        // Differing lengths return false before any character comparison. Equal lengths fall
        // through to equals, so "abc" against "abd" is compared in full and returns false.
        if (password.length() != confirmPassword.length()) {
            return false;
        }
        return password.equals(confirmPassword);
    }

    @Override
    public void attach(V view) {
        super.attach(view);
        /*
        Check if the user has already set up a password via the isPasswordAvailable flag.
        If not, let the user set up a password for the first time.
         */
        if (dataManager.getCustomer().local() == null
                || dataManager.getCustomer().local().isPasswordAvailable() == null) {
            // Reached when there is no local customer or its flag is unset, so the old password is
            // asked for by default.
            getView().showOldPasswordField();
        } else {
            // Only an explicit false leaves the field as the layout set it, and the activity then
            // sends null as the old password.
            if (dataManager.getCustomer().local().isPasswordAvailable()) {
                getView().showOldPasswordField();
            }
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void changePassword(String oldPassword, String newPassword, String confirmPassword) {

        // The match check runs before the length check, so "ab" against "ac" reports a mismatch
        // rather than a short password.
        if (!passwordsMatch(newPassword, confirmPassword)) {
            getView().showError("Passwords do not match");
            return;
        }

        // The minimum length is three: "ab" is rejected and "abc" is sent.
        if (newPassword.length() < 3) {
            getView().showError("New password length is too short");
            return;
        }

        // Nothing is sent until subscribe is called.
        storeClient.updatePassword(oldPassword, newPassword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<CustomerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription joins the presenter's disposables, and loading is shown
                        // before any response can arrive.
                        getDisposables().add(d);
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(Response<CustomerEntity> response) {
                        // The returned customer replaces the session's copy before the view is
                        // told, so later session reads see the record the server returned.
                        dataManager.setCustomer(response.getData());
                        getView().hideLoading();
                        getView().showSuccess("Password successfully changed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideLoading();
                        ErrorLogger.log(e, "Failed to update password");
                        // Default text, replaced for a lost connection or by the server's message
                        // field.
                        String message = "Failed to update password.";
                        if (e instanceof NoConnectivityException) {
                            message = "No internet connection. Please check your internet connection and try again";
                        } else if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            try {
                                // For an HTTP error the error body is parsed as JSON, and its
                                // "message" value, if present, becomes the text shown. A body that
                                // cannot be read or parsed is logged and the default message
                                // stays.
                                JSONObject errorObject = new JSONObject(exception.response().errorBody().string());
                                if (errorObject.has("message")) {
                                    message = errorObject.getString("message");
                                }
                            } catch (JSONException e1) {
                                Timber.e(e1);
                            } catch (IOException e1) {
                                Timber.e(e1);
                            }
                        }
                        getView().showError(message);
                    }
                });
    }
}
