package playerbase

/*
 * The player's subtitle observers under the names the player gives them; each is the one
 * first-commit observer in app.playback.sources that does that job.
 */

/** Movie subtitles from the app's API: applies the one in the given language. */
typealias MovieSubsObserver = app.playback.sources.MediaSubtitleObserver

/** Episode subtitles from the app's API: applies the link in the given language. */
typealias EpisodeSubsObserver = app.playback.sources.SubtitleLoadCallback

/** Anime episode subtitles from the app's API: applies the link in the given language. */
typealias AnimeSubsObserver = app.playback.sources.SubtitleLoadCallback

/** Subtitles found by the external service for a movie: the selection dialog shows them. */
typealias OpenSubsMovieListObserver = app.playback.sources.SubtitleListCallback

/** Subtitles found by the external service for an episode: the selection dialog shows them. */
typealias OpenSubsEpisodeListObserver = app.playback.sources.SubtitleListCallback

/** Subtitles search: the selection dialog shows the movie's subtitles found. */
typealias SubsSearchObserver = app.playback.sources.SubtitleListCallback

/** The external service's movie subtitles: the one in the saved default language is applied. */
typealias OpenSubsMovieObserver = app.playback.sources.SubtitleFetchCallback

/** The external service's episode subtitles: the one in the given language is applied. */
typealias OpenSubsEpisodeObserver = app.playback.sources.LanguageSubtitleCallback
