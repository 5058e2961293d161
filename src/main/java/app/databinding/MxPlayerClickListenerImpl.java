/*
 * Turns a view tree inflated from fragment_home into the typed fields of MxPlayerClickListener. A
 * static table maps view ids to array slots, the public constructor has mapBindings fill an
 * 84-slot array from the tree, and the private constructor casts each slot into the superclass
 * constructor, then links the toolbar include and tags the root. After that a single dirty flag,
 * read and written under the instance lock, records whether a pass is pending: invalidateAll sets
 * it and schedules a pass, executeBindings clears it, and the toolbar include is invalidated,
 * checked, given the lifecycle owner and bound alongside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.norviro.norviro.R;
import me.relex.circleindicator.CircleIndicator2;

/**
 * MxPlayerClickListener over fragment_home.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/fragment_home_0" tag, its includes are bound to their own bindings. The featured slider is
 * one view under three names (featuredRecycler takes its adapter, featuredRecyclerView and
 * sliderRecyclerView its layout manager and auto-scroll) and its indicator one under two
 * (featuredIndicator, sliderIndicator). The layout has no
 * binding expressions, so a rebind only clears the dirty flags and runs the included bindings.
 */
public class MxPlayerClickListenerImpl extends MxPlayerClickListener {
    /**
     * Describes the layout's only include, the toolbar, and is filled once in the static block;
     * every instance shares it because the layout does not change.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to array slot for each view looked up by id; the root and the toolbar include
     * are not listed and reach their slots by other means.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 84 matches the slot count given to mapBindings, one past the highest slot used, 83.
        sIncludes = new ViewDataBinding.IncludedLayouts(84);
        // The include sits inside the view at slot 83 and its binding is stored at slot 82; the
        // layout name and R.layout.main_toolbar_others select which binding class mapBindings
        // builds for it.
        sIncludes.setIncludes(83, new String[]{"main_toolbar_others"}, new int[]{82}, new int[]{R.layout.main_toolbar_others});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.allMore, 2);
        sViewsWithIds.put(R.id.animeEpisodesHeader, 3);
        sViewsWithIds.put(R.id.animeEpisodesRecycler, 4);
        sViewsWithIds.put(R.id.animeRowsContainer, 5);
        sViewsWithIds.put(R.id.animesHeader, 6);
        sViewsWithIds.put(R.id.animesMore, 7);
        sViewsWithIds.put(R.id.animesRecycler, 8);
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.castHeader, 10);
        sViewsWithIds.put(R.id.castMore, 11);
        sViewsWithIds.put(R.id.castRecycler, 12);
        sViewsWithIds.put(R.id.collectionsHeader, 13);
        sViewsWithIds.put(R.id.collectionsRecycler, 14);
        sViewsWithIds.put(R.id.emptyView, 15);
        sViewsWithIds.put(R.id.extraList, 16);
        sViewsWithIds.put(R.id.extraMore, 17);
        sViewsWithIds.put(R.id.extraTitle, 18);
        sViewsWithIds.put(R.id.featuredIndicator, 19);
        sViewsWithIds.put(R.id.featuredRecycler, 20);
        sViewsWithIds.put(R.id.filterButton, 22);
        sViewsWithIds.put(R.id.genresMore, 23);
        sViewsWithIds.put(R.id.headerImage, 24);
        sViewsWithIds.put(R.id.historyMore, 25);
        sViewsWithIds.put(R.id.homeContent, 26);
        sViewsWithIds.put(R.id.kidsMore, 27);
        sViewsWithIds.put(R.id.kidsRecycler, 28);
        sViewsWithIds.put(R.id.languagesHeader, 29);
        sViewsWithIds.put(R.id.languagesRecycler, 30);
        sViewsWithIds.put(R.id.latestEpisodesHeader, 31);
        sViewsWithIds.put(R.id.latestEpisodesRecycler, 32);
        sViewsWithIds.put(R.id.latestMore, 33);
        sViewsWithIds.put(R.id.latestRecycler, 34);
        sViewsWithIds.put(R.id.latestSection, 35);
        sViewsWithIds.put(R.id.latestSeriesRecycler, 36);
        sViewsWithIds.put(R.id.liveMore, 37);
        sViewsWithIds.put(R.id.movieRowsContainer, 38);
        sViewsWithIds.put(R.id.moviesMore, 39);
        sViewsWithIds.put(R.id.nativeAdContainer, 40);
        sViewsWithIds.put(R.id.navigationView, 41);
        sViewsWithIds.put(R.id.networkSpinner, 42);
        sViewsWithIds.put(R.id.networksHeader, 43);
        sViewsWithIds.put(R.id.networksRecycler, 44);
        sViewsWithIds.put(R.id.newReleasesRecycler, 45);
        sViewsWithIds.put(R.id.newestMore, 46);
        sViewsWithIds.put(R.id.noticeButton, 47);
        sViewsWithIds.put(R.id.noticeLayout, 48);
        sViewsWithIds.put(R.id.noticeText, 49);
        sViewsWithIds.put(R.id.pinnedHeader, 50);
        sViewsWithIds.put(R.id.pinnedMore, 51);
        sViewsWithIds.put(R.id.pinnedRecycler, 52);
        sViewsWithIds.put(R.id.popularMore, 53);
        sViewsWithIds.put(R.id.popularRecycler, 54);
        sViewsWithIds.put(R.id.popularSeriesRecycler, 55);
        // For example R.id.progressBar maps to 56: mapBindings stores the view with that id at
        // bindings[56], and the private constructor casts it to ProgressBar for the progressBar
        // argument.
        sViewsWithIds.put(R.id.progressBar, 56);
        sViewsWithIds.put(R.id.progressLayout, 57);
        sViewsWithIds.put(R.id.recommendedMore, 58);
        sViewsWithIds.put(R.id.recommendedRecycler, 59);
        sViewsWithIds.put(R.id.scrollView, 60);
        sViewsWithIds.put(R.id.searchMore, 61);
        sViewsWithIds.put(R.id.secondaryList, 62);
        sViewsWithIds.put(R.id.secondaryTitle, 63);
        sViewsWithIds.put(R.id.serieRowsContainer, 64);
        sViewsWithIds.put(R.id.seriesMore, 65);
        sViewsWithIds.put(R.id.streamingHeader, 68);
        sViewsWithIds.put(R.id.streamingMore, 69);
        sViewsWithIds.put(R.id.streamingRecycler, 70);
        sViewsWithIds.put(R.id.subscribeMore, 71);
        sViewsWithIds.put(R.id.swipeRefresh, 72);
        sViewsWithIds.put(R.id.thisWeekHeader, 73);
        sViewsWithIds.put(R.id.thisWeekRecycler, 74);
        sViewsWithIds.put(R.id.topMore, 75);
        sViewsWithIds.put(R.id.topTenRecycler, 76);
        sViewsWithIds.put(R.id.trendingMore, 77);
        sViewsWithIds.put(R.id.trendingRecycler, 78);
        sViewsWithIds.put(R.id.upcomingHeader, 79);
        sViewsWithIds.put(R.id.upcomingMore, 80);
        sViewsWithIds.put(R.id.upcomingRecycler, 81);
    }

    /**
     * -1 sets all 64 bits, so the binding counts as pending from the start; invalidateAll narrows
     * it to 1 and executeBindings clears it to 0, each under the instance lock so a check and a
     * clear cannot interleave.
     */
    private long mDirtyFlags = -1;

