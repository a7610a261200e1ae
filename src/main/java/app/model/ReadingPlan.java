/*
 * Describes one day of a reading plan: an entry id, month and day, book id and name, a start and
 * end chapter, and the id of the plan it belongs to. All fields are final, so equals and hashCode
 * stay stable once the object is built.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingPlan {
    public final int planId;
    public final int month;
    public final int day;
    public final int bookId;
    public final int chapterId;
    public final String bookName;
    public final int startChapter;
    public final int endChapter;
    public final int readingPlanId;

    public ReadingPlan(int planId, int month, int day, int bookId, String bookName, int startChapter, int endChapter, int readingPlanId) {
        this.planId = planId;
        this.month = month;
        this.day = day;
        this.bookId = bookId;
        // The constructor takes no chapter id, so chapterId is always 0, and equals and hash
        // compare that constant.
        this.chapterId = 0;
        this.bookName = bookName;
        this.startChapter = startChapter;
        this.endChapter = endChapter;
        this.readingPlanId = readingPlanId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingPlan)) {
            return false;
        }
        ReadingPlan readingPlan = (ReadingPlan) obj;
        if (this.planId != readingPlan.planId) {
            return false;
        }
        if (this.month != readingPlan.month) {
            return false;
        }
        if (this.day != readingPlan.day) {
            return false;
        }
        if (this.bookId != readingPlan.bookId) {
            return false;
        }
        if (this.chapterId != readingPlan.chapterId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookName, readingPlan.bookName)) {
            return false;
        }
        if (this.startChapter != readingPlan.startChapter) {
            return false;
        }
        if (this.endChapter != readingPlan.endChapter) {
            return false;
        }
        return this.readingPlanId == readingPlan.readingPlanId;
    }

    public final int hashCode() {
        // Each field is folded as h * 31 + field in equals order. bookName must be non-null
        // because it is hashed with no guard. Example: two plans that differ only by endChapter 5
        // versus 6 get hashes 31 apart, since endChapter is multiplied by 31 once more before
        // readingPlanId is added.
        return ((((((((((((((this.planId * 31) + this.month) * 31) + this.day) * 31) + this.bookId) * 31) + this.chapterId) * 31) + this.bookName.hashCode()) * 31 + this.startChapter) * 31) + this.endChapter) * 31) + this.readingPlanId;
    }

    public final String toString() {
        // The builder is split across two statements, but it produces the same single string,
        // ending with the plan id and a closing parenthesis.
        StringBuilder append = new StringBuilder("PlanoLeitura(id=").append(planId).append(", mes=").append(month).append(", dia=").append(day).append(", idlivro=").append(bookId).append(", idCapitulo=").append(chapterId).append(", nomeLivro=").append(bookName).append(", capInicial=").append(startChapter).append(", capFinal=").append(endChapter).append(", idPlano=");
        return append.append(readingPlanId).append(")").toString();
    }
}
