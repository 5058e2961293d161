// Stand-in for the VAST library (explorestack iab, under the package names the code gives it): the default processing step; it changes nothing.
package processing;

public class DefaultProcessor implements Processor {
}
