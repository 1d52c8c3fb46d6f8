/*
 * Binds one ExhibitorsModel onto a row made of an image, a root LinearLayout and two text views,
 * using the Android data binding runtime. Every inflate and bind path ends in the constructor. The
 * constructor caches the tagged views and calls invalidateAll, so the first bind pass fills every
 * view. setLikeListItem stores the model, sets a dirty bit and asks for a rebind. The runtime then
 * calls executeBindings, which takes and clears mDirtyFlags under the instance lock and pushes the
 * person name, website, image and click handling onto the views.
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
import com.dalbero.model.ExhibitorsModel;

public class RieExhibitorsAdapterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 1 marks a new item from setLikeListItem and bit 2 marks invalidateAll. executeBindings
     * refreshes every view when either bit is set. The starting -1L is replaced by 2 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView circularImageView2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextViewRegular mboundView2;
    @NonNull
    private final TextViewRegular mboundView3;
    @Nullable
    private ExhibitorsModel mLikeListItem;

    public RieExhibitorsAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 4-slot array from the views' binding tags: slot 0 is the root, 1 the
        // image, and 2 and 3 the text views, which is why the casts below use those indexes. Each
        // view's tag is cleared once the view is cached.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.circularImageView2 = (ImageView) bindings[1];
        this.circularImageView2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextViewRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextViewRegular) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Setting the flags to 2 makes the first executeBindings pass refresh every view even when
        // no item was set, so the texts start out null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than OR-ing into them; 2 alone passes the 3L mask test
            // in executeBindings, so dropping bit 1 loses nothing.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the starting -1L, counts as pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and any other id returns false. A non-null value that is
        // not an ExhibitorsModel fails the cast with ClassCastException, while null passes.
        if (2 == variableId) {
            setLikeListItem((ExhibitorsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLikeListItem(@Nullable ExhibitorsModel LikeListItem) {
        this.mLikeListItem = LikeListItem;
        // The model is stored before the flag is raised under the lock. So a bind pass that clears
        // the flags after this point still reads the new item.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ExhibitorsModel getLikeListItem() {
        return mLikeListItem;
    }

    /**
     * Returns false because the super constructor was given 0 observable fields. Changes made
     * inside an ExhibitorsModel are therefore not tracked, and only another setLikeListItem call
     * rebinds the row.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so an item set during binding
        // raises bit 1 again and gets its own pass. Example: after setLikeListItem on a bound row
        // the flags are 1, and 1 & 3 = 1, so all views refresh.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ExhibitorsModel likeListItem = mLikeListItem;
        String likeListItemWebsite = null;
        String likeListItemPersonName = null;
        if ((dirtyFlags & 3L) != 0L) {
            // With a null item both strings stay null and the text views are cleared. The image
            // and click helpers below still receive the null model.
            if (likeListItem != null) {
                likeListItemWebsite = likeListItem.getWebsite();
                likeListItemPersonName = likeListItem.getPerson_name();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            com.dalbero.model.ExhibitorsModel.setProfileImage(this.circularImageView2, likeListItem);
            com.dalbero.model.ExhibitorsModel.like_clickView(this.mboundView0, likeListItem);
            TextViewBindingAdapter.setText(this.mboundView2, likeListItemPersonName);
            TextViewBindingAdapter.setText(this.mboundView3, likeListItemWebsite);
        }
    }

    @NonNull
    public static RieExhibitorsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieExhibitorsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate uses root for layout params, attaches only when attachToRoot is
        // true, and returns the binding built for the view.
        return (RieExhibitorsAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.rie_exhibitors_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RieExhibitorsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieExhibitorsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then passes the view through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.rie_exhibitors_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static RieExhibitorsAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieExhibitorsAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view with another tag or no tag makes bind
        // throw a RuntimeException that quotes the tag.
        if ("layout/rie_exhibitors_adapter_0".equals(view.getTag())) {
            return new RieExhibitorsAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
