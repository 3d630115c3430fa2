/*
 * Stand-in for crc643f46942d9dd1fff9.ViewRenderer_2, the callable wrapper that Xamarin.Forms
 * generates for its ViewRenderer<TView, TNativeView>, which is not rebuilt here: a plain Android
 * view group with the three constructors that drabetra.ScanViewRenderer calls.
 */
package crc643f46942d9dd1fff9;

public class ViewRenderer_2 extends android.widget.FrameLayout {
	public ViewRenderer_2(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public ViewRenderer_2(android.content.Context context, android.util.AttributeSet attrs) {
		super(context, attrs);
	}

	public ViewRenderer_2(android.content.Context context) {
		super(context);
	}
}
