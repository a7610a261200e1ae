/*
 * One call from the verse-number list, carrying the chosen verse.
 */
package callbacks;

import app.model.Verse;

/**
 * Host of the verse-number list (ListVersiculosFragment, ItemAdapter): opens the chosen verse.
 */
public interface OnSelectVerseListener {
    void openVerse(Verse verso);
}
