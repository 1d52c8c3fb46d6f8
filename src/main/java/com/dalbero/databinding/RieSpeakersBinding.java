/*
 * Binds one RieSpeakersModel item to a row made of a root LinearLayout, an image view and three
 * text views. The inflate and bind factories check the root tag and construct the binding, which
 * finds the views and marks itself dirty. setLikeListItem stores the item, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears those bits under the
 * lock, reads designation, person name and company name from the item, and sends them as they are
 * to the text views, while the image view and the root layout are passed the item itself.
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
import com.dalbero.model.RieSpeakersModel;

public class RieSpeakersBinding extends android.databinding.ViewDataBinding
{
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 records a new item and 0x2 a full refresh; invalidateAll in the constructor
     * overwrites the all-ones start value with 0x2.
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
    private RieSpeakersModel mLikeListItem;

    public RieSpeakersBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        super(bindingComponent, root, 0);
        // The five tagged views fill the slots in order: 0 the root layout, 1 the image, then 2 to
        // 4 the person name, designation and company name text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.circularImageView2 = (android.widget.ImageView) bindings[1];
        // The lookup tags are cleared once the views are found, and setRootTag then marks the root
        // as owned by this binding.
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
            // The assignment drops a pending 0x1 bit, but 0x2 alone still passes the 0x3 test, so
            // nothing is skipped.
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
        // Only id 2 is handled, the same id notified by setLikeListItem; other ids return false,
        // and a non-RieSpeakersModel value throws ClassCastException at the cast.
        switch (variableId)
        {
            case 2:
                setLikeListItem((com.dalbero.model.RieSpeakersModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLikeListItem(@Nullable RieSpeakersModel LikeListItem)
    {
        // A null item is allowed; the next pass sends null to all three text views and a null item
        // to both static helpers.
        this.mLikeListItem = LikeListItem;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public RieSpeakersModel getLikeListItem()
    {
        return mLikeListItem;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // The flags are swapped to zero under the lock, so a setter that runs during binding
            // leaves new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String designation = null;
        java.lang.String personName = null;
        java.lang.String companyName = null;
        com.dalbero.model.RieSpeakersModel likeListItem = mLikeListItem;

        // Mask 0x3 accepts either bit, so after construction plus a set item the flags are 0x3 and
        // every view is rebound.
        if ((dirtyFlags & 0x3L) != 0)
        {


            if (likeListItem != null)
            {
                // read likeListItem.designation
                designation = likeListItem.getDesignation();
                // read likeListItem.person_name
                personName = likeListItem.getPerson_name();
                // read likeListItem.company_name
                companyName = likeListItem.getCompany_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0)
        {
            // The static helpers get the whole item, including null, and their code decides the
            // image and the root layout's behaviour.
            com.dalbero.model.RieSpeakersModel.setProfileImage(this.circularImageView2, likeListItem);
            com.dalbero.model.RieSpeakersModel.like_clickView(this.mboundView0, likeListItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, personName);
            // Unlike the adapter row variant, the designation is shown alone, without a comma and
            // place.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, designation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, companyName);
        }
    }

    @NonNull
    public static RieSpeakersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieSpeakersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        return (RieSpeakersBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rie_speakers, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RieSpeakersBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieSpeakersBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        // The view is inflated with no parent and not attached, then goes through bind, so its tag
        // is still checked.
        return bind(inflater.inflate(R.layout.rie_speakers, null, false), bindingComponent);
    }

    @NonNull
    public static RieSpeakersBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieSpeakersBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        // A root tag naming another layout causes a RuntimeException that includes the tag that
        // was found.
        if (!"layout/rie_speakers_0".equals(view.getTag()))
        {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RieSpeakersBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No local fields are observed, because the superclass was given zero, so field changes
        // never trigger a rebind here.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): likeListItem
        flag 1 (0x2L): null
    flag mapping end*/
}
