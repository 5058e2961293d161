package app.concurrent;

/** A lock reduced to taking and releasing it. */
public interface LockApi {
    void lock();

    void unlock();
}
