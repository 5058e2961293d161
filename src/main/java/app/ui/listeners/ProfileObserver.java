/*
 * Reacts to LiveData values, with type choosing the action and target cast to match it. Type 0
 * only shows a toast for a profile result, and type 5 shows the plans from a response in a bottom
 * dialog with a horizontal list. Types 1 to 4 pass the value to static helpers of view classes.
 * Any other type submits a non-null paged list to the genre listener owner's adapter.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bundle.BundleAdapter;
import app.managers.AppComponent;
import androidx.paging.PagedList;
import app.network.RequestResult;
import plans.PlansAdapter;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.ui.browse.MovieGenreSpinnerListener;
import app.ui.callbacks.DismissDialogClickListener;
import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.plans.Plan;
import com.norviro.norviro.ui.profile.EditProfileActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileHeaderView;

import java.util.List;

public final class ProfileObserver implements Observer {
    public final int type;
    public final Object target;

    public ProfileObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                RequestResult requestResult = (RequestResult) obj;
                EditProfileActivity editProfileActivity2 = (EditProfileActivity) this.target;
                // Here success only shows a toast; the user is not stored and the screen stays
                // open.
                if (requestResult.status == RequestResult.RequestStatus.SUCCESS) {
                    Toast.makeText(editProfileActivity2, R.string.profile_updated, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(editProfileActivity2, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 5: {
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                Dialog dialog = new Dialog(settingsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                // setContentView, or Android throws.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_plans_display);
                // Cancelable, so the back key can also close the plans dialog.
                dialog.setCancelable(true);
                WindowManager.LayoutParams attributes = p0_2.b(dialog.getWindow(), 0);
                BundleAdapter.copyWindowAttributes(dialog, attributes);
                // Bottom gravity (80) and MATCH_PARENT width and height (-1), the same sheet
                // layout used by the download options dialog.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter plansAdapter = new PlansAdapter();
                // Orientation 0 is horizontal and false means not reversed, so plans scroll
                // sideways.
                recyclerView.setLayoutManager(new LinearLayoutManager(settingsActivity, 0, false));
                recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(settingsActivity, 0)));
                recyclerView.setAdapter(plansAdapter);

                List<Plan> plans = commentsResponse.getPlans();
                AppComponent appComponent = settingsActivity.appConfig;
                // The fields are assigned directly, which the adapter cannot see, so
                // notifyDataSetChanged is needed to draw the plans.
                plansAdapter.plans = plans;
                plansAdapter.settingsProvider = appComponent;
                plansAdapter.notifyDataSetChanged();

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));

                dialog.show();
                // The window attributes are applied only after show().
                dialog.getWindow().setAttributes(attributes);
                return;
            }
            // Types 1 to 4 hand the value, cast to the type each helper takes, to a static helper
            // of the target view's class.
            case 1:
                PayPalNewShippingAddressSearchView.b((PayPalNewShippingAddressSearchView) this.target,
                        (AddressAutoCompletePlaceIdResponse) obj);
                return;
            case 2:
                PayPalPoliciesAndRightsLinkView.r((PayPalPoliciesAndRightsLinkView) this.target, (ContingencyEventsModel) obj);
                return;
            case 3:
                AvailablePpBalanceView.c((AvailablePpBalanceView) this.target, (AvailableBalanceState) obj);
                return;
            case 4:
                PayPalProfileHeaderView.a((PayPalProfileHeaderView) this.target, (UserState) obj);
                return;
            default: {
                PagedList castDetailsModel2 = (PagedList) obj;
                MovieGenreSpinnerListener genreListener = (MovieGenreSpinnerListener) this.target;
                // A null list is ignored, so the adapter keeps its current contents.
                if (castDetailsModel2 != null) {
                    genreListener.owner.getAdapter().submitList((PagedList<?>) castDetailsModel2);
                }
                return;
            }
        }
    }
}
