/*
 * Registers one managed class per wrapper in TypeManager.types, runs each GCM service through
 * onRunTask and onBind, then shows and dismisses each dialog fragment in a Robolectric activity,
 * printing every result instead of asserting it. ManagedService serves both services and picks the
 * binder by the wrapper's class, while ManagedBinder and ManagedDialog only supply the
 * constructors that activation looks up. The types entries must be in place before any wrapper is
 * created, because TypeManager.Activate reads them to choose the peer's class.
 */
package ralrerio;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: does the host's part, as the app's managed assembly, as the GCM scheduler and as an
 * activity, and prints what comes back at each step.
 */
@RunWith (RobolectricTestRunner.class)
public class SyncExample
{
	/** The managed class of both services. */
	public static class ManagedService
	{
		public int onRunTask (GcmTaskService self, TaskParams params)
		{
			System.out.println ("  " + self.getClass ().getSimpleName () + " runs task " + params.getTag ());
			return 0; // GCM's success result
		}

		/**
		 * Any wrapper that is not a DbSyncService is cast to FileTransferService, so a third
		 * service class mapped here would throw ClassCastException.
		 */
		public IBinder onBind (GcmTaskService self, Intent intent)
		{
			if (self instanceof DbSyncService)
				return new DbSyncServiceBinder ((DbSyncService) self);
			return new FileTransferServiceBinder ((FileTransferService) self);
		}
	}

	/** The managed class of both binders. */
	public static class ManagedBinder
	{
		/**
		 * Activate finds this constructor through the service's managed class and passes the
		 * service's peer. The parameter must therefore be ManagedService, the class that start
		 * maps both services to.
		 */
		public ManagedBinder (ManagedService service)
		{
		}
	}

	/** The managed class of the three dialogs: their base classes do the rest. */
	public static class ManagedDialog
	{
		/**
		 * The no-argument and int constructors match a dialog activated with an empty signature
		 * and one activated with a System.Int32 layout id.
		 */
		public ManagedDialog ()
		{
		}

		public ManagedDialog (int contentLayoutId)
		{
		}
	}

	@Test
	public void start ()
	{
		TypeManager.types.put (DbSyncService.class, ManagedService.class);
		TypeManager.types.put (FileTransferService.class, ManagedService.class);
		TypeManager.types.put (DbSyncServiceBinder.class, ManagedBinder.class);
		TypeManager.types.put (FileTransferServiceBinder.class, ManagedBinder.class);
		TypeManager.types.put (FirstSetupDialogFragment.class, ManagedDialog.class);
		TypeManager.types.put (SyncStatusDialogFragment.class, ManagedDialog.class);
		TypeManager.types.put (SyncSupportDialogFragment.class, ManagedDialog.class);

		for (Class<? extends GcmTaskService> type : java.util.List.of (DbSyncService.class, FileTransferService.class)) {
			GcmTaskService service = Robolectric.buildService (type).create ().get ();
			// For DbSyncService the peer first prints "  DbSyncService runs task
			// sync-DbSyncService", and then this line prints "result 0".
			System.out.println ("GCM task on " + type.getSimpleName () + ": result " + service.onRunTask (new TaskParams ("sync-" + type.getSimpleName (), new Bundle ())));
			System.out.println ("GCM binds " + type.getSimpleName () + ": " + service.onBind (new Intent ("com.google.android.gms.gcm.ACTION_TASK_READY")));
		}

		FragmentActivity activity = Robolectric.buildActivity (FragmentActivity.class).setup ().get ();
		for (DialogFragment dialog : java.util.List.of (new FirstSetupDialogFragment (android.R.layout.simple_list_item_1), new SyncStatusDialogFragment (), new SyncSupportDialogFragment ())) {
			String name = dialog.getClass ().getSimpleName ();
			dialog.show (activity.getSupportFragmentManager (), name);
			// show only commits the transaction asynchronously; idling the main looper runs it, so
			// getDialog is set and showing before it is read.
			ShadowLooper.idleMainLooper ();
			System.out.println (name + " shows: " + dialog.getDialog ().isShowing () + ", view " + dialog.getView ());
			dialog.dismiss ();
			// Idling again lets the removal run, after which isAdded prints false.
			ShadowLooper.idleMainLooper ();
			System.out.println (name + " dismissed: added " + dialog.isAdded ());
		}
	}
}
