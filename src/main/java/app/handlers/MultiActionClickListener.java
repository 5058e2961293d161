/*
 * Dispatches a click to one of eight actions selected by kind, casting target to the type that
 * action needs. The actions submit the registration form, reverse an episode list, apply settings,
 * open player stream settings, show a collections dialog and dismiss a dialog; two kinds hand the
 * click to static methods of other classes. Network calls run on the io scheduler and deliver
 * results on the main thread to observers that update the UI.
 */
package app.handlers;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.p0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.CollectionsObserver;
import app.home.HomeFragment;
import app.listeners.SourceSpinnerListener;
import app.bundle.BundleAdapter;
import app.ui2.AppUtils;
import app.ui2.DialogDismissListener;
import app.ui2.GridSpacingDecoration;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.register.RegisterActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.zenvovel.ads.z2_2;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;

/**
 * Click listener whose action depends on {@code kind}; {@code target} holds the object the action works on.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 pick a case, and every other value treats target as a Dialog to dismiss.
     */
    public final int kind;
    public final Object target;

    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // This local named target stays in scope for the rest of the switch block, which
                // is why the later cases write this.target.
                RegisterActivity target = (RegisterActivity) this.target;

                String name = target.binding.nameInput.getText().toString();
                String mail = target.binding.emailInput.getText().toString();
                String password = target.binding.passwordInput.getText().toString();
                // Errors from a previous attempt are cleared before validation runs.
                target.binding.nameInput.setError(null);
                target.binding.emailInput.setError(null);
                target.binding.passwordInput.setError(null);
                if (target.validation.validate()) {
                    // The form stays hidden and the progress bar shown until RegisterCallback
                    // either leaves the screen or restores both views on error.
                    target.binding.formLayout.setVisibility(View.GONE);
                    target.binding.progressBar.setVisibility(View.VISIBLE);
                    target.mediaListViewModel.repository.register(name, mail, password)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RegisterCallback(target));
                    return;
                }
                // A failed validation sends no request.
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, v);
                return;
            case 2:
                z2_2.b((z2_2) this.target, v);
                return;
            case 3:
                // Only the listener's activity is used here; a null adapter makes the click do
                // nothing.
                SerieDetailsActivity source = ((SourceSpinnerListener) this.target).activity;
                if (source.adapter != null) {
                    // Reversing the list in place and flipping isReversed keep the flag in step
                    // with the list order, and notifyDataSetChanged redraws every row.
                    Collections.reverse(source.adapter.episodes);
                    source.adapter.isReversed = !source.adapter.isReversed;
                    source.adapter.notifyDataSetChanged();
                    // A reversed list gets the gradient background with a black icon; the normal
                    // order gets the selected background with a white icon.
                    if (source.adapter.isReversed) {
                        Drawable drawable = ContextCompat.getDrawable(source.getApplicationContext(), R.drawable.btn_gradient_white_login);
                        source.binding.sortButton.setBackground(drawable);
                        DrawableCompat.setTint(source.binding.sortIcon.getDrawable(), ContextCompat.getColor(source.getApplicationContext(), R.color.black));
                        return;
                    }
                    source.binding.sortButton.setBackground(ContextCompat.getDrawable(source.getApplicationContext(), R.drawable.selected_white_login));
                    DrawableCompat.setTint(source.binding.sortIcon.getDrawable(), ContextCompat.getColor(source.getApplicationContext(), R.color.white));
                }
                return;
            case 4:
                AppUtils.applySettings(((SettingsActivity) this.target).getApplicationContext(), ((SettingsActivity) this.target).settingsManager, ((SettingsActivity) this.target).appConfig, false);
                return;
            // Opens stream settings and then hides the player's options menu, in the same order as
            // the playback-settings action.
            case 5:
                ((EasyPlexMainPlayer) this.target).openStreamSettings();
                ((EasyPlexMainPlayer) this.target).optionsMenu.hide();
                return;
            case 6:
                HomeFragment homeFragment = (HomeFragment) this.target;
                final Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams params = p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog, 1,
                        R.layout.dialog_movies_by_genres, false), 0);
                a7.b_2.e(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window
                // anchored at the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView movietitle = (TextView) dialog.findViewById(R.id.movietitle);
                // A three-column grid with zero-dp spacing.
                recyclerView.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
                recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(homeFragment.requireActivity(), 0)));
                // The grid uses the fragment's movieAdapter. The collections request, keyed by the
                // API token from settings, reports to a CollectionsObserver built with the
                // fragment.
                recyclerView.setAdapter(homeFragment.movieAdapter);
                movietitle.setText(homeFragment.requireActivity().getString(R.string.collections));
                String key = homeFragment.homeRepository.settingsManager.getSettings().apiToken;
                homeFragment.homeRepository.mediaRepository.getCollections(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CollectionsObserver(homeFragment));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // The close button dismisses this dialog through DialogDismissListener.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            // target must be a Dialog here.
            default:
                ((Dialog) this.target).dismiss();
                return;
        }
    }
}
