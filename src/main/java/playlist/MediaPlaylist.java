package playlist;

import java.util.ArrayList;
import java.util.List;
import model.MediaIntentFactory;

/**
 * The items the player plays one after the other.
 */
public class MediaPlaylist {
    public final List<MediaIntentFactory> items = new ArrayList<>();

    public List<MediaIntentFactory> getItems() {
        return items;
    }
}
