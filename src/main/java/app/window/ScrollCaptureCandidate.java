/*
 * Value holder for one scrollable node found during traversal. Its depth and viewport bounds act
 * as sort keys, and its coordinates are mapped to the scroll bounds in ScrollCaptureController.
 */
package app.window;

import C0.q_2;

import v0.b0_2;

public final class ScrollCaptureCandidate {
    public final q_2 node;
    public final int depth;
    public final Q0.i_2 viewportBounds;
    public final b0_2 coordinates;

    public ScrollCaptureCandidate(q_2 node, int depth, Q0.i_2 viewportBounds, b0_2 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    @Override
    public String toString() {
        return "ScrollCaptureCandidate(node=" + node + ", depth=" + depth + ", viewportBoundsInWindow=" + viewportBounds + ", coordinates=" + coordinates + ")";
    }
}
