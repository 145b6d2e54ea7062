package app.ui.theme

import h1.h_2

/**
 * equals, hashCode and toString all cover the same eight fields in the same order. A new field
 * must be added to all three, or two instances that compare equal could hash differently.
 */
public class Spacing(
    public val default: Float = h_2.l(0),
    public val extraSmall: Float = h_2.l(4),
    public val small: Float = h_2.l(8),
    public val smallPlus: Float = h_2.l(12),
    public val medium: Float = h_2.l(16),
    public val mediumPlus: Float = h_2.l(24),
    public val large: Float = h_2.l(32),
    public val extraLarge: Float = h_2.l(64)
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Spacing) {
            return false
        }
        if (!h_2.n(default, other.default)) {
            return false
        }
        if (!h_2.n(extraSmall, other.extraSmall)) {
            return false
        }
        if (!h_2.n(small, other.small)) {
            return false
        }
        if (!h_2.n(smallPlus, other.smallPlus)) {
            return false
        }
        if (!h_2.n(medium, other.medium)) {
            return false
        }
        if (!h_2.n(mediumPlus, other.mediumPlus)) {
            return false
        }
        if (!h_2.n(large, other.large)) {
            return false
        }
        if (!h_2.n(extraLarge, other.extraLarge)) {
            return false
        }
        return true
    }

    /**
     * This is a 31-multiplier fold: each field's hash is multiplied by 31 once for every field
     * after it.
     */
    override fun hashCode(): Int =
        ((((((h_2.o(default) * 31 + h_2.o(extraSmall)) * 31 + h_2.o(small)) * 31 + h_2.o(smallPlus)) * 31 +
            h_2.o(medium)) * 31 + h_2.o(mediumPlus)) * 31 + h_2.o(large)) * 31 + h_2.o(extraLarge)

    override fun toString(): String =
        "Spacing(default=" + h_2.p(default) + ", extraSmall=" + h_2.p(extraSmall) + ", small=" + h_2.p(small) +
            ", smallPlus=" + h_2.p(smallPlus) + ", medium=" + h_2.p(medium) + ", mediumPlus=" + h_2.p(mediumPlus) +
            ", large=" + h_2.p(large) + ", extraLarge=" + h_2.p(extraLarge) + ")"
}
