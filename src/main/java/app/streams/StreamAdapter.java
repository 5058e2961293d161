/*
 * Lists playable streams and decides how a chosen stream is played; each row shows a Descriptor's
 * key as title and its label as thumbnail. showStreamOptions does nothing while a cast session is
 * connected. Otherwise, when the settings' player choice is 1, it opens a bottom dialog whose four
 * options each get a listener bound to the same descriptor and dialog. For any other choice it
 * starts the in-app player through playWithEasyPlex. Throughout, the descriptor's value is the
 * stream URL.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.p0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.bundle.BundleAdapter;
import app.playback.ItemClickListener;
import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.RemoveFromHistoryConfirmListener;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.d_2;
import com.google.android.gms.cast.framework.Session;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import holder.Descriptor;

import java.util.List;

import app.ui2.AppUtils;

import model.MediaIntentFactory;

import timber.log.Timber;

import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;

public final class StreamAdapter extends RecyclerView.Adapter {
    public List<Descriptor> items;
    public Context context;
    public AppComponent primaryListener;
    public ActionListener secondaryListener;
    public RegisterViewModel2 tertiaryListener;

    public static final class StreamViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView titleView;
        public final LinearLayout rootLayout;

        public StreamViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnailImageView);
            titleView = itemView.findViewById(R.id.titleTextView);
            rootLayout = itemView.findViewById(R.id.rootLayout);
        }
    }

    public final void showStreamOptions(Descriptor descriptor) {
        Context context = this.context;
        Session session = com.facebook.appevents.f_2.e(context);
        // Nothing to show while a cast session is connected.
        if (session != null && session.isConnected()) {
            return;
        }
        AppComponent primary = this.primaryListener;
        // Only the value 1 shows the chooser; every other value goes straight to the in-app
        // player.
        if (primary.getSettings().getPlayerChoice() == 1) {
            Dialog dialog = com.facebook.g_2.d(context, 1, R.layout.dialog_bottom_stream, false);
            WindowManager.LayoutParams lp = p0_2.b(dialog.getWindow(), 0);
            BundleAdapter.copyWindowAttributes(dialog, lp);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window and is
            // anchored to the bottom.
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexLayout = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLayout = dialog.findViewById(R.id.webCast);
            String url = descriptor.value;
            // Stored in a static so the external-player listeners can read the title when clicked;
            // it is overwritten each time this dialog is opened.
            AppUtils.streamTitle = descriptor.key;
            vlcLayout.setOnClickListener(new VlcClickListener(this, descriptor, dialog));
            mxPlayerLayout.setOnClickListener(new MxPlayerClickListener(this, url, descriptor, dialog));
            webCastLayout.setOnClickListener(new PlayerOptionClickListener(this, url, descriptor, dialog));
            easyPlexLayout.setOnClickListener(new RemoveFromHistoryConfirmListener(this, descriptor, dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else {
            playWithEasyPlex(descriptor);
        }
    }

    /**
     * Builds a Media carrying only the descriptor's title and poster, then starts
     * EasyPlexMainPlayer with two extras: the value built by MediaIntentFactory and the Media
     * itself. The overview and name are read back from that new Media, so they hold whatever it
     * starts with.
     */
    public final void playWithEasyPlex(Descriptor descriptor) {
        Media media = new Media();
        media.setTitle(descriptor.key);
        media.setPosterPath(descriptor.label);
        String description = media.getOverview();
        String name = media.getName();
        Timber.d(descriptor.value, new Object[0]);
        Context context = this.context;
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        // descriptor.value, the stream URL, is passed beside the literal type "streaming" and an
        // id of "0"; the remaining arguments are null or zero.
        intent.putExtra("easyplex_media_key", MediaIntentFactory.create(String.valueOf(0), null, null, "streaming", name, descriptor.value, description, null, null, null, null, null, null, null, null, null, null, 1, null, null, 0, 0, null, null, 0.0f, null, null, 0));
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    @Override
    public final int getItemCount() {
        // items must be assigned, as GroupAdapter does, before the list is laid out.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StreamViewHolder viewHolder = (StreamViewHolder) holder;
        Descriptor playlistItem = items.get(position);
        viewHolder.titleView.setText(playlistItem.key);
        // The label doubles as the thumbnail URL here and as the poster extra in the player
        // listeners; the placeholder shows while the image loads.
        Glide.with(context).load(playlistItem.label).placeholder(R.drawable.media_placeholder).into(viewHolder.thumbnail);
        d_2 listener = new d_2(viewHolder, 3);
        viewHolder.rootLayout.setOnClickListener(listener);
        // The thumbnail and the rest of the row get separate click listeners.
        viewHolder.thumbnail.setOnClickListener(new ItemClickListener(1, this, playlistItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_item, parent, false);
        return new StreamViewHolder(view);
    }
}
