/*
 * Holds the single title TextView of a section header row that separates child categories in the
 * product list.
 */
package com.quaroto.android.ui.category;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;

public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
    TextView headerText;

    public SectionHeaderViewHolder(View itemView) {
        super(itemView);
        headerText = (TextView) itemView.findViewById(R.id.text_header);
    }
}
