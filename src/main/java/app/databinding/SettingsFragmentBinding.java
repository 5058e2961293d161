/*
 * Binds the settings screen: it maps a 55-slot view tree, including an included toolbar binding,
 * and drives the visibility of its cards, body and extra sections from Boolean observable fields
 * on a SettingsState view model. setViewModel and the field-change callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under the
 * instance lock, reads only the fields the bits point to, and shows or hides the matching views.
 * Lifecycle owner, invalidation and pending checks are forwarded to the toolbar binding so the two
 * stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.norviro.norviro.R;

import app.settings.SettingsState;

/**
 * Fields used below such as appBar, bodyButton, fallbackButton, toolbarBinding and viewModel come
 * from the superclass, which receives the views through the constructor call.
 */
public final class SettingsFragmentBinding extends CloseDialogListener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Bits 0-5 mark changed observed fields and the included toolbar, bit 6 the view model, bit 7 a full rebind.
    public long mDirtyFlags = -1;
    /**
     * The five cards and the body container are read from view slots in the constructor and kept
     * in this class's own fields, not passed to the superclass.
     */
    @NonNull
    public final LinearLayout containerBody;
    @NonNull
    public final CardView cardFifth;
    @NonNull
    public final CardView cardFirst;
    @NonNull
    public final CardView cardFourth;
    @NonNull
    public final CardView cardSecond;
    @NonNull
    public final CardView cardThird;

    static {
        String[] strArr = new String[1];
        strArr[0] = "main_toolbar_others";
        // 55 is the total slot count shared with mapBindings; slot 1, the app bar, hosts the
        // main_toolbar_others include, whose binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(1, strArr, new int[]{12}, new int[]{R.layout.main_toolbar_others});
        // Views located by id fill slots 13 to 54, above the slots 0 to 12 used for the root, the
        // bound views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.profilePicture, 14);
        sViewsWithIds.put(R.id.auth_name, 15);
        sViewsWithIds.put(R.id.auth_email, 16);
        sViewsWithIds.put(R.id.logout, 17);
        sViewsWithIds.put(R.id.tv_custom_message, 18);
        sViewsWithIds.put(R.id.authType, 19);
        sViewsWithIds.put(R.id.membership_expire_in, 20);
        sViewsWithIds.put(R.id.btn_info_pix, 21);
        sViewsWithIds.put(R.id.subcribe_button, 22);
        sViewsWithIds.put(R.id.applyCoupon, 23);
        sViewsWithIds.put(R.id.cancel_subcription_button, 24);
        sViewsWithIds.put(R.id.loginCode, 25);
        sViewsWithIds.put(R.id.Searchhistory, 26);
        sViewsWithIds.put(R.id.btnDeviceManagement, 27);
        sViewsWithIds.put(R.id.AppLans, 28);
        sViewsWithIds.put(R.id.downloadsOptions, 29);
        sViewsWithIds.put(R.id.switch_push_extentions, 30);
        sViewsWithIds.put(R.id.switch_codec_software, 31);
        sViewsWithIds.put(R.id.switch_push_notification, 32);
        sViewsWithIds.put(R.id.wifi_switch, 33);
        sViewsWithIds.put(R.id.autoplay_switch, 34);
        sViewsWithIds.put(R.id.player_aspect_ratio, 35);
        sViewsWithIds.put(R.id.current_player_aspect_ratio, 36);
        sViewsWithIds.put(R.id.current_subs_default_linear, 37);
        sViewsWithIds.put(R.id.current_subs_default_lang, 38);
        sViewsWithIds.put(R.id.substitles_background, 39);
        sViewsWithIds.put(R.id.current_background_color, 40);
        sViewsWithIds.put(R.id.substitle_size, 41);
        sViewsWithIds.put(R.id.current_size, 42);
        sViewsWithIds.put(R.id.ClearMyList, 43);
        sViewsWithIds.put(R.id.clearMyWatchHistory, 44);
        sViewsWithIds.put(R.id.linearLayoutCleaCache, 45);
        sViewsWithIds.put(R.id.cacehSize, 46);
        sViewsWithIds.put(R.id.privacy_policy, 47);
        sViewsWithIds.put(R.id.aboutus, 48);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 49);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 50);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 51);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 52);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 53);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 54);
    }

    /**
     * mapBindings walks the inflated root once and returns the 55-slot array that the private
     * constructor reads views from by index.
     */
    public SettingsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Each slot is cast to the type its superclass parameter expects; a slot holding another
        // view type fails here with a ClassCastException.
        super(bindingComponent, root, (LinearLayout) objs[28], (LinearLayout) objs[43], (LinearLayout) objs[26],
                (LinearLayout) objs[48], (AppBarLayout) objs[1], (Button) objs[23], (TextView) objs[16],
                (TextView) objs[15], (Button) objs[19], (SwitchCompat) objs[34], (LinearLayout) objs[27],
                (Button) objs[4], (Button) objs[21], (Button) objs[3], (TextView) objs[46], (Button) objs[24],
                (LinearLayout) objs[44], (ConstraintLayout) objs[0], (TextView) objs[40], (TextView) objs[36],
                (TextView) objs[42], (TextView) objs[38], (LinearLayout) objs[37], (LinearLayout) objs[29],
                (LinearLayout) objs[9], (LinearLayout) objs[7], (LinearLayout) objs[45], (TextView) objs[25],
                (LinearLayout) objs[17], (TextView) objs[20], (LinearLayout) objs[35], (LinearLayout) objs[47],
                (CircularImageView) objs[14], (NestedScrollView) objs[13], (Button) objs[22],
                (LinearLayout) objs[41], (LinearLayout) objs[39], (SwitchCompat) objs[31], (SwitchCompat) objs[30],
                (SwitchCompat) objs[32], (MainToolbarBinding) objs[12], (SwitchCompat) objs[33]);
        Guideline guidelineBottom = (Guideline) objs[52];
        Guideline guidelineLeft = (Guideline) objs[50];
        Guideline guidelineRight = (Guideline) objs[51];
        Guideline guidelineSeekLeft = (Guideline) objs[53];
        Guideline guidelineSeekRight = (Guideline) objs[54];
        Guideline guidelineTop = (Guideline) objs[49];
        TextView customMessage = (TextView) objs[18];
        // Clears the lookup tags the layout put on bound views, leaving each view's tag free once
        // the view has been found.
        this.appBar.setTag(null);
        this.bodyButton.setTag(null);
        this.fallbackButton.setTag(null);
        this.rootLayout.setTag(null);
        this.extraLayoutFirst.setTag(null);
        this.extraLayoutSecond.setTag(null);
        this.cardFirst = (CardView) objs[10];
        this.cardFirst.setTag(null);
        this.cardSecond = (CardView) objs[11];
        this.cardSecond.setTag(null);
        this.containerBody = (LinearLayout) objs[2];
        this.containerBody.setTag(null);
        this.cardThird = (CardView) objs[5];
        this.cardThird.setTag(null);
        this.cardFourth = (CardView) objs[6];
        this.cardFourth.setTag(null);
        this.cardFifth = (CardView) objs[8];
        this.cardFifth.setTag(null);
        // Registers the included toolbar binding as a child of this one, so its rebind requests
        // are routed through this binding.
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on the root view's tag so it can be found again from the view.
        setRootTag(root);
        // Runs last, after every field is set: the flags become 128, a full rebind, so the first
        // executeBindings fills in every visibility.
        invalidateAll();
    }

    /**
     * Swaps the view model and marks bit 6, which every visibility mask includes, so each group
     * re-reads its fields from the new model; listeners are notified on property id 3, the same id
     * setVariable accepts.
     */
    @Override
    public final void setViewModel(@Nullable SettingsState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it immediately, so several changes made
        // together are applied in one pass.
        super.requestRebind();
    }

    /**
     * Takes a snapshot of the pending flags and clears them under the lock, so a change arriving
     * during the pass marks a new rebind instead of being lost; all work below uses the local
     * copy, and bits above 7 are set only in that copy.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With a null view model every field reads as null and safeUnbox turns that into false, so
        // a full rebind hides every section except fallbackButton, which shows whenever the body
        // is hidden.
        SettingsState viewModel = this.viewModel;
        // 8 and 0 used below are View.GONE and View.VISIBLE.
        int hiddenVisibility = 8;
        Boolean noValue = null;
        int extrasVisibility = 0;
        int cardFirstVisibility;
        boolean extrasVisible;
        boolean bodyVisible;
        int bodyHiddenVisibility;
        int bodyVisibility;
        // 0xef is every bit except the toolbar's bit 4; a change only to the toolbar skips all
        // reads and leaves these views untouched, rebinding just the include at the end.
        if ((0xefL & dirtyFlags) != 0L) {
            // 0xc2 is cardFirstVisible's bit 1 plus bits 6 and 7, so this card is recomputed when
            // its field, the view model or everything changes.
            long cardFirstFlags = dirtyFlags & 0xc2L;
            if (cardFirstFlags != 0L) {
                ObservableField cardFirstField;
                if (viewModel != null) {
                    cardFirstField = viewModel.cardFirstVisible;
                } else {
                    cardFirstField = null;
                }
                // Re-registers slot 1 on the current field, dropping the listener on any previous
                // model's field; passing null only unregisters it.
                updateRegistration(1, cardFirstField);
                boolean cardFirstVisible = ViewDataBinding.safeUnbox(cardFirstField != null ? (Boolean) cardFirstField.get() : null);
                if (cardFirstFlags != 0L) {
                    dirtyFlags |= cardFirstVisible ? 32768L : 16384L;
                }
                if (!cardFirstVisible) {
                    cardFirstVisibility = 8;
                } else {
                    cardFirstVisibility = 0;
                }
            } else {
                cardFirstVisibility = 0;
            }
            // 0xe4 covers extrasVisible's bit 2, extrasForced's bit 5, the view model and a full
            // rebind.
            long extrasFlags = dirtyFlags & 0xe4L;
            if (extrasFlags != 0L) {
                ObservableField extrasField;
                if (viewModel != null) {
                    extrasField = viewModel.extrasVisible;
                } else {
                    extrasField = null;
                }
                updateRegistration(2, extrasField);
                extrasVisible = ViewDataBinding.safeUnbox(extrasField != null ? (Boolean) extrasField.get() : null);
                if (extrasFlags != 0L) {
                    // Bit 20, set only when extrasVisible is false, makes the later step read
                    // extrasForced; when extras are already visible that field is not consulted.
                    if (extrasVisible) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                extrasVisible = false;
            }
            // 0xc9 adds cardSecondVisible's bit 0 to the body bits, because the second card also
            // depends on bodyVisible.
            if ((dirtyFlags & 0xc9L) != 0L) {
                ObservableField bodyField;
                if (viewModel != null) {
                    bodyField = viewModel.bodyVisible;
                } else {
                    bodyField = null;
                }
                updateRegistration(3, bodyField);
                bodyVisible = ViewDataBinding.safeUnbox(bodyField != null ? (Boolean) bodyField.get() : null);
                if ((dirtyFlags & 0xc8L) != 0L) {
                    dirtyFlags |= bodyVisible ? 526336L : 263168L;
                }
                // Bit 17 is set only when the body is visible; it gates reading cardSecondVisible
                // below, so the second card can show only if both fields are true.
                if ((dirtyFlags & 0xc9L) != 0L) {
                    dirtyFlags |= bodyVisible ? 131072L : 65536L;
                }
                // fallbackButton gets the inverse of the body: a visible body gives the body views
                // 0 and fallbackButton 8, and a hidden body the reverse.
                if ((dirtyFlags & 0xc8L) != 0L) {
                    bodyHiddenVisibility = bodyVisible ? 8 : 0;
                    if (bodyVisible) {
                        bodyVisibility = 0;
                    } else {
                        bodyVisibility = 8;
                    }
                } else {
                    bodyHiddenVisibility = 0;
                    bodyVisibility = 0;
                }
            } else {
                bodyVisible = false;
                bodyHiddenVisibility = 0;
                bodyVisibility = 0;
            }
        } else {
            // Values for a pass where only the toolbar changed; every view setter below is skipped
            // then, since each of its masks lies inside 0xef, so these values are not applied.
            cardFirstVisibility = 0;
            bodyVisible = false;
            extrasVisible = false;
            bodyHiddenVisibility = 0;
            bodyVisibility = 0;
        }
        boolean cardSecondVisible;
        // Read only through bit 17, that is when the body is visible; otherwise slot 0 keeps its
        // earlier registration and the card is treated as hidden.
        if ((dirtyFlags & 0x20000L) != 0L) {
            ObservableField cardSecondField;
            if (viewModel != null) {
                cardSecondField = viewModel.cardSecondVisible;
            } else {
                cardSecondField = null;
            }
            updateRegistration(0, cardSecondField);
            cardSecondVisible = ViewDataBinding.safeUnbox(cardSecondField != null ? (Boolean) cardSecondField.get() : null);
        } else {
            cardSecondVisible = false;
        }
        boolean extrasForced;
        // Bit 20 means extrasVisible was false; noValue is null, so a missing field unboxes to
        // false.
        if ((0x100000L & dirtyFlags) != 0L) {
            ObservableField extrasForcedField;
            if (viewModel != null) {
                extrasForcedField = viewModel.extrasForced;
            } else {
                extrasForcedField = null;
            }
            // Slot 5 is refreshed only on this path, so while extrasVisible is true the
            // extrasForced registration stays as it was.
            updateRegistration(5, extrasForcedField);
            extrasForced = ViewDataBinding.safeUnbox(extrasForcedField != null ? (Boolean) extrasForcedField.get() : noValue);
        } else {
            extrasForced = false;
        }
        // Example: bodyVisible true with cardSecondVisible false gives 8; bodyVisible false forces
        // false without reading the field, also 8; only true and true give 0.
        long cardSecondFlags = dirtyFlags & 0xc9L;
        int cardSecondVisibility;
        if (cardSecondFlags != 0L) {
            if (!bodyVisible) {
                cardSecondVisible = false;
            }
            if (cardSecondFlags != 0L) {
                dirtyFlags |= cardSecondVisible ? 8192L : 4096L;
            }
            if (!cardSecondVisible) {
                cardSecondVisibility = 8;
            } else {
                cardSecondVisibility = 0;
            }
        } else {
            cardSecondVisibility = 0;
        }
        long extrasVisibilityFlags = dirtyFlags & 0xe4L;
        if (extrasVisibilityFlags != 0L) {
            // Extras show when either flag holds: extrasVisible true, or false with extrasForced
            // true, gives 0; both false give hiddenVisibility, which is 8.
            if (extrasVisible) {
                extrasForced = true;
            }
            if (extrasVisibilityFlags != 0L) {
                dirtyFlags |= extrasForced ? 512L : 256L;
            }
            extrasVisibility = extrasForced ? 0 : hiddenVisibility;
        }
        // Views are written only for groups whose mask matched, so unrelated views keep their
        // current visibility.
        if ((0xc8L & dirtyFlags) != 0L) {
            this.bodyButton.setVisibility(bodyVisibility);
            this.fallbackButton.setVisibility(bodyHiddenVisibility);
            this.containerBody.setVisibility(bodyVisibility);
            this.cardThird.setVisibility(bodyVisibility);
        }
        if ((dirtyFlags & 0xe4L) != 0L) {
            this.extraLayoutFirst.setVisibility(extrasVisibility);
            this.extraLayoutSecond.setVisibility(extrasVisibility);
            this.cardFourth.setVisibility(extrasVisibility);
            this.cardFifth.setVisibility(extrasVisibility);
        }
        if ((0xc2L & dirtyFlags) != 0L) {
            this.cardFirst.setVisibility(cardFirstVisibility);
        }
        if ((dirtyFlags & 0xc9L) != 0L) {
            this.cardSecond.setVisibility(cardSecondVisibility);
        }
        // The included toolbar is rebound at the end of every pass, whether or not its bit 4 was
        // set.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    /**
     * The id received is the property id reported by the observable; only 0, meaning the whole
     * value changed, marks bit 0 for the next rebind, and any other id is ignored, as in the
     * sibling callbacks below.
     */
    public final boolean onChangeCardSecondVisible(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCardFirstVisible(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeExtrasVisible(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBodyVisible(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 belongs to no visibility mask; it only makes hasPendingBindings true until the next
     * pass clears it.
     */
    public final boolean onChangeToolbarBinding(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Pending if any local bit is set or the included toolbar has pending work of its own; the
     * toolbar check runs outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with bit 7 rather than ORing it in, since every visibility mask includes
     * bit 7 and one full pass recomputes everything; the toolbar is invalidated as well before the
     * rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by registration slot: 0 cardSecondVisible, 1 cardFirstVisible, 2 extrasVisible, 3
     * bodyVisible, 4 the toolbar, 5 extrasForced; slots 0 to 3 and 5 match the updateRegistration
     * calls in executeBindings, and each case returns true only if it marked a bit.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardSecondVisible(fieldId);
            case 1:
                return onChangeCardFirstVisible(fieldId);
            case 2:
                return onChangeExtrasVisible(fieldId);
            case 3:
                return onChangeBodyVisible(fieldId);
            case 4:
                return onChangeToolbarBinding(fieldId);
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Passes the owner to the included toolbar too, so its observers follow the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 3, the view model, is accepted; any other id returns false, and a value of
     * another type fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 != variableId) {
            return false;
        }
        setViewModel((SettingsState) variable);
        return true;
    }
}