    public MxPlayerClickListenerImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the 84-slot array: the tagged root
        // at 0, the views in sViewsWithIds at their slots, and the toolbar binding at 82.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }

    private MxPlayerClickListenerImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, so a layout view of
        // another type fails here with ClassCastException. Slots 20 and 19 are passed more than
        // once, which is how one view lands in several fields.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[8], (AppBarLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (RecyclerView) bindings[12], (TextView) bindings[13], (RecyclerView) bindings[14], (DrawerLayout) bindings[0], (LinearLayout) bindings[15], (RecyclerView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (CircleIndicator2) bindings[19], (RecyclerView) bindings[20], (RecyclerView) bindings[20], (Button) bindings[22], (TextView) bindings[23], (ImageView) bindings[24], (TextView) bindings[25], (LinearLayout) bindings[26], (TextView) bindings[27], (RecyclerView) bindings[28], (TextView) bindings[29], (RecyclerView) bindings[30], (TextView) bindings[31], (RecyclerView) bindings[32], (TextView) bindings[33], (RecyclerView) bindings[34], (LinearLayout) bindings[35], (RecyclerView) bindings[36], (TextView) bindings[37], (LinearLayout) bindings[38], (TextView) bindings[39], (LinearLayout) bindings[40], (NavigationView) bindings[41], (SmartMaterialSpinner) bindings[42], (TextView) bindings[43], (RecyclerView) bindings[44], (RecyclerView) bindings[45], (TextView) bindings[46], (Button) bindings[47], (LinearLayout) bindings[48], (TextView) bindings[49], (TextView) bindings[50], (TextView) bindings[51], (RecyclerView) bindings[52], (TextView) bindings[53], (RecyclerView) bindings[54], (RecyclerView) bindings[55], (ProgressBar) bindings[56], (LinearLayout) bindings[57], (TextView) bindings[58], (RecyclerView) bindings[59], (NestedScrollView) bindings[60], (TextView) bindings[61], (RecyclerView) bindings[62], (TextView) bindings[63], (LinearLayout) bindings[64], (TextView) bindings[65], (CircleIndicator2) bindings[19], (RecyclerView) bindings[20], (TextView) bindings[68], (TextView) bindings[69], (RecyclerView) bindings[70], (TextView) bindings[71], (SwipeRefreshLayout) bindings[72], (TextView) bindings[73], (RecyclerView) bindings[74], (TextView) bindings[75], (RecyclerView) bindings[76], (TextView) bindings[77], (RecyclerView) bindings[78], (TextView) bindings[79], (TextView) bindings[80], (RecyclerView) bindings[81], (MainToolbarBinding) bindings[82]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        // Routes the toolbar's rebind requests to this binding, so one scheduled pass covers both.
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root under a keyed tag, separate from the plain tag cleared
        // above, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Starts with a pending pass, so the toolbar include binds at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the include dirty as well, so the next pass rebinds it along with this one.
        toolbarLayout.invalidateAll();
        // Schedules the pass instead of running it now; it runs later, or at once if
        // executePendingBindings is called.
        requestRebind();
    }

    /**
     * True while this binding's flag or the include still has work; only the flag read holds the
     * lock, and the include's check runs outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is refused and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Nothing is observed, matching the local field count of 0 passed to the superclass, so no
     * field change triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag before running the include, so an invalidateAll made while the include
        // binds sets it again and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar include's bindings as part of this pass.
        executeBindingsOn(toolbarLayout);
    }
}
