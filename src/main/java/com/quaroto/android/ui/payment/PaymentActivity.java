/*
 * Lets the user pick a payment method from a two-column grid of cards, shows the cart totals, and
 * places an order for the delivery slot passed in by createIntent. The presenter loads the methods
 * and returns them through showPaymentMethods, and a card tap arrives in onPaymentMethodSelected,
 * which records the method and provider. The Place order button runs contact and shipping-name
 * checks, asks for confirmation, then calls processSelectedPayment. Cash and swipe-on-delivery
 * orders are placed at once, while card payments open Razorpay Checkout and are placed in
 * onPaymentSuccess. The wallet checkbox and the back key both go through presenter.setUsePoints,
 * whose answer comes back in onPointsToggled with a fresh cart.
 */
package com.quaroto.android.ui.payment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.common.PaymentMethodEntity;
import com.welsaren.storesdk.model.common.PaymentProviderEntity;
import com.welsaren.storesdk.model.order.OrderEntity;
import com.welsaren.storesdk.model.store.StorePaymentMethodWrapper;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.ui.addresses.AddressesActivity;
import com.quaroto.android.ui.changepersonaldetails.ChangeDetailsActivity;
import com.quaroto.android.ui.orderdetail.OrderDetailsActivity;
import com.quaroto.android.ui.utils.ErrorLogger;
import com.quaroto.android.ui.utils.ToastUtils;
import com.google.android.material.snackbar.Snackbar;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import timber.log.Timber;

public class PaymentActivity extends AppCompatActivity implements PaymentView, PaymentMethodListener, PaymentResultListener {

    /**
     * Assigned only in onCreate after the click listeners are set, which works because those
     * listeners run only on later user action.
     */
    PaymentPresenter<PaymentActivity> presenter;
    /**
     * Each showPaymentMethods call appends here rather than replacing the list;
     * selectPaymentMethod searches this list by keyword.
     */
    List<StorePaymentMethodWrapper> paymentMethods = new ArrayList<>();

    private RecyclerView methodsRecycler;
    private View rootLayout;
    /**
     * The delivery fields come from the intent extras in readDeliveryExtras and are null when an
     * extra is absent.
     */
    private String deliveryMode;
    private String deliveryDate;
    private String deliveryStartTime;
    private String deliveryEndTime;
    private String storeLocationId = null;

    private Button placeOrderButton;
    /**
     * Null until a card is tapped; the Place order listener treats null as no method chosen.
     */
    private String selectedMethodKeyword;
    private PaymentMethodEntity selectedMethod;
    TextView totalText;
    TextView subtotalText;
    TextView discountText;
    TextView deliveryText;

    private ProgressDialog progressDialog;
    private CartEntity cart;
    /**
     * Null when the chosen wrapper has no provider, in which case a null provider id is sent with
     * the order.
     */
    private PaymentProviderEntity selectedProvider;
    private StoreSession settings;
    /**
     * Mirrors the wallet choice, first from the cart in onCreate and then from onPointsToggled; it
     * also decides whether back leaves at once.
     */
    boolean usePoints = false;
    private CheckBox walletCheckBox;


    /*===============  Razorpay integration starts here ==========================*/
    private void startRazorpayCheckout(CartEntity cart, String phone) {
         // The charge is rounded to whole rupees before conversion, e.g. a total of 249.6 becomes
         // 250 and is sent as 25000.
         int total = Math.round(cart.total().floatValue());

        QuarotoApp.analytics.trackCheckoutProgress(2, "Initiating Payment");


        // Only this path checks hasName, so a missing name blocks card payments but not cash ones;
        // returning here leaves Checkout unopened.
        if (!presenter.hasEmail()){
            ToastUtils.show(this,
                   "Please add your phone number and email to place order",Toast.LENGTH_SHORT);
            return;
        }
        if (!presenter.hasName()){
            ToastUtils.show(this, "Please add your name to place order",
                   Toast.LENGTH_SHORT);
            return;
        }

        // The phone may be empty, in which case the prefill below omits the contact key.
        String contact = presenter.getPhone();
        String email = presenter.getEmail();

        // The outcome returns to this activity through PaymentResultListener, either
        // onPaymentSuccess or onPaymentError.
        Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.logo);

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Example Store");
            options.put("description", "Example Store");
            options.put("currency", "INR");
            // amount is sent in paise
            String payment = "" + total*100;
            options.put("amount", payment);
            // org.json's lenient parser accepts this literal with an unquoted key and a
            // single-quoted value.
            JSONObject preFill = new JSONObject("{color: '#fdb427'}");
            options.put("theme", preFill);

