/*
 * Groups the plan-day and read-mark data access objects, both fixed at construction, so readers
 * pass one object instead of two.
 */
package app.plan;

/**
 * The two DAOs the reading plan reads: the plan days and the verses' read marks.
 */
public final class PlanRepository {
    public final app.database.ReadingPlanDao planDao;
    public final app.bible.data.VerseDao verseDao;

    public PlanRepository(app.database.ReadingPlanDao planDao, app.bible.data.VerseDao verseDao) {
        this.planDao = planDao;
        this.verseDao = verseDao;
    }
}
