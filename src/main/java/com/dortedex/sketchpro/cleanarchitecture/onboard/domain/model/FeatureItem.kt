/*
 * Pairs an image resource ID with a string resource ID, both plain Ints without resource
 * annotations.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model

data class FeatureItem(
    val imageResID: Int,
    val stringResID: Int
)
