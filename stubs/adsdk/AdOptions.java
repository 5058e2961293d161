// Stand-in for the AdColony SDK (under the package name the code gives it): the options of an ad request.
package adsdk;

public class AdOptions {
}
