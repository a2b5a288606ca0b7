package com.lorrovia.sdk.ubform.customViews

import com.lorrovia.sdk.ubform.R

/**
 * The spoken label of each rating of a rating bar; index i holds the label for i + 1 stars.
 */
internal fun createStarLabels(ratingBar: UbRatingBar): Array<String> =
    Array(ratingBar.numberOfStars) { ratingBar.context.getString(R.string.ub_star_label, it + 1) }
