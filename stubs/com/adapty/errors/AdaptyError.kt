// Stand-in for the Adapty billing SDK's errors (com.adapty.errors), which no registry here serves,
// with only the members the app calls.
package com.adapty.errors

class AdaptyError(val adaptyErrorCode: AdaptyErrorCode, message: String) : Exception(message)

enum class AdaptyErrorCode {
    USER_CANCELED,
    BILLING_SERVICE_UNAVAILABLE,
}
