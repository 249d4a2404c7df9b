package app.ledger.ui;

import I.H2_2;

public final class PasswordTitle implements S1.e_2 {
    public final boolean hasPassword;

    public PasswordTitle(boolean z) {
        this.hasPassword = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // hasPassword picks the title: the change-password text when a password exists,
            // otherwise the set-password text.
            H2_2.b(this.hasPassword ? "修改密码" : "设置密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return F1.A_2.a;
    }
}
