package app.ledger.ui;

import composable.ComposableLambda;

/**
 * Static preview lambdas, created once when the class loads.
 */
public abstract class PreviewComposables {
    public static final ComposableLambda headerPreview = new ComposableLambda(-1749145123, LedgerTextContent.variant19, false);
    public static final ComposableLambda footerPreview = new ComposableLambda(-1435289310, SlotContent.confirmImportButton, false);
}
