/*
 * Carries one row of the events table, filled by fromCursor, and is Serializable so the whole
 * model can travel as an intent extra. Its binding adapters drive the event list. They load the
 * event image, open the detail screen with this model when the row is tapped, dim or select the
 * row by comparing the current time with the from and to times, and print the time range and the
 * date.
 */
package com.dalbero.model;

import android.content.Intent;
import android.database.Cursor;
import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.Dashboard.EventDetailDiscriptionActivity;
import com.dalbero.Utils.UtilClass;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One row of table events. from_time/to_time look like "7/08/18 18:00", on_date like "7/08/18".
 */
public class EventsModel implements Serializable {
    String event_id;
    String event_name;
    String sponsor_name;
    String description;
    String dress_code;
    String location;
    String location_url;
    String food_menu;
    String on_date;
    String from_time;
    String to_time;
    String image;

    public String getEvent_id() { return event_id; }
    public void setEvent_id(String event_id) { this.event_id = event_id; }
    public String getEvent_name() { return event_name; }
    public void setEvent_name(String event_name) { this.event_name = event_name; }
    public String getSponsor_name() { return sponsor_name; }
    public void setSponsor_name(String sponsor_name) { this.sponsor_name = sponsor_name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getDress_code() { return dress_code; }
    public void setDress_code(String dress_code) { this.dress_code = dress_code; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public String getLocation_url() { return location_url; }
    public void setLocation_url(String location_url) { this.location_url = location_url; }
    public String getFood_menu() { return food_menu; }
    public void setFood_menu(String food_menu) { this.food_menu = food_menu; }
    public String getOn_date() { return on_date; }
    public void setOn_date(String on_date) { this.on_date = on_date; }
    public String getFrom_time() { return from_time; }
    public void setFrom_time(String from_time) { this.from_time = from_time; }
    public String getTo_time() { return to_time; }
    public void setTo_time(String to_time) { this.to_time = to_time; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }

    /**
     * The caller must position the cursor on a row first. Each column is looked up by name, so the
     * order of columns in the query does not matter.
     */
    public static EventsModel fromCursor(Cursor cursor) {
        EventsModel model = new EventsModel();
        model.event_id = cursor.getString(cursor.getColumnIndex("event_id"));
        model.event_name = cursor.getString(cursor.getColumnIndex("event_name"));
        model.sponsor_name = cursor.getString(cursor.getColumnIndex("sponsor_name"));
        model.description = cursor.getString(cursor.getColumnIndex("description"));
        model.dress_code = cursor.getString(cursor.getColumnIndex("dress_code"));
        model.location = cursor.getString(cursor.getColumnIndex("location"));
        model.location_url = cursor.getString(cursor.getColumnIndex("location_url"));
        model.food_menu = cursor.getString(cursor.getColumnIndex("food_menu"));
        model.on_date = cursor.getString(cursor.getColumnIndex("on_date"));
        model.from_time = cursor.getString(cursor.getColumnIndex("from_time"));
        model.to_time = cursor.getString(cursor.getColumnIndex("to_time"));
        model.image = cursor.getString(cursor.getColumnIndex("image"));
        return model;
    }

    @BindingAdapter({"bind:user_pic"})
    public static void setProfileImage(ImageView view, EventsModel item) {
        if (item == null) return;
        // Loads the event's own image field, not a user's picture, even though the attribute is
        // named user_pic.
        ModelUtil.loadImage(view, item.image);
    }

    @BindingAdapter(value = {"like_clickViiew"})
    public static void like_clickViiew(LinearLayout view, EventsModel item) {
        if (item == null) return;
        Intent intent = new Intent(view.getContext(), EventDetailDiscriptionActivity.class);
        // The whole model is put in the intent under "model". This works because the class is
        // Serializable and every field is a String.
        intent.putExtra("model", item);
        ModelUtil.openOnClick(view, intent);
    }

    /**
     * Dims the view once the event is over and marks it selected while it is on.
     */
    @BindingAdapter({"bind:current_stage"})
    public static void current_stage(View view, EventsModel item) {
        if (item == null) return;
        try {
            // A fresh formatter is made on every call, and none is shared between calls. "M/dd/yy
            // HH:mm" parses values such as "7/08/18 18:00" in a fixed US locale.
            SimpleDateFormat format = new SimpleDateFormat("M/dd/yy HH:mm", Locale.US);
            long now = System.currentTimeMillis();
            // The event counts as over only once the current time is strictly past to_time.
            boolean over = now > format.parse(item.to_time).getTime();
            view.setAlpha(over ? 0.5f : 1f);
            // Example, with from 7/08/18 18:00 and to 7/08/18 20:00: at 17:00 the row is opaque
            // and not selected, at 19:00 it is opaque and selected, and at 21:00 it is at half
            // opacity and not selected.
            view.setSelected(!over && now >= format.parse(item.from_time).getTime());
        } catch (Exception e) {
            // A null or unparsable time makes parse throw. The row is then shown in its plain
            // state: full opacity and not selected.
            view.setAlpha(1f);
            view.setSelected(false);
        }
    }

    @BindingAdapter({"bind:show_time"})
    public static void show_time(TextView view, EventsModel item) {
        if (item == null) return;
        try {
            // Keeps the part after the first space of each time, so "7/08/18 18:00" and "7/08/18
            // 20:30" give "18:00 - 20:30 Hrs".
            view.setText(item.from_time.split(" ")[1] + " - " + item.to_time.split(" ")[1] + " Hrs");
        } catch (Exception e) {
            // A time with no space, or a null time, throws while splitting, and the text is left
            // empty instead.
            view.setText("");
        }
    }

    @BindingAdapter({"bind:show_date"})
    public static void show_date(TextView view, EventsModel item) {
        if (item == null) return;
        view.setText(UtilClass.gettodaytomorrw(item.on_date));
    }
}
