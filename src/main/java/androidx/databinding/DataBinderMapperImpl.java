/*
 * Turns a layout, known either by its resource id or by the tag string set on its root view, into
 * the binding object for that view. A static map translates tags of the form "layout/<name>_0"
 * into R.layout ids, and getLayoutId reads it; getDataBinder then switches on the id to construct
 * the matching binding over the view. A lookup by tag needs both halves: for "layout/item_fav_0"
 * the map yields R.layout.item_fav and the switch builds ItemFavBindingImpl. Unknown tags or ids
 * give 0 or null rather than an exception, so a missing entry surfaces as an absent binding.
 */
package androidx.databinding;

import android.view.View;

import com.norviro.norviro.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The mapper that DataBindingUtil loads: for each of the app's binding layouts it builds that
 * layout's binding over an inflated view. No binding compiler runs in this build, so the table is
 * written out here; it must list every layout whose binding class the code asks for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Filled once by the static block when the class is initialised and only read afterwards, by
     * getLayoutId; class initialisation completes before any caller can reach the map. Keys must
     * match the root view's tag text exactly, including case and the "_0" suffix.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // Each key is the layout's file name wrapped as "layout/<name>_0". An entry here without a
        // matching case in getDataBinder(View) lets the tag resolve to an id that still yields a
        // null binding, and a case without an entry here is reachable by resource id but not by
        // tag.
        LAYOUT_IDS.put("layout/activity_firstlaunch_0", R.layout.activity_firstlaunch);
        LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUT_IDS.put("layout/activity_password_forget_0", R.layout.activity_password_forget);
        LAYOUT_IDS.put("layout/activity_profiles_selection_0", R.layout.activity_profiles_selection);
        LAYOUT_IDS.put("layout/activity_setting_0", R.layout.activity_setting);
        LAYOUT_IDS.put("layout/activity_signup_0", R.layout.activity_signup);
        LAYOUT_IDS.put("layout/activity_splash_0", R.layout.activity_splash);
        LAYOUT_IDS.put("layout/auth_fields_0", R.layout.auth_fields);
        LAYOUT_IDS.put("layout/browse_fragment_0", R.layout.browse_fragment);
        LAYOUT_IDS.put("layout/clear_mylist_0", R.layout.clear_mylist);
        LAYOUT_IDS.put("layout/dialog_update_alert_0", R.layout.dialog_update_alert);
        LAYOUT_IDS.put("layout/episode_row_0", R.layout.episode_row);
        LAYOUT_IDS.put("layout/fragment_favourite_movies_0", R.layout.fragment_favourite_movies);
        LAYOUT_IDS.put("layout/fragment_home_0", R.layout.fragment_home);
        LAYOUT_IDS.put("layout/fragment_streaming_0", R.layout.fragment_streaming);
        LAYOUT_IDS.put("layout/fragment_upcoming_0", R.layout.fragment_upcoming);
        LAYOUT_IDS.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
        LAYOUT_IDS.put("layout/home_0", R.layout.home);
        LAYOUT_IDS.put("layout/include_drawer_header_0", R.layout.include_drawer_header);
        LAYOUT_IDS.put("layout/item_0", R.layout.item);
        LAYOUT_IDS.put("layout/item_anime_detail_0", R.layout.item_anime_detail);
        LAYOUT_IDS.put("layout/item_base_0", R.layout.item_base);
        LAYOUT_IDS.put("layout/item_cast_detail_0", R.layout.item_cast_detail);
        LAYOUT_IDS.put("layout/item_comment_0", R.layout.item_comment);
        LAYOUT_IDS.put("layout/item_download_0", R.layout.item_download);
        LAYOUT_IDS.put("layout/item_fav_0", R.layout.item_fav);
        LAYOUT_IDS.put("layout/item_history_0", R.layout.item_history);
        LAYOUT_IDS.put("layout/item_lastest_episodes_0", R.layout.item_lastest_episodes);
        LAYOUT_IDS.put("layout/item_media_0", R.layout.item_media);
        LAYOUT_IDS.put("layout/item_movie_0", R.layout.item_movie);
        LAYOUT_IDS.put("layout/item_movie_detail_0", R.layout.item_movie_detail);
        LAYOUT_IDS.put("layout/item_popular_casters_0", R.layout.item_popular_casters);
        LAYOUT_IDS.put("layout/item_relateds_0", R.layout.item_relateds);
        LAYOUT_IDS.put("layout/item_show_streaming_home_0", R.layout.item_show_streaming_home);
        LAYOUT_IDS.put("layout/item_streaming_0", R.layout.item_streaming);
        LAYOUT_IDS.put("layout/item_streaming_twolines_0", R.layout.item_streaming_twolines);
        LAYOUT_IDS.put("layout/layout_genres_0", R.layout.layout_genres);
        LAYOUT_IDS.put("layout/layout_languages_0", R.layout.layout_languages);
        LAYOUT_IDS.put("layout/layout_networks_0", R.layout.layout_networks);
        LAYOUT_IDS.put("layout/list_item_0", R.layout.list_item);
        LAYOUT_IDS.put("layout/list_item_cast_0", R.layout.list_item_cast);
        LAYOUT_IDS.put("layout/livetv_row_0", R.layout.livetv_row);
        LAYOUT_IDS.put("layout/main_toolbar_others_0", R.layout.main_toolbar_others);
        LAYOUT_IDS.put("layout/movie_row_0", R.layout.movie_row);
        LAYOUT_IDS.put("layout/payment_activity_0", R.layout.payment_activity);
        LAYOUT_IDS.put("layout/payment_paypal_0", R.layout.payment_paypal);
        LAYOUT_IDS.put("layout/payment_stripe_0", R.layout.payment_stripe);
        LAYOUT_IDS.put("layout/player_movie_0", R.layout.player_movie);
        LAYOUT_IDS.put("layout/progress_0", R.layout.progress);
        LAYOUT_IDS.put("layout/registration_sucess_0", R.layout.registration_sucess);
        LAYOUT_IDS.put("layout/resume_layout_0", R.layout.resume_layout);
        LAYOUT_IDS.put("layout/resume_progress_0", R.layout.resume_progress);
        LAYOUT_IDS.put("layout/row_item_category_0", R.layout.row_item_category);
        LAYOUT_IDS.put("layout/row_player_episodes_0", R.layout.row_player_episodes);
        LAYOUT_IDS.put("layout/row_player_movies_list_0", R.layout.row_player_movies_list);
        LAYOUT_IDS.put("layout/row_substitle_0", R.layout.row_substitle);
        LAYOUT_IDS.put("layout/serie_details_0", R.layout.serie_details);
        LAYOUT_IDS.put("layout/upcoming_titles_0", R.layout.upcoming_titles);
        LAYOUT_IDS.put("layout/upcoming_titles_overview_0", R.layout.upcoming_titles_overview);
    }

    /**
     * Holds no per-instance state; every instance reads the same static table.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Takes a layout id, either given directly or resolved from a tag by getLayoutId, and the
     * inflated root view of that layout, and builds the binding over that root.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Cases are R.layout constants, so the switch compares the exact id passed in. Most
        // constructors take only the component and the view and find their own child views; the
        // item_base and resume_layout cases below look up children here instead.
        switch (layoutId) {
            // Each case builds a new binding object on every call; nothing is cached, so binding
            // the same view twice creates two separate objects.
            case R.layout.activity_firstlaunch:
                return new databinding.ActivityFirstlaunchBindingImpl(component, view);
            case R.layout.activity_main:
                return new app.databinding.ActivityMainBindingImpl(component, view);
            case R.layout.activity_password_forget:
                return new databinding.ActivityPasswordForgetBindingImpl(component, view);
            case R.layout.activity_profiles_selection:
                return new databinding.VlcOptionListenerImpl(component, view);
            case R.layout.activity_setting:
                return new app.databinding.SettingsFragmentBinding(component, view);
            case R.layout.activity_signup:
                return new app.databinding.ActivityRegisterBindingImpl(component, view);
            case R.layout.activity_splash:
                return new databinding.ActivitySplashBindingImpl(component, view);
            case R.layout.auth_fields:
                return new app.databinding.AuthFieldsBindingImpl(component, view);
            case R.layout.browse_fragment:
                return new app.databinding.BrowseBindingImpl(component, view);
            case R.layout.clear_mylist:
                return new app.databinding.ClearMylistBindingImpl(component, view);
            case R.layout.dialog_update_alert:
                return new app.databinding.DialogUpdateAlertBindingImpl(component, view);
            case R.layout.episode_row:
                return new app.databinding.EpisodeRowBindingImpl(component, view);
            case R.layout.fragment_favourite_movies:
                return new app.databinding.FragmentBindingImpl(component, view);
            case R.layout.fragment_home:
                return new app.databinding.MxPlayerClickListenerImpl(component, view);
            case R.layout.fragment_streaming:
                return new app.databinding.FragmentStreamingBindingImpl(component, view);
            case R.layout.fragment_upcoming:
                return new app.databinding.FragmentUpcomingBindingImpl(component, view);
            case R.layout.fragment_user_info:
                return new app.databinding.FragmentUserInfoBindingImpl(component, view);
            case R.layout.home:
                return new app.databinding.HomeBindingImpl(component, view);
            case R.layout.include_drawer_header:
                return new app.databinding.ServerAdapterHolderImpl(component, view);
            case R.layout.item:
                return new app.databinding.ItemBindingImpl(component, view);
            case R.layout.item_anime_detail:
                return new databinding.ItemAnimeDetailBindingImpl(component, view);
            case R.layout.item_base:
                // The three children are found by id under the given root and cast to the widget
                // types the constructor expects; findViewById returns null when no descendant has
                // that id, and that null reaches the constructor as is, while a view of another
                // type throws ClassCastException at the cast.
                return new app.databinding.SearchHistoryItemBinding(component, view, (android.widget.ImageButton) view.findViewById(R.id.menu), (android.widget.TextView) view.findViewById(R.id.name), (android.widget.TextView) view.findViewById(R.id.url));
            case R.layout.item_cast_detail:
                return new app.databinding.MediaPlaybackControllerImpl(component, view);
            case R.layout.item_comment:
                return new databinding.ItemCommentBindingImpl(component, view);
            case R.layout.item_download:
                return new app.databinding.ItemDownloadBindingImpl(component, view);
            case R.layout.item_fav:
                return new app.databinding.ItemFavBindingImpl(component, view);
            case R.layout.item_history:
                return new app.databinding.ItemHistoryBindingImpl(component, view);
            case R.layout.item_lastest_episodes:
                return new app.databinding.ItemLatestEpisodesBindingImpl(component, view);
            case R.layout.item_media:
                return new app.databinding.ItemMediaBindingImpl(component, view);
            case R.layout.item_movie:
                return new app.databinding.ItemMovieBindingImpl(component, view);
            case R.layout.item_movie_detail:
                return new app.databinding.DetailsViewBindingImpl(component, view);
            case R.layout.item_popular_casters:
                return new app.databinding.CastItemBindingImpl(component, view);
            case R.layout.item_relateds:
                return new app.databinding.RelatedItemBindingImpl(component, view);
            case R.layout.item_show_streaming_home:
                return new app.databinding.ItemShowStreamingHomeBindingImpl(component, view);
            case R.layout.item_streaming:
                return new databinding.ItemStreamingBindingImpl(component, view);
            case R.layout.item_streaming_twolines:
                return new app.databinding.AvatarItemBindingImpl(component, view);
            case R.layout.layout_genres:
                return new app.databinding.LayoutGenresBindingImpl(component, view);
            case R.layout.layout_languages:
                return new app.databinding.LanguagesBindingImpl(component, view);
            case R.layout.layout_networks:
                return new app.databinding.LayoutNetworksBindingImpl(component, view);
            case R.layout.list_item:
                return new app.databinding.ListItemBindingImpl(component, view);
            case R.layout.list_item_cast:
                return new databinding.ListItemCastBindingImpl(component, view);
            case R.layout.livetv_row:
                return new app.databinding.LivetvRowBindingImpl(component, view);
            case R.layout.main_toolbar_others:
                return new app.databinding.MainToolbarBindingImpl(component, view);
            case R.layout.movie_row:
                return new app.databinding.MovieRowBindingImpl(component, view);
            case R.layout.payment_activity:
                return new databinding.PaymentActivityBindingImpl(component, view);
            case R.layout.payment_paypal:
                return new databinding.PaymentPaypalBindingImpl(component, view);
            case R.layout.payment_stripe:
                return new databinding.PaymentStripeBindingImpl(component, view);
            case R.layout.player_movie:
                return new app.databinding.PlayerMovieBindingImpl(component, view);
            case R.layout.progress:
                return new app.databinding.ProgressBindingImpl(component, view);
            case R.layout.registration_sucess:
                return new app.databinding.RegistrationSuccessBindingImpl(component, view);
            case R.layout.resume_layout:
                // Nine children are looked up in the constructor's parameter order: card frame,
                // download button, episode layout, cover, title, overview, mini-play button,
                // resume progress bar and remaining-time text. Swapping the two adjacent TextView
                // arguments, title and overview, would still compile and bind each field to the
                // other's view, so the order has to be kept by hand.
                return new app.databinding.EpisodePlayerBinding(component, view, (android.widget.FrameLayout) view.findViewById(R.id.cardView), (android.widget.ImageButton) view.findViewById(R.id.downloadEpisode), (androidx.constraintlayout.widget.ConstraintLayout) view.findViewById(R.id.episodeLayout), (android.widget.ImageView) view.findViewById(R.id.epcover), (android.widget.TextView) view.findViewById(R.id.eptitle), (android.widget.TextView) view.findViewById(R.id.epoverview), (android.widget.ImageButton) view.findViewById(R.id.miniPlay), (android.widget.ProgressBar) view.findViewById(R.id.resume_progress_bar), (android.widget.TextView) view.findViewById(R.id.timeRemaning));
            case R.layout.resume_progress:
                return new app.databinding.ResumeProgressBindingImpl(component, view);
            case R.layout.row_item_category:
                return new app.databinding.RowItemCategoryBindingImpl(component, view);
            case R.layout.row_player_episodes:
                return new app.databinding.RowPlayerEpisodesBindingImpl(component, view);
            case R.layout.row_player_movies_list:
                return new app.databinding.RowPlayerMoviesListBindingImpl(component, view);
            case R.layout.row_substitle:
                return new app.databinding.SubtitleRowBindingImpl(component, view);
            case R.layout.serie_details:
                return new databinding.SerieDetailsBindingImpl(component, view);
            case R.layout.upcoming_titles:
                return new databinding.UpcomingTitlesBindingImpl(component, view);
            case R.layout.upcoming_titles_overview:
                return new databinding.UpcomingTitlesOverviewBindingImpl(component, view);
            // Any id without a case ends here, including 0 from a failed getLayoutId; null tells
            // the caller that this mapper knows no binding for that layout.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding layout has a <merge> root, so a set of root views never maps to a binding.
        return null;
    }

    /**
     * Translates the tag on an already-inflated root view into a layout id, which the caller then
     * passes to getDataBinder(View) above.
     */
    @Override
    public int getLayoutId(String tag) {
        // A root view without a tag reaches here with null; 0 is returned because no Android
        // resource id is 0, so callers can read it as "not a binding layout".
        if (tag == null) {
            return 0;
        }
        // Lookup is by whole-string equality: "layout/item_0" and "layout/item_media_0" are
        // separate keys, and a tag such as "layout/item_1" matches nothing and yields 0.
        Integer id = LAYOUT_IDS.get(tag);
        // The null test comes before unboxing, because unboxing a missing entry directly would
        // throw NullPointerException for every unknown tag instead of returning 0.
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no binding variables by BR id.
        return null;
    }
}
