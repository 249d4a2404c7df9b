/*
 * Immutable row of the records table, read back by RecordQuery and written by the insert, update
 * and delete adapters in this package. Every field is final, so a change means building a new
 * instance with copy(), which picks each field from the source or the arguments under a bit mask.
 * equals and hashCode cover all thirteen fields, so two rows that differ only in dirty or
 * pushError are unequal. The kind is kept as raw text and resolved each time getKind() is called.
 */
package app.category;

import java.time.Instant;
import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeRuntime;
import app.importer.CategoryKind;
import app.importer.KindCompanion;

public final class RecordEntity {
    public final long amountCents;
    public final String categoryKey;
    public final String createdBy;
    /**
     * The adapters store this as 1 or 0, and RecordQuery reads any nonzero value back as true;
     * rows where it is set survive the bulk delete in RecordDeleteStatement.
     */
    public final boolean dirty;

    /**
     * Nullable: the constructor does not check it, and the adapters write SQL NULL for it.
     */
    public final Instant deletedAt;
    public final String kindRaw;
    /**
     * The delete and update adapters find the row by this key in their WHERE clauses; copy()
     * always takes it from the source, so a copy still targets the same row.
     */
    public final String localId;
    public final String note;
    public final long ownerUserId;
    /**
     * Nullable like deletedAt; a null is stored as SQL NULL and adds 0 to hashCode.
     */
    public final String pushError;
    /**
     * A value of 0 is never matched by the bulk delete in RecordDeleteStatement, which requires
     * serverId != 0.
     */
    public final long serverId;
    public final LocalDate spentAt;
    public final Instant updatedAt;

