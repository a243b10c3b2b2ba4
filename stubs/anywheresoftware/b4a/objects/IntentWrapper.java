// Stand-in for the B4A runtime's IntentWrapper: builds an android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.Serializable;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /** An empty uri gives an intent without data. */
    public void Initialize(String action, String uri) {
        Intent intent = new Intent(action);
        if (uri != null && uri.length() > 0) {
            intent.setData(Uri.parse(uri));
        }
        setObject(intent);
    }

    /** Sets the MIME type, keeping the data (Intent.setType alone would clear it). */
    public void SetType(String type) {
        Intent intent = getObject();
        if (intent.getData() != null) {
            intent.setDataAndType(intent.getData(), type);
        } else {
            intent.setType(type);
        }
    }

    public void PutExtra(String name, Object value) {
        Intent intent = getObject();
        if (value == null) {
            intent.putExtra(name, (String) null);
        } else if (value instanceof Parcelable) {
            intent.putExtra(name, (Parcelable) value);
        } else if (value instanceof CharSequence) {
            intent.putExtra(name, value.toString());
        } else if (value instanceof Integer) {
            intent.putExtra(name, (int) (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(name, (long) (Long) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(name, (boolean) (Boolean) value);
        } else if (value instanceof Double) {
            intent.putExtra(name, (double) (Double) value);
        } else if (value instanceof Float) {
            intent.putExtra(name, (float) (Float) value);
        } else if (value instanceof String[]) {
            intent.putExtra(name, (String[]) value);
        } else if (value instanceof byte[]) {
            intent.putExtra(name, (byte[]) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(name, (Serializable) value);
        } else {
            throw new IllegalArgumentException("Unsupported extra type: " + value.getClass().getName());
        }
    }

    public void setFlags(int flags) {
        getObject().setFlags(flags);
    }

    /** The wrapped intent becomes a chooser that offers the old one. */
    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }
}
