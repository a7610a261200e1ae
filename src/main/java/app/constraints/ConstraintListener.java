/*
 * Callback that receives a work spec together with its latest constraint state.
 */
package app.constraints;

import app.model.WorkSpec;

public interface ConstraintListener {
   void onConstraintsChanged(WorkSpec workSpec, TopicsAdapter state);
}
