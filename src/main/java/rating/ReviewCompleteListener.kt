/*
 * Holds everything needed for either outcome of the review request, so the task's completion alone
 * decides between reviewManager.b and opening the store page with a view intent.
 */
package rating

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.c_2

/**
 * The review request's completion: on success the review flow is launched and then onShowForm
 * runs; on failure the store page opens, the market uri or, when no app takes it, the web uri.
 */
class ReviewCompleteListener(
    private val onShowForm: () -> Unit,
    private val reviewManager: c_2,
    private val activity: Activity,
    private val marketUri: Uri,
    private val webUri: Uri
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            // onShowForm waits for the task returned by reviewManager.b and runs whether that task
            // succeeded or failed.
            reviewManager.b(activity, task.result).addOnCompleteListener { onShowForm() }
        } else {
            try {
                // The market uri is tried first. The web uri is used only on
                // ActivityNotFoundException; other exceptions are not caught here.
                activity.startActivity(Intent(Intent.ACTION_VIEW, marketUri))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, webUri))
            }
        }
    }
}
