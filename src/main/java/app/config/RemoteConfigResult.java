package app.config;

import ads.AdResponse;

/**
 * A status answer (see AdResponse) whose data string is read as the configuration value.
 */
public class RemoteConfigResult extends AdResponse {

    /** The data string that came with the status. */
    public String getValue() {
        return getData();
    }
}
