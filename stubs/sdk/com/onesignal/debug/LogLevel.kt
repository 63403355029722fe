// Stand-in for the OneSignal LogLevel: how much the local OneSignal stand-in writes to the log.
package com.onesignal.debug

enum class LogLevel {
    WARN,
    VERBOSE,
}
