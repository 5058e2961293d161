// Stand-in for Google Mobile Ads: the state an initialisation reports.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
