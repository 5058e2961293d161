/*
 * Routes LiveData updates, chosen by index, to one of four bodies. These are a Boolean forwarded
 * to PayPalTopBannerView, a paged cast list bound into the player's recycler view, a
 * favorite-state status that triggers a user-info refresh when expired, and a Media object that
 * fills the whole movie details screen. The Media body binds text, images and listeners directly.
 * It also starts network requests whose results land in view-model LiveData fields, and registers
 * further observers on those fields so the screen updates again when responses arrive. Those
 * request subscriptions are added to composite disposables owned by the view models.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.criteo.publisher.t0_2;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Download;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.certifications.Certification;
import com.norviro.norviro.data.model.genres.Genre;
import com.norviro.norviro.ui.assinatura.VipPixClickListener;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.activities.SeasonLoadSubscriber;
import com.norviro.norviro.ui.player.activities.SeasonSpinnerListener;
import com.norviro.norviro.ui.search.SearchLoginObserver;
import com.norviro.norviro.ui.search.SearchObserver;
import com.norviro.norviro.ui.streaming.StreamingActionClickListener2;
import com.norviro.norviro.ui.viewmodels.LoginViewModel;
import com.norviro.norviro.ui.viewmodels.MovieDetailViewModel;

import app.dao.HistoryDao;


import androidx.paging.PagedList;

import com.norviro.norviro.data.model.responses.CommentsResponse;

import com.norviro.norviro.data.model.credits.CastMember;

import app.databinding.DetailsViewBinding;

import app.ui.details.CommentsObserver;
import app.ui2.ToolbarScrollListener;


import com.norviro.norviro.data.model.auth.SerieFavoriteState;

import app.handlers.ActionClickListener;

import app.home.HomeFragment;

import imaging.ImageOptions;

import app.listeners.DialogActionClickListener2;

import app.media.viewmodel.MediaLibrary;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import playeractions.PlayerActionClickListener;

import io.reactivex.rxjava3.core.Scheduler;

import app.streaming.ResumeObserver;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.playback.sources.PlayerViewHolder;

import io.reactivex.rxjava3.core.Observable;
import com.norviro.norviro.ui.player.activities.SeasonSpinnerListener.SeasonSelectionHolder;

import trailers.TrailerClickListener;

import transformations.RoundedCornerTransform;

import app.ui2.AppUtils;
import app.ui2.DialogClickListener;
import app.ui2.GlideRequestBuilder;
import app.ui2.GlideRequestManager;
import app.ui2.GridSpacingDecoration;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class g0_2 implements Observer {
    /**
     * 0 is the top banner, 1 the cast list, 2 the favorite state, and any other value the Media
     * details body. The object in c must match that choice.
     */
    public final int b;

    public final Object c;

    public g0_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // The index given at construction selects which observer body runs.
        switch (this.b) {
            case 0:
                PayPalTopBannerView.c((PayPalTopBannerView) this.c, (Boolean) obj);
                return;
            case 1:
                PagedList castDetailsModel = (PagedList) obj;
                SeasonLoadSubscriber seasonLoadSubscriber = (SeasonLoadSubscriber) this.c;
                // A null page list is ignored. All three player locals resolve through
                // parent.outer.owner.player, so the layout manager, spacing and adapter are all
                // set on one recycler view.
                if (castDetailsModel != null) {
                    SeasonSelectionHolder seasonsObserver = seasonLoadSubscriber.parent;
                    EasyPlexMainPlayer playerBase = seasonsObserver.outer.owner.player;
                    // Orientation 0 is horizontal, and the layout is not reversed.
                    playerBase.binding.recyclerView.setLayoutManager(new LinearLayoutManager(playerBase, 0, false));
                    SeasonSpinnerListener seasonsCallback = seasonsObserver.outer;
                    EasyPlexMainPlayer playerBase2 = seasonsCallback.owner.player;
                    playerBase2.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(playerBase2, 0)));
                    PlayerViewHolder playerViewHolder = seasonsCallback.owner;
                    EasyPlexMainPlayer easyPlexMainPlayer = playerViewHolder.player;
                    easyPlexMainPlayer.binding.recyclerView.setAdapter(easyPlexMainPlayer.castAdapter);
                    // The adapter is attached to the recycler before the page list is handed to
                    // it.
                    playerViewHolder.player.castAdapter.submitData(castDetailsModel);
                    return;
                }
                seasonLoadSubscriber.getClass();
                return;
            case 2:
                SerieFavoriteState serieFavoriteState = (SerieFavoriteState) obj;
                PagedList.Config adConfig2 = HomeFragment.adConfig;
                HomeFragment homeFragment = (HomeFragment) this.c;
                homeFragment.getClass();
                // Objects.equals tolerates a null status. Only the exact string "expired"
                // refreshes user info and registers another observer, scoped to the activity's
                // lifecycle, on userAuthInfo. Each expired update adds one more such observer.
                if (Objects.equals(serieFavoriteState.getStatus(), "expired")) {
                    homeFragment.loginViewModel.refreshUserInfo();
                    homeFragment.loginViewModel.userAuthInfo.observe(homeFragment.requireActivity(),
                            new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.p_2(homeFragment, 3));
                    return;
                }
                return;
            default:
                // The id and views are parsed as integers and genres is iterated, so a null in any
                // of them throws.
                Media media = (Media) obj;
                int i = MovieDetailsActivity.INITIAL_STATE;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.c;
                movieDetailsActivity.getClass();
                // The download record is built from the current media fields, with an empty string
                // as its last argument.
                movieDetailsActivity.download = new Download(media.getId(), media.getTmdbId(), media.getPosterPath(), media.getTitle(), "");
                // Overwrites genreName on each step, so the last genre wins; for example, Action
                // then Drama leaves "Drama". An empty list leaves the previous value.
                Iterator<Genre> iterator = media.getGenres().iterator();
                while (iterator.hasNext()) {
                    movieDetailsActivity.genreName = iterator.next().getName();
                }
                String backdropPath = media.getBackdropPath();
                // Loads the backdrop center-cropped, with a solid-color placeholder and full disk
                // caching.
                GlideRequestBuilder glideRequest = ((GlideRequestBuilder) ((GlideRequestManager) Glide.with(movieDetailsActivity.getApplicationContext())).asDrawable().load(backdropPath))
                        .centerCrop().placeholder(R.color.fragment_content_detail_overlay_end);
                DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
                glideRequest.diskCacheStrategy(cacheStrategy).transition(ImageOptions.defaultTransition()).into(movieDetailsActivity.binding.backdropImage);
                // With blur enabled (setting 1), the backdrop is requested again with
                // RoundedCornerTransform(5, 2) into the same image view. The plain request is then
                // repeated into the secondary backdrop.
                if (movieDetailsActivity.settingsManager.getSettings().getBackgroundBlur() == 1) {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(movieDetailsActivity).load(backdropPath);
                    RoundedCornerTransform transform = new RoundedCornerTransform(5, 2);
                    requestBuilder.apply(new RequestOptions().transform(transform)).into(movieDetailsActivity.binding.backdropImage);
                    ((GlideRequestBuilder) ((GlideRequestManager) Glide.with(movieDetailsActivity.getApplicationContext())).asDrawable().load(backdropPath)).centerCrop()
                            .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(cacheStrategy).transition(ImageOptions.defaultTransition()).into(movieDetailsActivity.binding.secondaryBackdrop);
                }
                String title = media.getTitle();
                movieDetailsActivity.binding.titleText.setText(title);
                // A malformed release date is only logged, and binding continues with the rest of
                // the screen.
                try {
                    movieDetailsActivity.setReleaseDate(media.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String overview = media.getOverview();
                movieDetailsActivity.binding.overviewText.setText(overview);
                // Like genreName above, genreText ends up showing only the last genre's name.
                for (Genre genre : media.getGenres()) {
                    movieDetailsActivity.binding.genreText.setText(genre.getName());
                }
                // When returnToApp is false, the activity's task affinity is finished, but the
                // method still goes on binding the rest of this screen.
                if (!movieDetailsActivity.returnToApp) {
                    movieDetailsActivity.finishAffinity();
                }
                movieDetailsActivity.binding.actionButton.setOnClickListener(new ActionClickListener(movieDetailsActivity, 3));
                String mediaId = media.getId();
                MovieDetailViewModel movieDetailViewModel = movieDetailsActivity.movieDetailViewModel;
                // Integer.parseInt throws NumberFormatException for a non-numeric media id.
                // Nothing here catches it, so the remaining setup stops.
                int parseInt = Integer.parseInt(mediaId);
                String apiToken = movieDetailViewModel.settingsManager.getSettings().apiToken;
                Observable<CommentsResponse> commentsRequest = movieDetailViewModel.mediaRepository.apiService.getMovieComments(parseInt, apiToken);
                Scheduler ioScheduler = Schedulers.io();
                // The comments request subscribes on the IO scheduler. Its responses go into the
                // comments LiveData, and its errors go to a handler bound to the view model.
                Observable subscribedComments = com.adjust.sdk.network.a_2.d(commentsRequest.subscribeOn(ioScheduler));
                MutableLiveData<CommentsResponse> comments = movieDetailViewModel.comments;
                // Fails fast on a null LiveData before the callback that wraps it is built.
                Objects.requireNonNull(comments);
                com.amazon.aps.shared.util.c_2 onComments = new com.amazon.aps.shared.util.c_2(comments);
                com.appodeal.consent.b_2 onCommentsError = new com.appodeal.consent.b_2(movieDetailViewModel, 3);
                LambdaObserver commentsCallback = new LambdaObserver<>(onComments, onCommentsError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                subscribedComments.subscribe(commentsCallback);
                // Adding the callback to the view model's composite disposable lets clearing that
                // composite cancel a request still in flight.
                movieDetailViewModel.compositeDisposable.add(commentsCallback);
                // The screen reacts to comments through this LiveData observer, not inside the
                // request callback.
                movieDetailsActivity.movieDetailViewModel.comments.observe(movieDetailsActivity, new ResumeObserver(movieDetailsActivity, 2));
                // Any cast source other than exactly "IMDB", including null, uses the cast bundled
                // in Media. With IMDB, credits are fetched by TMDB id, and nothing is fetched or
                // bound here when that id is null.
                if (movieDetailsActivity.settingsManager.getSettings().getCastSource() == null || !movieDetailsActivity.settingsManager.getSettings().getCastSource().equals("IMDB")) {
                    movieDetailsActivity.castAdapter.setCast(media.getCast());
                    movieDetailsActivity.binding.castRecycler.setAdapter(movieDetailsActivity.castAdapter);
                } else {
                    if (media.getTmdbId() != null) {
                        MovieDetailViewModel creditsViewModel = movieDetailsActivity.movieDetailViewModel;
                        // The TMDB id is parsed to an int, so a non-numeric value throws here.
                        int tmdbId = Integer.parseInt(media.getTmdbId());
                        MediaLibrary mediaLibrary = creditsViewModel.mediaRepository;
                        Observable creditsRequest = com.adjust.sdk.network.a_2.d(mediaLibrary.imdbService.getCredits(tmdbId, mediaLibrary.settingsManager.getSettings().getImdbApiKey()).subscribeOn(ioScheduler));
                        MutableLiveData<CastMember> credits = creditsViewModel.credits;
                        Objects.requireNonNull(credits);
                        com.applovin.impl.sdk.ad.n_2 onCredits = new com.applovin.impl.sdk.ad.n_2(credits, 3);
                        com.appodeal.consent.b_2 onCreditsError = new com.appodeal.consent.b_2(creditsViewModel, 3);
                        LambdaObserver creditsCallback = new LambdaObserver<>(onCredits, onCreditsError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        creditsRequest.subscribe(creditsCallback);
                        creditsViewModel.compositeDisposable.add(creditsCallback);
                        // Credits arrive through the credits LiveData, observed with the activity
                        // as lifecycle owner.
                        movieDetailsActivity.movieDetailViewModel.credits.observe(movieDetailsActivity, new SearchObserver(movieDetailsActivity, 4));
                    }
                }
                float voteAverage = media.getVoteAverage();
                // The average is halved for the rating bar; for example, 8.4 shows as 4.2 stars,
                // while ratingText below shows the raw 8.4.
                movieDetailsActivity.binding.ratingBar.setRating(voteAverage / 2.0f);
                String views = media.getViews();
                // Views must be a numeric string. It is parsed to an int, formatted by
                // AppUtils.formatCount, and appended to the views label.
                movieDetailsActivity.binding.viewsText.setText(movieDetailsActivity.getString(R.string.views)
                        + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                List<Certification> certifications = media.getCertifications();
                // A null or empty certification list hides the layout, divider and text. Otherwise
                // only the first entry is shown, with its country code and rating joined directly;
                // for example, "US" and "PG-13" give "USPG-13".
                if (certifications == null || certifications.isEmpty()) {
                    movieDetailsActivity.binding.certificationLayout.setVisibility(8);
                    movieDetailsActivity.binding.certificationDivider.setVisibility(8);
                    movieDetailsActivity.binding.certificationText.setVisibility(8);
                } else {
                    StringBuilder sb = new StringBuilder();
                    Certification certification = certifications.get(0);
                    sb.append(certification.getCountryCode());
                    sb.append(certification.getRating());
                    movieDetailsActivity.binding.certificationText.setText(sb);
                    movieDetailsActivity.binding.certificationText.setVisibility(0);
                    movieDetailsActivity.binding.certificationLayout.setVisibility(0);
                    // Tapping the certification passes that first entry to the dialog listener.
                    movieDetailsActivity.binding.certificationText.setOnClickListener(new ui.DialogClickListener(movieDetailsActivity, certification, 5));
                }
                movieDetailsActivity.loadMediaExtras(media.getId());
                // Each listener built from here on captures this update's Media, so it acts on the
                // latest object.
                movieDetailsActivity.binding.dialogButton.setOnClickListener(new DialogActionClickListener2(2, movieDetailsActivity, media));
                float voteAverage2 = media.getVoteAverage();
                movieDetailsActivity.binding.ratingText.setText(String.valueOf(voteAverage2));
                int premium = media.getPremium();
                // A premium value of 1 shows the badge, and any other value hides it.
                movieDetailsActivity.binding.premiumBadge.setVisibility(premium == 1 ? 0 : 8);
                movieDetailsActivity.binding.mediaActionButton.setOnClickListener(new app.ui.handlers.ActionClickListener(2, movieDetailsActivity, media));
                // Only a setting of exactly 1 fetches comments on a new thread for
                // CommentsObserver. This request is separate from the view-model comments request
                // above, which runs regardless of the setting.
                if (movieDetailsActivity.settingsManager.getSettings().getEnableComments() == 1) {
                    movieDetailsActivity.mediaRepository.apiService.getComments(Integer.parseInt(media.getId()), movieDetailsActivity.settingsManager.getSettings().apiToken)
                            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsObserver(movieDetailsActivity));
                } else {
                    movieDetailsActivity.binding.commentsLayout.setVisibility(8);
                }
                // When g0_2.c for the auth manager returns anything but 1, interstitial and banner
                // ads are set up. A result of 1 hides all three ad containers instead.
                if (androidx.fragment.app.g0_2.c(movieDetailsActivity.authManager) != 1) {
                    AppUtils.setupAds(movieDetailsActivity.settingsManager, movieDetailsActivity, movieDetailsActivity.maxInterstitialAd);
                    DetailsViewBinding detailsViewBinding = movieDetailsActivity.binding;
                    AppUtils.setupBannerAds(movieDetailsActivity.settingsManager, movieDetailsActivity, detailsViewBinding, null, null, null, null);
                } else {
                    movieDetailsActivity.binding.adContainer.setVisibility(8);
                    movieDetailsActivity.binding.bannerContainer.setVisibility(8);
                    movieDetailsActivity.binding.nativeAdContainer.setVisibility(8);
                }
                if (media.getPremium() == 1) {
                    movieDetailsActivity.binding.premiumBadge.setVisibility(0);
                } else {
                    movieDetailsActivity.binding.premiumBadge.setVisibility(8);
                }
                // The scroll view and toolbar are both handed to a listener that the view tree
                // calls on every scroll change.
                movieDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ToolbarScrollListener(movieDetailsActivity.binding.scrollView, movieDetailsActivity.binding.toolbar));
                DetailsViewBinding detailsViewBinding2 = movieDetailsActivity.binding;
                AppUtils.setupToolbar(movieDetailsActivity, detailsViewBinding2.toolbar, detailsViewBinding2.appBarLayout);
                // A download setting of 0 only swaps the icon; the click listener below is
                // attached either way.
                if (movieDetailsActivity.settingsManager.getSettings().getEnableDownload() == 0) {
                    movieDetailsActivity.binding.downloadIcon.setImageResource(R.drawable.ic_notavailable);
                }
                movieDetailsActivity.binding.downloadIcon.setOnClickListener(new app.ui.details.MovieDownloadClickListener(movieDetailsActivity, media));
                movieDetailsActivity.binding.trailerButton.setOnClickListener(new TrailerClickListener(1, movieDetailsActivity, media));
                movieDetailsActivity.binding.infoButton.setOnClickListener(new DialogClickListener(2, movieDetailsActivity, media));
                movieDetailsActivity.binding.detailsButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.b_2(3,
                        movieDetailsActivity, media));
                movieDetailsActivity.binding.favoriteButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(1,
                        movieDetailsActivity, media));
                movieDetailsActivity.binding.streamingButton.setOnClickListener(new StreamingActionClickListener2(4, movieDetailsActivity, media));
                // Local favorites are used unless online favorites are on (1) and an access token
                // exists. For example, online favorites enabled with no token still checks the
                // local DAO.
                if (movieDetailsActivity.settingsManager.getSettings().getFavoriteOnline() != 1 || movieDetailsActivity.tokenManager.getToken().getAccessToken() == null) {
                    MediaLibrary favoritesLibrary = movieDetailsActivity.mediaRepository;
                    int favoriteId = Integer.parseInt(media.getId());
                    // hasFavorite is called directly inside onChanged, which LiveData runs on the
                    // main thread.
                    if (favoritesLibrary.mediaDao.hasFavorite(favoriteId)) {
                        movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                } else {
                    LoginViewModel loginViewModel = movieDetailsActivity.loginViewModel;
                    String favoriteMediaId = media.getId();
                    // The remote state lands in favoriteState, which SearchLoginObserver watches
                    // with the activity as lifecycle owner. The call is kept in the login view
                    // model's composite disposable.
                    Observable favoriteRequest = com.adjust.sdk.network.a_2.d(loginViewModel.authRepository.apiService.getFavoriteState(favoriteMediaId).subscribeOn(ioScheduler));
                    MutableLiveData<SerieFavoriteState> favoriteState = loginViewModel.favoriteState;
                    Objects.requireNonNull(favoriteState);
                    com.google.android.exoplayer2.analytics.y_2 onFavorite = new com.google.android.exoplayer2.analytics.y_2(favoriteState,
                            5);
                    t0_2 onFavoriteError = new t0_2(loginViewModel);
                    LambdaObserver favoriteCallback = new LambdaObserver<>(onFavorite, onFavoriteError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    favoriteRequest.subscribe(favoriteCallback);
                    loginViewModel.compositeDisposable.add(favoriteCallback);
                    movieDetailsActivity.loginViewModel.favoriteState.observe(movieDetailsActivity, new SearchLoginObserver(movieDetailsActivity, 5));
                }
                // main_account picks the user id: the main user's id when true, and the profile id
                // otherwise. The library then reads the same key from its own preferences to
                // choose which history query to run.
                boolean mainAccount = movieDetailsActivity.sharedPreferences.getBoolean("main_account", false);
                // The resume button is shown or hidden only when resumeOffline is not 1. With a
                // setting of 1, it keeps its previous visibility.
                if (movieDetailsActivity.settingsManager.getSettings().getResumeOffline() != 1) {
                    MediaLibrary historyLibrary = movieDetailsActivity.mediaRepository;
                    int historyId = Integer.parseInt(media.getId());
                    int userId = mainAccount ? movieDetailsActivity.authManager.getMainUser().getUserId() : movieDetailsActivity.authManager.getProfile().getProfileId();
                    boolean libraryMainAccount = historyLibrary.sharedPreferences.getBoolean("main_account", false);
                    HistoryDao historyDao = historyLibrary.historyDao;
                    // An existing history entry for this media and user shows the resume button
                    // with its click listener; otherwise the button is hidden.
                    if (libraryMainAccount ? historyDao.hasMainAccountEntry(historyId, userId) : historyDao.hasProfileEntry(historyId, userId)) {
                        movieDetailsActivity.binding.resumeButton.setVisibility(0);
                        movieDetailsActivity.binding.resumeButton.setOnClickListener(new VipPixClickListener(movieDetailsActivity, 5));
                    } else {
                        movieDetailsActivity.binding.resumeButton.setVisibility(8);
                    }
                }
                movieDetailsActivity.binding.playFab.setOnClickListener(new PlayerActionClickListener(movieDetailsActivity, media, 3));
                // While the binding exists, a runnable for the activity is posted to the main
                // looper with a 200 ms delay.
                if (movieDetailsActivity.binding != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new com.amazon.device.ads.i_2(movieDetailsActivity, 6), 200L);
                    return;
                }
                return;
        }
    }
}
