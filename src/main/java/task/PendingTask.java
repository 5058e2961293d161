package task;

/**
 * A piece of work kept to be run later, posted as a Runnable (com.amazon.device.ads.y_2's last
 * branch); run(task) does the work.
 */
public final class PendingTask {
    private final Runnable work;

    public PendingTask(Runnable work) {
        this.work = work;
    }

    public static void run(PendingTask task) {
        task.work.run();
    }
}
