/*
 * Wraps the Play in-app review API. A ReviewInfo is requested once, at construction, and cached
 * for launchReviewFlow to use later.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.domain.helper

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import jakarta.inject.Inject

class ReviewManagerHelper @Inject constructor(private val context: Context) {

    private val reviewManager: ReviewManager = ReviewManagerFactory.create(context)
    private var reviewInfo: ReviewInfo? = null

    init {
        requestReviewFlow()
    }

    private fun requestReviewFlow() {
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            }
        }
    }

    /**
     * Calls completionCallback once per call. When a ReviewInfo is cached, the callback runs after
     * the review flow completes. Otherwise it runs at once, which happens when the request failed
     * or has not yet finished.
     */
    fun launchReviewFlow(activity: Activity, completionCallback: () -> Unit) {
        reviewInfo?.let {
            reviewManager.launchReviewFlow(activity, it).addOnCompleteListener {
                completionCallback()
            }
        } ?: completionCallback()
    }
}
