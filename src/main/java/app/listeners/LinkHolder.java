package app.listeners;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

import resolver.CastHelper;

/**
 * The row of the media list whose links are being chosen from: the quality, player and download
 * choices reach the row's actions through it (read as holder, itemActions or owner). As the
 * resolver's callback it lists the resolved qualities and hands the choice to CastChoiceListener.
 */
public final class LinkHolder implements CastHelper.DownloaderCallbackHolder {
    public final MediaListFragment.ListItemActions holder;
    public final MediaListFragment.ListItemActions itemActions;
    public final MediaListFragment.ListItemActions owner;
    public final Episode episode;
    public final int index;

    public LinkHolder(MediaListFragment.ListItemActions actions) {
        this(actions, null, 0);
    }

    public LinkHolder(MediaListFragment.ListItemActions actions, Episode episode, int index) {
        this.holder = actions;
        this.itemActions = actions;
        this.owner = actions;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        Context context = holder.fragment.context;
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).quality;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        builder.setTitle(context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(labels, new CastChoiceListener(this, episode, qualities, index));
        builder.show();
    }

    @Override
    public void onError() {
        Toast.makeText(holder.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
