package app.device;

/**
 * Facts about the device the app runs on.
 */
public class DeviceInfo {
    public DeviceInfo() {
    }
}
