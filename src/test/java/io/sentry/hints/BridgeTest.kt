/*
 * Tests FlurryPushBridge against a fake channel whose other side records every call and may answer
 * through notifyResult. Received and clicked callbacks block for that answer, so they run on a
 * worker thread while the test drains the main looper that carries the call. Token and cancel
 * events only post and return. The channel is held in a static field, which start sets and the
 * last test clears.
 */
package io.sentry.hints

import android.os.Looper
import com.flurry.android.marketing.messaging.notification.FlurryMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

// Runs a callback that waits for a reply on its own thread while the main looper delivers its call.
fun onOtherThread(call: () -> Boolean): Boolean {
    val result = Executors.newSingleThreadExecutor().submit(call)
    // Drains the main looper until the worker finishes; without this the posted channel call, and
    // any reply made inside it, would never run.
    while (!result.isDone) shadowOf(Looper.getMainLooper()).idle()
    return result.get()
}

@RunWith(RobolectricTestRunner::class)
class BridgeTest {
    private val calls = ArrayList<Pair<String, Any?>>()
    private val message = FlurryMessage("Title", "Body", "open", mapOf("id" to "7"))

    /**
     * A null reply leaves blocking callbacks waiting until the bridge gives up; otherwise the fake
     * answers at once from inside the call.
     */
    private fun start(reply: Boolean?) = FlurryPushBridge.start(sb.g_2 { method, arguments ->
        calls.add(method to arguments)
        if (reply != null) FlurryPushBridge.notifyResult(reply)
    })

    @Test
    fun tokenIsKeptAndForwarded() {
        start(null).onTokenRefresh("abc")
        assertEquals("abc", FlurryPushBridge.token)
        // The token is checked before the looper runs, but the forwarded call is checked only
        // after it idles.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("onTokenRefresh" to mapOf("type" to "TOKEN_ACQUIRED", "token" to "abc")), calls)
    }

    @Test
    fun receivedAndClickedReturnTheReply() {
        val bridge = start(true)
        assertTrue(onOtherThread { bridge.onNotificationReceived(message) })
        assertTrue(onOtherThread { bridge.onNotificationClicked(message) })
        val event = mapOf("type" to "NOTIFICATION_RECEIVED", "title" to "Title", "body" to "Body", "clickAction" to "open", "appData" to mapOf("id" to "7"))
        // Both events go out as onPushEvent with the same fields; only the type differs.
        assertEquals(listOf("onPushEvent" to event, "onPushEvent" to event + ("type" to "NOTIFICATION_CLICKED")), calls)
    }

    @Test
    fun cancelledIsForwardedWithoutWaiting() {
        start(null).onNotificationCancelled(message)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("NOTIFICATION_CANCELLED", (calls.single().second as Map<*, *>)["type"])
    }

    @Test
    fun noReplyInTimeIsNotHandled() {
        val bridge = start(null)
        // With no answer the callback reports the message as not handled, yet the event was still
        // sent once.
        assertFalse(onOtherThread { bridge.onNotificationReceived(message) })
        assertEquals(1, calls.size)
    }

    @Test
    fun noChannelIsNotHandled() {
        FlurryPushBridge.messenger = null
        // Without a channel the callback returns false at once, so no worker thread is needed.
        assertFalse(FlurryPushBridge().onNotificationClicked(message))
    }
}
