/*
 * Holds one note attached to a verse: its own id, the id of the verse, a colour value, and title,
 * text and date strings. Equality and hashing compare all six fields. The constructor rejects a
 * null title, text or date, so hashCode can call hashCode on those strings without a null check.
 */
package app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Annotation implements Serializable {
    public final int noteId;

    /**
     * Every field except noteId can be changed in place, and each one feeds equals and hashCode.
     * An instance edited while it sits in a HashSet or serves as a HashMap key would no longer be
     * found there.
     */
    public int verseId;
    public String title;
    public String text;
    public String date;
    public int color;

    public Annotation(int noteId, int verseId, int color, String title, String text, String date) {
        Intrinsics.checkNotNullParameter(title, "titulo");
        Intrinsics.checkNotNullParameter(text, "texto");
        Intrinsics.checkNotNullParameter(date, "data");
        this.noteId = noteId;
        this.verseId = verseId;
        this.title = title;
        this.text = text;
        this.date = date;
        this.color = color;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Annotation)) {
            return false;
        }
        Annotation annotation = (Annotation) obj;
        if (this.noteId != annotation.noteId) {
            return false;
        }
        if (this.verseId != annotation.verseId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title, annotation.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.text, annotation.text)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.date, annotation.date)) {
            return false;
        }
        return this.color == annotation.color;
    }

    public final int hashCode() {
        // Each field is folded in the order equals checks it, as h = h * 31 + field, and an
        // overflow wraps silently.
        return ((((((((this.noteId * 31) + this.verseId) * 31) + this.title.hashCode()) * 31) + this.text.hashCode()) * 31) + this.date.hashCode()) * 31 + this.color;
    }

    public final String toString() {
        return "Anotacao(id=" + this.noteId + ", idVerso=" + verseId + ", titulo=" + title + ", texto=" + text + ", data=" + date + ", cor=" + color + ")";
    }
}
