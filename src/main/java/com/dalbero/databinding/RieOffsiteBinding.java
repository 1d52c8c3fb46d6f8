/*
 * Binds one OffsiteModel item to a row made of a root LinearLayout, an image view and two text
 * views. The inflate and bind factories check the root view's tag and then construct the binding,
 * whose constructor finds the views and marks the whole binding dirty. setLikeListItem stores the
 * item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the object's lock, reads the name and short
 * description from the item, and pushes the item and the strings to the views.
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
import com.dalbero.model.OffsiteModel;

public class RieOffsiteBinding extends android.databinding.ViewDataBinding
{
    /**
     * Both tables are null because the layout has no included layouts and no views mapped only by
     * id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh; the all-ones start value is overwritten
     * with 0x2 when the constructor calls invalidateAll.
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
    @Nullable
    private OffsiteModel mLikeListItem;

    public RieOffsiteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        super(bindingComponent, root, 0);
        // mapBindings fills a four-slot array from the view tags: slot 0 is the root layout, slot
        // 1 the image and slots 2 and 3 the text views; a cast throws if the inflated layout holds
        // other view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.circularImageView2 = (android.widget.ImageView) bindings[1];
        // Each view's lookup tag is cleared once the view is found, and setRootTag then ties the
        // root view to this binding.
        this.circularImageView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dalbero.Font.TextViewRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dalbero.Font.TextViewRegular) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // The mask is assigned rather than OR-ed, so any pending 0x1 bit is dropped; 0x2 alone
            // still passes the 0x3 test in executeBindings.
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
        // Only id 2, the id setLikeListItem passes to notifyPropertyChanged, is accepted; any
        // other id returns false. A value that is not an OffsiteModel throws ClassCastException at
        // the cast.
        switch (variableId)
        {
            case 2:
                setLikeListItem((com.dalbero.model.OffsiteModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLikeListItem(@Nullable OffsiteModel LikeListItem)
    {
        this.mLikeListItem = LikeListItem;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public OffsiteModel getLikeListItem()
    {
        return mLikeListItem;
    }

    @Override
    protected void executeBindings()
    {
        // The flags are copied and zeroed inside the lock, so a setter running during this pass
        // sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        java.lang.String shortDesc = null;
        com.dalbero.model.OffsiteModel likeListItem = mLikeListItem;

        // Mask 0x3 covers both bits, so a new item or a full refresh rebinds every view; after
        // construction plus one setLikeListItem the flags are 0x3.
        if ((dirtyFlags & 0x3L) != 0)
        {


            // With a null item, name and shortDesc stay null and are passed to the text views as
            // null.
            if (likeListItem != null)
            {
                // read likeListItem.name
                name = likeListItem.getName();
                // read likeListItem.short_desc
                shortDesc = likeListItem.getShort_desc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0)
        {
            // Both static helpers get the whole item, including null, and their code decides what
            // the image and the root layout show.
            com.dalbero.model.OffsiteModel.setProfileImage(this.circularImageView2, likeListItem);
            com.dalbero.model.OffsiteModel.like_clickView(this.mboundView0, likeListItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shortDesc);
        }
    }

    @NonNull
    public static RieOffsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieOffsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        return (RieOffsiteBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rie_offsite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RieOffsiteBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieOffsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        // The view is inflated with no parent and not attached, then passed to bind, so the tag
        // check there also guards this path.
        return bind(inflater.inflate(R.layout.rie_offsite, null, false), bindingComponent);
    }

    @NonNull
    public static RieOffsiteBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieOffsiteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        // If the root tag does not match this layout, a RuntimeException is thrown that includes
        // the tag that was found.
        if (!"layout/rie_offsite_0".equals(view.getTag()))
        {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RieOffsiteBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // The superclass was given zero local fields to observe, so no field change ever triggers
        // a rebind here.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): likeListItem
        flag 1 (0x2L): null
    flag mapping end*/
}
