// Stand-in for the InMobi SDK: a media asset of a native ad.
package com.inmobi.media;

public class MediaAsset {
}
