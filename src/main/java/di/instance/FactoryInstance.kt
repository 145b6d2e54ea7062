/*
 * Every get call builds a new object through the inherited create, and nothing is cached.
 */
package di.instance

import definition.BeanDefinition

class FactoryInstance(
    beanDefinition: BeanDefinition,
) : InstanceCreator(
    beanDefinition,
) {
    override fun get(
        context: InstanceContext,
    ): Any {
        return create(context)
    }
}
