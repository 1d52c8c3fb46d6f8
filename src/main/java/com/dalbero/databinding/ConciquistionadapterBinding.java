/*
 * Binds one ConciQuistion to a row made of a LinearLayout, three text views and an ImageView. Only
 * the query text is read directly from the model; the other four views are passed, with the model,
 * to static ConciQuistion helpers. setLikeListItem sets dirty bit 1, notifies property 2 and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings clears the flags under lock and
 * refreshes all five bound views when either bit is set. Static inflate and bind helpers create an
 * instance from a LayoutInflater or from a view carrying this layout's tag.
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
import android.widget.RelativeLayout;

import com.dalbero.Font.TextViewRegular;
import com.dalbero.R;
import com.dalbero.model.ConciQuistion;

public class ConciquistionadapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private ConciQuistion mLikeListItem;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextViewRegular mboundView2;
    @NonNull
    private final TextViewRegular mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextViewRegular mboundView5;
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public ConciquistionadapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root RelativeLayout at 0 and the five bound views at 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextViewRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextViewRegular) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextViewRegular) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the helpers run once even before a model is set.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false, and a value of the wrong type with id 2
        // fails at the cast.
        if (2 != variableId) {
            variableSet = false;
        } else {
            setLikeListItem((ConciQuistion) variable);
        }
        return variableSet;
    }

    public void setLikeListItem(@Nullable ConciQuistion LikeListItem) {
        this.mLikeListItem = LikeListItem;
        synchronized (this) {
            // Bit 1 marks a new model; OR preserves a pending invalidate bit 2.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners on property id 2, the same id setVariable handles.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ConciQuistion getLikeListItem() {
        return this.mLikeListItem;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit; mask 3 in executeBindings matches it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings zeroes the flags after construction or a setter call.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String strQuery = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing before the views are updated lets a setter called from a helper schedule
            // another pass.
            this.mDirtyFlags = 0;
        }
        ConciQuistion likeListItem = this.mLikeListItem;
        // Mask 3 covers bit 1 (new model) and bit 2 (invalidate). On a fresh binding with no model
        // the flags are 2, so the mask matches but the query stays null.
        if (!((3 & dirtyFlags) == 0 || likeListItem == null)) {
            strQuery = likeListItem.getQuery();
        }
        if ((dirtyFlags & 3) != 0) {
            // The four ConciQuistion helpers run whenever the mask matches and receive
            // likeListItem even when it is null. Only the query getter above is null-guarded.
            ConciQuistion.like_clickView(this.mboundView1, likeListItem);
            ConciQuistion.speaker_question(this.mboundView2, likeListItem);
            // A null model puts null text in this view, while its neighbours still go through the
            // helpers.
            TextViewBindingAdapter.setText(this.mboundView3, strQuery);
            ConciQuistion.imageview(this.mboundView4, likeListItem);
            ConciQuistion.reopen(this.mboundView5, likeListItem);
        }
    }

    @NonNull
    public static ConciquistionadapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConciquistionadapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts the generic binding that DataBindingUtil returns for this layout to this class.
        return (ConciquistionadapterBinding) DataBindingUtil.inflate(inflater, R.layout.conciquistionadapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConciquistionadapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConciquistionadapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.conciquistionadapter, null, false), bindingComponent);
    }

    @NonNull
    public static ConciquistionadapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConciquistionadapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a different or null tag throws, and the message names the tag found.
        if ("layout/conciquistionadapter_0".equals(view.getTag())) {
            return new ConciquistionadapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
