/*
 * Binds each profile in the public list to a card from item_profile. The profile's name goes into
 * the card's text, and both the card and its avatar get click listeners built from the holder and
 * the profile. The owning screen fills profiles and the other public fields directly and notifies
 * the adapter itself. UserUpdateObserver later reaches the list through a holder's outer reference
 * to replace one entry and redraw it.
 */
package com.norviro.norviro.ui.users;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.auth.User;
import com.norviro.norviro.ui.streaming.StreamingActionClickListener;
import com.norviro.norviro.ui.streaming.StreamingDialogClickListener2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.managers.ActionListener;
import app.media.viewmodel.MediaListViewModel;
import app.settings.SettingsState;
import io.reactivex.rxjava3.functions.Action;

/**
 * The profiles of the account, one card each. A tap on a card picks that profile (or, in edit
 * mode, changes its avatar); a tap on the avatar changes it. The screen sets the list and its
 * dependencies before each redraw.
 */
public class UserListeners extends RecyclerView.Adapter<UserListeners.ViewHolder> {
    public final SettingsState profileViewModel;
    /**
     * Starts empty so a fresh adapter shows no cards; getItemCount also copes with the screen
     * setting it to null.
     */
    public List<User> profiles = new ArrayList<>();
    public UserProfiles activity;
    public ActionListener picasso;
    public MediaListViewModel repository;
    public SharedPreferences.Editor editor;
    public UserActions.Listener itemClickListener;
    public Action itemActionListener;
    public UserActions.Listener avatarClickListener;

    @Inject
    public UserListeners(SettingsState profileViewModel) {
        this.profileViewModel = profileViewModel;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        User profile = profiles.get(position);
        holder.name.setText(profile.getName());
        // Listeners are replaced on every bind because holders are recycled; an older listener
        // would report the profile the holder showed before.
        holder.itemView.setOnClickListener(new StreamingActionClickListener(1, holder, profile));
        holder.avatar.setOnClickListener(new StreamingDialogClickListener2(holder, profile, position));
    }

    @Override
    public int getItemCount() {
        return profiles == null ? 0 : profiles.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code outside the adapter reach its list and its change notifications from a holder.
         */
        public final UserListeners outer = UserListeners.this;
        public final ImageView avatar;
        public final TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.profileAvatar);
            name = itemView.findViewById(R.id.profileName);
        }
    }
}
