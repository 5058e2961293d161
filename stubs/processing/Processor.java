// Stand-in for the VAST library (explorestack iab, under the package names the code gives it): a step a VAST response goes through.
package processing;

public interface Processor {
}
