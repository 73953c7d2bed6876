/*
 * Adapts a list of chat messages into list rows: each row is inflated once, its child views are
 * cached in a holder stored as the view's tag, and the row is rebound on every getView call.
 * Binding branches on the sender: user messages sit at the end with the right bubble, an upload
 * status icon and no avatar or name, while agent messages sit at the start with the left bubble,
 * an avatar found through the participant map, and a sender name. Theme attributes, style names,
 * drawables and strings are resolved once in the constructor and reused for every row. Message
 * content is rebuilt on each bind by turning every fragment into a child view and styling it by
 * fragment type and sender.
 */
package com.freshchat.consumer.sdk.a;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.freshchat.consumer.sdk.FreshchatImageLoader;
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest;
import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.b.e_2;
import com.freshchat.consumer.sdk.b.i_2;
import com.freshchat.consumer.sdk.beans.Message;
import com.freshchat.consumer.sdk.beans.Participant;
import com.freshchat.consumer.sdk.beans.fragment.FragmentType;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.UnknownFragment;
import com.freshchat.consumer.sdk.j.af;
import com.freshchat.consumer.sdk.j.ak;
import com.freshchat.consumer.sdk.j.aq;
import com.freshchat.consumer.sdk.j.as;
import com.freshchat.consumer.sdk.j.g_2;
import com.freshchat.consumer.sdk.j.k_2;
import com.freshchat.consumer.sdk.j.n;
import com.freshchat.consumer.sdk.j.p;
import com.freshchat.consumer.sdk.j.q;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d_2 extends BaseAdapter {

    public static final String TAG = d_2.class.getName();
    private final Context context;
    /**
     * The adapter keeps the caller's list itself rather than a copy, so rows reflect whatever the
     * list holds when the list view asks again.
     */
    private final List<Message> aM;
    private final LayoutInflater cr;
    private final e_2 cL;
    private final ak cy;
    /**
     * Participants keyed by message user alias; n looks agent senders up here.
     */
    private final Map<String, Participant> aN;
    /**
     * Read once at construction; when false, agent rows never load a profile picture and never
     * show a participant's own name, falling back to the default agent name and the themed avatar.
     */
    private final boolean cO;
    /**
     * Themed avatar resource id; the avatar binding uses it only when it is greater than zero,
     * otherwise it falls back to cB.
     */
    private final int cC;
    private final Drawable cB;
    /**
     * These six style names pair with the attribute ids of the same theme attributes, and each is
     * passed to i_2.a right after its attribute id.
     */
    private final String cG;
    private final String cH;
    private final String cI;
    private final String cJ;
    private final String lo;
    private final String ln;
    /**
     * cM backs agent bubbles at the start side and cN user bubbles at the end side.
     */
    private final int cM;
    private final int cN;
    private final int cK;
    private final Drawable cA;
    private final Drawable cz;
    private final String cD;
    private final String cF;
    private final String cE;
    private final HashMap<String, com.freshchat.consumer.sdk.i.c_2> cP = new HashMap<>();
    /**
     * Stays null until the first row is inflated, then holds the avatar visibility that every later
     * row follows.
     */
    private Boolean fM;

    /**
     * Resolves every theme-dependent value up front, so per-row work is limited to fetching the
     * bubble drawable, styling text and binding data.
     */
    public d_2(final Context context, List<Message> messages, final Map<String, Participant> participants) {
        this.context = context;
        this.aM = messages;
        this.cr = LayoutInflater.from(context);
        cL = e_2.i(context.getApplicationContext());
        cy = new ak(context);
        this.aN = participants;

        cO = cL.isTeamMemberInfoVisible();
        cC = aq.a(context, R.attr.freshchatTeamMemberAvatarIcon, false);
        cB = g_2.bo(context);
        cG = i_2.b(context, R.attr.freshchatUserMessageTextStyle);
        cH = i_2.b(context, R.attr.freshchatTeamMemberMessageTextStyle);
        cI = i_2.b(context, R.attr.freshchatUserMessageTimeTextStyle);
        cJ = i_2.b(context, R.attr.freshchatTeamMemberMessageTimeTextStyle);
        lo = i_2.b(context, R.attr.freshchatUnsupportedUserMessageTextStyle);
        ln = i_2.b(context, R.attr.freshchatUnsupportedTeamMemberMessageTextStyle);
        cM = aq.j(context, R.attr.freshchatChatBubbleLeft);
        cN = aq.j(context, R.attr.freshchatChatBubbleRight);
        // One fifth of the value p.ar returns; for 1080 that is 216. User rows pass it as the
        // first of two values to i_2.a and agent rows as the second.
        cK = p.ar(context) / 5;
        Resources res = context.getResources();
        // Both status drawables are loaded once and handed to the status icon of every user row.
        cA = res.getDrawable(R.drawable.freshchat_ic_message_status_sent);
        cz = res.getDrawable(R.drawable.freshchat_ic_message_status_pending);
        cD = e(context);
        cF = res.getString(R.string.freshchat_chat_deeplink);
        cE = res.getString(R.string.freshchat_chat_deeplink_faq);
    }

    private static String e(final Context context) {
        return context.getString(R.string.freshchat_default_agent_name);
    }

    /**
     * Returns null when the list is null or empty; for a non-empty list an out-of-range position
     * still throws from List.get.
     */
    public Message f(final int position) {
        if (aM != null && aM.size() > 0) {
            return aM.get(position);
        }

        return null;
    }

    @Override
    public int getCount() {
        return k_2.c(aM);
    }

    @Override
    public Object getItem(final int position) {
        return f(position);
    }

    @Override
    public long getItemId(final int position) {
        // Positions double as ids, so an id moves to another message when messages are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int i, View convertView, final ViewGroup viewGroup) {
        // Any exception while binding is passed to q.a, and whatever convertView holds at that
        // point is returned.
        try {
            final Message message = f(i);
            final long messageCreatedTime = message.getCreatedMillis();
            message.isRead();

            a_2 messageViewHolder;
            // A new row gets a holder that caches its child views; a recycled row reuses the
            // holder from its tag, so each branch below must reset every view an earlier bind may
            // have changed.
            if (convertView == null) {
                convertView = cr.inflate(R.layout.freshchat_listitem_message, viewGroup, false);
                messageViewHolder = new a_2(convertView);
                if (null == fM) {
                    fM = messageViewHolder.ba().getVisibility() == View.VISIBLE;
                }
                convertView.setTag(messageViewHolder);
            } else {
                messageViewHolder = (a_2) convertView.getTag();
            }

            // Anything not flagged as an agent message is treated as the user's own.
            final boolean isUserMessage = !message.isAgentMessage();
            if (isUserMessage) {
                messageViewHolder.aX().setHorizontalGravity(Gravity.END);

                //Render content
                final Drawable contentWrapper = aq.getDrawable(context, cN);
                if (contentWrapper != null) {
                    messageViewHolder.aY().setBackground(contentWrapper);
                }

                //Hide avatar
                messageViewHolder.ba().setVisibility(View.GONE);

                //Hide team's name
                messageViewHolder.bb().setVisibility(View.GONE);

                //Render upload status
                messageViewHolder.bd().setVisibility(View.VISIBLE);
                // g gives null for states other than 1 or 0, which clears the icon while leaving
                // it visible.
                messageViewHolder.bd().setImageDrawable(g(message.getUploadState()));

                //Set up message root with margin
                i_2.a(context, messageViewHolder.aX(), cK, 0);
                // The attribute id goes first and the resolved style name second, the same order
                // a() uses for fragment text.
                i_2.a(context, messageViewHolder.bc(), R.attr.freshchatUserMessageTimeTextStyle);
                i_2.a(context, messageViewHolder.bc(), cI);
            } else {
                messageViewHolder.aX().setHorizontalGravity(Gravity.START);

                //Render content
                final Drawable contentWrapper = aq.getDrawable(context, cM);

                if (contentWrapper != null) {
                    messageViewHolder.aY().setBackground(contentWrapper);
                }

                //Try to render team member avatar
                final Participant participant = n(message.getMessageUserAlias());
                a(messageViewHolder, participant);

                //Try displaying team member's name
                final String messageUserName = cO
                        && null != participant
                        && as.a(participant.getName()) ? participant.getName() : cD;

                if (as.a(messageUserName)) {
                    messageViewHolder.bb().setVisibility(View.VISIBLE);
                    messageViewHolder.bb().setText(messageUserName);
                } else {
                    messageViewHolder.bb().setVisibility(View.GONE);
                }

                //Hide upload status
                messageViewHolder.bd().setVisibility(View.GONE);

                //Set up message root with margin
                i_2.a(context, messageViewHolder.aX(), 0, cK);
                i_2.a(context, messageViewHolder.bc(), R.attr.freshchatTeamMemberMessageTimeTextStyle);
                i_2.a(context, messageViewHolder.bc(), cJ);
            }

            final List<MessageFragment> messageFragments = message.getMessageFragments();
            // The time is made visible first and may be hidden again below once the timestamp is
            // checked.
            messageViewHolder.bc().setVisibility(View.VISIBLE);
            // Drops fragment views left from an earlier bind of this recycled row before adding
            // this message's fragments.
            messageViewHolder.aZ().removeAllViews();

            // Each fragment becomes one child view in list order, so the wrapper's children follow
            // the fragment order.
            for (MessageFragment messageFragment : messageFragments) {
                final View fragmentView = cy.a(messageViewHolder.aZ(), messageFragment);
                a(isUserMessage, messageFragment, fragmentView);
                messageViewHolder.aZ().addView(fragmentView);
            }

            // Timestamps of 100 or less are treated as missing and hide the time; 0 hides it,
            // while a value such as 5000 is formatted by n.i.
            if (messageCreatedTime > 100) {
                final String time = n.i(context, messageCreatedTime);
                messageViewHolder.bc().setText(time);
                messageViewHolder.bc().setVisibility(View.VISIBLE);
            } else {
                messageViewHolder.bc().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            q.a(e);
        }

        return convertView;
    }

    /**
     * Picks a text view and style pair by fragment kind: text fragments by type code, unknown
     * fragments by class, each with a user or team-member variant by sender. Other kinds leave
     * textView null and get no styling here.
     */
    private void a(final boolean isUserMessage, final MessageFragment messageFragment, final View fragmentView) {
        //Apply style
        int styleAttr = 0;
        String styleAttrName = null;
        TextView textView = null;

        // The type check comes first, so a fragment whose type code equals TEXT takes the text
        // branch even if it is an UnknownFragment.
        if (messageFragment.getFragmentType() == FragmentType.TEXT.asInt()) {
            textView = (TextView) fragmentView.findViewById(R.id.freshchat_text);

            if (isUserMessage) {
                styleAttr = R.attr.freshchatUserMessageTextStyle;
                styleAttrName = cG;
            } else {
                styleAttr = R.attr.freshchatTeamMemberMessageTextStyle;
                styleAttrName = cH;
            }
        } else if (messageFragment instanceof UnknownFragment) {
            textView = (TextView) fragmentView.findViewById(R.id.freshchat_unknown_fragment_text);

            if (isUserMessage) {
                styleAttr = R.attr.freshchatUnsupportedUserMessageTextStyle;
                styleAttrName = lo;
            } else {
                styleAttr = R.attr.freshchatUnsupportedTeamMemberMessageTextStyle;
                styleAttrName = ln;
            }
        }

        if (null != textView) {
            i_2.a(context, textView, styleAttr);
            i_2.a(context, textView, styleAttrName);
        }
    }

    // 1: sent, 0: pending
    private Drawable g(final int status) {
        if (status == 1) {
            return cA;
        } else if (status == 0) {
            return cz;
        }

        return null;
    }

    private Participant n(final String messageUserAlias) {
        Participant participant = null;

        // The map is read only when as.a accepts the alias and k_2.d accepts the map; otherwise
        // null is returned without a lookup.
        if (as.a(messageUserAlias) && k_2.d(aN)) {
            participant = aN.get(messageUserAlias);
        }

        return participant;
    }

    /**
     * Binds the agent avatar: hidden when fM is false; otherwise a circular remote image when team
     * info is visible and the participant's picture URL is accepted, else the theme resource when
     * set, else cB. Exceptions go to q.a here, so the rest of the row still binds.
     */
    private void a(final a_2 viewHolder, final Participant participant) {
        try {
            final ImageView avatar = viewHolder.ba();

            // Captured once from a freshly inflated avatar. This method rewrites visibility on reused
            // views, so reading it later would reflect an earlier bind rather than the layout.
            if (null == fM) {
                fM = avatar.getVisibility() == View.VISIBLE;
            }

            if (!fM) {
                avatar.setVisibility(View.GONE);
            } else {
                avatar.setVisibility(View.VISIBLE);

                if (cO && null != participant && as.a(participant.getProfilePicUrl())) {
                    // The request is sized from the avatar's current width and height, which can
                    // be 0 before the view has been laid out.
                    final FreshchatImageLoaderRequest request = new FreshchatImageLoaderRequest.a_2(participant.getProfilePicUrl())
                            .a(avatar.getWidth(), avatar.getHeight())
                            .a(FreshchatImageLoaderRequest.TransformType.CIRCULAR)
                            .dM();
                    // When af.aw gives null nothing is set, so the avatar keeps whatever image it
                    // held from an earlier bind.
                    final FreshchatImageLoader loader = af.aw(context);

                    if (null != loader) {
                        loader.load(request, avatar);
                    }
                } else if (cC > 0) {
                    avatar.setImageResource(cC);
                } else if (null != cB) {
                    avatar.setImageDrawable(cB);
                }
            }
        } catch (Exception ex) {
            q.a(ex);
        }
    }

    /**
     * Finds the row's child views once per inflation, so recycled rows skip the lookups.
     */
    static class a_2 {

        private final RelativeLayout cT;
        private final RelativeLayout cU;
        private final LinearLayout cV;
        private final ImageView cW;
        private final TextView cX;
        private final TextView cY;
        private final ImageView cZ;

        public a_2(final View view) {
            cT = (RelativeLayout) view.findViewById(R.id.freshchat_message_root);
            cU = (RelativeLayout) view.findViewById(R.id.freshchat_message_content_wrapper);
            cV = (LinearLayout) view.findViewById(R.id.freshchat_message_fragment_wrapper);
            cW = (ImageView) view.findViewById(R.id.freshchat_message_avatar);
            cX = (TextView) view.findViewById(R.id.freshchat_message_user_name);
            cY = (TextView) view.findViewById(R.id.freshchat_message_time);
            cZ = (ImageView) view.findViewById(R.id.freshchat_message_upload_status);
        }

        public RelativeLayout aX() {
            return cT;
        }

        public RelativeLayout aY() {
            return cU;
        }

        public LinearLayout aZ() {
            return cV;
        }

        public ImageView ba() {
            return cW;
        }

        public TextView bb() {
            return cX;
        }

        public TextView bc() {
            return cY;
        }

        public ImageView bd() {
            return cZ;
        }
    }
}
