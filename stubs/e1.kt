// Stand-in for an AndroidX interface, under its renamed name; the bridge gives it no method.
package e1

interface c_2
