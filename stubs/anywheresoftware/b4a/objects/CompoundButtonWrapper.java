// Stand-in for the B4A runtime's compound buttons; only the RadioButton is used.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
    /**
     * Every change raises <event>_checkedchange(checked); checking one then unchecks the
     * RadioButtons beside it, which raise theirs (Android's order: the button's own listener first).
     */
    public static class RadioButtonWrapper extends TextViewWrapper<RadioButton> {
        @Override
        protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
            if (!keepOldObject) {
                setObject(new RadioButton(ba.context));
            }
            super.innerInitialize(ba, eventName, keepOldObject);
            getObject().setOnCheckedChangeListener((button, checked) -> {
                if (eventName.length() > 0) {
                    ba.raiseEvent(button, eventName + "_checkedchange", checked);
                }
                if (checked && button.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) button.getParent();
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        View v = parent.getChildAt(i);
                        if (v != button && v instanceof RadioButton) {
                            ((RadioButton) v).setChecked(false);
                        }
                    }
                }
            });
        }

        public void setChecked(boolean checked) {
            getObject().setChecked(checked);
        }
    }
}
