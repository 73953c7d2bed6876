/*
 * Drives phone verification for PhoneView. generateOtp asks the server to send a code, and
 * updatePhoneNumber submits number and code, saves the number in the session, then refetches the
 * customer so the session holds the server's copy before the view hears of success. Each call runs
 * on the io scheduler and reports on the main thread. Every failure is logged and turned into one
 * message, read from the JSON error body where one applies; for generateOtp the body's action can
 * also send the user to sign-up.
 */
package com.quaroto.android.ui.phone;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.Response;
import com.welsaren.storesdk.network.api.login.GenerateOtpResponse;
import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.ui.utils.ErrorLogger;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class PhonePresenterImpl<V extends PhoneView> extends BasePresenter<V> implements PhonePresenter<V> {
    /**
     * Holds the generateOtp subscriptions; the other requests register through getDisposables.
     */
    private CompositeDisposable disposables;
    private StoreSession session;
    private StoreClient storeClient;

    public PhonePresenterImpl(StoreSession session, StoreClient storeClient) {
        this.session = session;
        this.storeClient = storeClient;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Runs only after a successful phone update; the number given to onPhoneUpdated comes from the
     * fetched customer, not from the input.
     */
    private void fetchCustomerDetails() {
        storeClient.getCustomerDetails().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<CustomerEntity>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                getDisposables().add(disposable);
            }

            @Override
            public void onSuccess(Response<CustomerEntity> response) {
                // The session customer is replaced before the view is told, so the next screen
                // reads the updated details.
                session.setCustomer(response.getData());
                getView().onPhoneUpdated(response.getData().local().phoneNumber());
            }

            @Override
            public void onError(Throwable e) {
                ErrorLogger.log(e, "Failed to get customer details");

                // Kept when the error is neither connectivity nor HTTP, or when an HTTP body has
                // no message or cannot be read.
                String errorText = "Details will be updated on application restart";
                if (e instanceof NoConnectivityException) {
                    errorText = "No internet connection. Please check your internet connection and try again";
                } else if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(exception.response().errorBody().string());
                        if (obj.has("message")) {
                            errorText = obj.getString("message");
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }

                // By now the phone number is already saved in the session, even though the view
                // gets an error.
                getView().showError(errorText);


            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear cancels pending requests but, unlike dispose, leaves the set usable if the
        // presenter starts again.
        disposables.clear();
    }

    @Override
    public void updatePhoneNumber(String phone, String otp) {
        storeClient.updatePhoneNumber(phone, otp).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getDisposables().add(disposable);
                    }

                    @Override
                    public void onSuccess(Response response) {
                        // The number is stored as typed before the customer details are fetched.
                        session.setPhoneNumber(phone);
                        fetchCustomerDetails();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only a refused code is shown as an invalid OTP.
                        // PhoneActivity.showError also dismisses the progress dialog.
                        ErrorLogger.log(throwable, "Failed to update phone number");
                        String message = "Failed to update phone number. Try again later.";
                        if (throwable instanceof NoConnectivityException) {
                            message = "No internet connection. Please check your internet connection and try again";
                        } else if (throwable instanceof HttpException) {
                            message = "Invalid OTP";
                        }
                        getView().showError(message);
                    }
                });
    }

    @Override
    public void generateOtp(String phone) {
        storeClient.generateOtp(phone, false).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GenerateOtpResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(GenerateOtpResponse response) {
                        // Success only calls onOtpSent, which hides the progress and shows the OTP
                        // field.
                        getView().onOtpSent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorLogger.log(e, "Failed to generate otp");
                        String errorText = "Failed to generate OTP.";
                        String customError = null;
                        String action = null;

                        // Progress is hidden first, so every failure path below leaves it closed.
                        getView().hideProgress();

                        if (e instanceof NoConnectivityException) {
                            errorText = "No internet connection. Please check your internet connection and try again";
                        } else if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            JSONObject obj = null;
                            try {
                                obj = new JSONObject(exception.response().errorBody().string());
                                if (obj.has("title")) {
                                    // A title is appended directly to the default text; a title T
                                    // gives "Failed to generate OTP.T".
                                    errorText += obj.getString("title");
                                }

                                if (obj.has("action")) {
                                    // An action of sign_up or social_login replaces the text and
                                    // is remembered; any other action leaves action null.
                                    if (obj.getString("action").equals("sign_up")) {
                                        errorText = "Account doesn't exist. Please sign up";
                                        action = obj.getString("action");
                                    }
                                }

                                if (obj.has("action")) {
                                    if (obj.getString("action").equals("social_login")) {
                                        errorText = "Please login using Google or Facebook";
                                        action = obj.getString("action");
                                        errorText = "Please login using Google or Facebook";
                                    }
                                }

                                // A body message becomes customError and is shown instead of
                                // errorText in every case except sign_up.
                                if (obj.has("message")) {
                                    customError = obj.getString("message");
                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }

                        // The server message takes precedence over the local text
                        if (customError == null) {
                            customError = errorText;
                        }

                        // sign_up shows the local text and then opens sign-up, so a body with
                        // action sign_up and message M shows "Account doesn't exist. Please sign
                        // up". social_login and errors without an action show customError.
                        if (action != null) {
                            if (action.equals("sign_up")) {
                                getView().showError(errorText);
                                getView().openSignUp();
                            } else if (action.equals("social_login")) {
                                getView().showError(customError);
                            }
                        } else {
                            getView().showError(customError);
                        }
                    }
                });
    }
}
