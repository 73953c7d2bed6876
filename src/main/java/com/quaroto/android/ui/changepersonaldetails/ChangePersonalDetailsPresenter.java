/*
 * Drives the edit-profile screen: it fills the form from the stored session customer, sends name
 * and phone changes to the store client, and runs the two-step phone change of requesting an OTP
 * and then submitting the number with that OTP. Every remote call is subscribed on the io
 * scheduler and observed on the Android main thread, and its subscription is added to the base
 * presenter's disposables. Successful calls write the returned customer or number back into the
 * session, which start() reads when it redraws the form. Failure messages are chosen by exception
 * type, and for some calls they are taken from the JSON error body.
 */
package com.quaroto.android.ui.changepersonaldetails;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.Response;
import com.welsaren.storesdk.network.api.customer.CustomerUpdateRequest;
import com.welsaren.storesdk.network.api.login.GenerateOtpResponse;

import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.ui.utils.ErrorLogger;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

public class ChangePersonalDetailsPresenter<V extends ChangeDetailsView> extends BasePresenter<V> implements ChangeDetailsPresenter<V> {

    /**
     * Session cache read by start() and overwritten after each successful update, so the form
     * always redraws from the latest stored customer.
     */
    StoreSession userSession;
    StoreClient storeClient;

    public ChangePersonalDetailsPresenter(StoreClient storeClient, StoreSession userSession) {
        this.userSession = userSession;
        this.storeClient = storeClient;
    }


    /**
     * Submits the new number together with the OTP the user received. On success the number is
     * saved in the session first, then the full customer is fetched again so the session and the
     * view match the server.
     */
    @Override
    public void updatePhoneNumber(String phoneNumber, String otp) {
        storeClient.updatePhoneNumber(phoneNumber, otp).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                getDisposables().add(d);
            }

            @Override
            public void onSuccess(Response response) {
                userSession.setPhoneNumber(phoneNumber);
                loadCustomerDetails();
            }

            @Override
            public void onError(Throwable e) {
                ErrorLogger.log(e, "Failed to update phone number");
                String message = "Failed to update phone number. Try again later.";
                // Connectivity failures get their own message. Any HTTP error response is reported
                // as an invalid OTP, and every other failure keeps the generic text.
                if(e instanceof NoConnectivityException) {
                    message = "No internet connection. Please check your internet connection and try again";
                } else if(e instanceof HttpException) {
                    message = "Invalid OTP";
                }
                getView().showError(message);
            }
        });
    }

    /**
     * Refreshes the session customer after a phone change; called only from updatePhoneNumber's
     * success path.
     */
    private void loadCustomerDetails() {
        storeClient.getCustomerDetails().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<CustomerEntity>>() {

            @Override
            public void onSubscribe(Disposable d) {
                getDisposables().add(d);
            }

            @Override
            public void onSuccess(Response<CustomerEntity> customerResponse) {
                userSession.setCustomer(customerResponse.getData());
                // The phone field is only pushed to the view when the customer has a local part;
                // otherwise the session is still updated but the field is left as it was.
                if(customerResponse.getData().local() != null) {
                    getView().setPhoneNumber(customerResponse.getData().local().phoneNumber());
                }
            }

            @Override
            public void onError(Throwable e) {
                ErrorLogger.log(e,"Failed to get customer details");
                String message = "Details will be updated on application restart";
                if(e instanceof NoConnectivityException) {
                    message = "No internet connection. Please check your internet connection and try again";
                } else if(e instanceof HttpException) {
                    // For an HTTP failure the error body is parsed as JSON and its "message" value
                    // replaces the default text; a body that is not JSON, or has no such key,
                    // leaves "Details will be updated on application restart".
                    HttpException httpError = (HttpException) e;
                    try {
                        JSONObject errorObject = new JSONObject(httpError.response().errorBody().string());
                        if(errorObject.has("message")) {
                            message = errorObject.getString("message");
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                getView().showError(message);
            }


        });
    }

    /**
     * First step of a phone change. On success the view is told to start SMS retrieval and to show
     * a confirmation; the user then completes the change through updatePhoneNumber.
     */
    @Override
    public void requestOtp(String phoneNumber) {
        storeClient.generateOtp(phoneNumber, false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<GenerateOtpResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                getDisposables().add(d);
            }

            @Override
            public void onSuccess(GenerateOtpResponse generateOtpResponse) {
                getView().startSmsRetriever();
                getView().showSuccess("OTP generated successfully.");
            }

            @Override
            public void onError(Throwable e) {
                String message = "Failed to generate OTP.";
                if(e instanceof NoConnectivityException) {
                    message = "No internet connection. Please check your internet connection and try again";
                } else if(e instanceof HttpException) {
                    // Same error-body handling as loadCustomerDetails: a "message" field from a
                    // JSON body wins over the default "Failed to generate OTP." text.
                    HttpException httpError = (HttpException) e;
                    try {
                        JSONObject errorObject = new JSONObject(httpError.response().errorBody().string());
                        if(errorObject.has("message")) {
                            message = errorObject.getString("message");
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                getView().showError(message);
            }
        });

    }

    /**
     * Fills the form from the session and does nothing when no customer is stored. It is also
     * called again after a successful updateDetails to redraw the saved values.
     */
    @Override
    public void start() {
        CustomerEntity customerEntity = userSession.getCustomer();
        String customerEmail = userSession.getEmail();
        if (customerEntity != null) {
            String customerPhoneNumber = "";
            if(customerEntity.local() != null) {
                // A null or zero-length local phone becomes "", and the empty string then triggers
                // the fallback to the session's mobile number. For example, with
                // local().phoneNumber() returning "", the mobile number from the session is shown
                // instead.
                customerPhoneNumber = customerEntity.local().phoneNumber() == null ? "" : customerEntity.local().phoneNumber().length() == 0 ? "" : customerEntity.local().phoneNumber();
            }
            if(customerPhoneNumber.equals("")) {
                customerPhoneNumber = userSession.getMobileNumber();
            }
            String lastName = customerEntity.lastName();
            String firstName = customerEntity.firstName();
            // A null session email is shown as an empty field rather than being passed through as
            // null.
            String email = customerEmail == null ? "" : customerEmail;
            getView().showDetails(firstName, lastName, email, customerPhoneNumber);
        }
    }

    @Override
    public void stop() {

    }

    /**
     * Builds an update request from first name, last name and phone number and sends it to the
     * store client.
     */
    @Override
    public void updateDetails(String firstName, String lastName, String email, String phoneNumber) {
        CustomerUpdateRequest customerUpdateRequest = new CustomerUpdateRequest();
        customerUpdateRequest.setFirstName(firstName);
        customerUpdateRequest.setLastName(lastName);
        customerUpdateRequest.setPhoneNumber(phoneNumber);
        storeClient.updateCustomerDetails(customerUpdateRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<Response<CustomerEntity>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The loading indicator is shown when the subscription starts and hidden in
                    // both onSuccess and onError, so it never stays up after the call ends.
                    getDisposables().add(d);
                    getView().showLoading();
                }

                @Override
                public void onSuccess(Response<CustomerEntity> customerResponse) {
                    // The session customer is replaced before start() runs, so the redrawn form
                    // shows the server's returned values rather than the typed ones.
                    userSession.setCustomer(customerResponse.getData());
                    getView().hideLoading();
                    getView().showSuccess("Details successfully updated");
                    start();
                }

                @Override
                public void onError(Throwable e) {
                    getView().hideLoading();
                    Timber.e(e);
                    getView().showError("Failed to update details. Try again later.");
                }
            });
    }
}
