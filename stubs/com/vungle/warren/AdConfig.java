// Stand-in for the Vungle SDK (6.x): the settings of one play.
package com.vungle.warren;

public class AdConfig {
}
