/*
 * onTouch runs on the UI thread and appends down and up events to a buffer; the game thread drains
 * it with getTouchEvents, which hands over the whole list and starts a new one. Both sides lock
 * the instance, so no event is lost or returned twice.
 */
package com.nanaghartey.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import com.nanaghartey.framework.Input;

import java.util.ArrayList;
import java.util.List;

// Turns the view's touches into TouchEvents in frame-buffer coordinates.
public class AndroidInput implements Input, View.OnTouchListener {
	List<TouchEvent> buffer = new ArrayList<TouchEvent>();
	int frameBufferWidth, frameBufferHeight;

	public AndroidInput(View view, int frameBufferWidth, int frameBufferHeight) {
		this.frameBufferWidth = frameBufferWidth;
		this.frameBufferHeight = frameBufferHeight;
		view.setOnTouchListener(this);
	}

	public boolean onTouch(View view, MotionEvent event) {
		TouchEvent touchEvent = new TouchEvent();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			touchEvent.type = TouchEvent.TOUCH_DOWN;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			touchEvent.type = TouchEvent.TOUCH_UP;
			break;
		default:
			// Moves and cancels are consumed but not recorded.
			return true;
		}
		// For pointer down and up this is the finger that changed, not the first one.
		int pointerIndex = event.getActionIndex();
		// Scales view pixels to the buffer: on a 960-wide view a touch at x 480 becomes 480 * 480
		// / 960 = 240.
		touchEvent.x = (int) (event.getX(pointerIndex) * frameBufferWidth / view.getWidth());
		touchEvent.y = (int) (event.getY(pointerIndex) * frameBufferHeight / view.getHeight());
		synchronized (this) {
			buffer.add(touchEvent);
		}
		return true;
	}

	public synchronized List<TouchEvent> getTouchEvents() {
		List<TouchEvent> touchEvents = buffer;
		// Swapping in a new list instead of clearing lets the caller read the returned one without
		// holding the lock.
		buffer = new ArrayList<TouchEvent>();
		return touchEvents;
	}
}
