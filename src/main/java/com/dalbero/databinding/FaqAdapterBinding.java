/*
 * Binds one fandq question-and-answer record to a row made of a LinearLayout and two text views,
 * putting the question in the first view and the answer in the second. A caller gets an instance
 * from inflate or bind and hands over the record through setLikeListItem or setVariable. Either
 * path sets a dirty bit and requests a rebind, and executeBindings then reads the record and
 * updates both views. All access to the shared mDirtyFlags word happens while synchronized on the
 * binding, whether from the setter, invalidateAll, hasPendingBindings or executeBindings.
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
public class FaqAdapterBinding extends ViewDataBinding {

    /**
     * Neither table is needed, because the layout includes no other layouts and has no views found
     * only by id, so all three views come from binding tags.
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
     * Bit 0x1 means a new record was set and bit 0x2 means a full invalidation. The value -1 has
     * every bit set, so a new binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1;

    public FaqAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns three views ordered by the index in their binding tags. Slot 0 is
        // the root LinearLayout, and slots 1 and 2 are the question view and the answer view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalbero.Font.TextViewRegular) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dalbero.Font.TextViewRegular) bindings[2];
        this.mboundView2.setTag(null);
        // Ties the binding to the root view. invalidateAll then queues an initial pass, so the
        // texts are written even if no record ever arrives.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwriting the flags with 0x2 drops any pending 0x1, but 0x2 still passes the 0x3
            // mask, so every view is rewritten either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero word, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and other ids return false with no effect. Passing an
        // object of another type throws ClassCastException at the cast.
        if (2 == variableId) {
            setLikeListItem((fandq) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLikeListItem(@Nullable fandq LikeListItem) {
        // The record is stored first and the dirty bit is set second, so any pass triggered by the
        // rebind request sees the new value.
        this.mLikeListItem = LikeListItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 2 are notified, and then a rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public fandq getLikeListItem() {
        return mLikeListItem;
    }

    /**
     * No observable fields are tracked, so every change callback returns false.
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
        // Reading and zeroing the flags under one lock means a concurrent setter's bit lands after
        // the copy and causes a later pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String answer = null;
        String question = null;
        fandq likeListItem = mLikeListItem;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so both texts are
        // read again even though no new record was set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null record leaves both strings null, and both views are still passed null.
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
    public static FaqAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses R.layout.faq_adapter with the given parent, and attachToRoot decides whether the
        // view is attached to it.
        return android.databinding.DataBindingUtil.<FaqAdapterBinding>inflate(inflater, R.layout.faq_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FaqAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, and bind then checks its root tag.
        return bind(inflater.inflate(R.layout.faq_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static FaqAdapterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's tag is rejected with a RuntimeException that
        // shows the tag found.
        if (!"layout/faq_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FaqAdapterBinding(bindingComponent, view);
    }
}
