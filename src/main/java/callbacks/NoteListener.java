/*
 * Single-method, so a lambda can receive the verse and its position.
 */
package callbacks;

import app.model.Verse;

/**
 * Called by the verse adapter when a verse's note is to be opened: the verse and its position.
 */
public interface NoteListener {
    void onSelect(Verse verse, Integer position);
}
