/*
 * Binds one GalleryModel onto a FrameLayout cell holding a CustomImageView and a play-mark view,
 * with no text of its own. The constructor, reached from every inflate and bind path, caches the
 * three tagged views and marks the binding dirty. setLikeListItem stores the model and asks for a
 * rebind. executeBindings then clears the flags under the lock and hands the model to three static
 * helpers on GalleryModel for the image, click handling and play mark.
 */
package com.dalbero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalbero.Font.TextViewFontAwesome;
import com.dalbero.R;
import com.dalbero.Utils.CustomImageView;
import com.dalbero.model.GalleryModel;

public class RieGalleryAdapterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 1 means a new item was set and bit 2 means invalidateAll ran. The constructor replaces
     * the -1L start value with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CustomImageView circularImageView2;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextViewFontAwesome tvPlay;
    @Nullable
    private GalleryModel mLikeListItem;

    public RieGalleryAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots come back from the view tags: 0 root, 1 image, 2 play mark. Each cast below
        // relies on that order, and each tag is cleared after its view is cached.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.circularImageView2 = (CustomImageView) bindings[1];
        this.circularImageView2.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlay = (TextViewFontAwesome) bindings[2];
        this.tvPlay.setTag(null);
        setRootTag(root);
        // Leaves the flags at 2, so the first pass calls every helper even before any item is set,
        // with a null model.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 2, which still passes the 3L test.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so the binding reports pending work from construction until its
            // first pass.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable, and other ids return false. A non-null value that is not a
        // GalleryModel throws ClassCastException.
        if (2 == variableId) {
            setLikeListItem((GalleryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLikeListItem(@Nullable GalleryModel LikeListItem) {
        // The item is stored before the bit is raised under the lock. A pass that later clears the
        // bit will read this item.
        this.mLikeListItem = LikeListItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public GalleryModel getLikeListItem() {
        return mLikeListItem;
    }

    /**
     * The super constructor got 0 observable fields, so nothing reports field changes and this
     * stays false. Only setLikeListItem or invalidateAll cause a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags together keeps an item set mid-bind from being lost; its
        // bit 1 survives into the next pass. Example: flags 1 after setLikeListItem give 1 & 3 =
        // 1, and all three helpers run.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GalleryModel likeListItem = mLikeListItem;
        // All three helpers run together or not at all, and they receive the model even when it is
        // null.
        if ((dirtyFlags & 3L) != 0L) {
            GalleryModel.setProfileImage(this.circularImageView2, likeListItem);
            GalleryModel.like_clickView(this.mboundView0, likeListItem);
            GalleryModel.setPlayMark(this.tvPlay, likeListItem);
        }
    }

    @NonNull
    public static RieGalleryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieGalleryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout under root and casts the binding the runtime built for it.
        return (RieGalleryAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.rie_gallery_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RieGalleryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieGalleryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the row is never attached, then checks it through bind.
        return bind(inflater.inflate(R.layout.rie_gallery_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static RieGalleryAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieGalleryAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, or none, throws a
        // RuntimeException that quotes it.
        if ("layout/rie_gallery_adapter_0".equals(view.getTag())) {
            return new RieGalleryAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
