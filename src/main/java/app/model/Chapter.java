/*
 * Holds a chapter as a set of public fields with defaults: id 0, testament 1, book 0, chapter
 * number 1 and verse count 1. Equality and hash cover six of the fields, leaving out marked.
 */
package app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Chapter implements Serializable {
    public int chapterId = 0;
    public String version = "jfa";
    public int testament = 1;
    public int book = 0;
    public int chapterNumber = 1;
    public int verseCount = 1;
    /**
     * marked is left out of equals, hashCode and toString, so setting it never changes how two
     * chapters compare or hash.
     */
    public boolean marked;

    public final int getChapterNumber() {
        return this.chapterNumber;
    }

    public final boolean getMarked() {
        return this.marked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chapter)) {
            return false;
        }
        Chapter chapter = (Chapter) obj;
        if (this.chapterId != chapter.chapterId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.version, chapter.version)) {
            return false;
        }
        if (this.testament != chapter.testament) {
            return false;
        }
        if (this.book != chapter.book) {
            return false;
        }
        if (this.chapterNumber != chapter.chapterNumber) {
            return false;
        }
        return this.verseCount == chapter.verseCount;
    }

    public final int hashCode() {
        // version is hashed with no null guard. It starts non-null, but it is a public field that
        // can be assigned null, and hashCode would then throw.
        return ((((((((this.chapterId * 31) + this.version.hashCode()) * 31 + this.testament) * 31) + this.book) * 31) + this.chapterNumber) * 31) + this.verseCount;
    }

    public final String toString() {
        return "Capitulo(id=" + this.chapterId + ", version=" + this.version + ", testament=" + this.testament + ", book=" + this.book + ", chapter=" + this.chapterNumber + ", verse=" + this.verseCount + ")";
    }
}
