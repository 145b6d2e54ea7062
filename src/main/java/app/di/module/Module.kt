/*
 * Keeps one dependency module's instance definitions, eager definitions, included modules and a
 * map from string keys to instance factories. Equality and hashing rest only on an id generated at
 * construction, never on contents. registerMapping and registerSecondaryMappings build
 * "type:qualifier:scope" keys and store them through putFactory.
 */
package app.di.module

import di.instance.InstanceCreator
import di.instance.SingleInstance
import di.util.IdGenerator
import di.util.PlatformTools
import text.lookup.NameCache

public class Module {
  public val isRoot: Boolean

  /**
   * Set once in the constructor from IdGenerator and used as the sole basis of equals and
   * hashCode.
   */
  private val `$key`: String

  public var definitions: LinkedHashSet<SingleInstance>
    private set

  /**
   * Insertion-ordered. Storing a key again replaces its factory but keeps the key's original
   * position.
   */
  public val factoriesByMapping: LinkedHashMap<String, InstanceCreator>

  public val eagerDefinitions: LinkedHashSet<SingleInstance>

  /**
   * Starts as an empty list. flattenModules walks it to reach transitively included modules.
   */
  public val includedModules: List<Module>

  public constructor(isRoot: Boolean) {
    this.isRoot = isRoot
    `$key` = IdGenerator.generateId(PlatformTools.INSTANCE)
    definitions = LinkedHashSet<SingleInstance>()
    factoriesByMapping = LinkedHashMap<String, InstanceCreator>()
    eagerDefinitions = LinkedHashSet<SingleInstance>()
    includedModules = ArrayList<Module>()
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Module) return false
    return `$key` == other.`$key`
  }

  public override fun hashCode(): Int = `$key`.hashCode()

  public fun registerMapping(instanceFactory: InstanceCreator) {
    val definition = instanceFactory.definition
    val type = definition.primaryType
    val qualifier = definition.qualifier
    val scope = definition.scopeQualifier
    val typeName = NameCache.getName(type)
    // A missing qualifier becomes an empty segment. For example, type name Foo with no qualifier
    // and a scope that prints as S gives "Foo::S".
    val qualifierValue = qualifier?.value ?: ""
    val key = "$typeName:$qualifierValue:$scope"
    putFactory(key, instanceFactory)
  }

  public fun registerSecondaryMappings(instanceFactory: InstanceCreator) {
    val definition = instanceFactory.definition
    // The same factory is stored once per secondary type, under keys built the same way as in
    // registerMapping, so each type resolves to that factory.
    for (secondaryType in definition.secondaryTypes) {
      val qualifier = definition.qualifier
      val scope = definition.scopeQualifier
      val typeName = NameCache.getName(secondaryType)
      val qualifierValue = qualifier?.value ?: ""
      val key = "$typeName:$qualifierValue:$scope"
      putFactory(key, instanceFactory)
    }
  }

  public fun addDefinition(instanceFactory: SingleInstance) {
    // The set keeps insertion order and ignores an instance already present by its own equals.
    definitions.add(instanceFactory)
  }

  public fun putFactory(mapping: String, factory: InstanceCreator) {
    // Any factory already stored under the same key is replaced without a check.
    factoriesByMapping[mapping] = factory
  }
}
