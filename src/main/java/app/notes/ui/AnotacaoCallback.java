package app.notes.ui;

import app.model2.Verse;

/**
 * onVersoSelected is called from the note dialog just before it closes.
 */
public interface AnotacaoCallback {
    void onVersoRemoved(Verse verse);

    void onVersoSelected(Verse verse);
}
