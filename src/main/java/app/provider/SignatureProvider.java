/*
 * Looks up the signing signatures of a fixed package name and logs each one with Timber under the
 * "Signature" tag. It returns the last signature as a character string.
 */
package app.provider;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import dagger.internal.Factory;
import timber.log.Timber;
import javax.inject.Provider;

public final class SignatureProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public SignatureProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Context context = applicationProvider.get();
        module.getClass();
        // Stays null when the package is not installed or has no signatures, so callers can
        // receive null.
        String signatureString = null;
        try {
            // With several signatures, each one overwrites the previous value, so the last entry
            // in the array is returned.
            for (Signature signature : context.getPackageManager().getPackageInfo("com.norviro.norviro", 64).signatures) {
                String chars = signature.toCharsString();
                signatureString = signature.toCharsString();
                Timber.tag("Signature").d("Signature: %s", chars);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only printed; execution continues with signatureString still
            // null.
            e.printStackTrace();
        }
        com.ibm.icu.text.v0_2.f(signatureString);
        return signatureString;
    }
}
