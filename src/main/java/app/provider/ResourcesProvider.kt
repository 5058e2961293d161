/*
 * Creates a new AnalyticsTracker or HighAccuracyProvider on each call. Otherwise it returns the
 * single ResourcesRepository built from the Resources that module provides.
 */
package app.provider

import android.content.res.Resources
import bl.ResourcesRepository
import javax.inject.Provider
import app.analytics.AnalyticsTracker

class ResourcesProvider(val module: Any, val id: Int) : Provider<Any> {

    // id selects which dependency this provider creates
    override fun get(): Any = when (id) {
        0 -> AnalyticsTracker()
        1 -> sg.HighAccuracyProvider()
        else -> {
            getInstance((module as Provider<*>).get() as Resources)
        }
    }

    companion object {

        @JvmStatic
        fun getInstance(resources: Resources): ResourcesRepository {
            val lock = ResourcesRepository.Companion
            val args = ResourcesRepository.Args(resources)
            val instance: ResourcesRepository? = ResourcesRepository.instance

            // The unlocked read skips the lock once an instance is set, and the re-read inside the
            // lock stops two threads from each building one. Resources passed after the first
            // creation are ignored.
            return instance ?: synchronized(lock) {
                ResourcesRepository.instance ?: ResourcesRepository(args).also {
                    ResourcesRepository.instance = it
                }
            }
        }
    }


}
