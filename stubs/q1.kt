// Stand-in for AndroidX's view model creation extras, under its renamed name.
package q1

class c_2
