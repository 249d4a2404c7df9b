/*
 * Holds the suspended state of CategoryRepository.fetchCategories: on resume it keeps the
 * delivered result, sets the top bit of labelBits and passes itself back into fetchCategories,
 * returning whatever that call returns.
 */
package app.importer;

import app.category.CategoryRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCategoriesContinuation extends ContinuationImpl {
    public CategoryRepository pending;
    public Object result;
    public int labelBits;
    public final CategoryRepository owner;

    public FetchCategoriesContinuation(CategoryRepository categoryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = categoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits = this.labelBits | Integer.MIN_VALUE;
        return this.owner.fetchCategories(this);
    }
}
