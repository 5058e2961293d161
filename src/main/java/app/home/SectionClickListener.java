/*
 * Click handler with two fixed actions. Type 0 opens the trailer URL from settings in an external
 * viewer and falls back to R.string.yobex. Any other type opens the "popularmovies" genre list,
 * titled with the most_popular string.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norviro.norviro.R;

import app.ui2.AppUtils;

public final class SectionClickListener implements View.OnClickListener {

    public final int type;
    public final HomeFragment fragment;

    public SectionClickListener(
            final HomeFragment fragment,
            final int type
    ) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0:
                // The blank check trims, so a value of only spaces counts as absent. The untrimmed
                // value is the one parsed into the Uri.
                if (fragment.settingsProvider.getSettings().getTrailerUrl() != null && 
                    !fragment.settingsProvider.getSettings().getTrailerUrl().trim().isEmpty()) {
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settingsProvider.getSettings().getTrailerUrl()));
                    // This branch starts the activity from the host activity, while the fallback
                    // uses the fragment. Either way, if no app can handle ACTION_VIEW for the Uri,
                    // the call throws ActivityNotFoundException.
                    fragment.requireActivity().startActivity(launchBrowser);
                } else {
                    String url = fragment.getString(R.string.yobex);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    fragment.startActivity(i);
                }
                break;
            default:
                AppUtils.openGenreList(
                        fragment.requireActivity(),
                        "popularmovies",
                        fragment.requireActivity().getString(R.string.most_popular),
                        fragment.repository,
                        fragment.homeRepository
                );
                break;
        }
    }
}
