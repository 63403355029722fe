/*
 * Keeps an activity's content root view sized to the part of the window left visible by the soft
 * keyboard, and reports when the keyboard appears or disappears. A global layout listener compares
 * the visible frame height with the previous height. A drop of more than 150 px counts as the
 * keyboard showing, and a rise of more than 150 px counts as it hiding. On showing, it also
 * updates and saves keyboard heights in SharedPref, with separate rules for landscape and
 * portrait. onResume must run before onPause, and onDestroy only after onPause, because each
 * relies on the observer and views that the other sets or clears.
 */
package com.dortedex.texttool.textTool.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.dortedex.texttool.managers.SharedPref;

public class SoftInputAssist {
    private Activity activity;
    private View rootView;
    private ViewGroup contentContainer;
    private ViewTreeObserver viewTreeObserver;
    /**
     * One final listener instance is used so that removeOnGlobalLayoutListener gets the same
     * reference that addOnGlobalLayoutListener registered.
     */
    private final android.view.ViewTreeObserver.OnGlobalLayoutListener listener = this::possiblyResizeChildOfContent;

    final int MIN_KEYBOARD_HEIGHT_PX = 150;

    private final Rect contentAreaOfWindowBounds = new Rect();
    /**
     * Stays at 850 until a keyboard is measured in possiblyResizeChildOfContent.
     */
    public int keyboardHeight = 850;
    private int usableHeightPrevious = 0;
    private boolean enableUIExtract = true;
    private final FrameLayout.LayoutParams rootViewLayout;
    private boolean isLandscape = true;
    private SoftInputListener softInputListener;
    private final SharedPref sharedPref;

    public interface SoftInputListener{
        void onKeyboardShowing(boolean show);
    }



    public SoftInputAssist(Activity activity,SoftInputListener softInputListener) {
        this.activity = activity;
        this.softInputListener=softInputListener;
        sharedPref = SharedPref.getInstance(activity);
        this.contentContainer = (ViewGroup) activity.findViewById(android.R.id.content);
        this.rootView = contentContainer.getChildAt(0);
        rootViewLayout = (FrameLayout.LayoutParams) rootView.getLayoutParams();

    }

    /**
     * On tablets a recorded height below a third of the stored window height is replaced; with a
     * 1200 px window, any value under 400 returns 1200/2-60 = 540.
     */
    public int getKeyboardHeight(){
        if (MyDevice.isTab(activity)) {
            if (keyboardHeight<sharedPref.getWindowHeight(1194)/3){
                return sharedPref.getWindowHeight(1194)/2-60;
            }else {
                return keyboardHeight;
            }
        } else {
        return keyboardHeight;
        }
    }



    public void onPause() {
        // Throws if onResume never ran, because viewTreeObserver is still null.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(listener);
        }

    }

    public void onResume() {
        // A ViewTreeObserver can stop being alive, so a fresh one is fetched before the listener
        // is added again.
        if (viewTreeObserver == null || !viewTreeObserver.isAlive()) {
            this.viewTreeObserver = rootView.getViewTreeObserver();
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener);
    }

    public void onDestroy() {
        this.rootView = null;
        this.contentContainer = null;
        this.viewTreeObserver = null;
    }

    public void setOrientation(boolean isLandscape){
        this.isLandscape=isLandscape;
    }


    public void enableUIExtract(boolean value) {
        this.enableUIExtract = value;
    }


    private void possiblyResizeChildOfContent() {
        contentContainer.getWindowVisibleDisplayFrame(contentAreaOfWindowBounds);
        int height = contentAreaOfWindowBounds.height();
        // Unchanged heights are skipped, which keeps repeated layout passes from resizing the view
        // and firing callbacks again.
        if (height != usableHeightPrevious) {
            rootViewLayout.height = height;
            // Lays the root out to the visible frame right away, then requestLayout keeps the new
            // height on later passes.
            rootView.layout(
                    contentAreaOfWindowBounds.left,
                    contentAreaOfWindowBounds.top,
                    contentAreaOfWindowBounds.right,
                    contentAreaOfWindowBounds.bottom
            );
            rootView.requestLayout();

            // The first measurement only records a baseline, so no show or hide event is sent on
            // the first layout.
            if (usableHeightPrevious != 0) {
                // Example: from 2000 to 1200 px, 2000 > 1200+150, so the keyboard is showing;
                // changes of 150 px or less trigger neither branch.
                if (usableHeightPrevious > (height + MIN_KEYBOARD_HEIGHT_PX)) {
                    System.out.println("RESIZE_TAG  SHOW");

                    int unormalizedKeyboardHeight = sharedPref.getKeyboardHeight(sharedPref.getWindowHeight(1194) / 3);
                    // The keyboard height is taken as the window height minus the visible height,
                    // for example 2000 - 1200 = 800.
                    int tempKeyboardHeight = sharedPref.getWindowHeight(1194) - height;

                    if (isLandscape) {
                        // In landscape a new measurement overwrites the saved one only when it
                        // differs from it.
                        if (tempKeyboardHeight != unormalizedKeyboardHeight) {
                            sharedPref.putKeyboardHeight(tempKeyboardHeight);
                            keyboardHeight = tempKeyboardHeight;
                        } else {
                            keyboardHeight = unormalizedKeyboardHeight;
                        }
                    } else {
                        // In portrait a saved height above a third of the window wins. Otherwise a
                        // new one is saved only if it also exceeds a third, and if not,
                        // keyboardHeight keeps its earlier value.
                        if (sharedPref.getPortraitKeyboardHeight(sharedPref.getWindowHeight(1194) / 3) > sharedPref.getWindowHeight(1194) / 3) {
                            keyboardHeight = sharedPref.getPortraitKeyboardHeight(sharedPref.getWindowHeight(1194) / 3);
                        } else {
                            if (sharedPref.getWindowHeight(1194) - height > sharedPref.getWindowHeight(1194) / 3) {
                                sharedPref.putPortraitKeyboardHeight(sharedPref.getWindowHeight(1194) - height);
                                keyboardHeight = sharedPref.getPortraitKeyboardHeight(sharedPref.getWindowHeight(1194) / 3);
                            }
                        }

                    }

                    // The listener must not be null. It is called after keyboardHeight is updated,
                    // so it can read getKeyboardHeight.
                    softInputListener.onKeyboardShowing(true);
                } else if (usableHeightPrevious + MIN_KEYBOARD_HEIGHT_PX < height) {
                    System.out.println("RESIZE_TAG  HIDE");
                    softInputListener.onKeyboardShowing(false);
                }
            }
            usableHeightPrevious = height;
        }
    }
}
