package app.constraints;

import androidx.work.Logger;

import app.coroutines.CoroutineDispatcher;
import app.coroutines.JobImpl;

import app.model.CoroutineUtils;
import app.model.WorkSpec;

import app.runtime.Intrinsics;

import v3.CoroutineScopes;

public abstract class WorkConstraintsTrackerKt {
   public static final String TAG;

   static {
      // Computed once when the class loads; isConstrained uses it for its log line.
      String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
      Intrinsics.m(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
      TAG = tag;
   }

   /**
    * Each call makes a fresh job, passes it with the dispatcher into the new scope, and returns it
    * to the caller.
    */
   public static final JobImpl launchTracker(ConstraintSet constraintSet, WorkSpec workSpec, CoroutineDispatcher dispatcher, ConstraintListener listener) {
      Intrinsics.n(constraintSet, "<this>");
      Intrinsics.n(dispatcher, "dispatcher");
      Intrinsics.n(listener, "listener");
      JobImpl job = new JobImpl(null);
      CoroutineUtils.launch(CoroutineScopes.create(com.bumptech.glide.c_2.q(dispatcher, job)), null, new TrackerCoroutine(constraintSet, workSpec, listener, null), 3);
      return job;
   }
}
