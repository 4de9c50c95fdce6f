package com.fennelio.utils;

/**
 * Holds the publisher name for store searches and the privacy page URI.
 */
public class Utility {

	public static String DEV_ACC_NAME = "Sample Apps Studio";

	public static final String Privacy_policy = "https://privacy.example/policy";

}
