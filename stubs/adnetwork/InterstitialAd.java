/*
 * Stands in for the ad network's interstitial ad: the ad network is not part of
 * this project. It shows no ad; it only counts the interstitials asked for, so a
 * test can read that one was asked for.
 */
package adnetwork;

public class InterstitialAd {
	public static int asked;

	public static void show() {
		asked++;
	}
}
