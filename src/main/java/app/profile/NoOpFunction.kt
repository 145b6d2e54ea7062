/*
 * A function object that ignores its argument and always returns null.
 */
package app.profile

private class NoOpFunction : (Any?) -> Any? {
  public override fun invoke(p1: Any?): Any? {
    return null
  }
}
