/*
 * Value holder for an original string, its substitution, a flag for which one is shown and an
 * optional LayoutCache. Equality and hashing use all four fields.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitutionValue {

    public final String original;
    /**
     * substitution, the flag and the cache are mutable and feed equals and hashCode, so changing
     * them moves the hash of an instance already held in a hash-based collection.
     */
    public String substitution;
    public boolean isShowingSubstitution;
    public LayoutCache layoutCache;

    public TextSubstitutionValue(String original, String substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        
        TextSubstitutionValue other = (TextSubstitutionValue) obj;
        // areEqual treats two nulls as equal, so equals itself never throws on null fields.
        if (!Intrinsics.areEqual(this.original, other.original)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.substitution, other.substitution)) {
            return false;
        }
        if (this.isShowingSubstitution != other.isShowingSubstitution) {
            return false;
        }
        return Intrinsics.areEqual(this.layoutCache, other.layoutCache);
    }

    @Override
    public int hashCode() {
        // Fields are combined with multiplier 31; a null original or substitution makes this
        // throw, while a null cache contributes 0.
        int result = this.original.hashCode() * 31;
        result = (this.substitution.hashCode() + result) * 31;
        result = (Boolean.hashCode(this.isShowingSubstitution) + result) * 31;
        LayoutCache cache = this.layoutCache;
        return result + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public String toString() {
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ")";
    }
}
