package com.norviro.norviro.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.norviro.norviro.data.local.entity.Animes;
import com.norviro.norviro.data.local.entity.Download;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.local.entity.Series;
import com.norviro.norviro.data.local.entity.Stream;
import com.norviro.norviro.data.model.media.Resume;

import app.dao.CacheDao;
import app.dao.ContentDao;
import app.dao.DatabaseDao;
import app.dao.EpisodeDao;
import app.dao.HistoryDao;
import app.dao.MediaDao;
import app.dao.SeriesDao;
import app.dao.SessionDao;

/**
 * The app's local database ("easyplex.db"): the user's favourites, watching history, resume
 * positions and downloads. The DAO getters carry the names the providers call.
 */
@Database(entities = {Media.class, Series.class, Animes.class, Stream.class, History.class,
        Resume.class, Download.class}, version = 1, exportSchema = false)
public abstract class EasyPlexDatabase extends RoomDatabase {

    /** Favourite movies. */
    public abstract MediaDao entityDao();

    /** Favourite series. */
    public abstract SeriesDao seriesDao();

    /** Favourite animes. */
    public abstract SessionDao commentDao();

    /** Favourite live channels. */
    public abstract ContentDao contentDao();

    public abstract HistoryDao historyDao();

    /** Resume positions. */
    public abstract EpisodeDao episodeDao();

    /** Downloads. */
    public abstract DatabaseDao databaseDao();

    /** Clearing the user's tables. */
    public abstract CacheDao cacheDao();
}
