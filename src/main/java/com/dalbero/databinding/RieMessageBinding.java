/*
 * Binds one ChatModel onto a LinearLayout row holding an avatar, a name line, a text body, a media
 * image, a time stamp and an unread count. Every inflate and bind path builds the binding through
 * the constructor, which caches the seven tagged views and marks everything dirty. setLikeListItem
 * stores the chat entry and asks for a rebind. executeBindings then clears the flags under the
 * lock and updates all views in one pass. Only the created time is read directly as a string; the
 * other views are filled by static ChatModel helpers that take the whole entry.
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

import com.dalbero.Font.ImageViewRegular;
import com.dalbero.Font.TextViewRegular;
import com.dalbero.R;
import com.dalbero.model.ChatModel;

public class RieMessageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 1 is raised by setLikeListItem and bit 2 by invalidateAll, and either one refreshes all
     * seven views. The -1L start value is replaced by 2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageViewRegular circularImageView2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextViewRegular mboundView2;
    @NonNull
    private final TextViewRegular mboundView5;
    @NonNull
    private final TextViewRegular mboundView6;
    @NonNull
    public final ImageView tvMsgMedia;
    @NonNull
    public final TextViewRegular tvMsgText;
    @Nullable
    private ChatModel mLikeListItem;

    public RieMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots come back from the view tags: 0 root, 1 avatar, 2 name, 3 message text, 4
        // message media, 5 created time, 6 unread count. The public tvMsgText and tvMsgMedia
        // fields depend on slots 3 and 4 holding those views.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.circularImageView2 = (ImageViewRegular) bindings[1];
        this.circularImageView2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextViewRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextViewRegular) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextViewRegular) bindings[6];
        this.mboundView6.setTag(null);
        this.tvMsgMedia = (ImageView) bindings[4];
        this.tvMsgMedia.setTag(null);
        this.tvMsgText = (TextViewRegular) bindings[3];
        this.tvMsgText.setTag(null);
        setRootTag(root);
        // With the flags at 2, the first pass runs all bindings even with no entry set. The time
        // text is cleared and every helper receives null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 over any pending bits; 2 & 3 is non-zero, so a full pass still follows.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value is pending work, including the -1L left before the constructor
            // resets it.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is supported, and other ids report false. A non-null value that is
        // not a ChatModel throws ClassCastException, while null is stored.
        if (2 == variableId) {
            setLikeListItem((ChatModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLikeListItem(@Nullable ChatModel LikeListItem) {
        // The entry is stored before bit 1 is raised under the lock, so the pass that clears the
        // bit reads this entry.
        this.mLikeListItem = LikeListItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ChatModel getLikeListItem() {
        return mLikeListItem;
    }

    /**
     * No observable fields were registered (0 in the super call), so this always returns false.
     * Changing fields of a ChatModel in place does not refresh the row until setLikeListItem or
     * invalidateAll runs.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked block keeps an entry set during binding from
        // being dropped, because its bit 1 stays for the next pass. Example: flags 1 after
        // setLikeListItem give 1 & 3 = 1, and all seven views update.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatModel likeListItem = mLikeListItem;
        String likeListItemCreated = null;
        if ((dirtyFlags & 3L) != 0L) {
            // With a null entry the created time stays null and the time view is emptied.
            if (likeListItem != null) {
                likeListItemCreated = likeListItem.getCreated();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The six helpers get the entry even when it is null, so their own null handling
            // decides what an empty row shows.
            ChatModel.setProfileImage(this.circularImageView2, likeListItem);
            ChatModel.like_clickView(this.mboundView0, likeListItem);
            ChatModel.setEmailName(this.mboundView2, likeListItem);
            TextViewBindingAdapter.setText(this.mboundView5, likeListItemCreated);
            ChatModel.setUnreadCount(this.mboundView6, likeListItem);
            ChatModel.setMediaMessage(this.tvMsgMedia, likeListItem);
            ChatModel.setTextMessage(this.tvMsgText, likeListItem);
        }
    }

    @NonNull
    public static RieMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under root for layout params and returns the runtime's binding, attaching only
        // when attachToRoot is true.
        return (RieMessageBinding) DataBindingUtil.inflate(inflater, R.layout.rie_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RieMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is never attached, then validates it through
        // bind.
        return bind(inflater.inflate(R.layout.rie_message, null, false), bindingComponent);
    }

    @NonNull
    public static RieMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RieMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or a missing one, throws a
        // RuntimeException that names the tag.
        if ("layout/rie_message_0".equals(view.getTag())) {
            return new RieMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
