/*
 * Java peer of the managed scan-view renderer. The static block registers the class with the Mono
 * runtime when it loads. Each constructor hands its arguments to the ViewRenderer_2 base and then
 * activates the matching managed object. The two monodroid methods keep Java objects that the
 * managed side points at reachable.
 */
package drabetra;

public class ScanViewRenderer
	extends crc643f46942d9dd1fff9.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
	/**
	 * Empty, so no Java method of this class is routed to managed code, and the base class's Java
	 * methods run as they are.
	 */
	public static final String __md_methods = "";
	private java.util.ArrayList refList;
	static {
		mono.android.Runtime.register ("DSG.Foundation.Ui.Controls.Scanning.Droid.Renderers.ScanViewRenderer, DSG.Foundation.Ui.Controls.Scanning.Droid", ScanViewRenderer.class, __md_methods);
	}
	public ScanViewRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// Activation runs only for an instance of exactly this class, so a subclass is left to
		// activate its own managed type. The signature string lists the managed parameter types
		// (Context, IAttributeSet, Int32) in the same order as the Object array, and that order
		// picks the managed constructor.
		if (getClass () == ScanViewRenderer.class)
			mono.android.TypeManager.Activate ("DSG.Foundation.Ui.Controls.Scanning.Droid.Renderers.ScanViewRenderer, DSG.Foundation.Ui.Controls.Scanning.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}
	public ScanViewRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == ScanViewRenderer.class)
			mono.android.TypeManager.Activate ("DSG.Foundation.Ui.Controls.Scanning.Droid.Renderers.ScanViewRenderer, DSG.Foundation.Ui.Controls.Scanning.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}
	public ScanViewRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == ScanViewRenderer.class)
			mono.android.TypeManager.Activate ("DSG.Foundation.Ui.Controls.Scanning.Droid.Renderers.ScanViewRenderer, DSG.Foundation.Ui.Controls.Scanning.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first reference only, so a peer that never receives one holds
		// no list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	@Override
	public void monodroidClearReferences ()
	{
		// The null check covers peers that were never given a reference. Clearing empties the list
		// but keeps it for reuse.
		if (refList != null)
			refList.clear ();
	}
}
