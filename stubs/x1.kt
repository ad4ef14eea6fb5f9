// Stand-in for AndroidX's scroll view callback, under its renamed name.
package x1

import androidx.core.widget.NestedScrollView

interface a_2 {
    fun k(view: NestedScrollView)
}
