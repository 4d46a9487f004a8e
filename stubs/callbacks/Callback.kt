// Stand-in for an SDK completion callback interface.
package callbacks

interface Callback {
    fun onComplete()
}
