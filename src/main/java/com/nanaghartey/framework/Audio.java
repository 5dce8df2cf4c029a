/*
 * Creates playable sounds from file names; AndroidAudio implements it.
 */
package com.nanaghartey.framework;

public interface Audio {
	public Sound newSound(String fileName);
}
