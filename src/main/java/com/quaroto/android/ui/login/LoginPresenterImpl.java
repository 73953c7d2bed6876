/*
 * Drives the login screen for Google, Facebook, email/password and phone-OTP sign-in. Each entry
 * point starts a StoreClient call on the io scheduler and handles the result on the Android main
 * thread. On success it writes the returned token, customer id and store id (plus any profile
 * fields) into StoreSession, then tells the LoginView to open home. On failure it reads the HTTP
 * error body's JSON "title", "action" and "message" keys to pick a toast or a jump to sign-up.
 * Subscriptions are collected in a CompositeDisposable that stop() and detach() clear, dropping
 * callbacks for calls still in flight.
 */
package com.quaroto.android.ui.login;

import android.text.TextUtils;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.api.login.GenerateOtpResponse;
import com.welsaren.storesdk.network.api.login.LoginResponse;
import com.welsaren.storesdk.network.api.login.SocialLoginRequest;
import com.welsaren.storesdk.network.api.login.SocialLoginResponse;
import com.welsaren.storesdk.network.api.login.SocialLoginTokenRequest;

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
import timber.log.Timber;

/**
 * Presenter for any LoginView subtype; the view is reached only through getView() from
 * BasePresenter, so every callback assumes a view is still attached when it runs.
 */
public class LoginPresenterImpl<V extends  LoginView> extends BasePresenter<V> implements LoginPresenter<V> {

  /**
   * Holds the signed-in user's profile and auth data; the social requests read profile fields from
   * it, and each successful login writes the token and ids back into it.
   */
  private StoreSession sessionManager;
  /**
   * Collects every subscription made here, so stop() and detach() can cut off pending callbacks in
   * one clear().
   */
  private CompositeDisposable disposables;
  /**
   * Performs the network calls and supplies the store id sent with social login requests.
   */
  private StoreClient storeClient;

  /**
   * The CompositeDisposable is created here rather than passed in, so each presenter instance owns
   * its own set of subscriptions.
   */
  public LoginPresenterImpl(StoreSession sessionManager, StoreClient storeClient) {
    this.sessionManager = sessionManager;
    this.storeClient = storeClient;
    this.disposables = new CompositeDisposable();
  }


