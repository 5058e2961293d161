package com.ibm.icu.util;

/**
 * Created and dropped by StringUtils' constructor; it holds no state and has nothing to do.
 */
public final class n_2 {
}
