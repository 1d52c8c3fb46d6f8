/*
 * Fills a leadership_user_adapter row from one LeadershipUser: a circular image, three name texts
 * and a count text. The constructor maps six tagged slots, clears their tags and marks the binding
 * dirty. setLikeListItem stores the user, sets bit 1 and requests a rebind. executeBindings then
 * reads four strings from the user into the private text views and passes the image view and the
 * root row to static LeadershipUser helpers. The factory methods reach the constructor either
 * through DataBindingUtil or through the tag check in bind.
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
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dalbero.Font.TextViewRegular;
import com.dalbero.R;
import com.dalbero.model.LeadershipUser;

public class LeadershipUserAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is found by id, so all six slots come from binding tags and every view's tag is
     * cleared.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CircularImageView circularImageView2;
    /**
     * Bit 1 means the user changed and bit 2 means a full rebind is needed. The field starts at -1
     * until invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private LeadershipUser mLikeListItem;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The four text views are private, so code outside this class can change them only through the
     * item and a rebind.
     */
    @NonNull
    private final TextViewRegular textViewChapterName;
    @NonNull
    private final TextView textViewCountId;
    @NonNull
    private final TextViewRegular textViewCompanyName;
    @NonNull
    private final TextViewRegular textViewName;

    public LeadershipUserAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, the image at 1 and the four texts at 2 to 5. A null slot would
        // make the following setTag call throw.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.circularImageView2 = (CircularImageView) bindings[1];
        this.circularImageView2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewChapterName = (TextViewRegular) bindings[4];
        this.textViewChapterName.setTag(null);
        this.textViewCompanyName = (TextViewRegular) bindings[3];
        this.textViewCompanyName.setTag(null);
        this.textViewCountId = (TextView) bindings[5];
        this.textViewCountId.setTag(null);
        this.textViewName = (TextViewRegular) bindings[2];
        this.textViewName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. The mask 3 in executeBindings accepts 2 as well as
            // 1.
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
        // Id 2 stands for the user. A value that is not a LeadershipUser throws
        // ClassCastException, while null passes the cast and clears the row on the next pass.
        if (2 == variableId) {
            setLikeListItem((LeadershipUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLikeListItem(@Nullable LeadershipUser LikeListItem) {
        this.mLikeListItem = LikeListItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Reports variable 2 as changed and schedules executeBindings. Repeating the same user
        // still causes a full pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public LeadershipUser getLikeListItem() {
        return this.mLikeListItem;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock mean a set call arriving mid-pass raises a new bit and
        // is bound on the next pass. For example, flags 1 gives 1 & 3 = 1, so every view
        // refreshes.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String name = null;
        LeadershipUser likeListItem = this.mLikeListItem;
        String companyName = null;
        String chapterName = null;
        String countId = null;
        if ((dirtyFlags & 3) != 0) {
            // A null item leaves all four strings null, so the texts are set from null and both
            // helpers get null likeListItem.
            if (likeListItem != null) {
                // The company name, count id, chapter name and name are all read from the same
                // user snapshot taken above.
                companyName = likeListItem.getComapny_name();
                countId = likeListItem.getCountid();
                chapterName = likeListItem.getChapter_name();
                name = likeListItem.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            LeadershipUser.setProfileImage(this.circularImageView2, likeListItem);
            // The whole root row, not a child view, goes to like_clickView. Both helper calls
            // receive the user even when it is null.
            LeadershipUser.like_clickView(this.mboundView0, likeListItem);
            TextViewBindingAdapter.setText(this.textViewChapterName, chapterName);
            TextViewBindingAdapter.setText(this.textViewCompanyName, companyName);
            // The count id string is shown as is, and a null value is passed to the text view
            // unchanged.
            TextViewBindingAdapter.setText(this.textViewCountId, countId);
            TextViewBindingAdapter.setText(this.textViewName, name);
        }
    }

    @NonNull
    public static LeadershipUserAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeadershipUserAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LeadershipUserAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.leadership_user_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LeadershipUserAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeadershipUserAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.leadership_user_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static LeadershipUserAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeadershipUserAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/leadership_user_adapter_0 is accepted. Any other tag,
        // including null, throws RuntimeException.
        if ("layout/leadership_user_adapter_0".equals(view.getTag())) {
            return new LeadershipUserAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false and never marks anything
        // dirty.
        return false;
    }
}
