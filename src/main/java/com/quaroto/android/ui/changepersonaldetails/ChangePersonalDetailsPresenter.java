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

import g.a.l_2;
import g.a.n.b.a_2;
import g.a.o.b_2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Presenter for editing the signed-in customer's name and phone number. Each successful result is
 * written to the shared StoreSession before the view is updated.
 */
public class ChangePersonalDetailsPresenter<V extends ChangeDetailsView> extends BasePresenter<V> implements ChangeDetailsPresenter<V> {

    StoreSession userSession;
    StoreClient storeClient;

    public ChangePersonalDetailsPresenter(StoreClient storeClient, StoreSession userSession) {
        this.userSession = userSession;
        this.storeClient = storeClient;
    }


    @Override
    public void updatePhoneNumber(String phoneNumber, String otp) {
        storeClient.updatePhoneNumber(phoneNumber, otp).b(g.a.t.a_2.b()).a(a_2.a()).a(new l_2<Response>() {
            @Override
            public void a(b_2 d) {
                getDisposables().c(d);
            }

            @Override
            public void a(Response response) {
                userSession.setPhoneNumber(phoneNumber);
                loadCustomerDetails();
            }

            @Override
            public void a(Throwable e) {
                getView().showError("Invalid OTP");
            }
        });
    }

    /**
     * Refreshes the stored customer and shows its phone number. A NoConnectivityException gets the
     * connectivity text. An HttpException whose body has a "message" value shows that value.
     * Anything else shows the restart notice.
     */
    private void loadCustomerDetails() {
        storeClient.getCustomerDetails().b(g.a.t.a_2.b()).a(a_2.a()).a(new l_2<Response<CustomerEntity>>() {

            @Override
            public void a(b_2 d) {
                getDisposables().c(d);
            }

            @Override
            public void a(Response<CustomerEntity> customerResponse) {
                userSession.setCustomer(customerResponse.getData());
                getView().setPhoneNumber(customerResponse.getData().local().phoneNumber());
            }

            @Override
            public void a(Throwable e) {
                ErrorLogger.log(e,"Failed to get customer details");
                String message = "Details will be updated on application restart";
                if(e instanceof NoConnectivityException) {
                    message = "No internet connection. Please check your internet connection and try again";
                } else if(e instanceof HttpException) {
                    HttpException httpError = (HttpException) e;
                    // A JSONException or IOException here leaves the default message in place.
                    try {
                        JSONObject errorObject = new JSONObject(httpError.a().c().f());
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

    @Override
    public void generateOtp(String phoneNumber) {
        storeClient.generateOtp(phoneNumber, false).b(g.a.t.a_2.b()).a(a_2.a()).a(new l_2<GenerateOtpResponse>() {
            @Override
            public void a(b_2 d) {
                getDisposables().c(d);
            }

            @Override
            public void a(GenerateOtpResponse generateOtpResponse) {
                getView().startSmsRetriever();
                getView().showSuccess("OTP generated successfully.");
            }

            @Override
            public void a(Throwable e) {
                String message = "Failed to generate OTP.";
                if(e instanceof NoConnectivityException) {
                    message = "No internet connection. Please check your internet connection and try again";
                } else if(e instanceof HttpException) {
                    HttpException httpError = (HttpException) e;
                    try {
                        JSONObject errorObject = new JSONObject(httpError.a().c().f());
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

    @Override
    public void start() {
        CustomerEntity customerEntity = userSession.getCustomer();
        String customerEmail = userSession.getEmail();
        if (customerEntity != null) {
            String customerPhoneNumber = "";
            if(customerEntity.local() != null) {
                // A null and an empty phone number both end up as "".
                customerPhoneNumber = customerEntity.local().phoneNumber() == null ? "" : customerEntity.local().phoneNumber().length() == 0 ? "" : customerEntity.local().phoneNumber();
            }
            if(customerPhoneNumber.equals("")) {
                customerPhoneNumber = userSession.getMobileNumber();
            }
            String lastName = customerEntity.lastName();
            String firstName = customerEntity.firstName();
            String email = customerEmail == null ? "" : customerEmail;
            getView().showDetails(firstName, lastName, email, customerPhoneNumber);
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void updateDetails(String firstName, String lastName, String email, String phoneNumber) {
        CustomerUpdateRequest customerUpdateRequest = new CustomerUpdateRequest();
        customerUpdateRequest.setFirstName(firstName);
        customerUpdateRequest.setLastName(lastName);
        customerUpdateRequest.setPhoneNumber(phoneNumber);
        storeClient.updateCustomerDetails(customerUpdateRequest)
            .b(g.a.t.a_2.b())
            .a(a_2.a())
            .a(new l_2<Response<CustomerEntity>>() {
                // Loading is shown once the call starts and hidden on both outcomes.
                @Override
                public void a(b_2 d) {
                    getDisposables().c(d);
                    getView().showLoading();
                }

                @Override
                public void a(Response<CustomerEntity> customerResponse) {
                    userSession.setCustomer(customerResponse.getData());
                    getView().hideLoading();
                    getView().showSuccess("Details successfully updated");
                    // Re-renders the form from the customer just stored in the session.
                    start();
                }

                @Override
                public void a(Throwable e) {
                    getView().hideLoading();
                    l.a.a_2.a(e);
                    getView().showError("Failed to update details. Try again later.");
                }
            });
    }
}
