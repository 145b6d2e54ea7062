/*
 * Holds the eight steps of the layout spacing scale as Dp values, from 0.dp up to 64.dp. It gives
 * the class value semantics by hand: two instances are equal, hash alike and print alike when
 * every step matches.
 */
package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public class Spacing(
    public val default: Dp = 0.dp,
    public val extraSmall: Dp = 4.dp,
    public val small: Dp = 8.dp,
    public val smallPlus: Dp = 12.dp,
    public val medium: Dp = 16.dp,
    public val mediumPlus: Dp = 24.dp,
    public val large: Dp = 32.dp,
    public val extraLarge: Dp = 64.dp
) {
    /**
     * Compares the eight fields in declaration order and returns at the first mismatch. The
     * identity check answers at once when an instance is compared with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Spacing) {
            return false
        }
        if (default != other.default) {
            return false
        }
        if (extraSmall != other.extraSmall) {
            return false
        }
        if (small != other.small) {
            return false
        }
        if (smallPlus != other.smallPlus) {
            return false
        }
        if (medium != other.medium) {
            return false
        }
        if (mediumPlus != other.mediumPlus) {
            return false
        }
        if (large != other.large) {
            return false
        }
        if (extraLarge != other.extraLarge) {
            return false
        }
        return true
    }

    /**
     * Folds each field into the hash in declaration order, multiplying by 31 at every step, and
     * Int overflow wraps silently. Equal instances give equal hashes because equals compares the
     * same eight fields.
     */
    override fun hashCode(): Int =
        ((((((default.hashCode() * 31 + extraSmall.hashCode()) * 31 + small.hashCode()) * 31 + smallPlus.hashCode()) * 31 +
            medium.hashCode()) * 31 + mediumPlus.hashCode()) * 31 + large.hashCode()) * 31 + extraLarge.hashCode()

    override fun toString(): String =
        "Spacing(default=" + default.toString() + ", extraSmall=" + extraSmall.toString() + ", small=" + small.toString() +
            ", smallPlus=" + smallPlus.toString() + ", medium=" + medium.toString() + ", mediumPlus=" + mediumPlus.toString() +
            ", large=" + large.toString() + ", extraLarge=" + extraLarge.toString() + ")"
}
