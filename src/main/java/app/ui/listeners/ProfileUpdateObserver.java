/*
 * Reacts to LiveData values, with type choosing the action and target cast to match it. Type 0
 * handles the result of a profile update without a new password: on success it stores the returned
 * user, shows a toast, opens settings and closes the editor. On any other status it brings the
 * form back and reports failure. Type 1 passes a UserState to a header view, and type 2 passes a
 * ContingencyEventsModel to a balance view. Every other type submits a paged list to the owner's
 * adapter.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import com.norviro.norviro.ui.profile.EditProfileActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;

import app.network.RequestResult;
import app.ui.browse.SectionSpinnerListener;

public final class ProfileUpdateObserver implements Observer {
    public final int type;
    public final Object target;

    public ProfileUpdateObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                RequestResult requestResult = (RequestResult) obj;
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                // Any status other than SUCCESS falls through to the failure path.
                if (requestResult.status == RequestResult.RequestStatus.SUCCESS) {
                    // The stored user, which the editor reads when it opens, takes the saved details.
                    editProfileActivity.actionListener.saveUser((com.norviro.norviro.data.model.auth.UserAuthInfo) requestResult.data);
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                    editProfileActivity.startActivity(new Intent(editProfileActivity, SettingsActivity.class));
                    editProfileActivity.finish();
                    return;
                }
                // Shows the form again and hides the progress view that was shown when the save
                // started.
                editProfileActivity.binding.formView.setVisibility(View.VISIBLE);
                editProfileActivity.binding.progressView.setVisibility(View.GONE);
                Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                PayPalCompoundHeaderView.b((PayPalCompoundHeaderView) this.target, (UserState) obj);
                return;
            case 2:
                AvailablePpBalanceView.a((AvailablePpBalanceView) this.target, (ContingencyEventsModel) obj);
                return;
            default:
                // A null list is passed on to submitList unchanged.
                PagedList castDetailsModel2 = (PagedList) obj;
                ((SectionSpinnerListener) this.target).owner.getAdapter().submitList((PagedList<?>) castDetailsModel2);
                return;
        }
    }
}
