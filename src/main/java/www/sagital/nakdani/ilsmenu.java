package www.sagital.nakdani;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * The row menu of the file list: a row of items shown below the tapped row, over a full-screen
 * panel that closes it on a tap outside. A tap on an item closes it and raises
 * eventName_click(id, itemText) in the module that opened it.
 */
public class ilsmenu {
    public BA ba;
    public Common __c = null;
    public PanelWrapper _bgpnl = null;
    public PanelWrapper _menupnl = null;
    public Object _module = null;
    public String _eventname = "";
    public String _itemtext = "";
    public float _itemheight;
    public float _itemwidth;
    public float _menuwidth;
    public int _itemcount;

    public String _initialize(BA _ba, ActivityWrapper activity, Object module, String eventName, float itemHeight,
            float itemWidth, float menuWidth, int top, String itemText) throws Exception {
        ba = new BA(_ba, this, "www.sagital.nakdani.ilsmenu");
        _module = module;
        _eventname = eventName;
        _itemtext = itemText;
        _itemheight = itemHeight;
        _itemwidth = itemWidth;
        _menuwidth = menuWidth;
        _itemcount = 0;
        _bgpnl = new PanelWrapper();
        _bgpnl.Initialize(ba, "bgpnl");
        _bgpnl.setColor(Colors.ARGB(60, 0, 0, 0));
        _bgpnl.setVisible(false);
        activity.AddView(_bgpnl.getObject(), 0, 0, Common.PerXToCurrent(100.0F, _ba), Common.PerYToCurrent(100.0F, _ba));
        _menupnl = new PanelWrapper();
        _menupnl.Initialize(ba, "menupnl");
        _menupnl.setColor(Colors.White);
        // The menu is centred across the screen, its top just below the row.
        _bgpnl.AddView(_menupnl.getObject(), (int) ((Common.PerXToCurrent(100.0F, _ba) - menuWidth) / 2.0), top,
                (int) menuWidth, (int) itemHeight);
        return "";
    }

    public String _additem(int id, String text, TypefaceWrapper typeface, int color, int size) throws Exception {
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "item");
        lbl.setText(BA.ObjectToCharSequence(text));
        lbl.setTypeface(typeface.getObject());
        lbl.setTextColor(color);
        lbl.setTextSize(size);
        lbl.setGravity(Gravity.CENTER);
        lbl.setTag(id);
        // Items are laid right to left from the menu's right edge.
        _itemcount = _itemcount + 1;
        _menupnl.AddView(lbl.getObject(), (int) (_menuwidth - _itemcount * _itemwidth), 0, (int) _itemwidth,
                (int) _itemheight);
        return "";
    }

    public String _show(boolean animate) throws Exception {
        _bgpnl.BringToFront();
        if (animate) {
            _bgpnl.SetVisibleAnimated(200, true);
        } else {
            _bgpnl.setVisible(true);
        }
        return "";
    }

    public String _bgpnl_click() throws Exception {
        _bgpnl.RemoveView();
        return "";
    }

    public String _menupnl_click() throws Exception {
        return "";
    }

    public String _item_click() throws Exception {
        LabelWrapper lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), Common.Sender(ba));
        _bgpnl.RemoveView();
        Common.CallSubDelayed3(ba, _module, _eventname + "_click", lbl.getTag(), _itemtext);
        return "";
    }
}
