/*
 * Binds one CommentModel to a comment row. The user name and comment text go to two text views,
 * while static CommentModel helpers handle the profile image, the edit icon and the flag icon.
 * setUserComment sets dirty bit 1, notifies property 3 and requests a rebind, and invalidateAll
 * sets bit 2. executeBindings clears the flags under lock and, when either bit is set, reads the
 * strings only for a non-null model, then calls every helper and text setter. Static inflate and
 * bind helpers create instances from a LayoutInflater or from a correctly tagged view.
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

import com.dalbero.Font.EditTextRobot;
import com.dalbero.Font.ImageViewRegular;
import com.dalbero.Font.TextViewRegular;
import com.dalbero.R;
import com.dalbero.model.CommentModel;

public class CommentAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageViewRegular circularImageView2;
    @NonNull
    public final ImageView edit;
    @NonNull
    public final ImageView flagicon;
    /**
     * Public but never written by executeBindings; callers may use it freely.
     */
    @NonNull
    public final LinearLayout ll;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextViewRegular mboundView4;
    @NonNull
    private final EditTextRobot mboundView5;
    @Nullable
    private CommentModel mUserComment;
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // ll gets slot 6, after the root and the five views with binding expressions.
        sViewsWithIds.put(R.id.ll, 6);
    }

    public CommentAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: root at 0, bound views at 1 to 5, ll at 6. Slots 1 to 3 hold the flag icon,
        // edit icon and profile image in that order.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.circularImageView2 = (ImageViewRegular) bindings[3];
        this.circularImageView2.setTag(null);
        this.edit = (ImageView) bindings[2];
        this.edit.setTag(null);
        this.flagicon = (ImageView) bindings[1];
        this.flagicon.setTag(null);
        // ll keeps its tag; only views found through binding tags are cleared.
        this.ll = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextViewRegular) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditTextRobot) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted; other ids return false, and a non-CommentModel value with id 3
        // fails at the cast.
        if (3 != variableId) {
            variableSet = false;
        } else {
            setUserComment((CommentModel) variable);
        }
        return variableSet;
    }

    public void setUserComment(@Nullable CommentModel UserComment) {
        this.mUserComment = UserComment;
        synchronized (this) {
            // Bit 1 records a new model; OR keeps a pending invalidate bit.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners on property id 3, matching the id setVariable takes.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public CommentModel getUserComment() {
        return this.mUserComment;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the invalidate bit, which mask 3 in executeBindings also
            // matches.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or a setter call until executeBindings clears the
            // flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String strUserName = null;
        String strCommentText = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing before the views are updated lets a setter called during the update
            // schedule another pass.
            this.mDirtyFlags = 0;
        }
        CommentModel userComment = this.mUserComment;
        // Mask 3 covers bit 1 (new model) and bit 2 (invalidate). After setUserComment on a fresh
        // binding the flags are 2 | 1 = 3, so both getters run when the model is non-null.
        if (!((3 & dirtyFlags) == 0 || userComment == null)) {
            strUserName = userComment.getUser_name();
            strCommentText = userComment.getComment_text();
        }
        if ((dirtyFlags & 3) != 0) {
            // These static helpers run whenever the mask matches, so they are called with
            // userComment even when it is null.
            CommentModel.setProfileImage(this.circularImageView2, userComment);
            CommentModel.comment_edit(this.edit, userComment);
            CommentModel.flag_action(this.flagicon, userComment);
            // The flag icon goes through flag_action and then report_click, both with the same
            // model, in that order.
            CommentModel.report_click(this.flagicon, userComment);
            // With a null model both strings stay null, so the name and comment text are set to
            // null.
            TextViewBindingAdapter.setText(this.mboundView4, strUserName);
            // The edit-text view gets its text replaced on every pass where the mask matches.
            TextViewBindingAdapter.setText(this.mboundView5, strCommentText);
        }
    }

    @NonNull
    public static CommentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts the generic binding that DataBindingUtil returns for this layout to this class.
        return (CommentAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.comment_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.comment_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static CommentAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, throws a RuntimeException that names the tag found.
        if ("layout/comment_adapter_0".equals(view.getTag())) {
            return new CommentAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
