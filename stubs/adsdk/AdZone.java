// Stand-in for the AdColony SDK (under the package name the code gives it): an ad zone.
package adsdk;

public class AdZone {
}
