package app.digits

internal fun digitValue(c: Char): Int = c - '0'

internal fun isAsciiDigit(c: Char): Boolean = c in '0'..'9'

// Drops the superfluous leading zeros of a signed leading field that ends at the first '-'
// after the sign, keeping ten characters of it.
internal fun trimLeadingZeros(
    s: String,
    significantDigits: Int
): String {
    // The length check keeps every index read below inside the string.
    if (s.length >= significantDigits + 12) {
        var signs = 0
        if (s[0] in "+-") {
            var significantEnd = s.indexOf('-', 1)
            if (significantEnd >= 12) {
                // Only zeros are removed: when eleven or more characters follow them, the string
                // is returned as is.
                while (s[signs + 1] == '0') signs++

                if (significantEnd - signs >= 12) return s

                // Keeps ten characters before the '-', e.g. "+00000000000123-xyz" with six digits
                // becomes "+0000000123-xyz".
                significantEnd -= 10
                return s.removeRange(1, significantEnd)
            }
        }
    }

    return s
}

internal fun trimToSixDigits(input: String): String = trimLeadingZeros(input, significantDigits = 6)

internal fun trimToTwelveDigits(input: String): String = trimLeadingZeros(input, significantDigits = 12)
