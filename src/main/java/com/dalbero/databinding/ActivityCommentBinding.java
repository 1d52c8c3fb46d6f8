/*
 * Holds typed references to the comment screen's views and stores a CommentModel, but writes no
 * model data into those views. The constructor maps the inflated tree into a six-slot array, using
 * sViewsWithIds to put the five id-bearing views at fixed indexes, then calls invalidateAll to
 * schedule a rebind. executeBindings only reads and clears the dirty flags, so hasPendingBindings
 * turns false after the first pass. Static inflate and bind helpers build an instance from a
 * LayoutInflater or from an existing view whose tag matches this layout.
 */
package com.dalbero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalbero.R;
import com.dalbero.model.CommentModel;

public class ActivityCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText etCommentMsg;
    @Nullable
    public final View inclueLayout;
    @NonNull
    public final ImageView ivCommentSend;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final RecyclerView rvComments;
    /**
     * Set through setUserComment or setVariable; executeBindings never reads it, so no view
     * reflects it.
     */
    @Nullable
    private CommentModel mUserComment;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * -1L marks every bit dirty; the constructor's invalidateAll call replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root, so these indexes
        // start at 1.
        sViewsWithIds.put(R.id.inclueLayout, 1);
        sViewsWithIds.put(R.id.layoutBottom, 2);
        sViewsWithIds.put(R.id.et_comment_msg, 3);
        sViewsWithIds.put(R.id.iv_comment_send, 4);
        sViewsWithIds.put(R.id.rv_comments, 5);
    }

    public ActivityCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five id views. Each cast below must match the view type in the
        // layout, or it throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etCommentMsg = (EditText) bindings[3];
        this.inclueLayout = (View) bindings[1];
        this.ivCommentSend = (ImageView) bindings[4];
        this.layoutBottom = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that was read while mapping; setRootTag below then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.rvComments = (RecyclerView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model never trigger a rebind
        // here.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and changes nothing. A
        // non-CommentModel value with id 3 fails at the cast.
        if (3 != variableId) {
            variableSet = false;
        } else {
            setUserComment((CommentModel) variable);
        }
        return variableSet;
    }

    public void setUserComment(@Nullable CommentModel UserComment) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mUserComment = UserComment;
    }

    @Nullable
    public CommentModel getUserComment() {
        return this.mUserComment;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit; it replaces earlier flags rather than being OR-ed into
            // them.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings zeroes the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting under one lock means a flag set by another thread lands either
            // in this snapshot or in the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other view, including one with a null tag, throws; the message shows the tag that
        // was actually found.
        if ("layout/activity_comment_0".equals(view.getTag())) {
            return new ActivityCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
