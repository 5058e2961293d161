// Stand-in for AwesomeValidation's com.basgeekball.awesomevalidation.ValidationStyle (not on Maven Central).
package com.basgeekball.awesomevalidation;

/** Where a failed check shows its message. */
public enum ValidationStyle {
    BASIC,
    COLORATION,
    UNDERLABEL,
    TEXT_INPUT_LAYOUT
}
