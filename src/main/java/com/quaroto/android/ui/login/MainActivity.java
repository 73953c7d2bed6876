package com.quaroto.android.ui.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.ui.home.HomeActivity;
import com.quaroto.android.ui.phone.PhoneActivity;
import com.quaroto.android.ui.resetpassword.ResetPasswordActivity;
import com.quaroto.android.ui.signup.SignUpActivity;
import com.quaroto.android.ui.utils.ToastUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.util.Collections;

import timber.log.Timber;

import org.json.JSONException;

/**
 * Login screen with a two-step flow held in the button text: "Continue" classifies the input, then
 * "Login" submits a password or OTP.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, LoginView {

    private PhoneNumberUtil phoneUtil;

    private Button loginButton;
    private Button googleButton, facebookButton;
    private LinearLayout passwordLayout, otpLayout;
    private EditText emailField, passwordField, otpField;
    private TextView forgotPasswordText, resendOtpText;
    private LoginPresenter<MainActivity> presenter;
    private ProgressDialog progressDialog;

    private CountDownTimer resendTimer;

    CallbackManager facebookCallbackManager;
    GoogleSignInClient googleSignInClient;
    /**
     * Request code for the Google sign-in intent; onActivityResult matches results against it.
     */
    int requestCode = 1;
    /**
     * Last Google account seen; when non-null the Google button logs in without showing the
     * sign-in screen.
     */
    GoogleSignInAccount googleAccount;

    /**
     * request an otp and begin a 30 second counter, the text for resending the otp is shown again when the timer runs out
     */
    private void startOtpTimer() {
        String email = emailField.getText().toString().trim();
        presenter.sendOtp(toNationalNumber(email));

        // Resend stays hidden for the 30000 ms countdown; the 1000 ms ticks do nothing.
        resendOtpText.setVisibility(View.GONE);
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendTimer = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                //after 30 seconds, this is executed
                resendOtpText.setVisibility(View.VISIBLE);
            }

        }.start();
    }

    /**
     * bind the views with the layout files
     */
    private void bindViews() {
        loginButton = findViewById(R.id.login);
        passwordLayout = findViewById(R.id.pass);
        otpLayout = findViewById(R.id.layout_otp);
        otpField = findViewById(R.id.text_otp);
        passwordField = findViewById(R.id.edit_password);
        emailField = findViewById(R.id.edit_email);
        facebookButton = findViewById(R.id.button_facebook_login);
        googleButton = findViewById(R.id.button_google_login);
        resendOtpText = findViewById(R.id.text_resend_otp);
        forgotPasswordText = findViewById(R.id.text_forgot_password);
    }

    /**
     * if the user had logged into facebook, log out
     */
    private void logOutFacebook() {
        // Does nothing when no Facebook token is present.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
    }

    /**
     * refresh the google account signed in
     */
    private void refreshGoogleAccount() {
        // No-op unless an account was cached and the client was already built in onCreate.
        if (googleAccount != null && googleSignInClient!=null) {
            googleSignInClient.silentSignIn();
            // Re-read after the client call so the cached field follows it.
            googleAccount = GoogleSignIn.getLastSignedInAccount(this);
        }
    }

    /**
     * initialize the presenter
     */
    private void initPresenter() {
        // Session manager and store client come from the application object, so the application
        // context must be a QuarotoApp or the cast throws.
        presenter = new LoginPresenterImpl<>(((QuarotoApp) getApplicationContext()).getStoreSession(), ((QuarotoApp) getApplicationContext()).getStoreClient());
        presenter.attach(this);
        // The view is attached before start is called.
        presenter.start();
    }

    /**
     * the progress dialog to be displayed while any query is being executed
     */
    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Logging in...");
        // Not cancelable, so back cannot dismiss it; only hideProgress or onDestroy closes it.
        progressDialog.setCancelable(false);
    }

    /**
     * perform validation and logging in operation on clicking the login button
     */
    private void onLoginClicked() {
        String inputText = emailField.getText().toString().trim();
        int inputType = detectInputType(inputText);

        // The button text is the step state; comparing in lowercase lets the "Login" text set
        // below match "login". Type 1 shows the password field, 2 shows the OTP field and requests
        // an OTP, 0 shows an error and stays on Continue.
        if (loginButton.getText().toString().toLowerCase().equals("continue")) {
            //if the email id or phone no is valid, show the password or otp field according to the email or phone no respectively
            if (inputType == 1) {
                otpLayout.setVisibility(View.GONE);
                passwordLayout.setVisibility(View.VISIBLE);
                loginButton.setText("Login");
            } else if (inputType == 2) {
                passwordLayout.setVisibility(View.GONE);
                otpLayout.setVisibility(View.VISIBLE);
                loginButton.setText("Login");
                startOtpTimer();
            } else {
                //Show error due to incorrect email id or phone
                ToastUtils.show(getApplicationContext(), "Please enter a valid email id or phone no", Toast.LENGTH_SHORT);
                return;
            }
        } else if (loginButton.getText().toString().toLowerCase().equals("login")) {
            //If email id or phone no is valid, check if the non empty value is present in password or otp field and log in with respective owners
            if (inputType == 1) {
                String password = passwordField.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show(getApplicationContext(), "Please enter a password to proceed.", Toast.LENGTH_SHORT);
                    return;
                }
                // Logout and refresh run only after the field check passes, so an empty password
                // leaves provider state untouched.
                logOutFacebook();
                refreshGoogleAccount();
                presenter.loginUsingEmail(emailField.getText().toString().trim(), passwordField.getText().toString().trim());
            } else if (inputType == 2) {
                String otp = otpField.getText().toString().trim();
                if (TextUtils.isEmpty(otp)) {
                    ToastUtils.show(getApplicationContext(), "Please enter the OTP to proceed.", Toast.LENGTH_SHORT);
                    return;
                }
                logOutFacebook();
                refreshGoogleAccount();
                // The phone text is converted before verifying; if parsing fails the raw trimmed
                // text is sent.
                presenter.verifyOtp(toNationalNumber(emailField.getText().toString().trim()), otpField.getText().toString().trim());
            }
        }
    }

    /**
     * parse the number as an indian phone number, the input is returned unchanged if it can't be parsed
     */
    private String toNationalNumber(String phone) {
        String formattedPhone;
        try {
            // Same region code as isPhoneNumber, so input that passed detection parses the same
            // way here.
            formattedPhone = String.valueOf(phoneUtil.parse(phone, "IN").getNationalNumber());
            return formattedPhone;
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        // Reached only after a NumberParseException.
        return phone;
    }

    /**
     * detect the input type as whether it is an email or the phone no
     */
    private int detectInputType(String input) {
        // Email is tested first, so input matching both counts as email. Returns 1 for email, 2
        // for phone, 0 for neither.
        if (isEmail(input)) return 1;
        if (isPhoneNumber(input)) return 2;
        return 0;
    }

    /**
     * check if the given string is email
     * @return boolean
     */
    private boolean isEmail(String input) {
        return Patterns.EMAIL_ADDRESS.matcher(input).matches();
    }

    /**
     * check if the given string is phone no
     * @return boolean
     */
    private boolean isPhoneNumber(String number) {
        PhoneNumber phNumber;
        try {
            // Parsed with region code IN; a parse failure counts as not a phone number.
            phNumber = phoneUtil.parse(number, "IN");
        } catch (NumberParseException e) {
            e.printStackTrace();
            return false;
        }
        // A successful parse alone is not enough; this second check on the parsed number decides.
        return phoneUtil.isValidNumber(phNumber);
    }

    /**
     * hide the progress dialog
     */
    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * show the progress dialog
     */
    @Override
    public void showProgress() {
        progressDialog.show();
    }

    /**
     * open sign up if the user is not a member
     */
    @Override
    public void openSignUp() {
        Intent i = new Intent(this, SignUpActivity.class);
        startActivity(i);
    }

    /**
     * on respective results of the facebook and google login
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook callback manager first; only results matching
        // requestCode are treated as Google sign-in.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // this.requestCode is the field; the method parameter shadows it.
        if (requestCode == this.requestCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult(task);
        }
    }

    /**
     * handle clicks on the views of the login screen
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //on clicking register text
            case R.id.not_a_member:
                Intent i = new Intent(this, SignUpActivity.class);
                startActivity(i);
                break;

            //on clicking login button
            case R.id.login:
                onLoginClicked();
                break;
            //on clicking facebook login
            case R.id.button_facebook_login:
                LoginManager.getInstance().logInWithReadPermissions(MainActivity.this, Collections.singletonList("email"));
                break;
            //on clicking google login, if account is already signed in the user data is obtained and logged in directly otherwise fresh sign in screen is given
            case R.id.button_google_login:
                // A cached account skips the sign-in screen; otherwise the result arrives in
                // onActivityResult.
                if (googleAccount != null) {
                    logOutFacebook();
                    String googleId = googleAccount.getId();
                    String googleFirstName = googleAccount.getGivenName();
                    String googleEmail = googleAccount.getEmail();
                    // Stays empty when the account has no photo URL.
                    String googleProfilePicURL = "";
                    if (googleAccount.getPhotoUrl() != null)
                        googleProfilePicURL = googleAccount.getPhotoUrl().toString();

                    Timber.d("%s, %s, %s, %s", googleId, googleFirstName, googleEmail, googleProfilePicURL);
                    ((QuarotoApp) getApplicationContext()).getStoreSession().saveUserDetails(googleFirstName, "", googleEmail, googleProfilePicURL);
                    presenter.loginUsingGoogle(googleAccount.getIdToken());
                } else {
                    Intent loginIntent = googleSignInClient.getSignInIntent();
                    startActivityForResult(loginIntent, requestCode);
                }
                break;
            case R.id.text_forgot_password:
                // Passes whatever the field holds, possibly an empty string, to the reset screen.
                startActivity(ResetPasswordActivity.newIntent(this, emailField.getText().toString().trim()));
                break;
        }
    }

    /**
     * perform necessary actions on creating the activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ((QuarotoApp) getApplicationContext()).getStoreClient();

        // Facebook callback manager
        facebookCallbackManager = CallbackManager.Factory.create();
        QuarotoApp inputApp = (QuarotoApp) getApplicationContext();
        inputApp.getStoreSession();

        // Views must be bound before the presenter, dialog and listeners below use them.
        bindViews();
        initPresenter();
        initProgressDialog();

        // Callback registration
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                refreshGoogleAccount();
                AccessToken accessToken = AccessToken.getCurrentAccessToken();

                if (accessToken != null) {
                    accessToken.getUserId();
                }

                // Runs once the Graph response arrives; on a request error all four fields stay
                // empty, yet the profile is still saved and login still proceeds.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (user, response) -> {

                    // Getting FB User Data
                    FacebookRequestError requestError = response.getError();
                    String fbUserFirstName = "", fbUserEmail = "", fbProfilePicURL = "", fbUserLastName = "";
                    if (requestError == null) {
                        // Fields are read in order, so a JSONException keeps those already read
                        // and leaves the rest empty; a missing picture still keeps both names and
                        // the email.
                        try {
                            fbUserLastName = user.optString("last_name");
                            fbUserFirstName = user.optString("first_name");
                            fbUserEmail = response.getJSONObject().optString("email");
                            fbProfilePicURL = response.getJSONObject().getJSONObject("picture").getJSONObject("data").getString("url");
                            Timber.tag("test").d(fbProfilePicURL);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    QuarotoApp.storeSession.saveUserDetails(fbUserFirstName, fbUserLastName, fbUserEmail, fbProfilePicURL);
                    presenter.loginUsingFacebook(accessToken.getToken());
                });
                Bundle parameters = new Bundle();
                // Must list every field the callback reads: first_name, last_name, email and
                // picture with its data.url.
                parameters.putString("fields", "id,email,first_name,last_name,picture.type(large)");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                ToastUtils.show(MainActivity.this, "Facebook Login Cancelled", Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(FacebookException exception) {
                ToastUtils.show(MainActivity.this, "Facebook login failed", Toast.LENGTH_SHORT);
            }
        });

        // for google login
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestIdToken(getString(R.string.google_client_id));
        builder.requestEmail();
        GoogleSignInOptions gso = builder.build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        //Initialize phoneUtil
        phoneUtil = PhoneNumberUtil.getInstance();

        //set onClickListeners for the buttons
        googleButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        forgotPasswordText.setOnClickListener(this);

        //on text change, hide the password and otp fields and go back to the continue step
        emailField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!loginButton.getText().toString().toLowerCase().equals("Continue")) {
                    otpLayout.setVisibility(View.GONE);
                    passwordLayout.setVisibility(View.GONE);
                    loginButton.setText("Continue");
                }
            }
        });

        // Each resend tap requests a new OTP and hides the resend text for another 30 seconds.
        resendOtpText.setOnClickListener(view -> startOtpTimer());
    }

    /**
     * perform necessary actions on destroying the activity
     */
    @Override
    protected void onDestroy() {
        presenter.detach();
        if (progressDialog != null) {
            // A dialog still showing at destroy would leak its window, so it is dismissed here.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        if (resendTimer != null) {
            // Stops the countdown so onFinish does not touch views after destroy.
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * perform necessary actions on resuming the activity
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        if (intent != null) {
            // getIntent returns the same intent on every resume, so a "signout" extra repeats the
            // logout and refresh each time until the intent is replaced.
            boolean signout = intent.getBooleanExtra("signout", false);
            if (signout) {
                logOutFacebook();
                refreshGoogleAccount();
            }
        }
    }

    /**
     * perform necessary actions on starting the activity
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Read on every start so the Google button sees the current signed-in account.
        googleAccount = GoogleSignIn.getLastSignedInAccount(this);
        if (googleAccount != null)
            refreshGoogleAccount();
    }

    /**
     * handle the result returned after google sign in
     */
    private void handleGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {

            // A failed sign-in throws ApiException here, which skips the profile save and login.
            googleAccount = completedTask.getResult(ApiException.class);
            logOutFacebook();
            String googleId = googleAccount.getId();
            String googleFirstName = googleAccount.getGivenName();
            String googleEmail = googleAccount.getEmail();
            // Stays empty when the account has no photo URL.
            String googleProfilePicURL = "";
            if (googleAccount.getPhotoUrl() != null) {
                googleProfilePicURL = googleAccount.getPhotoUrl().toString();
            }

            Timber.d("handling Sign in result for Google");
            Timber.d("%s, %s, %s, %s", googleId, googleFirstName, googleEmail, googleProfilePicURL);

            ((QuarotoApp) getApplicationContext()).getStoreSession().saveUserDetails(googleFirstName, "", googleEmail, googleProfilePicURL);

            presenter.loginUsingGoogle(googleAccount.getIdToken());

        } catch (ApiException e) {
            Timber.d("signInResult:failed code=" + e.getStatusCode());
            ToastUtils.show(this, "Google SignIn failed.", Toast.LENGTH_SHORT);
        }
    }

    /**
     * show a toast for generic messages
     */
    @Override
    public void showToast(String text) {
        ToastUtils.show(getApplicationContext(), text, Toast.LENGTH_SHORT);
    }

    /**
     * show a toast for error messages
     */
    @Override
    public void showErrorToast(String text) {
        ToastUtils.show(getApplicationContext(), text, Toast.LENGTH_SHORT);
    }

    /**
     * open the home screen, store the user's data beforehand; a customer without a mobile number
     * adds one first (PhoneActivity opens the home screen once it is verified)
     */
    @Override
    public void openHome(String userId, String userName, String email) {
        QuarotoApp app = (QuarotoApp) getApplicationContext();
        app.saveUserDetails(userId, userName, email);
        startActivity(new Intent(this, TextUtils.isEmpty(app.getStoreSession().getMobileNumber()) ? PhoneActivity.class : HomeActivity.class));
        // Finishing removes login from the back stack, so back from home does not return here.
        finish();
    }
}
