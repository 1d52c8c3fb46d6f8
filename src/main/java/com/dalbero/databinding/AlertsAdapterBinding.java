/*
 * Binds one AlertsModel to a row of three text views showing its subject, message and creation
 * time. setLikeListItem ORs in dirty bit 1, notifies property 2 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings snapshots and clears the flags under lock. When either
 * bit is set, it reads the three strings from the model and pushes them to the views, writing
 * nulls when the model is null. Static inflate and bind helpers build an instance from a
 * LayoutInflater or from a view tagged for this layout.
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
import android.widget.LinearLayout;

import com.dalbero.Font.TextViewRegular;
import com.dalbero.R;
import com.dalbero.model.AlertsModel;

public class AlertsAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private AlertsModel mLikeListItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextViewRegular mboundView1;
    @NonNull
    private final TextViewRegular mboundView2;
    @NonNull
    private final TextViewRegular mboundView3;
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public AlertsAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root LinearLayout at 0 and the three text views at 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's mapping tag is cleared once its reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewRegular) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextViewRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextViewRegular) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the row is filled once a model is set.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false, and a value of the wrong type with id 2
        // fails at the cast.
        if (2 != variableId) {
            variableSet = false;
        } else {
            setLikeListItem((AlertsModel) variable);
        }
        return variableSet;
    }

    public void setLikeListItem(@Nullable AlertsModel LikeListItem) {
        this.mLikeListItem = LikeListItem;
        synchronized (this) {
            // Bit 1 records a new model; OR keeps any pending bit 2 from invalidateAll.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners on property id 2, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public AlertsModel getLikeListItem() {
        return this.mLikeListItem;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the invalidate bit; executeBindings checks it through mask
            // 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any setter call until executeBindings zeroes the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String strCreated = null;
        String strSubject = null;
        String strMessage = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared before the views are touched, so a setter called during the
            // update marks a new pass.
            this.mDirtyFlags = 0;
        }
        AlertsModel likeListItem = this.mLikeListItem;
        // Mask 3 covers bit 1 (new model) and bit 2 (invalidate). Right after construction the
        // flags are 2 and 3 & 2 = 2, so the getters run if a model is present. A null model leaves
        // all three strings null.
        if (!((3 & dirtyFlags) == 0 || likeListItem == null)) {
            strSubject = likeListItem.getSubject();
            strCreated = likeListItem.getCreated();
            strMessage = likeListItem.getMessage();
        }
        // This runs even when the model is null, so a null model writes null text to all three
        // views.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, strSubject);
            TextViewBindingAdapter.setText(this.mboundView2, strMessage);
            TextViewBindingAdapter.setText(this.mboundView3, strCreated);
        }
    }

    @NonNull
    public static AlertsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the parent only for layout parameters unless attachToRoot is true.
        return (AlertsAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.alerts_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlertsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to verify the root's tag.
        return bind(inflater.inflate(R.layout.alerts_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static AlertsAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertsAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or with a null tag, throws, and the message
        // includes the tag found.
        if ("layout/alerts_adapter_0".equals(view.getTag())) {
            return new AlertsAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
