package com.norviro.norviro.ui.devices;

import com.norviro.norviro.data.model.auth.Device;

/**
 * This device as the account's device list knows it (the entry whose name is the user agent the
 * app logs in with). Until the list has been read, the device is unknown: a Device with no id.
 */
public class DeviceManager {
    private Device device = new Device();

    public synchronized Device getDevice() {
        return device;
    }

    public synchronized void saveDevice(Device device) {
        this.device = device;
    }
}
