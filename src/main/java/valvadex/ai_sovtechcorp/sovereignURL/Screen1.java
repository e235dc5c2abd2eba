/*
 * Builds and starts one screen holding two labels, a button, an image and an activity starter,
 * with a click handler that starts a view activity on a fixed data URI. run(CallContext) creates
 * the form and global-variable environments. For each component it then either creates it at once
 * through the runtime, when the REPL flag is set, or queues it on cons lists. $define runs run(),
 * publishes this instance in the static Screen1 field and registers the queued events. It then
 * evaluates global variables, forces queued promises, creates the components and runs their
 * property thunks and initializers. Events arrive through dispatchEvent and lookupHandler, and
 * errors go through processException.
 */
package valvadex.ai_sovtechcorp.sovereignURL;

import android.util.Log;
import android.widget.Toast;

import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.components.android.ActivityStarter;
import com.google.devtools.simple.runtime.components.android.Button;
import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.components.android.Image;
import com.google.devtools.simple.runtime.components.android.Label;
import com.google.devtools.simple.runtime.components.android.util.RuntimeErrorAlert;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * One object serves as both the Android form and the module body. The no-argument run() drives
 * run(CallContext), and $define is what builds the screen's components.
 */
public class Screen1 extends Form implements Runnable {

	/**
	 * Static handle to the live screen. run() clears it, $define sets it, and every
	 * get...Container thunk returns it as the parent of a new component.
	 */
	public static Screen1 Screen1;

	/**
	 * These thunk fields are static but are assigned in the constructor. Each one therefore holds
	 * a ModuleMethod on the frame of the most recently constructed Screen1, with a selector
	 * between 14 and 32.
	 */
	static ModuleMethod nullThunk = null;
	static ModuleMethod setButton1PropertiesThunk = null;
	static ModuleMethod getButton1ContainerThunk = null;
	static ModuleMethod setButton1PropertiesDeferredThunk = null;
	static ModuleMethod setImage1PropertiesThunk = null;
	static ModuleMethod getImage1ContainerThunk = null;
	static ModuleMethod setImage1PropertiesDeferredThunk = null;
	static ModuleMethod setActivityStarterActionThunk = null;
	static ModuleMethod getActivityStarter1ContainerThunk = null;
	static ModuleMethod setActivityStarterActionDeferredThunk = null;
	static ModuleMethod setScreenPropertiesThunk = null;
	static ModuleMethod setTitle1PropertiesThunk = null;
	static ModuleMethod getTitle1ContainerThunk = null;
	static ModuleMethod setTitle1PropertiesDeferredThunk = null;
	static ModuleMethod setTitle2PropertiesThunk = null;
	static ModuleMethod getTitle2ContainerThunk = null;
	static ModuleMethod setTitle2PropertiesDeferredThunk = null;

