package com.applovin.adview;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined start of a by-hand view-model look-up: a checks the model class and builds the
 * provider over the store, factory and creation extras; the caller then gets the model by key.
 */
public final class c_2 {
    private c_2() {
    }

    public static ViewModelProvider a(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras, Class<?> modelClass, String parameterName) {
        Intrinsics.checkNotNullParameter(modelClass, parameterName);
        return ViewModelProvider.create(store, factory, extras);
    }
}
