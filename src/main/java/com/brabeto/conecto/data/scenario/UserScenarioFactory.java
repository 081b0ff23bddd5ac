package com.brabeto.conecto.data.scenario;

import com.brabeto.conecto.R;

public class UserScenarioFactory {

    private static final int TYPE_THOMSON_ASSISTANCE = 1;

    /**
     * Type 1 gives the Thomson assistance scenario; any other type gives the scenario without
     * assistance, keeping the type it was asked for.
     */
    public static UserScenario createUserScenario(int type) {
        if (type == TYPE_THOMSON_ASSISTANCE) {
            // The assistance centre holds the first SOS number and the device language.
            return new UserScenario(type, R.string.user_scenario_thomson_assistance, false, true, false);
        }
        return new UserScenario(type, R.string.user_scenario_private, true, false, true);
    }
}
