/*
 * Connects the views of the home_adapter_sec card layout to one HomeListItem. The constructor
 * collects sixteen views from the inflated tree and marks everything dirty. Setting the item
 * raises a dirty bit and asks for a rebind. When the rebind runs, executeBindings takes a snapshot
 * of the bits, reads the item's date, name, post text and time into four text views, and passes
 * ten views to static HomeListItem helpers together with the item. Every inflate and bind factory
 * ends in the constructor, either through DataBindingUtil or through the tag check in bind.
 * mDirtyFlags is the only shared mutable state, and every read or write of it happens inside a
 * synchronized block.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.Font.ImageViewRegular;
import com.dalbero.Font.TextViewFontAwesome;
import com.dalbero.Font.TextViewRegular;
import com.dalbero.R;
import com.dalbero.model.HomeListItem;

public class HomeAdapterSecBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the two view ids that carry no binding expression to slots 14 and 15. This lets
     * mapBindings place them after the tagged views, which fill slots 0 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView flagicon;
    @NonNull
    public final ImageView icLikeIcn;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout layoutUserinfomation;
    /**
     * Bit 1 means the item changed and bit 2 means a full rebind is needed. The field starts at
     * -1, with all bits set, until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private HomeListItem mHomeListItem;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final ImageView postImage;
    @NonNull
    public final ImageViewRegular profileImage;
    @NonNull
    public final ImageView richviewComment;
    @NonNull
    public final TextViewRegular textViewPost;
    @NonNull
    public final TextViewRegular textViewPostDate;
    @NonNull
    public final TextViewRegular textViewPostTime;
    @NonNull
    public final TextView textViewShare;
    @NonNull
    public final TextView textViewTotalComment;
    @NonNull
    public final TextViewRegular textViewTotalLike;
    @NonNull
    public final TextViewRegular textViewUserFullName;
    @NonNull
    public final TextViewFontAwesome tvPlay;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutUserinfomation, 14);
        sViewsWithIds.put(R.id.iv_share, 15);
    }

    public HomeAdapterSecBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 16 covers the tagged slots 0 to 13 and the two id slots. If a tagged
        // view is absent, its slot is null and the setTag call after the cast throws
        // NullPointerException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.flagicon = (ImageView) bindings[8];
        // Clears the layout tag that mapBindings used to find this view. ivShare and
        // layoutUserinfomation were found by id, so their tags are left untouched.
        this.flagicon.setTag(null);
        this.icLikeIcn = (ImageView) bindings[9];
        this.icLikeIcn.setTag(null);
        this.ivShare = (ImageView) bindings[15];
        this.layoutUserinfomation = (LinearLayout) bindings[14];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.postImage = (ImageView) bindings[6];
        this.postImage.setTag(null);
        this.profileImage = (ImageViewRegular) bindings[1];
        this.profileImage.setTag(null);
        this.richviewComment = (ImageView) bindings[11];
        this.richviewComment.setTag(null);
        this.textViewPost = (TextViewRegular) bindings[5];
        this.textViewPost.setTag(null);
        this.textViewPostDate = (TextViewRegular) bindings[3];
        this.textViewPostDate.setTag(null);
        this.textViewPostTime = (TextViewRegular) bindings[4];
        this.textViewPostTime.setTag(null);
        this.textViewShare = (TextView) bindings[13];
        this.textViewShare.setTag(null);
        this.textViewTotalComment = (TextView) bindings[12];
        this.textViewTotalComment.setTag(null);
        this.textViewTotalLike = (TextViewRegular) bindings[10];
        this.textViewTotalLike.setTag(null);
        this.textViewUserFullName = (TextViewRegular) bindings[2];
        this.textViewUserFullName.setTag(null);
        this.tvPlay = (TextViewFontAwesome) bindings[7];
        this.tvPlay.setTag(null);
        // Stores this binding on the root view so that a later lookup of that view through
        // DataBindingUtil returns this object.
        setRootTag(root);
        // Guarantees a first executeBindings pass even if no item is ever set. In that pass every
        // text is set to null and every helper receives null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it overwrites a pending bit 1. Nothing is lost,
            // because executeBindings tests the mask 3, which covers both bits.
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
        // Id 1 stands for the item. Any other id returns false and changes nothing; a value of the
        // wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setHomeListItem((HomeListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeListItem(@Nullable HomeListItem HomeListItem) {
        this.mHomeListItem = HomeListItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that variable 1 changed, then schedules executeBindings.
        // Setting the same item again still triggers a full rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public HomeListItem getHomeListItem() {
        return this.mHomeListItem;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the bits under the lock, so a setHomeListItem arriving during the pass
        // raises a new bit and causes another pass. Example: after setHomeListItem the flags are
        // 1, and 1 & 3 = 1 is nonzero, so every view below is refreshed; with flags 0 the pass
        // touches nothing.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeListItem homeListItem = this.mHomeListItem;
        String postText = null;
        String setTime = null;
        String setDate = null;
        String name = null;
        if ((dirtyFlags & 3) != 0) {
            // With a null item the four strings stay null and every helper below receives null
            // homeListItem.
            if (homeListItem != null) {
                setDate = homeListItem.getSetDate();
                name = homeListItem.getName();
                postText = homeListItem.getPost_text();
                setTime = homeListItem.getSetTime();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // flagicon, icLikeIcn and profileImage each get two helper calls on the same view, and
            // they run in this order. How a null item is handled is left to each HomeListItem
            // helper.
            HomeListItem.flag_action(this.flagicon, homeListItem);
            HomeListItem.report_click(this.flagicon, homeListItem);
            HomeListItem.like_click(this.icLikeIcn, homeListItem);
            HomeListItem.setMyLike(this.icLikeIcn, homeListItem);
            HomeListItem.setPostImage(this.postImage, homeListItem);
            HomeListItem.Profile_View(this.profileImage, homeListItem);
            HomeListItem.setProfileImage(this.profileImage, homeListItem);
            HomeListItem.comment_post(this.richviewComment, homeListItem);
            TextViewBindingAdapter.setText(this.textViewPost, postText);
            TextViewBindingAdapter.setText(this.textViewPostDate, setDate);
            TextViewBindingAdapter.setText(this.textViewPostTime, setTime);
            HomeListItem.share(this.textViewShare, homeListItem);
            HomeListItem.comments_screen(this.textViewTotalComment, homeListItem);
            HomeListItem.like_clickView(this.textViewTotalLike, homeListItem);
            // The name is written into textViewUserFullName before Post_View runs on that same
            // view.
            TextViewBindingAdapter.setText(this.textViewUserFullName, name);
            HomeListItem.Post_View(this.textViewUserFullName, homeListItem);
            HomeListItem.setPlayMark(this.tvPlay, homeListItem);
        }
    }

    @NonNull
    public static HomeAdapterSecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAdapterSecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses the binding class from the layout id. The cast relies on
        // it returning this class for home_adapter_sec.
        return (HomeAdapterSecBinding) DataBindingUtil.inflate(inflater, R.layout.home_adapter_sec, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeAdapterSecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAdapterSecBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied. The new view
        // then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.home_adapter_sec, null, false), bindingComponent);
    }

    @NonNull
    public static HomeAdapterSecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAdapterSecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/home_adapter_sec_0. Any other tag, including null,
        // throws RuntimeException, and the message shows the tag.
        if ("layout/home_adapter_sec_0".equals(view.getTag())) {
            return new HomeAdapterSecBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty here.
        return false;
    }
}
