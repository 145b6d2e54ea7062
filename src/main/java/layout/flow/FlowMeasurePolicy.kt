/*
 * Places one line of a flow layout as a row when isReversed is true, sizing the main axis by width
 * and placing along x, and as a column otherwise, using heights and y. measure builds the line's
 * layout and puts each child from startIndex to endIndex at its precomputed main-axis position.
 * Its cross-axis position is the line offset plus the child's alignment offset. arrange computes
 * positions through the arrangement that matches the orientation.
 */
package layout.flow

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

internal sealed interface FlowMeasurePolicy : OrientedMeasurePolicy {
    val horizontalArrangement: Arrangement.Horizontal
    val verticalArrangement: Arrangement.Vertical
    val isReversed: Boolean
    val defaultAlignment: CrossAxisAlignment

    override fun mainAxisSize(placeable: Placeable) =
        when {
            isReversed -> placeable.width
            else -> placeable.height
        }

    override fun crossAxisSize(placeable: Placeable) =
        when {
            isReversed -> placeable.height
            else -> placeable.width
        }

    override fun packSize(mainMin: Int, mainMax: Int, crossMin: Int, crossMax: Int, length: Boolean) =
        when {
            isReversed -> RowMeasurePolicy.packSize(length, mainMin, mainMax, crossMin, crossMax)
            else -> ColumnMeasurePolicy.packSize(length, mainMin, mainMax, crossMin, crossMax)
        }

    override fun measure(
        placeables: Array<Placeable>,
        outerScope: MeasureScope,
        mainAxisSpacing: Int,
        mainAxisSizes: IntArray,
        outerMainAxisSize: Int,
        crossAxisSize: Int,
        crossAxisPositions: IntArray?,
        lineIndex: Int,
        startIndex: Int,
        endIndex: Int
    ): MeasureResult {
        // Width is outerMainAxisSize in the row form and crossAxisSize in the column form. The
        // layout direction used for cross-axis alignment is fixed to Ltr for rows.
        val measuredCrossSize = if (isReversed) crossAxisSize else outerMainAxisSize
        val measuredMainSize = if (isReversed) outerMainAxisSize else crossAxisSize
        val measuredLayoutDirection = if (isReversed) LayoutDirection.Ltr else outerScope.layoutDirection
        return outerScope.layout(
            measuredMainSize,
            measuredCrossSize
        ) {
            // A null crossAxisPositions starts the line at 0. mainAxisSizes is read at i -
            // startIndex, so it holds one entry per child of this line.
            val lineOffset = crossAxisPositions?.get(lineIndex) ?: 0
            for (i in startIndex until endIndex) {
                val child = placeables[i]
                val crossAxis = lineOffset + getChildOffset(
                    child,
                    crossAxisSize,
                    measuredLayoutDirection,
                    mainAxisSpacing
                )
                when {
                    isReversed -> child.place(mainAxisSizes[i - startIndex], crossAxis)
                    else -> child.place(crossAxis, mainAxisSizes[i - startIndex])
                }
            }
        }
    }

    override fun arrange(
        totalSize: Int,
        size: IntArray,
        outPosition: IntArray,
        outerScope: MeasureScope
    ) {
        // Only the horizontal arrangement receives the layout direction.
        when {
            isReversed -> horizontalArrangement.arrange(
                outerScope,
                totalSize,
                size,
                outerScope.layoutDirection,
                outPosition
            )

            else -> verticalArrangement.arrange(outerScope, totalSize, size, outPosition)
        }
    }

    fun getChildOffset(
        placeable: Placeable,
        crossAxis: Int,
        layoutDirection: LayoutDirection,
        line: Int
    ): Int {
        // Alignment from the child's parent data overrides defaultAlignment. align gets the free
        // space, so a 50 px line and a 20 px child leave 30.
        val alignment =
            getRowColumnParentData(placeable)?.crossAxisAlignment ?: defaultAlignment
        return alignment.align(
            size = crossAxis - crossAxisSize(placeable),
            layoutDirection = layoutDirection,
            placeable = placeable,
            lineHeight = line
        )
    }
}
