// Stand-in for the embedded YouTube player library's bridge as the app's code reads it (the library keeps its owner private): what the player's page reports goes to the player's owner and its listeners.
package player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.Collection;

public class PlayerBridge {
    /** The player that the bridge reports for. */
    public interface Owner {
        YouTubePlayer getInstance();

        Collection<YouTubePlayerListener> getListeners();
    }

    public final Owner owner;

    public PlayerBridge(Owner owner) {
        this.owner = owner;
    }
}
