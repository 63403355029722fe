// Stand-in for the Adapty SDK's ResultCallback: receives an AdaptyResult on the main looper.
package com.adapty.utils

fun interface ResultCallback<T> {
    fun onResult(result: AdaptyResult<T>)
}
