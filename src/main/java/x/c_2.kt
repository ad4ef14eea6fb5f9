/*
 * Turns each of the bridge's four event codes into its name as a string; any other code gives null
 * instead of a name.
 */
package x

import io.sentry.hints.FlurryPushBridge

// Names the bridge's event types, put under "type" in what it forwards.
object c_2 {
    @JvmStatic
    fun c(type: Int): String? = when (type) {
        FlurryPushBridge.NOTIFICATION_RECEIVED -> "NOTIFICATION_RECEIVED"
        FlurryPushBridge.NOTIFICATION_CLICKED -> "NOTIFICATION_CLICKED"
        FlurryPushBridge.NOTIFICATION_CANCELLED -> "NOTIFICATION_CANCELLED"
        FlurryPushBridge.TOKEN_ACQUIRED -> "TOKEN_ACQUIRED"
        else -> null
    }
}
