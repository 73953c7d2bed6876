/*
 * Holds one product row's image and text views, looked up once when the row is inflated so each
 * bind can set them directly. The fields are package-private so the adapter in this package can
 * reach them, and any id missing from the layout would leave its field null.
 */
package com.quaroto.android.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.paging.ui.ClickableViewHolder;

import com.quaroto.android.R;

public class ProductViewHolder extends ClickableViewHolder {

    ImageView imageView;

    TextView titleView;
    TextView descriptionView;
    TextView metaView1;
    TextView metaView2;
    TextView metaView3;

    ProductViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.title);
        descriptionView = itemView.findViewById(R.id.description);
        imageView = itemView.findViewById(R.id.imageView);

        metaView1 = itemView.findViewById(R.id.text_meta_data_1);
        metaView2 = itemView.findViewById(R.id.text_meta_data_2);
        metaView3 = itemView.findViewById(R.id.text_meta_data_3);
    }
}
