package com.google.devtools.simple.runtime.components.android;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Part of the form runtime's stand-in, written for Screen1: a Label's or a Button's text and font
 * style.
 */
public abstract class TextComponent extends AndroidViewComponent {
	protected final TextView view;
	private boolean bold;
	private boolean italic;

	protected TextComponent(TextView view) {
		super(view);
		this.view = view;
	}

	public void Text(String text) {
		view.setText(text);
	}

	public void FontBold(boolean bold) {
		this.bold = bold;
		applyStyle();
	}

	public void FontItalic(boolean italic) {
		this.italic = italic;
		applyStyle();
	}

	private void applyStyle() {
		view.setTypeface(null, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0));
	}
}
