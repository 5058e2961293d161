package app.dao;

import com.norviro.norviro.data.local.EasyPlexDatabase;

/**
 * The app's database, as the repositories that read several of its tables take it.
 */
public class ContentRepository {
    public final EasyPlexDatabase database;

    public ContentRepository(EasyPlexDatabase database) {
        this.database = database;
    }
}
