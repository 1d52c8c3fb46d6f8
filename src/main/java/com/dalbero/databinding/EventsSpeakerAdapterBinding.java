/*
 * Binds one EventsModel item to a five-view row: a LinearLayout root, an ImageViewRegular and
 * three TextViewRegular views. Callers create it with inflate or bind, hand over the item with
 * setLikeListItem or setVariable, and the base class later calls executeBindings. executeBindings
 * writes the event and sponsor names as text and passes the whole item to static helpers for the
 * image, the root and the date. mDirtyFlags, guarded by the instance lock, links the two sides:
 * setters raise bits and queue a rebind, and executeBindings takes and clears them first.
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

import com.dalbero.Font.ImageViewRegular;
import com.dalbero.Font.TextViewRegular;
import com.dalbero.R;
import com.dalbero.model.EventsModel;
import com.dalbero.model.fandq;

public class EventsSpeakerAdapterBinding extends ViewDataBinding {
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
    @Nullable
    private EventsModel mLikeListItem;

    public EventsSpeakerAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five tagged views: index 0 is the root LinearLayout and 1 to 4 follow the layout's tag
        // numbers. Each cast must match the view type at that tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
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
        setRootTag(root);
        // The field initializer has already set every bit. This narrows the flags to 0x2 and
        // queues a first pass that binds all views whether or not an item is set.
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
        // Id 2 is the only variable this layout declares; other ids return false and change
        // nothing. A value of another type under id 2 throws ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property id 2 hear of the change now, while the views change only when the
        // queued executeBindings runs.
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
            // Copy and clear happen inside one lock, so a setter racing the pass sets a new bit
            // and queues another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String likeListItemEventName = null;
        java.lang.String likeListItemSponsorName = null;
        com.dalbero.model.EventsModel likeListItem = mLikeListItem;

        // Either bit passes: flags of 0x1, 0x2 or 0x3 trigger the reads, while 0 skips them and
        // leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            likeListItemEventName = ((likeListItem != null) ? likeListItem.getEvent_name() : null);
            likeListItemSponsorName = ((likeListItem != null) ? likeListItem.getSponsor_name() : null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            EventsModel.setProfileImage(this.circularImageView2, likeListItem);
            // Click handling on the root goes through fandq.like_clickView rather than an
            // EventsModel method, still with the EventsModel item.
            fandq.like_clickView(this.mboundView0, likeListItem);
            TextViewBindingAdapter.setText(this.mboundView2, likeListItemEventName);
            TextViewBindingAdapter.setText(this.mboundView3, likeListItemSponsorName);
            // The date view gets the whole item rather than a string, so its content comes from
            // show_date.
            EventsModel.show_date(this.mboundView4, likeListItem);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static EventsSpeakerAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EventsSpeakerAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EventsSpeakerAdapterBinding)DataBindingUtil.inflate(inflater, R.layout.events_speaker_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EventsSpeakerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EventsSpeakerAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.events_speaker_adapter, null, false), bindingComponent);
    }
    @NonNull
    public static EventsSpeakerAdapterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EventsSpeakerAdapterBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Another layout's view, or a view with no
        // tag, throws with the found tag in the message.
        if (!"layout/events_speaker_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventsSpeakerAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): likeListItem
        flag 1 (0x2L): null
        flag mapping end*/
}
