/*
 * Runs one deferred callback picked by kind, casting target to the type that branch needs. Kind 2
 * syncs content capture: when the tracker is enabled it sends disappear events and then appear
 * events from the semantics root, and reports nodes whose first text differs from their stored
 * snapshot. It then rebuilds the snapshot table and the previous root from the current nodes
 * before clearing checkingForChanges. The other kinds refresh a favourites listener or forward to
 * SDK calls.
 */
package app.ui.handlers

import android.content.Context
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.inmobi.media.m1_2
import com.inmobi.media.w2_2
import checks.Checks
import contentcapture.ContentCaptureTracker
import semantics.NodeConfigs
import semantics.NodeProperties
import snapshots.NodeInfo
import snapshots.NodeSnapshot

class CallbackTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as FavoritesAdapter2.ItemViewHolder).outer.listener.refresh()
            1 -> DtbOmSdkSessionManager.f(target as Context)
            2 -> {
                val tracker = target as ContentCaptureTracker
                if (tracker.isEnabled()) {
                    val view = tracker.view
                    view.a(true)
                    // Both event passes compare against previousRoot, which is replaced only at
                    // the end of this branch.
                    tracker.sendDisappearEvents(view.getSemanticsOwner().a(), tracker.previousRoot)
                    tracker.sendAppearEvents(view.getSemanticsOwner().a(), tracker.previousRoot)

                    val currentNodes = tracker.getCurrentNodes()
                    val keys = currentNodes.keys
                    val metadata = currentNodes.metadata
                    // Each metadata Long holds eight one-byte slot markers; groups 0 through size
                    // - 2 are scanned, so 3 entries mean groups 0 and 1.
                    val lastGroup = metadata.size - 2
                    val previousNodes = tracker.previousNodes
                    // Walk the occupied slots of the node table and report text that changed
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Per byte, the expression keeps the high bit when the byte's high bit
                            // is set and its low bit is clear; if all eight bytes qualify, none
                            // can be below 128, so the group is skipped.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Slots is 8 before the last group and 7 on it: with lastGroup 1,
                                // group 0 gives 0 - 1 = -1, inverted 0, shifted 0; group 1 gives
                                // 0, inverted -1, shifted 1.
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    // A marker below 128 has its high bit clear and marks a slot
                                    // whose key and node are read.
                                    if ((word and 0xffL) < 128L) {
                                        // The slot index is group * 8 + slot, so group 2, slot 5
                                        // reads index 21.
                                        val id = keys[(group shl 3) + slot]
                                        val oldSnapshot = previousNodes.get(id)
                                        val newInfo = currentNodes.get(id) as NodeInfo?
                                        val newNode = newInfo?.node ?: Checks.failState("no value for specified key")
                                        val nodeId = newNode.id
                                        val config = newNode.config
                                        // A node with no stored snapshot reports its text without
                                        // any comparison.
                                        if (oldSnapshot == null) {
                                            for (entry in config) {
                                                if (entry.key == NodeProperties.text) {
                                                    val list = NodeConfigs.getOrNull(config, NodeProperties.text)
                                                    // With no text list, or an empty one, toString on
                                                    // null yields the string "null".
                                                    tracker.notifyTextChanged(nodeId, (list?.firstOrNull()).toString())
                                                }
                                            }
                                        } else {
                                            for (entry in config) {
                                                if (entry.key == NodeProperties.text) {
                                                    val oldList = NodeConfigs.getOrNull(oldSnapshot.config, NodeProperties.text)
                                                    val oldText = oldList?.firstOrNull()
                                                    val newList = NodeConfigs.getOrNull(config, NodeProperties.text)
                                                    val newText = newList?.firstOrNull()
                                                    // Only the first text element is compared, so later
                                                    // elements can change without a report.
                                                    if (oldText != newText) {
                                                        tracker.notifyTextChanged(nodeId, newText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifting by 8 brings the next slot's marker into the low
                                    // byte.
                                    word = word shr 8
                                }
                                // Seven slots means the last group was just scanned, so the walk
                                // ends.
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // Cleared only after the comparison above, because that comparison reads the
                    // old snapshots.
                    previousNodes.clear()

                    val nodes = tracker.getCurrentNodes()
                    val nodeKeys = nodes.keys
                    val values = nodes.values
                    val nodeMetadata = nodes.metadata
                    val lastNodeGroup = nodeMetadata.size - 2
                    // Copy every current node into the previous-state table
                    if (lastNodeGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = nodeMetadata[group]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slots = 8 - ((group - lastNodeGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val id = nodeKeys[index]
                                        val info = values[index] as NodeInfo
                                        previousNodes.set(id, NodeSnapshot(info.node, tracker.getCurrentNodes()))
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastNodeGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // The new root snapshot becomes the baseline for the next disappear and appear
                    // pass.
                    tracker.previousRoot = NodeSnapshot(view.getSemanticsOwner().a(), tracker.getCurrentNodes())
                    tracker.checkingForChanges = false
                }
            }
            3 -> com.inmobi.ads.controllers.d_2.z(target as com.inmobi.ads.controllers.d_2)
            4 -> m1_2.e(target as m1_2)
            else -> w2_2.a(target as w2_2)
        }
    }
}
