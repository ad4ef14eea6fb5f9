package x

// Names the bridge's event types, put under "type" in what it forwards.
object c_2 {
    @JvmStatic
    fun c(type: Int): String? = when (type) {
        1 -> "NOTIFICATION_RECEIVED"
        2 -> "NOTIFICATION_CLICKED"
        3 -> "NOTIFICATION_CANCELLED"
        4 -> "TOKEN_ACQUIRED"
        else -> null
    }
}
