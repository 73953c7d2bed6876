/*
 * Fills ProfileActivity's view fields by looking up each id in the source view and casting the
 * result to the field's type. Utils.findRequiredViewAsType fails when a view is missing or has the
 * wrong type, and its message names the quoted field. unbind does nothing, so the fields keep
 * their views afterwards.
 */
package com.quaroto.android.ui.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaroto.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity_ViewBinding implements Unbinder {

    /**
     * All ten fields are assigned in this constructor, so they are set once the binding exists.
     * Each id must be in the layout the activity inflated, or construction fails.
     */
    public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
        target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'avatarImageView'", CircleImageView.class);

        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'nameTextView'", TextView.class);

        target.emailTextView = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'emailTextView'", TextView.class);

        target.bookingsLayout = Utils.findRequiredViewAsType(source, R.id.layout_bookings, "field 'bookingsLayout'", LinearLayout.class);

        target.wishlishLayout = Utils.findRequiredViewAsType(source, R.id.layout_wishlist, "field 'wishlishLayout'", LinearLayout.class);

        target.updatePersonalDetailsLayout = Utils.findRequiredViewAsType(source, R.id.layout_update_personal_details, "field 'updatePersonalDetailsLayout'", LinearLayout.class);

        target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.layout_change_password, "field 'passwordLayout'", LinearLayout.class);

        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.layout_manage_addresses, "field 'addressLayout'", LinearLayout.class);

        target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.layout_rate_us, "field 'ratingLayout'", LinearLayout.class);

        target.signoutLayout = Utils.findRequiredViewAsType(source, R.id.layout_sign_out, "field 'signoutLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
