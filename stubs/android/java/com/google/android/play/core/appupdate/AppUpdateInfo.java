// Stand-in for Play Core's AppUpdateInfo: the app store's answer, which here is always that no update is available.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
}
