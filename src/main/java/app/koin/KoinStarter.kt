package app.koin

import org.koin.core.KoinApplication
import org.koin.dsl.KoinAppDeclaration
import org.koin.mp.KoinPlatformTools

/**
 * Starts Koin through the platform's default context.
 */
fun startKoin(appDeclaration: KoinAppDeclaration): KoinApplication {
    // This application goes to the platform default context, not GlobalKoinContext.
    return KoinPlatformTools.defaultContext()
        .startKoin(appDeclaration)
}
