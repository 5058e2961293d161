package parser;

import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

/** Turns fetched stream links into the quality choices offered to the player. */
public final class LinkParser {
    private LinkParser() {
    }

    /** Adds the link under the given label; an absent link adds nothing. */
    public static void addQualityLink(String url, String label, ArrayList<QualityOption> links) {
        if (url == null || url.isEmpty()) {
            return;
        }
        QualityOption option = new QualityOption();
        option.quality = label;
        option.url = url;
        links.add(option);
    }
}
