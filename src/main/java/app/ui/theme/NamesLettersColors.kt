/*
 * Role names for several tracker screens over palette colours, grouped by screen. Many names share
 * one palette entry, so pointing one name at a new colour leaves the names that share its old one
 * unchanged.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

// Colours of the baby names, letters, to-do and weight tracker screens that no shared theme colour
// covers.

// Boys' names in blue, girls' names in the accent pink.
val MaleColor: Color = ColorPalette.colorFF7180E2()
val FemaleColor: Color = ColorPalette.colorFFEA7CA7()
/**
 * SecondaryColor reads the same palette entry as MaleColor.
 */
val SecondaryColor: Color = ColorPalette.colorFF7180E2()
val GreyColor: Color = ColorPalette.unselectedTextColor()
val LightGreyColor: Color = ColorPalette.dividerColor()
val MessageTextColor: Color = ColorPalette.textSecondary()
val TabContentColor: Color = ColorPalette.accentColor()

// Letter editor: the cancel button's outline and the veil behind a full-screen picture.
val ButtonBorder: Color = ColorPalette.borderColor()
val OverlayBackground: Color = ColorPalette.overlayColor()

// To-do list: done items fade to grey.
val CategoryTextColor: Color = ColorPalette.textPrimary()
/**
 * Unchecked items keep the primary text colour. Checked ones take unselectedTextColor, the same
 * entry as GreyColor and HintColor.
 */
val UncheckedTextColor: Color = ColorPalette.textPrimary()
val CheckedTextColor: Color = ColorPalette.unselectedTextColor()
val TextFieldBackgroundColor: Color = ColorPalette.colorFFFFFFFF()

// Weight tracker: field hints, unit boxes, validation errors and the chart legend.
val HintColor: Color = ColorPalette.unselectedTextColor()
val UnitBackgroundColor: Color = ColorPalette.trackColor()
val UnitTextColor: Color = ColorPalette.accentColor()
/**
 * ErrorColor reads the same palette entry as WarningColor on the period screens.
 */
val ErrorColor: Color = ColorPalette.colorFFDB3939()
val BodyTextColor: Color = ColorPalette.bodyText()
val LegendTextColor: Color = ColorPalette.labelColor()
