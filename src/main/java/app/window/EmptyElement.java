/*
 * Stateless singleton element whose r() returns 0. Folding over it applies the operation once to
 * the initial value and this element, and the three lookups delegate to n0.c_2 helpers.
 */
package app.window;

public final class EmptyElement implements X.p_2 {

    public static final EmptyElement EMPTY = new EmptyElement();

    public EmptyElement() {
    }

    @Override
    public float r() {
        return 0.0f;
    }

    @Override
    public Object q(Object initial, S1.e_2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public J1.g_2 x(J1.h_2 key) {
        return n0.c_2.K(this, key);
    }

    @Override
    public J1.i_2 l(J1.h_2 key) {
        return n0.c_2.V(this, key);
    }

    @Override
    public J1.i_2 B(J1.i_2 context) {
        return n0.c_2.W(this, context);
    }
}
