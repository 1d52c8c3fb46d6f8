/*
 * Binds one SponsorsModel item to a row made of a root LinearLayout, an image view and three text
 * views. The inflate and bind factories check the root tag and construct the binding, which finds
 * the views and marks itself dirty. setLikeListItem stores the item, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings clears those bits under the lock and
 * reads type, URL and company name from the item. It then gives the image view and the root layout
 * the item through SponsorsModel's static helpers and the three text views the strings.
 */
package com.dalbero.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.R;
import com.dalbero.model.SponsorsModel;

public class RieSponsorsBinding extends android.databinding.ViewDataBinding
{
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 flags a new item and 0x2 a full refresh; the constructor's invalidateAll replaces
     * the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView circularImageView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dalbero.Font.TextViewRegular mboundView2;
    @NonNull
    private final com.dalbero.Font.TextViewRegular mboundView3;
    @NonNull
    private final com.dalbero.Font.TextViewRegular mboundView4;
    @Nullable
    private SponsorsModel mLikeListItem;

    public RieSponsorsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        super(bindingComponent, root, 0);
        // The five tagged views fill the slots in order: 0 the root layout, 1 the image, then 2 to
        // 4 the company name, URL and type text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.circularImageView2 = (android.widget.ImageView) bindings[1];
        // Each found view has its lookup tag cleared, and setRootTag then ties the root view to
        // this binding.
        this.circularImageView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dalbero.Font.TextViewRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dalbero.Font.TextViewRegular) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dalbero.Font.TextViewRegular) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Overwriting rather than OR-ing drops a pending 0x1 bit, which still leaves the 0x3
            // test in executeBindings passing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Id 2 is the only variable handled, the same id setLikeListItem notifies; others return
        // false, and a value that is not a SponsorsModel throws ClassCastException.
        switch (variableId)
        {
            case 2:
                setLikeListItem((com.dalbero.model.SponsorsModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLikeListItem(@Nullable SponsorsModel LikeListItem)
    {
        // A null item is allowed; the next pass passes null to the text views and a null item to
        // both helpers.
        this.mLikeListItem = LikeListItem;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public SponsorsModel getLikeListItem()
    {
        return mLikeListItem;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Reading and zeroing the flags in one locked step means a setter running during
            // binding sets new bits for a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = null;
        java.lang.String companyName = null;
        java.lang.String type = null;
        com.dalbero.model.SponsorsModel likeListItem = mLikeListItem;

        // Either bit passes mask 0x3, so after construction plus a set item the flags are 0x3 and
        // every view is rebound.
        if ((dirtyFlags & 0x3L) != 0)
        {


            if (likeListItem != null)
            {
                // read likeListItem.type
                type = likeListItem.getType();
                // read likeListItem.url
                url = likeListItem.getUrl();
                // read likeListItem.company_name
                companyName = likeListItem.getCompany_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0)
        {
            com.dalbero.model.SponsorsModel.setProfileImage(this.circularImageView2, likeListItem);
            // The root layout goes to sponsor_detail, not a like_clickView helper; the whole item,
            // null included, is passed to it.
            com.dalbero.model.SponsorsModel.sponsor_detail(this.mboundView0, likeListItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, companyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, type);
        }
    }

    @NonNull
    public static RieSponsorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieSponsorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        return (RieSponsorsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rie_sponsors, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RieSponsorsBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieSponsorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        // The view is inflated with no parent and not attached, then passed through bind, so its
        // tag is still checked.
        return bind(inflater.inflate(R.layout.rie_sponsors, null, false), bindingComponent);
    }

    @NonNull
    public static RieSponsorsBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieSponsorsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        // The root tag must name this layout, otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/rie_sponsors_0".equals(view.getTag()))
        {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RieSponsorsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // The superclass was given zero observed fields, so a field change never triggers a rebind
        // from here.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): likeListItem
        flag 1 (0x2L): null
    flag mapping end*/
}
