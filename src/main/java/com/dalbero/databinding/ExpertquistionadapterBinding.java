/*
 * Binds one ExpertQuistion item to a six-view row: a RelativeLayout root, an inner LinearLayout,
 * three TextViewRegular views and an ImageView. Callers obtain it with inflate or bind, supply the
 * item with setLikeListItem or setVariable, and the base class later runs executeBindings.
 * executeBindings sets the query text and hands the item to static ExpertQuistion helpers for the
 * other four views below the root. Setters and executeBindings share mDirtyFlags under the
 * instance lock: setters set bits and request a rebind, and executeBindings takes the bits and
 * zeroes them before writing views.
 */
package com.dalbero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalbero.Font.TextViewRegular;
import com.dalbero.R;
import com.dalbero.model.ExpertQuistion;

public class ExpertquistionadapterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextViewRegular mboundView2;
    @NonNull
    private final TextViewRegular mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextViewRegular mboundView5;
    @Nullable
    private ExpertQuistion mLikeListItem;

    public ExpertquistionadapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six tagged views: 0 is the root and 1 to 5 follow the layout's tag numbers. Each cast
        // assumes the view type at that tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextViewRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextViewRegular) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextViewRegular) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The field initializer has already set all bits. This replaces them with 0x2 and queues a
        // first pass that binds every view even with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment suffices because 0x2 by itself passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setLikeListItem((ExpertQuistion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLikeListItem(@Nullable ExpertQuistion LikeListItem) {
        this.mLikeListItem = LikeListItem;
        synchronized (this) {
            // ORing preserves a pending 0x2; for example, flags of 0x2 become 0x3, and the next
            // pass clears both together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ExpertQuistion getLikeListItem() {
        return mLikeListItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and zeroing happen under one lock, so a setter arriving mid-pass
            // re-arms the flags and queues a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String likeListItemQuery = null;
        com.dalbero.model.ExpertQuistion likeListItem = mLikeListItem;

        // Any nonzero result of the 0x3 mask, from a new item or from invalidateAll, runs the
        // pass; 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            likeListItemQuery = ((likeListItem != null) ? likeListItem.getQuery() : null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ExpertQuistion.like_clickView(this.mboundView1, likeListItem);
            ExpertQuistion.speaker_question(this.mboundView2, likeListItem);
            // Only the query is bound as plain text. The other two text views and the image get
            // the whole item through helpers, which receive null when no item is set.
            TextViewBindingAdapter.setText(this.mboundView3, likeListItemQuery);
            ExpertQuistion.imageview(this.mboundView4, likeListItem);
            ExpertQuistion.reopen(this.mboundView5, likeListItem);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ExpertquistionadapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpertquistionadapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ExpertquistionadapterBinding)DataBindingUtil.inflate(inflater, R.layout.expertquistionadapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExpertquistionadapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpertquistionadapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.expertquistionadapter, null, false), bindingComponent);
    }
    @NonNull
    public static ExpertquistionadapterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpertquistionadapterBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the root tag of this exact layout; otherwise it throws with the actual tag in
        // the message.
        if (!"layout/expertquistionadapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpertquistionadapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): likeListItem
        flag 1 (0x2L): null
        flag mapping end*/
}
