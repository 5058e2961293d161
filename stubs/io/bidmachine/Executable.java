// Stand-in for the BidMachine SDK: a step run on a value.
package io.bidmachine;

public interface Executable<T> {
    void execute(T value);
}
