/*
 * Defines an empty composable lambda, used by ContentRegistry.addDefault as its content.
 */
package compose

import androidx.compose.runtime.Composable

val contentLambda: @Composable () -> Unit = {}
