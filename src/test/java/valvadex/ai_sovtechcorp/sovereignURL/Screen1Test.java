/*
 * Exercises Screen1 under Robolectric: the layout after launch, the intents Enter WEB starts,
 * event delegation through EventDispatcher, errors shown as an alert or as a toast with a REPL
 * reply, rebuilding the body from the REPL, and the Kawa procedures the form exposes. Every test
 * starts the screen through start(). Started intents are read from the ShadowApplication queue,
 * which getNextStartedActivity drains one at a time. The *this-is-the-repl* flag is a static
 * Location shared by all tests, so leaveTheRepl lowers it after each one.
 */
package valvadex.ai_sovtechcorp.sovereignURL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.devtools.simple.runtime.components.android.Button;
import com.google.devtools.simple.runtime.components.android.Label;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lib.lists;
import kawa.standard.require;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
	/**
	 * Button1's click must start an ACTION_VIEW intent whose data string equals this exactly.
	 */
	private static final String SITE = "http://www.company.example";
	/** The colours of the placeholder icon and picture in src/main/assets. */
	private static final int ICON_ORANGE = 0xFFFF8C00;
	private static final int PICTURE_NAVY = 0xFF14286E;

	/** Starts Screen1 from the launcher intent, as Android does. */
	private static Screen1 start() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() drives the activity from create through resume, so every component and the
		// layout exist before any assertion runs.
		return Robolectric.buildActivity(Screen1.class, launcher).setup().get();
	}

	private static ShadowApplication application() {
		return shadowOf(RuntimeEnvironment.getApplication());
	}

	/** What startActivity throws for the site's intent while no activity resolves it. */
	private static String noActivityMessage(Screen1 screen) {
		// Makes the same call the button makes, so tests compare the alert, toast or REPL text
		// with the exact ActivityNotFoundException message instead of hard-coding it; the call
		// throws only after checkActivities(true).
		return assertThrows(ActivityNotFoundException.class,
				() -> screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SITE)))).getMessage();
	}

	@After
	public void leaveTheRepl() {
		// Without this, a test that raised the static flag would leave later tests building into
		// the running form.
		runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
	}

	@Test
	public void openingTheAppShowsScreen1() {
		Screen1 screen = start();
		assertEquals("Example Company", screen.getTitle().toString());
		// The framework's action_bar id is looked up by name because it is not public; the icon
		// set on the action bar is read back as that Toolbar's logo.
		int actionBarId = screen.getResources().getIdentifier("action_bar", "id", "android");
		Drawable icon = ((Toolbar) screen.getWindow().getDecorView().findViewById(actionBarId)).getLogo();
		// One pixel of the decoded icon is compared with the asset's known colour, which shows the
		// asset itself was loaded.
		assertEquals(ICON_ORANGE, ((BitmapDrawable) icon).getBitmap().getPixel(24, 24));
		LinearLayout layout = (LinearLayout) screen.title1.getView().getParent();
		// The parent is the content frame, so the screen is not scrollable: Scrollable(true) would
		// put a ScrollView between them.
		assertEquals(android.R.id.content, ((View) layout.getParent()).getId());
		assertEquals(0x00FFFFFF, ((ColorDrawable) layout.getBackground()).getColor());
		// Children follow the order callInitialize added them in: two labels, Button1, then the
		// image.
		assertEquals(4, layout.getChildCount());
		assertText(layout.getChildAt(0), "Providing Real-Time Asset Management", ViewGroup.LayoutParams.WRAP_CONTENT);
		assertEquals(0xFFFFFFFF, ((TextView) layout.getChildAt(0)).getCurrentTextColor());
		assertText(layout.getChildAt(1), "Safety and Security Solutions ", ViewGroup.LayoutParams.MATCH_PARENT);
		assertEquals(0xFFFFFFFF, ((TextView) layout.getChildAt(1)).getCurrentTextColor());
		assertText(layout.getChildAt(2), "Enter WEB", ViewGroup.LayoutParams.MATCH_PARENT);
		assertSame(screen.Button1.getView(), layout.getChildAt(2));
		// getTextSize is in pixels while FontSize sets sp; at Robolectric's default density, 18 sp
		// is 18 px.
		assertEquals(18f, ((TextView) layout.getChildAt(2)).getTextSize(), 0f);
		ImageView image = (ImageView) layout.getChildAt(3);
		assertEquals(PICTURE_NAVY, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
		// pixels() maps only -2 to MATCH_PARENT.
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, image.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, image.getLayoutParams().height);
	}

	@Test
	public void enterWebOpensTheCompanySiteOnEachTap() {
		Screen1 screen = start();
		// Both taps happen before any read: started intents queue up, and each read takes the
		// oldest.
		screen.Button1.getView().performClick();
		screen.Button1.getView().performClick();
		for (int tap = 0; tap < 2; tap++) {
			Intent intent = application().getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(SITE, intent.getDataString());
		}
		// The queue is empty after two reads, so each tap started exactly one activity.
		assertNull(application().getNextStartedActivity());
	}

	@Test
	public void clicksReachOnlyTheBoundComponentWhileItsNameIsBound() {
		Screen1 screen = start();
		// A click from another object than the one bound under Button1 is ignored, and the
		// delegation stays.
		EventDispatcher.dispatchEvent(new Object(), "Click");
		assertNull(application().getNextStartedActivity());
		screen.Button1.getView().performClick();
		assertEquals(SITE, application().getNextStartedActivity().getDataString());
		// A handler name that is not bound gives FALSE.
		assertEquals(Boolean.FALSE, screen.lookupHandler("Button1", "LongClick"));
		// Once Button1 is no longer bound, the form drops its delegation in the middle of the
		// dispatch; a delegate after it is still reached, and later clicks reach neither.
		List<Object> reached = new ArrayList<>();
		// This delegate is registered after the form, so it comes later in the set's order.
		// Because dispatchEvent walks a copy, the form unregistering in mid-loop does not skip it.
		EventDispatcher.registerEventForDelegation((component, name, event, args) -> reached.add(component),
				"Button1", "Click");
		Environment bound = screen.form$Mnenvironment;
		// An empty environment makes Button1 unbound as far as the form can see, without touching
		// the view or its listener.
		screen.form$Mnenvironment = Environment.make("Screen1");
		screen.Button1.getView().performClick();
		assertEquals(List.of(screen.Button1), reached);
		screen.form$Mnenvironment = bound;
		// unregisterEventForDelegation removed every registration for Button1 and Click, the
		// lambda's included. So even with the environment restored, this click reaches no delegate
		// and starts nothing.
		screen.Button1.getView().performClick();
		assertEquals(1, reached.size());
		assertNull(application().getNextStartedActivity());
	}

	@Test
	public void aFailingHandlerShowsTheAlertAndEndApplicationCloses() {
		Screen1 screen = start();
		// startActivity now throws ActivityNotFoundException because nothing resolves the intent,
		// so the click handler fails.
		application().checkActivities(true);
		screen.Button1.getView().performClick();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
		assertEquals(noActivityMessage(screen), shadowOf(alert).getMessage().toString());
		assertFalse(screen.isFinishing());
		alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// The dialog button's listener runs from a message posted to the main looper, so the
		// looper must be idled before isFinishing turns true.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aYailRuntimeErrorInRunIsReportedTitledWithItsType() throws Exception {
		// The REPL flag raised before a screen starts: run() looks Screen1 up in the new form
		// before $define binds it, and $define reports the failure.
		((Runnable) require.find("com.google.youngandroid.runtime")).run();
		runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.TRUE);
		start();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		// The title is the YailRuntimeError's error type and the message is its message, as
		// lookupAndVerifyComponent builds them.
		assertEquals("Invalid Component", shadowOf(alert).getTitle().toString());
		assertEquals("Component does not exist: Screen1", shadowOf(alert).getMessage().toString());
	}

	@Test
	public void theReplBuildsTheBodyIntoTheRunningForm() throws Throwable {
		Screen1 screen = start();
		Button oldButton = screen.Button1;
		// The title is changed first, so the later assertion proves the REPL pass set Title on the
		// running screen again.
		screen.setTitle("Before");
		runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.TRUE);
		// A new, unstarted Screen1 builds into the form held in *this-form*, which is the started
		// screen and not the new object.
		new Screen1().run();
		assertEquals("Example Company", screen.getTitle().toString());
		Label title1 = (Label) screen.lookupInFormEnvironment(SimpleSymbol.valueOf("title1"));
		// The REPL binds new components in the form environment, while the Java fields keep the
		// first ones.
		assertNotSame(screen.title1, title1);
		assertText(title1.getView(), "Providing Real-Time Asset Management", ViewGroup.LayoutParams.WRAP_CONTENT);
		Button button = (Button) screen.lookupInFormEnvironment(SimpleSymbol.valueOf("Button1"));
		assertNotSame(oldButton, button);
		assertText(button.getView(), "Enter WEB", ViewGroup.LayoutParams.MATCH_PARENT);
		assertNotSame(screen.title2, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("title2")));
		assertNotSame(screen.Image1, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("Image1")));
		assertNotSame(screen.ActivityStarter1, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("ActivityStarter1")));
		LinearLayout layout = (LinearLayout) oldButton.getView().getParent();
		// The four first views stay, and the REPL's four follow them at indices 4 to 7: the two
		// labels, then the new Button1 at 6, then the image.
		assertEquals(8, layout.getChildCount());
		assertSame(button.getView(), layout.getChildAt(6));
		oldButton.getView().performClick();
		// Button1 is now bound to the new component, so the old button's clicks are ignored.
		assertNull(application().getNextStartedActivity());
		button.getView().performClick();
		assertEquals(SITE, application().getNextStartedActivity().getDataString());
		assertNull(application().getNextStartedActivity());
	}

	@Test
	public void replErrorsAreToastedAndAnsweredOnTheOutputPort() {
		Screen1 screen = start();
		// Binding repl in the form environment makes the error show as a toast and a reply on
		// standard output instead of an alert.
		screen.addToFormEnvironment(SimpleSymbol.valueOf("repl"), Boolean.TRUE);
		application().checkActivities(true);
		PrintStream standardOutput = System.out;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// Autoflush puts each reply line in the buffer at once, and finally restores the real
		// stream even if the click throws.
		System.setOut(new PrintStream(output, true));
		try {
			screen.Button1.getView().performClick();
		} finally {
			System.setOut(standardOutput);
		}
		String message = noActivityMessage(screen);
		assertEquals(message, ShadowToast.getTextOfLatestToast());
		// The expected line is made of the delimiter texts that initRuntime binds: open-bracket
		// "(", block-id-indicator " #", return-tag-ender ") ", failure NOK, result-indicator ": ",
		// the message, then close-bracket "\n".
		assertEquals("(Problem #0) NOK: " + message + "\n", output.toString());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void theFormsProceduresReachTheirMethods() throws Throwable {
		Screen1 screen = start();
		SimpleSymbol key = SimpleSymbol.valueOf("key");
		assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(key));
		assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(key));
		assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(key, "default"));
		assertSame(Values.empty, screen.add$Mnto$Mnform$Mnenvironment.apply2(key, "value"));
		assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(key));
		assertEquals("value", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(key, "default"));
		screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(key, "global");
		// The value is read straight from global$Mnvar$Mnenvironment, which shows the procedure
		// wrote there and not to the form environment.
		assertEquals("global", screen.global$Mnvar$Mnenvironment.get(key));
		screen.add$Mnto$Mnevents.apply2("component", "event");
		// Each entry of events-to-register is a (component . event) pair. The newest entry is the
		// list's car, and the cdr of that pair is the event.
		assertEquals("event", lists.cdr.apply1(lists.car.apply1(screen.events$Mnto$Mnregister)));
		screen.add$Mnto$Mncomponents.apply4("container", "class", "name", "thunk");
		// Each entry is the list (container class name thunk), and caddr takes its third element,
		// the name.
		assertEquals("name", lists.caddr.apply1(lists.car.apply1(screen.components$Mnto$Mncreate)));
		screen.add$Mnto$Mnglobal$Mnvars.apply2("var", "thunk");
		assertEquals("var", lists.car.apply1(lists.car.apply1(screen.global$Mnvars$Mnto$Mncreate)));
		screen.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1("after");
		assertEquals("after", lists.car.apply1(screen.form$Mndo$Mnafter$Mncreation));
		assertSame(screen.Button1$Click, screen.lookup$Mnhandler.apply2("Button1", "Click"));
		// Dispatching through the form and calling the handler directly each start one intent, so
		// two intents are queued.
		screen.dispatchEvent.apply4(screen.Button1, "Button1", "Click", new Object[0]);
		screen.Button1$Click.apply0();
		assertEquals(SITE, application().getNextStartedActivity().getDataString());
		assertEquals(SITE, application().getNextStartedActivity().getDataString());
		// android-log-form logs nothing and returns void while *debug-form* is unset. Once it is
		// set, it logs and returns an integer.
		assertSame(Values.empty, screen.android$Mnlog$Mnform.apply1("quiet"));
		screen.$Stdebug$Mnform$St.set(Boolean.TRUE);
		assertTrue(screen.android$Mnlog$Mnform.apply1("heard") instanceof IntNum);
		// The quiet call logged nothing, so heard is the first entry under YAIL.
		assertEquals("heard", ShadowLog.getLogsForTag("YAIL").get(0).msg);
		Button before = screen.Button1;
		screen.$define.apply0();
		assertNotSame(before, screen.Button1);
		// In REPL mode a finishing form may not toast, so the exception goes unread.
		screen.addToFormEnvironment(SimpleSymbol.valueOf("repl"), Boolean.TRUE);
		screen.finish();
		// finish() makes toastAllowed false, so process-exception returns void without a toast.
		assertSame(Values.empty, screen.process$Mnexception.apply1(screen));
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void theProceduresRefuseWhatTheirMatchRefuses() {
		Screen1 screen = start();
		// Each refused call must name its procedure and the 1-based position of the wrong
		// argument; here a String key stands where a Symbol is wanted.
		assertWrongType("add-to-form-environment", 1, () -> screen.add$Mnto$Mnform$Mnenvironment.apply2("key", 1));
		assertWrongType("lookup-in-form-environment", 1, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("key"));
		assertWrongType("lookup-in-form-environment", 1,
				() -> screen.lookup$Mnin$Mnform$Mnenvironment.apply2("key", 1));
		assertWrongType("is-bound-in-form-environment", 1, () -> screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(1));
		assertWrongType("add-to-global-var-environment", 1,
				() -> screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2("key", 1));
		assertWrongType("process-exception", 1, () -> screen.process$Mnexception.apply1(new RuntimeException()));
		assertWrongType("dispatchEvent", 2, () -> screen.dispatchEvent.apply4(screen.Button1, 1, "Click", null));
		assertWrongType("dispatchEvent", 3, () -> screen.dispatchEvent.apply4(screen.Button1, "Button1", 1, null));
		assertWrongType("dispatchEvent", 4,
				() -> screen.dispatchEvent.apply4(screen.Button1, "Button1", "Click", "no array"));
		assertWrongCount(() -> screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply0());
		assertWrongCount(() -> screen.Button1$Click.apply1("extra"));
		// None of the refused calls reached a handler: no alert was shown and no intent was
		// started.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(application().getNextStartedActivity());
	}

	private static void assertWrongType(String name, int position, ThrowingRunnable call) {
		String message = assertThrows(WrongType.class, call).getMessage();
		// Passing the message to assertTrue shows the actual text when it does not match.
		assertTrue(message, message.startsWith("Argument #" + position + " ") && message.contains("'" + name + "'"));
	}

	private static void assertWrongCount(ThrowingRunnable call) {
		assertTrue(assertThrows(IllegalArgumentException.class, call).getMessage().contains("does not take"));
	}

	@Test
	public void symbolAppendJoinsSymbolNamesInOrder() throws Throwable {
		SimpleSymbol a = SimpleSymbol.valueOf("a");
		// SimpleSymbol.valueOf interns symbols, so assertSame holds exactly when the joined name
		// is abc.
		assertSame(SimpleSymbol.valueOf("abc"), Screen1.symbolAppend(new Object[] { a, SimpleSymbol.valueOf("bc") }));
		// A String part is refused with WrongType, even though its text could be joined.
		assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] { a, "bc" }));
	}

	private static void assertText(View view, String text, int width) {
		assertEquals(text, ((TextView) view).getText().toString());
		// FontBold and FontItalic each set one flag, and applyStyle ORs them: BOLD 1 | ITALIC 2
		// gives BOLD_ITALIC 3.
		assertEquals(Typeface.BOLD_ITALIC, ((TextView) view).getTypeface().getStyle());
		assertEquals(width, view.getLayoutParams().width);
	}
}
