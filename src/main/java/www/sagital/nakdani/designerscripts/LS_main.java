/*
 * Positions and sizes a fixed set of named views for one screen layout, computing every bound as a
 * constant fraction of the Width and Height arguments. LS_general first sets a scale rate and
 * calls scaleAll over the whole views map. It then visits the views one by one and sets width,
 * height, left and top, in that order. Because these setters run after scaleAll, the values
 * written here are the last ones applied to those four properties. Each fraction multiplies the
 * same Width or Height passed in, not the size of the container a view sits in, and each product
 * is cast to int, which truncates toward zero.
 */
package www.sagital.nakdani.designerscripts;

/**
 * Holds a single static method and no fields, so repeated calls with the same Width and Height
 * produce the same bounds.
 */
public class LS_main  {
/**
 * Every key read below must be present in views, because each lookup result is dereferenced
 * through vw at once; an absent key makes the chained access throw a NullPointerException. The
 * views are updated in place, and the placement code reads only views, Width and Height from its
 * arguments.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
        java.util.Map keyValueMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int Width, int Height, float Scale) throws Exception{
// Set before scaleAll and before any explicit bound, so the rate is already in effect for the
// whole scaling pass.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

// Receives the whole views map, including any entries not named below; the named ones then have
// their four bounds overwritten by the explicit setters that follow.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// A factor of 1 gives exactly Width. The height factor 1.0533 exceeds 1, so with Height 1280 the
// panel is (int)1348.224 = 1348 pixels tall, taller than the Height it derives from.
views.get("mainpnl").vw.setWidth((int)((1)*Width));
views.get("mainpnl").vw.setHeight((int)((1.0533d)*Height));
views.get("mainpnl").vw.setLeft((int)((0.0d)*Width));
views.get("mainpnl").vw.setTop((int)((0.0d)*Height));

views.get("nikudpnl").vw.setWidth((int)((1)*Width));
views.get("nikudpnl").vw.setHeight((int)((1.0533d)*Height));
// With Width 720 the left edge is (int)807.84 = 807, past the right end of a 720-wide area, so
// this full-width panel starts horizontally beyond Width.
views.get("nikudpnl").vw.setLeft((int)((1.122d)*Width));
views.get("nikudpnl").vw.setTop((int)((0.0d)*Height));

views.get("settingspnl").vw.setWidth((int)((1)*Width));
views.get("settingspnl").vw.setHeight((int)((1.0533d)*Height));
// Uses a slightly larger factor than nikudpnl, so at Width 720 this panel starts at (int)825.336 =
// 825, further right than nikudpnl at 807.
views.get("settingspnl").vw.setLeft((int)((1.1462999999999999d)*Width));
views.get("settingspnl").vw.setTop((int)((0.0d)*Height));

views.get("maintoppnl").vw.setWidth((int)((1)*Width));
views.get("maintoppnl").vw.setHeight((int)((0.2933d)*Height));
views.get("maintoppnl").vw.setLeft((int)((0.0d)*Width));
views.get("maintoppnl").vw.setTop((int)((0.0d)*Height));

// Starts at 0.1333 of Height and is 0.8333 tall, so its bottom edge falls at about 0.9666 of
// Height.
views.get("mainpnlin").vw.setWidth((int)((1)*Width));
views.get("mainpnlin").vw.setHeight((int)((0.8332999999999999d)*Height));
views.get("mainpnlin").vw.setLeft((int)((0.0d)*Width));
views.get("mainpnlin").vw.setTop((int)((0.1333d)*Height));

// Right-aligned, since left 0.878 plus width 0.122 equals 1. Each product truncates separately, so
// at Width 720 the left is 632 and the width 87, ending at 719, one pixel short of Width.
views.get("mainadd").vw.setWidth((int)((0.122d)*Width));
views.get("mainadd").vw.setHeight((int)((0.0933d)*Height));
views.get("mainadd").vw.setLeft((int)((0.878d)*Width));
views.get("mainadd").vw.setTop((int)((0.0d)*Height));

views.get("nikudpnltop").vw.setWidth((int)((1)*Width));
views.get("nikudpnltop").vw.setHeight((int)((0.2933d)*Height));
views.get("nikudpnltop").vw.setLeft((int)((0.0d)*Width));
views.get("nikudpnltop").vw.setTop((int)((0.0d)*Height));

// Uses the same four factors as mainadd, so the two get identical bounds for any Width and Height.
views.get("nikudpnlsave").vw.setWidth((int)((0.122d)*Width));
views.get("nikudpnlsave").vw.setHeight((int)((0.0933d)*Height));
views.get("nikudpnlsave").vw.setLeft((int)((0.878d)*Width));
views.get("nikudpnlsave").vw.setTop((int)((0.0d)*Height));

views.get("nikudetpnl").vw.setWidth((int)((1)*Width));
views.get("nikudetpnl").vw.setHeight((int)((0.30670000000000003d)*Height));
views.get("nikudetpnl").vw.setLeft((int)((0.0d)*Width));
views.get("nikudetpnl").vw.setTop((int)((0.1333d)*Height));

// nikudetpnl ends at 0.44 of Height, nikudstart occupies 0.4533 to 0.5066, and this panel starts
// at 0.52, which leaves a small gap on each side of nikudstart. Its bottom lands near 0.9667,
// matching mainpnlin.
views.get("nikudbottompnl").vw.setWidth((int)((1)*Width));
views.get("nikudbottompnl").vw.setHeight((int)((0.44670000000000004d)*Height));
views.get("nikudbottompnl").vw.setLeft((int)((0.0d)*Width));
views.get("nikudbottompnl").vw.setTop((int)((0.52d)*Height));

// Horizontally centred: left 0.2927 plus width 0.4146 leaves 0.2927 on the right.
views.get("nikudstart").vw.setWidth((int)((0.4146d)*Width));
views.get("nikudstart").vw.setHeight((int)((0.0533d)*Height));
views.get("nikudstart").vw.setLeft((int)((0.2927d)*Width));
views.get("nikudstart").vw.setTop((int)((0.4533d)*Height));

// Centred the same way, with a 0.0732 margin on each side of its 0.8537 width; mainclvpnl and
// mainimgpnl below reuse these horizontal factors.
views.get("settingspnlin").vw.setWidth((int)((0.8537d)*Width));
views.get("settingspnlin").vw.setHeight((int)((0.44d)*Height));
views.get("settingspnlin").vw.setLeft((int)((0.0732d)*Width));
views.get("settingspnlin").vw.setTop((int)((0.30670000000000003d)*Height));

// mainlbl1 ends at 0.0267 + 0.04 = 0.0667 of Height, exactly where mainlbl2 starts, so the two
// labels stack without a gap at the fraction level. Truncation can still shift either edge by a
// pixel.
views.get("mainlbl1").vw.setWidth((int)((0.7073d)*Width));
views.get("mainlbl1").vw.setHeight((int)((0.04d)*Height));
views.get("mainlbl1").vw.setLeft((int)((0.1463d)*Width));
views.get("mainlbl1").vw.setTop((int)((0.026699999999999998d)*Height));

views.get("mainmenu").vw.setWidth((int)((0.122d)*Width));
views.get("mainmenu").vw.setHeight((int)((0.0933d)*Height));
views.get("mainmenu").vw.setLeft((int)((0.0d)*Width));
views.get("mainmenu").vw.setTop((int)((0.0d)*Height));

views.get("mainlbl2").vw.setWidth((int)((0.7073d)*Width));
views.get("mainlbl2").vw.setHeight((int)((0.04d)*Height));
views.get("mainlbl2").vw.setLeft((int)((0.1463d)*Width));
views.get("mainlbl2").vw.setTop((int)((0.0667d)*Height));

// mainclvpnl and mainimgpnl below use identical factors, so both occupy the same rectangle.
views.get("mainclvpnl").vw.setWidth((int)((0.8537d)*Width));
views.get("mainclvpnl").vw.setHeight((int)((0.72d)*Height));
views.get("mainclvpnl").vw.setLeft((int)((0.0732d)*Width));
views.get("mainclvpnl").vw.setTop((int)((0.0667d)*Height));

views.get("mainimgpnl").vw.setWidth((int)((0.8537d)*Width));
views.get("mainimgpnl").vw.setHeight((int)((0.72d)*Height));
views.get("mainimgpnl").vw.setLeft((int)((0.0732d)*Width));
views.get("mainimgpnl").vw.setTop((int)((0.0667d)*Height));

// Uses the same factors as mainlbl1. nikudpnlback and nikudpnlsubtitle below repeat mainmenu and
// mainlbl2, so the two top bars get matching layouts.
views.get("nikudpnltitle").vw.setWidth((int)((0.7073d)*Width));
views.get("nikudpnltitle").vw.setHeight((int)((0.04d)*Height));
views.get("nikudpnltitle").vw.setLeft((int)((0.1463d)*Width));
views.get("nikudpnltitle").vw.setTop((int)((0.026699999999999998d)*Height));

views.get("nikudpnlback").vw.setWidth((int)((0.122d)*Width));
views.get("nikudpnlback").vw.setHeight((int)((0.0933d)*Height));
views.get("nikudpnlback").vw.setLeft((int)((0.0d)*Width));
views.get("nikudpnlback").vw.setTop((int)((0.0d)*Height));

views.get("nikudpnlsubtitle").vw.setWidth((int)((0.7073d)*Width));
views.get("nikudpnlsubtitle").vw.setHeight((int)((0.04d)*Height));
views.get("nikudpnlsubtitle").vw.setLeft((int)((0.1463d)*Width));
views.get("nikudpnlsubtitle").vw.setTop((int)((0.0667d)*Height));

// nikudetframe, nikudwordpnl, nikudlbl3, nikudmenupnl, nikudnikudclv and nikudsolutionword all use
// left 0.0244 and width 0.9512. That forms one column with a 0.0244 margin on each side, and
// nikudlbl1 ends at 0.6098 + 0.3659 = 0.9757, within a rounding step of that right edge.
views.get("nikudetframe").vw.setWidth((int)((0.9512d)*Width));
views.get("nikudetframe").vw.setHeight((int)((0.2933d)*Height));
views.get("nikudetframe").vw.setLeft((int)((0.024399999999999998d)*Width));
views.get("nikudetframe").vw.setTop((int)((0.013300000000000001d)*Height));

views.get("nikudlbl1").vw.setWidth((int)((0.36590000000000006d)*Width));
views.get("nikudlbl1").vw.setHeight((int)((0.04d)*Height));
views.get("nikudlbl1").vw.setLeft((int)((0.6098d)*Width));
views.get("nikudlbl1").vw.setTop((int)((0.026699999999999998d)*Height));

views.get("nikudwordpnl").vw.setWidth((int)((0.9512d)*Width));
views.get("nikudwordpnl").vw.setHeight((int)((0.0667d)*Height));
views.get("nikudwordpnl").vw.setLeft((int)((0.024399999999999998d)*Width));
views.get("nikudwordpnl").vw.setTop((int)((0.16d)*Height));

// nikudlbl3 spans 0.12 to 0.16 of Height, and nikudwordpnl starts at 0.16. nikudnikudclv then
// begins at 0.24, just after nikudwordpnl ends at 0.2267.
views.get("nikudlbl3").vw.setWidth((int)((0.9512d)*Width));
views.get("nikudlbl3").vw.setHeight((int)((0.04d)*Height));
views.get("nikudlbl3").vw.setLeft((int)((0.024399999999999998d)*Width));
views.get("nikudlbl3").vw.setTop((int)((0.12d)*Height));

views.get("nikudmenupnl").vw.setWidth((int)((0.9512d)*Width));
views.get("nikudmenupnl").vw.setHeight((int)((0.0933d)*Height));
views.get("nikudmenupnl").vw.setLeft((int)((0.024399999999999998d)*Width));
views.get("nikudmenupnl").vw.setTop((int)((0.3333d)*Height));

views.get("nikudnikudclv").vw.setWidth((int)((0.9512d)*Width));
views.get("nikudnikudclv").vw.setHeight((int)((0.0667d)*Height));
views.get("nikudnikudclv").vw.setLeft((int)((0.024399999999999998d)*Width));
views.get("nikudnikudclv").vw.setTop((int)((0.24d)*Height));

views.get("nikudsolutionword").vw.setWidth((int)((0.9512d)*Width));
views.get("nikudsolutionword").vw.setHeight((int)((0.0533d)*Height));
views.get("nikudsolutionword").vw.setLeft((int)((0.024399999999999998d)*Width));
views.get("nikudsolutionword").vw.setTop((int)((0.0667d)*Height));

// Its width factor 0.8537 matches settingspnlin's. settingsclose below ends at 0.7805 + 0.0732 =
// 0.8537, so the close button's right edge lines up with that width.
views.get("settingstitle").vw.setWidth((int)((0.8537d)*Width));
views.get("settingstitle").vw.setHeight((int)((0.04d)*Height));
views.get("settingstitle").vw.setLeft((int)((0.0d)*Width));
views.get("settingstitle").vw.setTop((int)((0.0d)*Height));

views.get("settingsmenubtns").vw.setWidth((int)((0.8049d)*Width));
views.get("settingsmenubtns").vw.setHeight((int)((0.0867d)*Height));
views.get("settingsmenubtns").vw.setLeft((int)((0.024399999999999998d)*Width));
views.get("settingsmenubtns").vw.setTop((int)((0.25329999999999997d)*Height));

views.get("settingsclose").vw.setWidth((int)((0.0732d)*Width));
views.get("settingsclose").vw.setHeight((int)((0.04d)*Height));
views.get("settingsclose").vw.setLeft((int)((0.7805d)*Width));
views.get("settingsclose").vw.setTop((int)((0.0d)*Height));

views.get("settingslbl1").vw.setWidth((int)((0.2683d)*Width));
views.get("settingslbl1").vw.setHeight((int)((0.0533d)*Height));
views.get("settingslbl1").vw.setLeft((int)((0.5854d)*Width));
views.get("settingslbl1").vw.setTop((int)((0.08d)*Height));

views.get("settingsradiopnl").vw.setWidth((int)((0.8537d)*Width));
views.get("settingsradiopnl").vw.setHeight((int)((0.0533d)*Height));
views.get("settingsradiopnl").vw.setLeft((int)((0.0d)*Width));
views.get("settingsradiopnl").vw.setTop((int)((0.1533d)*Height));

// Font minus, factor and plus sit edge to edge. At Width 720, minus has left 158 and width 52,
// ending at 210; factor starts at (int)210.744 = 210 with width 70, ending at 280; plus starts at
// (int)280.944 = 280.
views.get("settingsfontfactor").vw.setWidth((int)((0.09759999999999999d)*Width));
views.get("settingsfontfactor").vw.setHeight((int)((0.0533d)*Height));
views.get("settingsfontfactor").vw.setLeft((int)((0.2927d)*Width));
views.get("settingsfontfactor").vw.setTop((int)((0.08d)*Height));

views.get("settingsfontplus").vw.setWidth((int)((0.0732d)*Width));
views.get("settingsfontplus").vw.setHeight((int)((0.04d)*Height));
views.get("settingsfontplus").vw.setLeft((int)((0.39020000000000005d)*Width));
views.get("settingsfontplus").vw.setTop((int)((0.0867d)*Height));

views.get("settingsfontminus").vw.setWidth((int)((0.0732d)*Width));
views.get("settingsfontminus").vw.setHeight((int)((0.04d)*Height));
views.get("settingsfontminus").vw.setLeft((int)((0.2195d)*Width));
views.get("settingsfontminus").vw.setTop((int)((0.0867d)*Height));

views.get("downloaddb").vw.setWidth((int)((0.5122d)*Width));
views.get("downloaddb").vw.setHeight((int)((0.04d)*Height));
views.get("downloaddb").vw.setLeft((int)((0.1707d)*Width));
views.get("downloaddb").vw.setTop((int)((0.37329999999999997d)*Height));

// mainclv runs from 0.0122 to 0.8415 of Width, within the 0.8537 width used for mainclvpnl.
views.get("mainclv").vw.setWidth((int)((0.8293d)*Width));
views.get("mainclv").vw.setHeight((int)((0.7067d)*Height));
views.get("mainclv").vw.setLeft((int)((0.012199999999999999d)*Width));
views.get("mainclv").vw.setTop((int)((0.0067d)*Height));

views.get("mainimg").vw.setWidth((int)((0.3171d)*Width));
views.get("mainimg").vw.setHeight((int)((0.1867d)*Height));
views.get("mainimg").vw.setLeft((int)((0.2683d)*Width));
views.get("mainimg").vw.setTop((int)((0.1867d)*Height));

views.get("mainimglbl").vw.setWidth((int)((0.6098d)*Width));
views.get("mainimglbl").vw.setHeight((int)((0.0933d)*Height));
views.get("mainimglbl").vw.setLeft((int)((0.122d)*Width));
views.get("mainimglbl").vw.setTop((int)((0.38670000000000004d)*Height));

// nikudet and nikudwordseperatpnl use identical factors and so get the same rectangle.
views.get("nikudet").vw.setWidth((int)((0.9268000000000001d)*Width));
views.get("nikudet").vw.setHeight((int)((0.28d)*Height));
views.get("nikudet").vw.setLeft((int)((0.012199999999999999d)*Width));
views.get("nikudet").vw.setTop((int)((0.0067d)*Height));

views.get("nikudwordseperatpnl").vw.setWidth((int)((0.9268000000000001d)*Width));
views.get("nikudwordseperatpnl").vw.setHeight((int)((0.28d)*Height));
views.get("nikudwordseperatpnl").vw.setLeft((int)((0.012199999999999999d)*Width));
views.get("nikudwordseperatpnl").vw.setTop((int)((0.0067d)*Height));

views.get("nikudreset").vw.setWidth((int)((0.09759999999999999d)*Width));
views.get("nikudreset").vw.setHeight((int)((0.0533d)*Height));
views.get("nikudreset").vw.setLeft((int)((0.4268d)*Width));
views.get("nikudreset").vw.setTop((int)((0.013300000000000001d)*Height));

// The label row at top 0.06 starts before the button row ends at 0.0133 + 0.0533 = 0.0666. With
// Height 1280 the buttons run from 17 to 17 + 68 = 85 and the labels start at (int)76.8 = 76, so
// each label overlaps the bottom 9 pixels of the row above.
views.get("nikudlbl4").vw.setWidth((int)((0.09759999999999999d)*Width));
views.get("nikudlbl4").vw.setHeight((int)((0.026699999999999998d)*Height));
views.get("nikudlbl4").vw.setLeft((int)((0.4268d)*Width));
views.get("nikudlbl4").vw.setTop((int)((0.06d)*Height));

views.get("nikudupdate").vw.setWidth((int)((0.09759999999999999d)*Width));
views.get("nikudupdate").vw.setHeight((int)((0.0533d)*Height));
views.get("nikudupdate").vw.setLeft((int)((0.2561d)*Width));
views.get("nikudupdate").vw.setTop((int)((0.013300000000000001d)*Height));

views.get("nikudautonikud").vw.setWidth((int)((0.09759999999999999d)*Width));
views.get("nikudautonikud").vw.setHeight((int)((0.0533d)*Height));
views.get("nikudautonikud").vw.setLeft((int)((0.08539999999999999d)*Width));
views.get("nikudautonikud").vw.setTop((int)((0.013300000000000001d)*Height));

// nikudlbl6, nikudlbl7 and nikudlbl8 are 0.1463 wide, wider than the 0.0976 buttons, and are
// shifted left so their centres match. For example, nikudlbl6 spans 0.061 to 0.2073 and
// nikudautonikud spans 0.0854 to 0.183, both centred near 0.134.
views.get("nikudlbl6").vw.setWidth((int)((0.1463d)*Width));
views.get("nikudlbl6").vw.setHeight((int)((0.026699999999999998d)*Height));
views.get("nikudlbl6").vw.setLeft((int)((0.061d)*Width));
views.get("nikudlbl6").vw.setTop((int)((0.06d)*Height));

views.get("nikudlbl5").vw.setWidth((int)((0.09759999999999999d)*Width));
views.get("nikudlbl5").vw.setHeight((int)((0.026699999999999998d)*Height));
views.get("nikudlbl5").vw.setLeft((int)((0.2561d)*Width));
views.get("nikudlbl5").vw.setTop((int)((0.06d)*Height));

views.get("nikudload").vw.setWidth((int)((0.09759999999999999d)*Width));
views.get("nikudload").vw.setHeight((int)((0.0533d)*Height));
views.get("nikudload").vw.setLeft((int)((0.7805d)*Width));
views.get("nikudload").vw.setTop((int)((0.013300000000000001d)*Height));

views.get("nikudlbl7").vw.setWidth((int)((0.1463d)*Width));
views.get("nikudlbl7").vw.setHeight((int)((0.026699999999999998d)*Height));
views.get("nikudlbl7").vw.setLeft((int)((0.7561d)*Width));
views.get("nikudlbl7").vw.setTop((int)((0.06d)*Height));

views.get("nikudlbl8").vw.setWidth((int)((0.1463d)*Width));
views.get("nikudlbl8").vw.setHeight((int)((0.026699999999999998d)*Height));
views.get("nikudlbl8").vw.setLeft((int)((0.5854d)*Width));
views.get("nikudlbl8").vw.setTop((int)((0.06d)*Height));

views.get("nikudclear").vw.setWidth((int)((0.09759999999999999d)*Width));
views.get("nikudclear").vw.setHeight((int)((0.0533d)*Height));
views.get("nikudclear").vw.setLeft((int)((0.6098d)*Width));
views.get("nikudclear").vw.setTop((int)((0.013300000000000001d)*Height));

// wordscount and label13 below use identical factors and share the same rectangle.
views.get("wordscount").vw.setWidth((int)((0.09759999999999999d)*Width));
views.get("wordscount").vw.setHeight((int)((0.04d)*Height));
views.get("wordscount").vw.setLeft((int)((0.8537d)*Width));
views.get("wordscount").vw.setTop((int)((0.0d)*Height));

// settingslbl3, lbl4, lbl5 and lbl11 form a row at top 0.0067 with height 0.0533, ending at 0.06.
// The small labels lbl6, lbl7, lbl9 and lbl10 start at 0.0533, so the second row overlaps the
// first by 0.0067 of Height.
views.get("settingslbl5").vw.setWidth((int)((0.09759999999999999d)*Width));
views.get("settingslbl5").vw.setHeight((int)((0.0533d)*Height));
views.get("settingslbl5").vw.setLeft((int)((0.4561d)*Width));
views.get("settingslbl5").vw.setTop((int)((0.0067d)*Height));

views.get("settingslbl9").vw.setWidth((int)((0.09759999999999999d)*Width));
views.get("settingslbl9").vw.setHeight((int)((0.026699999999999998d)*Height));
views.get("settingslbl9").vw.setLeft((int)((0.4561d)*Width));
views.get("settingslbl9").vw.setTop((int)((0.0533d)*Height));

views.get("settingslbl4").vw.setWidth((int)((0.09759999999999999d)*Width));
views.get("settingslbl4").vw.setHeight((int)((0.0533d)*Height));
views.get("settingslbl4").vw.setLeft((int)((0.2585d)*Width));
views.get("settingslbl4").vw.setTop((int)((0.0067d)*Height));

views.get("settingslbl3").vw.setWidth((int)((0.09759999999999999d)*Width));
views.get("settingslbl3").vw.setHeight((int)((0.0533d)*Height));
views.get("settingslbl3").vw.setLeft((int)((0.0634d)*Width));
views.get("settingslbl3").vw.setTop((int)((0.0067d)*Height));

views.get("settingslbl6").vw.setWidth((int)((0.1463d)*Width));
views.get("settingslbl6").vw.setHeight((int)((0.026699999999999998d)*Height));
views.get("settingslbl6").vw.setLeft((int)((0.039d)*Width));
views.get("settingslbl6").vw.setTop((int)((0.0533d)*Height));

views.get("settingslbl7").vw.setWidth((int)((0.09759999999999999d)*Width));
views.get("settingslbl7").vw.setHeight((int)((0.026699999999999998d)*Height));
views.get("settingslbl7").vw.setLeft((int)((0.2585d)*Width));
views.get("settingslbl7").vw.setTop((int)((0.0533d)*Height));

views.get("label13").vw.setWidth((int)((0.09759999999999999d)*Width));
views.get("label13").vw.setHeight((int)((0.04d)*Height));
views.get("label13").vw.setLeft((int)((0.8537d)*Width));
views.get("label13").vw.setTop((int)((0.0d)*Height));

views.get("settingslbl11").vw.setWidth((int)((0.09759999999999999d)*Width));
views.get("settingslbl11").vw.setHeight((int)((0.0533d)*Height));
views.get("settingslbl11").vw.setLeft((int)((0.6512d)*Width));
views.get("settingslbl11").vw.setTop((int)((0.0067d)*Height));

views.get("settingslbl10").vw.setWidth((int)((0.09759999999999999d)*Width));
views.get("settingslbl10").vw.setHeight((int)((0.026699999999999998d)*Height));
views.get("settingslbl10").vw.setLeft((int)((0.6512d)*Width));
views.get("settingslbl10").vw.setTop((int)((0.0533d)*Height));

views.get("settingslbl2").vw.setWidth((int)((0.2683d)*Width));
views.get("settingslbl2").vw.setHeight((int)((0.0533d)*Height));
views.get("settingslbl2").vw.setLeft((int)((0.5854d)*Width));
views.get("settingslbl2").vw.setTop((int)((0.0d)*Height));

// settingssimple ends at 0.0976 + 0.1951 = 0.2927 of Width, where settingsadvance starts, so the
// pair sits side by side.
views.get("settingssimple").vw.setWidth((int)((0.19510000000000002d)*Width));
views.get("settingssimple").vw.setHeight((int)((0.0533d)*Height));
views.get("settingssimple").vw.setLeft((int)((0.09759999999999999d)*Width));
views.get("settingssimple").vw.setTop((int)((0.0d)*Height));

views.get("settingsadvance").vw.setWidth((int)((0.2195d)*Width));
views.get("settingsadvance").vw.setHeight((int)((0.0533d)*Height));
views.get("settingsadvance").vw.setLeft((int)((0.2927d)*Width));
views.get("settingsadvance").vw.setTop((int)((0.0d)*Height));

// Uses the same size factors as settingsclose, placed at the origin. This is the last placement:
// the method returns once this view's top is set, leaving every named view at its final bounds.
views.get("nikudwordeditback").vw.setWidth((int)((0.0732d)*Width));
views.get("nikudwordeditback").vw.setHeight((int)((0.04d)*Height));
views.get("nikudwordeditback").vw.setLeft((int)((0.0d)*Width));
views.get("nikudwordeditback").vw.setTop((int)((0.0d)*Height));

}
}
