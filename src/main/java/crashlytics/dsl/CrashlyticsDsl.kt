/*
 * Runs the given block in a CrashlyticsKeyScope that wraps the receiver.
 */
package crashlytics.dsl

import X5.g_2

fun g_2.configure(init: CrashlyticsKeyScope.() -> Unit) {
    CrashlyticsKeyScope(this).init() }