	/**
	 * Names given to the ModuleMethods built in the constructor; WrongType messages in the frame
	 * use the same hyphenated names.
	 */
	static final SimpleSymbol lookupHandlerName = SimpleSymbol.valueOf("lookup-handler");
	static final SimpleSymbol dispatchEventName = SimpleSymbol.valueOf("dispatchEvent");
	static final SimpleSymbol processExceptionName = SimpleSymbol.valueOf("process-exception");
	static final SimpleSymbol addToFormDoAfterCreationName = SimpleSymbol.valueOf("add-to-form-do-after-creation");
	static final SimpleSymbol addToGlobalVarsName = SimpleSymbol.valueOf("add-to-global-vars");
	static final SimpleSymbol addToComponentsName = SimpleSymbol.valueOf("add-to-components");
	static final SimpleSymbol addToEventsName = SimpleSymbol.valueOf("add-to-events");
	static final SimpleSymbol addToGlobalVarEnvName = SimpleSymbol.valueOf("add-to-global-var-environment");
	static final SimpleSymbol isBoundInFormEnvName = SimpleSymbol.valueOf("is-bound-in-form-environment");
	static final SimpleSymbol lookupInFormEnvName = SimpleSymbol.valueOf("lookup-in-form-environment");
	static final SimpleSymbol addToFormEnvName = SimpleSymbol.valueOf("add-to-form-environment");
	static final SimpleSymbol androidLogFormName = SimpleSymbol.valueOf("android-log-form");
	static final SimpleSymbol debugFormName = SimpleSymbol.valueOf("*debug-form*");
	/**
	 * These five symbols name the thread-bound markers that processException reads when it prints
	 * a problem report.
	 */
	static final SimpleSymbol closeBracketName = SimpleSymbol.valueOf("*close-bracket*");
	static final SimpleSymbol resultIndicatorName = SimpleSymbol.valueOf("*result-indicator*");
	static final SimpleSymbol failureName = SimpleSymbol.valueOf("*failure*");
	static final SimpleSymbol returnTagEnderName = SimpleSymbol.valueOf("*return-tag-ender*");
	static final SimpleSymbol blockIdIndicatorName = SimpleSymbol.valueOf("*block-id-indicator*");
	static final SimpleSymbol openBracketName = SimpleSymbol.valueOf("*open-bracket*");
	/**
	 * Property names, component names and fully qualified class names handed to the runtime when
	 * components are created and their properties are set.
	 */
	static final SimpleSymbol actionProp = SimpleSymbol.valueOf("Action");
	static final FString activityStarterClassName = new FString(
			"com.google.devtools.simple.runtime.components.android.ActivityStarter");
	static final SimpleSymbol pictureProp = SimpleSymbol.valueOf("Picture");
	static final SimpleSymbol heightProp = SimpleSymbol.valueOf("Height");
	static final SimpleSymbol image1Name = SimpleSymbol.valueOf("Image1");
	static final FString imageClassName = new FString(
			"com.google.devtools.simple.runtime.components.android.Image");
	static final SimpleSymbol clickName = SimpleSymbol.valueOf("Click");
	static final SimpleSymbol button1ClickName = SimpleSymbol.valueOf("Button1$Click");
	static final SimpleSymbol startActivityName = SimpleSymbol.valueOf("StartActivity");
	static final SimpleSymbol dataUriProp = SimpleSymbol.valueOf("DataUri");
	static final SimpleSymbol activityStarter1Name = SimpleSymbol.valueOf("ActivityStarter1");
	static final IntNum fontSizeValue = IntNum.make(18);
	static final SimpleSymbol fontSizeProp = SimpleSymbol.valueOf("FontSize");
	static final SimpleSymbol button1Name = SimpleSymbol.valueOf("Button1");
	static final FString buttonClassName = new FString(
			"com.google.devtools.simple.runtime.components.android.Button");
	static final IntNum lengthFillParent = IntNum.make(-2);
	static final SimpleSymbol widthProp = SimpleSymbol.valueOf("Width");
	/**
	 * Declared here but assigned in the static block below. The type tags boolean, text and number
	 * are passed as the last argument of each property set, paired with a value of that kind.
	 */
	static final IntNum title2TextColor;
	static final SimpleSymbol title2Name;
	static final IntNum title1TextColor;
	static final SimpleSymbol textColorProp;
	static final SimpleSymbol textProp;
	static final SimpleSymbol fontItalicProp;
	static final SimpleSymbol fontBoldProp;
	static final SimpleSymbol title1Name;
	static final FString labelClassName;
	static final SimpleSymbol titleProp;
	static final SimpleSymbol booleanType;
	static final SimpleSymbol scrollableProp;
	static final SimpleSymbol textType;
	static final SimpleSymbol iconProp;
	static final SimpleSymbol numberType;
	static final IntNum colorNone;
	static final SimpleSymbol backgroundColorProp;
	static final SimpleSymbol nullValueName;
	static final SimpleSymbol getName;
	static final SimpleSymbol showName;
	static final IntNum toastDuration;
	static final SimpleSymbol getMessageName;
	static final SimpleSymbol makeTextName;
	/**
	 * Class on which processException invokes the static makeText through Kawa reflection.
	 */
	static final Class toastClass;
	static final SimpleSymbol replKey;
	static final SimpleSymbol screenName;
	/**
	 * Thread locations for the report markers. Each one is read with get(), and one that is
	 * unbound raises UnboundLocationException.
	 */
	static final Location openBracketLoc;
	static final Location blockIdIndicatorLoc;
	static final Location returnTagEnderLoc;
	static final Location failureLoc;
	static final Location resultIndicatorLoc;
	static final Location closeBracketLoc;

	/**
	 * $define writes these fields by name through SlotSet. Each field name must therefore equal
	 * the symbol given to addToComponents; for example, title1Name is title1, which matches the
	 * field title1.
	 */
	public ActivityStarter ActivityStarter1;
	public Button Button1;
	public Image Image1;
	/**
	 * The add methods cons onto the head of these pending lists, so each list holds its entries
	 * newest first. $define reverses the component, global-variable and after-creation lists
	 * before using them, but not the event list.
	 */
	public LList components$Mnto$Mncreate;
	public LList events$Mnto$Mnregister;
	public LList form$Mndo$Mnafter$Mncreation;
	/**
	 * Maps symbols to components, event handlers and the form itself; dispatchEvent and the lookup
	 * methods read from it.
	 */
	public Environment form$Mnenvironment;
	public Symbol form$Mnname$Mnsymbol;
	public Environment global$Mnvar$Mnenvironment;
	public LList global$Mnvars$Mnto$Mncreate;
	public Label title1;
	public Label title2;
	/**
	 * Flag read by androidLogForm. run() sets it to Boolean.FALSE, which keeps logging off.
	 */
	public final Location $Stdebug$Mnform$St;
	/**
	 * Procedure objects for the form's own methods, each bound to the frame under its selector
	 * number.
	 */
	public final ModuleMethod android$Mnlog$Mnform;
	public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
	public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnevents;
	public final ModuleMethod add$Mnto$Mncomponents;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
	public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
	public final ModuleMethod process$Mnexception;
	public final ModuleMethod dispatchEvent;
	public final ModuleMethod lookup$Mnhandler;
	public final ModuleMethod $define;
	public final ModuleMethod Button1$Click;

