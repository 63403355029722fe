// Stand-in for the OneSignal IDebugManager: the log level of the local OneSignal stand-in.
package com.onesignal.debug

interface IDebugManager {
    var logLevel: LogLevel
}
