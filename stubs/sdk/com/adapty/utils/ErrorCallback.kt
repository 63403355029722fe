// Stand-in for the Adapty SDK's ErrorCallback: receives null on success or the AdaptyError, on the main looper.
package com.adapty.utils

import com.adapty.errors.AdaptyError

fun interface ErrorCallback {
    fun onResult(error: AdaptyError?)
}
