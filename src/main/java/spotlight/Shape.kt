/*
 * Selects whether the spotlight cutout is drawn as a rectangle or an oval.
 */
package spotlight

sealed class Shape {
    object RectangleShape : Shape()
    object CircleShape : Shape()
}
