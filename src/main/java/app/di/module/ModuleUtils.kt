/*
 * Expands a module list into every reachable included module, and builds the error raised for a
 * definition registered twice.
 */
package app.di.module

import T7.A_2
import di.error.DuplicateDefinitionException
import di.instance.InstanceCreator

public fun flattenModules(modules: List<Module>): Set<Module> {
  val flattened: LinkedHashSet<Module> = LinkedHashSet<Module>()
  val stack: ArrayDeque<Module> = ArrayDeque<Module>(A_2.U(modules))
  while (stack.isNotEmpty()) {
    val module = stack.removeLast()
    // add returns false for a module already collected, so cycles and shared includes are expanded
    // once. Popping from the end makes the walk depth-first, starting from the last input module.
    if (flattened.add(module)) {
      for (included in module.includedModules) {
        if (included !in flattened) {
          stack.add(included)
        }
      }
    }
  }
  return flattened
}

public fun throwDuplicateDefinition(factory: InstanceCreator, mapping: String) {
  // The message carries the factory's definition and the mapping key it clashed on.
  throw DuplicateDefinitionException("""Already existing definition for ${factory.definition} at $mapping""")
}
