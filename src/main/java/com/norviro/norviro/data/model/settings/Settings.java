/*
 * Holds one parsed copy of the backend's settings. Gson matches each JSON key to the field that
 * carries that SerializedName string, so a Java field name may differ from its key: "url" feeds
 * updateUrl and "tv_mode" feeds premiumFlag. The class declares no constructor, so every int
 * starts at 0 and every String at null, and a key the backend leaves out keeps that default. Apart
 * from the public apiToken and five setters that overwrite fields in memory, the values are read
 * through getters that return the stored field unchanged. Four fields are read through two getters
 * each.
 */
package com.norviro.norviro.data.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * The app's settings, as the backend's settings endpoint sends them (snake_case JSON keys). The
 * settings manager ({@link app.managers.AppComponent}) keeps the last copy in the shared
 * preferences. Flags are 1 for on and 0 for off.
 */
public class Settings {
    /** Token sent with the content API's requests (read as the public field). */
    @SerializedName("api_token")
    public String apiToken;

    /** Content language passed to the details and search requests. */
    @SerializedName("default_language")
    private String language;

    /** Key of the stream-link resolver; the link helpers are set up only when it is present. */
    @SerializedName("server_key")
    private String serverKey;

    /** Image shown behind the splash screen. */
    @SerializedName("splash_image")
    private String apiUrl;

    /** Background of the login and register screens. */
    @SerializedName("background_image")
    private String backgroundImage;

    /** Prefix of cast pictures served by the backend. */
    @SerializedName("image_base_url")
    private String imageBaseUrl;

    /** Where cast lists come from ("IMDB" or the media's own). */
    @SerializedName("cast_source")
    private String castSource;

    /**
     * This field and the other String fields are kept exactly as sent. A JSON null or a missing
     * key leaves them null, so a caller can receive null from any String getter.
     */
    @SerializedName("imdb_api_key")
    private String imdbApiKey;

    /** User-Agent sent to external players. */
    @SerializedName("user_agent")
    private String userAgent;

    @SerializedName("app_name")
    private String appName;

    @SerializedName("latest_version")
    private String latestVersion;

    @SerializedName("update_title")
    private String updateTitle;

    @SerializedName("release_notes")
    private String releaseNotes;

    /**
     * Bound to the bare key "url". Renaming the Java field does no harm, but changing the
     * SerializedName string stops the value from being read.
     */
    @SerializedName("url")
    private String updateUrl;

    /**
     * A JSON null or a missing key leaves an int field at 0, which reads as off under the class's
     * flag convention. A quoted number such as "1" still parses into the int, while a non-numeric
     * value makes Gson fail the whole settings parse.
     */
    @SerializedName("force_update")
    private int forceUpdate;

    @SerializedName("in_app_update")
    private int inAppUpdate;

    /**
     * The privacy_policy key lands here, and getGdprText returns it.
     */
    @SerializedName("privacy_policy")
    private String gdprText;

    @SerializedName("app_url")
    private String appUrl;

    @SerializedName("link_url")
    private String linkUrl;

    @SerializedName("youtube_url")
    private String youtubeUrl;

    @SerializedName("trailer_url")
    private String trailerUrl;

    @SerializedName("share_url")
    private String shareUrl;

    /** "All" or "Youtube". */
    @SerializedName("trailer_source")
    private String trailerSource;

    /** Page shown in the ad web view; empty means the backend's own page. */
    @SerializedName("ad_webview_url")
    private String webviewUrl;

    @SerializedName("webview_delay")
    private int webviewDelay;

    @SerializedName("default_episode_image")
    private String defaultEpisodeImage;

    @SerializedName("header_image_status")
    private int headerImageStatus;

    @SerializedName("header_image_url")
    private String headerImageUrl;

    /**
     * notice_status and notice_message are independent keys, so a message can arrive while the
     * status is 0. This class does not tie the two together.
     */
    @SerializedName("notice_status")
    private int noticeStatus;

    @SerializedName("notice_message")
    private String noticeMessage;

    /** Key of the home content request. */
    @SerializedName("content_key")
    private String contentKey;

    /** 1: the app refuses to run while a VPN is active. */
    @SerializedName("vpn")
    private int vpn;

