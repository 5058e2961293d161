/*
 * A sort spinner listener for the movie genre grid. Each of positions 0 to 4 sets the label from
 * sortLabels and observes the matching movies list (latest, popularity, rating, year, views), with
 * the view lifecycle as owner, so observation stops when the view is destroyed.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import app.ui.listeners.ProfileNameObserver;
import app.ui.listeners.ProfileUpdateObserver;

import com.norviro.norviro.ui.assinatura.ObserveOnceObserver;

public final class SectionSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresGridFragment owner;

    public SectionSpinnerListener(GenresGridFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenresGridFragment fragment = owner;
        // Positions map to sort orders by index: 0 latest, 1 popularity, 2 rating, 3 year, 4
        // views. Any other position leaves the label and the grid unchanged.
        switch (position) {
            case 0:
                // sortLabels is read at the same index as the position, so it must list the sorts
                // in this order for the label to name the list being observed, and it needs at
                // least five entries.
                String titleItem1 = fragment.sortLabels.get(0);
                fragment.binding.selectedSort.setText(titleItem1);
                fragment.viewModel.moviesByLatest.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.q_2(this, 5));
                break;
            case 1:
                String titleItem2 = fragment.sortLabels.get(1);
                fragment.binding.selectedSort.setText(titleItem2);
                fragment.viewModel.moviesByPopularity.observe(fragment.getViewLifecycleOwner(), new ObserveOnceObserver(this, 5));
                break;
            case 2:
                String titleItem3 = fragment.sortLabels.get(2);
                fragment.binding.selectedSort.setText(titleItem3);
                fragment.viewModel.moviesByRating.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.r_2(this, 3));
                break;
            case 3:
                String titleItem4 = fragment.sortLabels.get(3);
                fragment.binding.selectedSort.setText(titleItem4);
                fragment.viewModel.moviesByYear.observe(fragment.getViewLifecycleOwner(), new ProfileUpdateObserver(this, 3));
                break;
            case 4:
                String titleItem5 = fragment.sortLabels.get(4);
                fragment.binding.selectedSort.setText(titleItem5);
                fragment.viewModel.moviesByViews.observe(fragment.getViewLifecycleOwner(), new ProfileNameObserver(this, 2));
                break;
        }
    }

    /**
     * Clearing the selection does nothing, so the last label and observed list stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
