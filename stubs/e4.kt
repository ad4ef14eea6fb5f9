// Stand-in for the media player's format, under its renamed name: R is its DRM data, null when it has none.
package e4

class r0_2(@JvmField val R: Any?)
