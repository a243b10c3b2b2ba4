// Stand-in for the B4A runtime's Typeface keyword: the icon fonts come from the assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    private static Typeface fontAwesome;
    private static Typeface materialIcons;

    public static Typeface getFONTAWESOME() {
        if (fontAwesome == null) {
            fontAwesome = Typeface.createFromAsset(BA.applicationContext.getAssets(), "fontawesome.ttf");
        }
        return fontAwesome;
    }

    public static Typeface getMATERIALICONS() {
        if (materialIcons == null) {
            materialIcons = Typeface.createFromAsset(BA.applicationContext.getAssets(), "materialicons.ttf");
        }
        return materialIcons;
    }
}
