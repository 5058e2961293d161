/*
 * One click listener is shared by several screens; kind picks the action and the type that target
 * is cast to. The actions are: open a web view from the subscription screen, create a profile when
 * under the limit, call a button's stored callback, open a new-folder name dialog, open the latest
 * series list, or click a details screen's action button. A kind paired with the wrong target type
 * fails its cast with ClassCastException.
 */
package com.norviro.norviro.ui.assinatura;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.users.UserProfiles;
import com.norviro.norviro.ui.webview.WebViewActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import dialogs.TextInputDialog;

import app.ui2.AppUtils;

import app.home.HomeFragment;

public final class VipPixClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public VipPixClickListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 4: {
                // The list opens with the key latestseries, the title string from resources, and
                // both of the fragment's repositories.
                AppUtils.startListActivity(((HomeFragment) this.target).requireActivity(), "latestseries", ((HomeFragment) this.target).requireActivity().getString(R.string.latest_series), ((HomeFragment) this.target).repository, ((HomeFragment) this.target).homeRepository);
                return;
            }
            case 3: {
                FileManagerDialog object = (FileManagerDialog) this.target;
                // The tag lookup stops a second click from stacking another name dialog while one
                // is already shown.
                if (object.getSupportFragmentManager().findFragmentByTag("input_name_dialog") == null) {
                    object.inputNameDialog = TextInputDialog.newInstance(object.getString(R.string.dialog_new_folder_title), null, object.getString(R.string.ok), object.getString(R.string.cancel), R.layout.dialog_text_input, false);
                    object.inputNameDialog.show(object.getSupportFragmentManager(), "input_name_dialog");
                    return;
                }
                return;
            }
            case 2: {
                PrimaryButton.b_2 object = (PrimaryButton.b_2) this.target;
                object.b.invoke();
                return;
            }
            case 1: {
                UserProfiles object = (UserProfiles) this.target;
                // A new profile is refused once the count reaches the limit. For
                // example, with a limit of 3 and 3 existing profiles, creation is refused.
                if (object.profilesAdapter.getItemCount() >= object.sessionManager.getSettings().getProfileLimit()) {
                    Toast.makeText(object, "You cannot Create More than %" + object.sessionManager.getSettings().getProfileLimit() + " profiles", 0).show();
                } else {
                    // Under the limit, TRUE is sent through the view model's editor instead of a
                    // profile being created here.
                    object.viewModel.editor.send(Boolean.TRUE);
                }
                return;
            }
            case 0: {
                AssinaturaActivity object = (AssinaturaActivity) this.target;
                object.startActivity(new Intent(object, WebViewActivity.class));
                return;
            }
            // Any kind other than 0 to 4 lands here and forwards the click to the details screen's
            // action button.
            default: {
                ((MovieDetailsActivity) this.target).binding.actionButton.performClick();
            }
        }
    }
}
