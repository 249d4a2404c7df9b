/*
 * A click callback that sets the repository's save error state to null, so readers of that state
 * stop showing the error. Clicking again writes null once more and leaves the state null.
 */
package app.ledger.ui;

import app.category.CategoryRepository;

import kotlin.jvm.functions.Function0;

/** Click actions on the category repository; kind 1 dismisses the last save error. */
public final class RepositoryAction implements Function0 {
    public final CategoryRepository repository;
    public final int kind;

    public RepositoryAction(CategoryRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.repository.getSaveErrorState().setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
