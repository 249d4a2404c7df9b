/*
 * Wraps a parsed record DTO as a RecordItem, and bases equality, hashing and the text form
 * entirely on that DTO.
 */
package app.ledger.ui;

import com.belvovex.suiyin.net.ParsedRecordDto;
import kotlin.jvm.internal.Intrinsics;

public final class ParsedRecord implements RecordItem {
    public final ParsedRecordDto dto;

    public ParsedRecord(ParsedRecordDto dto) {
        // A null DTO is rejected here, so hashCode can call dto.hashCode without a null check.
        Intrinsics.checkNotNullParameter(dto, "dto");
        this.dto = dto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedRecord)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dto, ((ParsedRecord) obj).dto)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.dto.hashCode();
    }

    @Override
    public final String toString() {
        return "Parsed(dto=" + this.dto + ")";
    }
}
