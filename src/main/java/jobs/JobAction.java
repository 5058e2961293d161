package jobs;

import android.os.Bundle;

/** A job run by the job runner: returns 0 when done, 1 on failure, 2 to be retried. */
public interface JobAction {

    int onRunJob(Bundle bundle, JobParams params);
}
