package com.norviro.norviro.data.remote;

/** Where a request that a screen observes stands. */
public enum ResultStatus {
    SUCCESS,
    ERROR,
    LOADING
}
