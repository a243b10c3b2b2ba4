// Stand-in for the B4A runtime's LayoutValues: the screen that a designer script lays out for.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public float Scale;
}
