/*
 * Holds the log tag that ConstraintSet.isConstrained also uses and starts constraint tracking for
 * one work spec on a coroutine.
 */
package app.constraints;

import androidx.work.Logger;

import app.coroutines.CoroutineDispatcher;
import app.coroutines.JobImpl;

import app.model.CoroutineUtils;
import app.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

import v3.CoroutineScopes;

public abstract class WorkConstraintsTrackerKt {
   public static final String TAG;

   static {
      String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
      Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
      TAG = tag;
   }

   /**
    * Creates a job with no parent and builds a scope from the dispatcher combined with that job.
    * Launches TrackerCoroutine for the set, spec and listener in that scope, then returns the same
    * job the scope was built on.
    */
   public static final JobImpl launchTracker(ConstraintSet constraintSet, WorkSpec workSpec, CoroutineDispatcher dispatcher, ConstraintListener listener) {
      Intrinsics.checkNotNullParameter(constraintSet, "<this>");
      Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
      Intrinsics.checkNotNullParameter(listener, "listener");
      JobImpl job = new JobImpl(null);
      CoroutineUtils.launch(CoroutineScopes.create(com.bumptech.glide.c_2.q(dispatcher, job)), null, new TrackerCoroutine(constraintSet, workSpec, listener, null), 3);
      return job;
   }
}
