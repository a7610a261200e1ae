/*
 * Holds one devotional for a given day and month, with its message, reflection and prayer texts,
 * as a value whose fields are all final. equals, hashCode and toString each cover all six fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Devotional {
    public final int devotionalId;
    public final int day;
    public final int month;
    public final String message;
    public final String reflection;
    public final String prayer;

    /**
     * The constructor makes no null checks, so null texts are stored as given. equals copes with
     * them, but hashCode throws on a null message or reflection, as it does on a null prayer.
     */
    public Devotional(int devotionalId, int day, int month, String message,
                      String reflection,
                      String prayer) {
        this.devotionalId = devotionalId;
        this.day = day;
        this.month = month;
        this.message = message;
        this.reflection = reflection;
        this.prayer = prayer;
    }

    /**
     * The int fields id, day and month are compared before the three texts. Intrinsics.areEqual
     * treats two null texts as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Devotional)) {
            return false;
        }
        Devotional devotional = (Devotional) obj;
        if (this.devotionalId != devotional.devotionalId) {
            return false;
        }
        if (this.day != devotional.day) {
            return false;
        }
        if (this.month != devotional.month) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, devotional.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reflection, devotional.reflection)) {
            return false;
        }
        return Intrinsics.areEqual(this.prayer, devotional.prayer);
    }

    /**
     * prayer.hashCode() is called directly, so a devotional with a null prayer throws
     * NullPointerException here. The other fields are folded in with factor 31, starting from
     * ((devotionalId * 31 + day) * 31 + month) * 31. For id 1, day 2 and month 3 that seed is ((31
     * + 2) * 31 + 3) * 31 = 1026 * 31 = 31806.
     */
    public final int hashCode() {
        return this.prayer.hashCode() + (((((((((this.devotionalId * 31) + this.day) * 31) + this.month) * 31)) + this.message.hashCode()) * 31) + this.reflection.hashCode()) * 31;
    }

    /**
     * A null text appears as "null", because StringBuilder.append prints a null that way.
     */
    public final String toString() {
        StringBuilder append = new StringBuilder("Devotional(id=").append(this.devotionalId).append(", dia=").append(this.day).append(", mes=").append(this.month).append(", mensagem=").append(this.message).append(", reflexao=").append(this.reflection).append(", oracao=");
        return append.append(this.prayer).append(")").toString();
    }
}
