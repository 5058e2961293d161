/*
 * Reacts to LiveData values, with type choosing what each value means. Type 0 handles the result
 * of a profile update that included a new password: on success it stores the returned user, shows
 * a toast, opens settings and closes the editor. On any other status it puts the form back and
 * reports failure. Type 1 passes a Boolean to a header view, and every other type submits a paged
 * list to the owner's adapter.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import com.norviro.norviro.ui.profile.EditProfileActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;

import app.network.RequestResult;
import app.ui.browse.SectionSpinnerListener;

public final class ProfileNameObserver implements Observer {
    public final int type;
    public final Object target;

    public ProfileNameObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                RequestResult requestResult = (RequestResult) obj;
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                // Only SUCCESS counts; every other status reaches the failure path below.
                if (requestResult.status == RequestResult.RequestStatus.SUCCESS) {
                    // The stored user, which the editor reads when it opens, takes the saved details.
                    editProfileActivity.actionListener.saveUser((com.norviro.norviro.data.model.auth.UserAuthInfo) requestResult.data);
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                    editProfileActivity.startActivity(new Intent(editProfileActivity, SettingsActivity.class));
                    editProfileActivity.finish();
                    return;
                }
                // Undoes the form-hidden, progress-shown state that ViewClickListener set before
                // sending the request, so the user can edit and try again.
                editProfileActivity.binding.formView.setVisibility(View.VISIBLE);
                editProfileActivity.binding.progressView.setVisibility(View.GONE);
                Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                PayPalCompoundHeaderView.f((PayPalCompoundHeaderView) this.target, (Boolean) obj);
                return;
            default:
                // A null list is passed on to submitList unchanged, unlike in ProfileObserver,
                // which skips null.
                PagedList castDetailsModel2 = (PagedList) obj;
                ((SectionSpinnerListener) this.target).owner.getAdapter().submitList((PagedList<?>) castDetailsModel2);
                return;
        }
    }
}
