// Stand-in for the B4A runtime's LayoutBuilder: loads a layout from a plain text file in the assets
// ("name|type|parent|event|tag|text|color" a line) and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import b4a.example3.customlistview;

public class LayoutBuilder {
    private static double scaleRate;
    private static int screenWidth;
    private static int screenHeight;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view's position, size and text size to a screen larger or smaller than 320 x 430 dip. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        float density = BALayout.getDeviceScale();
        double scale = 1 + scaleRate * ((screenWidth + screenHeight) / density / (320 + 430) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.setLeft((int) (w.getLeft() * scale));
            w.setTop((int) (w.getTop() * scale));
            w.setWidth((int) (w.getWidth() * scale));
            w.setHeight((int) (w.getHeight() * scale));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize((float) (t.getTextSize() / t.getResources().getDisplayMetrics().scaledDensity * scale));
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void loadLayout(String file, BA ba, ViewGroup root) throws Exception {
        String text;
        try (InputStream in = ba.context.getAssets().open(file.contains(".") ? file : file + ".bal")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        Object module = ba.activity;
        for (String line : text.split("\n")) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\|", -1);
            String name = f[0], type = f[1], parent = f[2], event = f[3], tag = f[4], caption = f[5], color = f[6];
            ViewWrapper w;
            switch (type) {
                case "Panel":
                case "CustomListView":
                    w = new PanelWrapper();
                    break;
                case "Label":
                    w = new LabelWrapper();
                    break;
                case "EditText":
                    w = new EditTextWrapper();
                    break;
                case "RadioButton":
                    w = new CompoundButtonWrapper.RadioButtonWrapper();
                    break;
                case "ImageView":
                    w = new ConcreteViewWrapper();
                    ImageView iv = new ImageView(ba.context);
                    try (InputStream in = ba.context.getAssets().open(caption)) {
                        iv.setImageBitmap(BitmapFactory.decodeStream(in));
                    }
                    w.setObject(iv);
                    break;
                default:
                    throw new RuntimeException("Unknown view type: " + type);
            }
            if (!type.equals("ImageView")) {
                w.Initialize(ba, type.equals("CustomListView") ? "" : event);
            }
            View view = (View) w.getObject();
            if (w instanceof TextViewWrapper) {
                TextView t = (TextView) view;
                t.setText(caption);
                // Text colour, size and gravity are fixed here, while B4A takes each from the
                // view's own settings in the layout file.
                t.setTextColor(Color.BLACK);
                t.setTextSize(14);
                t.setGravity(Gravity.CENTER);
                if (type.equals("EditText")) {
                    t.setGravity(Gravity.TOP | Gravity.RIGHT);
                    t.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    t.setSingleLine(false);
                }
            }
            if (!tag.isEmpty()) {
                view.setTag(tag);
            }
            if (!color.isEmpty()) {
                view.setBackgroundColor(Color.parseColor(color));
            }
            ViewGroup parentView = parent.equals("activity") ? root : (ViewGroup) views.get(parent).vw.getObject();
            // Every view starts at zero position and size and only the designer script run below
            // places it, while B4A's layout files also store each view's bounds.
            parentView.addView(view, new BALayout.LayoutParams(0, 0, 0, 0));
            views.put(name, new ViewWrapperAndAnchor(w));
            Field field = fieldOf(module, name);
            if (type.equals("CustomListView")) {
                customlistview clv = field == null ? new customlistview() : (customlistview) field.get(module);
                clv._initialize(ba, module, event);
                clv._designercreateview(view, caption.equals("horizontal"));
            } else if (field != null) {
                AbsObjectWrapper target = (AbsObjectWrapper) field.get(module);
                if (target == null) {
                    target = (AbsObjectWrapper) field.getType().getDeclaredConstructor().newInstance();
                    field.set(module, target);
                }
                target.setObject(view);
            }
        }
        screenWidth = root.getWidth();
        screenHeight = root.getHeight();
        LayoutValues lv = new LayoutValues();
        lv.Scale = BALayout.getDeviceScale();
        Class.forName(ba.packageName + ".designerscripts.LS_" + file.replace(".bal", ""))
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class,
                        int.class, float.class)
                .invoke(null, ba, root, lv, new HashMap<>(), views, screenWidth, screenHeight, lv.Scale);
    }

    private static Field fieldOf(Object module, String name) {
        try {
            return module.getClass().getField("_" + name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
