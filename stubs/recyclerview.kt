// Stand-in for AndroidX's StaggeredGridLayoutManager, used as a type only.
package androidx.recyclerview.widget

class StaggeredGridLayoutManager
