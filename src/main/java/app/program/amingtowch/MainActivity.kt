/*
 * Sets up an activity with night mode forced off and its action bar hidden. It also builds a
 * rating dialog whose outcome is persisted under the "rating" key in the activity's private
 * preferences. onCreate loads that flag into RatingSettings.ratingEnabled on every launch. A
 * rating of four stars or more starts a Play in-app review request inline, and the resulting task,
 * whether it has failed or is still pending, goes to ReviewCompleteListener together with the
 * store links.
 */
package app.program.amingtowch

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import app.program.amingtowch.databinding.DialogRatingBinding
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.a_2
import com.google.android.play.core.review.c_2
import com.google.android.play.core.review.f_2
import ob.h_2
import ob.j_2
import ob.l_2
import rating.RatingDialog
import rating.RatingListener
import rating.ReviewCompleteListener
import settings.RatingSettings
import triplicata.maps.R

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before super.onCreate so that the mode is in place while the activity is
        // created.
        disableNightMode()
        // The default is true, so rating stays enabled until the dialog is closed or given a
        // nonzero rating.
        RatingSettings.ratingEnabled = getPreferences(MODE_PRIVATE).getBoolean("rating", true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        hideActionBar()
    }
    fun showRating () {
        val dialog = RatingDialog(this,
            RatingDialogViews(DialogRatingBinding.inflate(layoutInflater)),
            object : RatingListener {
                // Closing the dialog persists false, so every later onCreate reads rating as
                // disabled.
                override fun onClosed() {
                    RatingSettings.ratingEnabled = false
                    getPreferences(MODE_PRIVATE).edit {
                        putBoolean("rating", RatingSettings.ratingEnabled)
                        apply()
                    }
                }

                override fun onDismissed() {

                }

                override fun onRated(rating: Float) {
                    // Any nonzero rating disables future prompts. A zero rating leaves the stored
                    // flag unchanged.
                    if (rating > 0.0F) {
                        RatingSettings.ratingEnabled = false
                        getPreferences(MODE_PRIVATE).edit {
                            putBoolean("rating", RatingSettings.ratingEnabled)
                            apply()
                        }
                    }
                    // For example, 4.0 and 5.0 go on to the review request, while 3.5 only
                    // disables the prompt.
                    if (rating >= 4.0F) {
                        val activity = this@MainActivity
                        val applicationContext = activity.applicationContext
                        // The application context is used when available. The activity is the
                        // fallback if it is null.
                        val context = applicationContext ?: activity
                        val reviewManager = c_2(f_2(context))
                        // Both links end with the activity's package name. They are passed to
                        // ReviewCompleteListener as the market and web targets.
                        val webUri = Uri.parse(StringBuilder("https://play.google.com/store/apps/details?id=")
                            .append(activity.packageName).toString())
                        val marketUri = Uri.parse(StringBuilder("market://details?id=").append(activity.packageName).toString())

                        // Request the Play in-app review flow
                        val reviewService = reviewManager.a
                        val logger = f_2.c
                        logger.b("requestInAppReview (%s)", reviewService.b)
                        val task: Task<Any>
                        // When reviewService.a is null, no request is made. An error is logged
                        // under the PlayCore tag if that level is loggable, and the task fails at
                        // once with a new a_2.
                        if (reviewService.a == null) {
                            val args = arrayOf<Any>()
                            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                                Log.e("PlayCore",
                                    h_2.c(logger.a, "Play Store app is either not installed or not the official version", args))
                            }
                            task = Tasks.forException(a_2())
                        } else {
                            val source = TaskCompletionSource<Any>()
                            val serviceConnection = reviewService.a
                            // The same completion source is passed as both d_2 arguments. Its task
                            // is the one the listener below waits on.
                            val requestTask = com.google.android.play.core.review.d_2(reviewService, source, source)
                            // The source is added to serviceConnection.e, and a j_2 completion
                            // listener is attached, both under the lock f.
                            synchronized(serviceConnection.f) {
                                serviceConnection.e.add(source)
                                source.task.addOnCompleteListener(j_2(serviceConnection, source))
                            }
                            synchronized(serviceConnection.f) {
                                // getAndIncrement returns the count before the increment. The
                                // debug line is therefore logged for every request after the
                                // first, and the counter rises every time.
                                if (serviceConnection.k.getAndIncrement() > 0) {
                                    val connectionLogger = serviceConnection.b
                                    val args = arrayOf<Any>()
                                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                        Log.d("PlayCore", h_2.c(connectionLogger.a, "Already connected to the service.", args))
                                    }
                                }
                            }
                            // The work is posted through serviceConnection.a() rather than run
                            // here, so the task may still be pending when the listener is
                            // attached.
                            serviceConnection.a().post(l_2(serviceConnection, source, requestTask))
                            task = source.task
                        }
                        task.addOnCompleteListener(ReviewCompleteListener(DefaultShowFormAction, reviewManager, activity, marketUri, webUri))
                    }
                }
            }
        )

        dialog.show()
    }


    private fun disableNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
    private fun hideActionBar() {
        // supportActionBar is null when no action bar exists, and the call then does nothing.
        supportActionBar?.hide()
    }
}
