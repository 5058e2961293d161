package ui.lifecycle

import androidx.lifecycle.LifecycleOwner
import lr.Deprecated
import x0.ProvidableCompositionLocal
import x0.StaticProvidableCompositionLocal

/**
 * The platform's LocalLifecycleOwner when it can be found through reflection, otherwise a
 * local whose default value throws.
 */
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
    try {
        // Look up the platform getter with the class loader that loaded LifecycleOwner
        val composeClassLoader = LifecycleOwner::class.java.classLoader!!
        // A missing class or method throws here and is caught below, which leads to the fallback
        // local.
        val platformLocalLifecycleOwnerClass: Class<*> =
            composeClassLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        val platformLifecycleOwnerGetter = platformLocalLifecycleOwnerClass.getMethod(
            "getLocalLifecycleOwner"
        )
        // The getter is only used when it does not carry the [Deprecated] annotation
        val defaultLifecycleOwnerRetrieved = platformLifecycleOwnerGetter
            .annotations
            .any {
                it is Deprecated
            }
            .not()

        // A deprecated getter, or a result that fails the as? cast, gives null and therefore the
        // fallback.
        if (defaultLifecycleOwnerRetrieved) {
            @Suppress("UNCHECKED_CAST")
            platformLifecycleOwnerGetter.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
        } else {
            null
        }
    } catch (throwable: Throwable) {
        // Lookup failed, fall back to the default local below
        null
    } ?: StaticProvidableCompositionLocal {
        // This is thrown only when the local is read with no value provided.
        throw IllegalStateException(
            "CompositionLocal LocalLifecycleOwner not present"
        )
    }
