/*
 * Binds one EventsModel item to a five-view row: a LinearLayout root, an image, two
 * TextViewRegular views and a second image. A caller creates it with inflate or bind and passes
 * the item to setLikeListItem or setVariable. The base class later runs executeBindings, which
 * pushes the item's data into the views. The setters and executeBindings share mDirtyFlags under
 * the instance lock: setters set bits and request a rebind, and executeBindings takes and clears
 * the bits before touching any view.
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
import com.dalbero.model.EventsModel;

public class EventsShortAdapterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView circularImageView2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextViewRegular mboundView2;
    @NonNull
    private final TextViewRegular mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @Nullable
    private EventsModel mLikeListItem;

    public EventsShortAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 5 is the number of tagged views. Index 0 is the root and 1 to 4 follow the layout's
        // tag numbers, so each cast below assumes the view type at that tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.circularImageView2 = (ImageView) bindings[1];
        this.circularImageView2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextViewRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextViewRegular) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value of
        // mDirtyFlags with 0x2. The first pass then binds every view even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, because 0x2 alone passes the 0x3 mask in
            // executeBindings and makes any pending 0x1 bit redundant.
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
        // Only variable id 2 belongs to this layout, and any other id returns false. A
        // non-EventsModel value under id 2 throws ClassCastException at the cast.
        if (2 == variableId) {
            setLikeListItem((EventsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLikeListItem(@Nullable EventsModel LikeListItem) {
        this.mLikeListItem = LikeListItem;
        synchronized (this) {
            // ORing keeps a 0x2 bit that has not been bound yet; for example, a fresh binding's
            // flags go from 0x2 to 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public EventsModel getLikeListItem() {
        return mLikeListItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter called during the
            // pass sets a new bit and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String likeListItemEventName = null;
        com.dalbero.model.EventsModel likeListItem = mLikeListItem;

        // 0x3 covers both the item bit and the invalidate-all bit, so flags of 0x1, 0x2 or 0x3 all
        // run the pass, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            likeListItemEventName = ((likeListItem != null) ? likeListItem.getEvent_name() : null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            EventsModel.setProfileImage(this.circularImageView2, likeListItem);
            EventsModel.like_clickViiew(this.mboundView0, likeListItem);
            EventsModel.current_stage(this.mboundView2, likeListItem);
            // setText runs after current_stage on the same view, so if both touch its text, the
            // event name is what remains. With a null item the name is null and is still passed.
            TextViewBindingAdapter.setText(this.mboundView2, likeListItemEventName);
            EventsModel.current_stage(this.mboundView3, likeListItem);
            EventsModel.show_time(this.mboundView3, likeListItem);
            EventsModel.current_stage(this.mboundView4, likeListItem);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static EventsShortAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EventsShortAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EventsShortAdapterBinding)DataBindingUtil.inflate(inflater, R.layout.events_short_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EventsShortAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EventsShortAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the tag check applies
        // to this path too.
        return bind(inflater.inflate(R.layout.events_short_adapter, null, false), bindingComponent);
    }
    @NonNull
    public static EventsShortAdapterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EventsShortAdapterBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout, or one with no tag,
        // throws before a binding is built.
        if (!"layout/events_short_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventsShortAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): likeListItem
        flag 1 (0x2L): null
        flag mapping end*/
}
