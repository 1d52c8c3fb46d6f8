/*
 * Holds the views of home_fragment_layout, a coordinator root with a swipe container, a
 * RecyclerView and two image buttons, and binds no data to them. The constructor fills five slots
 * and exposes four of the views as public fields for callers to configure directly. The dirty-flag
 * methods only track whether a pass is pending, because executeBindings reads no variable and
 * writes no view.
 */
package com.dalbero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalbero.Font.ImageViewRegular;
import com.dalbero.R;

public class HomeFragmentLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageViewRegular btnCreateUpdate;
    @NonNull
    public final ImageView btnTimeline;
    private long mDirtyFlags = -1;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final RecyclerView rvLeadresship;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    static {
        // Slots 1 to 4 come from view ids. Slot 0 is the root, the only view located by its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 1);
        sViewsWithIds.put(R.id.rv_leadresship, 2);
        sViewsWithIds.put(R.id.btn_timeline, 3);
        sViewsWithIds.put(R.id.btn_create_update, 4);
    }

    public HomeFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 = the root plus the four id-mapped views. An id missing from the layout leaves a null
        // field rather than an error, since none of those four is dereferenced here.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCreateUpdate = (ImageViewRegular) bindings[4];
        this.btnTimeline = (ImageView) bindings[3];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLeadresship = (RecyclerView) bindings[2];
        this.swipeContainer = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do here, because executeBindings never checks which bit is
            // set.
            this.mDirtyFlags = 1;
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

    protected void executeBindings() {
        // Zeroing the flags is the whole effect of this method: hasPendingBindings returns false
        // afterwards, and no view changes.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeFragmentLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.home_fragment_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_fragment_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HomeFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/home_fragment_layout_0. Any other tag, including null,
        // throws RuntimeException naming that tag.
        if ("layout/home_fragment_layout_0".equals(view.getTag())) {
            return new HomeFragmentLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Nothing is observed, so this always returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and returns true. The value is kept nowhere, because this
        // binding has no variable field.
        return true;
    }
}
