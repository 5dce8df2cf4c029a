/*
 * A loaded sound that plays at a volume given per call.
 */
package com.nanaghartey.framework;

public interface Sound {
	public void play(float volume);
}
