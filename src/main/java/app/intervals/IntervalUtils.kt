package app.intervals

object IntervalUtils {

    /**
     * Checks if two ranges overlap, using inclusive range logic.
     *
     * @param first The first range.
     * @param second The second range.
     * @return True if the ranges overlap, false otherwise.
     */
    fun overlaps(first: ClosedRange<Double>, second: ClosedRange<Double>): Boolean {
        // Check if the end of the second range is after or the same as the start of the first range
        // and the end of the first range is after or the same as the start of the second range.
        return first.start <= second.endInclusive && first.endInclusive >= second.start
    }

    /**
     * Checks if two ranges overlap with margin, using inclusive range logic.
     *
     * @param first The first range.
     * @param second The second range.
     * @return True if the ranges overlap or are at most one apart, false otherwise.
     */
    fun overlapsWithMargin(first: ClosedRange<Double>, second: ClosedRange<Double>): Boolean {
        // Check if the end of the first range + 1 is after or the same as the start of the second range
        // and the end of the second range + 1 is after or the same as the start of the first range.
        return first.endInclusive + 1 >= second.start && first.start <= second.endInclusive + 1
    }

    /**
     * Calculates the length of a range, including both start and end.
     *
     * @param range The range.
     * @return The length of the range.
     */
    fun rangeLength(range: ClosedRange<Double>): Double {
        // Counts both ends, so 2.0..4.0 has length 3.0.
        return range.endInclusive - range.start + 1
    }

    /**
     * Greedily packs intervals into clusters whose members are pairwise more than 1 apart; empty
     * input gives an empty list.
     */
    fun groupOverlapping(intervals: List<IntervalItem>): List<List<IntervalItem>> {

        // Sort intervals to process them in order.
        val sortedIntervals = intervals.sortedBy {
            // Sorting by start makes each cluster's first item its earliest-starting member.
            it.range.start
        }

        // Initialize the result list to store clusters of intervals.
        val clusters = mutableListOf<MutableList<IntervalItem>>()

        // Iterate through the sorted intervals.
        for (interval in sortedIntervals) {
            var addedToCluster = false

            // Look for a cluster with no interval overlapping or adjacent to this one.
            for (cluster in clusters) {
                // Never null here, since each cluster is created holding one interval.
                val firstInCluster = cluster.firstOrNull()
                // A join also needs the cluster's first item or the new one to span at least 3:
                // 1.0..2.0 accepts 3.5..6.0 (length 3.5) but not 3.5..4.0.
                if (firstInCluster != null && cluster.none {
                        overlaps(
                            it.range,
                            interval.range
                        ) || overlapsWithMargin(it.range, interval.range)
                    } && (rangeLength(firstInCluster.range) >= 3.0 || rangeLength(interval.range) >= 3.0)) {
                    // Add the interval to the cluster if it doesn't overlap with any interval in the cluster.
                    cluster.add(interval)
                    addedToCluster = true
                    // First fit: the interval joins the earliest-created cluster that accepts it.
                    break
                }
            }

            // If no existing cluster took the interval, create a new cluster.
            if (!addedToCluster) {
                clusters.add(mutableListOf(interval))
            }
        }

        return clusters
    }
}
