/*
 * Passes a Boolean to a MediaParser under the parameter key for overriding in-band caption
 * declarations.
 */
package app.mediaparser;

import android.media.MediaParser;

public final class MediaParserCompat {

    public static void setOverrideInBandCaptions(MediaParser mediaParser, Boolean override) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", override);
    }
}
