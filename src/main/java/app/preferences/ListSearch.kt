package app.preferences

object ListSearch {

    /**
     * Returns the index of the first occurrence of [item] in the second half of the list,
     * starting at the middle, or -1 if it is not found there.
     */
    fun <T> List<T>.indexOfFromMiddle(item: T): Int {
        if (this.isEmpty()) {
            return -1
        }

        // Elements before the middle never match; size 5 starts at index 2, size 1 at index 0.
        val middleIndex = size / 2
        for (i in middleIndex until size) {
            if (this[i] == item) {
                return i
            }
        }
        return -1
    }
}
