/*
 * Binds one HomeListItem to a CardView row holding sixteen more views. executeBindings writes the
 * item's post text, date and time into three text views and passes twelve views, each with the
 * item, to static methods on HomeListItem. The call order matches a plain binding: inflate or bind
 * creates the binding, then setHomeListItem or setVariable with id 1 stores the item, sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears mDirtyFlags under the binding's
 * lock and updates the views. ivShare and layoutUserinfomation are located by resource id only,
 * and no binding expression touches them.
 */
package com.dalbero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.R;
import com.dalbero.model.HomeListItem;

@SuppressWarnings("unchecked")
public class HomeAdapterBinding extends ViewDataBinding {

    /**
     * No included layouts exist, so sIncludes stays null, while sViewsWithIds lists the views that
     * have an id but no binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    public final android.widget.ImageView flagicon;
    @NonNull
    public final android.widget.ImageView icLikeIcn;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.LinearLayout layoutUserinfomation;
    @NonNull
    private final com.dalbero.Font.ImageViewRegular mboundView4;
    @NonNull
    public final android.widget.ImageView postImage;
    @NonNull
    public final com.dalbero.Font.ImageViewRegular profileImage;
    @NonNull
    public final android.widget.ImageView richviewComment;
    @NonNull
    public final com.dalbero.Font.TextViewRegular textViewPost;
    @NonNull
    public final com.dalbero.Font.TextViewRegular textViewPostDate;
    @NonNull
    public final com.dalbero.Font.TextViewRegular textViewPostTime;
    @NonNull
    public final android.widget.TextView textViewShare;
    @NonNull
    public final android.widget.TextView textViewTotalComment;
    @NonNull
    public final com.dalbero.Font.TextViewRegular textViewTotalLike;
    @NonNull
    public final com.dalbero.Font.TextViewRegular textViewUserFullName;
    @NonNull
    public final com.dalbero.Font.TextViewFontAwesome tvPlay;
    // variables
    @Nullable
    private HomeListItem mHomeListItem;

    static {
        sIncludes = null;
        // Maps the two untagged views to array slots 15 and 16, so mapBindings can find them by
        // id. Slots 0 to 14 are filled from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutUserinfomation, 15);
        sViewsWithIds.put(R.id.iv_share, 16);
    }

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. The initial -1 sets every bit, so
     * hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1;

    public HomeAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 17 slots: indices 0 to 14 come from binding-tagged views, and 15 and 16
        // come from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.flagicon = (android.widget.ImageView) bindings[9];
        this.flagicon.setTag(null);
        this.icLikeIcn = (android.widget.ImageView) bindings[10];
        this.icLikeIcn.setTag(null);
        // ivShare and layoutUserinfomation were found by id, not by a binding tag, so there is no
        // tag to clear on them.
        this.ivShare = (android.widget.ImageView) bindings[16];
        this.layoutUserinfomation = (android.widget.LinearLayout) bindings[15];
        // Slot 0 is the root CardView.
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.dalbero.Font.ImageViewRegular) bindings[4];
        this.mboundView4.setTag(null);
        this.postImage = (android.widget.ImageView) bindings[7];
        this.postImage.setTag(null);
        this.profileImage = (com.dalbero.Font.ImageViewRegular) bindings[1];
        this.profileImage.setTag(null);
        this.richviewComment = (android.widget.ImageView) bindings[12];
        this.richviewComment.setTag(null);
        this.textViewPost = (com.dalbero.Font.TextViewRegular) bindings[6];
        this.textViewPost.setTag(null);
        this.textViewPostDate = (com.dalbero.Font.TextViewRegular) bindings[3];
        this.textViewPostDate.setTag(null);
        this.textViewPostTime = (com.dalbero.Font.TextViewRegular) bindings[5];
        this.textViewPostTime.setTag(null);
        this.textViewShare = (android.widget.TextView) bindings[14];
        this.textViewShare.setTag(null);
        this.textViewTotalComment = (android.widget.TextView) bindings[13];
        this.textViewTotalComment.setTag(null);
        this.textViewTotalLike = (com.dalbero.Font.TextViewRegular) bindings[11];
        this.textViewTotalLike.setTag(null);
        this.textViewUserFullName = (com.dalbero.Font.TextViewRegular) bindings[2];
        this.textViewUserFullName.setTag(null);
        this.tvPlay = (com.dalbero.Font.TextViewFontAwesome) bindings[8];
        this.tvPlay.setTag(null);
        // Links the binding to the root. invalidateAll then schedules a first pass, which runs
        // even if no item is ever set and gives every view and method the current item, null or
        // not.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1 bit, but 0x2 still passes the 0x3 mask, so
            // the full update below runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flags, including the starting -1, mean a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable accepted here, and other ids return false without changing
        // state. A value that is not a HomeListItem fails at the cast with ClassCastException.
        if (1 == variableId) {
            setHomeListItem((HomeListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeListItem(@Nullable HomeListItem HomeListItem) {
        // Storing the item before setting the bit guarantees that the scheduled pass reads this
        // item.
        this.mHomeListItem = HomeListItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property id 1, matching the id that setVariable accepts, before
        // scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public HomeListItem getHomeListItem() {
        return mHomeListItem;
    }

    /**
     * The binding observes no fields, so field-change callbacks never mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and zeroes them in one locked step. A setter that runs after
        // the copy leaves a new bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String setDate = null;
        String setTime = null;
        String postText = null;
        HomeListItem homeListItem = mHomeListItem;

        // Either bit triggers a full update. For example, setHomeListItem after a finished pass
        // leaves the flags at 0x1, and 0x1 & 0x3 = 1, so the three strings are read and every view
        // below is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the date, time and post text stay null and are written as null.
            // The static HomeListItem methods below still run and receive the null item.
            if (homeListItem != null) {
                // read homeListItem.setDate
                setDate = homeListItem.getSetDate();
                // read homeListItem.post_text
                postText = homeListItem.getPost_text();
                // read homeListItem.setTime
                setTime = homeListItem.getSetTime();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Every HomeListItem method receives its view together with the item, which may be
            // null, so any null handling lies inside those methods. flagicon, icLikeIcn, postImage
            // and profileImage are each passed to two methods, which run in the order written.
            com.dalbero.model.HomeListItem.flag_action(this.flagicon, homeListItem);
            com.dalbero.model.HomeListItem.report_click(this.flagicon, homeListItem);
            com.dalbero.model.HomeListItem.like_click(this.icLikeIcn, homeListItem);
            com.dalbero.model.HomeListItem.setMyLike(this.icLikeIcn, homeListItem);
            com.dalbero.model.HomeListItem.setvalue(this.mboundView4, homeListItem);
            com.dalbero.model.HomeListItem.setPostImage(this.postImage, homeListItem);
            com.dalbero.model.HomeListItem.post_img(this.postImage, homeListItem);
            com.dalbero.model.HomeListItem.Profile_View(this.profileImage, homeListItem);
            com.dalbero.model.HomeListItem.setProfileImage(this.profileImage, homeListItem);
            com.dalbero.model.HomeListItem.comment_post(this.richviewComment, homeListItem);
            // The post text is set before readmore receives textViewPost, so readmore gets the
            // view with its text already updated.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPost, postText);
            com.dalbero.model.HomeListItem.readmore(this.textViewPost, homeListItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPostDate, setDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPostTime, setTime);
            com.dalbero.model.HomeListItem.share(this.textViewShare, homeListItem);
            com.dalbero.model.HomeListItem.comments_screen(this.textViewTotalComment, homeListItem);
            com.dalbero.model.HomeListItem.like_clickView(this.textViewTotalLike, homeListItem);
            com.dalbero.model.HomeListItem.Post_View(this.textViewUserFullName, homeListItem);
            com.dalbero.model.HomeListItem.setPlayMark(this.tvPlay, homeListItem);
        }
    }

    @NonNull
    public static HomeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.home_adapter with the given parent, and attachToRoot controls whether
        // the card is added to that parent.
        return android.databinding.DataBindingUtil.<HomeAdapterBinding>inflate(inflater, R.layout.home_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.home_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static HomeAdapterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted. Any other view, including one
        // from a different layout, causes a RuntimeException that reports the tag found.
        if (!"layout/home_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterBinding(bindingComponent, view);
    }
}
