package com.belrevex.tickletalkingbaby;

import com.nanaghartey.framework.Screen;
import com.nanaghartey.framework.impl.ActivityListener;
import com.nanaghartey.framework.impl.AndroidGame;

public class TickleTalkingBabyGame extends AndroidGame implements
		ActivityListener {
	public Screen getStartScreen() {
		return new LoadingScreen(this);
	}

	public void showInterstitial() {
	}

	public void loadTrack() {
	}

	public void pauseTrack() {
	}

	public void resumeTrack() {
	}

	public void rec() {
	}

	public void playRec() {
	}

	public void stopPlaying() {
	}
}
