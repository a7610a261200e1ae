/*
 * Holds a book's id, name, abbreviation and testament label, plus a chapter count and a colour
 * that can be changed. Equality, hash and toString use only the four constructor fields. Because
 * of that, changing chapterCount or color never changes how two books compare.
 */
package app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Book implements Serializable {
    public final int bookId;
    public final String name;
    public final String abbrev;
    public final String testament;
    /**
     * The constructor never sets this field, so it reads 0 until some caller assigns it.
     */
    public int chapterCount;
    /**
     * The colour resource of the book's section in the book list, set by BookAdapter; left out of
     * equals and hashCode.
     */
    public int color;

    public Book(int bookId, String name, String abbrev, String testament) {
        this.bookId = bookId;
        this.name = name;
        this.abbrev = abbrev;
        this.testament = testament;
    }

    /**
     * Returns bookId, the same value equals compares first.
     */
    public final int getIndex() {
        return this.bookId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAbbreviation() {
        return this.abbrev;
    }

    public final int getColor() {
        return this.color;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Book)) {
            return false;
        }
        Book book = (Book) obj;
        if (this.bookId != book.bookId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, book.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.abbrev, book.abbrev)) {
            return false;
        }
        // Intrinsics.areEqual treats two null testaments as equal, which matches the null-guarded
        // hashing below.
        return Intrinsics.areEqual(this.testament, book.testament);
    }

    public final int hashCode() {
        // Unlike abbrev and testament, name is hashed with no null guard, so hashCode needs a
        // non-null name.
        int h = ((this.bookId * 31) + this.name.hashCode()) * 31;
        String abbrev = this.abbrev;
        int hashCode = (h + (abbrev == null ? 0 : abbrev.hashCode())) * 31;
        String testament = this.testament;
        return hashCode + (testament != null ? testament.hashCode() : 0);
    }

    public final String toString() {
        return "Livro(id=" + this.bookId + ", name=" + this.name + ", abbrev=" + this.abbrev + ", testament=" + this.testament + ")";
    }
}
