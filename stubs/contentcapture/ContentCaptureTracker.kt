// Stand-in for Compose UI's AndroidContentCaptureManager: it keeps the shown semantics nodes and
// their last snapshots; there is no content capture session here, so the events it would send are
// only kept in events.
package contentcapture

import semantics.SemanticsNode
import semantics.SemanticsView
import snapshots.NodeInfo
import snapshots.NodeSnapshot
import snapshots.NodeTable

class ContentCaptureTracker(@JvmField val view: SemanticsView) {
    /** Whether content capture is on for the view. */
    @JvmField var enabled = false
    /** Set while a check for changes is queued. */
    @JvmField var checkingForChanges = false
    /** The snapshots of the last check, by node id. */
    @JvmField val previousNodes = HashMap<Int, NodeSnapshot>()
    @JvmField var previousRoot: NodeSnapshot = NodeSnapshot(view.getSemanticsOwner().a(), NodeTable(emptyList()))
    /** The events that would go to the content capture session, in order. */
    @JvmField val events = ArrayList<String>()

    fun isEnabled(): Boolean = enabled

    /** Every node of the view's semantics tree, by id. */
    fun getCurrentNodes(): NodeTable {
        val nodes = ArrayList<NodeInfo>()
        val pending = ArrayDeque<SemanticsNode>()
        pending.add(view.getSemanticsOwner().a())
        while (pending.isNotEmpty()) {
            val node = pending.removeFirst()
            nodes.add(NodeInfo(node))
            pending.addAll(node.children)
        }
        return NodeTable(nodes)
    }

    /** Children of node that were not shown at the snapshot appear. */
    fun sendAppearEvents(node: SemanticsNode, old: NodeSnapshot) {
        for (child in node.children) {
            if (child.id !in old.children) events.add("appeared ${child.id}")
        }
    }

    /** Children shown at the snapshot that node no longer has disappear. */
    fun sendDisappearEvents(node: SemanticsNode, old: NodeSnapshot) {
        val ids = node.children.map { it.id }.toSet()
        for (id in old.children) {
            if (id !in ids) events.add("disappeared $id")
        }
    }

    fun notifyTextChanged(id: Int, text: String) {
        events.add("text $id $text")
    }
}
