/*
 * Answers a view's scroll-capture request. It walks the tree from rootNode to collect candidates,
 * orders them and picks one, wraps it in a ScrollCaptureSession and gives the listener a platform
 * ScrollCaptureTarget built from the candidate's mapped and viewport bounds.
 */
package app.window;

import C0.r_2;

import L.X_2;
import L.k0_2;

import e0.M_2;

import e2.x_2;

import t0.U_2;

import v0.b0_2;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import android.view.View;

import java.util.function.Consumer;

public final class ScrollCaptureController {

    /**
     * Observable flag, initialised to false; each session created here receives this controller.
     */
    public final k0_2 capturing;

    public ScrollCaptureController() {
        this.capturing = L.d_2.L(Boolean.FALSE, X_2.i);
    }

    /**
     * 收集可滚动候选，按深度、可视高度排序后取最后一个，为它构建 ScrollCaptureTarget 交给 listener。
     */
    public void requestScrollCapture(View view, r_2 rootNode, J1.i_2 windowCtx, Consumer<ScrollCaptureTarget> listener) {
        N.d_2 candidates = new N.d_2(new ScrollCaptureCandidate[16]);
        CandidateCollector collector = new CandidateCollector(candidates);
        D2.d_2.i0(rootNode.a(), 0, collector);
        S1.c_2[] selectors = new S1.c_2[] {
                CandidateSelector.DEPTH,
                CandidateSelector.HEIGHT
        };
        candidates.p(new I1.a_2(selectors));
        // An empty vector yields no target, and the listener is then never called.
        ScrollCaptureCandidate target = candidates.k() ? null : (ScrollCaptureCandidate) candidates.d[candidates.f - 1];
        if (target == null) {
            return;
        }
        j2.e_2 scope = x_2.a(windowCtx);
        Q0.i_2 viewportBounds = target.viewportBounds;
        ScrollCaptureSession session = new ScrollCaptureSession(target.node, viewportBounds, scope, this);
        b0_2 layoutCoordinates = target.coordinates;
        d0.d_2 mapped = U_2.g(layoutCoordinates).S(layoutCoordinates, true);
        long point = n0.c_2.h(viewportBounds.a, viewportBounds.b);
        Rect scrollBounds = new Rect(Math.round(mapped.a_3), Math.round(mapped.b), Math.round(mapped.c), Math.round(mapped.d));
        // The packed long holds x in its high 32 bits and y in its low 32 bits. A high word of 10
        // and a low word of 20 give Point(10, 20).
        Point point2 = new Point((int) (point >> 32), (int) (point & 0xffffffffL));
        ScrollCaptureTarget captureTarget = ViewApiHelper.createScrollCaptureTarget(view, scrollBounds, point2, session);
        // The constructor took its scroll bounds from the mapped coordinates; they are replaced
        // here by the viewport bounds.
        captureTarget.setScrollBounds(M_2.y(viewportBounds));
        listener.accept(captureTarget);
    }

}
