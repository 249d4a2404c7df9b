package app.ledger.ui;

/**
 * Mode 1 subtracts one; mode 0 and every other value add one. Nothing here bounds the result, so
 * it can drop below zero.
 */
public final class CounterStepAction implements S1.a_2 {
    public final int mode;
    public final L.h0_2 counter;

    public CounterStepAction(L.h0_2 counter, int mode) {
        this.mode = mode;
        this.counter = counter;
    }

    @Override // S1.a_2
    public final Object d() {
        switch (this.mode) {
            case 0: {
                L.h0_2 state = this.counter;
                state.h(state.g() + 1);
                break;
            }
            case 1: {
                L.h0_2 state = this.counter;
                state.h(state.g() - 1);
                break;
            }
            default: {
                L.h0_2 state = this.counter;
                state.h(state.g() + 1);
                break;
            }
        }
        return F1.A_2.a;
    }
}
