/*
 * Represents one dictionary entry: an id, a word and its definition, plus a mutable marked flag.
 * The three final fields decide equality, hashing and the text form.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Dictionary {
    public final int entryId;
    public final String word;
    public final String definition;
    /**
     * marked is excluded from equals and hashCode, so toggling it keeps an entry's identity.
     */
    public boolean marked;

    /**
     * marked is not a parameter, so every new entry starts unmarked. word and definition are not
     * checked for null.
     */
    public Dictionary(int entryId, String word, String definition) {
        this.entryId = entryId;
        this.word = word;
        this.definition = definition;
    }

    public final String getWord() {
        return this.word;
    }

    public final String getDefinition() {
        return this.definition;
    }

    public final boolean getMarked() {
        return this.marked;
    }

    /**
     * Entries with the same id but a different word or definition are unequal. A null word matches
     * only another null word.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dictionary)) {
            return false;
        }
        Dictionary dictionary = (Dictionary) obj;
        if (this.entryId != dictionary.entryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.word, dictionary.word)) {
            return false;
        }
        return Intrinsics.areEqual(this.definition, dictionary.definition);
    }

    /**
     * definition.hashCode() is called directly, so a null definition throws NullPointerException
     * here.
     */
    public final int hashCode() {
        return this.definition.hashCode() + ((this.entryId * 31) + this.word.hashCode()) * 31;
    }

    /**
     * marked is not printed, so marked and unmarked entries give the same text.
     */
    public final String toString() {
        StringBuilder append = new StringBuilder("Dicionario(id=").append(this.entryId).append(", palavra=").append(this.word).append(", texto=");
        return append.append(this.definition).append(")").toString();
    }
}
