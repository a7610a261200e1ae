package app.notes.ui;

import app.model.Verse;

/**
 * The note dialog calls onAnotacaoSalva after it saves a note, and onAnotacaoExcluida after it
 * deletes one, just before it closes.
 */
public interface AnotacaoCallback {
    void onAnotacaoSalva(Verse verse);

    void onAnotacaoExcluida(Verse verse);
}
