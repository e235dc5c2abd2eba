package com.google.devtools.simple.runtime.components.android;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.youngandroid.runtime;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the form runtime's Form, written for Screen1: the activity that a screen is. Its
 * components show one under another, in the order they are initialized.
 */
public abstract class Form extends Activity implements HandlesEventDispatching {
	private LinearLayout layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
		runtime.$Stthis$Mnform$St.set(this);
		try {
			$define();
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
	}

	/** Runs the screen's body and creates its components. */
	public abstract void $define() throws Throwable;

	/** Finishes a component whose properties are set: a visible one's view joins the screen. */
	public void callInitialize(Object component) {
		// Here only a visible component's view joins the layout, at this call. App Inventor's
		// callInitialize instead invokes the component's Initialize method, and views join their
		// container when they are built.
		if (component instanceof AndroidViewComponent) {
			layout.addView(((AndroidViewComponent) component).getView());
		}
	}

	/** A toast may show while the form is not finishing. */
	public boolean toastAllowed() {
		return !isFinishing();
	}

	public void BackgroundColor(int argb) {
		layout.setBackgroundColor(argb);
	}

	/** The action bar's icon, from the named asset. */
	public void Icon(String asset) throws IOException {
		ActionBar actionBar = getActionBar();
		actionBar.setIcon(assetDrawable(this, asset));
		actionBar.setDisplayShowHomeEnabled(true);
	}

	/** Puts the screen's content inside a ScrollView, or takes it out. */
	public void Scrollable(boolean scrollable) {
		((ViewGroup) layout.getParent()).removeView(layout);
		if (scrollable) {
			ScrollView scrollView = new ScrollView(this);
			scrollView.addView(layout);
			setContentView(scrollView);
		} else {
			setContentView(layout);
		}
	}

	public void Title(String title) {
		setTitle(title);
	}

	static Drawable assetDrawable(Context context, String asset) throws IOException {
		try (InputStream in = context.getAssets().open(asset)) {
			return Drawable.createFromStream(in, asset);
		}
	}
}
