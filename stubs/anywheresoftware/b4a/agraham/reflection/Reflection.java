// Stand-in for the Reflection library: calls a public no-argument method of Target.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.InvocationTargetException;

public class Reflection {
    public Object Target;

    public Object RunMethod(String name) {
        try {
            return Target.getClass().getMethod(name).invoke(Target);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
