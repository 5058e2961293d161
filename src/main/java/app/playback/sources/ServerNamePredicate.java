/*
 * Stream predicate holding one language string; each element is cast to ServerLink and tested for
 * exact equality with it.
 */
package app.playback.sources;

import java.util.function.Predicate;

import app.media.remote.ServerLink;

// Matches a subtitle link by its language
public final class ServerNamePredicate implements Predicate {

    public final String name;

    public ServerNamePredicate(String langParameter){
        name=langParameter;
    }

    @Override
    public final boolean test(Object o) {
        return ((ServerLink)o).getLang().equals(name);
    }
}
