/*
 * Binds one question-and-answer record (a fandq) to a row layout made of a LinearLayout and two
 * text views, writing the question into the first view and the answer into the second. A caller
 * gets an instance from inflate or bind, then passes the record through setLikeListItem or
 * setVariable. Either call sets a dirty bit and requests a rebind, and executeBindings later reads
 * the record and writes both texts. The setter, invalidateAll, hasPendingBindings and
 * executeBindings share one mDirtyFlags word, and each reads or writes it only while synchronized
 * on the binding.
 */
package com.dalbero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.R;
import com.dalbero.model.fandq;

@SuppressWarnings("unchecked")
public class FaqAdapter1Binding extends ViewDataBinding {

    /**
     * Both static tables are null because the layout has no included layouts and no views that are
     * found only by id, so mapBindings locates all three views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dalbero.Font.TextViewRegular mboundView1;
    @NonNull
    private final com.dalbero.Font.TextViewRegular mboundView2;
    // variables
    @Nullable
    private fandq mLikeListItem;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a newly set record and bit 0x2 marks a full invalidation. The starting value
     * of -1 sets every bit, so hasPendingBindings returns true until the first executeBindings
     * pass clears the word.
     */
    private long mDirtyFlags = -1;

    public FaqAdapter1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 3-slot array indexed by the number in each view's binding tag. Slot
        // 0 holds the root LinearLayout, and slots 1 and 2 hold the views that executeBindings
        // fills with the question and the answer.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalbero.Font.TextViewRegular) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dalbero.Font.TextViewRegular) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view. invalidateAll then schedules a first pass, so both
        // views are written once even if no record is ever set.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed, so a pending 0x1 bit is replaced. That loses
            // nothing, because 0x2 alone passes the 0x3 mask in executeBindings and both views are
            // rewritten anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero word, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts. Any other id returns false and changes
        // nothing. A non-null value that is not a fandq throws ClassCastException at the cast.
        if (2 == variableId) {
            setLikeListItem((fandq) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLikeListItem(@Nullable fandq LikeListItem) {
        // The record is stored before the dirty bit is set, so the pass that follows the rebind
        // request reads the new record.
        this.mLikeListItem = LikeListItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 2, the same id that setVariable accepts, and then
        // schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public fandq getLikeListItem() {
        return mLikeListItem;
    }

    /**
     * The binding observes no fields, so every field-change callback is ignored and reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. If a setter runs afterwards, it sets
        // a fresh bit that triggers another pass, so that bit is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String answer = null;
        String question = null;
        fandq likeListItem = mLikeListItem;

        // The 0x3 mask covers both the record bit and the invalidation bit. For example,
        // setLikeListItem after a finished pass leaves the flags at 0x1, and 0x1 & 0x3 = 1, so
        // both texts are read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record, question and answer stay null, and null is still passed to both
            // views rather than skipping them.
            if (likeListItem != null) {
                // read likeListItem.question
                question = likeListItem.getQuestion();
                // read likeListItem.answer
                answer = likeListItem.getAnswer();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, question);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, answer);
        }
    }

    @NonNull
    public static FaqAdapter1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqAdapter1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.faq_adapter1 with the given parent, and attachToRoot decides whether
        // the new view is added to that parent.
        return android.databinding.DataBindingUtil.<FaqAdapter1Binding>inflate(inflater, R.layout.faq_adapter1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FaqAdapter1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqAdapter1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(R.layout.faq_adapter1, null, false), bindingComponent);
    }

    @NonNull
    public static FaqAdapter1Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqAdapter1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag differs from the tag this layout carries, such as a view
        // inflated from another layout. The exception message reports the tag that was actually
        // found.
        if (!"layout/faq_adapter1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FaqAdapter1Binding(bindingComponent, view);
    }
}
