/*
 * Creates a thread that runs block, applies only the options that differ from their defaults, and
 * starts it unless start is false; the thread is returned either way.
 */
package thread.factory

fun startThread(
    start: Boolean = true,
    daemon: Boolean = false,
    loader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
): Thread {
    return object : Thread(){
        override fun run() {
            block()
        }
    }.apply {
        if (daemon)
            this.isDaemon = true
        // Priority is set only when it is above 0, so the default -1 keeps the inherited priority;
        // values above 10 make the setter throw.
        if (priority > 0)
            this.priority = priority
        if (name != null)
            this.name = name
        if (loader != null)
            this.contextClassLoader = loader
        if (start)
            this.start()
    }
}
