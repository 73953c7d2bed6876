/*
 * Looks up each view that ProductGroupActivity marks with @BindView in the given root view and
 * writes it straight into the activity's package-private fields, which must therefore stay
 * non-private. findRequiredView throws IllegalStateException with the quoted field name when an id
 * is missing. The AsType variant also casts the view to the expected class.
 */
package com.quaroto.android.ui.productgroup;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaroto.android.R;

public class ProductGroupActivity_ViewBinding implements Unbinder {
  public ProductGroupActivity_ViewBinding(ProductGroupActivity target, View source) {
    target.loadingStateLayout = Utils.findRequiredView(source, R.id.layout_loading, "field 'loadingStateLayout'");
    target.emptyStateLayout = Utils.findRequiredView(source, R.id.layout_empty, "field 'emptyStateLayout'");
    target.errorStateLayout = Utils.findRequiredView(source, R.id.layout_error, "field 'errorStateLayout'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.productsView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'productsView'", RecyclerView.class);
    target.footerView = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footerView'", LinearLayout.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'totalTextView'", TextView.class);
    target.checkoutButton = Utils.findRequiredViewAsType(source, R.id.checkout_button, "field 'checkoutButton'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
