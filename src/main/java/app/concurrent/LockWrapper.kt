package app.concurrent

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

// The constructor argument is not used; a new ReentrantLock is always created.
open class LockWrapper(@Suppress("UNUSED_PARAMETER") flags: Int) : LockApi {
    @JvmField val lock: Lock = ReentrantLock()
    override fun lock() = lock.lock()
    /**
     * Final, so subclasses can override lock but not unlock.
     */
    final override fun unlock() = lock.unlock()
}
