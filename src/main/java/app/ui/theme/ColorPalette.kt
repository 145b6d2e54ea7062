/*
 * Defines the app's colours as private Color fields built from packed ARGB numbers and exposes
 * them through public functions. Some functions are named by role (text, accent, border, overlay)
 * and others after the field they return. Several roles return the same field, so recolouring that
 * field changes every role that reads it. parseHexColor is the one function that builds a colour
 * at call time, from an RGB hex string; every other function returns a stored field. The object
 * has no mutable state, and each field is set once, when the object is first accessed.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

object ColorPalette {
    /**
     * Color(Long) reads the number as packed 0xAARRGGBB bits, so the top byte is alpha. The dark
     * scheme's primary slot reads this field through colorFFBB86FC().
     */
    private val colorFFBB86FC: Color = Color(4290479868L)

    private val colorFF6200EE: Color = Color(4284612846L)

    /**
     * Both the dark and the light scheme take their primaryVariant from this field through
     * colorFF3700B3().
     */
    private val colorFF3700B3: Color = Color(4281794739L)

    /**
     * The dark scheme's secondary slot reads this field through colorFF03DAC5().
     */
    private val colorFF03DAC5: Color = Color(4278442693L)

    /**
     * Backs the six text roles from textPrimary to selectedTextColor, as well as selected(),
     * colorFF242424() and the light scheme's onBackground. Editing this one field recolours all of
     * them.
     */
    private val colorFF242424: Color = Color(4280558628L)

    private val colorFFD3D3D3: Color = Color(4292072403L)

    private val colorFFACACAB: Color = Color(4289506475L)

    private val colorFF989896: Color = Color(4288190614L)

    private val colorFFC9BDC0: Color = Color(4291411392L)

    private val colorFFC2B9BA: Color = Color(4290951610L)

    private val colorFF9B9B99: Color = Color(4288387993L)

    private val colorFFCDC6C7: Color = Color(4291675847L)

    private val colorFF0F000D: Color = Color(4279173133L)

    private val colorFF656565: Color = Color(4284835173L)

    /**
     * An alpha byte of 0xBF makes this colour about 75% opaque (191/255). The value needs a Long
     * literal because the alpha byte is at least 0x80.
     */
    private val colorBF591C33: Color = Color(3210288179L)

    private val colorFF921E4B: Color = Color(4287766091L)

    private val colorFF7E4F5D: Color = Color(4286467933L)

    private val colorFF484747: Color = Color(4282926919L)

    /**
     * Holds the same literal as colorFF484747, but it is a separate field with its own accessor.
     * Keeping the two in step means editing both.
     */
    private val colorFF484747Second: Color = Color(4282926919L)

    private val colorFF646464: Color = Color(4284769380L)

    private val colorFF7E1F43: Color = Color(4286455619L)

    /**
     * First of five fields holding 4293557415. primaryColor, the accent, border, selection,
     * progress and badge roles, colorFFEA7CA7() and both primary and secondary in the light scheme
     * all read this field. The numbered copies do not follow it when it changes.
     */
    private val colorFFEA7CA7: Color = Color(4293557415L)

    private val colorFFEB6598: Color = Color(4293617048L)

    private val colorFFFFF6F9: Color = Color(4294964985L)

    private val colorFFFEF2F4: Color = Color(4294898420L)

    private val colorFFFFDDE8: Color = Color(4294958568L)

    private val colorFFF8B4CA: Color = Color(4294489290L)

    private val colorFFFFEAF3: Color = Color(4294961907L)

    private val colorFFFFE5EC: Color = Color(4294960620L)

    private val colorFFF4BCC3: Color = Color(4294229187L)

    private val colorFFFFE0E9: Color = Color(4294959337L)

    private val colorFFF5BBD2: Color = Color(4294294482L)

    private val colorFFFDDBE5: Color = Color(4294826981L)

    private val colorFFFFD1DF: Color = Color(4294955487L)

    private val colorFFFFCFDF: Color = Color(4294954975L)

    private val colorFFFCF0F3: Color = Color(4294766835L)

    private val colorFF7180E2: Color = Color(4285628642L)

    private val colorFFA2A2A2: Color = Color(4288848546L)

    private val colorFFF5F5F5: Color = Color(4294309365L)

    private val colorFFD8D8D8: Color = Color(4292401368L)

    private val colorFFEFEFEF: Color = Color(4293914607L)

    private val colorCC5A5A5A: Color = Color(3428473434L)

    private val colorFFFFE3EA: Color = Color(4294960106L)

    private val colorFFFDB8D4: Color = Color(4294818004L)

    private val colorFFF8AB53: Color = Color(4294486867L)

    private val colorFF6F7FE9: Color = Color(4285497321L)

    /**
     * Literals up to Int.MAX_VALUE (2147483647) go through Color(Int). Here 1294532644 =
     * 0x4D290024 fits. Values from 0x80000000 up, such as 0x80290024 = 2150170660, need a Long
     * literal and go through Color(Long) instead.
     */
    private val color4D290024: Color = Color(1294532644)

    private val colorFFF5F5F5Second: Color = Color(4294309365L)

    private val colorFFEDEDED: Color = Color(4293783021L)

    private val colorFFE3E8FA: Color = Color(4293126394L)

    private val colorFFFFF8FB: Color = Color(4294965499L)

    private val colorFFEA7CA7Second: Color = Color(4293557415L)

    private val colorFF7180E2Second: Color = Color(4285628642L)

    private val colorFFFFE3EB: Color = Color(4294960107L)

    private val colorFFEE96B9: Color = Color(4293826233L)

    private val colorFF8C99E8: Color = Color(4287404520L)

    private val colorFFFEF2F4Second: Color = Color(4294898420L)

    private val colorFFD171EB: Color = Color(4291916267L)

    private val colorFF7180E2Third: Color = Color(4285628642L)

    private val colorFFEA7CA7Third: Color = Color(4293557415L)

    /**
     * Fits an Int literal because its alpha byte, 0x66 (102), keeps the value below 0x80000000.
     * Alpha is 102/255, which is 40%.
     */
    private val color66FEEDF2: Color = Color(1727983090)

    private val colorFFF7CBDC: Color = Color(4294429660L)

    private val colorFFFFD1DFSecond: Color = Color(4294955487L)

    private val colorFFEA7CA7Fourth: Color = Color(4293557415L)

    private val colorFFFFFAE5: Color = Color(4294965989L)

    private val colorFFFFC502: Color = Color(4294952194L)

    private val colorFFD6F6FF: Color = Color(4292278015L)

    private val colorFF22CDFF: Color = Color(4280471039L)

    private val colorFFDDE1FF: Color = Color(4292731391L)

    /**
     * 4285628641 is one below colorFF7180E2's 4285628642, so only the blue byte differs (0xE1
     * against 0xE2). The two are distinct colours.
     */
    private val colorFF7180E1: Color = Color(4285628641L)

    private val colorFFFB8A8E: Color = Color(4294675086L)

    private val colorFFD96793: Color = Color(4292437907L)

    private val colorFFA77D8D: Color = Color(4289166733L)

    private val colorFFA1A1A1: Color = Color(4288782753L)

    private val colorFFCA6A8F: Color = Color(4291455631L)

    private val colorFFBCBCBC: Color = Color(4290559164L)

    private val colorFF363434: Color = Color(4281742388L)

    private val colorFFACACAC: Color = Color(4289506476L)

    private val colorFFFCE5EC: Color = Color(4294764012L)

    private val colorFF5A5A5A: Color = Color(4284111450L)

    private val color00000033: Color = Color(51)

    private val colorFF0F0F0F: Color = Color(4279176975L)

    private val colorFFFAF0F4: Color = Color(4294635764L)

    private val colorFFB7B7B5: Color = Color(4290230197L)

    private val colorFFFDD1DF: Color = Color(4294824415L)

    private val colorFFFFFFFF: Color = Color(4294967295L)

    private val colorFF35D0A1: Color = Color(4281716897L)

    private val colorFF7180E2Fourth: Color = Color(4285628642L)

    private val colorFFD171EBSecond: Color = Color(4291916267L)

    private val colorFFFB8A8F: Color = Color(4294675087L)

    private val colorFF22CDFFSecond: Color = Color(4280471039L)

    private val colorFFD0AE35: Color = Color(4291866165L)

    private val colorFFD07F35: Color = Color(4291854133L)

    private val colorFF35A1D0: Color = Color(4281704912L)

    private val colorFFFB774D: Color = Color(4294670157L)

    private val colorFF18CCCC: Color = Color(4279815372L)

    private val colorFFBFBFBF: Color = Color(4290756543L)

    private val colorFFFBDEE8: Color = Color(4294696680L)

    private val colorFFFFEFF3: Color = Color(4294963187L)

    private val colorFFFDD0DF: Color = Color(4294824159L)

    private val colorFFFFFFFFSecond: Color = Color(4294967295L)

    /**
     * Backs overlayColor(). Alpha 0x80 is 128/255, about half opaque, over RGB 0x290024.
     */
    private val color80290024: Color = Color(2150170660L)

    /**
     * Translucent black: 855638016 is 0x33 placed in the alpha byte, giving 0x33000000. Red, green
     * and blue are zero, and alpha is 51/255, about 20%.
     */
    private val color33000000: Color = Color(855638016)

    private val color29000000: Color = Color(687865856)

    private val colorFFFFECF2: Color = Color(4294962418L)

    private val colorFF8C8E9B: Color = Color(4287401627L)

    private val colorFFFDD1DFSecond: Color = Color(4294824415L)

    private val colorFFDB3939: Color = Color(4292557113L)

    private val colorFFF6C5D7: Color = Color(4294362583L)

    private val colorFFEA7CA7Fifth: Color = Color(4293557415L)

    private val colorFF6469EE: Color = Color(4284770798L)

    private val colorFF45B179: Color = Color(4282757497L)

    private val colorFFF6B2C7: Color = Color(4294357703L)

    private val colorFF777777: Color = Color(4286019447L)

    private val colorFF25C560: Color = Color(4280665440L)

    private val colorFF868686: Color = Color(4287006342L)

    private val colorFF86E9AA: Color = Color(4287031722L)

    private val colorFF196534: Color = Color(4279854388L)

    private val colorFFFF405C: Color = Color(4294918236L)

    private val colorFFFFBBD6: Color = Color(4294949846L)

    /**
     * White at alpha 0x4D, which is 77/255 or about 30%. The B3, CC and 1A variants below follow
     * the same pattern at roughly 70%, 80% and 10%.
     */
    private val color4DFFFFFF: Color = Color(1308622847)

    private val colorB3FFFFFF: Color = Color(3019898879L)

    private val colorCCFFFFFF: Color = Color(3439329279L)

    private val color1AFFFFFF: Color = Color(452984831)

    /**
     * color99EA7CA7, color4DEA7CA7 and color87EA7CA7 carry primaryColor's RGB at alpha 0x99 (60%),
     * 0x4D (30%) and 0x87 (53%). Only the 0x4D one is small enough for an Int literal.
     */
    private val color99EA7CA7: Color = Color(2582281383L)

    private val color4DEA7CA7: Color = Color(1307212967)

    private val colorFFFFDCE7: Color = Color(4294958311L)

    private val colorFFFFC2D4: Color = Color(4294951636L)

    private val color87EA7CA7: Color = Color(2280291495L)

    private val colorFFFFEBF0: Color = Color(4294962160L)

    private val colorFFFFBED2: Color = Color(4294950610L)

    private val colorFFE56899: Color = Color(4293224601L)

    private val colorFFC4C4C4: Color = Color(4291085508L)

    private val colorFFFEE8EF: Color = Color(4294895855L)

    private val colorFFFFBDD2: Color = Color(4294950354L)

    // The theme's primary colour (the first slot of the light colour scheme).
    fun primaryColor(): Color = colorFFEA7CA7

    // Roles the screens ask for by name, each one of the colours above.
    fun textPrimary(): Color = colorFF242424

    fun primaryText(): Color = colorFF242424

    fun titleText(): Color = colorFF242424

    fun textColor(): Color = colorFF242424

    fun defaultColor(): Color = colorFF242424

    fun selectedTextColor(): Color = colorFF242424

    /**
     * bodyText and labelColor return this same field, so all three roles change together.
     */
    fun textSecondary(): Color = colorFF656565

    fun bodyText(): Color = colorFF656565

    fun labelColor(): Color = colorFF656565

    /**
     * unselectedTextColor and colorFFA2A2A2() return this same field too.
     */
    fun privacyText(): Color = colorFFA2A2A2

    fun unselectedTextColor(): Color = colorFFA2A2A2

    fun textAccent(): Color = colorFFEA7CA7

    fun accentText(): Color = colorFFEA7CA7

    fun accentColor(): Color = colorFFEA7CA7

    fun borderColor(): Color = colorFFEA7CA7

    fun selectedColor(): Color = colorFFEA7CA7

    fun progressColor(): Color = colorFFEA7CA7

    fun proBadgeText(): Color = colorFFEA7CA7

    fun trackColor(): Color = colorFFFFDDE8

    fun cardColor(): Color = colorFFFFF6F9

    fun bannerTextColor(): Color = colorFFFFFFFF

    fun barBackground(): Color = colorFFF5F5F5

    fun dividerColor(): Color = colorFFEDEDED

    /**
     * overlayColor and color80290024() return one field, so the two names always give the same
     * colour.
     */
    fun overlayColor(): Color = color80290024

    fun pickerBackground(): Color = colorFFFFEAF3

    /**
     * selected, neighbor and faded return three separate fields that step from colorFF242424
     * through colorFF989896 to colorFFD3D3D3, each lighter than the one before.
     */
    fun selected(): Color = colorFF242424

    fun neighbor(): Color = colorFF989896

    fun faded(): Color = colorFFD3D3D3

    /**
     * An accessor named after a field returns exactly that field. A name ending in Second, Third
     * and so on returns that numbered copy, not the base field.
     */
    fun colorFFC4C4C4(): Color = colorFFC4C4C4

    fun colorFFE56899(): Color = colorFFE56899

    fun colorFFFEE8EF(): Color = colorFFFEE8EF

    fun colorFF363434(): Color = colorFF363434

    fun colorFFACACAC(): Color = colorFFACACAC

    fun colorFFFCE5EC(): Color = colorFFFCE5EC

    fun colorFF7180E2(): Color = colorFF7180E2

    fun colorFFE3E8FA(): Color = colorFFE3E8FA

    fun colorFFF6C5D7(): Color = colorFFF6C5D7

    fun colorFFEDEDED(): Color = colorFFEDEDED

    /**
     * Returns the Third copy of 4293557415. It matches colorFFEA7CA7() in value but lives in a
     * separate field.
     */
    fun colorFFEA7CA7Third(): Color = colorFFEA7CA7Third

    fun colorFF7180E2Third(): Color = colorFF7180E2Third

    fun colorFFD171EB(): Color = colorFFD171EB

    fun colorFFDB3939(): Color = colorFFDB3939

    fun colorFFBCBCBC(): Color = colorFFBCBCBC

    fun colorFFA2A2A2(): Color = colorFFA2A2A2

    fun colorFFEFEFEF(): Color = colorFFEFEFEF

    fun colorFFF5F5F5(): Color = colorFFF5F5F5

    fun colorCC5A5A5A(): Color = colorCC5A5A5A

    fun colorFF18CCCC(): Color = colorFF18CCCC

    fun colorFF35A1D0(): Color = colorFF35A1D0

    fun colorFFD07F35(): Color = colorFFD07F35

    fun colorFFD0AE35(): Color = colorFFD0AE35

    fun colorFFFAF0F4(): Color = colorFFFAF0F4

    fun colorFF0F0F0F(): Color = colorFF0F0F0F

    fun colorFFFBDEE8(): Color = colorFFFBDEE8

    fun colorFFBFBFBF(): Color = colorFFBFBFBF

    fun colorFF35D0A1(): Color = colorFF35D0A1

    fun colorFFFB774D(): Color = colorFFFB774D

    fun colorFFFB8A8F(): Color = colorFFFB8A8F

    fun colorFFD171EBSecond(): Color = colorFFD171EBSecond

    fun colorFF7180E2Fourth(): Color = colorFF7180E2Fourth

    fun colorFF22CDFFSecond(): Color = colorFF22CDFFSecond

    fun colorFFFDD1DF(): Color = colorFFFDD1DF

    fun colorFFB7B7B5(): Color = colorFFB7B7B5

    fun colorFFFFEFF3(): Color = colorFFFFEFF3

    fun colorFFFFFFFF(): Color = colorFFFFFFFF

    fun colorFF7180E1(): Color = colorFF7180E1

    fun color87EA7CA7(): Color = color87EA7CA7

    fun colorFFF4BCC3(): Color = colorFFF4BCC3

    fun colorFFF5BBD2(): Color = colorFFF5BBD2

    fun colorFFFDDBE5(): Color = colorFFFDDBE5

    fun colorFFFFD1DF(): Color = colorFFFFD1DF

    fun colorFFFCF0F3(): Color = colorFFFCF0F3

    fun colorFF45B179(): Color = colorFF45B179

    fun colorFFEA7CA7Fifth(): Color = colorFFEA7CA7Fifth

    fun colorFFFFBED2(): Color = colorFFFFBED2

    fun colorFF7180E2Second(): Color = colorFF7180E2Second

    fun colorFFEA7CA7(): Color = colorFFEA7CA7

    fun colorFFEB6598(): Color = colorFFEB6598

    fun colorFFFFF6F9(): Color = colorFFFFF6F9

    fun color4DEA7CA7(): Color = color4DEA7CA7

    fun colorFFFEF2F4(): Color = colorFFFEF2F4

    // Parses "RRGGBB", optionally prefixed with '#'; malformed digits yield the fallback color.
    fun parseHexColor(hex: String): Color = try {
        // removePrefix strips at most one leading '#', so "EA7CA7" and "#EA7CA7" parse alike.
        val digits: String = hex.removePrefix("#")
        // Each pair of hex digits becomes 0..255 and is scaled to 0..1, and alpha keeps its
        // default of 1. For "#EA7CA7", 0xEA=234 gives 0.918, 0x7C=124 gives 0.486 and 0xA7=167
        // gives 0.655. Characters past the sixth are ignored. Fewer than six digits make substring
        // throw StringIndexOutOfBoundsException, which the catch below does not handle.
        Color(
            Integer.parseInt(digits.substring(0, 2), 16) / 255.0f,
            Integer.parseInt(digits.substring(2, 4), 16) / 255.0f,
            Integer.parseInt(digits.substring(4, 6), 16) / 255.0f
        )
    } catch (e: NumberFormatException) {
        // A non-hex pair such as "GG" lands here, and the caller gets opaque black instead of an
        // exception.
        Color.Black
    }

    fun colorFFFFDDE8(): Color = colorFFFFDDE8

    fun colorFFF8B4CA(): Color = colorFFF8B4CA

    fun color99EA7CA7(): Color = color99EA7CA7

    fun colorFFFFEAF3(): Color = colorFFFFEAF3

    fun colorFFFFE5EC(): Color = colorFFFFE5EC

    fun colorFFFFC2D4(): Color = colorFFFFC2D4

    fun colorFFFFDCE7(): Color = colorFFFFDCE7

    fun colorFFD96793(): Color = colorFFD96793

    fun colorFFFFEBF0(): Color = colorFFFFEBF0

    fun colorFFBB86FC(): Color = colorFFBB86FC

    fun colorFF3700B3(): Color = colorFF3700B3

    fun colorFFFEF2F4Second(): Color = colorFFFEF2F4Second

    fun colorFFFB8A8E(): Color = colorFFFB8A8E

    fun color80290024(): Color = color80290024

    fun colorFF5A5A5A(): Color = colorFF5A5A5A

    fun colorFFFFBDD2(): Color = colorFFFFBDD2

    fun colorFF03DAC5(): Color = colorFF03DAC5

    fun colorFF242424(): Color = colorFF242424

    fun colorFF656565(): Color = colorFF656565

    fun colorFF7E4F5D(): Color = colorFF7E4F5D

    /**
     * Returns the Second copy, which has the same value as colorFF484747().
     */
    fun colorFF484747Second(): Color = colorFF484747Second

    fun colorBF591C33(): Color = colorBF591C33

    fun colorFFD3D3D3(): Color = colorFFD3D3D3

    fun colorFFACACAB(): Color = colorFFACACAB

    fun colorFF989896(): Color = colorFF989896

    fun colorFFC9BDC0(): Color = colorFFC9BDC0

    fun colorFFC2B9BA(): Color = colorFFC2B9BA

    fun colorFF9B9B99(): Color = colorFF9B9B99

    fun colorFFCDC6C7(): Color = colorFFCDC6C7

    fun colorFF0F000D(): Color = colorFF0F000D

    fun colorFF646464(): Color = colorFF646464

    fun colorFF921E4B(): Color = colorFF921E4B

    fun colorFF484747(): Color = colorFF484747

    fun colorFFFDD0DF(): Color = colorFFFDD0DF

    fun colorFFFFE0E9(): Color = colorFFFFE0E9

    fun colorFF25C560(): Color = colorFF25C560

    fun colorFF86E9AA(): Color = colorFF86E9AA

    fun colorFF196534(): Color = colorFF196534

    fun colorFF868686(): Color = colorFF868686

    fun colorFF6469EE(): Color = colorFF6469EE

    fun colorFF777777(): Color = colorFF777777

    fun colorFFF6B2C7(): Color = colorFFF6B2C7

    /**
     * Black at alpha 0x29, which is 41/255 or about 16%.
     */
    fun color29000000(): Color = color29000000

    fun colorFFFFECF2(): Color = colorFFFFECF2

    fun colorFF8C8E9B(): Color = colorFF8C8E9B

    fun colorFFFDD1DFSecond(): Color = colorFFFDD1DFSecond

    fun colorFFFFFFFFSecond(): Color = colorFFFFFFFFSecond

    fun color1AFFFFFF(): Color = color1AFFFFFF

    fun color4DFFFFFF(): Color = color4DFFFFFF

    fun colorB3FFFFFF(): Color = colorB3FFFFFF

    fun colorCCFFFFFF(): Color = colorCCFFFFFF
}
