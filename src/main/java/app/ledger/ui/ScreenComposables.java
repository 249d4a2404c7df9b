package app.ledger.ui;

import composable.ComposableLambda;

/**
 * Static lambdas, created once when the class loads and shared by every caller.
 */
public abstract class ScreenComposables {
    public static final ComposableLambda defaultBlock = new ComposableLambda(1999941989, SlotContent.lastMonthButton, false);
    public static final ComposableLambda secondBlock = new ComposableLambda(-774492402, SlotContent.nextMonthButton, false);
    public static final ComposableLambda thirdBlock = new ComposableLambda(-1724446137, SlotContent.monthPickerIcon, false);
    public static final ComposableLambda fourthBlock = new ComposableLambda(-1818197928, SlotContent.quickEntryButton, false);
    public static final ComposableLambda fifthBlock = new ComposableLambda(1117938616, LedgerTextContent.timePeriodLabel, false);
}
