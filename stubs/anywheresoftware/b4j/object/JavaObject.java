// Stand-in for the JavaObject library: calls public methods and constructors by reflection.
package anywheresoftware.b4j.object;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** True when the object is a Class whose static methods RunMethod calls. */
    private boolean isStatic;

    @Override
    public void setObject(Object object) {
        super.setObject(object);
        isStatic = false;
    }

    /** Wraps the current activity (the BA's context when there is none). */
    public void InitializeContext(BA ba) {
        Activity activity = BA.currentActivity(ba);
        setObject(activity != null ? activity : ba.context);
    }

    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        isStatic = true;
    }

    public void InitializeNewInstance(String className, Object[] args) throws ClassNotFoundException {
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : Class.forName(className).getConstructors()) {
            if (accepts(c.getParameterTypes(), a)) {
                try {
                    setObject(c.newInstance(a));
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                return;
            }
        }
        throw new RuntimeException("No constructor of " + className + " takes these arguments.");
    }

    public Object RunMethod(String name, Object[] args) {
        Object[] a = args == null ? new Object[0] : args;
        Object target = isStatic ? null : getObject();
        Class<?> cls = isStatic ? (Class<?>) getObject() : target.getClass();
        for (Method m : cls.getMethods()) {
            if (m.getName().equals(name) && (!isStatic || Modifier.isStatic(m.getModifiers()))
                    && accepts(m.getParameterTypes(), a)) {
                try {
                    return m.invoke(target, a);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new RuntimeException("Method not found: " + cls.getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    /** Each argument fits its parameter; boxed values fit primitive parameters, null any object. */
    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null ? types[i].isPrimitive() : !box(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        }
        return Character.class;
    }
}
