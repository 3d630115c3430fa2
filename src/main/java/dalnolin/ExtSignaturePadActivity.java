/*
 * Java-side activity for a .NET signature pad screen. The static block registers onCreate,
 * onResume and onPause with the Mono runtime, and the constructor activates the managed peer. Each
 * lifecycle override forwards straight to its native method and does not call the superclass
 * version itself.
 */
package dalnolin;


public class ExtSignaturePadActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{



	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"";
		mono.android.Runtime.register ("DSG.Foundation.AcrExt.SignaturePad.Droid.ExtSignaturePadActivity, DSG.Foundation.AcrExt.SignaturePad.Droid", ExtSignaturePadActivity.class, __md_methods);
	}


	public ExtSignaturePadActivity ()
	{
		super ();
		// Only a direct instance activates the managed type, with no constructor arguments;
		// subclasses skip this call.
		if (getClass () == ExtSignaturePadActivity.class)
			mono.android.TypeManager.Activate ("DSG.Foundation.AcrExt.SignaturePad.Droid.ExtSignaturePadActivity, DSG.Foundation.AcrExt.SignaturePad.Droid", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (android.os.Bundle p0);


	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();

	/**
	 * Keeps objects passed to monodroidAddReference reachable until monodroidClearReferences runs;
	 * the list is created on the first add, so clearing before any add does nothing.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
