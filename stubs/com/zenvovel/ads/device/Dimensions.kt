// Stand-in for the Zenvovel ads SDK: a size in pixels.
package com.zenvovel.ads.device

data class Dimensions(val width: Int, val height: Int)