  /**
   * Google sign-in: the server receives the Google token together with profile fields already held
   * in the session.
   */
  @Override public void loginUsingGoogle(final String token) {
    // Date of birth, gender and notes are sent as empty strings; name, email and picture come from
    // StoreSession, so they must be stored there before this runs.
    SocialLoginRequest socialLoginRequest =
        SocialLoginRequest.builder().setDob("").setEmail(sessionManager.getEmail())
            .setFirstName(sessionManager.getFirstName()).setLastName(sessionManager.getLastName())
            .setGender("").setNotes("").setStoreId(storeClient.getStoreId())
            .setPictureUrl(sessionManager.getPictureUrl())
            .setGoogleToken(new SocialLoginTokenRequest(token)).build();

    Timber.d("Google login called");
    // The request runs on the io scheduler and the observer below runs on the main thread, so the
    // view calls inside it happen on the UI thread.
    storeClient.socialLogin(socialLoginRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<SocialLoginResponse>() {
          // Shows progress as soon as the call subscribes; the subscription is added through
          // getDisposables() rather than the field the other flows use.
          @Override public void onSubscribe(Disposable disposable) {
            getView().showProgress();
            getDisposables().add(disposable);
          }

          // The phone number is saved only when the customer and its local record both carry one;
          // the token and ids are then saved and passed to openHome.
          @Override public void onSuccess(SocialLoginResponse loginResponse) {
            getView().hideProgress();
            if (loginResponse.getCustomer() != null
                    && loginResponse.getCustomer().local() != null
                    && loginResponse.getCustomer().local().phoneNumber() != null) {
              sessionManager.setPhoneNumber(loginResponse.getCustomer().local().phoneNumber());
            }

            sessionManager.saveAuthDetails(loginResponse.getToken(),loginResponse.getCustomer().id(),
                    loginResponse.getCustomer().storeId());
            getView().openHome(loginResponse.getToken(),loginResponse.getCustomer().id(),
                    loginResponse.getCustomer().storeId());
          }

          // Error path shared in shape with the Facebook flow: a connectivity failure and any
          // non-HTTP error each get a fixed toast, while an HTTP error is decoded from its JSON
          // body.
          @Override public void onError(Throwable th) {
            ErrorLogger.log(th, "Failed to login using google");
            getView().hideProgress();
            if(th instanceof NoConnectivityException){
              getView().showErrorToast("No internet connection. Please check your connection and retry.");
            }else  if (th instanceof HttpException) {
              // action stays null unless the body names "sign_up" or "social_login"; any other
              // action value falls through to the plain toast.
              String action = null;
              HttpException error = (HttpException)th;
              String errorString ="Login Failed.";
              String errorActionMessage = null;
              try {
                // Reads the raw error body as JSON; if parsing or reading throws, the catch blocks
                // only log, and errorString keeps whatever was set before the throw.
                JSONObject jObjError = new JSONObject(error.response().errorBody().string());
                if(jObjError.has("title")){
                  errorString = errorString  + jObjError.getString("title");
                }
                // Example: body {"title":"Bad","action":"sign_up"} first gives "Login Failed.Bad"
                // (no space is added), then this block replaces it with "Account doesn't exist"
                // and records the action.
                if(jObjError.has("action") &&
                        jObjError.getString("action").equals("sign_up")){
                  errorString ="Account doesn't exist";
                  action = jObjError.getString("action");
                }
                if(jObjError.has("action") &&
                        jObjError.getString("action").equals("social_login")){
                  errorString ="Please login using Google or Facebook";
                  action = jObjError.getString("action");
                }
                // A server "message" takes priority over every text chosen above, because it
                // overwrites errorString just below.
                if(jObjError.has("message")){
                  errorActionMessage = jObjError.getString("message");
                }
              } catch (JSONException e) {
                Timber.e(e);
              } catch (IOException e) {
                Timber.e(e);
              }

              // Example: {"action":"social_login","message":"Use Google"} leaves errorString as
              // "Use Google", not the built-in text.
              if(errorActionMessage != null){
                errorString = errorActionMessage;
              }

              // For "sign_up" the view goes straight to sign-up and shows no toast; for
              // "social_login" or no action, errorString is toasted.
              if(action != null){
                if(action.equals("sign_up")){
                  getView().openSignUp();
                }else if(action.equals("social_login")){
                  getView().showErrorToast(errorString);
                }
              }else {
                getView().showErrorToast(errorString);
              }

            }else {
              getView().showErrorToast("Login Failed.");
            }



          }
        });
  }

  /**
   * Clears pending subscriptions before the base class detaches the view, so no callback can reach
   * a detached view.
   */
  @Override public void detach() {
    disposables.clear();
    super.detach();
  }

