/*
 * Re-runs one section of the import plan preview for the Compose runtime. The action captured at
 * construction picks the header, details, summary or footer, and every restart passes that section
 * the same plan and flags. Several action values share a section, and only action 4 reaches
 * planSummary.
 */
package app.ledger.ui;

import app.importer.ImportPlan;
import app.preview.ImportPlanSections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for the import plan views, selected by action. Actions 0 and 1 render the
 * header, 2 and 3 the details, and 4 the summary.
 */
public final class ImportPlanRestartLambda implements Function2 {
    /**
     * The field is final, so one instance always redraws the same section.
     */
    public final int action;
    public final ImportPlan plan;
    /**
     * Every case passes changed | 1 to updateChangedFlags, so a captured 4 goes in as 5.
     */
    public final int changed;

    /**
     * Parameters come in the order plan, changed, action, so the section selector is the last
     * argument.
     */
    public ImportPlanRestartLambda(ImportPlan plan, int changed, int action) {
        this.action = action;
        this.plan = plan;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int action = this.action;
        Composer composer = (Composer) composerArg;
        // Every case returns, so none falls through into the next.
        switch (action) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ImportPlanSections.planHeader(this.plan, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ImportPlanSections.planHeader(this.plan, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ImportPlanSections.planDetails(this.plan, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ImportPlanSections.planDetails(this.plan, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ImportPlanSections.planSummary(this.plan, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ImportPlanSections.planFooter(this.plan, composer, flags);
                    return Unit.INSTANCE;
                }
            // Action 5 and every other value, including negatives, render the footer.
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ImportPlanSections.planFooter(this.plan, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
