package app.ui.breath

import androidx.compose.ui.geometry.Offset

// Информация лайнера между 2 сегментами
data class TravelInfo(val currentSegmentIndex: Int, val segmentProgress: Float, val travelingPosition: Offset)