  /**
   * Email/password login; the typed email is kept so it can be stored if the response has no local
   * record.
   */
  @Override public void loginUsingEmail(final String email, final String password) {
    storeClient.loginUsingEmail(email, password)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<LoginResponse>() {
          @Override public void onSubscribe(Disposable disposable) {
            disposables.add(disposable);
            getView().showProgress();
          }

          // Unlike the social flows, this also saves first name, last name and email into the
          // session before saving auth details.
          @Override public void onSuccess(LoginResponse loginResponse) {
            getView().hideProgress();
            // A null or empty last name is stored as "", so saveUserDetails never receives null
            // for that field.
            String lastName = loginResponse.getCustomer().lastName();
            if(TextUtils.isEmpty(loginResponse.getCustomer().lastName())){
              lastName = "";
            }
            if (loginResponse.getCustomer() != null
                    && loginResponse.getCustomer().local() != null
                    && loginResponse.getCustomer().local().phoneNumber() != null) {
              sessionManager.setPhoneNumber(loginResponse.getCustomer().local().phoneNumber());
            }
            // The email comes from the customer's local record when there is one, otherwise from
            // the email the user typed; the last argument is always "".
            sessionManager.saveUserDetails(loginResponse.getCustomer().firstName(), lastName,
                loginResponse.getCustomer().local() != null
                    ? loginResponse.getCustomer().local().email() : email, "");
            sessionManager.saveAuthDetails(loginResponse.getToken(),loginResponse.getCustomer().id(),
                    loginResponse.getCustomer().storeId());
            getView().openHome(loginResponse.getToken(),loginResponse.getCustomer().id(),
                    loginResponse.getCustomer().storeId());
          }

          // Unlike the social flows, text is picked first and shown once at the end, so
          // connectivity and non-HTTP errors share the same final toast branch.
          @Override public void onError(Throwable th) {
            ErrorLogger.log(th, "Failed to login via email");
            getView().hideProgress();
            String errorString = "Login Failed.";
            String action = null;
            String errorActionMessage = null;

            // Any throwable that is neither of these two types leaves errorString at "Login
            // Failed.".
            if(th instanceof NoConnectivityException){
              errorString ="No internet connection. Please check your internet connection and try again";
            }else if (th instanceof HttpException) {
              HttpException error = (HttpException)th;
                try {
                  JSONObject jObjError = new JSONObject(error.response().errorBody().string());
                  if(jObjError.has("title")){
                    errorString = errorString + jObjError.getString("title");
                  }
                  if(jObjError.has("action") &&
                          jObjError.getString("action").equals("sign_up")){
                    errorString ="Account doesn't exist. Please sign up";
                    action = jObjError.getString("action");
                  }
                  if(jObjError.has("action") &&
                          jObjError.getString("action").equals("social_login")){
                    errorString ="Please login using Google or Facebook";
                    action = jObjError.getString("action");
                    errorString ="Please login using Google or Facebook";
                  }
                  if(jObjError.has("message")){
                    errorActionMessage = jObjError.getString("message");
                  }
                } catch (JSONException e) {
                  Timber.e(e);
                } catch (IOException e) {
                  Timber.e(e);
                }

            }


            // Without a server message, the chosen errorString is shown; example:
            // {"title":"Locked"} with no action or message toasts "Login Failed.Locked".
            if(errorActionMessage == null){
              errorActionMessage = errorString;
            }

            // "sign_up" toasts the fixed "Account doesn't exist. Please sign up" even when a
            // server message exists, then opens sign-up; other cases toast errorActionMessage.
            if(action != null){
              if(action.equals("sign_up")){
                getView().showErrorToast(errorString);
                getView().openSignUp();
              }else if(action.equals("social_login")){
                getView().showErrorToast(errorActionMessage);
              }
            }else {
              getView().showErrorToast(errorActionMessage);
            }

          }
        });
  }

  /**
   * Facebook sign-in; same request shape as the Google flow, except that the token goes in the
   * Facebook slot of the request.
   */
  @Override public void loginUsingFacebook(String facebookToken) {
    SocialLoginRequest socialLoginRequest =
        SocialLoginRequest.builder()
            .setDob("")
            .setEmail(sessionManager.getEmail())
            .setFirstName(sessionManager.getFirstName())
            .setLastName(sessionManager.getLastName())
            .setGender("")
            .setNotes("")
            .setStoreId(storeClient.getStoreId())
            .setPictureUrl(sessionManager.getPictureUrl())
            .setFacebookToken(new SocialLoginTokenRequest(facebookToken))
            .build();

    // Same threading as the other calls: network work on io, callbacks on the main thread.
    storeClient.socialLogin(socialLoginRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<SocialLoginResponse>() {
          @Override public void onSubscribe(Disposable disposable) {
            getView().showProgress();
            disposables.add(disposable);
          }

          // Same success handling as Google: save the phone number when present, save the auth
          // details, then open home with the same three values.
          @Override public void onSuccess(SocialLoginResponse loginResponse) {
            getView().hideProgress();
            if (loginResponse.getCustomer() != null
                    && loginResponse.getCustomer().local() != null
                    && loginResponse.getCustomer().local().phoneNumber() != null) {
              sessionManager.setPhoneNumber(loginResponse.getCustomer().local().phoneNumber());
            }

            sessionManager.saveAuthDetails(loginResponse.getToken(),loginResponse.getCustomer().id(),
                    loginResponse.getCustomer().storeId());
            getView().openHome(loginResponse.getToken(),loginResponse.getCustomer().id(),
                    loginResponse.getCustomer().storeId());
          }

          // Mirrors the Google error handling, so changes to the JSON keys or action names must be
          // made in both places.
          @Override public void onError(Throwable th) {
            ErrorLogger.log(th, "Failed to login using facebook");
            getView().hideProgress();
            if(th instanceof NoConnectivityException){
              getView().showErrorToast("No internet connection. Please check your connection and retry.");
            }else  if (th instanceof HttpException) {
              String action = null;
              HttpException error = (HttpException)th;
              String errorString ="Login Failed.";
              String errorActionMessage = null;
              try {
                JSONObject jObjError = new JSONObject(error.response().errorBody().string());
                if(jObjError.has("title")){
                  errorString = errorString  + jObjError.getString("title");
                }
                if(jObjError.has("action") &&
                        jObjError.getString("action").equals("sign_up")){
                  errorString ="Account doesn't exist";
                  action = jObjError.getString("action");
                }
                if(jObjError.has("action") &&
                        jObjError.getString("action").equals("social_login")){
                  errorString ="Please login using Google or Facebook";
                  action = jObjError.getString("action");
                }
                if(jObjError.has("message")){
                  errorActionMessage = jObjError.getString("message");
                }
              } catch (JSONException e) {
                Timber.e(e);
              } catch (IOException e) {
                Timber.e(e);
              }

              // A server "message" overrides the built-in text, as in the Google flow.
              if(errorActionMessage != null){
                errorString = errorActionMessage;
              }

              // "sign_up" opens sign-up with no toast; every other case toasts errorString.
              if(action != null){
                if(action.equals("sign_up")){
                  getView().openSignUp();
                }else if(action.equals("social_login")){
                  getView().showErrorToast(errorString);
                }
              }else {
                getView().showErrorToast(errorString);
              }

            }else {
              getView().showErrorToast("Login Failed.");
            }

          }
        });
  }

  /**
   * Nothing runs on start; each login flow begins only when the view calls one of the entry
   * points.
   */
  @Override public void start() {

  }

  /**
   * Clears subscriptions without detaching the view; disposables can still accept new
   * subscriptions afterwards.
   */
  @Override public void stop() {
    disposables.clear();
  }

  /**
   * Second step of phone login: sends the number and the code it received; sendOtp is the step
   * that requests the code.
   */
  @Override public void verifyOtp(final String phoneNumber, String otp) {
    storeClient.loginUsingPhoneNumber(phoneNumber, otp)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<LoginResponse>() {
          @Override public void onSubscribe(Disposable disposable) {
            disposables.add(disposable);
            getView().showProgress();
          }

          // The last name is normalised to "" as in the email flow, and the whole customer object
          // is also stored in the session.
          @Override public void onSuccess(LoginResponse loginResponse) {
            getView().hideProgress();
            String lastName = loginResponse.getCustomer().lastName();
            if(TextUtils.isEmpty(loginResponse.getCustomer().lastName())){
              lastName = "";
            }

            // The number the user entered is stored, not one read from the response.
            sessionManager.setPhoneNumber(phoneNumber);
            sessionManager.setCustomer(loginResponse.getCustomer());
            sessionManager.saveUserDetails(loginResponse.getCustomer().firstName(), lastName,
        loginResponse.getCustomer().local().email(), "");
            sessionManager.saveAuthDetails(loginResponse.getToken(),loginResponse.getCustomer().id(),
                loginResponse.getCustomer().storeId());
            getView().openHome(loginResponse.getToken(),loginResponse.getCustomer().id(),
                loginResponse.getCustomer().storeId());
          }

          // Follows the email flow's pick-then-show pattern, with the same sign-up and
          // social_login handling.
          @Override public void onError(Throwable th) {
            ErrorLogger.log(th, "Failed to login using phone number");
            getView().hideProgress();
            String errorString = "Login Failed.";
            String errorActionMessage = null;
            String action = null;

            if(th instanceof NoConnectivityException){
              errorString = "No internet connection. Please check your internet connection and try again";
            }else if (th instanceof HttpException) {
              // This default has a trailing space, so a title reads "Login Failed. Expired" here,
              // while connectivity and non-HTTP errors get the space-free default set above.
              errorString = "Login Failed. ";
              HttpException error = (HttpException)th;
              try {
                JSONObject jObjError = new JSONObject(error.response().errorBody().string());
                if(jObjError.has("title")){
                  errorString = errorString  + jObjError.getString("title");
                }
                if(jObjError.has("action") &&
                        jObjError.getString("action").equals("sign_up")){
                  errorString ="Account doesn't exist. Please sign up";
                  action = jObjError.getString("action");
                }
                if(jObjError.has("action") &&
                        jObjError.getString("action").equals("social_login")){
                  errorString ="Please login using Google or Facebook";
                  action = jObjError.getString("action");
                  errorString ="Please login using Google or Facebook";
                }
                if(jObjError.has("message")){
                  errorActionMessage = jObjError.getString("message");
                }
              } catch (JSONException e) {
                Timber.e(e);
              } catch (IOException e) {
                Timber.e(e);
              }

            }

            // Falls back to the chosen errorString when the body has no "message" or could not be
            // parsed.
            if(errorActionMessage == null){
              errorActionMessage = errorString;
            }

            // "sign_up" shows the fixed sign-up text and then opens sign-up; other outcomes show
            // errorActionMessage.
            if(action != null){
              if(action.equals("sign_up")){
                getView().showErrorToast(errorString);
                getView().openSignUp();
              }else if(action.equals("social_login")){
                getView().showErrorToast(errorActionMessage);
              }
            }else {
              getView().showErrorToast(errorActionMessage);
            }
          }
        });
  }

  /**
   * Asks the server to send a one-time code to the given number; verifyOtp completes the login
   * with that code.
   */
  @Override public void sendOtp(String phoneNumber) {
    // The second argument is passed as true; its meaning lies inside StoreClient.
    storeClient.generateOtp(phoneNumber ,true)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<GenerateOtpResponse>() {
          // No progress indicator is shown when this call subscribes, unlike the login flows.
          @Override public void onSubscribe(Disposable disposable) {
            disposables.add(disposable);
          }

          // Success only confirms by toast; the response body is not read.
          @Override public void onSuccess(GenerateOtpResponse generateOtpResponse) {
            getView().showToast("OTP generated successfully.");
          }

          // Same decoding as the login flows, but the default text is "Failed to generate OTP."
          // and parse failures go to printStackTrace instead of Timber.
          @Override public void onError(Throwable th) {
            ErrorLogger.log(th, "Failed to generate otp");
            getView().hideProgress();
            String errorString = "Failed to generate OTP.";
            String errorActionMessage = null;
            String action = null;

            if(th instanceof NoConnectivityException){
              errorString ="No internet connection. Please check your internet connection and try again";
            }else  if (th instanceof HttpException) {
              HttpException error = (HttpException)th;
              try {
                JSONObject jObjError = new JSONObject(error.response().errorBody().string());
                if(jObjError.has("title")){
                  errorString = errorString  + jObjError.getString("title");
                }
                if(jObjError.has("action") &&
                    jObjError.getString("action").equals("sign_up")){
                  errorString ="Account doesn't exist. Please sign up";
                  action = jObjError.getString("action");
                }
                if(jObjError.has("action") &&
                    jObjError.getString("action").equals("social_login")){
                  errorString ="Please login using Google or Facebook";
                  action = jObjError.getString("action");
                  errorString ="Please login using Google or Facebook";
                }
                if(jObjError.has("message")){
                  errorActionMessage = jObjError.getString("message");
                }
              } catch (JSONException e) {
                e.printStackTrace();
              } catch (IOException e) {
                e.printStackTrace();
              }

            }

            // Example: {"title":"Too many"} with no message or action gives "Failed to generate
            // OTP.Too many".
            if(errorActionMessage == null){
              errorActionMessage = errorString;
            }

            // A "sign_up" action moves the user to sign-up after the toast, so requesting a code
            // for an unknown number can leave this screen.
            if(action != null){
              if(action.equals("sign_up")){
                getView().showErrorToast(errorString);
                getView().openSignUp();
              }else if(action.equals("social_login")){
                getView().showErrorToast(errorActionMessage);
              }
            }else {
              getView().showErrorToast(errorActionMessage);
            }
          }
        });
  }
}
