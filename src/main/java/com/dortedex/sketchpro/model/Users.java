/*
 * Bean for a user profile. Its strings start empty and its counts start at zero under the
 * no-argument constructor. Two nine-argument constructors cover different field sets, one taking
 * userId and the other taking a token count.
 */
package com.dortedex.sketchpro.model;

public class Users {
    private String EMAIL;
    private String FCM_TOKEN;
    private String NAME;
    private String PHOTO_URL;
    private String OCCUPATION;
    private int PUBLISHED_NO;
    /**
     * The only field in lower camel case, so its accessors are getUserId and setUserId.
     */
    private String userId;
    private String COUNTRY;
    private int AVAILABLE_TOKENS;
    private boolean IS_SUPER_USER;

    /**
     * Fills every field with empty strings, zeros or false, so getters do not return null for an
     * instance built this way.
     */
    public Users() {
        EMAIL = "";
        FCM_TOKEN = "";
        NAME = "";
        PHOTO_URL = "";
        OCCUPATION = "";
        PUBLISHED_NO = 0;
        userId = "";
        COUNTRY = "";
        AVAILABLE_TOKENS = 0;
        IS_SUPER_USER = false;
    }

    /**
     * Takes userId but no token count, so AVAILABLE_TOKENS stays 0. Overloads are told apart only
     * by the eighth parameter, a String here, so the seventh argument becomes userId, not country.
     */
    public Users(String EMAIL, String FCM_TOKEN, String NAME, String PHOTO_URL, String OCCUPATION, int PUBLISHED_NO, String userId, String country, boolean isSuperUser) {
        this.EMAIL = EMAIL;
        this.FCM_TOKEN = FCM_TOKEN;
        this.NAME = NAME;
        this.PHOTO_URL = PHOTO_URL;
        this.OCCUPATION = OCCUPATION;
        this.PUBLISHED_NO = PUBLISHED_NO;
        this.userId = userId;
        this.COUNTRY = country;
        IS_SUPER_USER = isSuperUser;
    }

    /**
     * Takes a token count but no user id, so userId is set to an empty string. Here the seventh
     * argument is the country.
     */
    public Users(String EMAIL, String FCM_TOKEN, String NAME, String PHOTO_URL, String OCCUPATION, int PUBLISHED_NO, String country, int availableTokens, boolean isSuperUser) {
        this.userId = "";
        this.EMAIL = EMAIL;
        this.FCM_TOKEN = FCM_TOKEN;
        this.NAME = NAME;
        this.PHOTO_URL = PHOTO_URL;
        this.OCCUPATION = OCCUPATION;
        this.PUBLISHED_NO = PUBLISHED_NO;
        this.COUNTRY = country;
        this.AVAILABLE_TOKENS = availableTokens;
        IS_SUPER_USER = isSuperUser;
    }

    public int getPUBLISHED_NO() {
        return PUBLISHED_NO;
    }

    public void setPUBLISHED_NO(int PUBLISHED_NO) {
        this.PUBLISHED_NO = PUBLISHED_NO;
    }

    public String getEMAIL() {
        return EMAIL;
    }
    public void setEMAIL(String EMAIL) {
        this.EMAIL=EMAIL;
    }

    public String getFCM_TOKEN() {
        return FCM_TOKEN;
    }

    public void setFCM_TOKEN(String FCM_TOKEN) {
        this.FCM_TOKEN = FCM_TOKEN;
    }

    public String getOCCUPATION() {
        return OCCUPATION;
    }
    public void setOCCUPATION(String OCCUPATION) {
        this.OCCUPATION=OCCUPATION;
    }

    public String getNAME() {
        return NAME;
    }
    public void setNAME(String NAME) {
        this.NAME=NAME;
    }

    public String getPHOTO_URL() {
        return PHOTO_URL;
    }
    public void setPHOTO_URL(String PHOTO_URL) {
        this.PHOTO_URL=PHOTO_URL;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    public int getAVAILABLE_TOKENS() {
        return AVAILABLE_TOKENS;
    }

    public void setAVAILABLE_TOKENS(int AVAILABLE_TOKENS) {
        this.AVAILABLE_TOKENS = AVAILABLE_TOKENS;
    }

    /**
     * Returns the same field as isIS_SUPER_USER. Both getters always agree.
     */
    public boolean isSuperUser() {
        return IS_SUPER_USER;
    }

    public boolean isIS_SUPER_USER() {
        return IS_SUPER_USER;
    }

    public void setIS_SUPER_USER(boolean IS_SUPER_USER) {
        this.IS_SUPER_USER = IS_SUPER_USER;
    }
}
