/*
 * Declares the typed view fields of the drawer header and the static entry points that create
 * them. The three-argument and one-argument inflate overloads reach the four-argument one, which
 * hands the include_drawer_header layout id to the data binding runtime. The runtime builds the
 * concrete subclass, which passes each view to the protected constructor. Twenty views are exposed
 * as final public fields for callers to fill, show, hide or give listeners; the binding itself
 * sets nothing on them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for include_drawer_header.xml: the views its callers use.
 */
public abstract class ServerAdapterHolder extends ViewDataBinding {
    @NonNull
    public final Button accountButton;
    @NonNull
    public final LinearLayout accountDetails;
    @NonNull
    public final TextView genresItem;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final LinearLayout loginPrompt;
    @NonNull
    public final Button logoutButton;
    @NonNull
    public final TextView moviesItem;
    @NonNull
    public final Button premiumButton;
    @NonNull
    public final Button profileButton;
    @NonNull
    public final LinearLayout profileLayout;
    @NonNull
    public final TextView seriesItem;
    @NonNull
    public final TextView settingsItem;
    @NonNull
    public final TextView streamingItem;
    @NonNull
    public final Button subscriptionButton;
    /**
     * The subclass does not take this one from the inflated layout, unlike the other fields, so it
     * is not part of the header's view tree.
     */
    @NonNull
    public final Button upgradeButton;
    @NonNull
    public final ImageView userAvatar;
    @NonNull
    public final TextView userEmail;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userPlan;
    @NonNull
    public final ImageView verifiedIcon;

    /**
     * The argument order must match the subclass's call exactly. Many arguments share a type, so
     * swapping two Buttons or two TextViews would still compile and bind the wrong view.
     */
    protected ServerAdapterHolder(Object _bindingComponent, View _root, int _localFieldCount, Button accountButton, LinearLayout accountDetails, TextView genresItem, Button loginButton, LinearLayout loginPrompt, Button logoutButton, TextView moviesItem, Button premiumButton, Button profileButton, LinearLayout profileLayout, TextView seriesItem, TextView settingsItem, TextView streamingItem, Button subscriptionButton, Button upgradeButton, ImageView userAvatar, TextView userEmail, TextView userName, TextView userPlan, ImageView verifiedIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountButton = accountButton;
        this.accountDetails = accountDetails;
        this.genresItem = genresItem;
        this.loginButton = loginButton;
        this.loginPrompt = loginPrompt;
        this.logoutButton = logoutButton;
        this.moviesItem = moviesItem;
        this.premiumButton = premiumButton;
        this.profileButton = profileButton;
        this.profileLayout = profileLayout;
        this.seriesItem = seriesItem;
        this.settingsItem = settingsItem;
        this.streamingItem = streamingItem;
        this.subscriptionButton = subscriptionButton;
        this.upgradeButton = upgradeButton;
        this.userAvatar = userAvatar;
        this.userEmail = userEmail;
        this.userName = userName;
        this.userPlan = userPlan;
        this.verifiedIcon = verifiedIcon;
    }

    @NonNull
    public static ServerAdapterHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServerAdapterHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime uses this layout id to pick the concrete class, so it must stay the same as
        // the id used in bind.
        return ViewDataBinding.<ServerAdapterHolder>inflateInternal(inflater, R.layout.include_drawer_header, root, attachToRoot, component);
    }

    @NonNull
    public static ServerAdapterHolder inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() wherever the
        // header belongs.
        return inflate(inflater, null, false);
    }

    public static ServerAdapterHolder bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ServerAdapterHolder bind(@NonNull View view, @Nullable Object component) {
        // For a header that is already inflated, this wraps the existing views instead of creating
        // new ones.
        return (ServerAdapterHolder) ViewDataBinding.bind(component, view, R.layout.include_drawer_header);
    }
}
