package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK, which is not served here: keeps the options it is given.
 */
public class AdSettings {

    public static String[] dataProcessingOptions;

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
