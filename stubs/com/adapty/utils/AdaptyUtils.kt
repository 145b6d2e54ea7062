// Stand-in for the Adapty billing SDK's utils (com.adapty.utils), which no registry here serves:
// the log level and the result type its callbacks answer with, with only the members the app calls.
package com.adapty.utils

import com.adapty.errors.AdaptyError

enum class AdaptyLogLevel {
    NONE,
}

sealed class AdaptyResult<out T> {
    class Success<out T>(val value: T) : AdaptyResult<T>()
    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}
