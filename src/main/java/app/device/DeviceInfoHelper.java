package app.device;

/**
 * Reads the device facts (model, system version) sent with the analytics events.
 */
public class DeviceInfoHelper {
    public DeviceInfoHelper() {
    }
}
