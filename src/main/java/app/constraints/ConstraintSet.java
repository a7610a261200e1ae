/*
 * Each method casts the list's elements to the type it expects, so an instance must only be used
 * through the methods that match what its constructor filled it with. A mismatched element fails
 * with a ClassCastException. The Trackers constructor supplies the controllers that isConstrained
 * checks against a WorkSpec, and the keyframe methods choose an animation from the list. The
 * transcoder and encoder lookups are synchronized on the instance and scan in list order, so the
 * first matching entry wins.
 */
package app.constraints;

import androidx.work.Logger;

import app.animatable.AnimatableValue;

import app.animation2.KeyframeAnimation;
import app.animation2.ListKeyframeAnimation;
import app.animation2.TypedKeyframeAnimation;

import app.collections.CollectionUtils;

import app.common.LogTransforms;

import app.controllers.ConstraintController;
import app.controllers.NetworkMeteredController;
import app.controllers.NetworkNotRoamingController;
import app.controllers.TrackerConstraintController;

import app.keyframe.Keyframe;

import app.lists.ListUtils;

import app.model.WorkSpec;

import app.parsing.JsonEntry;

import kotlin.jvm.internal.Intrinsics;

import app.shared.Singletons;

import app.trackers.NetworkStateTracker;
import app.trackers.Trackers;

import app.transcode.ResourceTranscoder;
import app.transcode.TranscoderEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import registry.ConverterEntry;

import v4.ResourceEncoder;

// One shared list backs several roles: keyframes, constraint controllers,
// transcoder entries, encoder entries and entries parsed from JSON.
public final class ConstraintSet implements AnimatableValue {
   public final List constraints;

   /**
    * Whatever variant is passed, the set starts with a new, empty ArrayList.
    */
   public ConstraintSet(int variant) {
      if (variant != 4 && variant != 5 && variant != 6) {
         this.constraints = new ArrayList();
      } else {
         this.constraints = new ArrayList();
      }
   }

   /**
    * The list is stored as given, not copied, and variant is ignored, so later changes made
    * through the caller's reference show up here.
    */
   public ConstraintSet(List constraints, int variant) {
      this.constraints = constraints;
   }

   /**
    * A null array gives an empty set; elements that optJSONObject cannot return as objects are
    * skipped, so [{"a":1}, 5, {}] yields two JsonEntry items.
    */
   public ConstraintSet(JSONArray jsonConstraints) {
      ArrayList entries = new ArrayList();
      if (jsonConstraints != null) {
         int length = jsonConstraints.length();

         for(int index = 0; index < length; ++index) {
            JSONObject item = jsonConstraints.optJSONObject(index);
            if (item != null) {
               entries.add(new JsonEntry(item));
            }
         }
      }

      this.constraints = entries;
   }

   public ConstraintSet(Trackers trackers) {
      // Delegates to the list constructor with the seven controllers that createRules builds, in
      // their fixed order.
      this(ListUtils.listOf(createRules(trackers)), 0);
   }

   @Override
   public final KeyframeAnimation createAnimation() {
      List keyframes = this.constraints;
      // Needs at least one keyframe, since get(0) is read; a static first keyframe selects
      // TypedKeyframeAnimation, otherwise ListKeyframeAnimation.
      return (KeyframeAnimation)(((Keyframe)keyframes.get(0)).isStatic() ? new TypedKeyframeAnimation(keyframes, 1) : new ListKeyframeAnimation(keyframes));
   }

   @Override
   public final List getKeyframes() {
      return this.constraints;
   }

   @Override
   public final boolean isStatic() {
      // True only for exactly one keyframe that is itself static; two static keyframes, or an
      // empty list, give false.
      List keyframes = this.constraints;
      boolean initial = false;
      boolean result = initial;
      if (keyframes.size() == 1) {
         result = initial;
         if (((Keyframe)keyframes.get(0)).isStatic()) {
            result = true;
         }
      }

      return result;
   }

   private static ConstraintController[] createRules(Trackers trackers) {
      Intrinsics.checkNotNullParameter(trackers, "trackers");
      // Four of the seven controllers share the network tracker; the other three each read their
      // own battery or storage tracker.
      NetworkStateTracker networkTracker = trackers.networkStateTracker;
      return new ConstraintController[]{new TrackerConstraintController(trackers.batteryChargingTracker, 0), new TrackerConstraintController(trackers.batteryNotLowTracker), new TrackerConstraintController(trackers.storageNotLowTracker, 4), new TrackerConstraintController(networkTracker, 2), new TrackerConstraintController(networkTracker, 3), new NetworkNotRoamingController(networkTracker), new NetworkMeteredController(networkTracker)};
   }

