/*
 * A value object over four final fields: a month string, a SpendCategory, a color packed in a long
 * and an optional Integer member, with equality, hashing and text all built from those four.
 */
package app.ledger.ui;

import app.importer.SpendCategory;

import app.compose.ComposeRuntime;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDetail implements UiStateMarker {
    public final String month;
    public final SpendCategory category;
    public final long color;
    public final Integer member;

    public CategoryDetail(String month, SpendCategory category, long color, Integer member) {
        this.month = month;
        this.category = category;
        this.color = color;
        this.member = member;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryDetail)) return false;
        CategoryDetail detail = (CategoryDetail) other;
        if (!Intrinsics.areEqual(this.month, detail.month)) return false;
        if (!Intrinsics.areEqual(this.category, detail.category)) return false;
        if (!ComposeRuntime.sameColor(this.color, detail.color)) return false;
        return Intrinsics.areEqual(this.member, detail.member);
    }

    @Override
    public final int hashCode() {
        int result = month.hashCode() * 31;
        result = (this.category.hashCode() + result) * 31;
        int combined = ComposeRuntime.mixLong(result, 31, color);
        return combined + (member == null ? 0 : member.hashCode());
    }

    @Override
    public final String toString() {
        String month = this.month;
        SpendCategory category = this.category;
        String colorStr = ComposeRuntime.colorToString(this.color);
        Integer member = this.member;
        return "CategoryDetail(month=" + month + ", category=" + category + ", color=" + colorStr + ", member=" + member + ")";
    }
}
