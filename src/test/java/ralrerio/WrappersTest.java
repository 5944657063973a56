/*
 * Checks under Robolectric that each wrapper's calls reach the managed peer TypeManager creates
 * for it, using the peer classes mapped before every test. Service computes task results and
 * builds binders, Binder keeps the service peer it was built with, and Dialog records its view and
 * whether it was destroyed, so each test can compare what Java sees with what the peer did.
 * Further tests cover methods no peer defines, anonymous subclasses, a layout id, and the
 * wrappers' reference lists.
 */
package ralrerio;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import java.util.List;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith (RobolectricTestRunner.class)
public class WrappersTest
{
	public static class Service
	{
		public int onRunTask (GcmTaskService self, TaskParams params)
		{
			// This is the tag length times the "rows" extra: runTask passes "nightly" and 3, so 7
			// × 3 = 21, the value both task tests expect.
			return params.getTag ().length () * params.getExtras ().getInt ("rows");
		}

		public IBinder onBind (GcmTaskService self, Intent intent)
		{
			if (self instanceof DbSyncService)
				return new DbSyncServiceBinder ((DbSyncService) self);
			return new FileTransferServiceBinder ((FileTransferService) self);
		}
	}

	public static class Binder
	{
		public Service service;

		/**
		 * The no-argument constructor serves binders created directly in Java. The other serves
		 * those that onBind creates, whose service wrapper Activate turns into its Service peer.
		 */
		public Binder ()
		{
		}

		public Binder (Service service)
		{
			this.service = service;
		}
	}

	public static class Dialog
	{
		public int contentLayoutId;
		public View view;
		public boolean destroyed;

		public Dialog ()
		{
		}

		public Dialog (int contentLayoutId)
		{
			this.contentLayoutId = contentLayoutId;
		}

		public View onCreateView (DialogFragment self, LayoutInflater inflater, ViewGroup group, Bundle bundle)
		{
			// The view is kept so the test can check that the fragment shows exactly this view.
			return view = new TextView (inflater.getContext ());
		}

		public void onDestroy (DialogFragment self) throws Throwable
		{
			destroyed = true;
			// Runs DialogFragment's own onDestroy on the wrapper; the fragment manager throws
			// SuperNotCalledException when a fragment's onDestroy skips its superclass.
			mono.android.Runtime.base (self, "onDestroy");
		}
	}

	/** A managed dialog that leaves its view to the base fragment. */
	public static class LayoutDialog
	{
		public int contentLayoutId;

		/**
		 * With only this constructor, the class can serve only a wrapper created with a layout id;
		 * an empty activation signature would find no matching constructor.
		 */
		public LayoutDialog (int contentLayoutId)
		{
			this.contentLayoutId = contentLayoutId;
		}
	}

	// Runs before every test, so the SyncSupportDialogFragment entry that one test replaces in
	// this static map is restored for the next test.
	@Before
	public void handInManagedClasses ()
	{
		TypeManager.types.put (DbSyncService.class, Service.class);
		TypeManager.types.put (FileTransferService.class, Service.class);
		TypeManager.types.put (DbSyncServiceBinder.class, Binder.class);
		TypeManager.types.put (FileTransferServiceBinder.class, Binder.class);
		TypeManager.types.put (FirstSetupDialogFragment.class, Dialog.class);
		TypeManager.types.put (SyncStatusDialogFragment.class, Dialog.class);
		TypeManager.types.put (SyncSupportDialogFragment.class, Dialog.class);
	}

	private static int runTask (Class<? extends GcmTaskService> type)
	{
		Bundle extras = new Bundle ();
		extras.putInt ("rows", 3);
		return Robolectric.buildService (type).create ().get ().onRunTask (new TaskParams ("nightly", extras));
	}

	private static void bind (Class<? extends GcmTaskService> type, Class<? extends android.os.Binder> binderType)
	{
		GcmTaskService service = Robolectric.buildService (type).create ().get ();
		// The call reaches Service.onBind, which builds the binder wrapper from the service;
		// activation hands that argument over as its peer, which the assertSame below checks.
		IBinder binder = service.onBind (new Intent ());
		assertEquals (binderType, binder.getClass ());
		// The cast holds because both binder wrappers are mapped to Binder.
		Binder peer = (Binder) TypeManager.peers.get (binder);
		assertSame (TypeManager.peers.get (service), peer.service);
	}

