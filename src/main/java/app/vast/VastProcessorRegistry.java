/*
 * Holds a shared, mutable processor list that starts with one DefaultProcessor.
 */
package app.vast;

import java.util.ArrayList;

import processing.DefaultProcessor;
import processing.Processor;

public final class VastProcessorRegistry {

    /**
     * An anonymous subclass's instance initializer fills the list when the class loads.
     */
    public static final ArrayList<Processor> PROCESSORS = new ArrayList<Processor>() {
        {
            add(new DefaultProcessor());
        }
    };
}
