// Stand-in for AndroidX's NestedScrollView, used as a type only.
package androidx.core.widget

class NestedScrollView
