/*
 * Flow collector that casts each emitted value to TopicsAdapter and forwards it to the listener,
 * together with the fixed WorkSpec given at construction.
 */
package app.constraints;

import app.flow.FlowCollector;

import app.model.WorkSpec;

import app.suspend.Continuation;

import app.unit.Unit;

public final class ConstraintCollector implements FlowCollector {
   public final ConstraintListener listener;
   public final WorkSpec workSpec;

   public ConstraintCollector(ConstraintListener listener, WorkSpec workSpec) {
      this.listener = listener;
      this.workSpec = workSpec;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // A value of another type fails the cast; emit returns Unit.INSTANCE directly and never
      // suspends.
      this.listener.onConstraintsChanged(this.workSpec, (TopicsAdapter)value);
      return Unit.INSTANCE;
   }
}
