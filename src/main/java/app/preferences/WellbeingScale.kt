/*
 * Computes the next Fibonacci step for the wellbeing goal.
 */
package app.preferences

/**
 * The next number of the Fibonacci row (1, 2, 3, 5, 8, 13, ...) above this one: the wellbeing
 * goal grows along it, 1 gives 2, 2 gives 3, 3 gives 5. Anything below 1 gives 1.
 */
fun Int.convertScale(): Int {
    var current = 1
    var next = 2
    // Trace for 3: the pair goes (1,2), (2,3), (3,5), (5,8); 5 exceeds 3, so the result is 5.
    while (current <= this) {
        val sum = current + next
        current = next
        next = sum
    }
    return current
}
