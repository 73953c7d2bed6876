/*
 * Shows the signed-in customer's name, email and avatar from the StoreSession, and turns taps on
 * its menu rows into navigation or sign-out. onCreate binds the views, builds the image options
 * and fills in the profile. onResume fills it in again, so changes made on the screens opened from
 * here appear on return. Sign-out is confirmed in a dialog. It then turns off push subscription,
 * clears the analytics user, logs out of Facebook and clears session data, then restarts at
 * MainActivity in a fresh task.
 */
package com.quaroto.android.ui.profile;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.login.LoginManager;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.base.BaseActivity;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.ui.addresses.AddressesActivity;
import com.quaroto.android.ui.changepassword.ChangePasswordActivity;
import com.quaroto.android.ui.changepersonaldetails.ChangeDetailsActivity;
import com.quaroto.android.ui.login.MainActivity;
import com.quaroto.android.ui.orders.OrderActivity;
import com.quaroto.android.ui.utils.ToastUtils;
import com.quaroto.android.ui.wishlist.WishlistActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import de.hdodenhof.circleimageview.CircleImageView;

import timber.log.Timber;

public class ProfileActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_avatar)
    CircleImageView avatarImageView;
    @BindView(R.id.text_name)
    TextView nameTextView;
    @BindView(R.id.text_email)
    TextView emailTextView;
    @BindView(R.id.layout_bookings)
    LinearLayout bookingsLayout;
    @BindView(R.id.layout_wishlist)
    LinearLayout wishlishLayout;
    @BindView(R.id.layout_update_personal_details)
    LinearLayout updatePersonalDetailsLayout;
    @BindView(R.id.layout_change_password)
    LinearLayout passwordLayout;
    @BindView(R.id.layout_manage_addresses)
    LinearLayout addressLayout;
    @BindView(R.id.layout_rate_us)
    LinearLayout ratingLayout;
    @BindView(R.id.layout_sign_out)
    LinearLayout signoutLayout;

    private StoreSession session;
    private RequestOptions imageOptions;

    private void bindClickListeners() {
        bookingsLayout.setOnClickListener(this);
        wishlishLayout.setOnClickListener(this);
        updatePersonalDetailsLayout.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        ratingLayout.setOnClickListener(this);
        signoutLayout.setOnClickListener(this);
    }

    /**
     * Each field is written only when a value exists, so an empty email leaves the previous text
     * in place.
     */
    private void populateProfile() {
        String email = session.getEmail();
        String firstName = session.getCustomer().firstName();
        String lastName = session.getCustomer().lastName();
        // The image source starts from session.getPictureUrl(). The first profile image is used
        // only when that value is null or empty.
        String imageUrl = session.getPictureUrl();
        if ((imageUrl == null || imageUrl.length() == 0)
                && (session.getCustomer().profileImages() != null && session.getCustomer().profileImages().size() > 0)) {
            imageUrl = session.getCustomer().profileImages().get(0);
        }
        if (email != null && email.length() > 0) {
            emailTextView.setText(email);
        }
        // The name is shown when both parts are non-null and at least one is non-empty, joined by
        // a space. For example, "Ann" and "" give "Ann ".
        if (firstName != null && lastName != null
                && (firstName.length() > 0 || lastName.length() > 0)) {
            Timber.d("test");
            StringBuilder strName = new StringBuilder(firstName).append(" ").append(lastName);
            nameTextView.setText(strName);
        }
        // A null URL leaves the avatar as it is, and an empty URL shows the placeholder. After the
        // fallback above, an empty URL means an empty picture URL and no profile images.
        if (imageUrl != null) {
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(this).load(imageUrl).apply(imageOptions).into(avatarImageView);
            } else {
                avatarImageView.setImageDrawable(getResources().getDrawable(R.drawable.user_placeholder));

            }
        }
    }

    private void confirmSignOut() {
        StringBuilder msg = new StringBuilder("Do you really want to sign out?");
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("Confirm Sign Out").setMessage(msg)
                .setPositiveButton("YES", ((dialogInterface, i) -> {
                    performSignOut();
                })).setNegativeButton("CANCEL", ((dialogInterface, i) -> {
                    dialogInterface.cancel();
                }));

        builder.create().show();
    }

    private void performSignOut() {

        // Turns off push subscription for this device.
        OneSignal.setSubscription(false);


        FirebaseAnalytics fa=FirebaseAnalytics.getInstance(getApplicationContext());


        // Clears the analytics user id, so later events are not tied to this customer.
        fa.setUserId(null);

        LoginManager.getInstance().logOut();

        session.logout();
        session.clearCart();
        session.clearCustomerPrefs();


        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return to the
        // profile after sign-out. MainActivity receives the "signout" extra set to true.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("signout", true);
        startActivity(intent);
        finish();

    }

    @Override
    public void onClick(View v) {

        // Rows are matched by comparing ids with the bound layouts. The rating row opens the
        // R.string.play_store_link address with ACTION_VIEW, and any other view falls through to a
        // "Not implemented yet" toast.
        if (v.getId() == bookingsLayout.getId()) {
            startActivity(new Intent(this, OrderActivity.class));
        } else if (v.getId() == wishlishLayout.getId()){
            startActivity(new Intent(this,WishlistActivity.class));
        }else if (v.getId() == passwordLayout.getId()) {
            startActivity(new Intent(this, ChangePasswordActivity.class));
        } else if (v.getId() == updatePersonalDetailsLayout.getId()) {
            startActivity(new Intent(this, ChangeDetailsActivity.class));
        } else if (v.getId() == ratingLayout.getId()) {
            String appPlayStoreLink = getResources().getString(R.string.play_store_link);

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(appPlayStoreLink));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(i);
        } else if (v.getId() == addressLayout.getId()) {
            startActivity(new Intent(this, AddressesActivity.class));
        } else if (v.getId() == signoutLayout.getId()) {
            confirmSignOut();
        } else {
            ToastUtils.show(this, "Not implemented yet", Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle("");

        session = ((QuarotoApp) getApplicationContext()).getStoreSession();
        imageOptions = new RequestOptions();
        // Avatars decode as RGB_565 at 200 by 200, and only the source data is disk-cached. The
        // signature is the creation time, so each new activity instance misses Glide's earlier
        // cache entries for the avatar and reloads it. Loads within one instance, as from
        // onResume, share a key.
        imageOptions = imageOptions.format(DecodeFormat.PREFER_RGB_565);
        imageOptions = imageOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        imageOptions = imageOptions.override(200, 200);
        imageOptions = imageOptions.signature(new ObjectKey(String.valueOf(System.currentTimeMillis())));

        populateProfile();

        bindClickListeners();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up button behaves like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        populateProfile();
    }
}
