// Stand-in for the xCustomListView library: a vertical or horizontal scrolling list of panels whose
// taps raise <event>_itemclick(index, value), unless a view in the item handles the tap itself.
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class customlistview {
    public B4XViewWrapper _sv;
    private BA callerBA;
    private String eventName;
    private B4XViewWrapper base;
    private BALayout inner;
    private boolean horizontal;
    private final ArrayList<View> items = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();

    /**
     * The callback is ignored and events go through the caller's BA, where the library calls the
     * event subs in the callback module.
     */
    public String _initialize(BA ba, Object callback, String eventName) {
        this.callerBA = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        return "";
    }

    /** Builds the list inside the base panel that the layout made for it. */
    public String _designercreateview(Object basePanel, boolean horizontal) {
        this.horizontal = horizontal;
        base = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), basePanel);
        ViewGroup sv = horizontal ? new HorizontalScrollView(callerBA.context) : new ScrollView(callerBA.context);
        inner = new BALayout(callerBA.context);
        sv.addView(inner, new FrameLayout.LayoutParams(horizontal ? 0 : ViewGroup.LayoutParams.MATCH_PARENT,
                horizontal ? ViewGroup.LayoutParams.MATCH_PARENT : 0));
        ((ViewGroup) basePanel).addView(sv, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        _sv = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), sv);
        return "";
    }

    public B4XViewWrapper _asview() {
        return base;
    }

    public int _getsize() {
        return items.size();
    }

    public String _clear() {
        inner.removeAllViews();
        items.clear();
        values.clear();
        resize(0);
        return "";
    }

    /** Adds the panel after the last item, at the width and height set on it. */
    public String _add(B4XViewWrapper pnl, Object value) {
        int offset = offset(items.size());
        int width = pnl.getWidth();
        int height = pnl.getHeight();
        final BALayout item = new BALayout(callerBA.context);
        item.addView(pnl.getObject(), new BALayout.LayoutParams(0, 0, width, height));
        item.setOnClickListener(v -> callerBA.raiseEvent(this, eventName + "_itemclick", items.indexOf(v),
                values.get(items.indexOf(v))));
        inner.addView(item, new BALayout.LayoutParams(horizontal ? offset : 0, horizontal ? 0 : offset, width, height));
        items.add(item);
        values.add(value);
        resize(offset(items.size()));
        return "";
    }

    public String _scrolltoitem(int index) {
        int offset = offset(index);
        // Jumps straight to the item, where the library's ScrollToItem scrolls there smoothly.
        _sv.getObject().scrollTo(horizontal ? offset : 0, horizontal ? 0 : offset);
        return "";
    }

    private int offset(int index) {
        int offset = 0;
        for (int i = 0; i < index; i++) {
            ViewGroup.LayoutParams lp = items.get(i).getLayoutParams();
            offset += horizontal ? lp.width : lp.height;
        }
        return offset;
    }

    private void resize(int size) {
        ViewGroup.LayoutParams lp = inner.getLayoutParams();
        if (horizontal) {
            lp.width = size;
        } else {
            lp.height = size;
        }
        inner.requestLayout();
    }
}
