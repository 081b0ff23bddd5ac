package com.brabeto.conecto.data.mapper;

import com.brabeto.conecto.data.UserData;
import com.brabeto.conecto.data.scenario.UserScenarioFactory;
import com.parse.ParseUser;

/**
 * Maps to different format in different context
 */
public class UserDataMapper {

    private static final String THOMSON_ASSISTANCE = "thomson_assistance";

    /**
     * This function maps {@link UserData} format to the backend format suitable for storing on the database
     *
     * @param userData {@link UserData} data from the application
     * @return {@link ParseUser} for storing in the database
     */
    public static ParseUser userToParse(UserData userData) {
        ParseUser user = new ParseUser();
        // The lowercased email is used as both email and username, so one address in any letter
        // case maps to one account.
        user.setEmail(userData.getEmail().toLowerCase());
        user.setUsername(userData.getEmail().toLowerCase());
        user.setPassword(userData.getPassword());
        // Scenario type 1 is stored as true and every other type as false.
        user.put(THOMSON_ASSISTANCE, userData.getUserScenario().getType() == 1);
        return user;
    }

    /**
     * This function maps the {@link ParseUser} result from the backend to {@link UserData} form,
     * usable in the application
     *
     * @param parseUser backend data
     * @return application object
     */
    public static UserData parseToUser(ParseUser parseUser) {
        UserData userData = new UserData();
        userData.setEmail(parseUser.getEmail().toLowerCase());
        userData.setUserName(parseUser.getUsername().toLowerCase());
        // Read back, true becomes type 1 and false type 0, so types other than 0 and 1 come back
        // as 0.
        userData.setUserScenario(UserScenarioFactory.createUserScenario(parseUser.getBoolean(THOMSON_ASSISTANCE)
                ? 1 : 0));
        return userData;
    }
}
