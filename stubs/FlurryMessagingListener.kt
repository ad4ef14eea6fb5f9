// Stand-in for the Flurry marketing SDK's messaging listener, which no registry serves.
package com.flurry.android.marketing.messaging

import com.flurry.android.marketing.messaging.notification.FlurryMessage

interface FlurryMessagingListener {
    fun onNotificationReceived(flurryMessage: FlurryMessage): Boolean
    fun onNotificationClicked(flurryMessage: FlurryMessage): Boolean
    fun onNotificationCancelled(flurryMessage: FlurryMessage)
    fun onTokenRefresh(refreshedToken: String)
    fun onNonFlurryNotificationReceived(raw: Any?)
}
