/*
 * Provides one shared, stateless Kotlin function that renders a Verse as a display line; the class
 * itself cannot be instantiated.
 */
package format;

import app.model.Verse;

import kotlin.jvm.functions.Function1;

/**
 * Text of one verse in a joined chapter: its number, a space, then its text ("3 O Senhor...").
 */
public final class VerseFormatter {
    public static final Function1<Verse, CharSequence> FORMATTER = verse -> verse.verse + " " + verse.text;

    private VerseFormatter() {
    }
}
