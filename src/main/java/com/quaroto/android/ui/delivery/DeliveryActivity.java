/*
 * Lets the shopper pick a delivery type and, for scheduled delivery, a date and a time slot. It
 * then sends the choice through the presenter and opens payment once the cart is updated. The
 * presenter pushes data in through the DeliveryView callbacks: showDeliveryTypes builds the type
 * grid and preselects SCHEDULED, and showActiveDates fills up to four day labels from the loaded
 * slot list. Tapping a day rebuilds that weekday's slot list, filtered by each slot's cut-off, and
 * tapping a slot records its label. The proceed button checks the selection, submitDeliveryDetails
 * splits the slot into from and to times, and goToPayment forwards these fields with the store
 * location to PaymentActivity.
 */
package com.quaroto.android.ui.delivery;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.common.DeliveryTypeEntity;
import com.welsaren.storesdk.network.api.store.DeliverySlotEntity;
import com.welsaren.storesdk.network.api.store.SlotEntity;
import com.bumptech.glide.Glide;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.ui.payment.PaymentActivity;
import com.quaroto.android.ui.utils.DateUtils;
import com.quaroto.android.ui.utils.ToastUtils;
import timber.log.Timber;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("FieldCanBeLocal")
public class DeliveryActivity extends AppCompatActivity implements DeliveryView, View.OnClickListener {

    DeliveryPresenter<DeliveryActivity> presenter;
    /**
     * Date text in dd/MM/yyyy form, set when a day label is tapped. isSlotAvailable parses it, so
     * it must be set before populateSlots runs.
     */
    String selectedDate = "";
    /**
     * Label of the tapped slot in the form built by populateSlots, start and end joined by " to ".
     * It is cleared whenever a new day is chosen.
     */
    String selectedSlot = "";
    /**
     * Set by submitDeliveryDetails and forwarded to payment. Both times are null unless the type
     * is SCHEDULED.
     */
    String fromTime = "";
    String toTime = "";
    LinearLayout slotContainer;
    LinearLayout slotPanel;
    /**
     * Parses slot cut-off times in 12-hour "hh:mm a" form. dateFormat below uses dd/MM/yyyy for
     * the day labels and selectedDate.
     */
    private SimpleDateFormat timeFormat;
    private SimpleDateFormat dateFormat;
    private TextView dayOne;
    private TextView dayTwo;
    private TextView dayThree;
    private TextView dayFour;
    /**
     * Selected day after DateUtils.formatDate. It is sent to the store and then passed on to
     * payment.
     */
    private String deliveryDate = "";
    private LinearLayout scheduledLayout;
    private LinearLayout expressLayout;
    /**
     * Type code such as "SCHEDULED" or "EXPRESS", or empty when nothing valid is chosen. Proceed
     * refuses to continue while it is empty.
     */
    private String deliveryType = "";
    private LinearLayout dateLayout;
    private TextView totalText;
    private TextView deliveryIncludedText;
    private ProgressDialog progressDialog;
    /**
     * Read from the launching intent's STORE_LOCATION_ID extra. It stays null if the extra is
     * absent.
     */
    private String storeLocationId = null;
    /**
     * Delivery types from the last showDeliveryTypes call, searched by display name when a type
     * item is tapped.
     */
    private List<DeliveryTypeEntity> deliveryTypes;
    /**
     * Cart total rounded to a whole number. It is compared with each type's cutoff_price to decide
     * whether delivery shows as free.
     */
    private int total;

    private void loadStoreLocation() {
        storeLocationId = getIntent().getStringExtra("STORE_LOCATION_ID");
    }

    /**
     * Only the two type layouts are registered here; the proceed button gets this listener in
     * onCreate.
     */
    private void setListeners() {
        scheduledLayout.setOnClickListener(this);
        expressLayout.setOnClickListener(this);
    }


    /**
     * Shows the cart total rounded half up, so 249.5 becomes 250. The delivery-included note shows
     * only when the cart has a positive delivery cost. With no cart the note is hidden but keeps
     * its space, and total keeps its previous value.
     */
    private void updateTotal() {
        CartEntity cartEntity = presenter.getCart();
        if (cartEntity != null) {
            total = Math.round(cartEntity.total().floatValue());
            totalText.setText(getString(R.string.Rs) + total);
            if (cartEntity.deliveryData() != null && cartEntity.deliveryData().deliveryCost() != null
                    && cartEntity.deliveryData().deliveryCost() > 0) {
                deliveryIncludedText.setVisibility(View.VISIBLE);
            } else {
                deliveryIncludedText.setVisibility(View.INVISIBLE);
            }
        } else {
            deliveryIncludedText.setVisibility(View.INVISIBLE);
        }
    }