    /** 1: screens are marked secure (no screenshots). */
    @SerializedName("flag_secure")
    private int flagSecure;

    @SerializedName("context_holder")
    private int contextHolderEnabled;

    /**
     * Filled from the tv_mode key, and getPremiumFlag returns it under that name.
     */
    @SerializedName("tv_mode")
    private int premiumFlag;

    /** "1": subscriptions are checked. */
    @SerializedName("subscription_check")
    private String subscriptionCheck;

    @SerializedName("notifications")
    private int enableNotifications;

    @SerializedName("anime")
    private int enableAnime;

    @SerializedName("genres_rows")
    private int enableCategoryRows;

    @SerializedName("collections")
    private int enableCollections;

    @SerializedName("languages")
    private int enableLanguages;

    @SerializedName("latest_streaming")
    private int enableLatestStreaming;

    @SerializedName("networks")
    private int enableNetworks;

    /** "Layout1" or another layout name. */
    @SerializedName("networks_layout")
    private String networksLayout;

    @SerializedName("pinned")
    private int enablePinned;

    @SerializedName("upcoming")
    private int enableUpcoming;

    @SerializedName("comments")
    private int enableComments;

    @SerializedName("refresh")
    private int enableRefresh;

    @SerializedName("extensions")
    private int enableExtensions;

    @SerializedName("webview")
    private int enableWebview;

    @SerializedName("options_menu")
    private int optionsMenu;

    /**
     * This is only the switch. The interval below is a separate key and stays 0 when omitted, even
     * if this switch is 1.
     */
    @SerializedName("slider_auto_scroll")
    private int sliderAutoScroll;

    /** Seconds between slides. */
    @SerializedName("slider_interval")
    private int autoScrollInterval;

    @SerializedName("extra_sections")
    private int showExtraSections;

    @SerializedName("secondary_sections")
    private int secondarySections;

    @SerializedName("titles")
    private int titlesStatus;

    @SerializedName("latest")
    private int latestStatus;

    @SerializedName("latest_hidden")
    private int latestHidden;

    @SerializedName("hide_streaming_featured")
    private int hideStreamingInFeatured;

    @SerializedName("simple_mode")
    private int simpleMode;

    /**
     * Not every int here has to be a 0/1 switch. The class stores whatever integer the backend
     * sends, with no range check.
     */
    @SerializedName("card_style")
    private int cardStyle;

    @SerializedName("full_width")
    private int fullWidthItems;

    @SerializedName("state_flag")
    private int stateFlag;

    @SerializedName("background_blur")
    private int backgroundBlur;

    /** 1: progress and history are kept per profile. */
    @SerializedName("profile_selection")
    private int profileSelection;

    /**
     * A count that is 0 when the key is omitted; this class sets no minimum or maximum.
     */
    @SerializedName("profile_limit")
    private int profileLimit;

    @SerializedName("popup")
    private int popupEnabled;

    @SerializedName("vip")
    private int vipEnabled;

    @SerializedName("payment")
    private int paymentEnabled;

    @SerializedName("payment_method")
    private String paymentMethod;

    @SerializedName("login_required")
    private int loginRequired;

    /** 1: favourites and history live on the server for a logged-in user. */
    @SerializedName("favorite_online")
    private int favoriteOnline;

    /** 1: watch progress is read from the device. */
    @SerializedName("resume_offline")
    private int resumeOffline;

    @SerializedName("resume_disabled")
    private int resumeDisabled;

    @SerializedName("email_verify")
    private int emailAuthRequired;

    @SerializedName("phone_verify")
    private int phoneAuthRequired;

    @SerializedName("phone_verified")
    private int phoneVerified;

    @SerializedName("login_mode")
    private int loginMode;

    /**
     * streaming_disabled and streaming (next) are separate keys stored independently, so both can
     * read 1 at once. This class does not reconcile them.
     */
    @SerializedName("streaming_disabled")
    private int streamingDisabled;

    @SerializedName("streaming")
    private int streamingEnabled;

    /**
     * streaming_mode and stream_mode (below) are two different keys with separate fields and
     * getters, and neither one fills the other.
     */
    @SerializedName("streaming_mode")
    private int streamingMode;

