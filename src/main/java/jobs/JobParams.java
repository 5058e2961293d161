package jobs;

/** What the job runner hands a running job: the tag of the request it runs. */
public class JobParams {
    public final String tag;

    public JobParams(String tag) {
        this.tag = tag;
    }
}
