/*
 * Updates one of four screens when LiveData emits; the mode fixed at construction decides how
 * value, source and extra are cast. Modes 0 and 2 show a resume bar and a remaining-time label,
 * but only when the emitted Resume matches the displayed episode and this device; otherwise they
 * hide them. Mode 1 loads a CommentsResponse into the series screen's comments list. Any other
 * mode installs a two-column grid and submits a PagedList to the home fragment's adapter.
 * Arguments of the wrong type for a mode fail with ClassCastException at the first cast.
 */
package app.listeners;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.et_2;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.model.media.Resume;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import app.databinding.ResumeProgressBinding;
import com.norviro.norviro.data.model.episode.Episode;
import app.home.HomeFragment;
import androidx.paging.PagedList;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

/**
 * Shared LiveData observer; {@code mode} selects which screen gets updated.
 */
public final class DataChangeObserver implements Observer {

    /**
     * 0 is the episode-row resume, 1 is comments, 2 is the anime resume, and anything else is the
     * home grid.
     */
    public final int mode;
    /**
     * ListItemActions, CommentSentObserver, AnimeDetailsActivity or HomeFragment, depending on
     * mode.
     */
    public final Object source;
    /**
     * The Episode shown (mode 0), the comments RecyclerView (1), the History entry (2) or the home
     * RecyclerView (default).
     */
    public final Object extra;

    public DataChangeObserver(int mode, Object source, Object extra) {
        this.mode = mode;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                Resume resume = (Resume) value;
                MediaListFragment.ListItemActions actions = (MediaListFragment.ListItemActions) source;
                ResumeProgressBinding binding = actions.binding;
                // A null Resume means nothing is saved, and it hides the row just as a mismatch
                // does.
                if (resume != null) {
                    // All four checks must pass: the saved id is present, the position is present,
                    // the id equals the episode id as a string, and the resume came from this
                    // device's id. A position saved for another episode or another device stays
                    // hidden.
                    if (resume.getMediaId() != null && resume.getResumePosition() != null
                            && resume.getMediaId().equals(String.valueOf(((Episode) extra).getId()))
                            && AppUtils.getDeviceId(actions.fragment.context).equals(resume.getDeviceId())) {
                        binding.resumeLayout.setVisibility(View.VISIBLE);
                        // Share watched, as a percentage: a position of 1500 with a duration of
                        // 6000 gives 25.0, which the cast truncates to 25 for the bar.
                        double progress = resume.getResumePosition().intValue() * 100.0 / resume.getDuration().intValue();
                        ProgressBar progressBar = binding.resumeProgressBar;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress((int) progress);
                        String time = AppUtils.formatTime(et_2.b(resume, resume.getDuration()), true);
                        binding.timeRemaining.setText(time);
                        binding.timeRemaining.setVisibility(View.VISIBLE);
                    } else {
                        // On a mismatch the whole resume row collapses and the bar is reset to 0.
                        binding.resumeLayout.setVisibility(View.GONE);
                        ProgressBar progressBar = binding.resumeProgressBar;
                        progressBar.setProgress(0);
                        progressBar.setVisibility(View.GONE);
                        binding.timeRemaining.setVisibility(View.GONE);
                    }
                } else {
                    binding.resumeLayout.setVisibility(View.GONE);
                    ProgressBar progressBar = binding.resumeProgressBar;
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    binding.timeRemaining.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                CommentsResponse response = (CommentsResponse) value;
                // The CommentSentObserver that sent the comment is the source, and the activity is
                // reached through it.
                SerieDetailsActivity activity = ((CommentSentObserver) source).activity;
                activity.commentsAdapter.setComments(response.getComments(), activity, activity.authManager,
                        activity.mediaRepository);
                RecyclerView recyclerView = (RecyclerView) extra;
                // Scrolls to the final index using the count of the adapter attached at this
                // moment, before the adapter below is set again.
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                // Setting the adapter again and calling notifyDataSetChanged makes the list rebind
                // fully with the comments just passed in.
                recyclerView.setAdapter(activity.commentsAdapter);
                activity.commentsAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                Resume resume = (Resume) value;
                AnimeDetailsActivity activity = (AnimeDetailsActivity) source;
                if (resume != null) {
                    int flags = AnimeDetailsActivity.DEFAULT_FLAGS;
                    // Matches the history's episode, under whose id the player saved the resume.
                    if (resume.getMediaId() != null && resume.getResumePosition() != null
                            && resume.getMediaId().equals(((History) extra).episodeId)
                            && AppUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
                        // Same percentage as mode 0, e.g. 300 of 1200 gives 25. Here the duration
                        // goes to the time helper as an int.
                        double progress = resume.getResumePosition().intValue() * 100.0 / resume.getDuration().intValue();
                        activity.binding.resumeLayout.setVisibility(View.VISIBLE);
                        activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                        activity.binding.resumeProgressBar.setProgress((int) progress);
                        activity.binding.timeRemaining.setVisibility(View.VISIBLE);
                        activity.binding.timeRemaining.setText(
                                AppUtils.formatTime(et_2.b(resume, resume.getDuration().intValue()), true));
                    } else {
                        activity.binding.resumeProgressBar.setProgress(0);
                        activity.binding.resumeProgressBar.setVisibility(View.GONE);
                        activity.binding.timeRemaining.setVisibility(View.GONE);
                        activity.binding.resumeLayout.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.resumeProgressBar.setProgress(0);
                    activity.binding.resumeProgressBar.setVisibility(View.GONE);
                    activity.binding.timeRemaining.setVisibility(View.GONE);
                    activity.binding.resumeLayout.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                PagedList pagedList = (PagedList) value;
                PagedList.Config config = HomeFragment.adConfig;
                HomeFragment fragment = (HomeFragment) source;
                // A null list leaves the grid as it was.
                if (pagedList != null) {
                    // A new two-column layout manager is installed on every non-null emission.
                    GridLayoutManager layoutManager = new GridLayoutManager(fragment.requireActivity(), 2);
                    RecyclerView recyclerView = (RecyclerView) extra;
                    recyclerView.setLayoutManager(layoutManager);
                    // The loop walks backwards so removing an index does not shift entries still
                    // to visit. Clearing old GridSpacingDecoration instances keeps repeat
                    // emissions from stacking their spacing.
                    for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                        if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingDecoration) {
                            recyclerView.removeItemDecorationAt(i);
                        }
                    }
                    // Span count 2 matches the layout manager, and 2 dp is converted to pixels for
                    // this display.
                    recyclerView.addItemDecoration(new GridSpacingDecoration(2,
                            AppUtils.dpToPx(fragment.requireActivity(), 2)));
                    // The list is submitted before the adapter is attached, so the recycler gets
                    // an adapter that already holds the data.
                    fragment.adapter.submitList(pagedList);
                    recyclerView.setAdapter(fragment.adapter);
                }
                return;
            }
        }
    }
}