    @SerializedName("stream_mode")
    private int streamMode;

    /** 1: the user picks a player (the app's or an external one) before playing. */
    @SerializedName("external_players")
    private int playerChooser;

    /** 1: the user picks a server/quality when there are several. */
    @SerializedName("server_dialog")
    private int serverDialog;

    @SerializedName("episode_title_mode")
    private int episodeTitleMode;

    @SerializedName("watch_mode")
    private int watchMode;

    @SerializedName("direct_play")
    private int directPlay;

    @SerializedName("alt_video_source")
    private int altVideoSource;

    @SerializedName("embed_mode")
    private int embedMode;

    @SerializedName("vidsrc_embed")
    private int vidsrcEmbed;

    @SerializedName("livetv_multi_servers")
    private int livetvMultiServers;

    @SerializedName("default_subtitle")
    private int defaultSubtitle;

    /** "Opensubs" or another provider. */
    @SerializedName("subtitle_provider")
    private String subtitleProvider;

    @SerializedName("subtitle_source")
    private int subtitleSource;

    @SerializedName("subtitles_search")
    private int subtitlesSearch;

    /**
     * download and downloads_disabled are also independent ints, so both can be 1 at the same
     * time.
     */
    @SerializedName("download")
    private int enableDownload;

    @SerializedName("downloads_disabled")
    private int downloadsDisabled;

    /** "Free" or another access level. */
    @SerializedName("download_access")
    private String downloadAccess;

    @SerializedName("download_options")
    private int downloadOptions;

    /** 1: downloads use the title's own download links, not its stream links. */
    @SerializedName("separate_download")
    private int separateDownload;

    @SerializedName("hide_movie_actions")
    private int hideMovieActions;

    @SerializedName("custom_banner")
    private int enableCustomBanner;

    @SerializedName("subscription_mode")
    private int subscriptionMode;

    @SerializedName("force_premium")
    private int forcePremium;

    /**
     * A second token, read from the key "token". It is separate from the public apiToken, which is
     * filled from "api_token".
     */
    @SerializedName("token")
    private String token;

    /** 1: premium items can be unlocked by watching a rewarded ad. */
    @SerializedName("wach_ads_to_unlock")
    private int unlockWithAds;

    @SerializedName("rewarded_ad_mode")
    private int rewardedAdMode;

    /** Network of interstitial ads (names as in the string resources). */
    @SerializedName("default_network")
    private String defaultNetwork;

    /** Network of rewarded ads. */
    @SerializedName("default_rewarded_network")
    private String defaultRewardedNetwork;

    /**
     * Each ad network has int switches that follow the 0/1 convention and String unit ids,
     * placements or app keys that are stored as sent.
     */
    @SerializedName("ad_banner")
    private int adMobBanner;

    @SerializedName("ad_interstitial")
    private int adMobInterstitial;

    @SerializedName("ad_reward")
    private int adMobReward;

    @SerializedName("ad_unit_id_interstitial")
    private String admobInterstitialUnitId;

    @SerializedName("ad_unit_id_rewarded")
    private String admobRewardUnitId;

    @SerializedName("ad_native")
    private int admobNativeStatus;

    @SerializedName("ad_unit_id_native")
    private String admobNativeUnitId;

    @SerializedName("applovin_banner")
    private int appLovinBanner;

    @SerializedName("applovin_interstitial")
    private int appLovinInterstitial;

    @SerializedName("applovin_native")
    private int appLovinNative;

    @SerializedName("applovin_interstitial_unitid")
    private String applovinInterstitialUnitId;

    @SerializedName("applovin_reward_unitid")
    private String applovinRewardUnitId;

    @SerializedName("applovin_native_unitid")
    private String appLovinNativeUnitId;

    @SerializedName("vungle_appid")
    private String vungleAppId;

    @SerializedName("vungle_interstitial_placement_name")
    private String vungleInterstitialPlacement;

    @SerializedName("vungle_reward_placement_name")
    private String vungleRewardPlacement;

    @SerializedName("unity_game_id")
    private String unityGameId;

