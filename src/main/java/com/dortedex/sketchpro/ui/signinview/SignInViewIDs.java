/*
 * Integer ids 0 to 3 naming the home, login, register and forgot sign-in screens.
 */
package com.dortedex.sketchpro.ui.signinview;

public class SignInViewIDs {
    public static final int HOME_VIEW = 0;
    public static final int LOGIN_VIEW = 1;
    public static final int REGISTER = 2;
    public static final int FORGOT_VIEW = 3;
}
