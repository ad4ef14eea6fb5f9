// Stand-in for the Flurry marketing SDK's push message, which no registry serves.
package com.flurry.android.marketing.messaging.notification

class FlurryMessage(private val title: String?, private val body: String?, private val clickAction: String?, val appData: Map<String, String>?) {
    fun getTitle(): String? = title
    fun getBody(): String? = body
    fun getClickAction(): String? = clickAction
}
