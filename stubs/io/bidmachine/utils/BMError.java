// Stand-in for the BidMachine SDK: an error it reports.
package io.bidmachine.utils;

public class BMError {
}
