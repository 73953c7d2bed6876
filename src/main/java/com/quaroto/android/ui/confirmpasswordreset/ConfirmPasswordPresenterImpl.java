/*
 * Sends a password reset with code, email and new password through the store client and reports
 * the outcome to the attached view. The request runs on the io scheduler, its result is delivered
 * on the Android main thread, and the subscription is added to the disposables kept by the base
 * presenter. start and stop do nothing here.
 */
package com.quaroto.android.ui.confirmpasswordreset;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.network.Response;

import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.ui.utils.ErrorLogger;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ConfirmPasswordPresenterImpl<V extends ConfirmPasswordView> extends
        BasePresenter<V> implements ConfirmPasswordPresenter<V> {

    /**
     * Supplied by the activity from the application object and used for every reset request.
     */
    StoreClient storeClient;

    public ConfirmPasswordPresenterImpl( StoreClient storeClient) {
        this.storeClient = storeClient;
    }


    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void resetPassword(String resetCode, String email, String newPassword) {

        // Run the request in the background and deliver the result on the main thread
        storeClient.resetPassword(resetCode, email, newPassword)
                .subscribeOn( Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<com.welsaren.storesdk.network.Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keep track of the subscription in the presenter's disposables
                        getDisposables().add(d);

                    }

                    @Override
                    public void onSuccess(com.welsaren.storesdk.network.Response response) {
                        // The response body is ignored: any successful response counts as a
                        // completed reset, and the view shows a message and then leaves for the
                        // main screen.
                        getView().showMessage("Your password has been reset.");
                        getView().navigateToMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, whatever its cause, gets the same generic toast; the
                        // underlying error goes only to the logger.
                        ErrorLogger.log(e, "Error while confirming reset code.");
                        getView().showError("Something went wrong while trying to reset password. Try again in some time.");
                    }
                });
    }
}
