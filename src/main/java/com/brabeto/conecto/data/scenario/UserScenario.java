package com.brabeto.conecto.data.scenario;

/**
 * What the settings screens offer a user: type 1 is the Thomson assistance scenario, type 0 the
 * scenario without assistance. Built by {@link UserScenarioFactory}.
 */
public class UserScenario {

    private final int mType;
    private final int mTypeDescription;
    private final boolean mShowingNumber;
    private final boolean mLanguageSelected;
    private final boolean mGPSReportSupported;

    UserScenario(int type, int typeDescription, boolean showingNumber, boolean languageSelected,
                 boolean gpsReportSupported) {
        mType = type;
        mTypeDescription = typeDescription;
        mShowingNumber = showingNumber;
        mLanguageSelected = languageSelected;
        mGPSReportSupported = gpsReportSupported;
    }

    public int getType() {
        return mType;
    }

    /**
     * String resource naming the scenario.
     */
    public int getTypeDescription() {
        return mTypeDescription;
    }

    /**
     * Whether the user may edit the first SOS number.
     */
    public boolean isShowingNumber() {
        return mShowingNumber;
    }

    /**
     * Whether the device language is already chosen; when not, the phone's language is used.
     */
    public boolean isLanguageSelected() {
        return mLanguageSelected;
    }

    public boolean isGPSReportSupported() {
        return mGPSReportSupported;
    }
}
