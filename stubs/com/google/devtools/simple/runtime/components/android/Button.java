package com.google.devtools.simple.runtime.components.android;

import com.google.devtools.simple.runtime.events.EventDispatcher;

/**
 * Stand-in for the form runtime's Button, written for Screen1: a button whose click is the Click
 * event.
 */
public class Button extends TextComponent {
	public Button(Form container) {
		super(new android.widget.Button(container));
		view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
	}

	public void FontSize(float size) {
		view.setTextSize(size);
	}
}
