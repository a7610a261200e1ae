package callbacks;

import app.model2.Verse;

/**
 * Host of the verse-number list (ListVersiculosFragment, ItemAdapter): opens the chosen verse.
 */
public interface OnSelectVerseListener {
    void openVerse(Verse verso);
}
