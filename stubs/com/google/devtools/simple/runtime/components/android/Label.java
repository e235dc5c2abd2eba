package com.google.devtools.simple.runtime.components.android;

import android.widget.TextView;

/**
 * Stand-in for the form runtime's Label, written for Screen1: a line of text on the form.
 */
public class Label extends TextComponent {
	public Label(Form container) {
		super(new TextView(container));
	}

	public void TextColor(int argb) {
		view.setTextColor(argb);
	}
}
