package app.ledger.ui;

public final class SaveButtonContent implements S1.e_2 {
    public final boolean $enabled;
    public final j2.e_2 $scope;
    public final S1.e_2 $content;
    public final String $label;
    public final S1.a_2 $onClick;
    public final L.d0_2 $isEditing$delegate;

    public SaveButtonContent(L.d0_2 isEditing, S1.a_2 onClick, S1.e_2 content, j2.e_2 coroutineScope, String label, boolean enabled) {
        this.$enabled = enabled;
        this.$scope = coroutineScope;
        this.$content = content;
        this.$label = label;
        this.$onClick = onClick;
        this.$isEditing$delegate = isEditing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // The body is skipped only when the low two change bits equal 2 and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            boolean isEditing = (Boolean) this.$isEditing$delegate.getValue();
            X.l_2 modifier = X.l_2.a;
            // While editing, an element sized at fraction 0.2 takes the place of the button.
            if (isEditing) {
                composer.Q(-2087061771);
                I.X1_2.a(androidx.compose.foundation.layout.c_2.b(modifier, 0.2f), 0L, 2, 0L, 0, composer, 390, 26);
                composer.p(false);
            } else {
                composer.Q(-2086926921);
                X.o_2 saveModifier = androidx.compose.ui.platform.a_2.a(modifier, "edit-save");
                composer.Q(-1868433830);
                boolean enabledChanged = composer.g(this.$enabled);
                j2.e_2 coroutineScope = this.$scope;
                boolean scopeChanged = enabledChanged | composer.h(coroutineScope) | composer.h(this.$content);
                String str = this.$label;
                boolean anyChanged = scopeChanged | composer.f(str) | composer.f(this.$onClick);
                // The cached handler is rebuilt on first composition or when enabled, scope,
                // content, label or onClick change. A new isEditing value alone does not rebuild
                // it.
                Object onSave = composer.G();
                if (anyChanged || onSave == L.l_2.a) {
                    L.d0_2 isEditingState = this.$isEditing$delegate;
                    S1.e_2 content = this.$content;
                    boolean enabled = this.$enabled;
                    S1.a_2 onClick = this.$onClick;
                    onSave = new AuthSubmitHandler(isEditingState, onClick, content, coroutineScope, str, enabled);
                    composer.a0(onSave);
                }
                S1.a_2 onSaveClick = (S1.a_2) onSave;
                composer.p(false);
                T.a_2 buttonContent = ComposableSingletons2.saveContent;
                I.Z1_2.e(onSaveClick, saveModifier, this.$enabled, null, null, null, null, null, null, buttonContent, composer, 805306416, 504);
                composer.p(false);
            }
        } else {
            composer.L();
        }
        return F1.A_2.a;
    }
}