   /**
    * Collects each controller that applies to the work spec and reports it constrained under its
    * tracker's current state, then logs them under the tracker TAG. Returns true only when nothing
    * was collected, meaning no controller blocks the work. For example, if two controllers apply
    * and one reports its constraint unmet, that one is logged and the result is false.
    */
   public final boolean isConstrained(WorkSpec workSpec) {
      Iterable items = this.constraints;
      List constrainedBy = new ArrayList();
      Iterator iterator = items.iterator();

      while(true) {
         boolean hasNext = iterator.hasNext();
         boolean matches = false;
         if (!hasNext) {
            break;
         }

         Object item = iterator.next();
         ConstraintController controller = (ConstraintController)item;
         if (controller.hasConstraint(workSpec)) {
            // The tracker state is read anew on each call, so the answer reflects the state at
            // that moment.
            if (controller.isConstrained(controller.tracker.getState())) {
               matches = true;
            }
         }

         if (matches) {
            constrainedBy.add(item);
         }
      }

      if (!constrainedBy.isEmpty()) {
         Logger logger = Logger.get();
         String tag = WorkConstraintsTrackerKt.TAG;
         StringBuilder message = new StringBuilder("Work ");
         message.append(workSpec.id);
         message.append(" constrained by ");
         message.append(CollectionUtils.joinToString(constrainedBy, null, null, null, LogTransforms.CONTROLLER_NAME, 31));
         logger.a(tag, message.toString());
      }

      return constrainedBy.isEmpty();
   }

   /**
    * Returns the identity transcoder when the resource type already fits the target, as with
    * Integer to Number. Otherwise returns the first entry, in list order, whose fromClass accepts
    * the resource and whose toClass fits the target. No match throws IllegalArgumentException
    * naming both classes, while getTranscodedTypes returns an empty list instead.
    */
   public final synchronized ResourceTranscoder findTranscoder(Class resourceClass, Class transcodeClass) {
      if (transcodeClass.isAssignableFrom(resourceClass)) {
         return Singletons.IDENTITY_TRANSCODER;
      } else {
         Iterator iterator = this.constraints.iterator();

         TranscoderEntry entry;
         boolean matches;
         do {
            matches = iterator.hasNext();
            if (!matches) {
               StringBuilder message = new StringBuilder("No transcoder registered to transcode from ");
               message.append(resourceClass);
               message.append(" to ");
               message.append(transcodeClass);
               throw new IllegalArgumentException(message.toString());
            }

            entry = (TranscoderEntry)iterator.next();
            matches = entry.fromClass.isAssignableFrom(resourceClass);
         } while(!(matches & transcodeClass.isAssignableFrom(entry.toClass)));

         return entry.transcoder;
      }
   }

   /**
    * Returns the converter of the first entry whose sourceType is the resource class or a
    * supertype of it, or null when none matches; earlier entries win over later, more specific
    * ones.
    */
   public final synchronized ResourceEncoder findEncoder(Class resourceClass) {
      int size = this.constraints.size();

      ConverterEntry entry;
      for(int index = 0; index < size; ++index) {
         entry = (ConverterEntry)this.constraints.get(index);
         if (entry.sourceType.isAssignableFrom(resourceClass)) {
            return entry.converter;
         }
      }

      return null;
   }

   /**
    * Lists the target types reachable from the resource. In the identity case that is only
    * transcodeClass itself; otherwise each matching entry's toClass appears once, in first-seen
    * order. An empty result means no route exists.
    */
   public final synchronized ArrayList getTranscodedTypes(Class resourceClass, Class transcodeClass) {
      ArrayList types = new ArrayList();
      if (transcodeClass.isAssignableFrom(resourceClass)) {
         types.add(transcodeClass);
      } else {
         Iterator iterator = this.constraints.iterator();

         while(iterator.hasNext()) {
            TranscoderEntry entry = (TranscoderEntry)iterator.next();
            boolean matches = entry.fromClass.isAssignableFrom(resourceClass) & transcodeClass.isAssignableFrom(entry.toClass);
            // The contains check keeps a type from appearing twice when several entries produce
            // the same toClass.
            boolean known = types.contains(entry.toClass);
            if (matches && !known) {
               types.add(entry.toClass);
            }
         }
      }

      return types;
   }
}
