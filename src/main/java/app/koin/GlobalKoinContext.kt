/*
 * Keeps one process-wide Koin application, set by registerApplication and read by get or
 * getKoinOrNull. createApplication builds it under a lock on this object, registers it before the
 * caller's declaration runs, and creates eager instances last.
 */
package app.koin

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.dsl.KoinAppDeclaration

/**
 * Holds the single started Koin application and its Koin instance.
 */
object GlobalKoinContext: KoinContext {
    var koinApplication: KoinApplication? = null
    var koin: Koin? = null

    override fun get(): Koin {
        return koin
            ?: error("KoinApplication has not been started")
    }

    override fun getKoinOrNull(): Koin? {
        return koin
    }

    override fun createApplication(
        appDeclaration: KoinAppDeclaration
    ): KoinApplication {
        return synchronized(this) {
            KoinApplication.init()
                .also {
                    registerApplication(it)
                    appDeclaration(it)
                    it.createEagerInstances()
                }
        }
    }

    fun registerApplication(
        koinApplication: KoinApplication
    ) {
        // A non-null koin means an application was already registered, so any later start throws
        // here before its declaration runs.
        if (koin != null)
            throw KoinAppAlreadyStartedException(
                "A Koin Application has already been started"
            )

        this.koinApplication = koinApplication
        this.koin = koinApplication.koin
    }
}
