/*
 * A shared LiveData observer whose kind decides what the value is and where it goes. Kind 0 sends
 * a page list to the adapter of the details fragment's owner. Any other kind sends a Resume to
 * MovieDetailsActivity.updateResume, with the target as the activity.
 */
package app.ui.browse;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import com.norviro.norviro.data.model.media.Resume;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Object target;

    public ObserverWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:

                PagedList castDetailsModel= (PagedList) value;
                DetailsFragment fragment = (DetailsFragment) this.target;
                fragment.owner.adapter.submitList(castDetailsModel);

                break;
            // Every kind except 0 lands here, so the target must be a MovieDetailsActivity and the
            // value a Resume, or the casts throw.
            default:

                Resume resume = (Resume) value;

                MovieDetailsActivity.updateResume((MovieDetailsActivity) this.target, resume);

                break;
        }

    }
}
