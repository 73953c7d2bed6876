/*
 * Submits a registration to the store client and turns the outcome into view calls. The request
 * runs on the IO scheduler, and its callbacks run on the main thread. Progress is shown at
 * subscribe and hidden on both success and failure. Failures become a readable message: a fixed
 * text when there is no connectivity, or the server's JSON "message" appended to a generic prefix
 * for HTTP errors. Detaching disposes every pending request, so no callback runs afterwards.
 */
package com.quaroto.android.ui.signup;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.Response;
import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.ui.utils.ErrorLogger;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class SignUpPresenterImpl<V extends SignUpView> extends BasePresenter<V> implements SignUpPresenter<V> {

    private StoreClient client;
    private CompositeDisposable disposables;

    SignUpPresenterImpl(StoreClient client) {
        this.client = client;
        disposables = new CompositeDisposable();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void detach() {
        // dispose() rather than clear(): afterwards the container immediately disposes anything
        // added to it, so registerUser will not deliver results once the presenter is detached.
        disposables.dispose();
        super.detach();
    }

    @Override
    public void registerUser(String firstName, String lastName, String phone, String email, String password) {
        // Arguments go to the client in the order first name, last name, email, phone, password.
        client.registerUser(firstName, lastName, email, phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<CustomerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        getView().showProgress();
                    }

                    @Override
                    public void onSuccess(Response<CustomerEntity> response) {
                        getView().hideProgress();
                        getView().showRegistrationSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideProgress();
                        // For example, an HTTP error body {"message":"Email already registered"}
                        // produces "Failed to register. Email already registered". A body that
                        // isn't JSON or has no "message" field leaves only the prefix.
                        String errorMessage = "Failed to register. ";
                        if (e instanceof NoConnectivityException) {
                            // A connectivity failure replaces the prefix entirely rather than
                            // extending it.
                            errorMessage = "No internet connection. Please check your internet connection and try again";
                        } else if (e instanceof HttpException) {
                            Timber.d("Http Exception");
                            HttpException exception = ((HttpException) e);
                            JSONObject jObjError;
                            try {
                                // The error body is read and parsed here; if reading it throws
                                // IOException or parsing throws JSONException, the catch below
                                // leaves the message as it was.
                                jObjError = new JSONObject(exception.response().errorBody().string());
                                Timber.d(jObjError.toString());
                                if (jObjError.has("message")) {
                                    errorMessage += jObjError.getString("message");
                                }
                            } catch (JSONException | IOException jsonException) {
                            }
                        }
                        ErrorLogger.log(e, "Failed to register user");
                        getView().showMessage(errorMessage);
                    }
                });
    }
}
