// Stand-in for the AppLovin MAX SDK: an error a MAX load or show reports.
package com.applovin.mediation;

public interface MaxError {
}
