// Stand-in for the Flurry marketing SDK's push message, which no registry serves.
package com.flurry.android.marketing.messaging.notification

class FlurryMessage(val title: String?, val body: String?, val clickAction: String?, val appData: Map<String, String>?)
