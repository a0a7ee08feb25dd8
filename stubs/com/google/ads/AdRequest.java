// Stand-in for the AdMob ad SDK, which no registry serves: a request carries nothing here.
package com.google.ads;

public class AdRequest {
}
