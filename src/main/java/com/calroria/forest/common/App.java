/*
 * Application subclass whose two public statics, channel and privacy version, are plain mutable
 * strings read at use time.
 */
package com.calroria.forest.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application. The channel and the privacy version are handed to the ad service and to the
 * privacy policy screen.
 */
public class App extends VTBApplication {

    public static String channel = "official";

    public static String appPrivacy = "1.0";
}
