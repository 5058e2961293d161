package compose

import androidx.compose.runtime.Composable
import inlinetext.InlineContent
import placeholders.ContentPlaceholder
import units.TextUnits

/**
 * Holds inline content entries keyed by id.
 */
class ContentRegistry {

    /**
     * Insertion order is kept, and one id holds at most one entry.
     */
    val contents = LinkedHashMap<String, InlineContent>()

    /**
     * Registers [content] under [id], replacing any entry already stored there.
     *
     * @param id the entry id
     * @param content the content shown for the entry
     */
    fun addContent(
        id: String,
        left: Long,
        top: Long,
        right: Int,
        content: @Composable () -> Unit
    ) {
        val painterConstraints = ContentPlaceholder(
            left,
            top,
            right
        )
        // The content is wrapped in a new lambda, so the stored value is never the caller's lambda
        // itself.
        contents[id] = InlineContent(
            painterConstraints
        ) { content() }
    }

    companion object {

        /**
         * Registers the empty [contentLambda] under [id] with default values for the remaining layout arguments.
         *
         * @param id the entry id
         */
        @JvmStatic
        fun ContentRegistry.addDefault(id: String, left: Long) = addContent(
            id = id, left = left, top = TextUnits.pack(8589934592L, 0), right = 4, content = contentLambda
        )

    }
}
