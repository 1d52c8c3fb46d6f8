/*
 * Inflates the app's data-bound layouts through DataBindingUtil inside a bare Activity. The tests
 * check that each layout maps to its generated binding class, that a layout whose root tag does
 * not match is refused, and that rows given a model show its texts and start the right intent when
 * tapped. setUp stores the user's email in SessionManager, and the chat rows use it: the expert
 * row passes it as the "sen" extra. bind() sets a variable by id and flushes the bindings at once.
 * texts() lists visible texts depth-first, and click() returns the intent the tap started.
 */
package com.dalbero.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.databinding.DataBinderMapper;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbero.Dashboard.EventDetailDiscriptionActivity;
import com.dalbero.R;
import com.dalbero.chatmodule.ChatScreen2;
import com.dalbero.chatmodule.ConciergeChat;
import com.dalbero.chatmodule.ExpertChatScreen;
import com.dalbero.constants.SessionManager;
import com.dalbero.model.AlertsModel;
import com.dalbero.model.ChatModel;
import com.dalbero.model.ConciQuistion;
import com.dalbero.model.EventsModel;
import com.dalbero.model.ExpertsModel;
import com.dalbero.model.HomeListItem;
import com.dalbero.model.SponsorsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data-bound rows, inflated through DataBindingUtil (DataBinderMapperImpl), each given an item. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * A plain Activity hosts the inflater, and its shadow records the activities that rows start.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SessionManager.setEmail(activity, "asha@example.com");
    }

    private ViewDataBinding bind(int layout, int variableId, Object item) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout, null, false);
        // setVariable returns false when the layout has no variable with that id, so the assert
        // catches a wrong id, for example 2 where home_adapter uses 1.
        assertTrue(binding.setVariable(variableId, item));
        // Without this call, bound values are applied only on the next frame and the views would
        // still show their layout defaults.
        binding.executePendingBindings();
        return binding;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE is left out together with all its children, so a part hidden
        // by a binding drops its texts, such as Reopen for an open question.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private Intent click(View view) {
        view.performClick();
        // getNextStartedActivity removes the intent it returns, so each click sees only the intent
        // it started itself.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void everyLayoutInflatesToItsBindingClass() {
        // These layouts declare no variables. For them, setVariable(2, ...) must return false and
        // no bindings may remain pending.
        List<String> plain = Arrays.asList("local_attraction_adapter", "offer", "offerdisription", "offsite_user_adapter",
                "speakerqusadapter", "user_details", "user_details_tag", "user_details_tag_multiselect");
        List<String> layouts = new ArrayList<>(plain);
        layouts.addAll(Arrays.asList("activity_comment", "alerts_adapter", "comment_adapter", "conciquistionadapter",
                "events_short_adapter", "events_speaker_adapter", "expertquistionadapter", "experts_adapter", "faq_adapter",
                "faq_adapter1", "home_adapter", "home_adapter_sec", "home_fragment_layout", "leadership_user_adapter",
                "like_adapter", "rie_exhibitors_adapter", "rie_gallery_adapter_adapter", "rie_gallery_adapter", "rie_message",
                "rie_offsite", "rie_speakers_adapter", "rie_speakers", "rie_sponsors", "userpostmodeladapter"));
        for (String name : layouts) {
            // Looks up each layout's resource id by name, so the list does not need an R.layout
            // constant per layout.
            int id = activity.getResources().getIdentifier(name, "layout", "com.dalbero");
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), id, null, false);
            StringBuilder cls = new StringBuilder();
            // Builds the expected class name by capitalizing each underscore-separated part. For
            // example, "rie_gallery_adapter_adapter" becomes "RieGalleryAdapterAdapter" and
            // "faq_adapter1" becomes "FaqAdapter1", and "Binding" is then appended.
            for (String part : name.split("_")) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(cls + "Binding", binding.getClass().getSimpleName());
            if (plain.contains(name)) {
                assertFalse(binding.setVariable(2, new Object()));
                binding.executePendingBindings();
                assertFalse(binding.hasPendingBindings());
            }
        }
    }

    @Test
    public void layoutWithTheWrongRootTagIsRefused() {
        View root = LayoutInflater.from(activity).inflate(R.layout.rie_message, null, false);
        try {
            // The root inflated from rie_message carries the tag "layout/rie_message_0". Asking
            // for offer's binder on it throws IllegalArgumentException with the message checked
            // below. fail() throws an AssertionError, which the catch does not take, so the test
            // fails if nothing is thrown.
            new DataBinderMapper().getDataBinder(DataBindingUtil.getDefaultComponent(), root, R.layout.offer);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for offer is invalid. Received: layout/rie_message_0", e.getMessage());
        }
    }

    @Test
    public void alertRowShowsItsTexts() {
        AlertsModel alert = new AlertsModel();
        alert.subject = "Bus change";
        alert.message = "The bus leaves at 11:45.";
        alert.created = "7/08/18 09:00";
        ViewDataBinding row = bind(R.layout.alerts_adapter, 2, alert);
        // Texts come in layout order: subject, message, then created.
        assertEquals(Arrays.asList("Bus change", "The bus leaves at 11:45.", "7/08/18 09:00"), texts(row.getRoot()));
    }

    @Test
    public void eventRowShowsNameAndTimeAndOpensTheEvent() {
        EventsModel event = new EventsModel();
        event.setEvent_id("101");
        event.setEvent_name("Welcome Lunch");
        event.setFrom_time("7/08/18 12:30");
        event.setTo_time("7/08/18 15:00");
        event.setImage("");
        ViewDataBinding row = bind(R.layout.events_short_adapter, 2, event);
        // Only the clock part of each time is shown. The from_time and to_time in the model give
        // "12:30 - 15:00 Hrs".
        assertEquals(Arrays.asList("Welcome Lunch", "12:30 - 15:00 Hrs"), texts(row.getRoot()));
        // A tap on the row root starts the event detail screen with the model as the "model"
        // extra.
        Intent tap = click(row.getRoot());
        assertEquals(EventDetailDiscriptionActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("101", ((EventsModel) tap.getSerializableExtra("model")).getEvent_id());
    }

    @Test
    public void expertRowOpensItsChatAndTheCallIconDials() {
        ExpertsModel expert = new ExpertsModel();
        expert.id = "9";
        expert.person_name = "Dr. Mehta";
        expert.phone = "9990005555";
        expert.email_my = "mehta@example.com";
        ViewDataBinding row = bind(R.layout.experts_adapter, 2, expert);
        assertEquals(Arrays.asList("Dr. Mehta", "9990005555", "mehta@example.com"), texts(row.getRoot()));
        Intent chat = click(row.getRoot());
        assertEquals(ExpertChatScreen.class.getName(), chat.getComponent().getClassName());
        assertEquals("asha@example.com", chat.getStringExtra("sen"));
        assertEquals("mehta@example.com", chat.getStringExtra("rec"));
        assertEquals("9", chat.getStringExtra("id"));
        // Child 4 of the row root is taken as the call icon, which ties the test to the layout's
        // child order. Its tap starts a dial intent on a tel: URI built from the phone number.
        Intent dial = click(((ViewGroup) row.getRoot()).getChildAt(4));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9990005555", dial.getDataString());
    }

    @Test
    public void closedQuestionShowsReopenWhichOpensTheConciergeChat() {
        ConciQuistion question = new ConciQuistion();
        question.id = "4";
        question.query = "Late checkout?";
        question.name = "Concierge";
        question.status = "closed";
        ViewDataBinding row = bind(R.layout.conciquistionadapter, 2, question);
        // A closed question shows a Reopen text, and tapping it opens the concierge chat with the
        // question's id.
        assertEquals(Arrays.asList("Concierge", "Late checkout?", "Reopen"), texts(row.getRoot()));
        Intent tap = click(findText(row.getRoot(), "Reopen"));
        assertEquals(ConciergeChat.class.getName(), tap.getComponent().getClassName());
        assertEquals("4", tap.getStringExtra("id"));
        question.status = "open";
        // After the status changes, setting the variable again and executing bindings rebinds the
        // row, and Reopen is hidden for an open question.
        row.setVariable(2, question);
        row.executePendingBindings();
        assertEquals(Arrays.asList("Concierge", "Late checkout?"), texts(row.getRoot()));
    }

    @Test
    public void sponsorRowOpensItsWebsite() {
        SponsorsModel sponsor = new SponsorsModel();
        sponsor.company_name = "Lake Palace";
        sponsor.url = "http://lakepalace.example";
        sponsor.type = "Gold";
        ViewDataBinding row = bind(R.layout.rie_sponsors, 2, sponsor);
        assertEquals(Arrays.asList("Lake Palace", "http://lakepalace.example", "Gold"), texts(row.getRoot()));
        Intent tap = click(row.getRoot());
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("http://lakepalace.example", tap.getDataString());
    }

    @Test
    public void homePostSharesItsTextAndCountsALike() {
        HomeListItem post = new HomeListItem();
        post.name = "Asha Rao";
        post.post_text = "Welcome all!";
        post.total_like = 3;
        post.total_comment = 1;
        // home_adapter's variable has id 1, where the other rows use 2.
        ViewDataBinding row = bind(R.layout.home_adapter, 1, post);
        List<String> shown = texts(row.getRoot());
        // containsAll is used because the row shows more texts than these. The shown list is the
        // failure message, so a failure prints what actually appeared.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Asha Rao", "Welcome all!", "3 Likes", "1 Comments")));
        Intent share = click(findText(row.getRoot(), "Share"));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Welcome all!", share.getStringExtra(Intent.EXTRA_TEXT));
        TextView likes = findText(row.getRoot(), "3 Likes");
        ((ViewGroup) likes.getParent()).getChildAt(1).performClick(); // the like icon beside the count
        row.executePendingBindings();
        assertEquals("4 Likes", likes.getText().toString());
    }

    /**
     * Depth-first search that returns the first TextView whose full text equals the given text, or
     * null when none matches. Clicking a null result throws NullPointerException.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void chatRowShowsThePartnerAndOpensTheChat() {
        ChatModel message = new ChatModel();
        message.setSender("vikram@example.com");
        message.setReceiver("asha@example.com");
        message.setSender_name("vikram shah");
        message.setRec_name("asha rao");
        message.setMessage("Hi Asha");
        message.setCreated("7/08/18 10:30 Hrs");
        message.setCount("0");
        ViewDataBinding row = bind(R.layout.rie_message, 2, message);
        // The sender name is stored in lower case and shown with each word capitalized. A count of
        // "0" adds no visible count text.
        assertEquals(Arrays.asList("Vikram Shah", "Hi Asha", "7/08/18 10:30 Hrs"), texts(row.getRoot()));
        ImageView picture = ((RieMessageBinding) row).circularImageView2;
        // A placeholder bitmap is put in the picture first, so the assert below proves that
        // rebinding replaced it with the iconblur drawable.
        picture.setImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)); // the last partner's picture
        message.setCount("2");
        row.setVariable(2, message);
        row.executePendingBindings();
        // With a count of "2", the count text becomes visible and is listed last.
        assertEquals(Arrays.asList("Vikram Shah", "Hi Asha", "7/08/18 10:30 Hrs", "2"), texts(row.getRoot()));
        assertEquals(R.drawable.iconblur, shadowOf(picture.getDrawable()).getCreatedFromResId());
        Intent tap = click(row.getRoot());
        assertEquals(ChatScreen2.class.getName(), tap.getComponent().getClassName());
        assertEquals("vikram@example.com", tap.getStringExtra("sen"));
        assertEquals("asha@example.com", tap.getStringExtra("rec"));
        // The chat title extra carries the capitalized name, the same one the row shows.
        assertEquals("Vikram Shah", tap.getStringExtra("chat_username"));
    }
}
