/*
 * Wraps the receiver so that setKey forwards each key and value to its c method.
 */
package crashlytics.dsl

import X5.g_2

class CrashlyticsKeyScope(val crashlytics: g_2) { fun setKey(key: String, value: String) { crashlytics.c(key, value) } }
