// Stand-in for the Vungle SDK (6.x): the error its callbacks report.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public static final int AD_UNABLE_TO_PLAY = 10;

    public VungleException(int exceptionCode) {
        super("Vungle error " + exceptionCode);
    }
}
