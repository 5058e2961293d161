package app.ui2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The licence state the home screen shows: the licence name that the licence server returned, and
 * whether it is the regular licence.
 */
public final class LicenseHolder {
    public final ObservableField<String> licenseType = new ObservableField<>();
    public final ObservableBoolean isRegular = new ObservableBoolean(false);
}