            JSONObject prefill = new JSONObject();
            prefill.put("email", email);
            if (!TextUtils.isEmpty(contact))
                prefill.put("contact", contact);
            options.put("prefill", prefill);
            checkout.open(this, options);
        } catch (Exception e) {
            // A JSON or Checkout failure ends here with a log, a tracked event and a toast, and no
            // order is placed.
            ErrorLogger.log(e,"FAILED TO INITIATE PAYMENT");
            QuarotoApp.analytics.trackCheckoutOption(3, "Payment Initiation Failed");
            ToastUtils.show(getApplicationContext(), "Failed to initiate payment", Toast.LENGTH_SHORT);
            Timber.w(e);
        }
    }

    /*=============== Razorpay integration ends here ==========================*/


    private void setupMethodList(List<StorePaymentMethodWrapper> methods) {
         // SHOW  CARDS FOR PAYMENT METHOD
        PaymentMethodAdapter paymentMethodAdapter = new PaymentMethodAdapter(this, methods, this);
        // A new adapter is built on each call, so any card highlight is reset whenever the list is
        // shown again.
        methodsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        methodsRecycler.setAdapter(paymentMethodAdapter);
    }

    @Override
    public void showPaymentMethods(List<StorePaymentMethodWrapper> paymentMethods) {
        Timber.d("Payment methods size " + paymentMethods.size());

        this.paymentMethods.addAll(paymentMethods);
        setupMethodList(this.paymentMethods);
    }

    @Override
    public void onPaymentMethodSelected(String type) {
        // The returned method is ignored; an unknown keyword leaves the previous selection as it
        // was.
        selectPaymentMethod(type);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onOrderPlaced(OrderEntity order) {
        // The cart is cleared before leaving, and finish keeps back from returning to this screen
        // after the order.
        presenter.clearCart();
        startActivity(OrderDetailsActivity.createIntent(this,
                presenter.getOrderId(order), 100));
        finish();
    }

    @Override
    public void showProgress() {
        // The dialog is created in onCreate before presenter.start, so progress requests made
        // during start find it.
        progressDialog.show();
    }

    @Override
    public void dismissProgress() {
        // The guards skip dismissing a dialog that is not showing or belongs to a destroyed
        // activity.
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // The cart is cleared on every back press. With points on, the activity does not leave
        // yet: points are turned off with the finish flag set, and onPointsToggled then performs
        // the back navigation.
        presenter.clearCart();
        if (usePoints) {
            presenter.setUsePoints(false, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // The up arrow is handled in onOptionsItemSelected, which routes it through onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Choose Payment Method");

        methodsRecycler = findViewById(R.id.recyclerView);
        rootLayout = findViewById(R.id.layout_root);
        totalText = findViewById(R.id.text_total);
        subtotalText = findViewById(R.id.text_subtotal);
        discountText = findViewById(R.id.text_discount);
        deliveryText = findViewById(R.id.text_delivery);

        placeOrderButton = findViewById(R.id.place_order);
        walletCheckBox = findViewById(R.id.checkbox_wallet);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading...");

        // The extras must be read before any order can be placed, since placeOrder relies on them.
        readDeliveryExtras();

        // The checks run in a fixed order: method chosen, phone, email, shipping first name, then
        // shipping last name. Each failure shows a toast, and all but the first also open the
        // screen where that field is edited. Only when all pass is the confirm dialog shown.
        placeOrderButton.setOnClickListener(view -> {
            if (selectedMethodKeyword == null) {
                ToastUtils.show(PaymentActivity.this, "Choose a payment method",
                       Toast.LENGTH_SHORT);
                return;
            }

            if (!presenter.hasPhone()){
                ToastUtils.show(PaymentActivity.this,
                       "Please add your phone number to place order",
                       Toast.LENGTH_SHORT);
               startActivity(new Intent(this, ChangeDetailsActivity.class));
               return;
            }

            if (!presenter.hasEmail()) {
                ToastUtils.show(PaymentActivity.this,
                        "Please add your email to place order",
                        Toast.LENGTH_SHORT);
                startActivity(new Intent(this, ChangeDetailsActivity.class));
                return;
            }

           if (TextUtils.isEmpty(presenter.getShippingFirstName())) {
               ToastUtils.show(PaymentActivity.this,
                       "Please update the name in shipping address to place order",
                        Toast.LENGTH_SHORT);
               startActivity(new Intent(this, AddressesActivity.class));
               return;
            }
            if (TextUtils.isEmpty(presenter.getShippingLastName())) {
                ToastUtils.show(PaymentActivity.this,
                        "Please update the name in shipping address to place order",
                        Toast.LENGTH_SHORT);
                startActivity(new Intent(this, AddressesActivity.class));
                return;
            }
            showConfirmDialog();
        });

        // settings below reuses the same session object, so both read the same stored preferences.
        presenter = new PaymentPresenterImpl<>(
                ((QuarotoApp) getApplicationContext()).getStoreClient(),
                ((QuarotoApp) getApplicationContext()).getStoreSession());

        settings = ((QuarotoApp) getApplicationContext()).getStoreSession();

        // The view is attached before start, so callbacks fired during start reach this activity.
        presenter.attach(this);
        presenter.start();
        // The cart is read after start, and totals and points state are then drawn from it.
        cart = presenter.getCart();
        walletCheckBox.setText("Use points from wallet?");


        // When the stored preference disables points, the checkbox is hidden and points are turned
        // off without finishing. Otherwise the cart's own flag decides, and the null check comes
        // first so the Boolean is never unboxed while null.
        if (!settings.getPreferenceStorage().getUsePoints()) {
            walletCheckBox.setVisibility(View.GONE);
            presenter.setUsePoints(false, false);
        }else if (cart.usePoints() != null && cart.usePoints() == true) {
            usePoints = true;
            walletCheckBox.setChecked(true);
        }
        presenter.loadPaymentMethods();
        // isChecked already holds the new state when the click arrives. The box is set again from
        // the presenter's answer in onPointsToggled.
        walletCheckBox.setOnClickListener((View v) -> {
            presenter.setUsePoints(walletCheckBox.isChecked(),  false);
        });
        // These totals reflect the cart as loaded now; onPointsToggled redraws them when points
        // change.
        updateTotals();

        QuarotoApp.analytics.trackCheckoutOption(1,"Not Using Points");

    }

    /**
     * The extra keys must match those in readDeliveryExtras. storeLocationId may be null and is
     * passed through as is.
     */
    public static Intent createIntent(Context context,
                                      String deliveryMode,
                                      String deliveryDate,
                                      String deliveryStartTime,
                                      String deliveryEndTime,
                                      String storeLocationId) {
         Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("DELIVERY_MODE", deliveryMode);
        intent.putExtra("DELIVERY_DATE", deliveryDate);
        intent.putExtra("DELIVERY_START_TIME", deliveryStartTime);
        intent.putExtra("DELIVERY_END_TIME", deliveryEndTime);
        intent.putExtra("STORE_LOCATION_ID", storeLocationId);
        return intent;
    }

    private void readDeliveryExtras() {
        deliveryMode = getIntent().getStringExtra("DELIVERY_MODE");
        deliveryDate = getIntent().getStringExtra("DELIVERY_DATE");
        deliveryStartTime = getIntent().getStringExtra("DELIVERY_START_TIME");
        deliveryEndTime = getIntent().getStringExtra("DELIVERY_END_TIME");
        storeLocationId = getIntent().getStringExtra("STORE_LOCATION_ID");
    }

    private void updateTotals() {

        // A null amount shows as 0, and each amount is rounded to the nearest rupee, e.g. 99.5
        // becomes 100.
        int total = (cart.total() != null) ? Math.round(cart.total().floatValue()) : 0;
        int subTotal = (cart.subTotal() != null) ? Math.round(cart.subTotal().floatValue()) : 0;
        int discount = cart.discount() != null ? Math.round(cart.discount().floatValue()) : 0;
        int discountValue = cart.discountValue() != null ? Math.round(cart.discountValue().floatValue()) : 0;
        int deliveryCost = (cart.deliveryData() != null && cart.deliveryData().deliveryCost() != null) ? Math.round(cart.deliveryData().deliveryCost().floatValue()) : 0;

        subtotalText.setText(getString(R.string.currency_rupee, subTotal));
        deliveryText.setText(getString(R.string.currency_rupee, deliveryCost));
        totalText.setText(getString(R.string.currency_rupee, total));
        // The minus sign is added only for a positive discount, so a zero discount shows without a
        // sign.
        if (discountValue > 0){
            discountText.setText("- "+ getString(R.string.currency_rupee, discountValue));
        }
        else {
            discountText.setText(getString(R.string.currency_rupee, discountValue));
        }


    }


    private void showConfirmDialog() {
        // The confirm dialog uses the same rounding as the card charge, so the amount shown
        // matches what Checkout is asked to collect.
        int total = Math.round(cart.total().floatValue());

        StringBuilder sb = new StringBuilder();
        sb.append("Do you want to place the order for ")
                .append(getString(R.string.Rs) + total)
                .append("?");

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("Confirm order")
                .setMessage(sb)
                .setPositiveButton("PLACE ORDER", (dialogInterface, i) -> processSelectedPayment())
                .setNegativeButton("CANCEL", (dialogInterface, i) -> dialogInterface.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    private void processSelectedPayment() {
        // The keyword is non-null here because the click listener has already checked it. A
        // keyword matching none of the three branches does nothing.
        if (selectedMethodKeyword.equals("DEBIT/CREDIT CARD")) {
            // start Razor pay
            String phone = presenter.getPhone();

            // selectedMethod is set together with the keyword in selectPaymentMethod, so it is
            // non-null on these branches.
            QuarotoApp.analytics.trackAddPaymentInfo(cart, selectedMethod.keyword());
            startRazorpayCheckout(cart, phone);
        } else if (selectedMethodKeyword.equals("COD")) {

             QuarotoApp.analytics.trackAddPaymentInfo(cart, selectedMethod.keyword());
            // A null payment id means no transaction is sent for pay-on-delivery orders.
            placeOrder(null);
        } else if (selectedMethodKeyword.equals("SWIPEONDELIVERY")) {
            QuarotoApp.analytics.trackAddPaymentInfo(cart, selectedMethod.keyword());
            placeOrder(null);
        }

    }

    private void placeOrder(String paymentId) {

        // This path always sends an empty delivery location id.
        final String deliveryLocationId = "";
        String transactionId = paymentId;
        String providerId = selectedProvider != null ? selectedProvider.id() : null;

        // A SCHEDULED order needs a date and both slot times; any other mode needs only mode and
        // date and sends empty times. A missing value returns silently with no message, e.g.
        // SCHEDULED with a null start time places nothing.
        if ("SCHEDULED".equals(deliveryMode)) {
            if (TextUtils.isEmpty(deliveryMode) || TextUtils.isEmpty(deliveryDate)
                    || TextUtils.isEmpty(deliveryStartTime) || TextUtils.isEmpty(deliveryEndTime)) {
                return;
            }
            // With no method set, nothing is sent.
            if (selectedMethod != null) {
                presenter.placeOrder(
                        deliveryMode,
                        deliveryDate,
                        deliveryStartTime,
                        deliveryEndTime,
                        selectedMethod.id(),
                        providerId,
                        transactionId,
                        deliveryLocationId,
                        storeLocationId,
                        usePoints);
            }
        } else {
            if (TextUtils.isEmpty(deliveryMode) || TextUtils.isEmpty(deliveryDate)) {
                return;
            }
            if (selectedMethod != null) {
                presenter.placeOrder(
                        deliveryMode,
                        deliveryDate,
                        "",
                        "",
                        selectedMethod.id(),
                        providerId,
                        transactionId,
                        deliveryLocationId,
                        storeLocationId,
                        usePoints);
            }
        }

    }


    /**
     * This is a linear search where the first wrapper whose keyword matches wins, and keyword,
     * method and provider are all set from that one wrapper. The provider is cleared when absent,
     * so a previous method's provider is not carried over.
     */
    private PaymentMethodEntity selectPaymentMethod(String type) {
        for (StorePaymentMethodWrapper wrapper : paymentMethods) {
            if (wrapper.paymentMethod().keyword().equals(type)) {
                Timber.d("type: %s", type);

                selectedMethodKeyword = wrapper.paymentMethod().keyword();
                selectedMethod = wrapper.paymentMethod();
                Timber.d("Method: %s", selectedMethod.keyword());

                if (wrapper.paymentProvider() != null) {
                    selectedProvider = wrapper.paymentProvider();
                    Timber.d("Provider: %s", selectedProvider.name());
                } else {
                    selectedProvider = null;
                }
                return wrapper.paymentMethod();
            }

        }
        return null;
    }


    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed first, then the presenter is stopped and detached so it
        // stops calling back into this view.
        dismissProgress();
        super.onDestroy();
        presenter.stop();
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPaymentSuccess(String field) {
        // Places the order with the Razorpay payment id as the transaction id. It skips
        // placeOrder's delivery checks and passes the slot times as held. A null provider is sent
        // as null. A null method throws here and ends in the catch.
        try {
             QuarotoApp.analytics.trackCheckoutOption(3, "Payment Success");
            presenter.placeOrder(
                    deliveryMode,
                    deliveryDate,
                    deliveryStartTime,
                    deliveryEndTime,
                    selectedMethod.id(),
                    selectedProvider != null ? selectedProvider.id() : null,
                    field,
                    "",
                    storeLocationId,
                    usePoints);
        } catch (Exception e) {
            QuarotoApp.analytics.trackCheckoutOption(3, "Payment Failed");
            Timber.w(e);
            ToastUtils.show(getApplicationContext(), "Failed to place order", Toast.LENGTH_SHORT);
        }
    }

    /**
     * onPaymentError is called when
     * payment is initiated but payment failed due to some reason
     * or if payment is cancelled
     *
     * @param i             an integer indicating error code
     * @param errorResponse string containing reason for error
     */
    @Override
    public void onPaymentError(int i, String errorResponse) {
        // No order is placed in any branch, and the selection is kept so the user can try again.
        // Only the default branch records an analytics event.
        switch (i) {
            case Checkout.PAYMENT_CANCELED:
                ToastUtils.show(getApplicationContext(), "Failed to place order. Payment cancelled!", Toast.LENGTH_SHORT);
                break;
            case Checkout.TLS_ERROR:
                ToastUtils.show(getApplicationContext(),
                        "Cannot initiate payment. Your device does not meet security standards for online payment!",
                        Toast.LENGTH_LONG);
                break;
            default:
                QuarotoApp.analytics.trackCheckoutOption(3, "Payment Failed in RazorPay");
                ToastUtils.show(getApplicationContext(), "Failed to place order. Payment failed!", Toast.LENGTH_SHORT);

        }

    }

    @Override
    public void showError(String error) {
        // The snackbar stays until Retry is pressed. Retry reloads the methods, and those are
        // appended to the list already held.
        Snackbar snackbar =
                Snackbar.make(rootLayout, error, Snackbar.LENGTH_INDEFINITE);
        snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.setAction("Retry", view -> {
            presenter.loadPaymentMethods();
        });
        snackbar.show();
    }

    @Override
    public void onPointsToggled(boolean usePoints, boolean closeActivity, CartEntity cart) {
        // The presenter's cart replaces the local one, and the checkbox is set from the result,
        // not from the click.
        this.usePoints =  usePoints;
        this.cart = cart;
        walletCheckBox.setChecked(usePoints);
        updateTotals();
        if (usePoints) {

            QuarotoApp.analytics.trackCheckoutOption(1, "Using Points");
        } else {
            QuarotoApp.analytics.trackCheckoutOption(1, "Not Using Points");
        }
        // super.onBackPressed bypasses this class's override, so the cart is not cleared a second
        // time on the way out.
        if(closeActivity) {
            super.onBackPressed();
        }
    }
}
