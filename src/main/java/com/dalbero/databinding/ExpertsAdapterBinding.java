/*
 * Binds one ExpertsModel item to a six-view row: a LinearLayout root, an ImageViewRegular, three
 * TextViewRegular views and an ImageView. Callers get it through inflate or bind and set the item
 * with setLikeListItem or setVariable. The base class later calls executeBindings, which writes
 * the person name, phone and email as text and passes the whole item to static ExpertsModel
 * helpers for the two images and the root. mDirtyFlags, read and written under the instance lock,
 * is how a setter tells executeBindings there is work; executeBindings clears it before updating
 * views.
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

import com.dalbero.Font.ImageViewRegular;
import com.dalbero.Font.TextViewRegular;
import com.dalbero.R;
import com.dalbero.model.ExpertsModel;

public class ExpertsAdapterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageViewRegular circularImageView2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextViewRegular mboundView2;
    @NonNull
    private final TextViewRegular mboundView3;
    @NonNull
    private final TextViewRegular mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @Nullable
    private ExpertsModel mLikeListItem;

    public ExpertsAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six tagged views: index 0 is the root and 1 to 5 follow the layout's tag numbers, so a
        // cast fails if a tagged view changes type.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.circularImageView2 = (ImageViewRegular) bindings[1];
        this.circularImageView2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextViewRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextViewRegular) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextViewRegular) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // By now the field initializer has set all bits. This replaces them with 0x2 and queues a
        // pass that binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 2 is the only variable here. Other ids return false without side effects, and a wrong
        // type under id 2 throws ClassCastException.
        if (2 == variableId) {
            setLikeListItem((ExpertsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLikeListItem(@Nullable ExpertsModel LikeListItem) {
        this.mLikeListItem = LikeListItem;
        synchronized (this) {
            // ORing keeps an unbound 0x2, so a fresh binding's flags go from 0x2 to 0x3 and one
            // pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ExpertsModel getLikeListItem() {
        return mLikeListItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setter that arrives during the pass
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String likeListItemPhone = null;
        java.lang.String likeListItemEmailMy = null;
        java.lang.String likeListItemPersonName = null;
        com.dalbero.model.ExpertsModel likeListItem = mLikeListItem;

        // The item bit, the invalidate bit or both pass the 0x3 mask; flags of 0 skip all reads
        // and view updates.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each string has its own null guard, so a null item yields three null texts rather
            // than an exception.
            likeListItemPhone = ((likeListItem != null) ? likeListItem.getPhone() : null);
            likeListItemPersonName = ((likeListItem != null) ? likeListItem.getPerson_name() : null);
            likeListItemEmailMy = ((likeListItem != null) ? likeListItem.getEmail_my() : null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, setProfileImage, like_clickView and setCallIcon each receive
            // null.
            ExpertsModel.setProfileImage(this.circularImageView2, likeListItem);
            ExpertsModel.like_clickView(this.mboundView0, likeListItem);
            // The three text views take plain strings in the order name, phone, email, matching
            // tag indices 2, 3 and 4.
            TextViewBindingAdapter.setText(this.mboundView2, likeListItemPersonName);
            TextViewBindingAdapter.setText(this.mboundView3, likeListItemPhone);
            TextViewBindingAdapter.setText(this.mboundView4, likeListItemEmailMy);
            ExpertsModel.setCallIcon(this.mboundView5, likeListItem);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ExpertsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpertsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ExpertsAdapterBinding)DataBindingUtil.inflate(inflater, R.layout.experts_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExpertsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpertsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.experts_adapter, null, false), bindingComponent);
    }
    @NonNull
    public static ExpertsAdapterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpertsAdapterBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; anything else throws with the found tag in
        // the message.
        if (!"layout/experts_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpertsAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): likeListItem
        flag 1 (0x2L): null
        flag mapping end*/
}
