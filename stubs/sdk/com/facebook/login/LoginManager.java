// Stand-in for the Facebook SDK's com.facebook.login.LoginManager (no Facebook service here): one shared
// instance; no Facebook login can run on this machine, so there is never a Facebook session and logOut() has
// nothing to clear.
package com.facebook.login;

public class LoginManager {
    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logOut() {
    }
}
