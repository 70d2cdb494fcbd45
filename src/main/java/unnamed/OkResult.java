/*
 * Success result holding a list of items and a note, with equality, hashing and text built from
 * both fields.
 */
package unnamed;

import java.util.List;

public final class OkResult extends ResultBase {
    public final List<?> items;
    public final String note;

    public OkResult(List<?> list, String str) {
        this.items = list;
        this.note = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OkResult) {
                OkResult okResult = (OkResult) obj;
                // Items are compared with List.equals, element by element; the note goes through
                // Preconditions2.sameValue.
                return this.items.equals(okResult.items) && Preconditions2.sameValue(this.note, okResult.note);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null for hashing, since hashCode is called on each directly.
        return this.note.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ok(items=" + this.items + ", note=" + this.note + ")";
    }
}
