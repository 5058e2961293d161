// Stand-in for the VAST library (explorestack iab, under the package names the code gives it): what a click on an ad was on.
package core;

public enum ClickType {
}
