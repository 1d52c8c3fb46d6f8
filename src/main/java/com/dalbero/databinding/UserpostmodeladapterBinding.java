/*
 * Binds one post row layout to a LeadershipUserPostModel: the root LinearLayout, an ImageView and
 * a TextViewRegular are found by position in the inflated view. Setting the item marks the binding
 * dirty and asks for a rebind, and executeBindings later pushes the item's profile image, click
 * handling and post text into the views. Dirty bits are read and cleared under the object's lock,
 * so a change made during a pass sets fresh bits and gets its own pass. The static inflate and
 * bind methods are the entry points, and bind accepts only a view tagged for this layout.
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

import com.dalbero.Font.TextViewRegular;
import com.dalbero.R;
import com.dalbero.model.LeadershipUserPostModel;

public class UserpostmodeladapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidate; the constructor's invalidateAll replaces
     * the starting -1 with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private LeadershipUserPostModel mLikeListItem;
    @NonNull
    public final ImageView circularImageView2;
    @NonNull
    private final TextViewRegular mboundView2;

    public UserpostmodeladapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 3 tagged views of the layout into an array by index: 0 is the root, 1 the
        // image, 2 the text.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.circularImageView2 = (ImageView) bindings[1];
        // The view tags were only needed to locate views during mapBindings, so they are cleared
        // for other use.
        this.circularImageView2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextViewRegular) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to update every view, so the views start from a null
        // item even if none is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit from invalidateAll or setLikeListItem waits for executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is handled; any other id returns false so the caller knows this
        // binding does not use it.
        if (2 != variableId) {
            return false;
        }
        setLikeListItem((LeadershipUserPostModel) variable);
        return true;
    }

    public void setLikeListItem(@Nullable LeadershipUserPostModel LikeListItem) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mLikeListItem = LikeListItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public LeadershipUserPostModel getLikeListItem() {
        return this.mLikeListItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super constructor was given 0 of them, so
        // this never triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String postText = null;
        // Taking and zeroing the flags in one locked step means a setLikeListItem during the
        // updates below sets new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LeadershipUserPostModel likeListItem = this.mLikeListItem;
        // Mask 3 covers both bits: after the constructor the flags are 2, after setLikeListItem
        // they are 3, and either way 3 & flags is nonzero. A null item leaves postText null, which
        // clears the text.
        if ((3 & dirtyFlags) != 0 && likeListItem != null) {
            postText = likeListItem.getPost_text();
        }
        if ((3 & dirtyFlags) != 0) {
            // All three updates run even for a null item, which is passed on to the model's
            // adapters unchanged.
            LeadershipUserPostModel.setProfileImage(this.circularImageView2, likeListItem);
            LeadershipUserPostModel.like_clickView(this.mboundView0, likeListItem);
            TextViewBindingAdapter.setText(this.mboundView2, postText);
        }
    }

    @NonNull
    public static UserpostmodeladapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserpostmodeladapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UserpostmodeladapterBinding) DataBindingUtil.inflate(inflater, R.layout.userpostmodeladapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserpostmodeladapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserpostmodeladapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is still checked.
        return bind(inflater.inflate(R.layout.userpostmodeladapter, null, false), bindingComponent);
    }

    @NonNull
    public static UserpostmodeladapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserpostmodeladapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the layout this binding was built for; any other view fails with
        // a RuntimeException naming its tag.
        if ("layout/userpostmodeladapter_0".equals(view.getTag())) {
            return new UserpostmodeladapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