    /**
     * One listener is shared by every slot view. It clears the highlight on all children of
     * slotContainer, highlights the tapped one and stores its text. The casts hold because
     * populateSlots adds only TextViews.
     */
    public View.OnClickListener slotClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView tv = (TextView) v;
            int childCount = slotContainer.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                TextView child = (TextView) slotContainer.getChildAt(i);
                child.setBackgroundResource(R.drawable.slot_bg_not_selected);
            }
            v.setBackgroundResource(R.drawable.slot_bg_selected);
            selectedSlot = tv.getText().toString();
        }
    };

    /**
     * Reached through goToPayment after the presenter has saved the updated cart, so payment
     * receives the same type, date and times that were sent.
     */
    private void proceedToPayment() {
        startActivity(PaymentActivity.createIntent(getApplicationContext(), deliveryType, deliveryDate, fromTime, toTime, storeLocationId));
    }

    private void submitDeliveryDetails() {
        // Splits the label built by populateSlots on "to": "09:00 AM to 11:00 AM" gives "09:00 AM
        // " and " 11:00 AM". Types other than SCHEDULED send null times.
        String[] slots = selectedSlot.split("to");
        fromTime = null;
        toTime = null;
        if (deliveryType.equals("SCHEDULED")) {
            fromTime = slots[0];
            toTime = slots[1];
        }


        try {
            // Express delivery always uses today. The date is formatted and parsed back so it goes
            // through the same DateUtils.formatDate step as a tapped day. A parse failure is only
            // logged, and no request is made.
            if (deliveryType.equals("EXPRESS")) {
                Calendar cal = Calendar.getInstance();
                selectedDate = dateFormat.format(cal.getTime());

                deliveryDate = DateUtils.formatDate(dateFormat.parse(selectedDate));
            }
            presenter.updateDeliveryDetails(deliveryType, fromTime, toTime, deliveryDate);
        } catch (ParseException e) {
            Timber.e(e);
        }
    }



    /**
     * Rebuilds the slot list for the given day label. The old views are removed first, then one
     * centred TextView is added for each slot that is active and not yet past its cut-off. If no
     * slot qualifies, the container is left empty.
     */
    private void populateSlots(LinearLayout slotContainer, String day, View.OnClickListener slotOnClickListener) {
        List<SlotEntity> slotEntities = getSlotsForDate(day);

        slotContainer.removeAllViews();

        for (SlotEntity entity : slotEntities) {
            if (entity.isActive() && isSlotAvailable(entity.startTime(),entity.endTime(),entity.cutOffTime())) {
                TextView slot = new TextView(this);
                String startTime = entity.startTime();
                String endTime = entity.endTime();
                slot.setText(startTime + " to " + endTime);
                slot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                slot.setBackgroundResource(R.drawable.slot_bg_not_selected);

                // The margins and padding below are raw pixel values, not dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(0, 16, 0, 16);
                slot.setGravity(Gravity.CENTER);
                // The single-argument setTextAppearance exists only from API 23, so older devices
                // keep the default text style.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    slot.setTextAppearance(R.style.TextView_sourcesanspro_regular);
                }

                slot.setLayoutParams(params);
                slot.setPadding(8,12,8,12);
                slot.setOnClickListener(slotOnClickListener);
                slot.setTextColor(Color.BLACK);

                slotContainer.addView(slot);
            }
        }
    }

    /**
     * Returns true while the current moment is before the cut-off on selectedDate. The date comes
     * from selectedDate, and the hour, minute and AM/PM come from cutoffTime. For example, with
     * tomorrow selected and a cut-off of "08:00 AM", any time today passes. An unparsable date or
     * cut-off returns false, which hides the slot.
     */
    private boolean isSlotAvailable(String startTimeString,String endTimeString,String cutoffTime) {
        try {
                Calendar today = Calendar.getInstance();
                Calendar cutoffCalendar = Calendar.getInstance();

                cutoffCalendar.setTime(dateFormat.parse(selectedDate));

                Calendar cutoffHoursMinutes = Calendar.getInstance();
                cutoffHoursMinutes.setTime(timeFormat.parse(cutoffTime));

                // HOUR is the 12-hour field, so AM_PM must be copied too. "12:30 PM" parses to
                // HOUR 0 with PM, which gives half past twelve in the afternoon.
                cutoffCalendar.set(Calendar.HOUR,cutoffHoursMinutes.get(Calendar.HOUR));
                cutoffCalendar.set(Calendar.MINUTE,cutoffHoursMinutes.get(Calendar.MINUTE));
                cutoffCalendar.set(Calendar.AM_PM,cutoffHoursMinutes.get(Calendar.AM_PM));

            Timber.tag("test today").d(today.getTime().toString());
            Timber.tag("test cutoffTime").d(cutoffCalendar.getTime().toString());


                if (today.getTime().before(cutoffCalendar.getTime())) //cutoff condition
                {
                    return true;
                }


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }






    /**
     * Returns the first type whose display name equals name exactly. It returns null when there is
     * no match or no types are loaded yet.
     */
    private DeliveryTypeEntity findDeliveryType(String name) {
        if (deliveryTypes == null || deliveryTypes.size() == 0) {
            return null;
        }

        for (DeliveryTypeEntity entity : deliveryTypes) {
            Timber.d("Name: %s, entity: %s", name, entity.name());
            if (entity.name().equals(name)) {
                return entity;
            }
        }

        return null;
    }

    /**
     * day is an upper-case English weekday such as "MONDAY". Returns the first active entry for
     * that day, or null. It needs the presenter's slot list to be loaded, which holds when it is
     * called from showActiveDates.
     */
    private DeliverySlotEntity findActiveDaySlot(String day) {
        Timber.d("Getting delivery slot entity for " + day);
        for (DeliverySlotEntity entity : presenter.getDeliverySlots()) {
            if (entity.day().equals(day) && entity.isActive()) {
                return entity;
            }
        }

        return null;
    }

    /**
     * Uses the same name match as findDeliveryType but returns the type code. An empty result
     * leaves deliveryType empty, so proceed then asks for a delivery mode.
     */
    private String resolveDeliveryType(String name) {
        if (deliveryTypes == null || deliveryTypes.size() == 0) {
            return "";
        }

        for (DeliveryTypeEntity entity : deliveryTypes) {
            Timber.d("Name: %s, entity: %s", name, entity.name());
            if (entity.name().equals(name)) {
                return entity.type();
            }
        }

        return "";
    }

    /**
     * Parses the leading dd/MM/yyyy part of a day label; the parser ignores the trailing " -
     * weekday". It turns that date into an upper-case English weekday. It returns the slots of the
     * first active entry for that weekday, or an empty list.
     */
    private List<SlotEntity> getSlotsForDate(String date) {
        Date first = null;
        try {
            first = dateFormat.parse(date);
        } catch (ParseException e) {
            Timber.d(e.toString());
        }
        DateFormat outputFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        String formattedDate = outputFormat.format(first);
        String day = formattedDate.toUpperCase(Locale.ENGLISH);
        for (DeliverySlotEntity slotEntity : presenter.getDeliverySlots()) {
            if (slotEntity.day().equals(day) && slotEntity.isActive()) {
                return slotEntity.slots();
            }
        }

        return new ArrayList<>();
    }


    /**
     * Handles the two delivery-type layouts registered in setListeners and the proceed button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_scheduled_delivery:
                scheduledLayout.setBackgroundColor(getResources().getColor(R.color.colorBackground));
                expressLayout.setBackgroundColor(Color.TRANSPARENT);

                deliveryType = "SCHEDULED";
                dateLayout.setVisibility(View.VISIBLE);
                slotPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_express_delivery:
                scheduledLayout.setBackgroundColor(Color.TRANSPARENT);
                expressLayout.setBackgroundColor(getResources().getColor(R.color.colorBackground));

                deliveryType = "EXPRESS";
                dateLayout.setVisibility(View.GONE);
                slotPanel.setVisibility(View.GONE);
                break;
            case R.id.proceed:
                if (TextUtils.isEmpty(deliveryType)) {
                    ToastUtils.show(this, "Please select a delivery mode", Toast.LENGTH_SHORT);
                } else {
                    // For SCHEDULED the date is checked before the slot, so only the first missing
                    // choice is reported. Any other non-empty type submits directly.
                    if (deliveryType.equals("SCHEDULED")) {
                        if (selectedDate.isEmpty()) {
                            ToastUtils.show(this, "Please select a delivery date", Toast.LENGTH_SHORT);
                        } else if (selectedSlot.isEmpty()) {
                            ToastUtils.show(this, "Please select a delivery slot", Toast.LENGTH_SHORT);
                        } else {
                            submitDeliveryDetails();
                        }
                    } else {
                        submitDeliveryDetails();
                    }
                }
                break;
        }
    }

    /**
     * Views and both date formats are set up before presenter.start, because its callbacks fill
     * the day labels and build the type grid with them. updateTotal runs before start so total is
     * ready when showDeliveryTypes compares it with each cut-off price.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle("Delivery Type");

        slotContainer = (LinearLayout) findViewById(R.id.slots);
        totalText = (TextView) findViewById(R.id.text_total);
        deliveryIncludedText = (TextView) findViewById(R.id.text_includes_delivery);

        dayOne = (TextView) findViewById(R.id.one);
        dayTwo = (TextView) findViewById(R.id.two);
        dayThree = (TextView) findViewById(R.id.three);
        dayFour = (TextView) findViewById(R.id.four);
        slotPanel = (LinearLayout) findViewById(R.id.slot);
        scheduledLayout = (LinearLayout) findViewById(R.id.layout_scheduled_delivery);
        expressLayout = (LinearLayout) findViewById(R.id.layout_express_delivery);
        dateLayout = (LinearLayout) findViewById(R.id.delivery_dates);
        Button proceed = (Button) findViewById(R.id.proceed);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Updating delivery details");
        proceed.setOnClickListener(this);

        timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        // The presenter is attached before start so its callbacks have a view to call into.
        presenter = new DeliveryPresenterImpl<>(((QuarotoApp) getApplicationContext()).getStoreClient(), ((QuarotoApp) getApplicationContext()).getStoreSession());
        presenter.attach(this);
        updateTotal();
        presenter.start();
        loadStoreLocation();
        setListeners();
    }

    /**
     * Dismisses the dialog so it does not outlive the window. Then it stops the presenter's
     * pending requests and detaches the view.
     */
    @Override
    protected void onDestroy() {
        progressDialog.dismiss();
        super.onDestroy();
        presenter.stop();
        presenter.detach();
    }

    /**
     * Tap handler for the four day labels. It highlights the tapped label, keeps the dd/MM/yyyy
     * part before "-" as selectedDate, and clears any earlier slot choice before rebuilding the
     * slots.
     */
    public void deliveryDate(View v) {
        TextView clickedDate = (TextView) v;
        dayOne.setBackgroundResource(R.drawable.slot_bg_not_selected);
        dayTwo.setBackgroundResource(R.drawable.slot_bg_not_selected);
        dayThree.setBackgroundResource(R.drawable.slot_bg_not_selected);
        dayFour.setBackgroundResource(R.drawable.slot_bg_not_selected);
        v.setBackgroundResource(R.drawable.slot_bg_selected);
        String date = clickedDate.getText().toString().split("-")[0];
        selectedDate = date;
        try {
            // deliveryDate must be set here for scheduled delivery; submitDeliveryDetails computes
            // it only for EXPRESS.
            deliveryDate = DateUtils.formatDate(dateFormat.parse(selectedDate));
        } catch (ParseException e) {
            Timber.e(e);
        }
        slotPanel.setVisibility(View.VISIBLE);
        selectedSlot = "";
        // Runs after selectedDate is set because isSlotAvailable filters slots against it.
        populateSlots(slotContainer, clickedDate.getText().toString(), slotClickListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back; other items fall through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void goToPayment() {
        proceedToPayment();
    }

    /**
     * Walks forward from today for up to seven days and fills the four day labels, in order, with
     * each day whose weekday has an active slot entry. It stops once four are filled. For example,
     * if only Monday and Thursday have entries and today is Sunday, dayOne gets Monday and dayTwo
     * gets Thursday. The other labels are left as the layout set them.
     */
    @Override
    public void showActiveDates() {
        int activeDays = 0;

        // The short weekday uses the default locale for display. fullDayFormat forces English so
        // the name matches the slot entries' day values.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("E");
        DateFormat fullDayFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);

        Date today = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        for (int i = 0; i < 7; i++) {
            Timber.d("i - " + i);
            Timber.d("activeDays - " + activeDays);

            Date date = cal.getTime();
            String fullDay = fullDayFormat.format(date).toUpperCase(Locale.ENGLISH);
            // Each label reads "dd/MM/yyyy - short weekday"; deliveryDate and getSlotsForDate
            // depend on the date coming first.
            String formattedDate = dateFormat.format(date) + " - " + simpledateformat.format(date);
            Timber.d(formattedDate);
            DeliverySlotEntity slotEntity = findActiveDaySlot(fullDay);
            if (slotEntity != null) {
                Timber.d("Slot entity not null");
                switch (activeDays) {
                    case 0:
                        dayOne.setText(formattedDate);
                        dayOne.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        dayTwo.setText(formattedDate);
                        dayTwo.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        dayThree.setText(formattedDate);
                        dayThree.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        dayFour.setText(formattedDate);
                        dayFour.setVisibility(View.VISIBLE);
                        break;
                }
                activeDays++;
                if (activeDays > 3) {
                    break;
                }
            }

            cal.add(Calendar.DAY_OF_YEAR, 1);
        }
    }

    @Override
    public void showProgress() {
        progressDialog.show();
        // Non-cancelable so the user cannot dismiss it while the update request runs.
        progressDialog.setCancelable(false);
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, Toast.LENGTH_SHORT);
    }
    /**
     * Lays the types out in a two-column grid of horizontal rows and fixes a tap handler to each
     * item.
     */
    @Override
    public void showDeliveryTypes(List<DeliveryTypeEntity> deliveryEntities) {
        LinearLayout layout = (LinearLayout) findViewById(R.id.delivery_types);
        // Replaced here so that name lookups in the tap handler match this grid.
        deliveryTypes = deliveryEntities;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout child = new LinearLayout(this);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1.0f
        );
        int i = 0;
        for (; i < deliveryEntities.size(); i++) {
            View view = inflater.inflate(R.layout.gridview_item_delivery, null);
            view.setLayoutParams(param);
            TextView tevName = (TextView) view.findViewById(R.id.name);
            TextView tevPrice = (TextView) view.findViewById(R.id.price);
            final ImageView image = (ImageView) view.findViewById(R.id.image);
            tevName.setText(deliveryEntities.get(i).name());

            // Delivery shows as free once the rounded cart total reaches cutoff_price, for example
            // a total of 500 against a cut-off of 400. Below the cut-off, or with no cut-off, the
            // price is shown.
            if (deliveryEntities.get(i).cutoff_price() != null) {
                if (total < deliveryEntities.get(i).cutoff_price().intValue()) {
                    tevPrice.setText(getString(R.string.Rs) + deliveryEntities.get(i).price());
                }else {
                    tevPrice.setText("Free");
                }
            }else {
                tevPrice.setText(getString(R.string.Rs) + deliveryEntities.get(i).price());
            }

            // Types other than EXPRESS and SCHEDULED get no icon.
            switch (deliveryEntities.get(i).type()) {
                case "EXPRESS":
                    Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.express_delivery)).into(image);
                    break;
                case "SCHEDULED":
                    Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.scheduled_delivery)).into(image);
                    // Scheduled delivery is selected by default and shows the dates layout
                    view.setBackgroundColor(getResources().getColor(R.color.colorBackground));
                    deliveryType  = deliveryEntities.get(i).type();
                    dateLayout.setVisibility(View.VISIBLE);
                    slotPanel.setVisibility(View.VISIBLE);
                    break;
            }

            // An even index starts a new row, which is added to the layout only when its odd
            // partner joins it. Three types give rows [0, 1] and [2, blank].
            if (i % 2 == 0) {
                child = new LinearLayout(this);
                child.setLayoutParams(param);
                child.setOrientation(LinearLayout.HORIZONTAL);
                child.setGravity(Gravity.START);
                child.addView(view);
            } else {
                child.addView(view);
                layout.addView(child);
            }
            view.setOnClickListener((View v) -> {
                TextView textView = (TextView) v.findViewById(R.id.name);
                String name = textView.getText().toString();
                Timber.d("Name: %s", name);
                // A name containing "express" in any letter case is checked against its fromTime
                // and toTime window. Outside that window, or with no matching type, the tap is
                // ignored and the current selection stays.
                if (name.toLowerCase().contains("express")) {
                    //Check if current time is inside available express delivery
                    DeliveryTypeEntity deliveryType = findDeliveryType(name);

                    if (deliveryType == null) {
                        return;
                    }

                    if (!isTimeInRange(deliveryType.fromTime(), deliveryType.toTime())) {
                        if (deliveryType.fromTime() != null && deliveryType.toTime() != null) {
                            ToastUtils.show(this, "Express delivery is only available between " + deliveryType.fromTime() + " and " + deliveryType.toTime(), Toast.LENGTH_SHORT);
                        } else {
                            ToastUtils.show(this, "Express delivery current unavailable", Toast.LENGTH_SHORT);
                        }
                        return;
                    }
                }

                // Visibility depends on the name containing "Scheduled" with exactly this letter
                // case.
                if (name.contains("Scheduled")) {
                    dateLayout.setVisibility(View.VISIBLE);
                    slotPanel.setVisibility(View.VISIBLE);
                } else {
                    dateLayout.setVisibility(View.GONE);
                    slotPanel.setVisibility(View.GONE);
                }

                // Backgrounds are reset across the tapped item's parent row before the tapped item
                // is highlighted.
                LinearLayout test = (LinearLayout) v.getParent();
                int count = test.getChildCount();

                for (int d = 0; d < count; d++) {
                    LinearLayout linearLayout = (LinearLayout) test.getChildAt(d);
                    linearLayout.setBackgroundColor(Color.TRANSPARENT);
                }
                v.setBackgroundColor(getResources().getColor(R.color.colorBackground));
                deliveryType = resolveDeliveryType(name);
            });
        }
        // An odd count leaves the last row unattached. A blank item with no listener fills its
        // second column, and then the row is added.
        if (i % 2 != 0) {
            View view = inflater.inflate(R.layout.gridview_item_delivery, null);
            view.setLayoutParams(param);
            child.addView(view);
            layout.addView(child);
        }
    }

    /**
     * Checks whether now lies strictly between today's fromTime and toTime; "09:00 AM" to "06:00
     * PM" accepts a quarter past ten in the morning. A missing bound allows the tap, and an
     * unparsable bound refuses it.
     */
    private boolean isTimeInRange(String fromTime, String toTime) {
        if (fromTime == null || toTime == null) {
            return true;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());

        Calendar fromCalendar = Calendar.getInstance();
        Calendar toCalendar = Calendar.getInstance();
        try {
            fromCalendar.setTime(simpleDateFormat.parse(fromTime));
            toCalendar.setTime(simpleDateFormat.parse(toTime));
        } catch (ParseException e) {
            Timber.e(e);
            return false;
        }

        // Both bounds are placed on today's date with seconds zeroed. If fromTime is later than
        // toTime, no moment passes both tests.
        Calendar startCalendar = Calendar.getInstance(Locale.getDefault());
        startCalendar.set(Calendar.HOUR_OF_DAY, fromCalendar.get(Calendar.HOUR_OF_DAY));
        startCalendar.set(Calendar.MINUTE, fromCalendar.get(Calendar.MINUTE));
        startCalendar.set(Calendar.SECOND, 0);
        Date startTime = startCalendar.getTime();

        Calendar endCalendar = Calendar.getInstance(Locale.getDefault());
        endCalendar.set(Calendar.HOUR_OF_DAY, toCalendar.get(Calendar.HOUR_OF_DAY));
        endCalendar.set(Calendar.MINUTE, toCalendar.get(Calendar.MINUTE));
        endCalendar.set(Calendar.SECOND, 0);
        Date endTime = endCalendar.getTime();

        Calendar currentCalendar = Calendar.getInstance(Locale.getDefault());
        Date currentTime = currentCalendar.getTime();
        return currentTime.after(startTime) && currentTime.before(endTime);
    }
}
