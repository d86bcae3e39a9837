package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class StyledTextSubstitutionValue {

    public final StyledText original;
    public StyledText substitution;
    public boolean isShowingSubstitution;
    public StyledTextLayoutCache layoutCache;

    /**
     * Starts showing the original, with no cached layout.
     */
    public StyledTextSubstitutionValue(StyledText original, StyledText substitution) {
        this.original = original;
        this.substitution = substitution;
        isShowingSubstitution = false;
        layoutCache = null;
    }

    /**
     * Equality includes the mutable flag and layout cache, so equal values can diverge after
     * mutation.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyledTextSubstitutionValue)) {
            return false;
        }
        StyledTextSubstitutionValue value = (StyledTextSubstitutionValue) other;
        StyledText otherOriginal = value.original;
        if (!Intrinsics.areEqual(this.original, otherOriginal)) {
            return false;
        }
        if (!Intrinsics.areEqual(substitution, value.substitution)) {
            return false;
        }
        if (isShowingSubstitution != value.isShowingSubstitution) {
            return false;
        }
        if (!Intrinsics.areEqual(layoutCache, value.layoutCache)) {
            return false;
        }
        return true;
    }

    /**
     * Throws NullPointerException when original or substitution is null; a null layoutCache adds
     * 0. Mutating fields changes the hash.
     */
    @Override
    public final int hashCode() {
        int result = original.hashCode() * 31;
        int withSubstitution = (substitution.hashCode() + result) * 31;
        int combined = (Boolean.hashCode(isShowingSubstitution) + withSubstitution) * 31;
        StyledTextLayoutCache cache = this.layoutCache;
        return combined + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        return "TextSubstitutionValue(original=" + original + ", substitution=" + substitution + ", isShowingSubstitution=" + isShowingSubstitution
                + ", layoutCache=" + layoutCache + ")";
    }
}