    @SerializedName("unity_interstitial_placement_id")
    private String unityInterstitialPlacement;

    @SerializedName("unity_rewardedvideo_placement_id")
    private String unityRewardPlacement;

    @SerializedName("unity_banner_placement_id")
    private String unityBannerPlacement;

    @SerializedName("ironsource_app_key")
    private String ironsourceAppKey;

    @SerializedName("ironsource_interstitial_placement_name")
    private String ironsourceInterstitialPlacement;

    @SerializedName("ironsource_reward_placement_name")
    private String ironsourceRewardPlacement;

    @SerializedName("ad_interstitial_facebook_id")
    private String facebookInterstitialId;

    @SerializedName("ad_unit_id_facebook_rewarded")
    private String facebookRewardedId;

    @SerializedName("appodeal_app_key")
    private String appodealAppKey;

    @SerializedName("zenvovel_app_key")
    private String zenvovelAppKey;

    @SerializedName("zenvovel_interstitial_unit_id")
    private String zenvovelInterstitialId;

    @SerializedName("zenvovel_rewarded_unit_id")
    private String zenvovelRewardedUnitId;

    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;

    @SerializedName("paypal_client_id")
    private String paypalClientId;

    @SerializedName("paypal_currency")
    private String paypalCurrency;

    /**
     * Each getter below returns its field as Gson left it, with no default substituted. String
     * getters can return null, and int getters return 0 when the backend omitted the key.
     */
    public String getLanguage() {
        return language;
    }

    public String getServerKey() {
        return serverKey;
    }

