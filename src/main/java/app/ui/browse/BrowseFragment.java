/*
 * Builds the browse screen: a toolbar, then a ViewPager2 of tab pages chosen from the settings
 * that preferences returns, with one tab per page attached by a TabLayoutMediator. In simple mode
 * the pages are a genre list, then optional networks and languages pages. Otherwise they are a
 * genre grid, a sort page, an optional anime genres page, and the same optional networks and
 * languages pages. The options menu is emptied each time it is prepared, and the one handled item
 * starts BaseActivity. preferences must be set before onCreateView runs, because every branch
 * reads it.
 */
package app.ui.browse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norviro.norviro.R;
import com.norviro.norviro.di.Injectable;
import com.norviro.norviro.ui.base.BaseActivity;

import app.databinding.BrowseBinding;
import app.managers.AppComponent;
import app.ui2.AppUtils;

public class BrowseFragment extends Fragment implements Injectable {
    public BrowseBinding binding;
    public AppComponent preferences;
    public BrowsePagerAdapter pagerAdapter;
    /** The genres tab whose grid shows a browsed page. */
    public GenresFragment host;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (BrowseBinding) DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false, null);
        this.binding.toolbarLayout.actionIcon.setVisibility(View.GONE);
        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), this.binding.toolbarLayout.toolbar, null);
        AppUtils.loadLogo(getActivity(), this.binding.toolbarLayout.logoImage);
        ViewPager2 viewPager = this.binding.viewPager;
        FragmentManager supportFragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // Pages are added in tab order, so the position of each page is the order of the
        // addFragment calls below.
        this.pagerAdapter = new BrowsePagerAdapter(supportFragmentManager, lifecycle);
        // Each flag is compared with 1, and any other value counts as off. Example: simple mode 1,
        // networks 1 with layout "Layout1" and languages 0 give two pages, the genre list and
        // NetworksFragment.
        if (this.preferences.getSettings().getSimpleMode() == 1) {
            this.pagerAdapter.addFragment(new GenresListFragment());
            if (this.preferences.getSettings().getEnableNetworks() == 1) {
                // Only the exact string "Layout1" picks the full networks page; any other value
                // picks the compact one.
                if (this.preferences.getSettings().getNetworksLayout().equals("Layout1")) {
                    this.pagerAdapter.addFragment(new NetworksFragment());
                } else {
                    this.pagerAdapter.addFragment(new NetworksCompactFragment());
                }
            }
            if (this.preferences.getSettings().getEnableLanguages() == 1) {
                this.pagerAdapter.addFragment(new LanguagesFragment());
            }
        } else {
            // In full mode, turning every option on gives five pages (grid, sort, anime genres,
            // networks, languages); turning all of them off leaves two.
            this.pagerAdapter.addFragment(new GenresGridFragment());
            this.pagerAdapter.addFragment(new GenresSortFragment());
            if (this.preferences.getSettings().getEnableAnime() == 1) {
                this.pagerAdapter.addFragment(new GenresFragment());
            }
            if (this.preferences.getSettings().getEnableNetworks() == 1) {
                if (this.preferences.getSettings().getNetworksLayout().equals("Layout1")) {
                    this.pagerAdapter.addFragment(new NetworksFragment());
                } else {
                    this.pagerAdapter.addFragment(new NetworksCompactFragment());
                }
            }
            if (this.preferences.getSettings().getEnableLanguages() == 1) {
                this.pagerAdapter.addFragment(new LanguagesFragment());
            }
        }
        viewPager.setAdapter(this.pagerAdapter);
        // The off-screen limit equals the page count, so every page stays alive once created and
        // is never dropped and rebuilt when the user moves between distant tabs.
        viewPager.setOffscreenPageLimit(this.pagerAdapter.getItemCount());
        this.pagerAdapter.notifyDataSetChanged();
        TabLayout tabLayout = this.binding.tabLayout;
        com.applovin.impl.sdk.ad.j_2 tabMediatorConfig = new com.applovin.impl.sdk.ad.j_2(this);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, this.binding.viewPager, tabMediatorConfig);
        // attach must come after setAdapter, because the mediator reads the adapter to build one
        // tab per page.
        tabLayoutMediator.attach();
        this.binding.tabLayout.addOnTabSelectedListener(new EmptyTabSelectedListener());
        this.preferences.getSettings();
        this.preferences.getSettings();
        this.preferences.getSettings().getEnableAnime();
        // Without this call, onPrepareOptionsMenu and onOptionsItemSelected are not called for
        // this fragment.
        setHasOptionsMenu(true);
        return this.binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The menu item with this id starts BaseActivity with these intent flags and reports the
        // event as handled. Any other item goes to the default handling.
        if (menuItem.getItemId() == 16908332) {
            Intent i = new Intent(getActivity(), BaseActivity.class);
            i.addFlags(335544320);
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu is cleared on every prepare, which drops items added by the activity or other
        // fragments, so this screen shows no option items.
        menu.clear();
    }
}
