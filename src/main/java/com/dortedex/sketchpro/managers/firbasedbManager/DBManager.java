/*
 * Creates one shared instance on the first getInstance call and hands every user name update
 * straight to the FirDBManager singleton, which that instance obtains once in its private
 * constructor.
 */
package com.dortedex.sketchpro.managers.firbasedbManager;

public class DBManager {

    private static DBManager instance = null;
    private FirDBManager firDBManager;
    private DBManager() {
        firDBManager=FirDBManager.getInstance();
    }
    public static DBManager getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new DBManager();
        return instance;
    }
    public void updateUserName(String loggedUserId, String newName){
        firDBManager.updateUserName(loggedUserId,newName);
    }

}
