/*
 * Holds one verse of a version: its verse id, testament, book and chapter numbers, verse number,
 * text, reading state, book name, a favourite flag, a pin flag and an attached Annotation. The
 * full constructor rejects a null version, text, bookName or note. The short constructor fills in
 * bookName, hasFavorite false and a new Annotation with ids 0 and the color11 colour resource.
 * copy builds a new Verse from chosen fields of another one. equals and hashCode cover every field
 * except pinned, and they include the note's own equality.
 */
package app.model;

import com.valtarix.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Verse implements Serializable {
    public final int verseId;
    public final String version;
    public final int testament;
    public final int book;
    public final int chapter;
    public final int verse;
    public final String text;
    /**
     * This field can be changed in place, and it takes part in equals and hashCode.
     */
    public int readingState;
    public final String bookName;
    /**
     * pinned is set by no constructor and no copy, and equals, hashCode and toString ignore it.
     * Every new or copied verse therefore starts unpinned.
     */
    public boolean pinned;
    public boolean hasFavorite;
    /**
     * The note can be replaced, and since its equality and hash are folded into this verse's,
     * editing it also changes how this verse compares.
     */
    public Annotation note;

    public Verse(int verseId, String version, int testament, int book, int chapter, int verse, String text, int readingState, String bookName, boolean hasFavorite, Annotation note) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(bookName, "nomeLivro");
        Intrinsics.checkNotNullParameter(note, "anotacao");
        this.verseId = verseId;
        this.version = version;
        this.testament = testament;
        this.book = book;
        this.chapter = chapter;
        this.verse = verse;
        this.text = text;
        this.readingState = readingState;
        this.bookName = bookName;
        this.hasFavorite = hasFavorite;
        this.note = note;
    }

    public Verse(int verseId, String version, int testament, int book, int chapter, int verse, String text, int readingState) {
        this(verseId, version, testament, book, chapter, verse, text, readingState, "", false, new Annotation(0, 0, R.color.color11, "", "", ""));
    }

    public final int getVerseId() {
        return this.verseId;
    }

    public final int getBook() {
        return this.book;
    }

    public final String getBookName() {
        return this.bookName;
    }

    public final int getChapter() {
        return this.chapter;
    }

    public final int getVerse() {
        return this.verse;
    }

    public final String getText() {
        return this.text;
    }

    // Each set bit of mask takes that value from the source verse instead of the default or argument.
    public static Verse copy(Verse source, int readingState, Annotation note, int mask) {
        // Example: mask 383, which is 1+2+4+8+16+32+64+256, keeps the identity fields, text and
        // book name. It takes readingState and note from the arguments and sets hasFavorite to
        // false. Mask 2047, with all eleven bits set, copies every field, though pinned is still
        // left false.
        int verseId = (mask & 1) != 0 ? source.verseId : 0;
        String version = (mask & 2) != 0 ? source.version : null;
        int testament = (mask & 4) != 0 ? source.testament : 0;
        int book = (mask & 8) != 0 ? source.book : 0;
        int chapter = (mask & 16) != 0 ? source.chapter : 0;
        int verseNumber = (mask & 32) != 0 ? source.verse : 0;
        String text = (mask & 64) != 0 ? source.text : null;
        // When bit 128 is clear, the readingState argument is kept.
        if ((mask & 128) != 0) {
            readingState = source.readingState;
        }
        String bookName = (mask & 256) != 0 ? source.bookName : null;
        boolean hasFavorite = (mask & 512) != 0 ? source.hasFavorite : false;
        if ((mask & 1024) != 0) {
            note = source.note;
        }
        // getClass() dereferences source, so a null source fails here even when mask reads nothing
        // from it.
        source.getClass();
        // version, text and bookName stay null unless bits 2, 64 and 256 are set, and these checks
        // then throw. Those three bits are therefore required. note must be non-null as passed in,
        // unless bit 1024 takes the note from source.
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(bookName, "nomeLivro");
        Intrinsics.checkNotNullParameter(note, "anotacao");
        return new Verse(verseId, version, testament, book, chapter, verseNumber, text, readingState, bookName, hasFavorite, note);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Verse)) {
            return false;
        }
        Verse verse = (Verse) obj;
        if (this.verseId != verse.verseId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.version, verse.version)) {
            return false;
        }
        if (this.testament != verse.testament) {
            return false;
        }
        if (this.book != verse.book) {
            return false;
        }
        if (this.chapter != verse.chapter) {
            return false;
        }
        if (this.verse != verse.verse) {
            return false;
        }

        if (!Intrinsics.areEqual(this.text, verse.text)) {
            return false;
        }
        if (this.readingState != verse.readingState) {
            return false;
        }

        if (!Intrinsics.areEqual(this.bookName, verse.bookName)) {
            return false;
        }
        if (this.hasFavorite != verse.hasFavorite) {
            return false;
        }
        return Intrinsics.areEqual(this.note, verse.note);
    }

    public final int hashCode() {
        // The note's hash is added last, without a further multiply. hasFavorite contributes 1 or
        // 0. The string fields need no null guard because the constructor rejects nulls.
        return this.note.hashCode() + ((((((((((((((((this.verseId * 31) + this.version.hashCode()) * 31 + this.testament) * 31) + this.book) * 31) + this.chapter) * 31) + this.verse) * 31) + this.text.hashCode()) * 31 + this.readingState) * 31) + this.bookName.hashCode()) * 31 + (this.hasFavorite ? 1 : 0)) * 31);
    }

    public final String toString() {
        return "Verso(id=" + this.verseId + ", version=" + this.version + ", testament=" + this.testament + ", book=" + this.book + ", chapter=" + this.chapter + ", verse=" + this.verse + ", text=" + this.text + ", estadoLeitura=" + readingState + ", nomeLivro=" + this.bookName + ", possuiFavorito=" + hasFavorite + ", anotacao=" + note + ")";
    }
}
