/*
 * Requests a forgot-password email through StoreClient and reports each stage to the attached
 * view. The request is subscribed on the io scheduler and observed on the Android main thread, so
 * every view callback runs on the UI thread. Its disposable joins the base presenter's disposable
 * set. start and stop do nothing.
 */
package com.quaroto.android.ui.resetpassword;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.network.Response;

import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.ui.utils.ErrorLogger;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ResetPasswordPresenterImpl<V extends ResetPasswordView> extends BasePresenter<V> implements ResetPasswordPresenter<V> {

  StoreClient storeClient;

  public ResetPasswordPresenterImpl(StoreClient storeClient) {
    this.storeClient = storeClient;
  }

  @Override
  public void resetPassword(String email) {
    // Each call starts an independent request, and nothing stops a second one while the first is
    // in flight.
    storeClient.forgotPassword(email)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<Response>() {
          @Override public void onSubscribe(Disposable disposable) {
            // The disposable is registered before anything else so the request can be cancelled
            // along with the presenter's other work. Progress is shown before any result arrives.
            getDisposables().add(disposable);
            getView().showProgress();
          }

          @Override public void onSuccess(Response result) {
            getView().hideProgress();
            getView().showMessage("Instructions to reset your password have been emailed to your account.");
            // The success toast is shown first, then the confirm screen opens with the same email.
            getView().navigateToConfirm();
          }

          @Override public void onError(Throwable e) {
            getView().hideProgress();
            ErrorLogger.log(e, "Error while resetting password");
            // The failure is logged with its cause and the user sees only a generic message,
            // staying on this screen to retry.
            getView().showError("Something went wrong while trying to reset password. Try again in some time.");
          }
        });
  }

  @Override public void start() {

  }

  @Override public void stop() {

  }
}
