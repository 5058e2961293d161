/*
 * Holds typed references to the settings screen's rows, buttons, switches and labels, so callers
 * reach them without searching the tree. The implementing subclass maps views and then calls the
 * constructor. The constructor stores those views, gives several of them a second field name, and
 * looks up the rest by id under the root, so the tree must be inflated before construction. The
 * nullable viewModel field is the only mutable state and is written through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.norviro.norviro.R;
import app.settings.SettingsState;

/**
 * Binding for activity_setting.xml, the settings screen: account card, subscription buttons,
 * player, subtitle and download options, the included toolbar and an optional SettingsState view
 * model. SettingsFragmentBinding is its implementation; it maps the views that the constructor
 * takes, and this class finds the remaining rows by id.
 */
public abstract class CloseDialogListener extends ViewDataBinding {
    @NonNull
    public final LinearLayout appLans;
    @NonNull
    public final LinearLayout clearMyList;
    @NonNull
    public final LinearLayout searchHistory;
    @NonNull
    public final LinearLayout aboutLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button applyCoupon;
    @NonNull
    public final TextView emailView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final Button planView;
    @NonNull
    public final SwitchCompat autoplaySwitch;
    @NonNull
    public final LinearLayout btnDeviceManagement;
    @NonNull
    public final Button upgradeButton;
    @NonNull
    public final Button btnInfoPix;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextView clearCacheText;
    @NonNull
    public final Button cancelSubscriptionButton;
    /**
     * Set from the clearMyList constructor argument, so a click listener set through this field
     * replaces one set through clearMyList: both reference one view.
     */
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleBackgroundText;
    @NonNull
    public final TextView aspectRatioValue;
    @NonNull
    public final TextView subtitleSizeText;
    @NonNull
    public final TextView subtitleLanguageText;
    @NonNull
    public final LinearLayout subtitleLanguageLayout;
    @NonNull
    public final LinearLayout downloadsLayout;
    @NonNull
    public final LinearLayout extraLayoutFirst;
    @NonNull
    public final LinearLayout extraLayoutSecond;
    @NonNull
    public final LinearLayout clearCacheLayout;
    @NonNull
    public final TextView loginCode;
    @NonNull
    public final LinearLayout logoutLayout;
    @NonNull
    public final TextView expiryView;
    @NonNull
    public final LinearLayout aspectRatioLayout;
    @NonNull
    public final LinearLayout privacyLayout;
    @NonNull
    public final CircularImageView avatarView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Button subscribeButton;
    @NonNull
    public final LinearLayout subtitleSizeLayout;
    @NonNull
    public final LinearLayout subtitleBackgroundLayout;
    @NonNull
    public final SwitchCompat softwareExtensionsSwitch;
    @NonNull
    public final SwitchCompat extensionsSwitch;
    @NonNull
    public final SwitchCompat notificationSwitch;
    /**
     * This is a child binding for the included toolbar, not a view; the toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final MainToolbarBinding toolbarBinding;
    @NonNull
    public final SwitchCompat wifiSwitch;
    /** Same view as subtitleSizeText. */
    @NonNull
    public final TextView subsSizeValue;
    /** Same view as upgradeButton. */
    @NonNull
    public final Button bodyButton;
    /** Same view as loginButton. */
    @NonNull
    public final Button fallbackButton;
    /** Same view as aspectRatioValue. */
    @NonNull
    public final TextView aspectRatioText;
    /** Same view as subtitleBackgroundText. */
    @NonNull
    public final TextView subsBackgroundValue;
    /** Same view as subtitleLanguageText. */
    @NonNull
    public final TextView langView;
    /** Same view as toolbarBinding. */
    @NonNull
    public final MainToolbarBinding toolbarLayout;
    /**
     * This field and the ones after it, through upgradeView, are not constructor parameters; the
     * constructor's final lookups fill them from the root by id.
     */
    @NonNull
    public final LinearLayout accountLayout;
    @NonNull
    public final LinearLayout closeLayout;
    @NonNull
    public final LinearLayout deleteAccountLayout;
    @NonNull
    public final LinearLayout feedbackLayout;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final TextView notLoggedView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final LinearLayout premiumLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout rateLayout;
    @NonNull
    public final LinearLayout restoreLayout;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final LinearLayout suggestionLayout;
    @NonNull
    public final LinearLayout termsLayout;
    @NonNull
    public final TextView upgradeView;
    /** Written by setViewModel in the implementation; may be null. */
    @Nullable
    public SettingsState viewModel;

