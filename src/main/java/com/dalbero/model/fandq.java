package com.dalbero.model;

import android.databinding.BindingAdapter;
import android.widget.LinearLayout;

/**
 * A question with its answer.
 */
public class fandq {
    public String question;
    public String answer;

    public String getQuestion() { return question; }
    public String getAnswer() { return answer; }

    /**
     * Bound on event rows: the tap opens the event as EventsModel.like_clickViiew does.
     */
    @BindingAdapter(value = {"like_clickView"})
    public static void like_clickView(LinearLayout view, EventsModel item) {
        EventsModel.like_clickViiew(view, item);
    }
}
