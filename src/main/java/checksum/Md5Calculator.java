package checksum;

import com.google.android.exoplayer2.analytics.r_2;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Calculates the MD5 digest of a stream off the main thread and publishes it through
 * {@link #checksumState}. A failure is logged by the shared error callback, which also marks the
 * state calculated.
 */
public final class Md5Calculator {
    /** Property id raised on {@link #checksumState} when its status or value changes. */
    public static final int PROPERTY_CHECKSUM = 13;

    public final ChecksumState checksumState = new ChecksumState();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Starts the calculation; the stream is read to its end and closed. */
    public void calculate(Callable<InputStream> source) {
        checksumState.status = ChecksumState.ChecksumStatus.CALCULATION;
        checksumState.notifyPropertyChanged(PROPERTY_CHECKSUM);
        disposables.add(Single.fromCallable(() -> digest(source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(md5 -> {
                    checksumState.value = md5;
                    checksumState.status = ChecksumState.ChecksumStatus.CALCULATED;
                    checksumState.notifyPropertyChanged(PROPERTY_CHECKSUM);
                }, new r_2(this, 3)));
    }

    /** Stops a calculation still running. */
    public void cancel() {
        disposables.clear();
    }

    private static String digest(Callable<InputStream> source) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        try (InputStream in = source.call()) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                md.update(buf, 0, n);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : md.digest()) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
