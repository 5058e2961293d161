// Stand-in for Compose UI's content-capture node tables (SemanticsNodeWithAdjustedBounds,
// SemanticsNodeCopy, and the IntObjectMap that holds them by id).
package snapshots

import semantics.SemanticsNode

/** A node as the table of shown nodes holds it. */
class NodeInfo(@JvmField val node: SemanticsNode)

/** A node as it was at the last check: its properties, and the ids of its children then shown. */
class NodeSnapshot(node: SemanticsNode, currentNodes: NodeTable) {
    @JvmField val config = node.config
    @JvmField val children: Set<Int> = node.children.map { it.id }.filter { currentNodes.get(it) != null }.toSet()
}

/**
 * Shown nodes by id, laid out as an open-addressing table: keys and values in slots, and one
 * control byte per slot in metadata (below 128 for a used slot, 0x80 for an empty one), eight to a
 * word. The last word only closes the table; the slots of the words before it, but the very last
 * slot, are the ones walked.
 */
class NodeTable(nodes: List<NodeInfo>) {
    @JvmField val keys: IntArray
    @JvmField val values: Array<Any?>
    @JvmField val metadata: LongArray
    private val size = nodes.size

    init {
        val groups = size / 8 + 1
        keys = IntArray(groups * 8)
        values = arrayOfNulls(groups * 8)
        metadata = LongArray(groups + 1) { -0x7f7f7f7f7f7f7f80L }
        nodes.forEachIndexed { i, info ->
            keys[i] = info.node.id
            values[i] = info
            metadata[i shr 3] = metadata[i shr 3] and (0xffL shl ((i and 7) * 8)).inv()
        }
    }

    fun get(id: Int): Any? {
        for (i in 0 until size) {
            if (keys[i] == id) return values[i]
        }
        return null
    }
}
