package hooks

import com.google.common.base.Function

/**
 * A Guava mapping step over untyped values (the form the ad SDK's bundled player code takes its
 * functions in), for adapters that serve several callbacks at once.
 */
interface Hook : Function<Any?, Any?>
