// Stand-in for the Flutter method channel (the Flutter engine isn't here): hands each call to the other side.
package sb

class g_2(private val otherSide: (String, Any?) -> Unit) {
    /**
     * Runs the other side at once on the calling thread, whereas Flutter's channel sends the call
     * to Dart asynchronously.
     */
    fun a(method: String, arguments: Any?) = otherSide(method, arguments)
}