    /**
     * Every reference parameter except deletedAt and pushError is checked first, so a null for any
     * of the others throws before any field is set.
     */
    public RecordEntity(String localId, long serverId, String kindRaw, long amountCents, String categoryKey, String note, LocalDate spentAt, String createdBy, long ownerUserId, Instant updatedAt, Instant deletedAt, boolean dirty, String pushError) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(kindRaw, "kindRaw");
        Intrinsics.checkNotNullParameter(categoryKey, "categoryKey");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(spentAt, "spentAt");
        Intrinsics.checkNotNullParameter(createdBy, "createdBy");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.localId = localId;
        this.serverId = serverId;
        this.kindRaw = kindRaw;
        this.amountCents = amountCents;
        this.categoryKey = categoryKey;
        this.note = note;
        this.spentAt = spentAt;
        this.createdBy = createdBy;
        this.ownerUserId = ownerUserId;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
        this.dirty = dirty;
        this.pushError = pushError;
    }

    // Each set bit of mask keeps the source entity's value instead of the argument
    public static RecordEntity copy(RecordEntity recordEntity, long serverId, String kindRaw, long amountCents, String categoryKey, String note, LocalDate spentAt, String createdBy, long ownerUserId, Instant updatedAt, Instant deletedAt, boolean dirty, String pushError, int mask) {
        String newKindRaw;
        long newServerId;
        String newCategoryKey;
        long newAmountCents;
        String newNote;
        LocalDate newSpentAt;
        String newCreatedBy;
        long newOwnerUserId;
        Instant newUpdatedAt;
        Instant newDeletedAt;
        String newLocalId = recordEntity.localId;
        // Bit 2 keeps serverId, 4 kindRaw, 8 amountCents, 16 categoryKey, 32 note, 64 spentAt, 128
        // createdBy, 256 ownerUserId, 512 updatedAt and 1024 deletedAt.
        if ((mask & 2) != 0) {
            newServerId = recordEntity.serverId;
        } else {
            newServerId = serverId;
        }
        if ((mask & 4) != 0) {
            newKindRaw = recordEntity.kindRaw;
        } else {
            newKindRaw = kindRaw;
        }
        if ((mask & 8) != 0) {
            newAmountCents = recordEntity.amountCents;
        } else {
            newAmountCents = amountCents;
        }
        if ((mask & 16) != 0) {
            newCategoryKey = recordEntity.categoryKey;
        } else {
            newCategoryKey = categoryKey;
        }
        if ((mask & 32) != 0) {
            newNote = recordEntity.note;
        } else {
            newNote = note;
        }
        if ((mask & 64) != 0) {
            newSpentAt = recordEntity.spentAt;
        } else {
            newSpentAt = spentAt;
        }
        if ((mask & 128) != 0) {
            newCreatedBy = recordEntity.createdBy;
        } else {
            newCreatedBy = createdBy;
        }
        if ((mask & 256) != 0) {
            newOwnerUserId = recordEntity.ownerUserId;
        } else {
            newOwnerUserId = ownerUserId;
        }
        if ((mask & 512) != 0) {
            newUpdatedAt = recordEntity.updatedAt;
        } else {
            newUpdatedAt = updatedAt;
        }
        if ((mask & 1024) != 0) {
            newDeletedAt = recordEntity.deletedAt;
        } else {
            newDeletedAt = deletedAt;
        }
        recordEntity.getClass();
        // A clear bit paired with a null argument for a checked field fails here, before the
        // constructor runs.
        Intrinsics.checkNotNullParameter(newLocalId, "localId");
        Intrinsics.checkNotNullParameter(newKindRaw, "kindRaw");
        Intrinsics.checkNotNullParameter(newCategoryKey, "categoryKey");
        Intrinsics.checkNotNullParameter(newNote, "note");
        Intrinsics.checkNotNullParameter(newSpentAt, "spentAt");
        Intrinsics.checkNotNullParameter(newCreatedBy, "createdBy");
        Intrinsics.checkNotNullParameter(newUpdatedAt, "updatedAt");
        // dirty and pushError go straight through from the arguments, because no mask bit covers
        // them.
        return new RecordEntity(newLocalId, newServerId, newKindRaw, newAmountCents, newCategoryKey, newNote, newSpentAt, newCreatedBy, newOwnerUserId, newUpdatedAt, newDeletedAt, dirty, pushError);
    }

    /**
     * Resolved again from kindRaw on every call through KindCompanion.kindFromText; nothing is
     * cached on the entity.
     */
    public final CategoryKind getKind() {
        CategoryKind.Companion.getClass();
        return KindCompanion.kindFromText(this.kindRaw);
    }

    @Override
    public final boolean equals(Object obj) {
        // After the identity shortcut, fields are compared in constructor order and the first
        // difference returns false.
        if (this == obj) {
            return true;
        }
        // This also rejects null, because instanceof is false for null.
        if (!(obj instanceof RecordEntity)) {
            return false;
        }
        RecordEntity recordEntity = (RecordEntity) obj;
        if (!Intrinsics.areEqual(this.localId, recordEntity.localId)) {
            return false;
        }
        if (this.serverId != recordEntity.serverId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kindRaw, recordEntity.kindRaw)) {
            return false;
        }
        if (this.amountCents != recordEntity.amountCents) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryKey, recordEntity.categoryKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, recordEntity.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spentAt, recordEntity.spentAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdBy, recordEntity.createdBy)) {
            return false;
        }
        if (this.ownerUserId != recordEntity.ownerUserId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, recordEntity.updatedAt)) {
            return false;
        }
        // Intrinsics.areEqual treats two null deletedAt values as equal, and does the same for
        // pushError below.
        if (!Intrinsics.areEqual(this.deletedAt, recordEntity.deletedAt)) {
            return false;
        }
        if (this.dirty != recordEntity.dirty) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushError, recordEntity.pushError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from localId and folds in serverId through note with multiplier 31 using the
        // ComposeRuntime helpers, so every field that equals compares also feeds the hash.
        int hash = ComposeRuntime.mixString(ComposeRuntime.mixString(ComposeRuntime.mixLong(ComposeRuntime.mixString(ComposeRuntime.mixLong(this.localId.hashCode() * 31, 31, this.serverId), 31, this.kindRaw), 31, this.amountCents), 31, this.categoryKey), 31, this.note);
        int withOwner = ComposeRuntime.mixLong(ComposeRuntime.mixString((this.spentAt.hashCode() + hash) * 31, 31, this.createdBy), 31, this.ownerUserId);
        int withUpdated = (this.updatedAt.hashCode() + withOwner) * 31;
        Instant deletedAt = this.deletedAt;
        // A null deletedAt adds 0 instead of having hashCode called on it, and pushError is
        // handled the same way on the last line.
        int withDirty = ComposeRuntime.mixBoolean((withUpdated + (deletedAt == null ? 0 : deletedAt.hashCode())) * 31, 31, this.dirty);
        String pushError = this.pushError;
        return withDirty + (pushError != null ? pushError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, note and pushError text included.
        return "RecordEntity(localId=" + this.localId + ", serverId=" + this.serverId + ", kindRaw=" + this.kindRaw
                + ", amountCents=" + this.amountCents + ", categoryKey=" + this.categoryKey + ", note=" + this.note
                + ", spentAt=" + this.spentAt + ", createdBy=" + this.createdBy + ", ownerUserId=" + this.ownerUserId
                + ", updatedAt=" + this.updatedAt + ", deletedAt=" + this.deletedAt + ", dirty=" + this.dirty
                + ", pushError=" + this.pushError + ")";
    }
}
