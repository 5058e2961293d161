package jobs;

import android.os.Bundle;

/** A request to run a job (by tag) with its extras, its retry backoff and its retry limit. */
public class JobRequest {
    public final String tag;
    public boolean persisted;
    public Bundle extras = new Bundle();
    public long backoffMs;
    public int backoffPolicy;
    public int jobId;
    public int maxRetries;

    public JobRequest(String tag) {
        this.tag = tag;
    }
}
