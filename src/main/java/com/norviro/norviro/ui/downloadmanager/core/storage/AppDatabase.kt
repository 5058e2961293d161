/*
 * Declares the Room database, at schema version 1, that stores DownloadInfo, DownloadPiece and
 * UserAgent rows, exposes three DAOs, and hands out a single shared instance through getDatabase.
 * The instance is built lazily with double-checked locking on the class object. When it is built,
 * a DatabaseCallback is attached, a version change drops and rebuilds the tables, and
 * databaseExistsLiveData gets true if the database file is already on disk.
 */
package com.norviro.norviro.ui.downloadmanager.core.storage

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import bf.DatabaseCallback
import df.DownloadDao
import df.FileDao
import df.SettingsDao
import app.agent.UserAgent
import com.norviro.norviro.ui.downloadmanager.core.model.data.entity.DownloadInfo
import com.norviro.norviro.ui.downloadmanager.core.model.data.entity.DownloadPiece

@Database(entities = [DownloadInfo::class, DownloadPiece::class, UserAgent::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun downloadDao(): DownloadDao
    abstract fun fileDao(): FileDao
    abstract fun settingsDao(): SettingsDao

    /**
     * Only getDatabase ever sets this, and only to true, when the file already exists at build
     * time; otherwise it holds no value. postValue lets any thread set it.
     */
    val databaseExistsLiveData = MutableLiveData<Boolean>()

    companion object {
        // @Volatile makes a write from one thread visible to the unlocked read at the start of
        // getDatabase on other threads.
        @Volatile
        var instance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // Instance is not null, so we can return it directly
            if (instance != null) return instance!!

            // synchronized returns the value of its block, so the instance found or built inside
            // is what getDatabase returns.
            return synchronized(AppDatabase::class.java) {
                // Another thread might have initialized the instance in the meantime,
                // so check again.
                if (instance == null) {
                    // Passing the application context keeps the database from holding on to an
                    // activity.
                    val applicationContext = context.applicationContext
                    instance = Room.databaseBuilder(
                        applicationContext,
                        AppDatabase::class.java,
                        "easyplex_downloader.db"
                    )
                        .addCallback(DatabaseCallback(applicationContext))
                        .fallbackToDestructiveMigration()
                        .build()

                    instance!!.apply {
                        // Room opens the file lazily, so right after build() the file exists only
                        // if an earlier run created it.
                        if (applicationContext.getDatabasePath("easyplex_downloader.db").exists())
                            databaseExistsLiveData.postValue(true)
                    }
                }
                instance!!
            }
        }
    }
}
