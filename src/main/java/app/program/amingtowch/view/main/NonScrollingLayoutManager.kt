/*
 * A horizontal list that ignores user swipes, so it moves only when code scrolls it.
 */
package app.program.amingtowch.view.main

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally() = false
}
