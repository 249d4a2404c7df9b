package app.ledger.ui;

/**
 * A click action whose effect on state is fixed by kind. Kinds 0 to 2 store FALSE, kinds 3 to 7
 * store null, and kinds 11 and 12 invert the current value. Kinds 8 to 10, 13, 14 and any other
 * number store TRUE.
 */
public final class ToggleAction implements S1.a_2 {
    public final int kind;

    public final L.d0_2 state;

    public ToggleAction(L.d0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return F1.A_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return F1.A_2.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return F1.A_2.a;
            case 3:
                this.state.setValue(null);
                return F1.A_2.a;
            case 4:
                this.state.setValue(null);
                return F1.A_2.a;
            case 5:
                this.state.setValue(null);
                return F1.A_2.a;
            case 6:
                this.state.setValue(null);
                return F1.A_2.a;
            case 7:
                this.state.setValue(null);
                return F1.A_2.a;
            case 8:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return F1.A_2.a;
                }
            case 9:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return F1.A_2.a;
                }
            case 10:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return F1.A_2.a;
                }
            case 11:
                {
                    L.d0_2 state = this.state;
                    // Inverting needs a non-null Boolean in state, because null unboxes with
                    // NullPointerException. A kind 3 to 7 action clears the value to null, so it
                    // leaves the same state unfit for this.
                    state.setValue(!(Boolean) state.getValue());
                    return F1.A_2.a;
                }
            case 12:
                {
                    L.d0_2 state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return F1.A_2.a;
                }
            case 13:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return F1.A_2.a;
                }
            case 14:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return F1.A_2.a;
                }
            default:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return F1.A_2.a;
                }
        }
    }
}
