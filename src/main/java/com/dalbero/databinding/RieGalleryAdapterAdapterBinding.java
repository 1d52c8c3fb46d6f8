/*
 * Binds one GalleryModelAlbum onto a FrameLayout cell holding a CustomImageView, a play-mark view
 * and two text views. inflate and bind both reach the constructor, which caches the views by tag
 * slot and marks everything dirty. setLikeListItem stores the album, raises a dirty bit and asks
 * for a rebind. The data binding runtime then calls executeBindings, which clears the flags under
 * the lock and applies the title, media count, image, play mark and click handling. Only the title
 * is read here directly; the other views are filled by static helpers on GalleryModelAlbum that
 * take the whole album.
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
import android.widget.FrameLayout;

import com.dalbero.Font.TextViewFontAwesome;
import com.dalbero.Font.TextViewRegular;
import com.dalbero.R;
import com.dalbero.Utils.CustomImageView;
import com.dalbero.model.GalleryModelAlbum;

public class RieGalleryAdapterAdapterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 1 is raised by setLikeListItem and bit 2 by invalidateAll, and either bit triggers a
     * full refresh. The -1L start value is overwritten with 2 during construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CustomImageView circularImageView2;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextViewRegular mboundView3;
    @NonNull
    private final TextViewRegular mboundView4;
    @NonNull
    public final TextViewFontAwesome tvPlay;
    @Nullable
    private GalleryModelAlbum mLikeListItem;

    public RieGalleryAdapterAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 5 slots, filled from the view tags: 0 root, 1 image, 2 play mark, 3 title,
        // 4 media count. The tvPlay cast depends on slot 2 holding that view. The tags are cleared
        // after the views are cached.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.circularImageView2 = (CustomImageView) bindings[1];
        this.circularImageView2.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextViewRegular) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextViewRegular) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPlay = (TextViewFontAwesome) bindings[2];
        this.tvPlay.setTag(null);
        setRootTag(root);
        // Starting at 2 guarantees a first full pass, so the title is cleared and the helpers get
        // null until an album is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2. That is enough, because 2 & 3 is non-zero.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true for any set bit, so a freshly built binding is pending until its first
            // bind pass.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is taken and anything else returns false. A null value is stored as is, but a
        // value of another class throws ClassCastException at the cast.
        if (2 == variableId) {
            setLikeListItem((GalleryModelAlbum) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLikeListItem(@Nullable GalleryModelAlbum LikeListItem) {
        // The album field is written before the dirty bit is raised under the lock, so the next
        // bind pass that sees the bit also sees the album.
        this.mLikeListItem = LikeListItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public GalleryModelAlbum getLikeListItem() {
        return mLikeListItem;
    }

    /**
     * No observable fields were registered (0 is passed to super), so this always declines. Edits
     * inside an album only show after another setLikeListItem or invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copy-then-clear under the lock means an album set while binding runs sets bit 1 again
        // and schedules its own pass. Example: flags 2 from construction give 2 & 3 = 2, so all
        // five bindings run.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GalleryModelAlbum likeListItem = mLikeListItem;
        String likeListItemTitle = null;
        if ((dirtyFlags & 3L) != 0L) {
            // A null album leaves the title null, so the title view is emptied.
            if (likeListItem != null) {
                likeListItemTitle = likeListItem.getTitle();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // These helpers always get the album, even when it is null, so their null handling
            // decides what the image, count, play mark and click views show for an empty cell.
            GalleryModelAlbum.setProfileImage(this.circularImageView2, likeListItem);
            GalleryModelAlbum.like_clickView(this.mboundView0, likeListItem);
            TextViewBindingAdapter.setText(this.mboundView3, likeListItemTitle);
            GalleryModelAlbum.albumMediaCount(this.mboundView4, likeListItem);
            GalleryModelAlbum.setPlayMark(this.tvPlay, likeListItem);
        }
    }

    @NonNull
    public static RieGalleryAdapterAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieGalleryAdapterAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout under root and returns the binding the runtime created, attaching
        // only when attachToRoot is true.
        return (RieGalleryAdapterAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.rie_gallery_adapter_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RieGalleryAdapterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieGalleryAdapterAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is never attached and gets no parent layout
        // params, then goes through bind.
        return bind(inflater.inflate(R.layout.rie_gallery_adapter_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static RieGalleryAdapterAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieGalleryAdapterAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing root tag means the view was not inflated from this layout, and
        // bind throws a RuntimeException naming the tag.
        if ("layout/rie_gallery_adapter_adapter_0".equals(view.getTag())) {
            return new RieGalleryAdapterAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
