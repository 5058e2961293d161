/*
 * Lists the download links of one media item and starts a download when a row's button is tapped.
 * Each bound row shows the link's server name and gets an ActionClickListener that carries the
 * holder and the link. startDownload opens at most one add-download dialog, filled from the
 * activity intent, the media and saved preferences. It then rebuilds the adapter's shared download
 * field from the media and runs RunnableCallbackAdapter on the IO scheduler. The context must be a
 * FragmentActivity and media must be set before any tap, since startDownload casts the one and
 * reads the other.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adddownload.AddDownloadDialog;
import app.bundle.BundleAdapter;
import resolver.CastHelper;
import app.managers.AppComponent;
import app.databinding.ItemDownloadBinding;
import com.norviro.norviro.data.model.links.MediaLink;
import app.media.viewmodel.MediaLibrary;
import app.preferences.AppPreferences;
import app.provider.AppPreferencesProvider;

import com.amazon.aps.ads.util.adview.d_2;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Download;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.genres.Genre;
import com.norviro.norviro.ui.downloadmanager.ui.adddownload.AddInitParams;

import java.util.Iterator;
import java.util.List;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromRunnable;

public final class DownloadAdapter extends RecyclerView.Adapter {

    public AppComponent config;
    public CastHelper imageLoader;
    public Context context;
    /**
     * Rows to show; while null the list counts as empty, but it must be set before any row is
     * bound.
     */
    public List<MediaLink> items;
    public MediaLibrary viewModel;
    /**
     * Written by startDownload from the media's genres and then copied into download.genre.
     */
    public String genreName;
    /**
     * Replaced with a new object on every startDownload call, so it only ever holds the most
     * recent download.
     */
    public Download download;
    public Media media;
    /**
     * Holds each IO subscription that startDownload creates; nothing in this adapter clears or
     * disposes it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public DownloadAdapter() {
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before its data arrives.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row view itself.
        ItemDownloadBinding itemBinding =
                ItemDownloadBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
        return new DownloadViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder viewHolder1 = (DownloadViewHolder) holder;

        // position comes from the RecyclerView and indexes the same list that getItemCount
        // measured.
        MediaLink item = viewHolder1.outer().items.get(position);
        viewHolder1.binding.title.setText(item.getServer());

        // A new listener is made on every bind, so a tap always acts on the link bound at that
        // moment and not on a recycled row's old link.
        ActionClickListener listener = new ActionClickListener(0, viewHolder1, item);
        viewHolder1.binding.button.setOnClickListener(listener);

    }

    /**
     * Holds one row's binding and the download actions; adapter and outer() both lead to the same
     * enclosing adapter.
     */
    public final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final DownloadAdapter adapter = DownloadAdapter.this;

        public final ItemDownloadBinding binding;

        private DownloadAdapter outer() {
            return DownloadAdapter.this;
        }

        public DownloadViewHolder(@NonNull ItemDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static, so the holder is passed in explicitly. Each of the three option rows gets its
         * own listener with the holder, the string and the dialog, and only the in-app option also
         * receives the link.
         */
        public static void showDownloadOptions(DownloadViewHolder downloadViewHolder, MediaLink item, final String str) {
            final Dialog dialog = new Dialog(downloadViewHolder.outer().context);
            WindowManager.LayoutParams layoutParams = p0_2.b(d_2.d(dialog, 1, R.layout.dialog_download_options, false), 0);
            BundleAdapter.copyWindowAttributes(dialog, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window and is
            // anchored to the bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;

            LinearLayout withAdm = dialog.findViewById(R.id.withAdm);
            LinearLayout withApp = dialog.findViewById(R.id.withApp);
            LinearLayout with1DM = dialog.findViewById(R.id.with1DM);

            withAdm.setOnClickListener(new DialogActionListener(downloadViewHolder, str, dialog, 0));
            with1DM.setOnClickListener(new ChoiceClickListener(downloadViewHolder, str, dialog, 0));
            withApp.setOnClickListener(new EpisodeClickListener(downloadViewHolder, item, str, dialog, 0));

            dialog.show();
            // The layout attributes are applied only after show().
            dialog.getWindow().setAttributes(layoutParams);

            // The close button only dismisses the dialog; no download starts.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);


        }

        public final void startDownload(final MediaLink item, final String token) {
            // After the loop, genreName holds the name of the last genre. With an empty list it
            // keeps whatever value it had before.
            Iterator<Genre> it = outer().media.getGenres().iterator();
            while (it.hasNext()) {
                outer().genreName = it.next().getName();
            }
            FragmentManager fragmentManager = ((FragmentActivity) outer().context).getSupportFragmentManager();
            // Looking the dialog up by tag means a second tap while it is open does not stack
            // another one. Even then, the download record below is still rebuilt.
            AddDownloadDialog addDownloadDialog = (AddDownloadDialog) fragmentManager.findFragmentByTag("add_download_dialog");


            if (addDownloadDialog == null) {
                Intent intent = ((FragmentActivity) outer().context).getIntent();
                // Values sent with the launching intent win: each field below is filled only while
                // it is still null. For example, an intent that carries a url makes the token
                // unused.
                AddInitParams addInitParams = (intent != null) ? (AddInitParams) intent.getParcelableExtra("init_params") : null;
                if (addInitParams == null) {
                    addInitParams = new AddInitParams();
                }

                AppPreferences prefs = AppPreferencesProvider.get(outer().context);
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(outer().context);

                if (addInitParams.url == null) addInitParams.url = token;
                // Blank user agents and referers are skipped, so an empty string from the link
                // never replaces a missing value.
                if (item.getUserAgent() != null && !item.getUserAgent().isEmpty() && addInitParams.userAgent == null)
                    addInitParams.userAgent = item.getUserAgent();
                if (item.getReferer() != null && !item.getReferer().isEmpty() && addInitParams.referer == null)
                    addInitParams.referer = item.getReferer();
                if (addInitParams.status == null) addInitParams.status = "0";
                if (addInitParams.mediaId == null) addInitParams.mediaId = outer().media.getId();
                // Every character other than letters, digits, underscore and hyphen is removed, so
                // "My Movie: Part 2" becomes "MyMoviePart2".
                if (addInitParams.fileName == null)
                    addInitParams.fileName = outer().media.getTitle().replaceAll("[^a-zA-Z0-9_-]", "");
                if (addInitParams.title == null) addInitParams.title = outer().media.getTitle();
                if (addInitParams.poster == null) addInitParams.poster = outer().media.getPosterPath();
                if (addInitParams.dirPath == null) addInitParams.dirPath = Uri.parse(prefs.getSaveDownloadsPath());
                // Preference defaults when the keys are absent: retry true, replace false,
                // unmetered-only false and one piece.
                if (addInitParams.retry == null)
                    addInitParams.retry = sharedPreferences.getBoolean(outer().context.getString(R.string.add_download_retry_flag), true);
                if (addInitParams.replaceFile == null)
                    addInitParams.replaceFile = sharedPreferences.getBoolean(outer().context.getString(R.string.add_download_replace_file_flag), false);
                if (addInitParams.unmeteredOnly == null)
                    addInitParams.unmeteredOnly = sharedPreferences.getBoolean(outer().context.getString(R.string.add_download_unmetered_only_flag), false);
                if (addInitParams.numPieces == null)
                    addInitParams.numPieces = sharedPreferences.getInt(outer().context.getString(R.string.add_download_num_pieces), 1);

                DialogFragment dialogFragment = AddDownloadDialog.newInstance(addInitParams);
                dialogFragment.show(fragmentManager, "add_download_dialog");
            }

            // The media id fills both of the first two arguments. This record is built whether or
            // not a new dialog was shown.
            Download download = new Download(outer().media.getId(), outer().media.getId(), outer().media.getPosterPath(), outer().media.getTitle(), "");
            outer().download = download;
            outer().download.status = "0";
            outer().download.setOverview(outer().media.getOverview());
            outer().download.setReleaseYear(outer().media.getReleaseYear());
            outer().download.setDuration(outer().media.getDuration());
            outer().download.rating = outer().media.getVoteAverage();
            outer().download.setUrl(item.getLink());
            // Uses the genre name picked by the loop at the top of this method.
            outer().download.genre = outer().genreName;
            outer().download.setQuality(outer().media.getQuality());

            RunnableCallbackAdapter action = new RunnableCallbackAdapter(this, 0);
            // The action runs on an IO thread and not on the main thread.
            Disposable disposable = new CompletableFromRunnable(action).subscribeOn(Schedulers.io()).subscribe();
            outer().disposables.add(disposable);
        }

    }

}
