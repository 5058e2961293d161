/*
 * Shows an image fetched from a url inside a box that measures its own constraints. The maximum
 * width and height become the requested size. A launched effect keyed on the url passes that size
 * to loadImage, and its callbacks write a shared painter state. That state chooses what is drawn:
 * the painter, the error slot or the loading slot.
 */
package ui.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode

@Composable
fun AsyncImage(
    url: String,
    imageLoader: DownloadChoiceCallback,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    colorFilter: ColorFilter? = null,
    fallbackPainter: Painter? = null,
    error: @Composable BoxWithConstraintsScope.() -> Unit = {},
    loading: @Composable BoxWithConstraintsScope.() -> Unit = {},
) {
    BoxWithConstraints(
        modifier = modifier,
    ) {
        val inspecting = LocalInspectionMode.current

        // Unbounded or zero constraints are reported as -1
        val width =
            when {
                // Unbounded constraints arrive as Int.MAX_VALUE, so inside a horizontally
                // scrolling row the width becomes -1.
                constraints.maxWidth > 0 &&
                    constraints.maxWidth < Int.MAX_VALUE ->
                    constraints.maxWidth

                else -> -1
            }

        val height =
            when {
                constraints.maxHeight > 0 &&
                    constraints.maxHeight < Int.MAX_VALUE ->
                    constraints.maxHeight

                else -> -1
            }

        // The state is not keyed on url, so after a url change the previous painter stays on
        // screen until the new load calls back. In inspection mode a given fallback painter is
        // shown at once instead of the loading slot.
        var painterState by
            remember {
                mutableStateOf(
                    when {
                        inspecting &&
                            fallbackPainter != null ->
                            PainterState.Success(fallbackPainter)

                        else -> PainterState.Loading
                    },
                )
            }

        // The load restarts only when url changes, so a later size change does not start a new
        // load.
        LaunchedEffect(url) {
            loadImage(
                imageLoader = imageLoader,
                url = url,
                // A missing dimension falls back to the other one
                width = when {
                    // For example, maxWidth 300 with unbounded height requests 300 by 300. If both
                    // are -1, both sizes are passed as -1.
                    width != -1 -> width

                    else -> height
                },
                height = when {
                    height != -1 -> height

                    else -> width
                },
                onSuccess =
                    (
                        { painterState = PainterState.Success(it) }
                    ),
                onFail =
                    (
                        { painterState = PainterState.Error }
                    ),
            )
        }

        // The state is copied into a local val so the Success branch can smart-cast it and read
        // its painter.
        when (val localPainterState = painterState) {
            is PainterState.Success ->
                Image(
                    painter = localPainterState.painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = contentScale,
                    colorFilter = colorFilter,
                )

            // The error and loading slots run in the box scope, so they can read the same
            // constraints.
            PainterState.Error -> error()

            PainterState.Loading -> loading()

            else -> {
            }
        }
    }
}
