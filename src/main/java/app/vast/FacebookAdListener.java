// Stand-in for the VAST library (explorestack iab, under the package names the code gives it): the listener a VAST request holds.
package app.vast;

public interface FacebookAdListener {
}
