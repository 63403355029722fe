/*
 * Int codes for onboarding choices. NOT_SELECTED is -1 and the six options take 101 to 106, so no
 * option shares a value with the unset marker.
 */
package com.dortedex.sketchpro.constants;

public class OnboardSurveryOptions {

     public final static int NOT_SELECTED = -1; 
    // constants for Onboarding Options
    public final static int COMPANY = 101;
    public final static int TEACHER = 102;
    public final static int STUDENT = 103;
    public final static int PERSONAL = 104;
    public final static int STARTUP = 105;
    public final static int CHARITY = 106;


   }
