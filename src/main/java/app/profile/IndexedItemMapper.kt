/*
 * Adapts a list and a mapper into an index-to-value function that returns mapper(items[index]).
 */
package app.profile

private class IndexedItemMapper(
  private val mapper: (Any?) -> Any?,
  private val items: List<Any?>
) : (Int) -> Any? {
  public fun mapIndex(index: Int): Any? {
    return mapper(items[index])
  }

  public override fun invoke(p1: Int): Any? {
    return mapIndex(index = p1)
  }
}
