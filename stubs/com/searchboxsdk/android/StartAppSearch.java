// Stand-in for the StartApp search box SDK, which no registry serves: it shows no search box.
package com.searchboxsdk.android;

import android.app.Activity;

public class StartAppSearch {
	public static void showSearchBox(Activity activity) {
	}
}