    /**
     * Returns the value of the splash_image key. The getter follows the field's name, so the
     * annotation is what shows which key it holds.
     */
    public String getApiUrl() {
        return apiUrl;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public String getCastSource() {
        return castSource;
    }

    public String getImdbApiKey() {
        return imdbApiKey;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getAppName() {
        return appName;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public int getInAppUpdate() {
        return inAppUpdate;
    }

    public String getGdprText() {
        return gdprText;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Returns a String, so a caller comparing it with "All" or "Youtube" gets null when the key is
     * missing.
     */
    public String getTrailerSource() {
        return trailerSource;
    }

    /**
     * Returns the value of the ad_webview_url key.
     */
    public String getWebViewUrl() {
        return webviewUrl;
    }

    public int getWebviewDelay() {
        return webviewDelay;
    }

    public String getDefaultEpisodeImage() {
        return defaultEpisodeImage;
    }

    public int getHeaderImageStatus() {
        return headerImageStatus;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    public int getNoticeStatus() {
        return noticeStatus;
    }

    public String getNoticeMessage() {
        return noticeMessage;
    }

    public String getContentKey() {
        return contentKey;
    }

    /**
     * Returns the value of the vpn key.
     */
    public int getVpnStatus() {
        return vpn;
    }

    public int getFlagSecure() {
        return flagSecure;
    }

    public int getContextHolderEnabled() {
        return contextHolderEnabled;
    }

    /**
     * Returns the value of the tv_mode key.
     */
    public int getPremiumFlag() {
        return premiumFlag;
    }

    /**
     * Returns a String, not an int, so a caller compares it with "1" rather than 1. A missing key
     * gives null.
     */
    public String getSubscriptionCheck() {
        return subscriptionCheck;
    }

    public int getEnableNotifications() {
        return enableNotifications;
    }

    public int getEnableAnime() {
        return enableAnime;
    }

    public int getEnableCategoryRows() {
        return enableCategoryRows;
    }

    public int getEnableCollections() {
        return enableCollections;
    }

    public int getEnableLanguages() {
        return enableLanguages;
    }

    public int getEnableLatestStreaming() {
        return enableLatestStreaming;
    }

    public int getEnableNetworks() {
        return enableNetworks;
    }

    public String getNetworksLayout() {
        return networksLayout;
    }

    public int getEnablePinned() {
        return enablePinned;
    }

    public int getEnableUpcoming() {
        return enableUpcoming;
    }

    public int getEnableComments() {
        return enableComments;
    }

    public int getEnableRefresh() {
        return enableRefresh;
    }

    public int getEnableExtensions() {
        return enableExtensions;
    }

    public int getEnableWebview() {
        return enableWebview;
    }

    /**
     * Returns the value of the options_menu key.
     */
    public int getOptionsMenuEnabled() {
        return optionsMenu;
    }

    public int getSliderAutoScroll() {
        return sliderAutoScroll;
    }

    /**
     * A value of 5 means 5 seconds (5000 ms) between slides. An omitted key gives 0.
     */
    public int getAutoScrollInterval() {
        return autoScrollInterval;
    }

    public int getShowExtraSections() {
        return showExtraSections;
    }

    public int getSecondarySections() {
        return secondarySections;
    }

    public int getTitlesStatus() {
        return titlesStatus;
    }

    public int getLatestStatus() {
        return latestStatus;
    }

    public int getLatestHidden() {
        return latestHidden;
    }

    public int getHideStreamingInFeatured() {
        return hideStreamingInFeatured;
    }

    public int getSimpleMode() {
        return simpleMode;
    }

    public int getCardStyle() {
        return cardStyle;
    }

    public int getFullWidthItems() {
        return fullWidthItems;
    }

    public int getStateFlag() {
        return stateFlag;
    }

    public int getBackgroundBlur() {
        return backgroundBlur;
    }

    public int getProfileSelection() {
        return profileSelection;
    }

    public int getProfileLimit() {
        return profileLimit;
    }

    public int getPopupEnabled() {
        return popupEnabled;
    }

    public int getVipEnabled() {
        return vipEnabled;
    }

    public int getPaymentEnabled() {
        return paymentEnabled;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public int getLoginRequired() {
        return loginRequired;
    }

    /**
     * Reads the same field as getFavoritesEnabled, so the two always return the same value.
     */
    public int getFavoriteOnline() {
        return favoriteOnline;
    }

    /** favorite_online again, under the name the anime screen's favourite button reads it by. */
    public int getFavoritesEnabled() {
        return favoriteOnline;
    }

    /**
     * Reads the same field as getResumeMode, so the two always agree.
     */
    public int getResumeOffline() {
        return resumeOffline;
    }

    /** resume_offline again, under the name the series screen's history observer reads it by. */
    public int getResumeMode() {
        return resumeOffline;
    }

    public int getResumeDisabled() {
        return resumeDisabled;
    }

    /**
     * The is-prefixed getters return the raw int, not a boolean, so a caller compares the result
     * with 1. A backend value of 1 gives 1, and an omitted key gives 0.
     */
    public int isEmailAuthRequired() {
        return emailAuthRequired;
    }

    public int isPhoneAuthRequired() {
        return phoneAuthRequired;
    }

    public int isPhoneVerified() {
        return phoneVerified;
    }

    public int getLoginMode() {
        return loginMode;
    }

    public int getStreamingDisabled() {
        return streamingDisabled;
    }

    public int getStreamingEnabled() {
        return streamingEnabled;
    }

    public int getStreamingMode() {
        return streamingMode;
    }

    public int getStreamMode() {
        return streamMode;
    }

    /**
     * getPlayerChoice and getWebCastMode both read playerChooser, so they can never disagree.
     */
    public int getPlayerChoice() {
        return playerChooser;
    }

    /** 1: a player chooser (VLC, MX Player, web caster, the app's player) is offered; the same setting. */
    public int getWebCastMode() {
        return playerChooser;
    }

    public int getServerDialogSelection() {
        return serverDialog;
    }

    public int getEpisodeTitleMode() {
        return episodeTitleMode;
    }

    public int getWatchMode() {
        return watchMode;
    }

    public int getDirectPlay() {
        return directPlay;
    }

    public int getAltVideoSource() {
        return altVideoSource;
    }

    public int getEmbedMode() {
        return embedMode;
    }

    /** The same flag, under the name the movie screen reads it by. */
    public int getVidsrc() {
        return vidsrcEmbed;
    }

    public int getVidsrcEmbed() {
        return vidsrcEmbed;
    }

    public int getLivetvMultiServers() {
        return livetvMultiServers;
    }

    public int getDefaultSubtitle() {
        return defaultSubtitle;
    }

    public String getSubtitleProvider() {
        return subtitleProvider;
    }

    public int getSubtitleSource() {
        return subtitleSource;
    }

    public int getSubtitlesSearch() {
        return subtitlesSearch;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public int getDownloadsDisabled() {
        return downloadsDisabled;
    }

    public String getDownloadAccess() {
        return downloadAccess;
    }

    /**
     * Returns the value of the download_options key.
     */
    public int getEnableDownloadOptions() {
        return downloadOptions;
    }

    public int getSeparateDownload() {
        return separateDownload;
    }

    public int getHideMovieActions() {
        return hideMovieActions;
    }

    public int getEnableCustomBanner() {
        return enableCustomBanner;
    }

    public int getSubscriptionMode() {
        return subscriptionMode;
    }

    public int getForcePremium() {
        return forcePremium;
    }

    public String getToken() {
        return token;
    }

    /**
     * Reads the wach_ads_to_unlock key. Gson matches keys character for character, so the
     * annotation has to keep that spelling for the value to arrive.
     */
    public int getWatchAdsToUnlock() {
        return unlockWithAds;
    }

    public int getRewardedAdMode() {
        return rewardedAdMode;
    }

    /**
     * Returns the default_network value, or whatever setDefaultAdNetwork last stored in this
     * object.
     */
    public String getAdNetwork() {
        return defaultNetwork;
    }

    /**
     * Overwrites only this object's field, and nothing here writes the change back to stored
     * settings. Parsing the backend's JSON again gives a new object holding the backend's value.
     */
    public void setDefaultAdNetwork(String defaultNetwork) {
        this.defaultNetwork = defaultNetwork;
    }

    public String getRewardedNetwork() {
        return defaultRewardedNetwork;
    }

    public int getAdMobBanner() {
        return adMobBanner;
    }

    public int getAdMobInterstitial() {
        return adMobInterstitial;
    }

    public int getAdMobReward() {
        return adMobReward;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialUnitId;
    }

    public String getAdmobRewardedUnitId() {
        return admobRewardUnitId;
    }

    public int getAdmobNativeStatus() {
        return admobNativeStatus;
    }

    public String getAdmobNativeUnitId() {
        return admobNativeUnitId;
    }

    public int getAppLovinBanner() {
        return appLovinBanner;
    }

    public int getApplovinInterstitial() {
        return appLovinInterstitial;
    }

    public int getAppLovinNative() {
        return appLovinNative;
    }

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitId;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    public String getAppLovinNativeUnitId() {
        return appLovinNativeUnitId;
    }

    public String getVungleAppId() {
        return vungleAppId;
    }

    /**
     * Returns the placement name from the vungle_interstitial_placement_name key.
     */
    public String getVungleInterstitialId() {
        return vungleInterstitialPlacement;
    }

    public String getVungleRewardPlacementId() {
        return vungleRewardPlacement;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    /**
     * Like setDefaultAdNetwork, these Unity setters change only this in-memory copy.
     */
    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public String getUnityInterstitialId() {
        return unityInterstitialPlacement;
    }

    public void setUnityInterstitialPlacement(String unityInterstitialPlacement) {
        this.unityInterstitialPlacement = unityInterstitialPlacement;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacement;
    }

    public void setUnityRewardPlacement(String unityRewardPlacement) {
        this.unityRewardPlacement = unityRewardPlacement;
    }

    public void setUnityBannerPlacement(String unityBannerPlacement) {
        this.unityBannerPlacement = unityBannerPlacement;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public String getIronsourceInterstitialPlacement() {
        return ironsourceInterstitialPlacement;
    }

    public String getIronsourceRewardPlacementName() {
        return ironsourceRewardPlacement;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public String getFacebookRewardedId() {
        return facebookRewardedId;
    }

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    public String getZenvovelAppKey() {
        return zenvovelAppKey;
    }

    public String getZenvovelInterstitialId() {
        return zenvovelInterstitialId;
    }

    public String getZenvovelRewardedUnitId() {
        return zenvovelRewardedUnitId;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    /**
     * Returns the currency string as sent; this class makes no check of its format.
     */
    public String getPaypalCurrency() {
        return paypalCurrency;
    }
}