	static {
		title2TextColor = IntNum.make(new int[] { -1, 0 });
		title2Name = SimpleSymbol.valueOf("title2");
		title1TextColor = IntNum.make(new int[] { -1, 0 });
		textColorProp = SimpleSymbol.valueOf("TextColor");
		textProp = SimpleSymbol.valueOf("Text");
		fontItalicProp = SimpleSymbol.valueOf("FontItalic");
		fontBoldProp = SimpleSymbol.valueOf("FontBold");
		title1Name = SimpleSymbol.valueOf("title1");
		labelClassName = new FString("com.google.devtools.simple.runtime.components.android.Label");
		titleProp = SimpleSymbol.valueOf("Title");
		booleanType = SimpleSymbol.valueOf("boolean");
		scrollableProp = SimpleSymbol.valueOf("Scrollable");
		textType = SimpleSymbol.valueOf("text");
		iconProp = SimpleSymbol.valueOf("Icon");
		numberType = SimpleSymbol.valueOf("number");
		colorNone = IntNum.make(16777215);
		backgroundColorProp = SimpleSymbol.valueOf("BackgroundColor");
		nullValueName = SimpleSymbol.valueOf("*the-null-value*");
		getName = SimpleSymbol.valueOf("get");
		showName = SimpleSymbol.valueOf("show");
		toastDuration = IntNum.make(5);
		getMessageName = SimpleSymbol.valueOf("getMessage");
		makeTextName = SimpleSymbol.valueOf("makeText");
		toastClass = Toast.class;
		replKey = SimpleSymbol.valueOf("repl");
		screenName = SimpleSymbol.valueOf("Screen1");
		// Each marker location is created with a null property, keyed only by its symbol.
		openBracketLoc = ThreadLocation.getInstance(openBracketName, null);
		blockIdIndicatorLoc = ThreadLocation.getInstance(blockIdIndicatorName, null);
		returnTagEnderLoc = ThreadLocation.getInstance(returnTagEnderName, null);
		failureLoc = ThreadLocation.getInstance(failureName, null);
		resultIndicatorLoc = ThreadLocation.getInstance(resultIndicatorName, null);
		closeBracketLoc = ThreadLocation.getInstance(closeBracketName, null);
	}

