/*
 * Describes a topic entry that points at a passage by book id, chapter, first verse and final
 * verse, with a subject string and an image value. Every field is fixed at construction except
 * image, which starts at 1. Because equals and hashCode include image, reassigning it changes the
 * object's equality and hash.
 */
package app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Category implements Serializable {
    public final int categoryId;

    public final int chapterNumber;

    public final int verseNumber;
    public final int bookId;
    public final String subject;
    public final int finalVerse;
    public int image;

    public Category(int categoryId, int chapterNumber, int verseNumber, int bookId, String subject, int finalVerse) {
        this.categoryId = categoryId;
        this.chapterNumber = chapterNumber;
        this.verseNumber = verseNumber;
        this.bookId = bookId;
        this.subject = subject;
        this.finalVerse = finalVerse;
        // Every new instance starts with image 1, whatever the passage or subject.
        this.image = 1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        if (this.categoryId != category.categoryId) {
            return false;
        }
        if (this.chapterNumber != category.chapterNumber) {
            return false;
        }
        if (this.verseNumber != category.verseNumber) {
            return false;
        }
        if (this.bookId != category.bookId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.subject, category.subject)) {
            return false;
        }
        if (this.finalVerse != category.finalVerse) {
            return false;
        }
        return this.image == category.image;
    }

    public final int hashCode() {
        // subject is hashed with no null guard and the constructor does not check it, so hashCode
        // needs a non-null subject. The fields are folded in equals order as h * 31 + field.
        return ((((((((((this.categoryId * 31) + this.chapterNumber) * 31) + this.verseNumber) * 31) + this.bookId) * 31) + this.subject.hashCode()) * 31 + this.finalVerse) * 31) + this.image;
    }

    public final String toString() {
        return "Categoria(id=" + this.categoryId + ", cap=" + this.chapterNumber + ", versiculo=" + this.verseNumber + ", livro=" + this.bookId + ", assunto=" + this.subject + ", versfinal=" + this.finalVerse + ", imagem=" + image + ")";
    }
}
