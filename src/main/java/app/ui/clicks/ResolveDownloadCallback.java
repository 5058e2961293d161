package app.ui.clicks;

import com.norviro.norviro.data.model.links.MediaLink;

/**
 * Resolves a download row's host link as {@link ResolveCallback} does, and starts the in-app
 * download of the quality the user picks (or the only one).
 */
public final class ResolveDownloadCallback extends ResolveCallback {

    public ResolveDownloadCallback(DownloadAdapter.DownloadViewHolder holder, MediaLink link) {
        super(holder, link);
    }

    @Override
    protected void choose(String url) {
        holder.startDownload(link, url);
    }
}
