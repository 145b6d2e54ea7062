package helper

/**
 * Registered as a singleton by the app module (app/di/AppModule.kt). No code of the app asks Koin
 * for it, so it carries no members.
 */
class HelperFactoryResult