	@Test
	public void dbSyncTaskReturnsWhatThePeerComputed ()
	{
		assertEquals (21, runTask (DbSyncService.class));
	}

	@Test
	public void bindingDbSyncGivesItsBinder ()
	{
		bind (DbSyncService.class, DbSyncServiceBinder.class);
	}

	@Test
	public void fileTransferTaskReturnsWhatThePeerComputed ()
	{
		assertEquals (21, runTask (FileTransferService.class));
	}

	@Test
	public void bindingFileTransferGivesItsBinder ()
	{
		bind (FileTransferService.class, FileTransferServiceBinder.class);
	}

	private static DialogFragment show (DialogFragment dialog)
	{
		FragmentActivity activity = Robolectric.buildActivity (FragmentActivity.class).setup ().get ();
		dialog.show (activity.getSupportFragmentManager (), "dialog");
		// show commits asynchronously; idling runs the transaction before the dialog is checked.
		ShadowLooper.idleMainLooper ();
		assertTrue (dialog.getDialog ().isShowing ());
		return dialog;
	}

	@Test
	public void dialogsShowTheirManagedViewAndDestroyThroughThePeer ()
	{
		for (DialogFragment dialog : List.of (new FirstSetupDialogFragment (), new SyncStatusDialogFragment (), new SyncSupportDialogFragment ())) {
			Dialog peer = (Dialog) TypeManager.peers.get (show (dialog));
			assertSame (peer.view, dialog.getView ());
			assertFalse (peer.destroyed);
			dialog.dismiss ();
			// Idling runs the removal; because the dialog is not on the back stack it is
			// destroyed, and that must reach the peer.
			ShadowLooper.idleMainLooper ();
			assertTrue (peer.destroyed);
		}
	}

	@Test
	public void emptyMethodListLeavesBinderMethodsToJava ()
	{
		for (android.os.Binder binder : List.of (new DbSyncServiceBinder (), new FileTransferServiceBinder ())) {
			assertTrue (TypeManager.peers.get (binder) instanceof Binder);
			// The peer defines no pingBinder, so this runs android.os.Binder's own, which answers
			// true for a local binder.
			assertTrue (binder.pingBinder ());
		}
	}

	@Test
	public void subclassIsNotActivatedUnderTheWrappersName ()
	{
		// peers compares by identity, so a fresh anonymous subclass has no entry unless activation
		// ran for it.
		assertFalse (TypeManager.peers.containsKey (new DbSyncService () {}));
		assertFalse (TypeManager.peers.containsKey (new SyncStatusDialogFragment () {}));
	}

	@Test
	public void layoutIdReachesBaseFragmentAndManagedConstructor ()
	{
		TypeManager.types.put (SyncSupportDialogFragment.class, LayoutDialog.class);
		DialogFragment dialog = show (new SyncSupportDialogFragment (android.R.layout.simple_list_item_1));
		assertEquals (android.R.layout.simple_list_item_1, ((LayoutDialog) TypeManager.peers.get (dialog)).contentLayoutId);
		// LayoutDialog has no onCreateView, so Runtime.call falls back to DialogFragment's, which
		// inflates the layout id; text1 is the TextView inside simple_list_item_1.
		assertNotNull (dialog.getView ().findViewById (android.R.id.text1));
	}

	@Test
	@SuppressWarnings ("unchecked")
	public void referencesAreKeptUntilCleared () throws Exception
	{
		for (IGCUserPeer wrapper : List.of (new DbSyncService (), new FileTransferService (), new DbSyncServiceBinder (), new FileTransferServiceBinder (), new FirstSetupDialogFragment (), new SyncStatusDialogFragment (), new SyncSupportDialogFragment ())) {
			java.lang.reflect.Field field = wrapper.getClass ().getDeclaredField ("refList");
			field.setAccessible (true);
			// Clearing a new wrapper leaves refList null, while clearing after adds empties the
			// list but keeps it, hence the empty list at the end; the same object added twice is
			// kept twice.
			wrapper.monodroidClearReferences ();
			assertNull (field.get (wrapper));
			Object kept = new Object ();
			wrapper.monodroidAddReference (kept);
			wrapper.monodroidAddReference (kept);
			assertEquals (List.of (kept, kept), field.get (wrapper));
			wrapper.monodroidClearReferences ();
			assertEquals (List.of (), field.get (wrapper));
		}
	}
}
