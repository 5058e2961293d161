/*
 * Computes the SHA-256 of the app's own signing certificate as lowercase hex. It reads the
 * package's signatures from PackageManager and hashes the first one. If the package lookup or the
 * digest fails, it logs the error and returns null.
 */
package app.ui2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import timber.log.Timber;

public final class AppSignatureUtil {

    public static String getSignatureSha256(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

            Signature[] signatures = packageInfo.signatures;
            // Only the first signature is hashed, so any further signers are left out.
            byte[] signatureBytes = signatures[0].toByteArray();

            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(signatureBytes);
            byte[] sha256Bytes = messageDigest.digest();

            StringBuilder sb = new StringBuilder();
            for (byte b : sha256Bytes) {
                // %02x turns each byte into two hex digits, negative bytes included (for example,
                // -1 becomes ff), so the 32-byte digest gives 64 characters.
                sb.append(String.format("%02x", b));
            }

            return sb.toString();

        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // Log the error
            Timber.tag("TAG").d(e, "Error retrieving APK signature SHA-256 hash");
            return null;
        }
    }
}
