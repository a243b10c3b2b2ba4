// Stand-in for the Dialogs library's InputDialog: an AlertDialog with a text field, answered through dialog_result.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class InputDialog {
    private String input = "";

    /** Shows the dialog; its answer raises dialog_result(response) from the returned sender. */
    public Object ShowAsync(String message, String title, String positive, String cancel, String negative,
            final BA ba, Bitmap icon, boolean cancelable) {
        final Object sender = new Object();
        Activity activity = BA.currentActivity(ba);
        final EditText edit = new EditText(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setView(edit)
                .setCancelable(cancelable);
        if (icon != null) {
            builder.setIcon(new BitmapDrawable(activity.getResources(), icon));
        }
        // Android's BUTTON_* values are the DialogResponse values.
        DialogInterface.OnClickListener click = (d, which) -> {
            input = edit.getText().toString();
            raise(ba, sender, which);
        };
        if (positive != null && positive.length() > 0) {
            builder.setPositiveButton(positive, click);
        }
        if (cancel != null && cancel.length() > 0) {
            builder.setNeutralButton(cancel, click);
        }
        if (negative != null && negative.length() > 0) {
            builder.setNegativeButton(negative, click);
        }
        builder.setOnCancelListener(d -> raise(ba, sender, DialogResponse.CANCEL));
        Msgbox.show(builder.create());
        return sender;
    }

    /** The text entered when a button was last pressed. */
    public String getInput() {
        return input;
    }

    private static void raise(BA ba, Object sender, int response) {
        ba.raiseEventFromDifferentThread(sender, null, 0, "dialog_result", false, new Object[]{response});
    }
}
