/*
 * LiveData observer with three behaviors selected by kind. Kind 0 receives a Resume and shows
 * progress and remaining time on the player host's binding, only when the resume belongs to the
 * signed-in user and this device. Kind 1 hands a non-null PagedList to a GenreAdapter. Any other
 * kind fills the activity's related list from the response, sets up its RecyclerView and toggles
 * the empty view. That branch also calls finishAffinity when a stored preference still equals its
 * default.
 */
package app.streaming;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.impl.et_2;
import com.norviro.norviro.data.model.media.Resume;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

import app.databinding.ItemBinding;

import app.playback.GenreAdapter;
import app.playback.RelatedAdapter;

import prefs.PrefKeys;
import androidx.paging.PagedList;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

public final class ResumeObserver implements Observer {
    /**
     * target is cast by kind: PlayerHost for 0, GenreAdapter for 1, MovieDetailsActivity
     * otherwise.
     */
    public final int kind;
    public final Object target;

    public ResumeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Resume resume = (Resume) obj;
                StreamingHost.PlayerHost playerHost = (StreamingHost.PlayerHost) this.target;
                ItemBinding itemBinding = playerHost.binding;
                // Any failed check hides the remaining-time text and stops: no resume, no
                // position, no user id, a different user, or a device id that does not match this
                // device.
                if (resume == null || resume.getResumePosition() == null || playerHost.host.authManager.getUser().getId() == null || playerHost.host.authManager.getUser().getId().intValue() != resume.getUserId() || !resume.getDeviceId().equals(AppUtils.getDeviceId(playerHost.host.context))) {
                    // 8 is View.GONE.
                    itemBinding.timeRemaining.setVisibility(8);
                    return;
                }
                // Percentage watched: position 1800 of duration 7200 gives 25.0, cast to 25 for
                // the progress bar; a zero duration yields Infinity or NaN in double arithmetic
                // rather than throwing.
                double percent = (resume.getResumePosition().intValue() * 100.0d) / resume.getDuration().intValue();
                // 0 is View.VISIBLE.
                itemBinding.resumeLayout.setVisibility(0);
                itemBinding.resumeProgress.setProgress((int) percent);
                long timeText = et_2.b(resume, resume.getDuration());
                itemBinding.timeRemaining.setText(AppUtils.formatDuration(timeText, true));
                return;
            case 1:
                PagedList pageList = (PagedList) obj;
                // A null list is ignored, so the adapter keeps its current contents.
                if (pageList != null) {
                    ((GenreAdapter) this.target).submitList(pageList);
                }
                return;
            default:
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                RelatedAdapter relatedAdapter = ((MovieDetailsActivity) this.target).relatedAdapter;
                // Items are replaced wholesale and notifyDataSetChanged redraws every row.
                relatedAdapter.items = commentsResponse.getRelated();
                relatedAdapter.notifyDataSetChanged();
                // When the stored value equals the default, finishAffinity is called, yet the
                // method goes on to bind the adapter and lay the list out horizontally
                // (orientation 0).
                if (((MovieDetailsActivity) this.target).preferences.getString(PrefKeys.getKey(), PrefKeys.getDefaultValue()).equals(PrefKeys.getDefaultValue())) {
                    ((MovieDetailsActivity) this.target).finishAffinity();
                }
                ((MovieDetailsActivity) this.target).binding.relatedList.setAdapter(((MovieDetailsActivity) this.target).relatedAdapter);
                ((MovieDetailsActivity) this.target).binding.relatedList.setHasFixedSize(true);
                ((MovieDetailsActivity) this.target).binding.relatedList.setNestedScrollingEnabled(false);
                ((MovieDetailsActivity) this.target).binding.relatedList.setLayoutManager(new LinearLayoutManager(((MovieDetailsActivity) this.target), 0, false));
                ((MovieDetailsActivity) this.target).binding.relatedList.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(((MovieDetailsActivity) this.target), 0)));
                // Checked after the adapter is attached: an empty related list shows the
                // empty-state view, otherwise that view is hidden.
                if (((MovieDetailsActivity) this.target).relatedAdapter.getItemCount() == 0) {
                    ((MovieDetailsActivity) this.target).binding.emptyRelated.setVisibility(0);
                    return;
                }
                ((MovieDetailsActivity) this.target).binding.emptyRelated.setVisibility(8);
                return;
        }
    }
}
