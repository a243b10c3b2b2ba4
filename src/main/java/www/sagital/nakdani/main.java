/*
 * Drives the one screen of a text editor built on the BA event runtime: the Android callbacks at
 * the top of main turn lifecycle, key, menu and permission events into named events, and the
 * static underscore methods below handle them. Text files in a mylists folder under internal
 * storage are listed as rows and opened into an editor, whose text is split into a queue of words
 * (_toaddwords). The user rebuilds one word at a time, letter by letter, by picking variants from
 * a list, and the finished form is stored as base64 serialized text in the words table of the
 * SQLite file wordsdb.db, which can later fill known words into the editor and can be merged with
 * a bundled or downloaded copy. State is shared through static fields and through mostCurrent, so
 * the handlers assume afterFirstLayout has run; the ResumableSub classes are state machines that
 * suspend at Sleep or Wait For and are resumed later by the runtime.
 */
package www.sagital.nakdani;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example.hebrewcalendarutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields are per process and outlive each activity instance, while instance fields hold the
 * current screen's views and helpers and are replaced by _globals whenever afterFirstLayout runs.
 * The static handlers reach instance state only through mostCurrent, which onPause sets to null
 * unless dontPause is set, so handlers that touch mostCurrent need a current activity.
 */
public class main extends Activity implements B4AActivity {
    /**
     * Number of equal-width cells across _nikudwordpnl, set by _redrawnikudimcanvas to max(16,
     * word length); it stays 0 until the first word is drawn, and _nikudwordpnl_touch divides the
     * panel width by it.
     */
    public static int _canvasletteramount;
    /**
     * Absolute path of the mylists folder under internal storage that holds the user's text files;
     * it is empty until _activity_create sets it, so the file handlers depend on create having
     * run.
     */
    public static String _docsfolder = "";
    /**
     * True right after a file is loaded or saved, and set false by _nikudet_textchanged on an
     * edit; leaving the editor panel asks before discarding when it is false.
     */
    public static boolean _filesaved;
    /**
     * Offset added to every base text size (17 for the editor and word queue, 16 for the solution
     * label, 18 on the letter canvas, 20 for variant tiles); it is kept in setfont.txt and may be
     * negative.
     */
    public static int _fontadjust;
    /**
     * Characters a queued word may consist of; each character of a word is tested with contains,
     * so a word holding any character outside this string is not queued.
     */
    public static String _hebrewletters = "";
    /**
     * Guard for the slide and fade animations: set while one runs, and the panel handlers that
     * check it return at once instead of starting a second animation.
     */
    public static boolean _inanimation;
    /**
     * Time in ms of the last shown interstitial; _showad needs 180000 ms to pass since it, and
     * leaving the editor panel resets it to 0 so the next call is not throttled.
     */
    public static long _lastadshown;
    /**
     * Time in ms of the last back press that did not exit, used by _activity_keypress for the
     * two-press exit.
     */
    public static long _lastbackclick;
    /**
     * Zero-based index of the letter being edited, counted from the start of _originaltxt; it
     * indexes _nikudletterlistupdateword and picks the highlighted cell, whose position is
     * measured from the right edge of the canvas.
     */
    public static int _letterpos;
    /**
     * The word being rebuilt, exactly as it was queued; empty means no word is loaded. It is the
     * key written to the words table and the text that the apply action replaces in the editor.
     */
    public static String _originaltxt = "";
    /**
     * Selects how the editor text becomes a queue: true uses _addlegalwordsnow with a count label
     * and the pick-from-list action, false uses _addallwordstopanel with the tappable word panel.
     */
    public static boolean _simplenikud;
    /**
     * Handle on wordsdb.db in internal storage, opened in _activity_create and also read by the
     * update and merge paths.
     */
    public static SQL _sql1;
    /**
     * Queue of words taken from the editor, in text order and with repeats kept; the two queue
     * builders rebuild it from scratch and _resetnikudpanelbottom clears it.
     */
    public static List _toaddwords;
    /**
     * Screen height in pixels (100% of PerY), set after the layout loads.
     */
    public static float _vph;
    /**
     * Screen width in pixels, used for margins in _drawtext and as the off-screen left position
     * (1.2 × width) of slid-out panels.
     */
    public static float _vpw;
    public static B4XViewWrapper.XUI _xui;
    /**
     * Set once WaitForLayout has seen a non-zero layout width; it keeps the layout poll from
     * running afterFirstLayout twice.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause raises activity_pause but keeps mostCurrent and does not mark the process
     * paused.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Passed to activity_create as firstTime and cleared after the first create of the process.
     */
    static boolean isFirst = true;
    /**
     * The activity instance that is created and not paused, or null; set in onCreate and onResume
     * and cleared in onPause.
     */
    public static main mostCurrent;
    /**
     * Weak reference to the last instance paused without finishing, so that a later onCreate can
     * finish it; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide BA that raises events into the static handlers; created in the first onCreate
     * of the process and reused by later instances.
     */
    public static BA processBA;
    /**
     * Makes initializeProcessGlobals run its body once per process.
     */
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached result of subExists for activity_keypress; null until the first key press checks it.
     */
    private Boolean onKeySubExist = null;
    /**
     * Cached result of subExists for activity_keyup; null until the first key release checks it.
     */
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public customlistview _mainclv = null;
    public PanelWrapper _mainimgpnl = null;
    public PanelWrapper _mainpnl = null;
    public IME _ime = null;
    public LabelWrapper _mainadd = null;
    public PanelWrapper _mainclvpnl = null;
    public PanelWrapper _mainpnlin = null;
    /**
     * File names from the docs folder in the order rows were added, so a row's index, which is
     * also the menu icon's tag, looks up its file name here.
     */
    public List _mainfilelist = null;
    public LabelWrapper _nikudsolutionword = null;
    public customlistview _nikudnikudclv = null;
    public PanelWrapper _nikudwordpnl = null;
    public EditTextWrapper _nikudet = null;
    public LabelWrapper _nikudpnltitle = null;
    public LabelWrapper _nikudpnlsubtitle = null;
    public PanelWrapper _nikudpnl = null;
    /**
     * Canvas over _nikudwordpnl that shows the current word one letter per cell with a red frame
     * on _letterpos.
     */
    public B4XCanvas _nikudimcanvas = null;
    /**
     * Canvas over _nikudwordseperatpnl that shows the queued words as tappable text.
     */
    public B4XCanvas _wordrectcvs = null;
    /**
     * One string per letter of _originaltxt; picking a variant replaces the entry at _letterpos,
     * and _updatedstring joins the entries into the solution label text.
     */
    public List _nikudletterlistupdateword = null;
    public LabelWrapper _wordscount = null;
    public AdViewWrapper.InterstitialAdWrapper _iad = null;
    public PanelWrapper _nikudwordseperatpnl = null;
    public LabelWrapper _nikudwordeditback = null;
    /**
     * _wordandrect records, one per word drawn by _drawtext and in the same order, used for hit
     * testing taps on the word panel.
     */
    public List _wordrects = null;
    public PanelWrapper _settingspnl = null;
    public PanelWrapper _settingspnlin = null;
    public CompoundButtonWrapper.RadioButtonWrapper _settingssimple = null;
    public CompoundButtonWrapper.RadioButtonWrapper _settingsadvance = null;
    public LabelWrapper _settingsfontfactor = null;
    public hebrewcalendarutils _hebrewcalendarutils = null;
    public dateutils _dateutils = null;
    public starter _starter = null;
    public getallhebrewletters _getallhebrewletters = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Sets up the process BA once, replaces any older instance, installs an empty BALayout and
     * then waits for that layout to get a size; the screen itself is built later in
     * afterFirstLayout, once the size is known.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set first so that WaitForLayout and onPause see this instance as the live one.
        mostCurrent = this;
        // Only the first activity of the process creates processBA and loads its event subs; later
        // instances reuse it and instead finish a previous instance that is still alive and is not
        // this one.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "www.sagital.nakdani", "www.sagital.nakdani.main"))
                    .loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = main.previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    // The older instance is finished so that only one copy of main stays alive;
                    // previousOne is only set for an instance paused without finishing.
                    BA.LogInfo("Killing previous instance (main).");
                    activity.finish();
                }
            }
        }
        // The process counts as paused until afterFirstLayout or ResumeMessage clears the flag for
        // this instance.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The previous activity BA must not be reached while this instance has none yet;
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The same runnable is handed to the starter helper; only a true result starts the 5 ms
        // layout poll here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Builds the activity BA on the laid-out BALayout, then runs process globals (once), activity
     * globals, activity_create and, if this instance is still current, activity_resume. The whole
     * body is skipped for an instance that lost mostCurrent while waiting for its layout.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "www.sagital.nakdani", "www.sagital.nakdani.main");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Shell mode raises the SHELL and CREATE events to the runtime and rebinds the
            // activity wrapper before the normal create path.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "www.sagital.nakdani.main", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals must exist before activity_create, which initializes _sql1 and
            // _toaddwords that they create; _globals then supplies the per-screen wrappers.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo(new StringBuilder("** Activity (main) Create ").append(isFirst ? "(first time)" : "")
                    .append(" **").toString());
            // activity_create gets isFirst, which is true only for the first creation in the
            // process.
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Rechecked after activity_create; the resume event is raised only for the instance
            // that is still current.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // Rebuilds the options menu so items added during activity_create appear; called
                // by reflection and only on API 11 and up.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu", (Class<?>[]) null).invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * Builds the options menu from menuItems unless an oncreateoptionsmenu hook handles it;
     * returning false when no items were added tells Android not to show a menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists; onOptionsItemSelected then turns home
            // clicks into that event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", (Class<?>[]) null).invoke(this, (Object[]) null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> items = this.menuItems;
        if (items == null) {
            return false;
        }
        for (B4AMenuItem item : items) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // Items flagged addToBar are shown in the action bar when there is room.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem,
                                MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each click raises the lower-cased event name plus _click, with the item's title as
            // sender.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return main.class;
    }

    /**
     * Lets a hook take the key first, then passes it to activity_keypress if that handler exists;
     * with no handler, or when the handler declines, Android's default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and up the back key is consumed at once and its handler runs later from
            // the main-thread handler, so its result can no longer undo the consumption;
            // HandleKeyDelayed.run then finishes the activity itself if the handler returns false.
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            // Other keys are handled synchronously, so a false result from the handler falls
            // through to the default handling.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same pattern as onKeyDown for activity_keyup, but always synchronous: a null or true result
     * consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the one the
        // activity started with.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Raises activity_pause for the current instance with userClosed equal to isFinishing, then,
     * unless dontPause is set, marks the process paused and clears mostCurrent so static handlers
     * stop reaching this instance.
     */
    @Override
    public void onPause() {
        super.onPause();
        // _activity is null until afterFirstLayout, so a pause before the first layout raises
        // nothing; a stale instance that is no longer current is skipped too.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance going to the background, not one that is finishing, is remembered for a
        // later onCreate to finish.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference so a destroyed instance is not finished again by a later onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Makes this instance current again; the resume event itself runs from a posted ResumeMessage,
     * or from afterFirstLayout on the first resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null while the activity waits for its first layout
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Results are forwarded to processBA before the hook runs; the hook receives only the two
     * codes, not the data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals to recreate this activity's view wrappers and
     * reset per-screen values.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises activity_permissionresult once per permission with its name and whether it was
     * granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // One event is raised per permission, and the code indexes both arrays by the same
            // position.
            Object[] o = {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * True while an activity is current; false between onPause and the next onResume unless
     * dontPause is set.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

    /**
     * Builds the screen, loads settings, opens the word database (copying the bundled one on first
     * run), starts the bundled-database comparison, prepares both canvases and the interstitial,
     * and measures the screen. Runs after _globals, which supplies the empty wrappers initialized
     * here.
     */
    public static String _activity_create(boolean firstTime) throws Exception {
        // Loaded before every other step, since the later steps set text, checks and canvases on
        // the views of this layout.
        mostCurrent._activity.LoadLayout("main", mostCurrent.activityBA);
        mostCurrent._ime.Initialize("Ime");
        mostCurrent._nikudletterlistupdateword.Initialize();
        _setstatusbarcolor(Colors.RGB(0, 158, 200));
        mostCurrent._mainfilelist.Initialize();
        // The queue is a process-wide list but is re-initialized on every create, so a queue from
        // an earlier instance is dropped.
        _toaddwords.Initialize();
        mostCurrent._wordrects.Initialize();
        // This format is used for the date on each list row and in the file details dialog.
        DateTime.setDateFormat("dd/MM/yyyy");
        _makedir();
        _loadsettings();
        // The bundled database is copied only when none exists, so words saved by the user persist
        // across launches; newer bundled words are merged later by _checknewdbwitholddb instead.
        if (Common.Not(File.Exists(File.getDirInternal(), "wordsdb.db"))) {
            File.Copy(File.getDirAssets(), "wordsdb.db", File.getDirInternal(), "wordsdb.db");
        }
        _sql1.Initialize(File.getDirInternal(), "wordsdb.db", false);
        _sql1.ExecQuerySingleResult("PRAGMA journal_mode = wal");
        Common.LogImpl("2131092", _sql1.ExecQuerySingleResult("SELECT count(*) FROM words"), 0);
        // The comparison sleeps for 3 s before doing anything, so create continues at once and the
        // prompt, if any, appears later.
        _checknewdbwitholddb();
        _inanimation = false;
        // _makedir above creates the folder from the literal name, so the path may be assigned
        // after it.
        _docsfolder = File.Combine(File.getDirInternal(), "mylists");
        // Both canvases draw on panels from the layout and must be bound before any word is drawn.
        mostCurrent._nikudimcanvas.Initialize((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                mostCurrent._nikudwordpnl.getObject()));
        mostCurrent._wordrectcvs.Initialize((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                mostCurrent._nikudwordseperatpnl.getObject()));
        // The event prefix iad routes the ad callbacks to _iad_adclosed and
        // _iad_failedtoreceivead.
        mostCurrent._iad.Initialize(mostCurrent.activityBA, "iad", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // While starter._isshabbat is true this first load is skipped and _showad returns at once.
        if (!starter._isshabbat) {
            mostCurrent._iad.LoadAd(mostCurrent.activityBA);
        }
        // Measured here, after the layout is loaded; _drawtext and the slide animations use these
        // pixel sizes.
        _vpw = Common.PerXToCurrent(100.0F, mostCurrent.activityBA);
        _vph = Common.PerYToCurrent(100.0F, mostCurrent.activityBA);
        // Run last so that it rescales every text view the layout created.
        _resetuserfontscale();
        return "";
    }

    /**
     * Handles only the back key: any other key returns false, which makes HandleKeyDelayed fall
     * through to the default key handling. Back always returns true, so HandleKeyDelayed never
     * finishes the activity on back; exiting goes through ExitApplication.
     */
    public static boolean _activity_keypress(int keyCode) throws Exception {
        // switchObjectToInt returns 0 when keyCode equals KEYCODE_BACK, so any non-zero result
        // means another key.
        if (BA.switchObjectToInt(keyCode, KeyCodes.KEYCODE_BACK) != 0) {
            return false;
        }
        // A second back press within two seconds closes the app
        if (DateTime.getNow() - _lastbackclick < 2000L) {
            Common.ExitApplication();
        } else {
            // A press outside the window, for example 2500 ms after the last one, starts a new
            // window and shows the toast; one at 1500 ms would have exited.
            _lastbackclick = DateTime.getNow();
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u05dc\u05d7\u05e5 \u05e9\u05d5\u05d1 \u05db\u05d3\u05d9 \u05dc\u05e6\u05d0\u05ea."),
                    false);
        }
        return true;
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        return "";
    }

    /**
     * Runs as a resumable sub because the ad path sleeps; see ResumableSub_Activity_Resume.
     */
    public static void _activity_resume() throws Exception {
        new ResumableSub_Activity_Resume(null).resume(processBA, null);
    }

    /**
     * Rebuilds the queue from the editor text for the advanced mode and shows it on the tappable
     * word panel with the first word selected and loaded for editing. An empty editor only shows
     * an error; text with no queueable word leaves the panel hidden.
     */
    public static String _addallwordstopanel() throws Exception {
        if (mostCurrent._nikudet.getText().length() == 0) {
            Common.MsgboxAsync(BA.ObjectToCharSequence("\u05d0\u05d9\u05df \u05de\u05d9\u05dc\u05d9\u05dd \u05dc\u05e0\u05e7\u05d3, \u05e0\u05d0 \u05dc\u05e7\u05dc\u05d9\u05d3 \u05d8\u05e7\u05e1\u05d8 \u05e7\u05d5\u05d3\u05dd."),
                    BA.ObjectToCharSequence("\u05e9\u05d2\u05d9\u05d0\u05d4"), processBA);
            return "";
        }
        mostCurrent._nikudwordseperatpnl.setVisible(false);
        // Cleared first so words from an earlier build never mix with the new queue.
        _toaddwords.Clear();
        // Example: "ab, cd\nef" becomes "ab||cd|ef" and splits into ab, an empty piece, cd and ef;
        // the empty piece is skipped below.
        String txt = _repairtonikudtext(mostCurrent._nikudet.getText());
        String[] words = Regex.Split("\\|", txt);
        for (int i = 0; i <= words.length - 1; i++) {
            // A word is queued only if it is not empty and every character is in _hebrewletters;
            // repeats are kept, so a word that appears twice is queued twice.
            if (words[i].length() != 0 && _islegalhebrewword(words[i])) {
                _toaddwords.Add(words[i]);
            }
        }
        if (_toaddwords.getSize() > 0) {
            mostCurrent._nikudwordseperatpnl.setVisible(true);
            mostCurrent._nikudwordseperatpnl.BringToFront();
            // Selection index 0 matches the word passed to _setnikudtoword on the next line.
            _drawtext(_toaddwords, 0);
            _setnikudtoword(BA.ObjectToString(_toaddwords.Get(0)));
        } else {
            mostCurrent._nikudwordseperatpnl.setVisible(false);
        }
        return "";
    }

    /**
     * Simple-mode queue builder: checks that the editor has at least one queueable character,
     * clears the lower part of the editor panel while keeping the text, queues the words and loads
     * the first one; the count label shows how many were queued.
     */
    public static String _addlegalwordsnow() throws Exception {
        if (_haslegalwords(mostCurrent._nikudet.getText())) {
            _toaddwords.Clear();
            String txt = _repairtonikudtext(mostCurrent._nikudet.getText());
            // Besides clearing the canvas and lists, this also empties _toaddwords again and
            // resets _originaltxt, so it must run before the queue is filled.
            _resetnikudpanelbottom(false);
            String[] words = Regex.Split("\\|", txt);
            for (int i = 0; i <= words.length - 1; i++) {
                if (words[i].length() != 0 && _islegalhebrewword(words[i])) {
                    _toaddwords.Add(words[i]);
                }
            }
            if (_toaddwords.getSize() > 0) {
                mostCurrent._wordscount.setVisible(true);
                mostCurrent._wordscount.BringToFront();
                // Shows the total count, repeats included; the label is hidden again when nothing
                // qualifies.
                mostCurrent._wordscount.setText(BA.ObjectToCharSequence(_toaddwords.getSize()));
                String firstWord = BA.ObjectToString(_toaddwords.Get(0));
                if (firstWord.equals("")) {
                    return "";
                }
                _setnikudtoword(firstWord);
            } else {
                mostCurrent._wordscount.setVisible(false);
            }
        } else {
            Common.MsgboxAsync(BA.ObjectToCharSequence("\u05d0\u05d9\u05df \u05de\u05d9\u05dc\u05d9\u05dd \u05dc\u05e0\u05e7\u05d3, \u05e0\u05d0 \u05dc\u05e7\u05dc\u05d9\u05d3 \u05d8\u05e7\u05e1\u05d8."),
                    BA.ObjectToCharSequence("\u05e9\u05d2\u05d9\u05d0\u05d4"), processBA);
        }
        return "";
    }

    /**
     * Fills in every queued word that has a stored form: for each one found in the words table,
     * the editor text gets that stored form in place of the word, then the editing area is cleared
     * and the queue is rebuilt from the new text in the current mode. The toast reports how many
     * queue entries had a stored form.
     */
    public static String _autonikud() throws Exception {
        if (_toaddwords.getSize() == 0) {
            Common.MsgboxAsync(BA.ObjectToCharSequence("\u05d9\u05e9 \u05e7\u05d5\u05d3\u05dd \u05dc\u05d4\u05e7\u05dc\u05d9\u05d3 \u05d8\u05e7\u05e1\u05d8 \u05d5\u05dc\u05dc\u05d7\u05d5\u05e5 \u05e2\u05dc \u05d4\u05ea\u05d7\u05dc \u05e0\u05d9\u05e7\u05d5\u05d3."),
                    BA.ObjectToCharSequence("\u05e9\u05d2\u05d9\u05d0\u05d4"), processBA);
            return "";
        }
        int counter = 0;
        for (int i = 0; i <= _toaddwords.getSize() - 1; i++) {
            String word = BA.ObjectToString(_toaddwords.Get(i));
            // Two queries per word: a count to test presence and a select for the stored value,
            // which is base64 text decoded by _base64toobject.
            if (Double.parseDouble(_sql1.ExecQuerySingleResult2("SELECT count(*) FROM words WHERE word = ?",
                    new String[]{word})) > 0.0) {
                String storedNikud = _sql1.ExecQuerySingleResult2("SELECT wordnikud FROM words WHERE word = ?",
                        new String[]{word});
                EditTextWrapper et = mostCurrent._nikudet;
                // String.replace changes every occurrence in the whole text; a repeated queue
                // entry still adds to counter even though the first pass already replaced every
                // occurrence.
                et.setText(BA.ObjectToCharSequence(et.getText()
                        .replace(word, BA.ObjectToString(_base64toobject(storedNikud)))));
                counter++;
            }
        }
        // The editing area is cleared because the loaded word may just have been filled in.
        mostCurrent._nikudsolutionword.setText(BA.ObjectToCharSequence(""));
        B4XCanvas cvs = mostCurrent._nikudimcanvas;
        cvs.ClearRect(cvs.getTargetRect());
        cvs.DrawRect(cvs.getTargetRect(), Colors.White, true, 0.0F);
        mostCurrent._nikudimcanvas.Invalidate();
        mostCurrent._nikudnikudclv._clear();
        // The queue is rebuilt so it reflects the updated text; whether a filled-in word drops out
        // depends on whether its stored form still passes _islegalhebrewword.
        if (_simplenikud) {
            _addlegalwordsnow();
        } else {
            _addallwordstopanel();
        }
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u05e2\u05d5\u05d3\u05db\u05e0\u05d5 " + BA.NumberToString(counter)
                + " \u05de\u05d9\u05dc\u05d9\u05dd \u05e2\u05dd \u05e0\u05d9\u05e7\u05d5\u05d3 \u05d0\u05d5\u05d8\u05d5\u05de\u05d8\u05d9."),
                false);
        return "";
    }

    /**
     * Inverse of _objecttobase64; an input that decodes to zero bytes returns "" rather than going
     * to the deserializer.
     */
    public static Object _base64toobject(String b64) throws Exception {
        B4XSerializator serializator = new B4XSerializator();
        byte[] bytes = new StringUtils().DecodeBase64(b64);
        if (bytes.length == 0) {
            return "";
        }
        return serializator.ConvertBytesToObject(bytes);
    }

    /**
     * Like every resumable entry point here, this returns to the caller at the first Sleep or Wait
     * For and the rest runs later.
     */
    public static void _checkforupdates() throws Exception {
        new ResumableSub_checkforupdates(null).resume(processBA, null);
    }

    public static void _checknewdbwitholddb() throws Exception {
        new ResumableSub_checkNewDBwithOldDB(null).resume(processBA, null);
    }

    /**
     * Builds a content URI for dir/fileName through androidx FileProvider.getUriForFile, with the
     * package name plus ".provider" as authority; getUriForFile throws IllegalArgumentException if
     * the file lies outside the paths configured for that authority. The share action passes the
     * result as EXTRA_STREAM.
     */
    public static Object _createfileprovideruri(String dir, String fileName) throws Exception {
        JavaObject fileProvider = new JavaObject();
        JavaObject context = new JavaObject();
        context.InitializeContext(processBA);
        fileProvider.InitializeStatic("androidx.core.content.FileProvider");
        JavaObject fileToShare = new JavaObject();
        fileToShare.InitializeNewInstance("java.io.File", new Object[]{dir, fileName});
        return fileProvider.RunMethod("getUriForFile",
                new Object[]{context.getObject(), B4AApplication.getPackageName() + ".provider", fileToShare.getObject()});
    }

    /**
     * Builds one variant tile: a white panel of the given size tagged with its text, holding a
     * centred single-line label inset 3% on each side. Example: width 80 and height 120 give a
     * label at x = 2 with width 75 (0.94 × 80 truncated) and height 120.
     */
    public static PanelWrapper _createitemletters(String txt, float width, float height) throws Exception {
        PanelWrapper pnl = new PanelWrapper();
        pnl.Initialize(mostCurrent.activityBA, "");
        pnl.setColor(Colors.White);
        pnl.setWidth((int) width);
        int h = (int) height;
        pnl.setHeight(h);
        pnl.setTag(txt);
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(mostCurrent.activityBA, "");
        lbl.setText(BA.ObjectToCharSequence(txt));
        lbl.setTextSize(_fontadjust + 20);
        lbl.setGravity(Gravity.CENTER);
        lbl.setTextColor(Colors.Black);
        lbl.setSingleLine(true);
        double w = width;
        pnl.AddView(lbl.getObject(), (int) (0.03 * w), 0, (int) (w * 0.94), h);
        return pnl;
    }

    /**
     * Builds one list row for the file named title: a grey backing panel, a slightly smaller white
     * card over it, the name, the file's last-modified date, a menu icon and a thin divider, laid
     * out as fractions of the row size. Example: width 1000 and height 140 put the card at y 4
     * with height 122, the text strips at height 126 and the divider at y 105. The row's event
     * prefix is mainitem and its tag is the file name; the icon's prefix is mainitemmenu and its
     * tag is the row index.
     */
    public static B4XViewWrapper _createitem(int index, String title, float width, float height) throws Exception {
        PanelWrapper pnl = new PanelWrapper();
        pnl.Initialize(mostCurrent.activityBA, "mainitem");
        B4XViewWrapper p = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                pnl.getObject());
        p.setColor(Colors.Transparent);
        p.setWidth((int) width);
        p.setHeight((int) height);
        p.setTag(title);
        PanelWrapper p3 = new PanelWrapper();
        p3.Initialize(mostCurrent.activityBA, "");
        p3.setColor(Colors.White);
        PanelWrapper p2 = new PanelWrapper();
        p2.Initialize(mostCurrent.activityBA, "");
        p2.setColor(Colors.RGB(231, 231, 231));
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(mostCurrent.activityBA, "");
        lbl.setText(BA.ObjectToCharSequence(title));
        lbl.setTextColor(Colors.RGB(91, 91, 91));
        lbl.setGravity(Gravity.CENTER_VERTICAL + Gravity.LEFT);
        lbl.setTextSize(15.0F);
        LabelWrapper ico = new LabelWrapper();
        ico.Initialize(mostCurrent.activityBA, "mainitemmenu");
        ico.setGravity(Gravity.CENTER);
        ico.setTypeface(TypefaceWrapper.getFONTAWESOME());
        ico.setText(BA.ObjectToCharSequence(Common.Chr(0xF142)));
        ico.setTextColor(Colors.RGB(91, 91, 91));
        ico.setTextSize(24.0F);
        ico.setTag(index);
        LabelWrapper lbldate = new LabelWrapper();
        lbldate.Initialize(mostCurrent.activityBA, "");
        // The date is the file's last-modified time, read from _docsfolder and shown in the format
        // set in _activity_create.
        lbldate.setText(BA.ObjectToCharSequence(DateTime.Date(File.LastModified(_docsfolder, title))));
        lbldate.setTextColor(Colors.RGB(91, 91, 91));
        lbldate.setGravity(Gravity.CENTER + Gravity.RIGHT);
        lbldate.setTextSize(13.0F);
        PanelWrapper linep = new PanelWrapper();
        linep.Initialize(mostCurrent.activityBA, "");
        linep.setColor(Colors.RGB(230, 230, 230));
        double w = width;
        double h = height;
        p.AddView(p2.getObject(), (int) (w * 0.025), (int) (0.025 * h), (int) (w * 0.955), (int) (h * 0.95));
        p.AddView(p3.getObject(), 0, (int) (h * 0.035), (int) (0.965 * w), (int) (0.875 * h));
        int rowHeight = (int) (0.9 * h);
        p.AddView(lbl.getObject(), (int) (0.1 * w), 0, (int) (0.6 * w), rowHeight);
        p.AddView(lbldate.getObject(), (int) (0.55 * w), 0, (int) (0.25 * w), rowHeight);
        p.AddView(ico.getObject(), (int) (0.8 * w), 0, (int) (0.15 * w), rowHeight);
        p.AddView(linep.getObject(), (int) (0.075 * w), (int) (h * 0.75), (int) (w * 0.85), Common.DipToCurrent(2));
        return p;
    }

    /**
     * Euclidean distance; the word hit test passes zeros for one axis to get |x - centerX| or |y -
     * centerY| alone.
     */
    public static double _distance(float x1, float x2, float y1, float y2) throws Exception {
        double dx = x2 - x1;
        double dy = y2 - y1;
        return Common.Sqrt(dx * dx + dy * dy);
    }

    public static String _downloaddb_click() throws Exception {
        _checkforupdates();
        return "";
    }

    /**
     * Lays out the words of l right to left in rows on the word panel, the word at selectItem in
     * red and the others in black, and rebuilds _wordrects with one hit record per drawn word.
     */
    public static String _drawtext(List l, int selectItem) throws Exception {
        B4XCanvas cvs = mostCurrent._wordrectcvs;
        int i = 1;
        cvs.DrawRect(cvs.getTargetRect(), Colors.White, true, 0.0F);
        mostCurrent._wordrects.Clear();
        // Text starts 1% of the screen width in from the right edge of the panel; x is the right
        // edge of the next word and moves left.
        float startX = (float) (mostCurrent._nikudwordseperatpnl.getWidth() - _vpw * 0.01);
        B4XViewWrapper.B4XFont f = B4XViewWrapper.XUI.CreateDefaultFont(_fontadjust + 17);
        // Rows are an eighth of the panel height and row i has its baseline at i × vh, so rows
        // beyond the eighth fall below the panel.
        float vh = (float) (mostCurrent._nikudwordseperatpnl.getHeight() / 8.0);
        float x = startX;
        for (int wordNr = 0; wordNr <= l.getSize() - 1; wordNr++) {
            String txt = BA.ObjectToString(l.Get(wordNr));
            if (txt.length() != 0) {
                String prefix;
                // Every word after the first is measured with a 0 glyph on each side, so the
                // measured width includes spacing that separates it from its neighbour; only the
                // word itself is drawn.
                if (wordNr == 0) {
                    prefix = "";
                } else {
                    prefix = "0";
                }
                B4XCanvas.B4XRect r = mostCurrent._wordrectcvs.MeasureText(prefix + txt + prefix, f);
                // Wrap to the next line when the word does not fit
                if (x - r.getWidth() < _vpw * 0.1) {
                    // Example: screen width 1000 gives a limit of 100; with x = 300 a word
                    // measuring 250 would end at 50, so it moves to the next row.
                    i++;
                    // The first word on a new row is measured without the padding and starts again
                    // at startX.
                    r = mostCurrent._wordrectcvs.MeasureText(txt, f);
                    x = startX;
                }
                if (selectItem == wordNr) {
                    mostCurrent._wordrectcvs.DrawText(processBA, txt,
                            (float) Double.parseDouble(Common.NumberFormat2(x - r.getWidth(), 1, 0, 0, false)),
                            i * vh, f, Colors.Red, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                } else {
                    mostCurrent._wordrectcvs.DrawText(processBA, txt,
                            (float) Double.parseDouble(Common.NumberFormat2(x - r.getWidth(), 1, 0, 0, false)),
                            i * vh, f, Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                }
                _wordandrect wd = new _wordandrect();
                wd.Initialize();
                wd.r = r;
                wd.txt = txt;
                // Centre of the measured box horizontally and of the row band vertically, half a
                // row above the baseline; the hit test compares taps against these.
                wd.centerX = (float) ((x - r.getWidth()) + r.getWidth() / 2.0);
                wd.centerY = (float) (i * vh - vh / 2.0);
                wd.wordheight = vh;
                mostCurrent._wordrects.Add(wd);
                // The padded width is subtracted, which leaves the spacing before the next word.
                x -= r.getWidth();
            }
        }
        mostCurrent._wordrectcvs.Invalidate();
        return "";
    }

    /**
     * Grey filler row used after the last file; its tag is the index passed in (999 from
     * _reloadmainlists), which _mainitem_click ignores.
     */
    public static B4XViewWrapper _emptyitem(int index, float width, float height) throws Exception {
        PanelWrapper pnl = new PanelWrapper();
        pnl.Initialize(mostCurrent.activityBA, "mainitem");
        B4XViewWrapper p = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                pnl.getObject());
        p.setColor(Colors.RGB(231, 231, 231));
        p.setWidth((int) width);
        p.setHeight((int) height);
        p.setTag(index);
        return p;
    }

    /**
     * Renames through java.io.File.renameTo and returns its result, false when the rename did not
     * happen; both callers reload the list whatever it returns.
     */
    public static boolean _filemoverename(String dir, String oldName, String newDir, String newName) throws Exception {
        JavaObject oldFile = new JavaObject();
        JavaObject newFile = new JavaObject();
        oldFile.InitializeNewInstance("java.io.File", new Object[]{dir, oldName});
        newFile.InitializeNewInstance("java.io.File", new Object[]{newDir, newName});
        return BA.ObjectToBoolean(oldFile.RunMethod("renameTo", new Object[]{newFile.getObject()}));
    }

    /**
     * Refills the variant list for one letter: each string from getallhebrewletters._setnikud
     * becomes a tile an eighth of the list width wide and the list's full height, with the string
     * as its value, and the list scrolls back to the first tile.
     */
    public static String _fillnikudclv(String letter) throws Exception {
        mostCurrent._nikudnikudclv._clear();
        List l = new List();
        l.Initialize();
        // An empty result leaves the list empty and skips the scroll below.
        l.AddAll(getallhebrewletters._setnikud(mostCurrent.activityBA, letter));
        for (int i = 0; i <= l.getSize() - 1; i++) {
            String txt = BA.ObjectToString(l.Get(i));
            customlistview clv = mostCurrent._nikudnikudclv;
            double clvWidth = mostCurrent._nikudnikudclv._asview().getWidth();
            clv._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _createitemletters(txt, (float) (clvWidth / 8.0), mostCurrent._nikudnikudclv._asview().getHeight())
                    .getObject()), txt);
        }
        if (mostCurrent._nikudnikudclv._getsize() > 0) {
            mostCurrent._nikudnikudclv._scrolltoitem(0);
        }
        return "";
    }

    /**
     * Scales a byte count by 1024 while it exceeds 1024, dropping the fraction each step. Example:
     * 5,000,000 becomes 4882 kb and then 4 mb, shown as "4 mb"; a count of exactly 1024 stays
     * "1024 byte".
     */
    public static String _getsizeshort(long size) throws Exception {
        String[] sizes = new String[]{"byte", "kb", "mb", "gb", "tb"};
        int place = 0;
        while (size > 1024L) {
            size = (long) (size / 1024.0);
            place++;
        }
        return Common.NumberFormat2(size, 1, 2, 0, false) + " " + sizes[place];
    }

    /**
     * Recreates this activity's view wrappers and helper lists before the layout loads and resets
     * a few static values; runs through the globals event on each activity creation, so objects of
     * a previous instance are not reused.
     */
    public static String _globals() throws Exception {
        mostCurrent._mainclv = new customlistview();
        mostCurrent._mainimgpnl = new PanelWrapper();
        mostCurrent._mainpnl = new PanelWrapper();
        mostCurrent._ime = new IME();
        mostCurrent._mainadd = new LabelWrapper();
        mostCurrent._mainclvpnl = new PanelWrapper();
        mostCurrent._mainpnlin = new PanelWrapper();
        mostCurrent._mainfilelist = new List();
        mostCurrent._nikudsolutionword = new LabelWrapper();
        mostCurrent._nikudnikudclv = new customlistview();
        mostCurrent._nikudwordpnl = new PanelWrapper();
        mostCurrent._nikudet = new EditTextWrapper();
        mostCurrent._nikudpnltitle = new LabelWrapper();
        mostCurrent._nikudpnlsubtitle = new LabelWrapper();
        mostCurrent._nikudpnl = new PanelWrapper();
        _vpw = 0.0F;
        _vph = 0.0F;
        mostCurrent._nikudimcanvas = new B4XCanvas();
        mostCurrent._wordrectcvs = new B4XCanvas();
        mostCurrent._nikudletterlistupdateword = new List();
        _originaltxt = "";
        mostCurrent._wordscount = new LabelWrapper();
        mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
        mostCurrent._nikudwordseperatpnl = new PanelWrapper();
        mostCurrent._nikudwordeditback = new LabelWrapper();
        mostCurrent._wordrects = new List();
        mostCurrent._settingspnl = new PanelWrapper();
        mostCurrent._settingspnlin = new PanelWrapper();
        mostCurrent._settingssimple = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._settingsadvance = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._settingsfontfactor = new LabelWrapper();
        _lastbackclick = 0L;
        return "";
    }

    /**
     * True as soon as one character of txt is in _hebrewletters; empty text is false. Simple mode
     * uses it to refuse text with nothing to queue.
     */
    public static boolean _haslegalwords(String txt) throws Exception {
        if (txt.length() == 0) {
            return false;
        }
        for (int i = 0; i <= txt.length() - 1; i++) {
            String l = BA.ObjectToString(txt.charAt(i));
            if (_hebrewletters.contains(l)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the ripple overlay that ResumableSub_showFadePanel left in _mainadd's tag and resets
     * the tag to "", so a second call finds no ViewGroup and does nothing.
     */
    public static String _hidefadepanel() throws Exception {
        if (mostCurrent._mainadd.getTag() instanceof ViewGroup) {
            ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    mostCurrent._mainadd.getTag())).RemoveView();
            mostCurrent._mainadd.setTag("");
        }
        return "";
    }

    /**
     * Fades the settings panel out; a call made while another animation runs is dropped.
     */
    public static void _hidesettingspnl() throws Exception {
        new ResumableSub_hidesettingspnl(null).resume(processBA, null);
    }

    /**
     * Loads the next interstitial as soon as one is closed, so _showad can find it ready.
     */
    public static String _iad_adclosed() throws Exception {
        Common.LogImpl("2524289", "ad closed", 0);
        mostCurrent._iad.LoadAd(mostCurrent.activityBA);
        return "";
    }

    public static String _iad_failedtoreceivead(String mesg) throws Exception {
        Common.LogImpl("2589825", "failed to receive ad: " + mesg, 0);
        return "";
    }

    /**
     * Handles the file-row popup menu; itemId is one of the ids given in _mainitemmenu_click and
     * itemText is used as a file name inside _docsfolder.
     */
    public static void _ilmenu_click(int itemId, String itemText) throws Exception {
        new ResumableSub_ilmenu_Click(null, itemId, itemText).resume(processBA, null);
    }

    /**
     * An empty word passes, since the loop never runs; both queue builders test the length first.
     */
    public static boolean _islegalhebrewword(String word) throws Exception {
        // A word is legal only if every character is a Hebrew letter
        for (int i = 0; i <= word.length() - 1; i++) {
            String letter = BA.ObjectToString(word.charAt(i));
            if (!_hebrewletters.contains(letter)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the editor panel on a file; ignored while an animation runs.
     */
    public static void _loadnikudpanel(String textFileName) throws Exception {
        new ResumableSub_loadnikudpanel(null, textFileName).resume(processBA, null);
    }

    /**
     * Reads the font offset and mode from setfont.txt and nikudmode.txt and mirrors them in the
     * settings controls. Missing files mean offset 0 and simple mode; a mode file holding anything
     * but 1 means advanced mode.
     */
    public static String _loadsettings() throws Exception {
        if (File.Exists(File.getDirInternal(), "setfont.txt")) {
            // The file holds a number parsed as double and truncated to int; text that is not a
            // number makes parseDouble throw.
            _fontadjust = (int) Double.parseDouble(File.ReadString(File.getDirInternal(), "setfont.txt"));
            mostCurrent._settingsfontfactor.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_fontadjust, 1, 0, 0, false)));
        } else {
            _fontadjust = 0;
            mostCurrent._settingsfontfactor.setText(BA.ObjectToCharSequence(Common.NumberFormat2(0, 1, 0, 0, false)));
        }
        if (File.Exists(File.getDirInternal(), "nikudmode.txt")) {
            // Only the value 1 selects simple mode; 0, written by the advanced button, or any
            // other number selects advanced.
            if ((int) Double.parseDouble(File.ReadString(File.getDirInternal(), "nikudmode.txt")) == 1) {
                _simplenikud = true;
                mostCurrent._settingssimple.setChecked(true);
                mostCurrent._settingsadvance.setChecked(false);
            } else {
                _simplenikud = false;
                mostCurrent._settingssimple.setChecked(false);
                mostCurrent._settingsadvance.setChecked(true);
            }
        } else {
            _simplenikud = true;
            mostCurrent._settingssimple.setChecked(true);
            mostCurrent._settingsadvance.setChecked(false);
        }
        return "";
    }

    /**
     * The add button asks for a name for a new, empty file.
     */
    public static String _mainadd_click() throws Exception {
        _showrippleinputbox("", false);
        return "";
    }

    public static String _mainimgpnl_click() throws Exception {
        return "";
    }

    public static String _mainitem_click() throws Exception {
        PanelWrapper sender = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                Common.Sender(mostCurrent.activityBA));
        // 999 marks the empty filler item at the end of the list
        if (!sender.getTag().equals(999)) {
            // Tags of real rows are file names; a file that no longer exists gets the error
            // message instead of opening.
            String file = BA.ObjectToString(sender.getTag());
            if (File.Exists(_docsfolder, file)) {
                _loadnikudpanel(BA.ObjectToString(sender.getTag()));
            } else {
                Common.MsgboxAsync(BA.ObjectToCharSequence("\u05e7\u05d5\u05d1\u05e5 \u05d1\u05e9\u05dd: " + file
                        + "\u05dc\u05d0 \u05e7\u05d9\u05d9\u05dd."),
                        BA.ObjectToCharSequence("\u05e9\u05d2\u05d9\u05d0\u05d4"), processBA);
            }
        }
        return "";
    }

    /**
     * Opens the four-icon popup for one file row just below that row. The y position adds the tops
     * of the three containers, index rows of height h plus 4 dip each, minus the scroll offset,
     * plus one row. Example: containers at 200 in total, h = 140, index 2, 4 dip = 4 px and no
     * scroll give 200 + 8 + 280 + 140 = 628.
     */
    public static String _mainitemmenu_click() throws Exception {
        ilsmenu menu = new ilsmenu();
        LabelWrapper sender = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                Common.Sender(mostCurrent.activityBA));
        // Row height as in _reloadmainlists: a seventh of the list height.
        float h = (float) (mostCurrent._mainclv._asview().getHeight() / 7.0);
        double listTop = mostCurrent._mainpnlin.getTop() + mostCurrent._mainclvpnl.getTop()
                + mostCurrent._mainclv._asview().getTop();
        double index = BA.ObjectToNumber(sender.getTag());
        double dipGap = Common.DipToCurrent(4);
        double scrollOffset = mostCurrent._mainclv._sv.getScrollViewOffsetY();
        // The menu opens just below the tapped row
        menu._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "ilmenu",
                Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                (int) ((float) (listTop + index * dipGap + (index * h - scrollOffset)) + h),
                BA.ObjectToString(mostCurrent._mainfilelist.Get((int) BA.ObjectToNumber(sender.getTag()))));
        // Ids 0 to 3 are the values _ilmenu_click switches on.
        menu._additem(0, BA.ObjectToString(Common.Chr(58829)),
                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),
                Colors.Red, 24);
        menu._additem(1, BA.ObjectToString(Common.Chr(57701)),
                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),
                Colors.DarkGray, 26);
        menu._additem(2, BA.ObjectToString(Common.Chr(59405)),
                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),
                Colors.DarkGray, 21);
        menu._additem(3, BA.ObjectToString(Common.Chr(59535)),
                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),
                Colors.DarkGray, 25);
        menu._show(true);
        return "";
    }

    public static void _mainmenu_click() throws Exception {
        new ResumableSub_mainmenu_Click(null).resume(processBA, null);
    }

    public static String _mainpnl_click() throws Exception {
        return "";
    }

    /**
     * Creates mylists under internal storage on first use; _docsfolder later points there.
     */
    public static String _makedir() throws Exception {
        if (!File.Exists(File.getDirInternal(), "mylists")) {
            File.MakeDir(File.getDirInternal(), "mylists");
        }
        return "";
    }

    /**
     * Any text change marks the open file unsaved, which the back handler of the editor panel
     * checks.
     */
    public static String _nikudet_textchanged(String oldText, String newText) throws Exception {
        if (_filesaved) {
            _filesaved = false;
        }
        return "";
    }

    public static void _nikudmenubtn_click() throws Exception {
        new ResumableSub_nikudmenubtn_Click(null).resume(processBA, null);
    }

    /**
     * Handles a tap on a variant tile: an empty value does nothing; otherwise the chosen variant
     * replaces the letter at _letterpos, the solution label is rebuilt, and editing moves to the
     * next letter.
     */
    public static String _nikudnikudclv_itemclick(int position, Object value) throws Exception {
        if (value.equals("")) {
            return "";
        }
        // Position 14 expands the list for the chosen letter
        if (position == 14) {
            _fillnikudclv(BA.ObjectToString(value));
            return "";
        }
        // RemoveAt then InsertAt at the same index swaps in the variant while the list keeps its
        // length, so positions stay aligned with _originaltxt.
        mostCurrent._nikudletterlistupdateword.RemoveAt(_letterpos);
        mostCurrent._nikudletterlistupdateword.InsertAt(_letterpos, value);
        mostCurrent._nikudsolutionword.setText(BA.ObjectToCharSequence(_updatedstring()));
        // Clamped to the last letter: with 3 letters and _letterpos 2 the new position is min(3,
        // 2) = 2, so further picks keep replacing the last letter.
        _letterpos = (int) Common.Min(_letterpos + 1, mostCurrent._nikudletterlistupdateword.getSize() - 1);
        _redrawnikudimcanvas(_originaltxt, _letterpos);
        // The variants offered next belong to the original letter at the new position, not to a
        // variant already chosen there.
        _fillnikudclv(BA.ObjectToString(_originaltxt.charAt(_letterpos)));
        return "";
    }

    /**
     * Tapping the panel background hides the keyboard and takes focus from the editor.
     */
    public static String _nikudpnl_click() throws Exception {
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        _removefocus(mostCurrent._nikudet);
        return "";
    }

    public static void _nikudpnlback_click() throws Exception {
        new ResumableSub_nikudpnlback_Click(null).resume(processBA, null);
    }

    /**
     * Overwrites the file named in the title's tag, set when the file was loaded, with the editor
     * text.
     */
    public static String _nikudpnlsave_click() throws Exception {
        String fileName = BA.ObjectToString(mostCurrent._nikudpnltitle.getTag());
        // WriteString replaces the whole file content.
        File.WriteString(_docsfolder, fileName, mostCurrent._nikudet.getText());
        _filesaved = true;
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u05e7\u05d5\u05d1\u05e5 \u05e0\u05e9\u05de\u05e8 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4."),
                false);
        return "";
    }

    /**
     * _startnikudshortcut fills the queue synchronously before its first Sleep, so _autonikud sees
     * the new queue; the ad call in the shortcut runs a second later.
     */
    public static String _nikudstart_click() throws Exception {
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        _startnikudshortcut();
        _autonikud();
        return "";
    }

    /**
     * Leaves the word panel and returns to editing the text.
     */
    public static String _nikudwordeditback_click() throws Exception {
        mostCurrent._nikudwordseperatpnl.setVisible(false);
        mostCurrent._nikudet.RequestFocus();
        return "";
    }

    /**
     * Selects a letter on the word canvas from a tap: on finger-up the tap's x maps to a cell
     * counted from the right, and a cell beyond the word's length is ignored.
     */
    public static String _nikudwordpnl_touch(int action, float x, float y) throws Exception {
        // _originaltxt becomes non-empty only in _setnikudtoword, which redraws and so sets
        // _canvasletteramount. This check therefore also keeps the cell width below from dividing
        // by zero.
        if (_originaltxt.length() == 0) {
            return "";
        }
        if (action == MotionEvent.ACTION_UP) {
            // Example: panel width 800 and 16 cells give cells 50 wide; a tap at x = 790 gives 16
            // - 15 = 1, so letter 0, and a tap at x = 10 gives 16, which exceeds a 5-letter word
            // and is ignored.
            double cellWidth = (double) mostCurrent._nikudwordpnl.getWidth() / _canvasletteramount;
            int index = (int) (_canvasletteramount - Common.Floor(x / cellWidth));
            if (index > _originaltxt.length()) {
                return "";
            }
            // x equal to the panel width gives index 0; the max keeps the position at the first
            // letter.
            _letterpos = (int) Common.Max(index - 1, 0);
            _redrawnikudimcanvas(_originaltxt, _letterpos);
            _fillnikudclv(BA.ObjectToString(_originaltxt.charAt(_letterpos)));
        }
        return "";
    }

    public static String _nikudwordseperatpnl_click() throws Exception {
        return "";
    }

    /**
     * Hit-tests a finger-up on the word panel against _wordrects, first match in list order, and
     * makes that word the selected and loaded one; errors are logged and not rethrown.
     */
    public static String _nikudwordseperatpnl_touch(int action, float x, float y) throws Exception {
        if (mostCurrent._wordrects.getSize() == 0) {
            return "";
        }
        if (action == MotionEvent.ACTION_UP) {
            try {
                List rects = mostCurrent._wordrects;
                int size = rects.getSize();
                for (int i = 0; i < size; i++) {
                    _wordandrect w = (_wordandrect) rects.Get(i);
                    // A tap matches when it is less than half the word's width from its centre
                    // horizontally and less than a full row height from its centre vertically, so
                    // it can also match a word on the adjacent row; the earlier record then wins.
                    if (_distance(x, w.centerX, 0.0F, 0.0F) < w.r.getWidth() / 2.0
                            && _distance(0.0F, 0.0F, y, w.centerY) < w.wordheight) {
                        // i indexes both _wordrects and _toaddwords. The two line up only
                        // because _drawtext skips empty strings and the queue never holds any; an
                        // empty entry would shift every later hit by one word.
                        _drawtext(_toaddwords, i);
                        // The word goes through _removeallnikudnow before loading.
                        _setnikudtoword(_removeallnikudnow(BA.ObjectToString(_toaddwords.Get(i))));
                        return "";
                    }
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("22752535", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        }
        return "";
    }

    /**
     * Serializes obj with B4XSerializator and base64-encodes the bytes; this is the format kept in
     * the wordnikud column.
     */
    public static String _objecttobase64(Object obj) throws Exception {
        B4XSerializator serializator = new B4XSerializator();
        return new StringUtils().EncodeBase64(serializator.ConvertObjectToBytes(obj));
    }

    /**
     * Runs each module's process globals once per process, in a fixed order, turning any exception
     * into a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                hebrewcalendarutils._process_globals();
                dateutils._process_globals();
                _process_globals();
                starter._process_globals();
                getallhebrewletters._process_globals();
                httputils2service._process_globals();
                xuiviewsutils._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Creates the process-wide objects and resets process-wide values; _simplenikud starts false
     * here, but _loadsettings sets it from the settings file during create.
     */
    public static String _process_globals() throws Exception {
        _sql1 = new SQL();
        _toaddwords = new List();
        _lastadshown = 0L;
        _xui = new B4XViewWrapper.XUI();
        _letterpos = 0;
        _docsfolder = "";
        _filesaved = false;
        _inanimation = false;
        _hebrewletters = "\u05d0\u05d1\u05d2\u05d3\u05d4\u05d5\u05d6\u05d7\u05d8\u05d9\u05db\u05dc\u05de\u05e0\u05e1\u05e2\u05e4\u05e6\u05e7\u05e8\u05e9\u05ea\u05da\u05dd\u05df\u05e3\u05e5";
        _canvasletteramount = 0;
        _simplenikud = false;
        _fontadjust = 0;
        return "";
    }

    /**
     * Redraws the word canvas: clears it to white, draws each letter of wrd centred in its cell
     * and outlines the cell at pos in red with a 5-pixel stroke.
     */
    public static String _redrawnikudimcanvas(String wrd, int pos) throws Exception {
        B4XCanvas cvs = mostCurrent._nikudimcanvas;
        cvs.ClearRect(cvs.getTargetRect());
        cvs.DrawRect(cvs.getTargetRect(), Colors.White, true, 0.0F);
        // At least 16 cells, so words of up to 16 letters share one cell width and only longer
        // words make the cells narrower.
        _canvasletteramount = (int) Common.Max(16, wrd.length());
        float x = (float) ((double) mostCurrent._nikudwordpnl.getWidth() / _canvasletteramount);
        // Letters are drawn right to left, one cell each
        for (int a = 0; a <= wrd.length() - 1; a++) {
            String o = BA.ObjectToString(wrd.charAt(a));
            // Example: width 800 and 16 cells give x = 50; letter 0 sits in 750 to 800 and is
            // centred at 775, letter 2 is centred at 675.
            double left = mostCurrent._nikudwordpnl.getWidth() - (a + 1) * x;
            double height = mostCurrent._nikudwordpnl.getHeight();
            mostCurrent._nikudimcanvas.DrawText(processBA, o, (float) (left + x / 2.0),
                    (float) (height / 2.0 + Common.DipToCurrent(5)),
                    B4XViewWrapper.XUI.CreateDefaultFont(_fontadjust + 18), Colors.Black,
                    BA.getEnumFromString(Paint.Align.class, "CENTER"));
        }
        B4XCanvas.B4XRect r2 = new B4XCanvas.B4XRect();
        // The frame uses the same cell; with pos 2 it spans 650 to 698 horizontally and from 2 to
        // the canvas height vertically.
        float rectLeft = mostCurrent._nikudwordpnl.getWidth() - (pos + 1) * x;
        r2.Initialize(rectLeft, 2.0F, x - 2.0F + rectLeft,
                mostCurrent._nikudimcanvas.getTargetRect().getHeight());
        mostCurrent._nikudimcanvas.DrawRect(r2, Colors.Red, false, 5.0F);
        mostCurrent._nikudimcanvas.Invalidate();
        return "";
    }

    /**
     * Rebuilds the file list from _docsfolder. Each row is a seventh of the list height and has
     * its index as value; with no files the placeholder image panel is shown instead.
     */
    public static String _reloadmainlists() throws Exception {
        mostCurrent._mainclv._clear();
        mostCurrent._mainfilelist.Clear();
        // The order returned by ListFiles is the row order.
        mostCurrent._mainfilelist.AddAll(File.ListFiles(_docsfolder));
        if (mostCurrent._mainfilelist.getSize() > 0) {
            mostCurrent._mainimgpnl.setVisible(false);
            for (int i = 0; i <= mostCurrent._mainfilelist.getSize() - 1; i++) {
                String file = BA.ObjectToString(mostCurrent._mainfilelist.Get(i));
                float w = mostCurrent._mainclv._asview().getWidth();
                double h = mostCurrent._mainclv._asview().getHeight();
                // Row index i equals the position in _mainfilelist, which the menu icon uses to
                // look up the name.
                mostCurrent._mainclv._add(_createitem(i, file, w, (float) (h / 7.0)), i);
            }
            // A filler item keeps the last real item above the bottom controls
            if (mostCurrent._mainfilelist.getSize() > 8) {
                float w = mostCurrent._mainclv._asview().getWidth();
                double h = mostCurrent._mainclv._asview().getHeight();
                // Its tag 999 is what _mainitem_click skips.
                mostCurrent._mainclv._add(_emptyitem(999, w, (float) (h / 7.0)), 999);
            }
        } else {
            mostCurrent._mainimgpnl.setVisible(true);
            mostCurrent._mainimgpnl.BringToFront();
        }
        return "";
    }

    /**
     * Keeps only newline, tab and characters found in the allow string: digits, the listed
     * punctuation, the same letters as _hebrewletters, lowercase Latin letters, space and double
     * quote. Every other character is dropped, uppercase Latin letters included.
     */
    public static String _removeallnikudnow(String txt) throws Exception {
        String newString = "";
        for (int i = 0; i <= txt.length() - 1; i++) {
            String s = BA.ObjectToString(txt.charAt(i));
            if (s.equals("\n")) {
                newString = newString + "\n";
            } else if (s.equals("\t")) {
                newString = newString + "\t";
            } else if ("0123456789!@#$%^&*()_-=+}{][|\\';:?><.,\u05d0\u05d1\u05d2\u05d3\u05d4\u05d5\u05d6\u05d7\u05d8\u05d9\u05db\u05dc\u05de\u05e0\u05e1\u05e2\u05e4\u05e6\u05e7\u05e8\u05e9\u05ea\u05da\u05dd\u05df\u05e3\u05e5abcdefghijklmnopqrstuvwxyz \""
                    .contains(s)) {
                newString = newString + s;
            }
        }
        return newString;
    }

    /**
     * Clears focus by calling clearFocus on the underlying view through reflection.
     */
    public static String _removefocus(EditTextWrapper et) throws Exception {
        Reflection ref = new Reflection();
        ref.Target = et.getObject();
        ref.RunMethod("clearFocus");
        return "";
    }

    /**
     * Asks for confirmation, then strips the editor text with _removeallnikudnow and rebuilds the
     * queue.
     */
    public static void _removenikudnow() throws Exception {
        new ResumableSub_removenikudnow(null).resume(processBA, null);
    }

    /**
     * Turns newline, tab and the listed punctuation into spaces and then every space into |, the
     * separator the queue builders split on. Example: "ab, cd" becomes "ab||cd".
     */
    public static String _repairtonikudtext(String txt) throws Exception {
        return txt.replace("\n", " ").replace("\t", " ").replace(".", " ").replace(",", " ").replace("!", " ")
                .replace("?", " ").replace("(", " ").replace(")", " ").replace(")", " ").replace(" ", "|");
    }

    /**
     * Clears the canvas, queue, word panel, letter list and solution label, and reapplies text
     * sizes from _fontadjust. The editor text is cleared only when fullText is true.
     */
    public static String _resetnikudpanelbottom(boolean fullText) throws Exception {
        B4XCanvas cvs = mostCurrent._nikudimcanvas;
        cvs.ClearRect(cvs.getTargetRect());
        cvs.DrawRect(cvs.getTargetRect(), Colors.White, true, 0.0F);
        mostCurrent._nikudimcanvas.Invalidate();
        _toaddwords.Clear();
        mostCurrent._wordscount.setVisible(false);
        mostCurrent._nikudwordseperatpnl.setVisible(false);
        mostCurrent._nikudsolutionword.setText(BA.ObjectToCharSequence(""));
        mostCurrent._nikudnikudclv._clear();
        mostCurrent._nikudletterlistupdateword.Clear();
        _originaltxt = "";
        // Text sizes are reapplied from _fontadjust here, so a changed font setting shows once the
        // panel is reset.
        mostCurrent._nikudet.setTextSize(_fontadjust + 17);
        mostCurrent._nikudsolutionword.setTextSize(_fontadjust + 16);
        if (fullText) {
            mostCurrent._nikudet.setText(BA.ObjectToCharSequence(""));
        }
        return "";
    }

    public static String _resetuserfontscale() throws Exception {
        // Undo the system font scale so that layouts keep their designed text sizes
        try {
            double scale = Accessibility.Accessibility2.GetUserFontScale();
            // A scale of 1 or less is left alone; only enlarged system fonts are compensated.
            if (!(scale > 1.0)) {
                return "";
            }
            BA.IterableList views = mostCurrent._activity.GetAllViewsRecursive();
            int size = views.getSize();
            for (int i = 0; i < size; i++) {
                ConcreteViewWrapper cvw = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        views.Get(i));
                if (cvw.getObjectOrNull() instanceof TextView) {
                    LabelWrapper lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                            cvw.getObject());
                    double textSize = lbl.getTextSize();
                    // Example: scale 1.3 and size 20 give 15.38, rounded to 15.
                    lbl.setTextSize((float) Double.parseDouble(Common.NumberFormat2(textSize / scale, 1, 0, 0, false)));
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("2720910", "error", 0);
        }
        return "";
    }

    /**
     * Loads wrd for letter-by-letter editing: shows it as the solution, splits it into one entry
     * per character, selects letter 0, draws the canvas and fills the variants for the first
     * letter. wrd must be non-empty, since charAt(0) would throw; the callers keep it non-empty.
     */
    public static String _setnikudtoword(String wrd) throws Exception {
        mostCurrent._nikudsolutionword.setText(BA.ObjectToCharSequence(wrd));
        _letterpos = 0;
        mostCurrent._nikudletterlistupdateword.Clear();
        for (int i = 0; i <= wrd.length() - 1; i++) {
            String item = BA.ObjectToString(wrd.charAt(i));
            mostCurrent._nikudletterlistupdateword.Add(item);
        }
        _originaltxt = wrd;
        _redrawnikudimcanvas(wrd, _letterpos);
        _fillnikudclv(BA.ObjectToString(_originaltxt.charAt(_letterpos)));
        return "";
    }

    /**
     * On API 21 and up, sets the status bar colour through the window by reflection; the colour
     * only applies with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared,
     * hence the two flag calls first.
     */
    public static String _setstatusbarcolor(int color) throws Exception {
        if (Phone.getSdkVersion() >= 21) {
            JavaObject jo = new JavaObject();
            jo.InitializeContext(processBA);
            JavaObject window = jo.RunMethodJO("getWindow", (Object[]) Common.Null);
            window.RunMethod("addFlags", new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
            window.RunMethod("clearFlags", new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
            window.RunMethod("setStatusBarColor", new Object[]{color});
        }
        return "";
    }

    public static String _settingsadvance_checkedchange(boolean checked) throws Exception {
        // Unchecking, when simple mode is chosen, stores nothing.
        if (!checked) {
            return "";
        }
        // 0 makes _loadsettings choose advanced mode on the next start.
        File.WriteString(File.getDirInternal(), "nikudmode.txt", BA.NumberToString(0));
        _simplenikud = false;
        return "";
    }

    public static void _settingsbtn_click() throws Exception {
        new ResumableSub_settingsbtn_Click(null).resume(processBA, null);
    }

    public static String _settingsclose_click() throws Exception {
        _hidesettingspnl();
        return "";
    }

    public static String _settingsfontminus_click() throws Exception {
        LabelWrapper factor = mostCurrent._settingsfontfactor;
        // The label text holds the value: it is parsed, changed by one, shown, copied to
        // _fontadjust and written to setfont.txt. Sizes already on screen stay unchanged until they
        // are next set.
        factor.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(factor.getText()) - 1.0, 1, 0,
                0, false)));
        _fontadjust = (int) Double.parseDouble(mostCurrent._settingsfontfactor.getText());
        File.WriteString(File.getDirInternal(), "setfont.txt", mostCurrent._settingsfontfactor.getText());
        return "";
    }

    /**
     * Same as the minus handler with +1; neither handler limits the range.
     */
    public static String _settingsfontplus_click() throws Exception {
        LabelWrapper factor = mostCurrent._settingsfontfactor;
        factor.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(factor.getText()) + 1.0, 1, 0,
                0, false)));
        _fontadjust = (int) Double.parseDouble(mostCurrent._settingsfontfactor.getText());
        File.WriteString(File.getDirInternal(), "setfont.txt", mostCurrent._settingsfontfactor.getText());
        return "";
    }

    public static String _settingspnl_click() throws Exception {
        _hidesettingspnl();
        return "";
    }

    public static String _settingspnlin_click() throws Exception {
        return "";
    }

    /**
     * Checking simple mode writes 1 to nikudmode.txt; unchecking writes nothing, and the other
     * button's handler stores the new mode.
     */
    public static String _settingssimple_checkedchange(boolean checked) throws Exception {
        if (!checked) {
            return "";
        }
        File.WriteString(File.getDirInternal(), "nikudmode.txt", BA.NumberToString(1));
        _simplenikud = true;
        return "";
    }

    /**
     * Shows an interstitial at most every 180000 ms and not while starter._isshabbat is true; if
     * none is ready it only starts loading one and leaves the time stamp unchanged, so the next
     * call may show it.
     */
    public static String _showad() throws Exception {
        if (starter._isshabbat) {
            return "";
        }
        // At most one interstitial every three minutes
        if (DateTime.getNow() - _lastadshown < 180000L) {
            return "";
        }
        if (mostCurrent._iad.getReady()) {
            _lastadshown = DateTime.getNow();
            mostCurrent._iad.Show(mostCurrent.activityBA);
        } else {
            mostCurrent._iad.LoadAd(mostCurrent.activityBA);
        }
        return "";
    }

    public static void _showfadepanel() throws Exception {
        new ResumableSub_showFadePanel(null).resume(processBA, null);
    }

    /**
     * Asks for a file name over the ripple overlay and creates an empty file, or renames txt when
     * rename is true.
     */
    public static void _showrippleinputbox(String txt, boolean rename) throws Exception {
        new ResumableSub_showrippleinputbox(null, txt, rename).resume(processBA, null);
    }

    /**
     * Builds the queue in the current mode, toasts when it is empty, then shows an ad after 1 s.
     */
    public static void _startnikudshortcut() throws Exception {
        new ResumableSub_startNikudShortCut(null).resume(processBA, null);
    }

    /**
     * Copies into currentDbSql every word of tempDbSql that it lacks; tempDbSql is closed by the
     * merge when its batch completes, so callers leave it open.
     */
    public static void _updatecurrentdb(SQL currentDbSql, SQL tempDbSql) throws Exception {
        new ResumableSub_updateCurrentDB(null, currentDbSql, tempDbSql).resume(processBA, null);
    }

    /**
     * Stores nikudWord for originalWord as base64 text: an UPDATE if the word is already in the
     * table, otherwise an INSERT. The INSERT lists no columns, so the table must have exactly two,
     * word first and wordnikud second.
     */
    public static String _updatedatabase(String originalWord, String nikudWord) throws Exception {
        if (Double.parseDouble(_sql1.ExecQuerySingleResult2("SELECT count(*) FROM words WHERE word = ?",
                new String[]{originalWord})) > 0.0) {
            _sql1.ExecNonQuery2("UPDATE words SET wordnikud = ? WHERE word = ?",
                    Common.ArrayToList(new Object[]{_objecttobase64(nikudWord), originalWord}));
        } else {
            _sql1.ExecNonQuery2("INSERT INTO words VALUES (?, ?)",
                    Common.ArrayToList(new Object[]{originalWord, _objecttobase64(nikudWord)}));
        }
        Common.LogImpl("23407879", "database just stored this word: " + nikudWord, 0);
        return "";
    }

    /**
     * Joins the per-letter entries in order; with no entries it returns "".
     */
    public static String _updatedstring() throws Exception {
        String s = "";
        for (int i = 0; i <= mostCurrent._nikudletterlistupdateword.getSize() - 1; i++) {
            s = s + BA.ObjectToString(mostCurrent._nikudletterlistupdateword.Get(i));
        }
        return s;
    }

    // Targets of Wait For; the results are delivered to the waiting subs
    public static void _dialog_result(int result) throws Exception {}

    public static void _inputlist_result(int index) throws Exception {}

    public static void _jobdone(httpjob job) throws Exception {}

    public static void _msgbox_result(int result) throws Exception {}

    public static void _sql_nonquerycomplete(boolean success) throws Exception {}

    /**
     * Polls every 5 ms until the BALayout has a width, fixes the layout params to the measured
     * size, and runs afterFirstLayout once. Stops quietly if the first layout already ran or no
     * instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (main.afterFirstLayout || main.mostCurrent == null) {
                return;
            }
            // Width 0 means the layout has not been measured yet.
            if (main.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured size becomes the explicit size, so later layout passes keep these
            // dimensions.
            main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
            main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
            main.afterFirstLayout = true;
            main.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Menu entry listener: raises eventName plus _click with the item's title as the event sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            main.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Runs the activity_keypress handler for a key; a null or true result consumes the key, and a
     * false result for back finishes the activity. As a Runnable it is how onKeyDown defers the
     * back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) main.processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            if (res == null || res) {
                return true;
            } else if (keyCode == KeyCodes.KEYCODE_BACK) {
                main.this.finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Posted from onResume; raises activity_resume only if the instance it was made for is still
     * current when it runs, so a resume quickly followed by a pause raises nothing.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main current = main.mostCurrent;
            if (current != null && current == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                if (current == main.mostCurrent) {
                    main.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Resumable subs run as a switch over state: each case does one step and sets the next state,
     * and a case that calls Sleep or WaitFor returns after setting the state to resume at. The
     * runtime later calls resume again with any event values in result; state -1 ends the sub.
     * catchState names the case that acts as catch block inside a try region, and 0 means none.
     * This one reloads the file list, counts resumes in adshowcount.txt, tries an ad from the
     * seventh resume on, and removes any leftover ripple overlay.
     */
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        int _nr = 0;
        PanelWrapper _pnl = null;
        main parent;

        public ResumableSub_Activity_Resume(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                // Reloads the list on each resume, so files changed in the
                                // meantime show up, and clears the animation guard.
                                main._reloadmainlists();
                                main._inanimation = false;
                                continue;
                            case 1:
                                // Steps up to case 15 are the try region; an exception there goes
                                // to case 17, which logs it and continues with the overlay
                                // cleanup.
                                catchState = 17;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 17;
                                continue;
                            case 4:
                                state = 15;
                                // Counter trace: no file writes 1; values 1 to 5 are raised by one
                                // per resume; a value of 6 or more is left as is and leads to an
                                // ad after 5 s. So the 7th resume is the first to try an ad.
                                if (File.Exists(File.getDirInternal(), "adshowcount.txt")) {
                                    state = 6;
                                    continue;
                                }
                                state = 14;
                                continue;
                            case 6:
                                state = 7;
                                _nr = (int) Double.parseDouble(File.ReadString(File.getDirInternal(),
                                        "adshowcount.txt"));
                                continue;
                            case 7:
                                // Ads start only after the app was opened a few times
                                state = 12;
                                if (_nr > 5) {
                                    state = 9;
                                    continue;
                                }
                                state = 11;
                                continue;
                            case 9:
                                // While sleeping, the rest of this resume, including the overlay
                                // cleanup, waits the 5 s too.
                                Common.Sleep(main.mostCurrent.activityBA, this, 5000);
                                state = 22;
                                return;
                            case 11:
                                state = 12;
                                _nr++;
                                File.WriteString(File.getDirInternal(), "adshowcount.txt", BA.NumberToString(_nr));
                                continue;
                            case 12:
                                state = 15;
                                continue;
                            case 14:
                                state = 15;
                                // A first run writes 1 and shows no ad.
                                File.WriteString(File.getDirInternal(), "adshowcount.txt", BA.NumberToString(1));
                                continue;
                            case 15:
                                state = 18;
                                continue;
                            case 17:
                                state = 18;
                                catchState = 0;
                                Common.LogImpl("2917522",
                                        BA.ObjectToString(Common.LastException(main.mostCurrent.activityBA)), 0);
                                continue;
                            case 18:
                                state = 21;
                                catchState = 0;
                                // Removes a ripple overlay still attached to the add button, the
                                // same cleanup as _hidefadepanel.
                                if (main.mostCurrent._mainadd.getTag() instanceof ViewGroup) {
                                    state = 20;
                                }
                                continue;
                            case 20:
                                state = 21;
                                (_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                        main.mostCurrent._mainadd.getTag())).RemoveView();
                                main.mostCurrent._mainadd.setTag("");
                                continue;
                            case 21:
                                state = -1;
                                continue;
                            case 22:
                                state = 12;
                                main._showad();
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // Inside the try region the exception is recorded and control moves to
                    // catchState; outside it the exception propagates.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    main.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Downloads a copy of the words database into wordsdbbak.db under a progress dialog, compares
     * the last row of its details table with the current one and, if version or lastupdate differ,
     * merges the new words and copies the two values into the current details. The temporary file
     * is deleted afterwards; a failed download skips to hiding the dialog.
     */
    public static class ResumableSub_checkforupdates extends BA.ResumableSub {
        httpjob _j = null;
        File.OutputStreamWrapper _out = null;
        SQL _sqltemp = null;
        SQL.ResultSetWrapper _rs = null;
        String _version = "";
        String _lastupdate = "";
        SQL.ResultSetWrapper _rs2 = null;
        String _org_version = "";
        String _org_lastupdate = "";
        main parent;

        public ResumableSub_checkforupdates(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.ProgressDialogShow2(main.mostCurrent.activityBA,
                                BA.ObjectToCharSequence("\u05de\u05d5\u05e8\u05d9\u05d3 \u05de\u05d0\u05d2\u05e8 \u05de\u05d9\u05dc\u05d9\u05dd..."),
                                false);
                        // The short sleep returns control to the main loop so the progress dialog
                        // is shown before the work goes on.
                        Common.Sleep(main.mostCurrent.activityBA, this, 100);
                        state = 29;
                        return;
                    case 1:
                        state = 6;
                        // A leftover copy from an earlier run is deleted so that only a fresh
                        // download is compared below.
                        if (File.Exists(File.getDirInternal(), "wordsdbbak.db")) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        File.Delete(File.getDirInternal(), "wordsdbbak.db");
                        continue;
                    case 6:
                        state = 7;
                        (_j = new httpjob())._initialize(main.processBA, "", main.getObject());
                        _j._download("https://www.publisher.example/nakdani/wordsdb.db");
                        // Suspends until the job's jobdone event; case 30 takes the job from the
                        // result.
                        Common.WaitFor("jobdone", main.processBA, this, _j);
                        state = 30;
                        return;
                    case 7:
                        state = 10;
                        // On failure nothing is written, so case 11 finds no file and the flow
                        // ends after hiding the dialog.
                        if (_j._success) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        // The download is written to a file so it can be opened with SQL by path.
                        _out = File.OpenOutput(File.getDirInternal(), "wordsdbbak.db", false);
                        File.Copy2(_j._getinputstream().getObject(), _out.getObject());
                        _out.Close();
                        continue;
                    case 10:
                        state = 11;
                        Common.LogImpl("2393229", BA.ObjectToString(_j._success), 0);
                        // The job is released only after its stream was copied.
                        _j._release();
                        continue;
                    case 11:
                        state = 28;
                        if (File.Exists(File.getDirInternal(), "wordsdbbak.db")) {
                            state = 13;
                        }
                        continue;
                    case 13:
                        state = 14;
                        _sqltemp = new SQL();
                        _sqltemp.Initialize(File.getDirInternal(), "wordsdbbak.db", false);
                        // Opened in WAL mode like the main database.
                        _sqltemp.ExecQuerySingleResult("PRAGMA journal_mode = wal");
                        _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                _sqltemp.ExecQuery("SELECT * FROM details"));
                        continue;
                    case 14:
                        state = 17;
                        // Loops over every row, so the values of the last row are the ones
                        // compared. An empty table leaves both strings at "", which matches only
                        // if the current table also yields "".
                        if (_rs.NextRow()) {
                            state = 16;
                        }
                        continue;
                    case 16:
                        state = 14;
                        _version = _rs.GetString("version");
                        _lastupdate = _rs.GetString("lastupdate");
                        continue;
                    case 17:
                        state = 18;
                        _rs.Close();
                        _rs2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                main._sql1.ExecQuery("SELECT * FROM details"));
                        continue;
                    case 18:
                        state = 21;
                        if (_rs2.NextRow()) {
                            state = 20;
                        }
                        continue;
                    case 20:
                        state = 18;
                        _org_version = _rs2.GetString("version");
                        _org_lastupdate = _rs2.GetString("lastupdate");
                        continue;
                    case 21:
                        state = 22;
                        _rs2.Close();
                        continue;
                    case 22:
                        state = 27;
                        // Both values must match for the copy to count as the same version.
                        if (_org_version.equals(_version) && _org_lastupdate.equals(_lastupdate)) {
                            state = 26;
                            continue;
                        }
                        state = 24;
                        continue;
                    case 24:
                        state = 27;
                        // The merge runs on without being waited for here; _sqltemp stays open for
                        // it and is closed when its batch completes.
                        main._updatecurrentdb(main._sql1, _sqltemp);
                        // The UPDATE has no WHERE, so every details row gets the downloaded values
                        // and the next check compares equal.
                        main._sql1.ExecNonQuery2("UPDATE details SET version = ?, lastupdate = ?",
                                Common.ArrayToList(new Object[]{_version, _lastupdate}));
                        continue;
                    case 26:
                        state = 27;
                        Common.LogImpl("2393255", "db same version", 0);
                        // Nothing to merge, so the temporary handle is closed here.
                        _sqltemp.Close();
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u05dc\u05d0 \u05d4\u05d9\u05d4 \u05e2\u05d3\u05db\u05d5\u05df \u05d7\u05d3\u05e9"),
                                false);
                        continue;
                    case 27:
                        state = 28;
                        // Deleted on both branches once compared.
                        File.Delete(File.getDirInternal(), "wordsdbbak.db");
                        continue;
                    case 28:
                        state = -1;
                        // The success and failure paths both end here, so the dialog is hidden
                        // after either.
                        Common.ProgressDialogHide();
                        continue;
                    case 29:
                        state = 1;
                        continue;
                    case 30:
                        state = 7;
                        _j = (httpjob) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Three seconds after create, copies the bundled database to wordsdb_check.db and counts the
     * words in both; when the bundled copy has more, asks whether to merge and, on yes, hands both
     * handles to _updatecurrentdb. The check file is deleted on every path.
     */
    public static class ResumableSub_checkNewDBwithOldDB extends BA.ResumableSub {
        SQL _tempsql = null;
        int _tempcount = 0;
        int _currentcount = 0;
        Object _sf = null;
        /**
         * Dialog answer; stays 0 when the counts need no prompt, which case 8 reads as not
         * POSITIVE and so closes and deletes the check copy.
         */
        int _result = 0;
        main parent;

        public ResumableSub_checkNewDBwithOldDB(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.Sleep(main.mostCurrent.activityBA, this, 3000);
                        state = 9;
                        return;
                    case 1:
                        // The bundled database has more words than the installed one
                        state = 8;
                        // Only the counts are compared, not the contents: a bundled copy with the
                        // same count but different words triggers nothing.
                        if (_tempcount > _currentcount) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _sf = B4XViewWrapper.XUI.Msgbox2Async(main.processBA,
                                BA.ObjectToCharSequence("\u05d9\u05e9 \u05e2\u05d3\u05db\u05d5\u05df \u05dc\u05de\u05d0\u05d2\u05e8 \u05d4\u05de\u05d9\u05dc\u05d9\u05dd, \u05dc\u05e2\u05d3\u05db\u05df \u05e2\u05db\u05e9\u05d9\u05d5?"),
                                BA.ObjectToCharSequence("\u05e2\u05d3\u05db\u05d5\u05df"),
                                "\u05d0\u05d9\u05e9\u05d5\u05e8", "\u05d1\u05d9\u05d8\u05d5\u05dc", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                Common.Null));
                        Common.WaitFor("msgbox_result", main.processBA, this, _sf);
                        state = 10;
                        return;
                    case 4:
                        state = 7;
                        if (_result == DialogResponse.POSITIVE) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        main._updatecurrentdb(main._sql1, _tempsql);
                        File.Delete(File.getDirInternal(), "wordsdb_check.db");
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = -1;
                        // Without a merge (no prompt, or not answered yes) the check copy is
                        // closed and removed here; the merge closes it itself.
                        if (_result != DialogResponse.POSITIVE) {
                            _tempsql.Close();
                            File.Delete(File.getDirInternal(), "wordsdb_check.db");
                        }
                        continue;
                    case 9:
                        state = 1;
                        // The asset is copied each time, so the comparison always sees the bundled
                        // database of this install.
                        File.Copy(File.getDirAssets(), "wordsdb.db", File.getDirInternal(), "wordsdb_check.db");
                        _tempsql = new SQL();
                        _tempsql.Initialize(File.getDirInternal(), "wordsdb_check.db", false);
                        _tempcount = (int) Double.parseDouble(_tempsql.ExecQuerySingleResult("SELECT count(*) FROM words"));
                        // The installed count, compared with the bundled count in case 1.
                        _currentcount = (int) Double.parseDouble(main._sql1.ExecQuerySingleResult("SELECT count(*) FROM words"));
                        continue;
                    case 10:
                        state = 4;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Hit-test record for one drawn word: r is the measured text box, of which only the width is
     * used; centerX and centerY are its centre on the word canvas, wordheight is the row height,
     * and txt is the drawn text.
     */
    public static class _wordandrect {
        public boolean IsInitialized;
        public float centerX;
        public float centerY;
        public B4XCanvas.B4XRect r;
        public String txt;
        public float wordheight;

        public void Initialize() {
            IsInitialized = true;
            r = new B4XCanvas.B4XRect();
            txt = "";
            centerX = 0.0F;
            centerY = 0.0F;
            wordheight = 0.0F;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Fades the settings panel out over 400 ms and then parks it off screen at 1.2 × screen width;
     * a call while _inanimation is set returns at once.
     */
    public static class ResumableSub_hidesettingspnl extends BA.ResumableSub {
        main parent;

        public ResumableSub_hidesettingspnl(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        if (main._inanimation) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        // Returning here without a later resume ends the sub, so the call is
                        // dropped rather than queued.
                        return;
                    case 6:
                        state = -1;
                        main._inanimation = true;
                        main.mostCurrent._settingspnl.BringToFront();
                        main.mostCurrent._settingspnl.SetVisibleAnimated(400, false);
                        Common.Sleep(main.mostCurrent.activityBA, this, 400);
                        state = 7;
                        return;
                    case 7:
                        state = -1;
                        main.mostCurrent._settingspnl.setLeft((int) (main._vpw * 1.2));
                        main._inanimation = false;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Runs the chosen popup action for one file: delete after confirmation, rename through an
     * input dialog, share as text or as an attached copy, or show details. Every dialog result
     * arrives through Wait For in cases 51 to 53.
     */
    public static class ResumableSub_ilmenu_Click extends BA.ResumableSub {
        int _result = 0;
        String _title = "";
        InputDialog _id = null;
        Object _sf = null;
        String _name = "";
        String _txtinput = "";
        IntentWrapper _intent1 = null;
        String _msgstr = "";
        IntentWrapper _int1 = null;
        long _filesize = 0L;
        int _textlength = 0;
        String _filename = "";
        long _datecreated = 0L;
        CSBuilder _cs = null;
        main parent;
        int _itemid;
        String _itemtext;

        public ResumableSub_ilmenu_Click(main parent, int itemId, String itemText) {
            this.parent = parent;
            _itemid = itemId;
            _itemtext = itemText;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        // 0 = delete, 1 = rename, 2 = share, 3 = details
                        state = 50;
                        switch (_itemid) {
                            case 0:
                                state = 3;
                                break;
                            case 1:
                                state = 15;
                                break;
                            case 2:
                                state = 33;
                                break;
                            case 3:
                                state = 49;
                                break;
                            default:
                                break;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("\u05dc\u05de\u05d7\u05d5\u05e7 \u05e7\u05d5\u05d1\u05e5 \u05de\u05d4\u05e8\u05e9\u05d9\u05de\u05d4?"),
                                BA.ObjectToCharSequence("\u05de\u05d7\u05d9\u05e7\u05d4"),
                                "\u05d0\u05d9\u05e9\u05d5\u05e8", "\u05d1\u05d9\u05d8\u05d5\u05dc", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                Common.Null), main.processBA, false);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        state = 51;
                        return;
                    case 4:
                        state = 13;
                        if (_result == DialogResponse.POSITIVE) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 12;
                        // Deletion is skipped quietly when the file is already gone; the list is
                        // reloaded either way.
                        if (File.Exists(main._docsfolder, _itemtext)) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 12;
                        File.Delete(main._docsfolder, _itemtext);
                        continue;
                    case 12:
                        state = 13;
                        main._reloadmainlists();
                        continue;
                    case 13:
                        state = 50;
                        continue;
                    case 15:
                        state = 16;
                        _title = "\u05e9\u05d9\u05e0\u05d5\u05d9 \u05e9\u05dd";
                        _sf = (_id = new InputDialog())
                                .ShowAsync("\u05e0\u05d0 \u05dc\u05d4\u05db\u05e0\u05d9\u05e1 \u05e9\u05dd \u05d7\u05d3\u05e9 \u05dc\u05e7\u05d5\u05d1\u05e5.",
                                _title, "\u05d0\u05d9\u05e9\u05d5\u05e8", "", "\u05d1\u05d9\u05d8\u05d5\u05dc",
                                main.mostCurrent.activityBA, (Bitmap) Common.Null, false);
                        Common.WaitFor("dialog_result", main.processBA, this, _sf);
                        state = 52;
                        return;
                    case 16:
                        state = 31;
                        if (_result == DialogResponse.POSITIVE) {
                            state = 18;
                        }
                        continue;
                    case 18:
                        state = 19;
                        _name = _id.getInput();
                        continue;
                    case 19:
                        state = 30;
                        // Names shorter than 3 characters are refused, the same rule as when
                        // creating a file.
                        if (_name.length() < 3) {
                            state = 21;
                            continue;
                        }
                        state = 23;
                        continue;
                    case 21:
                        state = 30;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("\u05e9\u05dd \u05e7\u05e6\u05e8 \u05de\u05d9\u05d3\u05d9\u05d9 \u05d0\u05d5 \u05dc\u05d0 \u05d7\u05d5\u05e7\u05d9, \u05e0\u05d0 \u05dc\u05db\u05e0\u05d9\u05e1 \u05e9\u05dd \u05d0\u05d7\u05e8."),
                                BA.ObjectToCharSequence("\u05e9\u05d2\u05d9\u05d0\u05d4"), main.processBA);
                        continue;
                    case 23:
                        state = 24;
                        continue;
                    case 24:
                        state = 29;
                        // An existing name is refused, so a rename onto another file's name is not
                        // attempted.
                        if (!File.Exists(main._docsfolder, _name)) {
                            state = 26;
                            continue;
                        }
                        state = 28;
                        continue;
                    case 26:
                        state = 29;
                        main._filemoverename(main._docsfolder, _itemtext, main._docsfolder, _name);
                        main._reloadmainlists();
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u05e9\u05dd \u05e9\u05d5\u05e0\u05d4 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4."),
                                false);
                        continue;
                    case 28:
                        state = 29;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("\u05e7\u05d5\u05d1\u05e5 \u05d1\u05e9\u05dd: "
                                + _name + "\u05db\u05d1\u05e8 \u05e7\u05d9\u05d9\u05dd."),
                                BA.ObjectToCharSequence("\u05e9\u05d2\u05d9\u05d0\u05d4"), main.processBA);
                        continue;
                    case 29:
                        state = 30;
                        continue;
                    case 30:
                        state = 31;
                        continue;
                    case 31:
                        state = 50;
                        continue;
                    case 33:
                        state = 34;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("\u05d0\u05d9\u05da \u05ea\u05e8\u05e6\u05d4 \u05dc\u05e9\u05ea\u05e3 \u05d0\u05ea \u05d4\u05e8\u05d9\u05e9\u05d5\u05dd,\u05db\u05e7\u05d5\u05d1\u05e5 \u05d0\u05d5 \u05db\u05d8\u05e7\u05e1\u05d8?"),
                                BA.ObjectToCharSequence("\u05e9\u05d9\u05ea\u05d5\u05e3"),
                                "\u05e9\u05ea\u05e3 \u05db\u05e7\u05d5\u05d1\u05e5",
                                "\u05d1\u05d9\u05d8\u05d5\u05dc",
                                "\u05e9\u05ea\u05e3 \u05db\u05d8\u05e7\u05e1\u05d8",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                Common.Null), main.processBA, false);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        state = 53;
                        return;
                    case 34:
                        // Negative shares as text, positive shares as a file
                        state = 47;
                        // Any other answer leaves both branches and does nothing.
                        if (_result == DialogResponse.NEGATIVE) {
                            state = 36;
                            continue;
                        }
                        if (_result == DialogResponse.POSITIVE) {
                            state = 38;
                            continue;
                        }
                        state = 46;
                        continue;
                    case 36:
                        state = 47;
                        // The whole file content goes into the text extra.
                        _txtinput = File.ReadString(main._docsfolder, _itemtext);
                        (_intent1 = new IntentWrapper()).Initialize("android.intent.action.SEND", "");
                        _intent1.SetType("text/*");
                        _intent1.PutExtra("android.intent.extra.TEXT", _txtinput);
                        _intent1.WrapAsIntentChooser("Share via");
                        Common.StartActivity(main.processBA, _intent1.getObject());
                        continue;
                    case 38:
                        state = 39;
                        continue;
                    case 39:
                        state = 44;
                        // A stale copy in starter._shared is deleted before copying, and the copy
                        // gets a .txt suffix.
                        if (File.Exists(starter._shared, _itemtext + ".txt")) {
                            state = 41;
                        }
                        continue;
                    case 41:
                        state = 44;
                        File.Delete(starter._shared, _itemtext + ".txt");
                        continue;
                    case 44:
                        state = 47;
                        File.Copy(main._docsfolder, _itemtext, starter._shared, _itemtext + ".txt");
                        // The message text holds today's date and a fixed line; the file itself
                        // travels as the stream extra.
                        _msgstr = "\n" + DateTime.Date(DateTime.getNow())
                                + "\n\n\u05e7\u05d5\u05d1\u05e5 \u05de\u05d9\u05d5\u05e6\u05e8 \u05e2\u05dc \u05d9\u05d3\u05d9 \u05e0\u05e7\u05d3\u05e0\u05d9 \u05dc\u05d0\u05e0\u05d3\u05e8\u05d5\u05d9\u05d3\n\nhttp://www.publisher.example";
                        (_int1 = new IntentWrapper()).Initialize("android.intent.action.SEND", "");
                        _int1.PutExtra("android.intent.extra.TEXT", _msgstr);
                        // The attachment is exposed through the FileProvider URI, with read
                        // permission granted to the receiving app by the flag below.
                        _int1.PutExtra("android.intent.extra.STREAM",
                                main._createfileprovideruri(starter._shared, _itemtext + ".txt"));
                        _int1.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        _int1.SetType("message/rfc822");
                        _int1.WrapAsIntentChooser("Share via");
                        Common.StartActivity(main.processBA, _int1.getObject());
                        continue;
                    case 46:
                        state = 47;
                        continue;
                    case 47:
                        state = 50;
                        continue;
                    case 49:
                        state = 50;
                        // The date format is set again so the details use the same format as the
                        // list.
                        DateTime.setDateFormat("dd/MM/yyyy");
                        _filesize = File.Size(main._docsfolder, _itemtext);
                        // The text length counts characters of the content, while the size is the
                        // byte count from File.Size.
                        _textlength = File.ReadString(main._docsfolder, _itemtext).length();
                        _filename = _itemtext;
                        // In the builder below, the three Pops after the file name close its size,
                        // colour and alignment spans so the rest uses size 15 and black; PopAll
                        // closes what remains before the text is shown.
                        _datecreated = File.LastModified(main._docsfolder, _itemtext);
                        (_cs = new CSBuilder()).Initialize().Size(18)
                                .Color(Colors.RGB(6, 118, 140))
                                .Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
                                .Append(BA.ObjectToCharSequence("\u05e9\u05dd \u05d4\u05e7\u05d5\u05d1\u05e5:  "
                                + _filename)).Pop().Pop().Pop().Size(15).Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Color(Colors.Black)
                                .Append(BA.ObjectToCharSequence("\u05d2\u05d5\u05d3\u05dc \u05e7\u05d5\u05d1\u05e5: "
                                + main._getsizeshort(_filesize))).Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("\u05d0\u05d5\u05e8\u05da \u05d8\u05e7\u05e1\u05d8: "
                                + BA.NumberToString(_textlength))).Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("\u05e0\u05d5\u05e6\u05e8 \u05d1\u05ea\u05d0\u05e8\u05d9\u05da: "
                                + DateTime.Date(_datecreated))).PopAll();
                        Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),
                                BA.ObjectToCharSequence("\u05d0\u05d5\u05d3\u05d5\u05ea"), main.processBA);
                        continue;
                    case 50:
                        state = -1;
                        continue;
                    case 51:
                        state = 4;
                        _result = (Integer) result[0];
                        continue;
                    case 52:
                        state = 16;
                        _result = (Integer) result[0];
                        continue;
                    case 53:
                        state = 34;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Opens a file in the editor: resets the editor panel including its text, loads the file,
     * marks it saved, puts the file name in the title (text and tag) and slides the panel in from
     * the right over 500 ms. A call while an animation runs is dropped.
     */
    public static class ResumableSub_loadnikudpanel extends BA.ResumableSub {
        main parent;
        String _textfilename;

        public ResumableSub_loadnikudpanel(main parent, String textFileName) {
            this.parent = parent;
            _textfilename = textFileName;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        if (main._inanimation) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = -1;
                        main._resetnikudpanelbottom(true);
                        // The reset runs first so the queue, canvas and lists of the previous file
                        // are cleared before this text goes in.
                        main.mostCurrent._nikudet.setText(BA.ObjectToCharSequence(File.ReadString(main._docsfolder, _textfilename)));
                        main._filesaved = true;
                        main.mostCurrent._nikudpnltitle.setText(BA.ObjectToCharSequence("\u05e9\u05dd \u05e7\u05d5\u05d1\u05e5: "
                                + _textfilename));
                        // The save handler reads the file name from this tag.
                        main.mostCurrent._nikudpnltitle.setTag(_textfilename);
                        main._inanimation = true;
                        // Slide the panel in from the right
                        main.mostCurrent._nikudpnl.setLeft((int) (main._vpw * 1.2));
                        main.mostCurrent._nikudpnl.setTop(0);
                        main.mostCurrent._nikudpnl.BringToFront();
                        main.mostCurrent._nikudpnl.setVisible(true);
                        // Animates to left 0 with unchanged size over 500 ms; the sleep below
                        // matches it before the guard is cleared.
                        main.mostCurrent._nikudpnl.SetLayoutAnimated(500, 0, 0,
                                main.mostCurrent._nikudpnl.getWidth(), main.mostCurrent._nikudpnl.getHeight());
                        Common.Sleep(main.mostCurrent.activityBA, this, 500);
                        state = 7;
                        return;
                    case 7:
                        state = -1;
                        main._inanimation = false;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Opens settings: reloads the values from the files, puts the panel at 0,0 and fades it in
     * over 400 ms; dropped while another animation runs.
     */
    public static class ResumableSub_mainmenu_Click extends BA.ResumableSub {
        main parent;

        public ResumableSub_mainmenu_Click(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        if (main._inanimation) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = -1;
                        main._loadsettings();
                        main._inanimation = true;
                        main.mostCurrent._settingspnl.setVisible(false);
                        main.mostCurrent._settingspnl.setLeft(0);
                        main.mostCurrent._settingspnl.setTop(0);
                        main.mostCurrent._settingspnl.BringToFront();
                        main.mostCurrent._settingspnl.SetVisibleAnimated(400, true);
                        Common.Sleep(main.mostCurrent.activityBA, this, 400);
                        state = 7;
                        return;
                    case 7:
                        state = -1;
                        main._inanimation = false;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Dispatches the editor's action buttons by the sender's tag: 0 fills known words, 1 applies
     * the rebuilt word, 2 clears the editing area, 3 picks a queued word from a list (simple mode
     * only), 4 strips the text after confirmation. A tag that is not one of these strings does
     * nothing.
     */
    public static class ResumableSub_nikudmenubtn_Click extends BA.ResumableSub {
        LabelWrapper _lbl = null;
        int _index = 0;
        String _item = "";
        main parent;

        public ResumableSub_nikudmenubtn_Click(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                Common.Sender(main.mostCurrent.activityBA));
                        continue;
                    case 1:
                        state = 39;
                        switch (BA.switchObjectToInt(_lbl.getTag(), "0", "1", "2", "3", "4")) {
                            case 0:
                                state = 3;
                                break;
                            case 1:
                                state = 5;
                                break;
                            case 2:
                                state = 17;
                                break;
                            case 3:
                                state = 19;
                                break;
                            case 4:
                                state = 38;
                                break;
                            default:
                                break;
                        }
                        continue;
                    case 3:
                        state = 39;
                        main._autonikud();
                        continue;
                    case 5:
                        state = 6;
                        continue;
                    case 6:
                        state = 9;
                        // Applying needs a loaded word; the solution label is empty when none is.
                        if (main.mostCurrent._nikudsolutionword.getText().equals("")) {
                            state = 8;
                        }
                        continue;
                    case 8:
                        state = 9;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("\u05d9\u05e9 \u05dc\u05d1\u05d7\u05d5\u05e8 \u05e7\u05d5\u05d3\u05dd \u05de\u05d9\u05dc\u05d4 \u05de\u05d4\u05e8\u05e9\u05d9\u05de\u05d4."),
                                BA.ObjectToCharSequence("\u05e9\u05d2\u05d9\u05d0\u05d4"), main.processBA);
                        return;
                    case 9:
                        state = 10;
                        // Every occurrence of the original word in the editor is replaced, then
                        // the pair is stored so _autonikud can fill it in later.
                        main.mostCurrent._nikudet.setText(BA.ObjectToCharSequence(main.mostCurrent._nikudet.getText()
                                .replace(main._originaltxt, main.mostCurrent._nikudsolutionword.getText())));
                        main._updatedatabase(main._originaltxt, main.mostCurrent._nikudsolutionword.getText());
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u05d4\u05de\u05d9\u05dc\u05d4 \u05e2\u05d5\u05d3\u05db\u05e0\u05d4 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4."),
                                false);
                        // Clears the solution and canvas so no word is loaded until the queue
                        // builder loads the next first word.
                        main.mostCurrent._nikudsolutionword.setText(BA.ObjectToCharSequence(""));
                        main.mostCurrent._nikudimcanvas.ClearRect(main.mostCurrent._nikudimcanvas.getTargetRect());
                        main.mostCurrent._nikudimcanvas.DrawRect(main.mostCurrent._nikudimcanvas.getTargetRect(),
                                Colors.White, true, 0.0F);
                        main.mostCurrent._nikudimcanvas.Invalidate();
                        main.mostCurrent._nikudnikudclv._clear();
                        continue;
                    case 10:
                        state = 15;
                        // The queue is rebuilt from the updated text in the current mode, as after
                        // auto-filling.
                        if (main._simplenikud) {
                            state = 12;
                            continue;
                        }
                        state = 14;
                        continue;
                    case 12:
                        state = 15;
                        main._addlegalwordsnow();
                        continue;
                    case 14:
                        state = 15;
                        main._addallwordstopanel();
                        continue;
                    case 15:
                        state = 39;
                        continue;
                    case 17:
                        state = 39;
                        // Clears the editing area but keeps the editor text.
                        main._resetnikudpanelbottom(false);
                        continue;
                    case 19:
                        state = 20;
                        continue;
                    case 20:
                        state = 23;
                        // Picking from a list is refused in advanced mode, which has the tappable
                        // word panel instead.
                        if (!main._simplenikud) {
                            state = 22;
                        }
                        continue;
                    case 22:
                        state = 23;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("\u05d9\u05e9 \u05e7\u05d5\u05d3\u05dd \u05dc\u05e9\u05e0\u05d5\u05ea \u05e0\u05d9\u05e7\u05d5\u05d3 \u05de\u05ea\u05e7\u05d3\u05dd \u05dc\u05e0\u05d9\u05e7\u05d5\u05d3 \u05e4\u05e9\u05d5\u05d8 \u05db\u05d3\u05d9 \u05dc\u05e0\u05e7\u05d3 \u05d1\u05de\u05e6\u05d1 \u05e4\u05e9\u05d5\u05d8."),
                                BA.ObjectToCharSequence("\u05e9\u05d2\u05d9\u05d0\u05d4"), main.processBA);
                        return;
                    case 23:
                        state = 26;
                        // An empty queue shows an error and stops.
                        if (main._toaddwords.getSize() == 0) {
                            state = 25;
                        }
                        continue;
                    case 25:
                        state = 26;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("\u05d9\u05e9 \u05e7\u05d5\u05d3\u05dd \u05dc\u05d4\u05e7\u05dc\u05d9\u05d3 \u05d8\u05e7\u05e1\u05d8 \u05d5\u05dc\u05dc\u05d7\u05d5\u05e5 \u05e2\u05dc \u05d4\u05ea\u05d7\u05dc \u05e0\u05d9\u05e7\u05d5\u05d3."),
                                BA.ObjectToCharSequence("\u05e9\u05d2\u05d9\u05d0\u05d4"), main.processBA);
                        return;
                    case 26:
                        state = 27;
                        Common.InputListAsync(main._toaddwords,
                                BA.ObjectToCharSequence("\u05d1\u05d7\u05e8 \u05de\u05d9\u05dc\u05d4 \u05dc\u05e0\u05d9\u05e7\u05d5\u05d3"),
                                -1, main.processBA, true);
                        Common.WaitFor("inputlist_result", main.processBA, this, null);
                        state = 40;
                        return;
                    case 27:
                        state = 36;
                        // CANCEL means the list was dismissed without a choice.
                        if (_index != DialogResponse.CANCEL) {
                            state = 29;
                        }
                        continue;
                    case 29:
                        state = 30;
                        _item = BA.ObjectToString(main._toaddwords.Get(_index));
                        continue;
                    case 30:
                        state = 35;
                        if (_item.equals("")) {
                            state = 32;
                        }
                        continue;
                    case 32:
                        state = 35;
                        return;
                    case 35:
                        state = 36;
                        main._setnikudtoword(_item);
                        continue;
                    case 36:
                        state = 39;
                        continue;
                    case 38:
                        state = 39;
                        main._removenikudnow();
                        continue;
                    case 39:
                        state = -1;
                        continue;
                    case 40:
                        state = 27;
                        _index = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Leaves the editor panel: with unsaved changes it asks first, and only on yes slides the
     * panel out and clears it including the text; a saved file slides out without clearing. Both
     * exits reset _lastadshown so the next _showad is not throttled.
     */
    public static class ResumableSub_nikudpnlback_Click extends BA.ResumableSub {
        int _result = 0;
        main parent;

        public ResumableSub_nikudpnlback_Click(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        if (main._inanimation) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 16;
                        // _filesaved is false after an edit since the last load or save.
                        if (!main._filesaved) {
                            state = 9;
                            continue;
                        }
                        state = 15;
                        continue;
                    case 9:
                        state = 10;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("\u05e9\u05d9\u05e0\u05d5\u05d9\u05d9\u05dd \u05e2\u05d3\u05d9\u05d9\u05df \u05dc\u05d0 \u05e0\u05e9\u05de\u05e8\u05d5! \u05d9\u05e6\u05d9\u05d0\u05d4 \u05dc\u05dc\u05d0 \u05e9\u05de\u05d9\u05e8\u05d4 \u05ea\u05d1\u05d8\u05dc \u05d0\u05ea \u05db\u05dc \u05d4\u05e9\u05d9\u05e0\u05d5\u05d9\u05d9\u05dd."),
                                BA.ObjectToCharSequence("\u05d0\u05d6\u05d4\u05e8\u05d4"),
                                "\u05d4\u05de\u05e9\u05da \u05dc\u05dc\u05d0 \u05e9\u05de\u05d9\u05e8\u05d4",
                                "\u05d1\u05d9\u05d8\u05d5\u05dc", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                Common.Null), main.processBA, false);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        state = 17;
                        return;
                    case 10:
                        state = 13;
                        if (_result == DialogResponse.POSITIVE) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        main._inanimation = true;
                        main.mostCurrent._nikudpnl.BringToFront();
                        // Slides the panel to 1.2 × screen width, off the right edge.
                        main.mostCurrent._nikudpnl.SetLayoutAnimated(500, (int) (main._vpw * 1.2), 0,
                                main.mostCurrent._nikudpnl.getWidth(), main.mostCurrent._nikudpnl.getHeight());
                        Common.Sleep(main.mostCurrent.activityBA, this, 500);
                        state = 18;
                        return;
                    case 13:
                        state = 16;
                        continue;
                    case 15:
                        state = 16;
                        main._inanimation = true;
                        main.mostCurrent._nikudpnl.BringToFront();
                        main.mostCurrent._nikudpnl.SetLayoutAnimated(500, (int) (main._vpw * 1.2), 0,
                                main.mostCurrent._nikudpnl.getWidth(), main.mostCurrent._nikudpnl.getHeight());
                        Common.Sleep(main.mostCurrent.activityBA, this, 500);
                        state = 19;
                        return;
                    case 16:
                        state = -1;
                        continue;
                    case 17:
                        state = 10;
                        _result = (Integer) result[0];
                        continue;
                    case 18:
                        state = 13;
                        // Only the discard path clears the editor text, after the slide has
                        // finished.
                        main._resetnikudpanelbottom(true);
                        main._inanimation = false;
                        main._lastadshown = 0L;
                        continue;
                    case 19:
                        state = 16;
                        main._inanimation = false;
                        main._lastadshown = 0L;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Asks before stripping the editor text, then rebuilds the queue from the stripped text; an
     * empty editor only shows an error.
     */
    public static class ResumableSub_removenikudnow extends BA.ResumableSub {
        int _result = 0;
        String _nonikudstring = "";
        main parent;

        public ResumableSub_removenikudnow(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        if (main.mostCurrent._nikudet.getText().length() == 0) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("\u05d9\u05e9 \u05e7\u05d5\u05d3\u05dd \u05dc\u05d4\u05e7\u05dc\u05d9\u05d3 \u05d8\u05e7\u05e1\u05d8."),
                                BA.ObjectToCharSequence("\u05e9\u05d2\u05d9\u05d0\u05d4"), main.processBA);
                        return;
                    case 4:
                        state = 5;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("\u05dc\u05d4\u05e1\u05d9\u05e8 \u05d0\u05ea \u05db\u05dc \u05d4\u05e0\u05d9\u05e7\u05d5\u05d3 \u05de\u05d4\u05d8\u05e7\u05e1\u05d8 \u05e9\u05d4\u05d5\u05e7\u05dc\u05d3? \u05d6\u05d4\u05d9\u05e8\u05d5\u05ea \u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05d1\u05d8\u05dc \u05e4\u05e2\u05d5\u05dc\u05d4 \u05d6\u05d5!"),
                                BA.ObjectToCharSequence("\u05d4\u05e1\u05e8\u05ea \u05e0\u05d9\u05e7\u05d5\u05d3"),
                                "\u05d0\u05d9\u05e9\u05d5\u05e8", "\u05d1\u05d9\u05d8\u05d5\u05dc", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                Common.Null), main.processBA, false);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        state = 9;
                        return;
                    case 5:
                        state = 8;
                        if (_result == DialogResponse.POSITIVE) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        _nonikudstring = main._removeallnikudnow(main.mostCurrent._nikudet.getText());
                        main.mostCurrent._nikudet.setText(BA.ObjectToCharSequence(_nonikudstring));
                        // The queue is rebuilt from the stripped text, so words filled in before
                        // can be queued again.
                        main._startnikudshortcut();
                        continue;
                    case 8:
                        state = -1;
                        continue;
                    case 9:
                        state = 5;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Handles the four link buttons of the settings panel by tag: each first fades the panel out
     * and waits the same 400 ms; 0, 1 and 3 then open fixed web addresses with a VIEW intent and 2
     * shares a fixed text through the chooser.
     */
    public static class ResumableSub_settingsbtn_Click extends BA.ResumableSub {
        LabelWrapper _lbl = null;
        String _url = "";
        IntentWrapper _i = null;
        String _txtinput = "";
        IntentWrapper _intent1 = null;
        main parent;

        public ResumableSub_settingsbtn_Click(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                Common.Sender(main.mostCurrent.activityBA));
                        continue;
                    case 1:
                        state = 10;
                        switch (BA.switchObjectToInt(_lbl.getTag(), "0", "1", "2", "3")) {
                            case 0:
                                state = 3;
                                break;
                            case 1:
                                state = 5;
                                break;
                            case 2:
                                state = 7;
                                break;
                            case 3:
                                state = 9;
                                break;
                            default:
                                break;
                        }
                        continue;
                    case 3:
                        state = 10;
                        main._hidesettingspnl();
                        // The sleep matches the hide animation, so the next screen opens after the
                        // panel is gone.
                        Common.Sleep(main.mostCurrent.activityBA, this, 400);
                        state = 11;
                        return;
                    case 5:
                        state = 10;
                        main._hidesettingspnl();
                        Common.Sleep(main.mostCurrent.activityBA, this, 400);
                        state = 12;
                        return;
                    case 7:
                        state = 10;
                        main._hidesettingspnl();
                        Common.Sleep(main.mostCurrent.activityBA, this, 400);
                        state = 13;
                        return;
                    case 9:
                        state = 10;
                        main._hidesettingspnl();
                        Common.Sleep(main.mostCurrent.activityBA, this, 400);
                        state = 14;
                        return;
                    case 10:
                        state = -1;
                        continue;
                    case 11:
                        state = 10;
                        _url = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
                        (_i = new IntentWrapper()).Initialize("android.intent.action.VIEW", _url);
                        Common.StartActivity(main.processBA, _i.getObject());
                        continue;
                    case 12:
                        state = 10;
                        _url = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
                        (_i = new IntentWrapper()).Initialize("android.intent.action.VIEW", _url);
                        Common.StartActivity(main.processBA, _i.getObject());
                        continue;
                    case 13:
                        state = 10;
                        _txtinput = "\u05e0\u05e7\u05d3\u05e0\u05d9 - \u05d4\u05d0\u05e4\u05dc\u05d9\u05e7\u05e6\u05d9\u05d4 \u05e9\u05ea\u05e0\u05e7\u05d3 \u05dc\u05db\u05dd \u05d0\u05ea \u05d4\u05de\u05d9\u05dc\u05d9\u05dd \u05d1\u05d7\u05d9\u05e0\u05dd!\nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID";
                        (_intent1 = new IntentWrapper()).Initialize("android.intent.action.SEND", "");
                        _intent1.SetType("text/*");
                        _intent1.PutExtra("android.intent.extra.TEXT", _txtinput);
                        _intent1.WrapAsIntentChooser("Share via");
                        Common.StartActivity(main.processBA, _intent1.getObject());
                        continue;
                    case 14:
                        state = 10;
                        _url = "https://www.youtube.com/watch?v=YOUR_VIDEO_ID&t=14s";
                        (_i = new IntentWrapper()).Initialize("android.intent.action.VIEW", _url);
                        Common.StartActivity(main.processBA, _i.getObject());
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Draws a growing filled circle from the add button's top-left corner on a transparent
     * full-screen overlay, 16 frames for i = 0 to 15, and leaves the overlay in _mainadd's tag for
     * _hidefadepanel. Example: a button 100 wide gives radii 0, 150, 300 and so on up to 2250.
     */
    public static class ResumableSub_showFadePanel extends BA.ResumableSub {
        int limit;
        int step;
        PanelWrapper _newpnl = null;
        B4XCanvas _cnv = null;
        int _i = 0;
        main parent;

        public ResumableSub_showFadePanel(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        (_newpnl = new PanelWrapper()).Initialize(main.mostCurrent.activityBA, "shadowpnl");
                        _newpnl.setColor(Colors.Transparent);
                        main.mostCurrent._activity.AddView(_newpnl.getObject(), 0, 0,
                                Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(100.0F, main.mostCurrent.activityBA));
                        (_cnv = new B4XCanvas())
                                .Initialize((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                _newpnl.getObject()));
                        _newpnl.BringToFront();
                        continue;
                    case 1:
                        state = 4;
                        step = 1;
                        // The loop variables are fields so they survive the returns at each Sleep;
                        // the condition in case 5 handles either sign of step.
                        limit = 15;
                        _i = 0;
                        state = 5;
                        continue;
                    case 3:
                        // Each frame draws a larger circle growing from the add button
                        state = 6;
                        _cnv.ClearRect(_cnv.getTargetRect());
                        double width = main.mostCurrent._mainadd.getWidth();
                        double factor = _i * 3;
                        _cnv.DrawCircle(main.mostCurrent._mainadd.getLeft(), main.mostCurrent._mainadd.getTop(),
                                (float) (width / 2.0 * factor), Colors.ARGB(200, 0, 158, 200), true, 0.0F);
                        _cnv.Invalidate();
                        // Sleep(0) yields to the main loop so each frame is drawn before the next.
                        Common.Sleep(main.mostCurrent.activityBA, this, 0);
                        state = 7;
                        return;
                    case 4:
                        state = -1;
                        // Stored only after the last frame; a _hidefadepanel call before then
                        // finds no panel in the tag.
                        main.mostCurrent._mainadd.setTag(_newpnl.getObject());
                        continue;
                    case 5:
                        state = 4;
                        if (step > 0 && _i <= limit || step < 0 && _i >= limit) {
                            state = 3;
                        }
                        continue;
                    case 6:
                        state = 5;
                        _i += step;
                        continue;
                    case 7:
                        state = 6;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Starts the ripple, waits 300 ms, then asks for a file name; on a positive answer with a name
     * of at least 3 characters that is not taken, it renames _text or creates an empty file and
     * reloads the list. Every path ends in case 30, which removes the overlay.
     */
    public static class ResumableSub_showrippleinputbox extends BA.ResumableSub {
        String _title = "";
        InputDialog _id = null;
        Object _sf = null;
        int _result = 0;
        String _name = "";
        main parent;
        String _text;
        boolean _rename;

        public ResumableSub_showrippleinputbox(main parent, String text, boolean rename) {
            this.parent = parent;
            _text = text;
            _rename = rename;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        main._showfadepanel();
                        // The fade is a separate resumable sub and runs alongside this 300 ms
                        // wait.
                        Common.Sleep(main.mostCurrent.activityBA, this, 300);
                        state = 31;
                        return;
                    case 1:
                        state = 8;
                        if (_rename) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 8;
                        _title = "\u05e9\u05e0\u05d4 \u05e9\u05dd: " + _text;
                        continue;
                    case 5:
                        state = 8;
                        _title = "\u05e8\u05d9\u05e9\u05d5\u05dd \u05d7\u05d3\u05e9";
                        continue;
                    case 8:
                        state = 9;
                        _sf = (_id = new InputDialog())
                                .ShowAsync("\u05e0\u05d0 \u05dc\u05d4\u05db\u05e0\u05d9\u05e1 \u05e9\u05dd \u05dc\u05e7\u05d5\u05d1\u05e5.",
                                _title, "\u05d0\u05d9\u05e9\u05d5\u05e8", "", "\u05d1\u05d9\u05d8\u05d5\u05dc",
                                main.mostCurrent.activityBA, (Bitmap) Common.Null, false);
                        Common.WaitFor("dialog_result", main.processBA, this, _sf);
                        state = 32;
                        return;
                    case 9:
                        state = 30;
                        if (_result == DialogResponse.POSITIVE) {
                            state = 11;
                        }
                        continue;
                    case 11:
                        state = 12;
                        _name = _id.getInput();
                        continue;
                    case 12:
                        state = 29;
                        if (_name.length() < 3) {
                            state = 14;
                            continue;
                        }
                        state = 16;
                        continue;
                    case 14:
                        state = 29;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("\u05e9\u05dd \u05e7\u05e6\u05e8 \u05de\u05d9\u05d3\u05d9\u05d9 \u05d0\u05d5 \u05dc\u05d0 \u05d7\u05d5\u05e7\u05d9, \u05e0\u05d0 \u05dc\u05db\u05e0\u05d9\u05e1 \u05e9\u05dd \u05d0\u05d7\u05e8."),
                                BA.ObjectToCharSequence("\u05e9\u05d2\u05d9\u05d0\u05d4"), main.processBA);
                        continue;
                    case 16:
                        state = 17;
                        continue;
                    case 17:
                        state = 28;
                        if (!File.Exists(main._docsfolder, _name)) {
                            state = 19;
                            continue;
                        }
                        state = 27;
                        continue;
                    case 19:
                        state = 20;
                        continue;
                    case 20:
                        state = 25;
                        if (_rename) {
                            state = 22;
                            continue;
                        }
                        state = 24;
                        continue;
                    case 22:
                        state = 25;
                        main._filemoverename(main._docsfolder, _text, main._docsfolder, _name);
                        main._reloadmainlists();
                        continue;
                    case 24:
                        state = 25;
                        // The new file is created empty, so it appears in the list at once.
                        File.WriteString(main._docsfolder, _name, "");
                        main._reloadmainlists();
                        continue;
                    case 25:
                        state = 28;
                        continue;
                    case 27:
                        state = 28;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("\u05e7\u05d5\u05d1\u05e5 \u05d1\u05e9\u05dd: "
                                + _name + "\u05db\u05d1\u05e8 \u05e7\u05d9\u05d9\u05dd."),
                                BA.ObjectToCharSequence("\u05e9\u05d2\u05d9\u05d0\u05d4"), main.processBA);
                        continue;
                    case 28:
                        state = 29;
                        continue;
                    case 29:
                        state = 30;
                        continue;
                    case 30:
                        state = -1;
                        main._hidefadepanel();
                        continue;
                    case 31:
                        state = 1;
                        _title = "";
                        continue;
                    case 32:
                        state = 9;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Builds the queue with the builder for the current mode, toasts when nothing qualifies, then
     * waits 1 s and calls _showad. The part before the Sleep runs during the call, so the queue is
     * ready when it returns.
     */
    public static class ResumableSub_startNikudShortCut extends BA.ResumableSub {
        main parent;

        public ResumableSub_startNikudShortCut(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        if (main._simplenikud) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        main._addlegalwordsnow();
                        continue;
                    case 5:
                        state = 6;
                        main._addallwordstopanel();
                        continue;
                    case 6:
                        state = 9;
                        if (main._toaddwords.getSize() == 0) {
                            state = 8;
                        }
                        continue;
                    case 8:
                        state = 9;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u05dc\u05d0 \u05e0\u05de\u05e6\u05d0\u05d5 \u05de\u05d9\u05dc\u05d9\u05dd \u05dc\u05dc\u05d0 \u05e0\u05d9\u05e7\u05d5\u05d3."),
                                false);
                        continue;
                    case 9:
                        state = -1;
                        Common.Sleep(main.mostCurrent.activityBA, this, 1000);
                        state = 10;
                        return;
                    case 10:
                        state = -1;
                        main._showad();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Reads every row of tempDbSql and adds to a batch an INSERT for each word that currentDbSql
     * lacks, leaving existing words and their stored forms untouched. The batch runs
     * asynchronously; when it completes, the sub logs, reports the count and closes tempDbSql.
     */
    public static class ResumableSub_updateCurrentDB extends BA.ResumableSub {
        int _count = 0;
        SQL.ResultSetWrapper _rs3 = null;
        String _word = "";
        String _wordnikud = "";
        Object _senderfilter = null;
        boolean _success = false;
        main parent;
        SQL _currentdbsql;
        SQL _tempdbsql;

        public ResumableSub_updateCurrentDB(main parent, SQL currentDbSql, SQL tempDbSql) {
            this.parent = parent;
            _currentdbsql = currentDbSql;
            _tempdbsql = tempDbSql;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _count = 0;
                        _rs3 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                _tempdbsql.ExecQuery("SELECT * FROM words"));
                        continue;
                    case 1:
                        state = 10;
                        // Rows are read on the calling thread, and each costs one count query on
                        // the current database.
                        if (_rs3.NextRow()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _word = _rs3.GetString("word");
                        _wordnikud = _rs3.GetString("wordnikud");
                        continue;
                    case 4:
                        // Only words missing from the current database are added
                        state = 9;
                        if (Double.parseDouble(_currentdbsql.ExecQuerySingleResult2("SELECT count(*) FROM words WHERE word = ?",
                                new String[]{_word})) > 0.0) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 1;
                        continue;
                    case 9:
                        state = 1;
                        // Rows are only queued here; nothing is written until the batch executes
                        // in case 10.
                        _currentdbsql.AddNonQueryToBatch("INSERT INTO words VALUES (?, ?)",
                                Common.ArrayToList(new Object[]{_word, _wordnikud}));
                        _count++;
                        continue;
                    case 10:
                        state = -1;
                        _rs3.Close();
                        // ExecNonQueryBatch returns a sender filter that Wait For uses to catch
                        // this batch's completion event.
                        _senderfilter = _currentdbsql.ExecNonQueryBatch(main.processBA, "SQL");
                        Common.WaitFor("sql_nonquerycomplete", main.processBA, this, _senderfilter);
                        state = 11;
                        return;
                    case 11:
                        state = -1;
                        _success = (Boolean) result[0];
                        Common.LogImpl("2458765", "NonQuery: " + BA.ObjectToString(_success), 0);
                        Common.LogImpl("2458766", "New Entries: " + BA.NumberToString(_count), 0);
                        B4XViewWrapper.XUI.MsgboxAsync(main.processBA,
                                BA.ObjectToCharSequence("\u05de\u05d0\u05d2\u05e8 \u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05e2\u05d5\u05d3\u05db\u05df \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4 \u05e2\u05dd "
                                + BA.NumberToString(_count)
                                + " \u05de\u05d9\u05dc\u05d9\u05dd \u05d7\u05d3\u05e9\u05d5\u05ea"),
                                BA.ObjectToCharSequence("\u05e2\u05d3\u05db\u05d5\u05df"));
                        // The temporary database is closed only here, after the batch, which is
                        // why the callers leave it open.
                        _tempdbsql.Close();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
