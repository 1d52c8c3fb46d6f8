/*
 * Binds one RieSpeakersModel item to a row made of a root LinearLayout, a CircularImageView and
 * three text views. The inflate and bind factories check the root tag and construct the binding,
 * which finds the views and marks itself dirty. setLikeListItem stores the item, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears those bits under the
 * lock and reads place, designation, person name and company name. It joins designation and place
 * into one string and sends the image, root layout and three texts their values.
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

public class RieSpeakersAdapterBinding extends android.databinding.ViewDataBinding
{
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means a new item and 0x2 a full refresh; the constructor's invalidateAll replaces
     * the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView circularImageView2;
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

    public RieSpeakersAdapterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        super(bindingComponent, root, 0);
        // The five tagged views fill the slots in this order: 0 the root layout, 1 the circular
        // image, then 2 to 4 the person, designation-and-place and company text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.circularImageView2 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[1];
        // The lookup tags are cleared after the views are found, and the root then gets the
        // binding's own tag from setRootTag.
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
            // Assigning 0x2 drops a pending 0x1 bit, which does no harm because the 0x3 mask
            // treats either bit the same.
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
        // Id 2 is the only variable accepted, matching the id notified by setLikeListItem; other
        // ids return false, and a value of the wrong type for id 2 throws ClassCastException.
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
        // A null item is accepted; the next pass then gives the text views null values and gives
        // the image and click helpers a null item.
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
            // The flags are read and reset together under the lock, so a change arriving mid-pass
            // sets new bits and is bound on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String designationAndPlace = null;
        java.lang.String place = null;
        java.lang.String designationWithComma = null;
        java.lang.String designation = null;
        java.lang.String companyName = null;
        java.lang.String personName = null;
        com.dalbero.model.RieSpeakersModel likeListItem = mLikeListItem;

        // Builds designation + "," + place with no space, so CTO and Pune become CTO,Pune. Java
        // concatenation turns each null operand into the text null, so a null item shows null,null
        // in that view.
        if ((dirtyFlags & 0x3L) != 0)
        {


            // The null check covers only the getter reads; the concatenation below runs in every
            // case.
            if (likeListItem != null)
            {
                // read likeListItem.place
                place = likeListItem.getPlace();
                // read likeListItem.designation
                designation = likeListItem.getDesignation();
                // read likeListItem.person_name
                personName = likeListItem.getPerson_name();
                // read likeListItem.company_name
                companyName = likeListItem.getCompany_name();
            }


            // read (likeListItem.designation) + (",")
            designationWithComma = designation + ",";


            // read ((likeListItem.designation) + (",")) + (likeListItem.place)
            designationAndPlace = designationWithComma + place;
        }
        if ((dirtyFlags & 0x3L) != 0)
        {
            // The static helpers receive the whole item, including null, and their code decides
            // the image and the root layout's behaviour.
            com.dalbero.model.RieSpeakersModel.setProfileImage(this.circularImageView2, likeListItem);
            com.dalbero.model.RieSpeakersModel.like_clickView(this.mboundView0, likeListItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, personName);
            // This view gets the combined designation and place, not the raw designation.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, designationAndPlace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, companyName);
        }
    }

    @NonNull
    public static RieSpeakersAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieSpeakersAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        return (RieSpeakersAdapterBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rie_speakers_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RieSpeakersAdapterBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieSpeakersAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        // The view is inflated with no parent and not attached, then goes through bind, so the tag
        // check applies here as well.
        return bind(inflater.inflate(R.layout.rie_speakers_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static RieSpeakersAdapterBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieSpeakersAdapterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        // The root tag must name this layout, otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/rie_speakers_adapter_0".equals(view.getTag()))
        {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RieSpeakersAdapterBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // With zero observed local fields, a field change never causes a rebind from this binding.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): likeListItem
        flag 1 (0x2L): null
    flag mapping end*/
}
