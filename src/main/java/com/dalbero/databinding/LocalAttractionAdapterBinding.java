/*
 * Tracks no child views. The constructor maps the root LinearLayout, marks the root as bound and
 * marks everything dirty, so the first rebind runs. The static inflate and bind overloads all end
 * in DataBindingUtil.inflate or in bind(View, component), which accepts only a view carrying this
 * layout's tag. executeBindings has nothing to apply, so a rebind only clears the dirty flag.
 */
package com.dalbero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalbero.R;

/**
 * Binding for R.layout.local_attraction_adapter. The layout binds no variable, so only the root is held.
 */
public class LocalAttractionAdapterBinding extends ViewDataBinding {

    /**
     * No included layouts and no child views with ids need fields, so both lookup tables stay
     * null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 (every bit set); invalidateAll sets it to 1, and 0 means nothing is waiting to
     * be applied.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public LocalAttractionAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree from root into an array of size 1, whose index 0 is the root,
        // the only view this layout tracks.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is removed once the view is mapped; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so executeBindings runs before the next
        // frame.
        invalidateAll();
    }

    public void invalidateAll() {
        // The instance lock is the one hasPendingBindings and executeBindings take, so reads and
        // writes of the flag do not interleave.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so a caller such as CommonAdapter setting id 2 learns that
        // the layout has no such variable.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so no change ever calls for a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; the layout has no expressions to evaluate.
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static LocalAttractionAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent supplies the app-wide component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocalAttractionAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LocalAttractionAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.local_attraction_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LocalAttractionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocalAttractionAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so a view lacking the expected tag
        // throws there.
        return bind(inflater.inflate(R.layout.local_attraction_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static LocalAttractionAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocalAttractionAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/local_attraction_adapter_0"; any other
        // tag, null included, throws.
        if ("layout/local_attraction_adapter_0".equals(view.getTag())) {
            return new LocalAttractionAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
