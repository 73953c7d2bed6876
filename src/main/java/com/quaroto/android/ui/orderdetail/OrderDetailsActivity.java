/*
 * Displays one order decoded from a JSON extra. createIntent packs the JSON and a code. onCreate
 * decodes the order through the application's store client, then fills in the order number, the
 * status, one text row per product and the total. The code, read once in onCreate, decides in
 * onBackPressed whether Back opens the home screen or behaves normally. The action bar's up arrow
 * goes through the same method.
 */
package com.quaroto.android.ui.orderdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welsaren.storesdk.model.order.OrderEntity;
import com.welsaren.storesdk.model.order.OrderProductEntity;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.ui.home.HomeActivity;

/**
 * Shows one order, handed over as JSON. Code 100 means the order was just placed, so Back goes
 * home past the checkout screens; code 101 (order history, home banner) goes back as usual.
 */
public class OrderDetailsActivity extends AppCompatActivity {

    private static final String EXTRA_ORDER_JSON = "order_json";
    private static final String EXTRA_CODE = "code";
    private static final int CODE_ORDER_PLACED = 100;

    private int code;

    public static Intent createIntent(Context context, String orderJson, int code) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra(EXTRA_ORDER_JSON, orderJson);
        intent.putExtra(EXTRA_CODE, code);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Order Details");

        // A missing extra defaults to 101, which differs from CODE_ORDER_PLACED, so Back then
        // behaves normally.
        code = getIntent().getIntExtra(EXTRA_CODE, 101);
        OrderEntity order = ((QuarotoApp) getApplicationContext()).getStoreClient()
                .fromJson(getIntent().getStringExtra(EXTRA_ORDER_JSON), OrderEntity.class);

        TextView numberText = findViewById(R.id.text_order_number);
        TextView statusText = findViewById(R.id.text_order_status);
        LinearLayout productsLayout = findViewById(R.id.layout_products);
        TextView totalText = findViewById(R.id.text_total);

        numberText.setText("#" + order.orderNumber());
        // Both the current status and its status value are checked, and if either is null the
        // status shows "-".
        if (order.currentStatus() != null && order.currentStatus().status() != null) {
            statusText.setText(order.currentStatus().status().name());
        } else {
            statusText.setText("-");
        }

        // A null product list adds no rows, but the total below is still filled in.
        if (order.products() != null) {
            for (OrderProductEntity product : order.products()) {
                TextView row = new TextView(this);
                row.setPadding(0, 8, 0, 8);
                // Each row shows two lines, the name and then quantity x unit price, e.g. "Tea"
                // over "2 x " and the rupee string for 40.
                row.setText(product.name() + "\n" + product.selectedQuantity() + " x "
                        + getString(R.string.currency_rupee, rupees(product.sellingPrice())));
                productsLayout.addView(row);
            }
        }
        totalText.setText(getString(R.string.currency_rupee, rupees(order.total())));
    }

    /**
     * Rounds to the nearest whole rupee and treats null as 0, so 149.5 gives 150 and 149.4 gives
     * 149.
     */
    private static int rupees(Float amount) {
        return amount != null ? Math.round(amount) : 0;
    }

    @Override
    public void onBackPressed() {
        if (code == CODE_ORDER_PLACED) {
            Intent home = new Intent(this, HomeActivity.class);
            // If HomeActivity is already in the task, CLEAR_TOP finishes every activity above it.
            // SINGLE_TOP then hands this intent to that instance instead of creating a new one,
            // and finish also ends this screen.
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(home);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed so that it follows the same code check as Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
