package app.ledger.ui;

public abstract class ComposableSingletons2 {

    public static final T.a_2 saveContent;
    public static final T.a_2 extraContent;

    static {
        ButtonLabelLambda saveLabel = ButtonLabelLambda.saveLabel;
        // Built once when the class loads and shared, so these lambdas keep one identity across
        // recompositions.
        saveContent = new T.a_2(-1102417304, saveLabel, false);
        ButtonLabelLambda altLabel = ButtonLabelLambda.altLabel;
        extraContent = new T.a_2(1070991306, altLabel, false);
    }
}
