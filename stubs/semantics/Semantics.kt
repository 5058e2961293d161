// Stand-in for Compose UI's semantics (SemanticsNode, SemanticsConfiguration, SemanticsProperties,
// SemanticsOwner): nodes with an id, their properties by key, and their children.
package semantics

/** A semantics property key, such as a node's text. */
class NodeProperty<T>(val name: String) {
    override fun toString() = name
}

object NodeProperties {
    /** A node's text, as a list of strings. */
    @JvmField val text = NodeProperty<List<String>>("Text")
}

/** A node's semantics properties, by key, in the order they were set. */
class NodeConfig : Iterable<Map.Entry<NodeProperty<*>, Any?>> {
    val props = LinkedHashMap<NodeProperty<*>, Any?>()

    operator fun <T> set(key: NodeProperty<T>, value: T) {
        props[key] = value
    }

    override fun iterator(): Iterator<Map.Entry<NodeProperty<*>, Any?>> = props.entries.iterator()
}

object NodeConfigs {
    /** The value set for key, or null. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getOrNull(config: NodeConfig, key: NodeProperty<T>): T? = config.props[key] as T?
}

/** One node of a semantics tree. */
class SemanticsNode(val id: Int, val config: NodeConfig, val children: List<SemanticsNode> = emptyList())

/** The owner of a view's semantics tree; a() gives the root node. */
fun interface SemanticsOwner {
    fun a(): SemanticsNode
}

/** A view whose content has a semantics tree. */
interface SemanticsView {
    /** Measures and lays out the content, so the tree is up to date. */
    fun a(sendPointerUpdate: Boolean)

    fun getSemanticsOwner(): SemanticsOwner
}
