// Stand-in for AndroidX's view model factory, under its renamed name.
package androidx.lifecycle

interface z0_2 {
    fun d(modelClass: Class<*>): ViewModel
    fun n(modelClass: Class<*>, extras: q1.c_2): ViewModel
}
