/*
 * Represents one chat conversation entry and supplies the data binding adapters that render it in
 * a list row. fromCursor fills an entry from a database row, adding an unread count looked up per
 * chat partner and a reformatted creation time. Most adapters compare the logged-in email from
 * SessionManager with the sender so they can show the other party's name, picture and chat screen.
 * The rest show the unread badge and either the text or the image of the message, chosen by
 * msgType.
 */
package com.dalbero.model;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.BindingAdapter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalbero.R;
import com.dalbero.Utils.UtilClass;
import com.dalbero.chatmodule.ChatScreen2;
import com.dalbero.constants.SessionManager;
import com.dalbero.databaselibrary.DataBaseHelper;

import java.io.Serializable;
import java.text.ParseException;

public class ChatModel implements Serializable {
    String sender;
    String receiver;
    String message;
    String created;
    String sender_name;
    String sender_img;
    String rec_name;
    String rec_img;
    /**
     * Unread message count kept as text; the value "0" hides the badge in setUnreadCount.
     */
    String count;
    String ReadStatus;
    /**
     * 0 marks a text message; any other value means message holds an image source that Glide
     * loads.
     */
    int msgType;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * The name is passed through UtilClass.getName on every read, while the setter stores the raw
     * value.
     */
    public String getSender_name() {
        return UtilClass.getName(sender_name);
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public String getSender_img() {
        return sender_img;
    }

    public void setSender_img(String sender_img) {
        this.sender_img = sender_img;
    }

    public String getRec_name() {
        return UtilClass.getName(rec_name);
    }

    public void setRec_name(String rec_name) {
        this.rec_name = rec_name;
    }

    public String getRec_img() {
        return rec_img;
    }

    public void setRec_img(String rec_img) {
        this.rec_img = rec_img;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getReadStatus() {
        return ReadStatus;
    }

    public void setReadStatus(String readStatus) {
        ReadStatus = readStatus;
    }

    @BindingAdapter(value = {"like_clickView"})
    public static void like_clickView(LinearLayout view, final ChatModel item) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(view.getContext(), ChatScreen2.class);
                // ChatScreen2 gets the raw sender and receiver emails plus, as chat_username, the
                // name of whichever party is not the logged-in user.
                intent.putExtra("sen", item.sender);
                intent.putExtra("rec", item.receiver);
                if (SessionManager.getEmail(view.getContext()).equals(item.getSender())) {
                    intent.putExtra("chat_username", item.getRec_name());
                } else {
                    intent.putExtra("chat_username", item.getSender_name());
                }
                view.getContext().startActivity(intent);

            }
        });
    }

    @BindingAdapter({"bind:email"})
    public static void setEmailName(TextView view, ChatModel mItem) {
        // When the logged-in user sent the entry the receiver's name is shown, otherwise the
        // sender's, trimmed of surrounding spaces.
        if (SessionManager.getEmail(view.getContext()).equals(mItem.getSender())) {
            view.setText(mItem.getRec_name().trim());
        } else {
            view.setText(mItem.getSender_name().trim());
        }
    }

    @BindingAdapter({"bind:emaill"})
    public static void setUnreadCount(TextView view, ChatModel mItem) {
        // Only the exact string "0" hides the badge; any other value is shown as the count.
        if (mItem.getCount().equals("0")) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(mItem.getCount());
        }
    }


    @BindingAdapter({"bind:textmessage"})
    public static void setTextMessage(TextView view, ChatModel mItem) {
        // This check pairs with setMediaMessage: a text entry shows here and hides the image view
        // there, and a media entry does the reverse, so a row shows one of the two.
        if (mItem.getMsgType() == 0) {
            view.setVisibility(View.VISIBLE);
            view.setText(mItem.getMessage());

        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"bind:mediamessage"})
    public static void setMediaMessage(ImageView view, ChatModel mItem) {
        if (mItem.getMsgType() != 0) {
            view.setVisibility(View.VISIBLE);
            // The message is loaded as an image sized 95 by 75 pixels and cached on disk, with the
            // blur placeholder shown until it arrives.
            Glide.with(view.getContext())
                    .load(mItem.getMessage())
                    .apply(new RequestOptions().override(95, 75)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                            .centerCrop().placeholder(R.drawable.iconblur).dontTransform())
                    .into(view);

        } else {
            view.setVisibility(View.GONE);
        }
    }


    @BindingAdapter({"bind:user_pic"})
    public static void setProfileImage(ImageView view, ChatModel mItem) {
        String link = "";
        // Picks the other party's picture. A null or blank link skips loading and shows the
        // placeholder, so a recycled row drops the picture it showed before.
        if (SessionManager.getEmail(view.getContext()).equals(mItem.getSender())) {
            link = mItem.getRec_img();
        } else {
            link = mItem.getSender_img();
        }
        // Any exception while loading is caught and dropped, so a bad link leaves the view on the
        // placeholder instead of failing the bind.
        try {
            // Cancelling any earlier request on this view first stops a slow load for a previous
            // item from landing on the recycled row.
            Glide.with(view.getContext()).clear(view);
            view.setImageResource(R.drawable.iconblur);
            if (link != null) {
                if (!link.trim().equals("")) {
                    Glide.with(view.getContext())
                            .load(link)
                            .apply(new RequestOptions().override(50, 50)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                                    .centerCrop().placeholder(R.drawable.iconblur).dontTransform())
                            .into(view);

                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Builds and returns a new entry rather than filling this one; it expects the cursor to sit on
     * a row that has every column named below.
     */
    public ChatModel fromCursor(Cursor cursor, Context context) throws ParseException {
        ChatModel mItem = new ChatModel();
        String sender = cursor.getString(cursor.getColumnIndex("sender"));
        String receiver = cursor.getString(cursor.getColumnIndex("receiver"));
        String userEmail = SessionManager.getEmail(context);
        String email = "";
        // unread count is kept per chat partner, i.e. whoever is not the logged-in user
        if (userEmail.equals(receiver)) {
            email = sender;
        } else {
            email = receiver;
        }
        // DataBaseHelper.getCount is queried once per entry, so a list of n rows makes n count
        // lookups.
        mItem.setCount(DataBaseHelper.getCount(context, email));
        mItem.setReceiver(cursor.getString(cursor.getColumnIndex("receiver")));
        mItem.setSender(cursor.getString(cursor.getColumnIndex("sender")));
        mItem.setMessage(cursor.getString(cursor.getColumnIndex("message")));
        try {
            String date = cursor.getString(cursor.getColumnIndex("created"));
            // A created value "A B" becomes UtilClass.gettodaytomorrw of A, then " B Hrs". With no
            // space split[1] throws, the catch logs it and created stays null; anything after a
            // second space is dropped.
            String[] split = date.split(" ");
            mItem.setCreated(UtilClass.gettodaytomorrw(split[0]) + " " + split[1] + " Hrs");

        } catch (Exception e) {
            Log.e("tag", e.toString());
        }
        mItem.setSender_name(cursor.getString(cursor.getColumnIndex("sender_name")));
        mItem.setSender_img(cursor.getString(cursor.getColumnIndex("sender_img")));
        mItem.setRec_name(cursor.getString(cursor.getColumnIndex("rec_name")));
        mItem.setRec_img(cursor.getString(cursor.getColumnIndex("rec_img")));
        mItem.setReadStatus(cursor.getString(cursor.getColumnIndex("read_status")));
        // msg_type is read as an int, and a stored 0 makes the adapters above treat the message as
        // text.
        mItem.setMsgType(cursor.getInt(cursor.getColumnIndex("msg_type")));


        return mItem;
    }
}
