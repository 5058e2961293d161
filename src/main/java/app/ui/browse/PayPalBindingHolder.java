/*
 * A sort spinner listener for the anime genres page. Each position from 0 to 4 shows the matching
 * label from sortLabels and observes one of the view model's anime lists, by latest, popularity,
 * rating, year or views. The view lifecycle owns each observer, so observation ends when the view
 * is destroyed.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import app.ui.handlers.LiveDataObserver;
import app.ui.handlers.PayPalViewObserver;

public final class PayPalBindingHolder implements AdapterView.OnItemSelectedListener {
    public final GenresFragment owner;

    public PayPalBindingHolder(GenresFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenresFragment fragment = owner;
        // Position i reads sortLabels at index i, so the list needs five entries for every case to
        // work; positions above 4 change neither the label nor the grid.
        switch (position) {
            case 0:
                String titleItem1 = fragment.sortLabels.get(0);
                fragment.binding.selectedSort.setText(titleItem1);
                fragment.viewModel.animesByLatest.observe(fragment.getViewLifecycleOwner(), new LiveDataObserver(this, 4));
                break;
            case 1:
                String titleItem2 = fragment.sortLabels.get(1);
                fragment.binding.selectedSort.setText(titleItem2);
                // Position 1 pairs label index 1 with the popularity list; the labels must follow
                // the same order as these cases to name the list shown.
                fragment.viewModel.animesByPopularity.observe(fragment.getViewLifecycleOwner(), new PayPalViewObserver(this, 5));
                break;
            case 2:
                String titleItem3 = fragment.sortLabels.get(2);
                fragment.binding.selectedSort.setText(titleItem3);
                fragment.viewModel.animesByRating.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.b_2(this, 2));
                break;
            case 3:
                String titleItem4 = fragment.sortLabels.get(3);
                fragment.binding.selectedSort.setText(titleItem4);
                fragment.viewModel.animesByYear.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.home.customviews.BooleanChangeListener(this, 2));
                break;
            case 4:
                String titleItem5 = fragment.sortLabels.get(4);
                fragment.binding.selectedSort.setText(titleItem5);
                fragment.viewModel.animesByViews.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.android.platform.authsdk.stepup.analytics.a_2(this, 4));
                break;
        }

    }

    /**
     * Nothing happens when the selection clears, so the last label and observed list stay on
     * screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
