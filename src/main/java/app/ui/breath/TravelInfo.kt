package app.ui.breath

import androidx.compose.ui.geometry.Offset

// Информация лайнера между 2 сегментами
// currentSegmentIndex is the index in points where the current segment starts; travelingPosition
// lies on the segment from that point to the next.
data class TravelInfo(val currentSegmentIndex: Int, val segmentProgress: Float, val travelingPosition: Offset)
