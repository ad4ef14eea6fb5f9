/*
 * Runs one full push flow against a fake channel that prints each call and always answers true, as
 * a readable example rather than a check.
 */
package io.sentry.hints

import android.os.Looper
import com.flurry.android.marketing.messaging.notification.FlurryMessage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The example: plays the Flutter side and the Flurry SDK around the bridge.
@RunWith(RobolectricTestRunner::class)
class PushExample {
    @Test
    fun run() {
        val bridge = FlurryPushBridge.start(sb.g_2 { method, arguments ->
            println("Flutter side got $method $arguments")
            FlurryPushBridge.notifyResult(true)
        })
        val message = FlurryMessage("Hello", "A push message", "open", mapOf("id" to "7"))
        // The token call arrives only once the main looper idles.
        bridge.onTokenRefresh("example-token")
        shadowOf(Looper.getMainLooper()).idle()
        // Received and clicked wait for the answer, so they run on a worker while the looper
        // delivers it.
        println("received returned " + onOtherThread { bridge.onNotificationReceived(message) })
        println("clicked returned " + onOtherThread { bridge.onNotificationClicked(message) })
        bridge.onNotificationCancelled(message)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