    /**
     * Arguments must arrive in exactly this order. Many neighbouring parameters share a type, for
     * example the LinearLayouts appLans, clearMyList, searchHistory and aboutLayout, so a shifted
     * argument still compiles and stores a view under the wrong field.
     */
    protected CloseDialogListener(Object _bindingComponent, View _root, LinearLayout appLans, LinearLayout clearMyList, LinearLayout searchHistory, LinearLayout aboutLayout, AppBarLayout appBar, Button applyCoupon, TextView emailView, TextView nameView, Button planView, SwitchCompat autoplaySwitch, LinearLayout btnDeviceManagement, Button upgradeButton, Button btnInfoPix, Button loginButton, TextView clearCacheText, Button cancelSubscriptionButton, LinearLayout historyLayout, ConstraintLayout rootLayout, TextView subtitleBackgroundText, TextView aspectRatioValue, TextView subtitleSizeText, TextView subtitleLanguageText, LinearLayout subtitleLanguageLayout, LinearLayout downloadsLayout, LinearLayout extraLayoutFirst, LinearLayout extraLayoutSecond, LinearLayout clearCacheLayout, TextView loginCode, LinearLayout logoutLayout, TextView expiryView, LinearLayout aspectRatioLayout, LinearLayout privacyLayout, CircularImageView avatarView, NestedScrollView scrollView, Button subscribeButton, LinearLayout subtitleSizeLayout, LinearLayout subtitleBackgroundLayout, SwitchCompat softwareExtensionsSwitch, SwitchCompat extensionsSwitch, SwitchCompat notificationSwitch, MainToolbarBinding toolbarBinding, SwitchCompat wifiSwitch) {
        // 6 observed fields: the four SettingsState flags, the toolbar and the extras override.
        super(_bindingComponent, _root, 6);
        this.appLans = appLans;
        this.clearMyList = clearMyList;
        this.searchHistory = searchHistory;
        this.aboutLayout = aboutLayout;
        this.appBar = appBar;
        this.applyCoupon = applyCoupon;
        this.emailView = emailView;
        this.nameView = nameView;
        this.planView = planView;
        this.autoplaySwitch = autoplaySwitch;
        this.btnDeviceManagement = btnDeviceManagement;
        this.upgradeButton = upgradeButton;
        this.btnInfoPix = btnInfoPix;
        this.loginButton = loginButton;
        this.clearCacheText = clearCacheText;
        this.cancelSubscriptionButton = cancelSubscriptionButton;
        // The settings' listener of historyLayout clears My List (SettingsDialogListener's
        // confirmation), and that of closeLayout clears the watch history (CloseClickListener's):
        // they are the My List row and the watch history row.
        this.historyLayout = clearMyList;
        this.rootLayout = rootLayout;
        this.subtitleBackgroundText = subtitleBackgroundText;
        this.aspectRatioValue = aspectRatioValue;
        this.subtitleSizeText = subtitleSizeText;
        this.subtitleLanguageText = subtitleLanguageText;
        this.subtitleLanguageLayout = subtitleLanguageLayout;
        this.downloadsLayout = downloadsLayout;
        this.extraLayoutFirst = extraLayoutFirst;
        this.extraLayoutSecond = extraLayoutSecond;
        this.clearCacheLayout = clearCacheLayout;
        this.loginCode = loginCode;
        this.logoutLayout = logoutLayout;
        this.expiryView = expiryView;
        this.aspectRatioLayout = aspectRatioLayout;
        this.privacyLayout = privacyLayout;
        this.avatarView = avatarView;
        this.scrollView = scrollView;
        this.subscribeButton = subscribeButton;
        this.subtitleSizeLayout = subtitleSizeLayout;
        this.subtitleBackgroundLayout = subtitleBackgroundLayout;
        this.softwareExtensionsSwitch = softwareExtensionsSwitch;
        this.extensionsSwitch = extensionsSwitch;
        this.notificationSwitch = notificationSwitch;
        this.toolbarBinding = toolbarBinding;
        this.wifiSwitch = wifiSwitch;
        // Each alias gets the same reference as a field set above. For example, setText on
        // langView changes what subtitleLanguageText shows.
        this.subsSizeValue = subtitleSizeText;
        this.bodyButton = upgradeButton;
        this.fallbackButton = loginButton;
        this.aspectRatioText = aspectRatioValue;
        this.subsBackgroundValue = subtitleBackgroundText;
        this.langView = subtitleLanguageText;
        this.toolbarLayout = toolbarBinding;
        // findViewById searches the tree under _root once. These fields keep whatever it returned
        // then, so views added or replaced later are not seen.
        this.accountLayout = _root.findViewById(R.id.accountLayout);
        // The historyLayout argument is stored only here, so the view the subclass maps as
        // historyLayout is reached as closeLayout.
        this.closeLayout = historyLayout;
        this.deleteAccountLayout = _root.findViewById(R.id.deleteAccountLayout);
        this.feedbackLayout = _root.findViewById(R.id.feedbackLayout);
        this.loginLayout = _root.findViewById(R.id.loginLayout);
        this.notLoggedView = _root.findViewById(R.id.notLoggedView);
        this.phoneView = _root.findViewById(R.id.phoneView);
        this.premiumLayout = _root.findViewById(R.id.premiumLayout);
        this.progressBar = _root.findViewById(R.id.progressBar);
        this.rateLayout = _root.findViewById(R.id.rateLayout);
        this.restoreLayout = _root.findViewById(R.id.restoreLayout);
        this.shareLayout = _root.findViewById(R.id.shareLayout);
        this.suggestionLayout = _root.findViewById(R.id.suggestionLayout);
        this.termsLayout = _root.findViewById(R.id.termsLayout);
        this.upgradeView = _root.findViewById(R.id.upgradeView);
    }

    /**
     * The parameter is nullable, so passing null to clear the view model is within the contract;
     * the constructor never sets viewModel, so it stays null until the first call.
     */
    public abstract void setViewModel(@Nullable SettingsState viewModel);
}
