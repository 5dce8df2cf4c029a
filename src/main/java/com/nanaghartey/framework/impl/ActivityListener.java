/*
 * Callbacks for showing an interstitial, controlling a music track, and recording and playing back
 * audio.
 */
package com.nanaghartey.framework.impl;

public interface ActivityListener {
	public void showInterstitial();

	public void loadTrack();

	public void pauseTrack();

	public void resumeTrack();

	public void rec();

	public void playRec();

	public void stopPlaying();
}
