/*
 * Lists the downloads table as plain rows; a tap opens a player chooser dialog and a long press
 * opens a delete confirmation. onAttach must run before onViewCreated: it fills the settings and
 * the DAO from the host activity, or builds its own Room database when the host gives no DAO.
 * onViewCreated then observes the DAO's LiveData, and each emission replaces the adapter's rows.
 * Deletions run on the io scheduler and are held in disposables until onDestroy.
 */
package app.player.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.EasyPlexDatabase;
import com.norviro.norviro.data.local.entity.Download;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.settings.SettingsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adlisteners.MultiClickListener;
import app.dao.DatabaseDao;
import app.managers.AppComponent;
import model.MediaIntentFactory;
import database.DatabaseHooks;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The downloads screen: lists the titles the user downloaded (newest first). A tap offers the
 * players (the app's own, VLC, MX Player, Web Video Caster); a long press offers deletion.
 */
public class DownloadsFragment extends Fragment {

    /** The settings manager; its user agent goes into the headers handed to external players. */
    public AppComponent headerSource;

    /** The same settings manager, read by the listeners that reach it through {@link #holder}. */
    public AppComponent appComponent;

    /** The "downloads" table. */
    public DatabaseDao downloads;

    /** Reaches this screen's settings as {@code helper.outer.headerSource}. */
    public final Helper helper = new Helper();

    /** Reaches this screen's settings as {@code holder.activity.appComponent}. */
    public final Holder holder = new Holder();

    /**
     * One adapter instance for the fragment's life, reused if the view is recreated; rows arrive
     * only through submit.
     */
    public final DownloadListAdapter adapter = new DownloadListAdapter();

    /**
     * Holds the delete jobs; clear in onDestroy disposes any that have not completed.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final class Helper {
        public final DownloadsFragment outer = DownloadsFragment.this;
    }

    public final class Holder {
        public final DownloadsFragment activity = DownloadsFragment.this;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any BaseActivity host supplies its settings manager, unless a value is already present.
        if (headerSource == null && context instanceof BaseActivity) {
            headerSource = ((BaseActivity) context).settingsManager;
        }
        // Opened from the settings' Downloads entry: the graph's settings and downloads table.
        if (context instanceof SettingsActivity) {
            // Each field is filled only while still null, so a host that is both kinds keeps the
            // BaseActivity settings manager read above.
            SettingsActivity settings = (SettingsActivity) context;
            if (headerSource == null) {
                headerSource = settings.appConfig;
            }
            if (downloads == null) {
                downloads = settings.repository.mediaSearcher.filterFactory;
            }
        }
        // Both settings fields refer to the same object, which stays null if no host supplied one.
        appComponent = headerSource;
        // Fallback when no host gave a DAO: a Room database named easyplex.db is built here.
        // Main-thread queries are allowed, and a schema mismatch or downgrade drops and recreates
        // the tables instead of failing. Each such attach builds a new instance.
        if (downloads == null) {
            downloads = Room.databaseBuilder(context.getApplicationContext(), EasyPlexDatabase.class, "easyplex.db")
                    .allowMainThreadQueries()
                    .addCallback(DatabaseHooks.DEFAULT)
                    .fallbackToDestructiveMigration(true)
                    .fallbackToDestructiveMigrationOnDowngrade(true)
                    .build()
                    .databaseDao();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built in code without a layout file, so the list is the whole fragment view.
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        // Shown over another screen's content: it covers that screen and takes its touches.
        recyclerView.setBackgroundResource(R.color.window_background);
        recyclerView.setClickable(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle owner, so updates stop when the view is destroyed and start
        // again with a new view.
        downloads.getDownloads().observe(getViewLifecycleOwner(), adapter::submit);
    }

    @Override
    public void onDestroy() {
        // Clearing before super disposes pending delete jobs while the fragment still exists.
        disposables.clear();
        super.onDestroy();
    }

    /** Offers the players for one download. */
    public void showPlayers(Download download) {
        // requireContext throws if the fragment is detached, so this is called only from row taps
        // while attached.
        Context context = requireContext();
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        String url = download.url;
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new MultiClickListener(this, download, url, dialog, 1));
        dialog.findViewById(R.id.vlc).setOnClickListener(new VlcPlayerClickListener(this, url, download, context, dialog));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MxPlayerClickListener(this, url, download, context, dialog));
        dialog.findViewById(R.id.webCast).setOnClickListener(new WebVideoPlayerClickListener(this, url, download, context, dialog));
        // The close button dismisses inline; each of the four player listeners is handed the
        // dialog itself.
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Asks before deleting one download. */
    public void confirmDelete(Download download) {
        // The positive button gets no listener here because getButton returns null until the
        // dialog is shown. Setting the View listener in the show listener replaces the default
        // handling, so a tap runs DownloadActionClickListener and does not close the dialog on its
        // own.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(download.getTitle())
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.setOnShowListener((DialogInterface d) -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new DownloadActionClickListener(this, download, download.url, dialog)));
        dialog.show();
    }

    /** Removes the download's row and, where {@code url} names a file on the device, the file. */
    public void deleteDownload(Download download, String url) {
        // Runs on the io scheduler: the row is deleted first, then the file, and the file only
        // when localFile resolves one that exists.
        disposables.add(Completable.fromAction(() -> {
            downloads.delete(download);
            File file = localFile(url);
            if (file != null && file.exists()) {
                file.delete();
            }
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    /** Opens the downloaded file with whichever app the user picks. */
    public void openDownload(Download download, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(Intent.createChooser(intent, download.getTitle()));
        } catch (ActivityNotFoundException e) {
            // When no activity can take the chooser intent, the app's own player is used instead.
            playDownloadedContent(download, url);
        }
    }

    /** Plays the downloaded file in the app's own player. */
    public void playDownloadedContent(Download download, String url) {
        Intent intent = new Intent(requireContext(), EasyPlexMainPlayer.class);
        // Most media fields are null or 0; the url is the stream, the title fills two slots, and
        // the Download itself travels as "movie".
        intent.putExtra("easyplex_media_key", MediaIntentFactory.create(download.getId(), null, null,
                download.getType(), download.getTitle(), url, download.getPosterPath(), null, null, null,
                null, null, null, null, null, null, download.getPremium(), 0, download.getImdbId(),
                download.getBackdropPath(), 0, 0, download.genre, download.getTitle(), download.rating,
                null, null, 0));
        intent.putExtra("movie", download);
        startActivity(intent);
    }

    @Nullable
    private static File localFile(String url) {
        // No url means no file to delete.
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) {
            return new File(url);
        }
        return "file".equals(uri.getScheme()) && uri.getPath() != null ? new File(uri.getPath()) : null;
    }

    /** One row per download: its title; a tap offers the players, a long press deletion. */
    public final class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.RowHolder> {
        public final List<Download> items = new ArrayList<>();

        /**
         * Replaces the whole list and redraws every row; a null list empties it.
         */
        public void submit(List<Download> downloads) {
            items.clear();
            if (downloads != null) {
                items.addAll(downloads);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RowHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            Download download = items.get(position);
            holder.title.setText(download.getTitle());
            // Listeners are set on each bind so a recycled row acts on the download now at its
            // position.
            holder.itemView.setOnClickListener(v -> showPlayers(download));
            holder.itemView.setOnLongClickListener(v -> {
                confirmDelete(download);
                // True consumes the long press, so no click follows it.
                return true;
            });
        }

        public final class RowHolder extends RecyclerView.ViewHolder {
            public final TextView title;

            public RowHolder(@NonNull View itemView) {
                super(itemView);
                this.title = itemView.findViewById(android.R.id.text1);
            }
        }
    }
}