	/**
	 * ModuleInfo.register runs first, then the frame is created and linked back to this instance
	 * before any ModuleMethod is built. Every selector passed here must equal a case label in
	 * Screen1$frame; selector 4 is not used.
	 */
	public Screen1() {
		ModuleInfo.register(this);
		$Stdebug$Mnform$St = Location.make(debugFormName);
		Screen1$frame frame = new Screen1$frame();
		frame.form = this;
		android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormName,
				4097);
		add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2,
				addToFormEnvName, 8194);
		lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3,
				lookupInFormEnvName, 8193);
		is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5,
				isBoundInFormEnvName, 4097);
		add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6,
				addToGlobalVarEnvName, 8194);
		add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsName,
				8194);
		add$Mnto$Mncomponents = new ModuleMethod(frame, 8,
				addToComponentsName, 16388);
		add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9,
				addToGlobalVarsName, 8194);
		add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10,
				addToFormDoAfterCreationName, 4097);
		process$Mnexception = new ModuleMethod(frame, 11,
				processExceptionName, 4097);
		dispatchEvent = new ModuleMethod(frame, 12, dispatchEventName,
				16388);
		lookup$Mnhandler = new ModuleMethod(frame, 13, lookupHandlerName,
				8194);
		// Selector 14 returns null. $define registers it as the value thunk for *the-null-value*.
		nullThunk = new ModuleMethod(frame, 14, null, 0);
		nullThunk.setProperty("source-location",
				"/tmp/runtime1429926306946966415.scm:516");
		$define = new ModuleMethod(frame, 15, "$define", 0);
		setScreenPropertiesThunk = new ModuleMethod(frame, 16, null, 0);
		setTitle1PropertiesThunk = new ModuleMethod(frame, 17, null, 0);
		getTitle1ContainerThunk = new ModuleMethod(frame, 18, null, 0);
		setTitle1PropertiesDeferredThunk = new ModuleMethod(frame, 19, null,
				0);
		setTitle2PropertiesThunk = new ModuleMethod(frame, 20, null, 0);
		getTitle2ContainerThunk = new ModuleMethod(frame, 21, null, 0);
		setTitle2PropertiesDeferredThunk = new ModuleMethod(frame, 22, null,
				0);
		setButton1PropertiesThunk = new ModuleMethod(frame, 23, null, 0);
		getButton1ContainerThunk = new ModuleMethod(frame, 24, null, 0);
		setButton1PropertiesDeferredThunk = new ModuleMethod(frame, 25,
				null, 0);
		Button1$Click = new ModuleMethod(frame, 26, button1ClickName, 0);
		setImage1PropertiesThunk = new ModuleMethod(frame, 27, null, 0);
		getImage1ContainerThunk = new ModuleMethod(frame, 28, null, 0);
		setImage1PropertiesDeferredThunk = new ModuleMethod(frame, 29, null,
				0);
		setActivityStarterActionThunk = new ModuleMethod(frame, 30, null,
				0);
		getActivityStarter1ContainerThunk = new ModuleMethod(frame, 31, null, 0);
		setActivityStarterActionDeferredThunk = new ModuleMethod(frame, 32,
				null, 0);
	}

	/**
	 * Everything this method queues is acted on only by $define. The method itself sets properties
	 * only on the REPL path. Each runtime flag read re-attaches its position to an
	 * UnboundLocationException and rethrows it.
	 */
	public final void run(CallContext $ctx) throws Throwable {
		Consumer $result = $ctx.consumer;
		// The runtime module is found and run once before the environments are made and once
		// after. A module that is not Runnable is reported as a WrongType.
		Object runtimeModule = require.find("com.google.youngandroid.runtime");
		Runnable runtimeRunnable;
		try {
			runtimeRunnable = (Runnable) runtimeModule;
		} catch (ClassCastException e) {
			throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
		}
		runtimeRunnable.run();
		// Logging is turned off before the first addToFormEnvironment call below, which logs.
		$Stdebug$Mnform$St.set(Boolean.FALSE);
		// With screenName set to Screen1, the form environment is named Screen1 and the
		// global-variable environment Screen1-global-vars.
		form$Mnenvironment = Environment.make(misc.symbol$To$String(screenName));
		FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screenName), "-global-vars");
		global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
		// Cleared here; the container thunks read it only when $define forces them, after $define
		// has set it again.
		Screen1 = null;
		form$Mnname$Mnsymbol = screenName;
		events$Mnto$Mnregister = LList.Empty;
		components$Mnto$Mncreate = LList.Empty;
		global$Mnvars$Mnto$Mncreate = LList.Empty;
		form$Mndo$Mnafter$Mncreation = LList.Empty;
		// processException reads the repl binding through lookupInFormEnvironment. Because it is
		// Boolean.FALSE here, errors take the alert path unless something rebinds it.
		addToFormEnvironment(replKey, Boolean.FALSE);
		runtimeModule = require.find("com.google.youngandroid.runtime");
		try {
			runtimeRunnable = (Runnable) runtimeModule;
		} catch (ClassCastException e) {
			throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
		}
		runtimeRunnable.run();

		// Screen1 properties
		Object isRepl;
		try {
			// The REPL flag is read again for each block. Any value other than Boolean.FALSE,
			// including null, selects the immediate path.
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1302155163002_1075205653758_724559-0/youngandroidproject/../src/valvadex/ai_example/exampleURL/Screen1.yail",
					8, 1);
			throw e;
		}
		// On the REPL path the four screen properties are set at once and the last result is
		// written to $result. Otherwise they wait until $define forces the queued promise.
		if (isRepl != Boolean.FALSE) {
			runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(screenName),
					backgroundColorProp, colorNone, numberType);
			runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(screenName), iconProp,
					"stc-screen.png", textType);
			runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(screenName),
					scrollableProp, Boolean.FALSE, booleanType);
			Values.writeValues(runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(screenName),
					titleProp, "Example Company", textType), $result);
		} else {
			// $define forces this promise before any component is created.
			addToFormDoAfterCreation(new Promise(setScreenPropertiesThunk));
		}

		// title1
		title1 = null;
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1302155163002_1075205653758_724559-0/youngandroidproject/../src/valvadex/ai_example/exampleURL/Screen1.yail",
					14, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			// The descriptor order is container promise, class name, component symbol and deferred
			// thunk. $define reads these back by position with car, cadr, caddr and cadddr.
			Values.writeValues(runtime.addComponentWithinRepl(screenName, labelClassName,
					title1Name, setTitle1PropertiesThunk), $result);
		} else {
			// The container is a promise over getTitle1Container, so the screen is read only when $define
			// forces it, after the static Screen1 has been set.
			addToComponents(new Promise(getTitle1ContainerThunk), labelClassName, title1Name,
					setTitle1PropertiesDeferredThunk);
		}

		// title2
		title2 = null;
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1302155163002_1075205653758_724559-0/youngandroidproject/../src/valvadex/ai_example/exampleURL/Screen1.yail",
					20, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(screenName, labelClassName,
					title2Name, setTitle2PropertiesThunk), $result);
		} else {
			addToComponents(new Promise(getTitle2ContainerThunk), labelClassName, title2Name,
					setTitle2PropertiesDeferredThunk);
		}

		// Button1
		Button1 = null;
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1302155163002_1075205653758_724559-0/youngandroidproject/../src/valvadex/ai_example/exampleURL/Screen1.yail",
					27, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClassName,
					button1Name, setButton1PropertiesThunk), $result);
		} else {
			addToComponents(new Promise(getButton1ContainerThunk), buttonClassName, button1Name,
					setButton1PropertiesDeferredThunk);
		}

		// Button1.Click handler
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1302155163002_1075205653758_724559-0/youngandroidproject/../src/valvadex/ai_example/exampleURL/Screen1.yail",
					33, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(button1ClickName, Button1$Click);
		} else {
			addToFormEnvironment(button1ClickName, Button1$Click);
		}
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1302155163002_1075205653758_724559-0/youngandroidproject/../src/valvadex/ai_example/exampleURL/Screen1.yail",
					33, 1);
			throw e;
		}
		// The REPL path registers delegation immediately with the runtime's current form. The
		// other path queues the pair (Button1 . Click) for $define to register.
		if (isRepl != Boolean.FALSE) {
			Object thisForm;
			try {
				thisForm = runtime.$Stthis$Mnform$St.get();
			} catch (UnboundLocationException e) {
				e.setLine("/tmp/runtime1429926306946966415.scm", 599, 91);
				throw e;
			}
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) thisForm, "Button1", "Click");
		} else {
			addToEvents(button1Name, clickName);
		}

		// Image1
		Image1 = null;
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1302155163002_1075205653758_724559-0/youngandroidproject/../src/valvadex/ai_example/exampleURL/Screen1.yail",
					41, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(screenName, imageClassName,
					image1Name, setImage1PropertiesThunk), $result);
		} else {
			addToComponents(new Promise(getImage1ContainerThunk), imageClassName, image1Name,
					setImage1PropertiesDeferredThunk);
		}

		// ActivityStarter1
		ActivityStarter1 = null;
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1302155163002_1075205653758_724559-0/youngandroidproject/../src/valvadex/ai_example/exampleURL/Screen1.yail",
					46, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(screenName, activityStarterClassName,
					activityStarter1Name, setActivityStarterActionThunk), $result);
		} else {
			addToComponents(new Promise(getActivityStarter1ContainerThunk), activityStarterClassName,
					activityStarter1Name, setActivityStarterActionDeferredThunk);
		}
		// Called last, after every component and event has been queued or added.
		runtime.initRuntime(Boolean.FALSE);
	}

	/**
	 * Logs under the tag YAIL only when the debug flag is not Boolean.FALSE. In that case it
	 * returns the int from Log.i wrapped as an IntNum; otherwise it returns Values.empty.
	 */
	public Object androidLogForm(Object message) {
		Object debugForm;
		try {
			debugForm = $Stdebug$Mnform$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/runtime1429926306946966415.scm", 278, 10);
			throw e;
		}
		return debugForm != Boolean.FALSE ? IntNum.make(Log.i("YAIL", message == null ? null : message.toString()))
				: Values.empty;
	}

	/**
	 * The log message is formatted even while logging is off. form$Mnenvironment must already
	 * exist, which run() ensures.
	 */
	public void addToFormEnvironment(Symbol name, Object object) {
		androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment,
				object));
		form$Mnenvironment.put(name, object);
	}

	/**
	 * A null environment or an unbound name yields defaultValue. With the default of
	 * Boolean.FALSE, a name bound to FALSE and a missing name look the same to the caller.
	 */
	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		boolean bound = form$Mnenvironment != null && form$Mnenvironment.isBound(name);
		return bound ? form$Mnenvironment.get(name) : defaultValue;
	}

	/**
	 * Unlike lookup, there is no null check here, so this must only be called after run() has
	 * created the environment.
	 */
	public boolean isBoundInFormEnvironment(Symbol name) {
		return form$Mnenvironment.isBound(name);
	}

	public void addToGlobalVarEnvironment(Symbol name, Object object) {
		androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", name,
				global$Mnvar$Mnenvironment, object));
		global$Mnvar$Mnenvironment.put(name, object);
	}

	/**
	 * Each call pushes a (component . event) pair onto the head. $define walks this list without
	 * reversing it, so registration happens in the reverse order of these calls.
	 */
	public void addToEvents(Object componentName, Object eventName) {
		events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
	}

	/**
	 * Stores a four-element descriptor; $define depends on the element positions, not on names.
	 */
	public void addToComponents(Object containerPromise, Object componentType, Object componentName,
			Object initThunk) {
		components$Mnto$Mncreate = lists.cons(LList.list4(containerPromise, componentType, componentName,
				initThunk), components$Mnto$Mncreate);
	}

	/**
	 * The pair holds the variable and a thunk that $define applies to get the initial value.
	 */
	public void addToGlobalVars(Object var, Object valThunk) {
		global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
	}

	/**
	 * Each entry must be forceable; $define forces the entries in the order they were added.
	 */
	public void addToFormDoAfterCreation(Object thunk) {
		form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
	}

	/**
	 * When repl is bound to a non-FALSE value and toastAllowed() is true, this shows a toast and
	 * prints a marked report. When toastAllowed() is false, nothing is shown. When repl is FALSE
	 * or unbound, it raises a runtime error alert instead. Any Throwable raised in here is passed
	 * on unchanged through rethrow.
	 */
	public Object processException(Object ex) {
		try {
			if (lookupInFormEnvironment(replKey) != Boolean.FALSE) {
				if (toastAllowed()) {
					// This is Toast.makeText(this, ex.getMessage(), toastDuration).show(), built
					// with Kawa reflection so that ex can be any object that has getMessage.
					Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[] {
							toastClass, makeTextName, this,
							Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName)),
							toastDuration }), showName));
					// The report is assembled in this order: open bracket, Problem, block-id
					// indicator, 0, return-tag ender, failure, result indicator, the exception
					// message, close bracket. Each marker is the result of calling get() on the
					// value of its thread location.
					Object[] parts = new Object[9];
					Object openBracket;
					try {
						openBracket = openBracketLoc.get();
					} catch (UnboundLocationException e) {
						e.setLine("/tmp/runtime1429926306946966415.scm", 369, 33);
						throw e;
					}
					parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, getName));
					parts[1] = "Problem";
					Object blockIdIndicator;
					try {
						blockIdIndicator = blockIdIndicatorLoc.get();
					} catch (UnboundLocationException e) {
						e.setLine("/tmp/runtime1429926306946966415.scm", 371, 33);
						throw e;
					}
					parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, getName));
					parts[3] = "0";
					Object returnTagEnder;
					try {
						returnTagEnder = returnTagEnderLoc.get();
					} catch (UnboundLocationException e) {
						e.setLine("/tmp/runtime1429926306946966415.scm", 373, 33);
						throw e;
					}
					parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, getName));
					Object failure;
					try {
						failure = failureLoc.get();
					} catch (UnboundLocationException e) {
						e.setLine("/tmp/runtime1429926306946966415.scm", 374, 33);
						throw e;
					}
					parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, getName));
					Object resultIndicator;
					try {
						resultIndicator = resultIndicatorLoc.get();
					} catch (UnboundLocationException e) {
						e.setLine("/tmp/runtime1429926306946966415.scm", 375, 33);
						throw e;
					}
					parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, getName));
					parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
					Object closeBracket;
					try {
						closeBracket = closeBracketLoc.get();
					} catch (UnboundLocationException e) {
						e.setLine("/tmp/runtime1429926306946966415.scm", 377, 33);
						throw e;
					}
					parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, getName));
					// Written to the current output port, then flushed so the report is not left
					// in a buffer.
					ports.display(strings.stringAppend(parts));
					ports.forceOutput();
				}
			} else {
				Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
				// The title is the YailRuntimeError's own error type, or Runtime Error for any
				// other exception. A null message is passed on as null.
				RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
						ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
						"End Application");
			}
			return Values.empty;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void dispatchEvent(Object componentObject, String registeredComponentName, String eventName, Object[] args) {
		SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
		if (isBoundInFormEnvironment(registeredObject)) {
			if (lookupInFormEnvironment(registeredObject) == componentObject) {
				Object handler = lookupHandler(registeredComponentName, eventName);
				try {
					// The args array is turned into a Scheme list starting at index 0 and applied
					// to the handler. Anything the handler throws is logged and reported, so it
					// does not escape into the caller.
					Scheme.apply.apply2(handler, LList.makeList(args, 0));
				} catch (Throwable exception) {
					androidLogForm(exception.getMessage());
					processException(exception);
				}
			}
		} else {
			// The name is not bound in this form, so the dispatcher is told to stop delegating
			// this component's event.
			EventDispatcher.unregisterEventForDelegation(registeredComponentName, eventName);
		}
	}

	/**
	 * Builds the full event name, turns it into a symbol and looks it up, with Boolean.FALSE as
	 * the default. run() binds the click handler under Button1$Click, so makeFullEventName must
	 * produce that name for Button1 and Click, or the handler will not be found.
	 */
	public Object lookupHandler(Object componentName, Object eventName) {
		return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
				? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
	}

	public void $define() throws Throwable {
		// Scheme is made Kawa's default language before run() evaluates anything.
		Language.setDefaultLanguage(Scheme.getInstance());
		try {
			run();
		} catch (Exception exception) {
			androidLogForm(exception.getMessage());
			processException(exception);
		}
		// Must be set before the component loop. Each container promise forces a get...Container thunk
		// that returns this static field, and run() leaves it null, so a component created earlier
		// would get a null container.
		Screen1 = this;
		// The form is bound under the same symbol that the screen-property thunks pass to
		// lookupAndVerifyComponent.
		addToFormEnvironment(screenName, this);
		Pair eventPair;
		// Each entry must be a pair whose car is the component name and whose cdr is the event
		// name. A list that ends in anything other than the empty list raises WrongType.
		for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
			try {
				eventPair = (Pair) rest;
			} catch (ClassCastException e) {
				throw new WrongType(e, null, -4, rest);
			}
			Object eventInfo = eventPair.getCar();
			Object componentName = lists.car.apply1(eventInfo);
			String componentNameString = componentName == null ? null : componentName.toString();
			Object eventName = lists.cdr.apply1(eventInfo);
			EventDispatcher.registerEventForDelegation(this, componentNameString,
					eventName == null ? null : eventName.toString());
		}
		try {
			// This pair is pushed onto the head, so after the reverse below it is evaluated after
			// every earlier entry.
			addToGlobalVars(nullValueName, nullThunk);
			LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
			Pair varPair;
			for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr()) {
				try {
					varPair = (Pair) rest;
				} catch (ClassCastException e) {
					throw new WrongType(e, null, -4, rest);
				}
				Object varVal = varPair.getCar();
				Object var = lists.car.apply1(varVal);
				Object valThunk = lists.cadr.apply1(varVal);
				Symbol varSymbol;
				try {
					varSymbol = (Symbol) var;
				} catch (ClassCastException e) {
					throw new WrongType(e, "add-to-global-var-environment", 0, var);
				}
				// Each value thunk is applied now, in the order its variable was added, and the
				// result is stored in the global-variable environment.
				addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
			}
			Pair thunkPair;
			// The promises are forced oldest first. On the non-REPL path this is where
			// setScreenProperties runs, before any component exists.
			for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair
					.getCdr()) {
				try {
					thunkPair = (Pair) rest;
				} catch (ClassCastException e) {
					throw new WrongType(e, null, -4, rest);
				}
				misc.force(thunkPair.getCar());
			}
			LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
			// Create each component and store it in its field and the form environment.
			Pair createPair;
			for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
				try {
					createPair = (Pair) rest;
				} catch (ClassCastException e) {
					throw new WrongType(e, null, -4, rest);
				}
				Object componentInfo = createPair.getCar();
				Object componentName = lists.caddr.apply1(componentInfo);
				// For the title1 descriptor, this is Invoke.make(labelClassName, forced
				// container). The forced promise yields the static Screen1 set above, so the Label
				// is built inside this form.
				Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo),
						misc.force(lists.car.apply1(componentInfo)));
				// The field is set by name, so the call fails here if a descriptor names a
				// component that has no matching field.
				SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
				Symbol componentSymbol;
				try {
					componentSymbol = (Symbol) componentName;
				} catch (ClassCastException e) {
					throw new WrongType(e, "add-to-form-environment", 0, componentName);
				}
				addToFormEnvironment(componentSymbol, componentObject);
			}
			// Run the property initializers.
			Pair initPair;
			// This second pass runs only after every component exists, so a property thunk may
			// look up any component. A Boolean.FALSE thunk is skipped.
			for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
				try {
					initPair = (Pair) rest;
				} catch (ClassCastException e) {
					throw new WrongType(e, null, -4, rest);
				}
				Object componentInfo = initPair.getCar();
				Object initThunk = lists.cadddr.apply1(componentInfo);
				if (initThunk != Boolean.FALSE) {
					Scheme.applyToArgs.apply1(initThunk);
				}
			}
			// Let each component finish its initialization.
			Pair callPair;
			// The third pass reads each component back from its field and passes it to
			// callInitialize, in creation order.
			for (Object rest = componentDescriptors; rest != LList.Empty; rest = callPair.getCdr()) {
				try {
					callPair = (Pair) rest;
				} catch (ClassCastException e) {
					throw new WrongType(e, null, -4, rest);
				}
				Object componentInfo = callPair.getCar();
				Object componentName = lists.caddr.apply1(componentInfo);
				callInitialize(SlotGet.field.apply2(this, componentName));
			}
			return;
		} catch (YailRuntimeError exception) {
			processException(exception);
		}
	}

	/**
	 * Joins the names of the given symbols into one symbol; for example, the symbols ab and cd
	 * give the symbol abcd. Names are collected onto the head of a list and then reversed in
	 * place, which restores the argument order before string-append. A non-symbol argument raises
	 * WrongType naming symbol->string.
	 */
	public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
		LList names = LList.Empty;
		Object rest = LList.makeList(argsArray, 0);
		while (rest != LList.Empty) {
			Pair pair;
			try {
				pair = (Pair) rest;
			} catch (ClassCastException e) {
				throw new WrongType(e, null, -4, rest);
			}
			rest = pair.getCdr();
			Object car = pair.getCar();
			Symbol symbol;
			try {
				symbol = (Symbol) car;
			} catch (ClassCastException e) {
				throw new WrongType(e, "symbol->string", 1, car);
			}
			names = Pair.make(misc.symbol$To$String(symbol), names);
		}
		Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
		CharSequence sequence;
		try {
			sequence = (CharSequence) joined;
		} catch (ClassCastException e) {
			throw new WrongType(e, "string->symbol", 1, joined);
		}
		return misc.string$To$Symbol(sequence);
	}

	/**
	 * Body of selector 14, the value thunk for *the-null-value*.
	 */
	static Object returnNull() {
		return null;
	}

	/**
	 * Deferred form of the screen settings that run() applies directly on the REPL path; the two
	 * must stay in step. Each setter looks the screen up again rather than reusing an earlier
	 * lookup.
	 */
	static Object setScreenProperties() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(screenName),
				backgroundColorProp, colorNone, numberType);
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(screenName), iconProp,
				"stc-screen.png", textType);
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(screenName), scrollableProp,
				Boolean.FALSE, booleanType);
		return runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(screenName), titleProp,
				"Example Company", textType);
	}

	/**
	 * REPL-path thunk for title1. setTitle1PropertiesDeferred holds the same settings for the
	 * deferred path, so a change must go into both.
	 */
	static Object setTitle1Properties() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(title1Name), fontBoldProp,
				Boolean.TRUE, booleanType);
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(title1Name), fontItalicProp,
				Boolean.TRUE, booleanType);
		runtime
				.$PcSetAndCoerceProperty$Ex(
						runtime.lookupAndVerifyComponent(title1Name), textProp,
						"Providing Real-Time Asset Management", textType);
		return runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(title1Name), textColorProp,
				title1TextColor, numberType);
	}

	/**
	 * Returns null if forced before $define has set the static field.
	 */
	static Screen1 getTitle1Container() {
		return Screen1;
	}

	static Object setTitle1PropertiesDeferred() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(title1Name), fontBoldProp,
				Boolean.TRUE, booleanType);
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(title1Name), fontItalicProp,
				Boolean.TRUE, booleanType);
		runtime
				.$PcSetAndCoerceProperty$Ex(
						runtime.lookupAndVerifyComponent(title1Name), textProp,
						"Providing Real-Time Asset Management", textType);
		return runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(title1Name), textColorProp,
				title1TextColor, numberType);
	}

	/**
	 * REPL-path thunk for title2; keep it in step with setTitle2PropertiesDeferred.
	 */
	static Object setTitle2Properties() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(title2Name), fontBoldProp,
				Boolean.TRUE, booleanType);
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(title2Name), fontItalicProp,
				Boolean.TRUE, booleanType);
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(title2Name), textProp,
				"Safety and Security Solutions ", textType);
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(title2Name), textColorProp,
				title2TextColor, numberType);
		return runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(title2Name), widthProp,
				lengthFillParent, numberType);
	}

	static Screen1 getTitle2Container() {
		return Screen1;
	}

	static Object setTitle2PropertiesDeferred() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(title2Name), fontBoldProp,
				Boolean.TRUE, booleanType);
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(title2Name), fontItalicProp,
				Boolean.TRUE, booleanType);
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(title2Name), textProp,
				"Safety and Security Solutions ", textType);
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(title2Name), textColorProp,
				title2TextColor, numberType);
		return runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(title2Name), widthProp,
				lengthFillParent, numberType);
	}

	/**
	 * Deferred-path thunk for Button1. setButton1Properties holds the same five settings for the
	 * REPL path, so a change must go into both.
	 */
	static Object setButton1PropertiesDeferred() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(button1Name), fontBoldProp,
				Boolean.TRUE, booleanType);
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(button1Name), fontItalicProp,
				Boolean.TRUE, booleanType);
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(button1Name), fontSizeProp,
				fontSizeValue, numberType);
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(button1Name), textProp,
				"Enter WEB", textType);
		return runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(button1Name), widthProp,
				lengthFillParent, numberType);
	}

	/**
	 * Passed to addComponentWithinRepl when the REPL flag is set.
	 */
	static Object setButton1Properties() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(button1Name), fontBoldProp,
				Boolean.TRUE, booleanType);
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(button1Name), fontItalicProp,
				Boolean.TRUE, booleanType);
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(button1Name), fontSizeProp,
				fontSizeValue, numberType);
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(button1Name), textProp,
				"Enter WEB", textType);
		return runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(button1Name), widthProp,
				lengthFillParent, numberType);
	}

	static Screen1 getButton1Container() {
		return Screen1;
	}

	/**
	 * Reached through frame selector 26 and bound in the form environment under Button1$Click. It
	 * sets DataUri on ActivityStarter1, then calls StartActivity with empty argument and type
	 * lists. The Action it uses is the one set by the activity-starter thunk.
	 */
	public Object Button1$Click() throws Throwable {
		runtime
				.$PcSetAndCoerceProperty$Ex(runtime
						.lookupAndVerifyComponent(activityStarter1Name),
						dataUriProp, "http://www.company.example", textType);
		return runtime.callComponentMethod(activityStarter1Name, startActivityName,
				LList.Empty, LList.Empty);
	}

	/**
	 * REPL-path thunk for Image1; keep it in step with setImage1PropertiesDeferred.
	 */
	static Object setImage1Properties() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(image1Name), heightProp,
				lengthFillParent, numberType);
		runtime
				.$PcSetAndCoerceProperty$Ex(
						runtime.lookupAndVerifyComponent(image1Name), pictureProp,
						"stchealthcommmarine-4-7-11.PNG", textType);
		return runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(image1Name), widthProp,
				lengthFillParent, numberType);
	}

	static Screen1 getImage1Container() {
		return Screen1;
	}

	static Object setImage1PropertiesDeferred() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(image1Name), heightProp,
				lengthFillParent, numberType);
		runtime
				.$PcSetAndCoerceProperty$Ex(
						runtime.lookupAndVerifyComponent(image1Name), pictureProp,
						"stchealthcommmarine-4-7-11.PNG", textType);
		return runtime.$PcSetAndCoerceProperty$Ex(
				runtime.lookupAndVerifyComponent(image1Name), widthProp,
				lengthFillParent, numberType);
	}

	static Screen1 getActivityStarter1Container() {
		return Screen1;
	}

	/**
	 * REPL-path thunk; setActivityStarterActionDeferred sets the same Action for the deferred path.
	 */
	static Object setActivityStarterAction() throws Throwable {
		return runtime
				.$PcSetAndCoerceProperty$Ex(runtime
						.lookupAndVerifyComponent(activityStarter1Name), actionProp,
						"android.intent.action.VIEW", textType);
	}

	static Object setActivityStarterActionDeferred() throws Throwable {
		return runtime
				.$PcSetAndCoerceProperty$Ex(runtime
						.lookupAndVerifyComponent(activityStarter1Name), actionProp,
						"android.intent.action.VIEW", textType);
	}

	/**
	 * The one-argument form, with Boolean.FALSE as the default.
	 */
	public Object lookupInFormEnvironment(Symbol name) {
		return this.lookupInFormEnvironment(name, Boolean.FALSE);
	}

	@Override
	public void run() {
		// The caller's consumer is saved and replaced with VoidConsumer, so the values that
		// run(CallContext) writes to $ctx.consumer are discarded.
		CallContext $ctx = CallContext.getInstance();
		Consumer $result = $ctx.consumer;
		$ctx.consumer = VoidConsumer.instance;
		Throwable exception;
		try {
			this.run($ctx);
			exception = null;
		} catch (Throwable ex) {
			exception = ex;
		}
		// runCleanup receives the saved consumer and any exception raised, or null if
		// run(CallContext) completed.
		ModuleBody.runCleanup($ctx, exception, $result);
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so nothing is converted and the original throwable
		// leaves unchanged. The caller's throw only satisfies flow analysis, because this method
		// never returns.
		throw (T) thrown;
	}
}
