/*
 * Lists past orders in a RecyclerView and lets the user open one or reorder it. onCreate binds the
 * views, builds an OrderPresenterImpl from the app's store client and the shared storeSession,
 * attaches this activity as its view and asks it to load orders. The presenter then calls back
 * into showLoading, hideLoading, showOrders, showError and openCart. A reorder tap stores the
 * order in selectedOrder, and a dialog passes it to the presenter with the user's choice about the
 * existing cart. onDestroy stops, then detaches, the presenter.
 */
package com.quaroto.android.ui.orders;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsaren.storesdk.model.order.OrderEntity;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.ui.cart.CartActivity;
import com.quaroto.android.ui.orderdetail.OrderDetailsActivity;

import java.util.List;

public class OrderActivity extends AppCompatActivity implements OrderView {

    /**
     * Created in onCreate; every user action on this screen goes through it.
     */
    OrderPresenter<OrderActivity> presenter;

    private RecyclerView recyclerView;
    /**
     * The order whose reorder link was tapped last; the dialog buttons read it when clicked, not
     * when the dialog is built.
     */
    private OrderEntity selectedOrder;
    private ConstraintLayout emptyLayout;
    private ConstraintLayout loadingLayout;
    private TextView textError;
    private ConstraintLayout errorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.recyclerview);
        emptyLayout = findViewById(R.id.layout_empty);
        loadingLayout = findViewById(R.id.layout_loading);
        errorLayout = findViewById(R.id.layout_error);
        textError = findViewById(R.id.text_error);

        // The empty layout's text view only becomes visible when showOrders receives an empty
        // list.
        TextView textMessage = emptyLayout.findViewById(R.id.text_empty);
        textMessage.setText("No recent purchases found");


        setTitle("Order History");

        QuarotoApp app = ((QuarotoApp) getApplicationContext());
        // attach must come before start and loadOrders, because the request callbacks reach this
        // activity through the attached view.
        presenter = new OrderPresenterImpl<>(app.getStoreClient(), QuarotoApp.storeSession);
        presenter.attach(this);
        presenter.start();

        presenter.loadOrders();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stopping first clears the presenter's pending subscriptions before the view reference is
        // dropped.
        presenter.stop();
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate behaves the same as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showOrders(List<OrderEntity> orders) {
        // A non-empty list gets a new adapter; for example, an empty list hides the RecyclerView
        // and shows the "No recent purchases found" layout instead.
        if (orders.size() > 0) {
            OrderAdapter adapter = new OrderAdapter(orders, this, new OrderItemListener() {
                @Override
                public void onReorderClick(int position) {
                    // Positions index the same list the adapter binds, so the row shown and the
                    // order picked match.
                    selectedOrder = orders.get(position);
                    showReorderDialog();
                }

                @Override
                public void onOrderClick(int position) {
                    // The order is serialized to JSON by the presenter and handed to the details
                    // screen together with the value 101.
                    startActivity(OrderDetailsActivity.createIntent(
                            getApplicationContext(),
                            presenter.serializeOrder(orders.get(position)),
                            101
                    ));
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showReorderDialog() {
        // Without a selected order there is nothing to reorder, so no dialog is shown.
        if (selectedOrder == null) return;

        StringBuilder message = new StringBuilder();

        message.append("Add products to existing cart?");

        // YES passes true and NO passes false as addToExistingCart; in both cases a successful
        // reorder ends in openCart.
        new AlertDialog.Builder(this)
                .setTitle("Reorder")
                .setMessage(message)
                .setPositiveButton("YES", (dialogInterface, which) -> {
                    presenter.reorder(selectedOrder, true);
                    dialogInterface.dismiss();
                })
                .setNegativeButton("NO", (dialogInterface, which) -> {
                    presenter.reorder(selectedOrder, false);
                    dialogInterface.dismiss();
                })
                .create()
                .show();
    }

    @Override
    public void showError(String message) {
        // The error layout is shown on top of whatever the screen already displays.
        textError.setText(message);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void openCart() {
        Intent open = new Intent(this, CartActivity.class);
        startActivity(open);
    }

}
