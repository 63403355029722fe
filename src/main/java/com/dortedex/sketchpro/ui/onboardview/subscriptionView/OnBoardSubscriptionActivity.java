/*
 * Declares an empty class with no fields, methods or supertype other than Object.
 */
package com.dortedex.sketchpro.ui.onboardview.subscriptionView;

public class OnBoardSubscriptionActivity {
}
