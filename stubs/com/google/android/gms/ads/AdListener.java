// Stand-in for the ad service's listener: no ad network exists here (see README).
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
