package ui.dragdrop

import androidx.activity.x_2
import androidx.compose.ui.Modifier
import i2.TraversableNode
import i2.TraversalResult
import i2.requireOwner
import i2.traverseDescendants

/**
 * Modifier node that forwards drag and drop events either to its own [DragAndDropTarget]
 * or to the descendant drop target node that currently contains the drag position.
 */
class DragAndDropTargetNode(
    val traversalFilter: (event: DragEventWrapper) -> DragAndDropTarget
) : Modifier.Node(), TraversableNode, DragAndDropNode {
    override val key = DragAndDropKey

    var childNode: DragAndDropTarget? = null

    /**
     * The drop target node that contained the drag position at the last move, if any.
     */
    var activeTarget: DragAndDropNode? = null

    /**
     * onEntered goes to childNode when one is set, and reaches activeTarget only when there is
     * none.
     */
    override fun onEntered(event: DragEventWrapper) {
        if (childNode == null) {
            activeTarget?.onEntered(event)
        } else {
            childNode?.onEntered(event)
        }
    }

    /**
     * Runs the drop target traversal on this node and, if it asks to continue,
     * on its descendants.
     */
    override fun traverseDropTargets(event: DragEventWrapper) {
        // Descendants are visited only when this node's own traversal result is ContinueTraversal.
        val traversalResult = DropTargetTraversal(event)
        val traversalControl = traversalResult.invoke(this)
        if (TraversalResult.ContinueTraversal == traversalControl) {
            traverseDescendants(traversalResult)
        }
    }

    override fun onExited(event: DragEventWrapper) {
        if (childNode == null) {
            activeTarget?.onExited(event)
        } else {
            childNode?.onExited(event)
        }
    }

    override fun onMoved(event: DragEventWrapper) {
        val previousTarget = activeTarget
        // The previous target is kept without a search while it still contains the drag position.
        // A traversal runs only when there is no previous target or the position has left it.
        val currentTarget = if (
            previousTarget != null &&
            previousTarget.contains(
                positionInRoot = event.dragEvent.let {
                    x_2.a(it.x, it.y)
                }
            )
        ) {
            // Stick with the old target, since it still contains the drag position
            previousTarget
        } else {
            var thisIsTheOne: DragAndDropNode? = null
            // Descendant drop targets are only looked up when [DragDropFlags.enabled] is set
            if (DragDropFlags.enabled) {
                // The first interested descendant that contains the position wins, because
                // CancelTraversal stops the search there.
                traverseDescendants { siblingDropTarget ->
                    if (
                        requireOwner().dragAndDropManager.isInterested(
                            node = siblingDropTarget as DragAndDropTargetNode
                        )
                    ) {
                        val dropTarget: DragAndDropNode = siblingDropTarget

                        if (dropTarget.contains(
                                positionInRoot = event.dragEvent.let {
                                    x_2.a(it.x, it.y)
                                }
                            )
                        ) {
                            thisIsTheOne = siblingDropTarget

                            TraversalResult.CancelTraversal
                        } else {
                            TraversalResult.ContinueTraversal
                        }
                    } else {
                        TraversalResult.ContinueTraversal
                    }
                }
            }
            thisIsTheOne
        }

        // When a descendant is entered from none, it gets onEntered and then onMoved. childNode is
        // exited because the descendant now takes the events.
        if (currentTarget != null && previousTarget == null) {
            // A target was found where there was none before
            currentTarget.onEntered(event = event)
            currentTarget.onMoved(event = event)

            // Send an exit event
            childNode?.onExited(
                event = event
            )
        } else if (currentTarget == null && previousTarget != null) {
            // The previous target no longer contains the drag position

            childNode?.let { child ->
                child.onEntered(event = event)
                // When no descendant contains the position any more, events go back to childNode,
                // which is re-entered before the old target is exited.
                child.onMoved(event = event)
            }

            // Exit the previous target
            previousTarget.onExited(
                event = event
            )
        } else if (currentTarget != previousTarget) {
            // When moving between descendants, the new one is entered before the old one is exited.
            currentTarget?.let { current ->
                current.onEntered(
                    event = event
                )
                current.onMoved(
                    event = event
                )
            }

            // Exit the previous target
            previousTarget?.onExited(
                event = event
            )
        } else {
            // The targets are the same
            if (currentTarget != null) {
                currentTarget.onMoved(
                    event = event
                )
            } else {
                // If neither move found a descendant target, childNode keeps receiving the moves.
                childNode?.onMoved(
                    event = event
                )
            }
        }

        // The next move compares against this value, and onDrop routes to it.
        activeTarget = currentTarget
    }

    override fun onEnded(event: DragEventWrapper) {
        // Both receivers are ended and activeTarget is cleared, so the next move starts with no
        // previous target.
        childNode?.onEnded(event)

        activeTarget?.onEnded(event)
        activeTarget = null
    }

    /**
     * A drop goes to activeTarget when it is set, and to childNode otherwise. It returns false
     * when neither exists.
     */
    override fun onDrop(event: DragEventWrapper) = if (activeTarget == null) {
        childNode?.onDrop(event = event) ?: false
    } else {
        activeTarget?.onDrop(event = event) ?: false
    }

    /**
     * Clears both stored targets.
     */
    override fun s1() {
        childNode = null
        activeTarget = null
    }
}
