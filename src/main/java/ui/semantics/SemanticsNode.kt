package ui.semantics

import C0.h_2
import C0.k_2
import C0.n_2
import C0.o_2
import C0.p_2
import C0.t_2
import C0.w_2
import t0.U_2
import v0.F
import v0.b0_2

/**
 * Represents a single node of the semantics tree, backed by a layout node.
 */
class SemanticsNode internal constructor(
    /**
     * The outer-most semantics modifier node of this SemanticsNode.
     */
    val a: X.n_2,
    /**
     * True if this node may merge the semantics of its descendants.
     */
    val b: Boolean,
    /**
     * The layout node this SemanticsNode applies to.
     */
    val c: F,
    /**
     * The configuration of this node, without merged descendants.
     */
    val d: k_2,
) {
    /**
     * True if this node is a fake node created while merging.
     */
    var e = false

    /**
     * The node a fake node was created for.
     */
    var f: SemanticsNode? = null

    /** The id of this node, taken from its layout node. */
    val g = c.e

    /**
     * Returns the direct semantics children of this node.
     *
     * @param addMergeInfo whether fake children carrying merged values should be added.
     */
    fun o(addMergeInfo: Boolean, includeDeactivated: Boolean): List<SemanticsNode> {
        // Fake nodes never have children.
        if (e) {
            return emptyList()
        }
        val children = ArrayList<SemanticsNode>()
        b(c, children, includeDeactivated)

        if (addMergeInfo) {
            val conf = d
            // Add a fake child for the [t_2.s] value
            val mergePolicy = conf.d[t_2.s] as h_2?
            if (mergePolicy != null && conf.e && children.isNotEmpty()) {
                // The merge-policy fake child is added only when this node merges its descendants
                // and has real children.
                children.add(a(mergePolicy, B.H_2(2, mergePolicy)))
            }

            // Add a fake child for the first contentDescription entry
            val contentDescription = t_2.a
            // A description fake child is added only when this node merges its descendants and has
            // children.
            if (conf.d.containsKey(contentDescription) &&
                children.isNotEmpty() && conf.e) {
                val description = (conf.d[contentDescription] as List<*>?)?.firstOrNull() as String?
                if (description != null) {
                    // The description is inserted at index 0, so it comes before the other
                    // children.
                    children.add(0, a(null, n_2(description, 0)))
                }
            }
        }
        return children
    }

    /**
     * The coordinator of this node; a fake node uses its parent's.
     */
    fun c(): b0_2? {
        if (e) {
            // A fake node has no coordinator of its own, so it uses its parent's.
            return j()?.c()
        }
        val mergingNode = D2.d_2.V(c)
        // When V() returns null, the node's own modifier [a] is used.
        return v0.f_2.t(mergingNode ?: a, 8)
    }

    /**
     * The bounds of the node relative to the root coordinates, or empty bounds when unavailable.
     */
    fun e(): d0.d_2 {
        val coordinates = c()
        // Bounds are computed only when Q0().p_3 is true; otherwise the empty bounds are returned.
        return if (coordinates != null && coordinates.Q0().p_3) {
            U_2.g(coordinates).S(coordinates, true)
        } else {
            d0.d_2.e
        }
    }

    /**
     * The bounds of the node from [U_2.e], or empty bounds when unavailable.
     */
    fun f(): d0.d_2 {
        val coordinates = c()
        return if (coordinates != null && coordinates.Q0().p_3) {
            U_2.e(coordinates)
        } else {
            d0.d_2.e
        }
    }

    /**
     * Returns the children of this node. A merging node returns the nodes merged into it.
     */
    fun g(
        includeFakeNodes: Boolean = !b,
        addMergeInfo: Boolean = false,
        includeDeactivated: Boolean = false
    ): List<SemanticsNode> {
        // A node whose d.f is set reports no children unless fake nodes are requested.
        if (!includeFakeNodes && d.f) return emptyList()
        return if (l()) {
            val unmergedChildren = ArrayList<SemanticsNode>()
            d(unmergedChildren)
            unmergedChildren
        } else {
            o(addMergeInfo, includeDeactivated)
        }
    }

    /**
     * Returns the configuration of this semantics node. If this node merges its
     * descendants, their configurations are merged into a copy.
     */
    fun i(): k_2 {
        return if (l()) {
            // The merge works on a copy, so [d] itself is never changed by merging.
            val config = k_2()
            config.f = d.f
            config.e = d.e
            config.d.putAll(d.d)
            n(config)
            config
        } else d
    }

    /**
     * Returns the parent node: the owner of a fake node, else the first ancestor matching
     * [p_2.e] when merging is enabled, else the nearest ancestor with semantics.
     */
    fun j(): SemanticsNode? {
        val fakeParent = f
        if (fakeParent != null) return fakeParent

        var parent: F? = null
        // Only a merging node looks for an ancestor matching p_2.e.
        if (b) {
            var node = c.s()
            while (node != null) {
                if (p_2.e.h(node) as Boolean) {
                    parent = node
                    break
                }
                node = node.s()
            }
        }
        if (parent == null) {
            var node = c.s()
            // Otherwise the parent is the nearest ancestor for which y.f(8) is true.
            while (node != null && !node.y.f(8)) {
                node = node.s()
            }
            parent = node
        }
        if (parent == null) return null
        return D2.d_2.v(parent, b)
    }

    /**
     * Returns the configuration of this node without merged descendants.
     */
    fun k(): k_2 = d

    /**
     * Returns true if this node is the root of a merging subtree.
     */
    fun l(): Boolean = b && d.e

    /**
     * True if this real node has no children and no ancestor whose configuration merges
     * its descendants.
     */
    fun m(): Boolean {
        // Fake nodes and nodes with children never count.
        if (!e && g(includeFakeNodes = false, addMergeInfo = true).isEmpty()) {
            var parent = c.s()
            while (parent != null) {
                val parentConfig = parent.o()
                if (parentConfig != null && parentConfig.e) break
                parent = parent.s()
            }
            if (parent == null) return true
        }
        return false
    }

    /**
     * Recursively merges into [config] the configurations of all descendants that are not
     * merge boundaries.
     */
    fun n(config: k_2) {
        // When d.f is set, nothing below this node is merged.
        if (d.f) return
        val unmergedChildren = o(false, false)

        val size = unmergedChildren.size
        for (index in 0 until size) {
            val child = unmergedChildren[index]
            // A merge root keeps its own configuration, and its subtree is not merged here.
            if (child.l()) continue
            for (entry in child.d.d.entries) {
                @Suppress("UNCHECKED_CAST")
                val key = entry.key as w_2<Any?>
                val mergedValue = config.d[key]
                // key.b combines the value merged so far with the child's value. A null result
                // keeps the earlier value.
                val updatedValue = key.b.invoke(mergedValue, entry.value)
                if (updatedValue != null) {
                    config.d[key] = updatedValue
                }
            }
            // A child's own entries are merged before its descendants' entries.
            child.n(config)
        }
    }

    /**
     * Creates a fake child node whose configuration is filled in by [properties].
     */
    fun a(
        semanticsId: h_2?,
        properties: S1.c_2
    ): SemanticsNode {
        val config = k_2()
        // Fake nodes neither merge descendants nor clear semantics.
        config.e = false
        config.f = false
        properties.h(config)
        return SemanticsNode(
            a = o_2(properties),
            b = false,
            c = F(
                g + (
                    if (semanticsId != null) {
                        // For a node with id 5, a merge-policy fake child gets id 1_000_000_005,
                        // and a description child gets 2_000_000_005.
                        1_000_000_000
                    } else {
                        2_000_000_000
                    }
                    ),
                true
            ),
            config
        ).also {
            // The fake node is marked so that j() returns this node and o() returns no children.
            it.e = true
            it.f = this
        }
    }

    /**
     * Collects the nearest descendants that have semantics into the list; layout nodes
     * without semantics are searched recursively.
     */
    fun b(
        currentNode: F,
        list: ArrayList<SemanticsNode>,
        includeDeactivated: Boolean
    ) {
        val children = currentNode.u()
        val size = children.f
        if (size > 0) {
            val content = children.d
            var i = 0
            do {
                val child = content[i] as F
                // A child is skipped when D() is false. A child with G set is skipped unless
                // includeDeactivated is true.
                if (child.D() && (includeDeactivated || !child.G)) {
                    if (child.y.f(8)) {
                        list.add(D2.d_2.v(child, b))
                    } else {
                        b(child, list, includeDeactivated)
                    }
                }
            } while (++i < size)
        }
    }

    /**
     * Collects the merging children of this node; children that are not merge roots
     * and not clearing semantics are searched recursively.
     */
    fun d(
        unmergedChildren: MutableList<SemanticsNode>
    ) {
        val children = o(false, false)
        val size = children.size
        for (index in 0 until size) {
            val c = children[index]
            // Merge roots are kept whole. A child with d.f set is dropped along with its subtree.
            if (c.l()) {
                unmergedChildren.add(c)
            } else if (!c.d.f) {
                c.d(unmergedChildren)
            }
        }
    }
}
