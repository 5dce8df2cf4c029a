/*
 * Empty marker for a loaded image; AndroidGraphics casts it back to draw.
 */
package com.nanaghartey.framework;

public interface Pixmap {
}
