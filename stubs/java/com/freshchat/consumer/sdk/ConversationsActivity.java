// Stand-in for the Freshchat SDK's conversation screen (chat support SDK, not served here): a plain screen showing the chat user's name, email and identity.
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConversationsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FreshchatUser user = Freshchat.getInstance(this).getUser();

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        layout.addView(text("Support chat is not available here."));
        layout.addView(text("Name: " + user.getFirstName() + " " + user.getLastName()));
        layout.addView(text("Email: " + user.getEmail()));
        layout.addView(text("Identity: " + user.getExternalId()));

        setContentView(layout);
    }

    private TextView text(String value) {
        TextView view = new TextView(this);
        view.setText(value);
        return view;
    }
}
