package com.brabeto.conecto.data;

import com.brabeto.conecto.data.scenario.UserScenario;
import com.brabeto.conecto.data.scenario.UserScenarioFactory;

/**
 * The application's user: login e-mail and password, user name and user scenario. A new object
 * holds the scenario of type 0.
 */
public class UserData {

    private String mEmail;
    private String mPassword;
    private String mUserName;
    private UserScenario mUserScenario = UserScenarioFactory.createUserScenario(0);

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public UserScenario getUserScenario() {
        return mUserScenario;
    }

    public void setUserScenario(UserScenario userScenario) {
        mUserScenario = userScenario;
    }
}
