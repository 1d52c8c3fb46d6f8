/*
 * Fills a like_adapter card from one LikeListItem: a profile image, the user name and a creation
 * text. The constructor maps five slots, clears the tags of four views and marks the binding
 * dirty. setLikeListItem stores the item, sets bit 1 and requests a rebind. executeBindings then
 * copies two strings into the text views and passes the profile image to a static LikeListItem
 * helper. The inflate and bind factories reach the constructor through DataBindingUtil or through
 * the tag check in bind.
 */
package com.dalbero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalbero.Font.ImageViewRegular;
import com.dalbero.Font.TextViewRegular;
import com.dalbero.R;
import com.dalbero.model.LikeListItem;

public class LikeAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layoutUserinfomation's id to slot 4, after the tagged views in slots 0 to 3. Its tag is
     * therefore left unchanged.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout layoutUserinfomation;
    /**
     * Bit 1 means the item changed and bit 2 means a full rebind is needed. The field starts at -1
     * until invalidateAll writes 2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private LikeListItem mLikeListItem;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final ImageViewRegular profileImage;
    @NonNull
    public final TextViewRegular textViewPostTime;
    @NonNull
    public final TextViewRegular textViewUserFullName;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutUserinfomation, 4);
    }

    public LikeAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root card, the profile image, the two texts and the id-mapped layout. A
        // missing tagged view makes its setTag call throw.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutUserinfomation = (LinearLayout) bindings[4];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage = (ImageViewRegular) bindings[1];
        this.profileImage.setTag(null);
        this.textViewPostTime = (TextViewRegular) bindings[3];
        this.textViewPostTime.setTag(null);
        this.textViewUserFullName = (TextViewRegular) bindings[2];
        this.textViewUserFullName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bit. Either value, 1 or 2, passes the mask 3 check in
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 stands for the item. Other ids return false, a value of the wrong type throws
        // ClassCastException, and null is stored as is.
        if (2 == variableId) {
            setLikeListItem((LikeListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLikeListItem(@Nullable LikeListItem LikeListItem) {
        this.mLikeListItem = LikeListItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Reports variable 2 as changed, then schedules executeBindings. Setting the same item
        // again still rebinds everything.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public LikeListItem getLikeListItem() {
        return this.mLikeListItem;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed together under the lock, so a set call during the pass is
        // handled on a later pass. For example, flags 2 gives 2 & 3 = 2, so all three views
        // refresh.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String userName = null;
        LikeListItem likeListItem = this.mLikeListItem;
        String created = null;
        if ((dirtyFlags & 3) != 0) {
            // With a null item, userName and created stay null, and the texts are cleared.
            if (likeListItem != null) {
                userName = likeListItem.getUser_name();
                created = likeListItem.getCreated();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The profile helper receives the item even when it is null; handling that case is
            // left to LikeListItem.
            LikeListItem.setProfileImage(this.profileImage, likeListItem);
            TextViewBindingAdapter.setText(this.textViewPostTime, created);
            TextViewBindingAdapter.setText(this.textViewUserFullName, userName);
        }
    }

    @NonNull
    public static LikeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LikeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LikeAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.like_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LikeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LikeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.like_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static LikeAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LikeAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/like_adapter_0 is accepted. Any other tag, including null,
        // throws RuntimeException with that tag in the message.
        if ("layout/like_adapter_0".equals(view.getTag())) {
            return new LikeAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }
}
