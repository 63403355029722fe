// Stand-in for the Adapty SDK's AdaptyError: why a local Adapty call failed (e.g. called before activate).
package com.adapty.errors

class AdaptyError(message: String) : Exception(message)
